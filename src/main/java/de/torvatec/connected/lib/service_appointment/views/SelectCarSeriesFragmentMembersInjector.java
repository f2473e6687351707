/*
 * Fills the rxSchedulers and alertDialogFactory fields of a SelectCarSeriesFragment from two
 * Dagger providers. The create method builds the injector, and the constructor stores both
 * providers, checking them for null only when assertions are enabled. injectMembers casts its
 * argument and hands it to injectFragment, which calls get() on each provider at injection time.
 * Every step also sets a flag in one static JaCoCo probe array shared by all instances of this
 * class.
 */
package de.torvatec.connected.lib.service_appointment.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import javax.inject.Provider;
import rx.subscriptions.CompositeSubscription;

public final class SelectCarSeriesFragmentMembersInjector implements MembersInjector {
    private static transient boolean[] $jacocoData = null;
    private final Provider<AlertDialogFactory> userManager;
    /**
     * True when the class's desired assertion status is false; in that case the constructor skips
     * both null checks.
     */
    private static final boolean assertionsOff;
    private final Provider<CompositeSubscription> scheduler;

    static {
        boolean[] probes = SelectCarSeriesFragmentMembersInjector.$jacocoInit();
        boolean z;
        if (!SelectCarSeriesFragmentMembersInjector.class.desiredAssertionStatus()) {
            probes[17] = true;
            z = true;
        } else {
            z = false;
            probes[18] = true;
        }
        assertionsOff = z;
        probes[19] = true;
    }

    @Override
    public void injectMembers(Object object) {
        boolean[] probes = SelectCarSeriesFragmentMembersInjector.$jacocoInit();
        // An argument that is not a SelectCarSeriesFragment throws ClassCastException here, before
        // any field is written.
        this.injectFragment((SelectCarSeriesFragment)object);
        probes[16] = true;
    }

    public SelectCarSeriesFragmentMembersInjector(Provider<CompositeSubscription> schedulerProvider, Provider<AlertDialogFactory> userManagerProvider) {
        boolean[] probes = SelectCarSeriesFragmentMembersInjector.$jacocoInit();
        probes[0] = true;
        // With assertions off a null provider is stored as is, and the failure moves to the get()
        // call in injectFragment as a NullPointerException.
        if (assertionsOff) {
            probes[1] = true;
        } else if (schedulerProvider == null) {
            probes[3] = true;
            throw new AssertionError();
        } else {
            probes[2] = true;
        }
        this.scheduler = schedulerProvider;
        probes[4] = true;
        if (assertionsOff) {
            probes[5] = true;
        } else if (userManagerProvider == null) {
            probes[7] = true;
            throw new AssertionError();
        } else {
            probes[6] = true;
        }
        this.userManager = userManagerProvider;
        probes[8] = true;
    }

    public static MembersInjector<SelectCarSeriesFragment> create(Provider<CompositeSubscription> schedulerProvider, Provider<AlertDialogFactory> userManagerProvider) {
        boolean[] probes = SelectCarSeriesFragmentMembersInjector.$jacocoInit();
        SelectCarSeriesFragmentMembersInjector selectCarSeriesFragmentMembersInjector = new SelectCarSeriesFragmentMembersInjector(schedulerProvider, userManagerProvider);
        probes[9] = true;
        return selectCarSeriesFragmentMembersInjector;
    }

    public void injectFragment(SelectCarSeriesFragment object) {
        boolean[] probes = SelectCarSeriesFragmentMembersInjector.$jacocoInit();
        // This null check runs whatever the assertion setting is, unlike the provider checks in
        // the constructor.
        if (object == null) {
            probes[10] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            probes[11] = true;
            throw nullPointerException;
        }
        // get() is called on every injection, so whether two fragments share one instance depends
        // only on the providers.
        object.rxSchedulers = this.scheduler.get();
        probes[12] = true;
        object.alertDialogFactory = this.userManager.get();
        probes[13] = true;
    }

    // Coverage probe array of this class, created on first use.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            // The 20 flags cover indexes 0–19: 0–8 constructor, 9 create, 10–13 injectFragment, 16
            // injectMembers, 17–19 static initializer; caching in the static field lets later
            // calls skip the agent lookup.
            data = org.jacoco.agent.rt.internal.Offline.getProbes(4375806508664209377L,
                    "de/torvatec/connected/lib/service_appointment/views/SelectCarSeriesFragment_MembersInjector", 20);
            $jacocoData = data;
        }
        return data;
    }
}
