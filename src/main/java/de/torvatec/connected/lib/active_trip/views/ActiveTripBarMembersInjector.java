/*
 * Fills the two injectable fields of an ActiveTripBar, viewModel and disposables, from providers
 * stored at construction. The constructor and create check each provider for null only when
 * assertions are enabled. injectMembers casts its argument and delegates to injectBar, which calls
 * get() once per provider. Probe flags in a shared coverage array are marked along each branch
 * without affecting any result.
 */
package de.torvatec.connected.lib.active_trip.views;

import de.torvatec.connected.lib.active_trip.view_models.ActiveTripScreenViewModel2;

public final class ActiveTripBarMembersInjector implements dagger.MembersInjector {
    private static transient boolean[] $jacocoData = null;
    /**
     * Fixed once in the static initializer from desiredAssertionStatus; when true, the constructor
     * skips both null checks and stores a null provider unchanged.
     */
    private static final boolean $assertionsDisabled;
    private final javax.inject.Provider<ActiveTripScreenViewModel2> presenterProvider;
    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider;

    static {
        boolean[] probes = $jacocoInit();
        boolean disabled;
        if (!ActiveTripBarMembersInjector.class.desiredAssertionStatus()) {
            probes[15] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[16] = true;
        }
        $assertionsDisabled = disabled;
        probes[17] = true;
    }

    @Override
    public void injectMembers(Object instance) {
        boolean[] probes = $jacocoInit();
        // Casting anything that is not an ActiveTripBar throws ClassCastException; null passes the
        // cast and is rejected by injectBar.
        injectBar((ActiveTripBar) instance);
        probes[14] = true;
    }

    /**
     * presenterProvider is checked and stored before eventBusProvider; with assertions enabled, a
     * null eventBusProvider throws AssertionError after the first field is already set, and the
     * instance is never returned.
     */
    public ActiveTripBarMembersInjector(javax.inject.Provider<ActiveTripScreenViewModel2> presenterProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        if (!$assertionsDisabled) {
            if (presenterProvider != null) {
                probes[2] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                probes[3] = true;
                throw assertionError;
            }
        } else {
            probes[1] = true;
        }
        this.presenterProvider = presenterProvider;
        probes[4] = true;
        if (!$assertionsDisabled) {
            if (eventBusProvider != null) {
                probes[6] = true;
            } else {
                AssertionError assertionError2 = new AssertionError();
                probes[7] = true;
                throw assertionError2;
            }
        } else {
            probes[5] = true;
        }
        this.eventBusProvider = eventBusProvider;
        probes[8] = true;
    }

    public static dagger.MembersInjector<ActiveTripBar> create(javax.inject.Provider<ActiveTripScreenViewModel2> presenterProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider) {
        boolean[] probes = $jacocoInit();
        ActiveTripBarMembersInjector activeTripBarMembersInjector = new ActiveTripBarMembersInjector(presenterProvider, eventBusProvider);
        probes[9] = true;
        return activeTripBarMembersInjector;
    }

    public void injectBar(ActiveTripBar instance) {
        boolean[] probes = $jacocoInit();
        // viewModel is set before disposables, so if presenterProvider.get() throws, disposables
        // is left unset. A null instance marks probes 10 and 11 and throws NullPointerException.
        if (instance != null) {
            instance.viewModel = this.presenterProvider.get();
            probes[12] = true;
            instance.disposables = this.eventBusProvider.get();
            probes[13] = true;
            return;
        }
        probes[10] = true;
        NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
        probes[11] = true;
        throw nullPointerException;
    }

    // Lazily fetches this class's coverage probe flags from the instrumentation runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The 18 passed here is the probe array length, one more than the highest index used,
            // 17.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-9199878583999061378L,
                    "de/torvatec/connected/lib/active_trip/views/ActiveTripBar_MembersInjector",
                    18);
            $jacocoData = probes;
            return probes;
        }
        return probes;
    }
}
