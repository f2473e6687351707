/*
 * Dagger members injector for A4ACalendarMonthCarActivity that assigns its viewModel and
 * disposables fields from two providers. create wraps the constructor, and the raw
 * injectMembers(Object) casts to the typed overload, which rejects a null activity and then fills
 * viewModel before disposables. The two static helpers each set one field from a given provider.
 * Provider null checks in the constructor run only when assertions are enabled for this class, as
 * decided once in the static block.
 */
package de.torvatec.connected.lib.a4a_calendar.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a_calendar.view_models.month.IA4ACalendarMonthViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class A4ACalendarMonthCarActivity_MembersInjector implements MembersInjector {
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are disabled for this class; the constructor then skips its provider
     * null checks.
     */
    private static final boolean $assertionsOff;
    private final Provider<CompositeDisposable> disposablesProvider;
    private final Provider<IA4ACalendarMonthViewModel> viewModelProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean assertionsOff;
        if (!A4ACalendarMonthCarActivity_MembersInjector.class.desiredAssertionStatus()) {
            $jacocoInit[17] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            $jacocoInit[18] = true;
        }
        $assertionsOff = assertionsOff;
        $jacocoInit[19] = true;
    }

    /**
     * Raw-interface entry; a non-matching object fails the cast before any field is written.
     */
    @Override
    public void injectMembers(Object instance) {
        boolean[] $jacocoInit = $jacocoInit();
        injectMembers((A4ACalendarMonthCarActivity) instance);
        $jacocoInit[16] = true;
    }

    /**
     * Parameters come view model first, then disposables, the reverse of the field declarations;
     * create passes them in this same order. A null provider with assertions off is stored and
     * only fails when injectMembers calls get().
     */
    public A4ACalendarMonthCarActivity_MembersInjector(Provider<IA4ACalendarMonthViewModel> viewModelProvider2, Provider<CompositeDisposable> disposablesProvider2) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if (!$assertionsOff) {
            if (viewModelProvider2 == null) {
                $jacocoInit[3] = true;
                throw new AssertionError();
            }
            $jacocoInit[2] = true;
        } else {
            $jacocoInit[1] = true;
        }
        this.viewModelProvider = viewModelProvider2;
        $jacocoInit[4] = true;
        if (!$assertionsOff) {
            if (disposablesProvider2 == null) {
                $jacocoInit[7] = true;
                throw new AssertionError();
            }
            $jacocoInit[6] = true;
        } else {
            $jacocoInit[5] = true;
        }
        this.disposablesProvider = disposablesProvider2;
        $jacocoInit[8] = true;
    }

    public static MembersInjector<A4ACalendarMonthCarActivity> create(Provider<IA4ACalendarMonthViewModel> viewModelProvider2, Provider<CompositeDisposable> disposablesProvider2) {
        boolean[] $jacocoInit = $jacocoInit();
        A4ACalendarMonthCarActivity_MembersInjector a4ACalendarMonthCarActivity_MembersInjector = new A4ACalendarMonthCarActivity_MembersInjector(viewModelProvider2, disposablesProvider2);
        $jacocoInit[9] = true;
        return a4ACalendarMonthCarActivity_MembersInjector;
    }

    /**
     * Each call draws fresh values from both providers; whether the activity shares its
     * CompositeDisposable with others depends on the provider's scope.
     */
    public void injectMembers(A4ACalendarMonthCarActivity instance) {
        boolean[] $jacocoInit = $jacocoInit();
        if (instance == null) {
            $jacocoInit[10] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[11] = true;
            throw nullPointerException;
        }
        instance.viewModel = this.viewModelProvider.get();
        $jacocoInit[12] = true;
        instance.disposables = this.disposablesProvider.get();
        $jacocoInit[13] = true;
    }

    /**
     * Sets just one field and does not check instance, so a null activity fails with
     * NullPointerException on the assignment.
     */
    public static void injectViewModel(A4ACalendarMonthCarActivity instance, Provider<IA4ACalendarMonthViewModel> viewModelProvider2) {
        boolean[] $jacocoInit = $jacocoInit();
        instance.viewModel = viewModelProvider2.get();
        $jacocoInit[14] = true;
    }

    /**
     * Same pattern for disposables: one provider call, no null check on the activity.
     */
    public static void injectDisposables(A4ACalendarMonthCarActivity instance, Provider<CompositeDisposable> disposablesProvider2) {
        boolean[] $jacocoInit = $jacocoInit();
        instance.disposables = disposablesProvider2.get();
        $jacocoInit[15] = true;
    }

    /**
     * Fetches and caches this class's probe array, 20 slots, on first use.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-2142053017112691763L, "de/torvatec/connected/lib/a4a_calendar/views/A4ACalendarMonthCarActivity_MembersInjector", 20);
        $jacocoData = probes;
        return probes;
    }
}
