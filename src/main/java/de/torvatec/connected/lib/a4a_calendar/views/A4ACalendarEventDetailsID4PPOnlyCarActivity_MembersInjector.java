/*
 * Dagger members injector that fills an A4ACalendarEventDetailsID4PPOnlyCarActivity's a4aHelper
 * and viewModel fields from two providers. create wraps the constructor, and the raw
 * injectMembers(Object) casts and hands off to the typed overload. The typed overload rejects a
 * null activity, then calls each provider once per injection, helper before view model. The static
 * block decides once whether the constructor's provider null checks run. Every method first
 * fetches the class's shared JaCoCo probe array and marks the branch it takes.
 */
package de.torvatec.connected.lib.a4a_calendar.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a_calendar.view_models.event_details.IA4ACalendarEventDetailsViewModel;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class A4ACalendarEventDetailsID4PPOnlyCarActivity_MembersInjector
        implements MembersInjector {
    private static transient boolean[] $jacocoData;
    /**
     * True when desiredAssertionStatus() is false, that is when assertions are disabled for this
     * class; then the constructor skips its provider null checks.
     */
    private static final boolean $assertionsOff;
    private final Provider<IA4AHelper> a4aHelperProvider;
    private final Provider<IA4ACalendarEventDetailsViewModel> viewModelProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean assertionsOff;
        if (!A4ACalendarEventDetailsID4PPOnlyCarActivity_MembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[15] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            $jacocoInit[16] = true;
        }
        $assertionsOff = assertionsOff;
        $jacocoInit[17] = true;
    }

    /**
     * Entry point for the raw MembersInjector interface; an object of any other type fails the
     * cast with ClassCastException before any field is set.
     */
    @Override
    public void injectMembers(Object instance) {
        boolean[] $jacocoInit = $jacocoInit();
        injectMembers((A4ACalendarEventDetailsID4PPOnlyCarActivity) instance);
        $jacocoInit[14] = true;
    }

    /**
     * With assertions on, a null provider fails here with AssertionError; with them off, the null
     * is stored and only fails later, when injectMembers calls get() on it.
     */
    public A4ACalendarEventDetailsID4PPOnlyCarActivity_MembersInjector(Provider<IA4AHelper> a4aHelperProvider2, Provider<IA4ACalendarEventDetailsViewModel> viewModelProvider2) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if (!$assertionsOff) {
            if (a4aHelperProvider2 == null) {
                $jacocoInit[3] = true;
                throw new AssertionError();
            }
            $jacocoInit[2] = true;
        } else {
            $jacocoInit[1] = true;
        }
        this.a4aHelperProvider = a4aHelperProvider2;
        $jacocoInit[4] = true;
        if (!$assertionsOff) {
            if (viewModelProvider2 == null) {
                $jacocoInit[7] = true;
                throw new AssertionError();
            }
            $jacocoInit[6] = true;
        } else {
            $jacocoInit[5] = true;
        }
        this.viewModelProvider = viewModelProvider2;
        $jacocoInit[8] = true;
    }

    public static MembersInjector<A4ACalendarEventDetailsID4PPOnlyCarActivity> create(Provider<IA4AHelper> a4aHelperProvider2, Provider<IA4ACalendarEventDetailsViewModel> viewModelProvider2) {
        boolean[] $jacocoInit = $jacocoInit();
        A4ACalendarEventDetailsID4PPOnlyCarActivity_MembersInjector a4ACalendarEventDetailsID4PPOnlyCarActivity_MembersInjector = new A4ACalendarEventDetailsID4PPOnlyCarActivity_MembersInjector(a4aHelperProvider2, viewModelProvider2);
        $jacocoInit[9] = true;
        return a4ACalendarEventDetailsID4PPOnlyCarActivity_MembersInjector;
    }

    /**
     * Providers are asked again on each call, so whether two activities share a helper or view
     * model depends on the providers' scoping, not on this class.
     */
    public void injectMembers(A4ACalendarEventDetailsID4PPOnlyCarActivity instance) {
        boolean[] $jacocoInit = $jacocoInit();
        if (instance == null) {
            $jacocoInit[10] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[11] = true;
            throw nullPointerException;
        }
        instance.a4aHelper = this.a4aHelperProvider.get();
        $jacocoInit[12] = true;
        instance.viewModel = this.viewModelProvider.get();
        $jacocoInit[13] = true;
    }

    /**
     * Returns the cached probe array, fetching it from Offline.getProbes under this class's id and
     * name with 18 slots on first use and storing it in the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(4153833731915735893L, "de/torvatec/connected/lib/a4a_calendar/views/A4ACalendarEventDetailsID4PPOnlyCarActivity_MembersInjector", 18);
        $jacocoData = probes;
        return probes;
    }
}
