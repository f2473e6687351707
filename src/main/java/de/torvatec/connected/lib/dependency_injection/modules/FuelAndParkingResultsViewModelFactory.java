/*
 * Supplies a TitledViewModel to a Dagger graph through the module's createPoiDetailViewModel. It
 * does this by holding the module with nine providers and querying each provider once per get(),
 * then passing the values to the module in a fixed order. The constructor, which static create
 * also goes through, stores the ten arguments and rejects nulls only when Java assertions are
 * enabled for the class. A null from the module is converted into an exception. Every method
 * records JaCoCo coverage probes in a static array that $jacocoInit loads lazily and then reuses.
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
import de.torvatec.connected.lib.points_of_interest.view_models.TitledViewModel;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.trips.services.DestinationService;
import javax.inject.Provider;

/**
 * Dagger calls get() on this Factory each time a TitledViewModel is requested; the fields never
 * change after construction.
 */
public final class FuelAndParkingResultsViewModelFactory
    implements Factory<TitledViewModel>
{
    
    static {
        // Evaluated at class initialisation. When desiredAssertionStatus() is false,
        // $assertionsDisabled is set to true, which turns every constructor guard into a no-op.
        // Probe 55 marks that branch, 56 the assertions-on branch, and 57 completion.
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        if (FuelAndParkingResultsViewModelFactory.class.desiredAssertionStatus()) {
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
     * The module instance whose createPoiDetailViewModel produces every result of this factory.
     */
    private final PointsOfInterestViewModelModule module;

    /**
     * Together with the next eight providers, supplies one argument each to the module call; they
     * are read in declaration order on every provideFuelAndParkingResults call.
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
     * Read in the constructor only; when true, null arguments are accepted and stored without any
     * check.
     */
    private static final /* synthetic */ boolean $assertionsDisabled;
    
    /**
     * Shared probe cache for all methods of this class, filled lazily by $jacocoInit.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;

    public FuelAndParkingResultsViewModelFactory(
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
        // Loads the probe array first, since every later step sets probes in it; probe 0 records
        // entry.
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions off, this sets probe 1 and moves on. Otherwise a null module throws
        // AssertionError after probe 3, before any field is assigned, and a non-null one sets
        // probe 2.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        // Every argument after this goes through the same guard with probe numbers advancing by
        // four per argument, for example 9, 10 and 11 for pointsOfInterestProvider, with the
        // assignment probe at 12.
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

        // Final assignment; probe 40 confirms all ten fields were stored.
        this.shareLiveTripProvider = shareLiveTripProvider;
        $jacocoInit[40] = true;
    }

    /**
     * Graph-facing method that only forwards to provideFuelAndParkingResults and returns its
     * value; probe 54 is set after the call.
     */
    @Override
    public TitledViewModel get() {
        boolean[] $jacocoInit = $jacocoInit();
        TitledViewModel fuelAndParkingResults = provideFuelAndParkingResults();
        $jacocoInit[54] = true;
        return fuelAndParkingResults;
    }

    /**
     * Can be called directly as well as through get(). Each call fetches a value from every
     * provider again, so sharing or reuse of those values is decided by the providers, not here.
     */
    public TitledViewModel provideFuelAndParkingResults() {
        boolean[] $jacocoInit = $jacocoInit();
        PointsOfInterestViewModelModule pointsOfInterestViewModelModule = this.module;
        $jacocoInit[41] = true;
        // Probes 42 to 50 trace these nine lookups in order; an exception from any provider aborts
        // the method before the module is called.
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
        // The fetched values go to createPoiDetailViewModel in the same order as they were read.
        TitledViewModel createPoiDetailViewModel =
                pointsOfInterestViewModelModule.createPoiDetailViewModel(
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
        // A null result raises a NullPointerException with this message; otherwise the same object
        // is returned and probe 52 is set.
        TitledViewModel titledViewModel = Preconditions.checkNotNull(createPoiDetailViewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[52] = true;
        return titledViewModel;
    }

    /**
     * Factory method mirroring the constructor's argument order, so passing null here under -ea
     * throws in the constructor; probe 53 marks the return.
     */
    public static Factory<TitledViewModel> create(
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
        FuelAndParkingResultsViewModelFactory fuelAndParkingResultsViewModelFactory =
                new FuelAndParkingResultsViewModelFactory(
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
        return fuelAndParkingResultsViewModelFactory;
    }

    // Lazily fetches the coverage probe array for this class
    private static /* synthetic */ boolean[] $jacocoInit() {
        // Returns the cached array if present; otherwise it fetches it from the JaCoCo agent once
        // and keeps it in $jacocoData.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // 58 is the number of probes requested, matching indices 0 through 57 set in this class.
        boolean[] a = org.jacoco.agent.rt.internal.Offline.getProbes(8301029990693346981L,
                "de/torvatec/connected/lib/dependency_injection/modules/PointsOfInterestViewModule_ProvidesFuelAndParkingResultsViewModelFactory",
                58);
        $jacocoData = a;
        return a;
    }
}
