/*
 * Supplies DestinationDetailHost objects to Dagger. Each one is built by a fixed
 * DestinationDetailsModule from seven dependencies, all read from providers on every request.
 * create stores the module and providers in a new factory. get() forwards to
 * provideDetailsViewModel, which collects one value from each provider in a fixed order, passes
 * them to the module's createDetailsViewModel and rejects a null result. Because the module is
 * held directly, every view model from one factory is built around the same Destination. The
 * module then casts the FollowMeService2 value, so that provider must yield an object that is also
 * a FollowMeService.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.destinations.details.DestinationDetailHost;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.trips.services.DestinationService;
import javax.inject.Provider;

public final class DestinationDetailsViewModelFactory implements Factory {
    private static transient boolean[] $jacocoData = null;
    private static final boolean $assertionsDisabled;
    /**
     * Supplies the CommuteRepository that is passed first to createDetailsViewModel.
     */
    private final Provider<CommuteRepository> mapProvider;
    /**
     * Supplies the ICommuteDataPresentationHelper that is passed second.
     */
    private final Provider<ICommuteDataPresentationHelper> locationProvider;
    /**
     * Supplies the JourneyCoordinator that is passed third.
     */
    private final Provider<JourneyCoordinator> journeyManagerProvider;
    /**
     * Supplies the JourneyRepositoryContract that is passed fourth.
     */
    private final Provider<JourneyRepositoryContract> journeyStoreProvider;
    /**
     * Supplies the DestinationService that is passed fifth.
     */
    private final Provider<DestinationService> tripProvider;
    /**
     * Held directly rather than through a provider, so one module and its Destination serve every
     * get() call.
     */
    private final DestinationDetailsModule module;
    /**
     * Supplies the EventSender that is passed sixth.
     */
    private final Provider<EventSender> settingsProvider;
    /**
     * Supplies the FollowMeService2 that is passed last. The module casts it to FollowMeService.
     */
    private final Provider<FollowMeService2> shareLiveTripProvider;

    @Override // javax.inject.Provider
    public Object get() {
        boolean[] zArr = $jacocoInit();
        DestinationDetailHost provideDetailsViewModel = provideDetailsViewModel();
        zArr[44] = true;
        return provideDetailsViewModel;
    }

    static {
        boolean z;
        boolean[] zArr = $jacocoInit();
        // desiredAssertionStatus is false unless assertions are enabled for this class, so the
        // constructor's null checks normally do not run.
        if (!DestinationDetailsViewModelFactory.class.desiredAssertionStatus()) {
            z = true;
            zArr[45] = true;
        } else {
            z = false;
            zArr[46] = true;
        }
        $assertionsDisabled = z;
        zArr[47] = true;
    }

    /**
     * With assertions enabled, arguments are checked in parameter order: module, then the seven
     * providers. The first null throws AssertionError and leaves the later fields unset; for
     * example, a null tripProvider fails after five fields are assigned. With assertions disabled,
     * nulls are stored and surface as NullPointerException in provideDetailsViewModel.
     */
    public DestinationDetailsViewModelFactory(DestinationDetailsModule destinationDetailsModule, Provider<CommuteRepository> mapProvider, Provider<ICommuteDataPresentationHelper> locationProvider, Provider<JourneyCoordinator> journeyManagerProvider, Provider<JourneyRepositoryContract> journeyStoreProvider, Provider<DestinationService> tripProvider, Provider<EventSender> settingsProvider, Provider<FollowMeService2> shareLiveTripProvider) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        if ($assertionsDisabled) {
            zArr[1] = true;
        } else if (destinationDetailsModule == null) {
            AssertionError assertionError = new AssertionError();
            zArr[3] = true;
            throw assertionError;
        } else {
            zArr[2] = true;
        }
        this.module = destinationDetailsModule;
        zArr[4] = true;
        if ($assertionsDisabled) {
            zArr[5] = true;
        } else if (mapProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            zArr[7] = true;
            throw assertionError2;
        } else {
            zArr[6] = true;
        }
        this.mapProvider = mapProvider;
        zArr[8] = true;
        if ($assertionsDisabled) {
            zArr[9] = true;
        } else if (locationProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            zArr[11] = true;
            throw assertionError3;
        } else {
            zArr[10] = true;
        }
        this.locationProvider = locationProvider;
        zArr[12] = true;
        if ($assertionsDisabled) {
            zArr[13] = true;
        } else if (journeyManagerProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            zArr[15] = true;
            throw assertionError4;
        } else {
            zArr[14] = true;
        }
        this.journeyManagerProvider = journeyManagerProvider;
        zArr[16] = true;
        if ($assertionsDisabled) {
            zArr[17] = true;
        } else if (journeyStoreProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            zArr[19] = true;
            throw assertionError5;
        } else {
            zArr[18] = true;
        }
        this.journeyStoreProvider = journeyStoreProvider;
        zArr[20] = true;
        if ($assertionsDisabled) {
            zArr[21] = true;
        } else if (tripProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            zArr[23] = true;
            throw assertionError6;
        } else {
            zArr[22] = true;
        }
        this.tripProvider = tripProvider;
        zArr[24] = true;
        if ($assertionsDisabled) {
            zArr[25] = true;
        } else if (settingsProvider == null) {
            AssertionError assertionError7 = new AssertionError();
            zArr[27] = true;
            throw assertionError7;
        } else {
            zArr[26] = true;
        }
        this.settingsProvider = settingsProvider;
        zArr[28] = true;
        if ($assertionsDisabled) {
            zArr[29] = true;
        } else if (shareLiveTripProvider == null) {
            AssertionError assertionError8 = new AssertionError();
            zArr[31] = true;
            throw assertionError8;
        } else {
            zArr[30] = true;
        }
        this.shareLiveTripProvider = shareLiveTripProvider;
        zArr[32] = true;
    }

    public DestinationDetailHost provideDetailsViewModel() {
        boolean[] zArr = $jacocoInit();
        DestinationDetailsModule destinationDetailsModule = this.module;
        zArr[33] = true;
        // All seven providers are queried on every call, in parameter order, before the module
        // builds anything. An exception from any provider stops the build, and the providers after
        // it are not asked.
        CommuteRepository commuteRepository = this.mapProvider.get();
        zArr[34] = true;
        ICommuteDataPresentationHelper presentationHelper = this.locationProvider.get();
        zArr[35] = true;
        JourneyCoordinator journeyCoordinator = this.journeyManagerProvider.get();
        zArr[36] = true;
        JourneyRepositoryContract journeyRepository = this.journeyStoreProvider.get();
        zArr[37] = true;
        DestinationService destinationService = this.tripProvider.get();
        zArr[38] = true;
        EventSender eventSender = this.settingsProvider.get();
        zArr[39] = true;
        FollowMeService2 followMeService = this.shareLiveTripProvider.get();
        zArr[40] = true;
        // Values are passed positionally in the order fetched. The module adds its Destination in
        // front and casts followMeService to FollowMeService.
        DestinationDetailHost createDetailsViewModel = destinationDetailsModule.createDetailsViewModel(commuteRepository, presentationHelper, journeyCoordinator, journeyRepository, destinationService, eventSender, followMeService);
        zArr[41] = true;
        // Dagger's checkNotNull turns a null view model into a NullPointerException with this
        // message, so get() never returns null.
        DestinationDetailHost destinationDetailHost = Preconditions.checkNotNull(createDetailsViewModel, "Cannot return null from a non-@Nullable @Provides method");
        zArr[42] = true;
        return destinationDetailHost;
    }

    /**
     * Returns a new factory per call with the arguments in constructor order. Nothing is fetched
     * until get() runs.
     */
    public static Factory<DestinationDetailHost> create(DestinationDetailsModule destinationDetailsModule, Provider<CommuteRepository> mapProvider, Provider<ICommuteDataPresentationHelper> locationProvider, Provider<JourneyCoordinator> journeyManagerProvider, Provider<JourneyRepositoryContract> journeyStoreProvider, Provider<DestinationService> tripProvider, Provider<EventSender> settingsProvider, Provider<FollowMeService2> shareLiveTripProvider) {
        boolean[] zArr = $jacocoInit();
        DestinationDetailsViewModelFactory destinationDetailsViewModelFactory = new DestinationDetailsViewModelFactory(destinationDetailsModule, mapProvider, locationProvider, journeyManagerProvider, journeyStoreProvider, tripProvider, settingsProvider, shareLiveTripProvider);
        zArr[43] = true;
        return destinationDetailsViewModelFactory;
    }

    // Loads the coverage probe array of this class once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = DestinationDetailsViewModelFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 48 probes cover indices 0 through 47: constructor 0–32, provide method 33–42, create 43,
        // get 44 and static block 45–47.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3752355812945724130L, "de/torvatec/connected/lib/dependency_injection/modules/DestinationDetailsViewModule_ProvidesDestinationDetailsViewModelFactory", 48);
        DestinationDetailsViewModelFactory.$jacocoData = probes;
        return probes;
    }
}
