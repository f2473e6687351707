/*
 * Supplies a PointsOfInterestTextView to a Dagger graph. It keeps the module plus nine dependency
 * providers, and on each get() it pulls one value from every provider and passes them to the
 * module's createPoiListViewModel. The static create method and the constructor take the same ten
 * arguments in the same order, and the constructor stores them. It checks each argument for null
 * only when Java assertions are enabled for this class, and a null result from the module becomes
 * an exception instead of being returned. Every method also marks JaCoCo coverage probes in one
 * static boolean array, which $jacocoInit fetches once and caches.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.points_of_interest.services.PointOfInterestSearchEngine;
import de.torvatec.connected.lib.points_of_interest.view_models.PointsOfInterestTextView;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.trips.services.DestinationService;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph calls get() whenever it needs the list view model; all
 * instance fields are final and set once in the constructor.
 */
public final class DealerResultsViewModelFactory implements Factory<PointsOfInterestTextView> {
    
    static {
        // Runs once when the class is initialised. $assertionsDisabled becomes the inverse of
        // desiredAssertionStatus(), so under -ea it is false and the constructor's null guards are
        // active. Probe 55 records the disabled branch, 56 the enabled one, and 57 the end of the
        // block.
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        if (DealerResultsViewModelFactory.class.desiredAssertionStatus()) {
            z = false;
            $jacocoInit[56] = true;
        } else {
            $jacocoInit[55] = true;
            z = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[57] = true;
    }
    
    /**
     * Module whose createPoiListViewModel builds the result; every get() calls it on this same
     * instance.
     */
    private final PointsOfInterestViewModelModule module;

    /**
     * This and the eight provider fields below are each queried exactly once per
     * provideDealerResults call, in declaration order, and their values are passed positionally to
     * the module.
     */
    private final Provider<JourneyCoordinator> journeyCoordinatorProvider;

    private final Provider<PointOfInterestSearchEngine> pointsOfInterestProvider;

    private final Provider<LocationProvider> userLocationProvider;

    private final Provider<CommuteRepository> vehicleDataProvider;

    private final Provider<ICommuteDataPresentationHelper> parkingRepositoryProvider;

    private final Provider<DestinationService> tripRepositoryProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<EventSender> appSettingsProvider;

    private final Provider<FollowMeService2> shareLiveTripProvider;

    /**
     * True when the class runs without assertions; then every null guard in the constructor is
     * skipped and null arguments are stored as given.
     */
    private static final /* synthetic */ boolean $assertionsDisabled;
    
    /**
     * Cached probe array, filled on first use by $jacocoInit and shared by all methods and
     * instances of this class.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;

    public DealerResultsViewModelFactory(
            PointsOfInterestViewModelModule module,
            Provider<JourneyCoordinator> journeyCoordinatorProvider,
            Provider<PointOfInterestSearchEngine> pointsOfInterestProvider,
            Provider<LocationProvider> userLocationProvider,
            Provider<CommuteRepository> vehicleDataProvider,
            Provider<ICommuteDataPresentationHelper> parkingRepositoryProvider,
            Provider<DestinationService> tripRepositoryProvider,
            Provider<Resources> resourcesProvider,
            Provider<EventSender> appSettingsProvider,
            Provider<FollowMeService2> shareLiveTripProvider) {
        // Fetches the probe array before anything else; probe 0 marks entry.
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Each argument follows this pattern. With assertions off, only probe 1 is set. With them
        // on, a non-null argument sets probe 2, and a null one sets probe 3 and throws
        // AssertionError before its field is assigned, so the factory is never returned
        // half-built.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        // Assigned only after its guard. Each later argument repeats the guard with probes shifted
        // by four: 5 to 8 for journeyCoordinatorProvider, 9 to 12 for pointsOfInterestProvider,
        // and so on up to 37 to 40 for shareLiveTripProvider.
        this.module = module;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (journeyCoordinatorProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.journeyCoordinatorProvider = journeyCoordinatorProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (pointsOfInterestProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.pointsOfInterestProvider = pointsOfInterestProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (userLocationProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.userLocationProvider = userLocationProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (vehicleDataProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit[18] = true;
        }
        this.vehicleDataProvider = vehicleDataProvider;
        $jacocoInit[20] = true;
        if ($assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (parkingRepositoryProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError6;
        } else {
            $jacocoInit[22] = true;
        }
        this.parkingRepositoryProvider = parkingRepositoryProvider;
        $jacocoInit[24] = true;
        if ($assertionsDisabled) {
            $jacocoInit[25] = true;
        } else if (tripRepositoryProvider == null) {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit[27] = true;
            throw assertionError7;
        } else {
            $jacocoInit[26] = true;
        }
        this.tripRepositoryProvider = tripRepositoryProvider;
        $jacocoInit[28] = true;
        if ($assertionsDisabled) {
            $jacocoInit[29] = true;
        } else if (resourcesProvider == null) {
            AssertionError assertionError8 = new AssertionError();
            $jacocoInit[31] = true;
            throw assertionError8;
        } else {
            $jacocoInit[30] = true;
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoInit[32] = true;
        if ($assertionsDisabled) {
            $jacocoInit[33] = true;
        } else if (appSettingsProvider == null) {
            AssertionError assertionError9 = new AssertionError();
            $jacocoInit[35] = true;
            throw assertionError9;
        } else {
            $jacocoInit[34] = true;
        }
        this.appSettingsProvider = appSettingsProvider;
        $jacocoInit[36] = true;
        if ($assertionsDisabled) {
            $jacocoInit[37] = true;
        } else if (shareLiveTripProvider == null) {
            AssertionError assertionError10 = new AssertionError();
            $jacocoInit[39] = true;
            throw assertionError10;
        } else {
            $jacocoInit[38] = true;
        }

        // Last field; probe 40 marks that the constructor finished with all ten fields set.
        this.shareLiveTripProvider = shareLiveTripProvider;
        $jacocoInit[40] = true;
    }

    /**
     * Dagger's entry point; it only delegates to provideDealerResults, so both produce the result
     * of one module call, and probe 54 marks the return.
     */
    @Override
    public PointsOfInterestTextView get() {
        boolean[] $jacocoInit = $jacocoInit();
        PointsOfInterestTextView dealerResults = provideDealerResults();
        $jacocoInit[54] = true;
        return dealerResults;
    }

    /**
     * Public so a caller can build the view model without going through get(). Each call reads
     * every provider again, so the values it receives depend on each provider's own scoping.
     */
    public PointsOfInterestTextView provideDealerResults() {
        boolean[] $jacocoInit = $jacocoInit();
        PointsOfInterestViewModelModule pointsOfInterestViewModelModule = this.module;
        $jacocoInit[41] = true;
        // Providers are resolved one by one in this fixed order, setting probes 42 to 50. If any
        // get() throws, the later providers are not queried and no view model is built.
        JourneyCoordinator journeyCoordinator = this.journeyCoordinatorProvider.get();
        $jacocoInit[42] = true;
        PointOfInterestSearchEngine pointOfInterestSearchEngine = this.pointsOfInterestProvider.get();
        $jacocoInit[43] = true;
        LocationProvider locationProvider = this.userLocationProvider.get();
        $jacocoInit[44] = true;
        CommuteRepository commuteRepository = this.vehicleDataProvider.get();
        $jacocoInit[45] = true;
        ICommuteDataPresentationHelper iCommuteDataPresentationHelper = this.parkingRepositoryProvider.get();
        $jacocoInit[46] = true;
        DestinationService destinationService = this.tripRepositoryProvider.get();
        $jacocoInit[47] = true;
        Resources resources = this.resourcesProvider.get();
        $jacocoInit[48] = true;
        EventSender eventSender = this.appSettingsProvider.get();
        $jacocoInit[49] = true;
        FollowMeService2 followMeService2 = this.shareLiveTripProvider.get();
        $jacocoInit[50] = true;
        // The nine values are handed over in the same order in which they were fetched.
        PointsOfInterestTextView createPoiListViewModel =
                pointsOfInterestViewModelModule.createPoiListViewModel(
                        journeyCoordinator,
                        pointOfInterestSearchEngine,
                        locationProvider,
                        commuteRepository,
                        iCommuteDataPresentationHelper,
                        destinationService,
                        resources,
                        eventSender,
                        followMeService2);
        $jacocoInit[51] = true;
        // A null from the module raises a NullPointerException carrying this message, so null
        // never reaches the graph; probe 52 is set only when a value is present.
        PointsOfInterestTextView pointsOfInterestTextView = Preconditions.checkNotNull(
                createPoiListViewModel,
                "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[52] = true;
        return pointsOfInterestTextView;
    }

    /**
     * Static entry with the constructor's parameter order, returning the factory typed as the
     * Factory interface; probe 53 marks it. Arguments pass straight through, so the constructor's
     * null guards still apply.
     */
    public static Factory<PointsOfInterestTextView> create(
            PointsOfInterestViewModelModule module,
            Provider<JourneyCoordinator> journeyCoordinatorProvider,
            Provider<PointOfInterestSearchEngine> pointsOfInterestProvider,
            Provider<LocationProvider> userLocationProvider,
            Provider<CommuteRepository> vehicleDataProvider,
            Provider<ICommuteDataPresentationHelper> parkingRepositoryProvider,
            Provider<DestinationService> tripRepositoryProvider,
            Provider<Resources> resourcesProvider,
            Provider<EventSender> appSettingsProvider,
            Provider<FollowMeService2> shareLiveTripProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        DealerResultsViewModelFactory dealerResultsViewModelFactory =
                new DealerResultsViewModelFactory(
                        module,
                        journeyCoordinatorProvider,
                        pointsOfInterestProvider,
                        userLocationProvider,
                        vehicleDataProvider,
                        parkingRepositoryProvider,
                        tripRepositoryProvider,
                        resourcesProvider,
                        appSettingsProvider,
                        shareLiveTripProvider);
        $jacocoInit[53] = true;
        return dealerResultsViewModelFactory;
    }

    // Lazily fetches the coverage probe array for this class
    private static /* synthetic */ boolean[] $jacocoInit() {
        // On the first call this asks the JaCoCo agent for the array and stores it in $jacocoData;
        // later calls return the stored one.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The last argument, 58, is the probe count, which covers indices 0 to 57 as used across
        // this class.
        boolean[] a = org.jacoco.agent.rt.internal.Offline.getProbes(628579830317198885L,
                "de/torvatec/connected/lib/dependency_injection/modules/PointsOfInterestViewModule_ProvidesDealerResultsViewModelFactory",
                58);
        $jacocoData = a;
        return a;
    }
}
