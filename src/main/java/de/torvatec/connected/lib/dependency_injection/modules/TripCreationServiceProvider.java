/*
 * Supplies an ITripCreationService by reading a GeoCoder2, a JourneyCoordinator, a
 * DestinationFactory2 and a SchedulerSource from injected providers and passing them to
 * BCOModule.createTripCreationService. Providers are stored at construction, with null checks that
 * run only when assertions are enabled. The static create() is a shortcut to that constructor.
 * Every get() goes through createTripCreationService, which queries all four providers before
 * calling the module and rejects a null service with a NullPointerException.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.common.trip.ITripCreationService;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import javax.inject.Provider;

public final class TripCreationServiceProvider implements Factory {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;
    /**
     * Supplies the SchedulerSource, which is last in the constructor and in the module call even
     * though this field is declared first.
     */
    private final Provider<SchedulerSource> commonServiceProvider;
    /**
     * Supplies the GeoCoder2, the first argument.
     */
    private final Provider<GeoCoder2> userProvider;
    /**
     * Supplies the JourneyCoordinator, the second argument.
     */
    private final Provider<JourneyCoordinator> journeyApiProvider;
    /**
     * Supplies the DestinationFactory2, the third argument.
     */
    private final Provider<DestinationFactory2> journeyStoreProvider;

    static {
        boolean disabled;
        boolean[] $jacocoInit = $jacocoInit();
        // The assertion status is captured once when the class initialises, so every constructor
        // call sees the same setting.
        if (!TripCreationServiceProvider.class.desiredAssertionStatus()) {
            $jacocoInit[26] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[27] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[28] = true;
    }

    /**
     * Takes providers in module-argument order and assigns each one after its optional null
     * assertion. A null passed while assertions are disabled is kept and fails with a
     * NullPointerException on the first get().
     */
    public TripCreationServiceProvider(Provider<GeoCoder2> userProvider, Provider<JourneyCoordinator> journeyApiProvider, Provider<DestinationFactory2> journeyStoreProvider, Provider<SchedulerSource> commonServiceProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (userProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.userProvider = userProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (journeyApiProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.journeyApiProvider = journeyApiProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (journeyStoreProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.journeyStoreProvider = journeyStoreProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (commonServiceProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.commonServiceProvider = commonServiceProvider;
        $jacocoInit[16] = true;
    }

    /**
     * Queries the providers in module-argument order, one get() on each per call. An exception
     * from any provider stops the call before BCOModule runs.
     */
    public ITripCreationService createTripCreationService() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<GeoCoder2> userProvider = this.userProvider;
        $jacocoInit[17] = true;
        GeoCoder2 geoCoder = userProvider.get();
        Provider<JourneyCoordinator> journeyApiProvider = this.journeyApiProvider;
        $jacocoInit[18] = true;
        JourneyCoordinator journeyCoordinator = journeyApiProvider.get();
        Provider<DestinationFactory2> journeyStoreProvider = this.journeyStoreProvider;
        $jacocoInit[19] = true;
        DestinationFactory2 destinationFactory = journeyStoreProvider.get();
        Provider<SchedulerSource> commonServiceProvider = this.commonServiceProvider;
        $jacocoInit[20] = true;
        SchedulerSource schedulerSource = commonServiceProvider.get();
        $jacocoInit[21] = true;
        // Arguments go positionally as geocoder, journey coordinator, destination factory and
        // scheduler source, matching the module method's parameters.
        ITripCreationService proxyProvidesTripCreationService = BCOModule.createTripCreationService(geoCoder, journeyCoordinator, destinationFactory, schedulerSource);
        $jacocoInit[22] = true;
        // A null service triggers Dagger's NullPointerException with the message shown, so get()
        // never returns null.
        ITripCreationService proxyProvidesTripCreationService2 = Preconditions.checkNotNull(proxyProvidesTripCreationService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[23] = true;
        return proxyProvidesTripCreationService2;
    }

    /**
     * Creates a new instance on each call, using the constructor's parameter order. Nothing is
     * resolved until get().
     */
    public static Factory<ITripCreationService> create(Provider<GeoCoder2> userProvider, Provider<JourneyCoordinator> journeyApiProvider, Provider<DestinationFactory2> journeyStoreProvider, Provider<SchedulerSource> commonServiceProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        TripCreationServiceProvider tripCreationServiceProvider = new TripCreationServiceProvider(userProvider, journeyApiProvider, journeyStoreProvider, commonServiceProvider);
        $jacocoInit[24] = true;
        return tripCreationServiceProvider;
    }

    /**
     * Returns Object because Factory is implemented raw. Each call produces its value through
     * createTripCreationService.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        ITripCreationService createTripCreationService = createTripCreationService();
        $jacocoInit[25] = true;
        return createTripCreationService;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Requests 29 probes, enough for indices 0 to 28 used in this class, and stores the array
        // so later calls skip the lookup.
        boolean[] created = org.jacoco.agent.rt.internal.Offline.getProbes(-8454311589809038554L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesTripCreationServiceFactory", 29);
        $jacocoData = created;
        return created;
    }
}
