/*
 * Wraps BCOModule.createOnboardOffboardSyncService as a Dagger Factory: the constructor stores ten
 * javax.inject Providers, and each get() asks every provider for one value in a fixed order,
 * passes them by position to BCOModule, and rejects a null result through
 * Preconditions.checkNotNull. The static create() method only wraps the constructor. Null checks
 * on the providers happen only when Java assertions are enabled for this class, a choice made once
 * in the static initializer. Apart from $jacocoInit itself, each method and the static initializer
 * mark slots in a 59-entry coverage probe array fetched on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.services.IBCOOnboardOffboardSyncService;
import de.torvatec.connected.lib.a4a.cds.ICdsNavigationService;
import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.common.location.IVehicleUserLocationProvider;
import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.a4a.common.trip.ITripProviderService;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;

/**
 * Holds no cached instance: every get() goes back through BCOModule, which configures the object
 * from getInstance() again each time.
 */
public final class BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory implements Factory<IBCOOnboardOffboardSyncService> {
// -------------------------->
    // ProbeFields
// -------------------------->
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * True when the class was loaded with assertions disabled; it decides whether the constructor
     * null-checks its providers.
     */
    private static final boolean assertionsOff;
    private final Provider<JourneyRepositoryContract> journeyProvider;
    private final Provider<JourneyCoordinator> journeyAccessProvider;
    /**
     * Supplies the RxJava 1 CompositeSubscription passed as the third argument.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> rxProvider;
    private final Provider<ICdsNavigationService> navigationServiceProvider;
    private final Provider<ITripProviderService> tripProviderServiceProvider;
    private final Provider<IA4AHelper> a4aHelperProvider;
    private final Provider<INavigationHelper> navigationHelperProvider;
    /**
     * bcoServiceProvider supplies the DistanceConverter, passed as the eighth argument.
     */
    private final Provider<DistanceConverter> bcoServiceProvider;
    private final Provider<IVehicleUserLocationProvider> vehicleLocationProvider;
    /**
     * Supplies the DestinationFactory2, the tenth argument; the JourneyCoordinator comes from
     * journeyAccessProvider instead.
     */
    private final Provider<DestinationFactory2> journeyCoordinatorProvider;

    static {
        final boolean[] $jacocoInit = $jacocoInit();
        final boolean assertionsOffResult;
        // desiredAssertionStatus() reports whether assertions would be on for this class, for
        // example when run with -ea; the answer is captured once here and never checked again.
        if (!BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit[56] = true;
            assertionsOffResult = true;
        }
        else {
            assertionsOffResult = false;
            $jacocoInit[57] = true;
        }
        assertionsOff = assertionsOffResult;
        $jacocoInit[58] = true;
    }

    /**
     * Each call pulls fresh values from all ten providers and calls BCOModule again; nothing is
     * memoized in this factory.
     */
    @Override
    public IBCOOnboardOffboardSyncService get() {
        final boolean[] $jacocoInit = $jacocoInit();
        final IBCOOnboardOffboardSyncService provideOnboardOffboardSyncService = this.provideOnboardOffboardSyncService();
        $jacocoInit[55] = true;
        return provideOnboardOffboardSyncService;
    }

    /**
     * Each provider is checked and then stored, in parameter order; with assertions on, the first
     * null one throws a bare AssertionError and no later field is assigned.
     */
    public BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory(final Provider<JourneyRepositoryContract> journeyProvider, final Provider<JourneyCoordinator> journeyAccessProvider, final Provider<rx.subscriptions.CompositeSubscription> rxProvider, final Provider<ICdsNavigationService> navigationServiceProvider, final Provider<ITripProviderService> tripProviderServiceProvider, final Provider<IA4AHelper> a4aHelperProvider, final Provider<INavigationHelper> navigationHelperProvider, final Provider<DistanceConverter> bcoServiceProvider, final Provider<IVehicleUserLocationProvider> vehicleLocationProvider, final Provider<DestinationFactory2> journeyCoordinatorProvider) {
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions off a null provider is stored as-is, and the failure appears only at the
        // first get(), as a NullPointerException when that provider's get() is invoked.
        if (BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory.assertionsOff) {
            $jacocoInit[1] = true;
        }
        else {
            if (journeyProvider == null) {
                final AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        }
        this.journeyProvider = journeyProvider;
        $jacocoInit[4] = true;
        if (BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory.assertionsOff) {
            $jacocoInit[5] = true;
        }
        else {
            if (journeyAccessProvider == null) {
                final AssertionError assertionError2 = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError2;
            }
            $jacocoInit[6] = true;
        }
        this.journeyAccessProvider = journeyAccessProvider;
        $jacocoInit[8] = true;
        if (BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory.assertionsOff) {
            $jacocoInit[9] = true;
        }
        else {
            if (rxProvider == null) {
                final AssertionError assertionError3 = new AssertionError();
                $jacocoInit[11] = true;
                throw assertionError3;
            }
            $jacocoInit[10] = true;
        }
        this.rxProvider = rxProvider;
        $jacocoInit[12] = true;
        if (BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory.assertionsOff) {
            $jacocoInit[13] = true;
        }
        else {
            if (navigationServiceProvider == null) {
                final AssertionError assertionError4 = new AssertionError();
                $jacocoInit[15] = true;
                throw assertionError4;
            }
            $jacocoInit[14] = true;
        }
        this.navigationServiceProvider = navigationServiceProvider;
        $jacocoInit[16] = true;
        if (BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory.assertionsOff) {
            $jacocoInit[17] = true;
        }
        else {
            if (tripProviderServiceProvider == null) {
                final AssertionError assertionError5 = new AssertionError();
                $jacocoInit[19] = true;
                throw assertionError5;
            }
            $jacocoInit[18] = true;
        }
        this.tripProviderServiceProvider = tripProviderServiceProvider;
        $jacocoInit[20] = true;
        if (BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory.assertionsOff) {
            $jacocoInit[21] = true;
        }
        else {
            if (a4aHelperProvider == null) {
                final AssertionError assertionError6 = new AssertionError();
                $jacocoInit[23] = true;
                throw assertionError6;
            }
            $jacocoInit[22] = true;
        }
        this.a4aHelperProvider = a4aHelperProvider;
        $jacocoInit[24] = true;
        if (BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory.assertionsOff) {
            $jacocoInit[25] = true;
        }
        else {
            if (navigationHelperProvider == null) {
                final AssertionError assertionError7 = new AssertionError();
                $jacocoInit[27] = true;
                throw assertionError7;
            }
            $jacocoInit[26] = true;
        }
        this.navigationHelperProvider = navigationHelperProvider;
        $jacocoInit[28] = true;
        if (BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory.assertionsOff) {
            $jacocoInit[29] = true;
        }
        else {
            if (bcoServiceProvider == null) {
                final AssertionError assertionError8 = new AssertionError();
                $jacocoInit[31] = true;
                throw assertionError8;
            }
            $jacocoInit[30] = true;
        }
        this.bcoServiceProvider = bcoServiceProvider;
        $jacocoInit[32] = true;
        if (BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory.assertionsOff) {
            $jacocoInit[33] = true;
        }
        else {
            if (vehicleLocationProvider == null) {
                final AssertionError assertionError9 = new AssertionError();
                $jacocoInit[35] = true;
                throw assertionError9;
            }
            $jacocoInit[34] = true;
        }
        this.vehicleLocationProvider = vehicleLocationProvider;
        $jacocoInit[36] = true;
        if (BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory.assertionsOff) {
            $jacocoInit[37] = true;
        }
        else {
            if (journeyCoordinatorProvider == null) {
                final AssertionError assertionError10 = new AssertionError();
                $jacocoInit[39] = true;
                throw assertionError10;
            }
            $jacocoInit[38] = true;
        }
        // Last field assigned; probe 40 marks that all ten checks and assignments completed.
        this.journeyCoordinatorProvider = journeyCoordinatorProvider;
        $jacocoInit[40] = true;
    }

    /**
     * Queries the providers one get() each, in field order, so a provider that builds a new object
     * per request yields a new one on every call of this method.
     */
    public IBCOOnboardOffboardSyncService provideOnboardOffboardSyncService() {
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[41] = true;
        final JourneyRepositoryContract journeyRepository = this.journeyProvider.get();
        $jacocoInit[42] = true;
        final JourneyCoordinator journeyCoordinator = this.journeyAccessProvider.get();
        $jacocoInit[43] = true;
        final rx.subscriptions.CompositeSubscription rxSchedulers = this.rxProvider.get();
        $jacocoInit[44] = true;
        final ICdsNavigationService navigationService = this.navigationServiceProvider.get();
        $jacocoInit[45] = true;
        final ITripProviderService tripProviderService = this.tripProviderServiceProvider.get();
        $jacocoInit[46] = true;
        final IA4AHelper a4aHelper = this.a4aHelperProvider.get();
        $jacocoInit[47] = true;
        final INavigationHelper navigationHelper = this.navigationHelperProvider.get();
        $jacocoInit[48] = true;
        // The DistanceConverter comes from bcoServiceProvider.
        final DistanceConverter distanceConverter = this.bcoServiceProvider.get();
        $jacocoInit[49] = true;
        final IVehicleUserLocationProvider vehicleLocation = this.vehicleLocationProvider.get();
        $jacocoInit[50] = true;
        // The DestinationFactory2 comes from journeyCoordinatorProvider.
        final DestinationFactory2 destinationFactory = this.journeyCoordinatorProvider.get();
        $jacocoInit[51] = true;
        // Arguments line up with BCOModule's parameter list position by position; the local named
        // rxSchedulers holds the CompositeSubscription.
        final IBCOOnboardOffboardSyncService onboardOffboardSyncService = BCOModule.createOnboardOffboardSyncService(journeyRepository, journeyCoordinator, rxSchedulers, navigationService, tripProviderService, a4aHelper, navigationHelper, distanceConverter, vehicleLocation, destinationFactory);
        $jacocoInit[52] = true;
        // Dagger's checkNotNull throws a NullPointerException carrying this message if BCOModule
        // returned null, so get() never hands null to its caller.
        final IBCOOnboardOffboardSyncService checkNotNull = Preconditions.checkNotNull(onboardOffboardSyncService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[53] = true;
        return checkNotNull;
    }

    /**
     * Static entry point that only calls the constructor, so the same assertion-dependent null
     * checks apply.
     */
    public static Factory<IBCOOnboardOffboardSyncService> create(final Provider<JourneyRepositoryContract> journeyProvider, final Provider<JourneyCoordinator> journeyAccessProvider, final Provider<rx.subscriptions.CompositeSubscription> rxProvider, final Provider<ICdsNavigationService> navigationServiceProvider, final Provider<ITripProviderService> tripProviderServiceProvider, final Provider<IA4AHelper> a4aHelperProvider, final Provider<INavigationHelper> navigationHelperProvider, final Provider<DistanceConverter> bcoServiceProvider, final Provider<IVehicleUserLocationProvider> vehicleLocationProvider, final Provider<DestinationFactory2> journeyCoordinatorProvider) {
        final boolean[] $jacocoInit = $jacocoInit();
        final BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory bcoModule_ProvidesBCOOnboardOffboardSyncServiceFactory = new BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory(journeyProvider, journeyAccessProvider, rxProvider, navigationServiceProvider, tripProviderServiceProvider, a4aHelperProvider, navigationHelperProvider, bcoServiceProvider, vehicleLocationProvider, journeyCoordinatorProvider);
        $jacocoInit[54] = true;
        return bcoModule_ProvidesBCOOnboardOffboardSyncServiceFactory;
    }

    // Lazily fetches the coverage probe array for this class.
    private static /* synthetic */ boolean[] $jacocoInit() {
        // Copies the cached probe array into a local before testing it.
        boolean[] $jacocoData = BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory.$jacocoData;
        if ($jacocoData == null) {
            // On first use the JaCoCo offline runtime supplies 59 probe slots, covering the
            // highest index, 58, written in the static initializer.
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(3481295820530252289L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory", 59);
            // Caches the array so later calls skip the agent lookup.
            BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
