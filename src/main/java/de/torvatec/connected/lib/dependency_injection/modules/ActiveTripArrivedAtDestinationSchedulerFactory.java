/*
 * Builds an ActiveTripNavigation on demand by taking one value from each of five providers and
 * passing them to TripsModule.provideActiveTripNavigation. The providers are the journey
 * repository, the journey coordinator, the arrived-at-destination coordinator, the event bus and
 * the navigation helper. A factory comes from create or the constructor, which store the
 * providers. Its get delegates to provideActiveTripArrivedAtDestinationScheduler, which resolves
 * all five providers on each call and rejects a null result. Every method also sets JaCoCo
 * coverage probes in a static boolean array, and these probes never change the values returned.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.active_trip.services.ActiveTripNavigation;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.notifications.local.types.arrived_at_destination.coordinator.ArrivedAtDestinationCoordinator;

public final class ActiveTripArrivedAtDestinationSchedulerFactory implements dagger.internal.Factory {
    /**
     * JaCoCo probe array, null until the first $jacocoInit call fills it. Running code sets the
     * index for its branch or statement to true, so a covered path leaves a true at that position.
     */
    private static transient boolean[] $jacocoData = null;

    /**
     * Fixed once when the class loads. When it is true, the constructor skips every provider null
     * check.
     */
    private static final boolean assertionsDisabled;

    private final javax.inject.Provider<JourneyRepositoryContract> journeyTripProvider;

    private final javax.inject.Provider<JourneyCoordinator> journeyServiceProvider;

    private final javax.inject.Provider<ArrivedAtDestinationCoordinator> notificationProvider;

    /**
     * Supplies the EventBus<Object> that becomes the fourth argument to
     * TripsModule.provideActiveTripNavigation.
     */
    private final javax.inject.Provider<EventBus<Object>> common;

    private final javax.inject.Provider<INavigationHelper> navigationHelperProvider;

    static {
        boolean[] $jacocoInit = ActiveTripArrivedAtDestinationSchedulerFactory.$jacocoInit();
        boolean disabled;
        // desiredAssertionStatus is read only here, so changing the assertion setting after the
        // class has loaded does not turn the null checks back on.
        if (!ActiveTripArrivedAtDestinationSchedulerFactory.class.desiredAssertionStatus()) {
            $jacocoInit[31] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[32] = true;
        }
        assertionsDisabled = disabled;
        $jacocoInit[33] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = ActiveTripArrivedAtDestinationSchedulerFactory.$jacocoInit();
        ActiveTripNavigation result = provideActiveTripArrivedAtDestinationScheduler();
        $jacocoInit[30] = true;
        return result;
    }

    /**
     * With assertions on, a null provider throws AssertionError before its field is assigned. With
     * assertions off, a null is stored silently and only fails as a NullPointerException when the
     * provide method later calls get on it.
     */
    public ActiveTripArrivedAtDestinationSchedulerFactory(javax.inject.Provider<JourneyRepositoryContract> provider, javax.inject.Provider<JourneyCoordinator> provider2, javax.inject.Provider<ArrivedAtDestinationCoordinator> provider3, javax.inject.Provider<EventBus<Object>> provider4, javax.inject.Provider<INavigationHelper> provider5) {
        boolean[] $jacocoInit = ActiveTripArrivedAtDestinationSchedulerFactory.$jacocoInit();
        $jacocoInit[0] = true;
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (provider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.journeyTripProvider = provider;
        $jacocoInit[4] = true;
        if (assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (provider2 == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.journeyServiceProvider = provider2;
        $jacocoInit[8] = true;
        if (assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (provider3 == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.notificationProvider = provider3;
        $jacocoInit[12] = true;
        if (assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (provider4 == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.common = provider4;
        $jacocoInit[16] = true;
        if (assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (provider5 == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit[18] = true;
        }
        this.navigationHelperProvider = provider5;
        $jacocoInit[20] = true;
    }

    /**
     * The providers are resolved in constructor-parameter order, one get each, and only then is
     * the module method called. Unscoped providers therefore hand over new dependency objects on
     * every call.
     */
    public ActiveTripNavigation provideActiveTripArrivedAtDestinationScheduler() {
        boolean[] $jacocoInit = ActiveTripArrivedAtDestinationSchedulerFactory.$jacocoInit();
        javax.inject.Provider<JourneyRepositoryContract> provider = this.journeyTripProvider;
        $jacocoInit[21] = true;
        JourneyRepositoryContract journeyRepositoryContract = provider.get();
        javax.inject.Provider<JourneyCoordinator> provider2 = this.journeyServiceProvider;
        $jacocoInit[22] = true;
        JourneyCoordinator journeyCoordinator = provider2.get();
        javax.inject.Provider<ArrivedAtDestinationCoordinator> provider3 = this.notificationProvider;
        $jacocoInit[23] = true;
        ArrivedAtDestinationCoordinator arrivedAtDestinationCoordinator = provider3.get();
        javax.inject.Provider<EventBus<Object>> provider4 = this.common;
        $jacocoInit[24] = true;
        EventBus<Object> eventBus = provider4.get();
        javax.inject.Provider<INavigationHelper> provider5 = this.navigationHelperProvider;
        $jacocoInit[25] = true;
        INavigationHelper iNavigationHelper = provider5.get();
        $jacocoInit[26] = true;
        ActiveTripNavigation activeTripNavigation = TripsModule.provideActiveTripNavigation(journeyRepositoryContract, journeyCoordinator, arrivedAtDestinationCoordinator, eventBus, iNavigationHelper);
        $jacocoInit[27] = true;
        // A null from the module method becomes a NullPointerException with this message, so
        // callers of get never receive null.
        ActiveTripNavigation result = dagger.internal.Preconditions.checkNotNull(activeTripNavigation, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[28] = true;
        return result;
    }

    /**
     * Same as calling the constructor. Each call returns a new factory that wraps the given
     * providers.
     */
    public static dagger.internal.Factory<ActiveTripNavigation> create(javax.inject.Provider<JourneyRepositoryContract> provider, javax.inject.Provider<JourneyCoordinator> provider2, javax.inject.Provider<ArrivedAtDestinationCoordinator> provider3, javax.inject.Provider<EventBus<Object>> provider4, javax.inject.Provider<INavigationHelper> provider5) {
        boolean[] $jacocoInit = ActiveTripArrivedAtDestinationSchedulerFactory.$jacocoInit();
        ActiveTripArrivedAtDestinationSchedulerFactory activeTripArrivedAtDestinationSchedulerFactory = new ActiveTripArrivedAtDestinationSchedulerFactory(provider, provider2, provider3, provider4, provider5);
        $jacocoInit[29] = true;
        return activeTripArrivedAtDestinationSchedulerFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // The last argument, 34, is the probe count. The indices used in this class run from 0
            // to 33, so all of them fit.
            zArr = org.jacoco.agent.rt.internal.Offline.getProbes(7676617448819541367L, "de/torvatec/connected/lib/dependency_injection/modules/TripsModule_ProvidesActiveTripArrivedAtDestinationSchedulerFactory", 34);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
