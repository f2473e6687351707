/*
 * Builds the view models for one trip's detail screens: the Trip handed to the constructor is
 * bound into each view model, while the other dependencies arrive as method arguments.
 * DeleteTripViewModelFactory and TripStopViewModelFactory call createDeleteTripViewModel and
 * createTripStopViewModel, then reject a null result with Preconditions.checkNotNull. Every method
 * first fetches the shared coverage probe array and marks its own slot.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusSource;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.preferred_dealer.services.PreferredDealerServiceApi;
import de.torvatec.connected.lib.service_appointment.services.LatestAppointmentProvider;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.trips.services.DestinationService;
import de.torvatec.connected.lib.trips.viewmodel.delete.DeleteTripActions;
import de.torvatec.connected.lib.trips.viewmodel.delete.DeleteTripViewModel;
import de.torvatec.connected.lib.trips.viewmodels.TripStopOutputs;
import de.torvatec.connected.lib.trips.viewmodels.TripStopViewModel;
import de.torvatec.connected.lib.trips.viewmodels.TripViewModel;
import de.torvatec.connected.lib.trips.viewmodels.TripViewModel2;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

/**
 * Provides trip detail related instances.
 */

public class TripDetailsViewModule extends TripViewModule {

    /**
     * Coverage probe flags shared by all members of this class; null until the first $jacocoInit
     * call fills it, then reused.
     */
    private static transient boolean[] $jacocoData;

    /**
     * The trip goes to the superclass first, and each create method reads it back through
     * getTrip(), so every view model made by one module instance refers to that trip.
     */
    public TripDetailsViewModule(Trip trip) {
        super(trip);
        boolean[] _jacocoInit = TripDetailsViewModule.$jacocoInit();
        _jacocoInit[0] = true;
    }

    /**
     * Builds a TripViewModel2 for the module's trip and returns it as a TripViewModel; every
     * argument except vehicleRepository is passed straight through to the constructor.
     */
    public
    TripViewModel createTripDetailsViewModel(JourneyRepositoryContract journeyRepository,
                                             JourneyCoordinator journeyCoordinator,
                                             DestinationService destinationService,
                                             EventSender eventSender,
                                             IDateFormatter dateFormatter, CarCloudHelper carCloudHelper,
                                             CarCloudStatusSource carCloudStatusSource,
                                             Resources resources,
                                             VehicleRepository vehicleRepository,
                                             VehicleStatusProvider vehicleStatusProvider,
                                             DateProvider dateProvider,
                                             LatestAppointmentProvider latestAppointmentProvider,
                                             FollowMeService2 followMeService,
                                             PreferredDealerServiceApi preferredDealerService,
                                             EventBus<Object> eventBus) {
        boolean[] _jacocoInit = TripDetailsViewModule.$jacocoInit();
        Trip trip = getTrip();
        _jacocoInit[1] = true;
        // getActiveVehicle() is called once here, so the view model gets the value it returns at
        // creation time rather than the repository itself.
        TripViewModel2 tripViewModel2 = new TripViewModel2(trip, journeyRepository, journeyCoordinator, destinationService, eventSender, dateFormatter, carCloudHelper, carCloudStatusSource, resources, vehicleRepository.getActiveVehicle(), vehicleStatusProvider, dateProvider, latestAppointmentProvider, followMeService, preferredDealerService, eventBus);
        _jacocoInit[2] = true;
        return tripViewModel2;
    }

    /**
     * Used by TripStopViewModelFactory.provideTripStopViewModel, which fetches the three arguments
     * from its providers before calling this.
     */
    public
    TripStopOutputs createTripStopViewModel(JourneyRepositoryContract journeyRepository,
                                            CommuteRepository commuteRepository,
                                            ICommuteDataPresentationHelper commuteDataPresenter) {
        boolean[] _jacocoInit = TripDetailsViewModule.$jacocoInit();
        TripStopViewModel tripStopViewModel = new TripStopViewModel(getTrip(), journeyRepository, commuteRepository, commuteDataPresenter);
        _jacocoInit[3] = true;
        return tripStopViewModel;
    }

    /**
     * Used by DeleteTripViewModelFactory; each call builds a new DeleteTripViewModel, because
     * nothing here keeps a previous instance.
     */
    public
    DeleteTripActions createDeleteTripViewModel(JourneyCoordinator journeyCoordinator) {
        boolean[] _jacocoInit = TripDetailsViewModule.$jacocoInit();
        DeleteTripViewModel deleteTripViewModel = new DeleteTripViewModel(getTrip(), journeyCoordinator);
        _jacocoInit[4] = true;
        return deleteTripViewModel;
    }

    /**
     * Fetches the probe array lazily: later calls return the cached array, and the first call
     * requests five flags, one for each of the slots 0 to 4 marked above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = TripDetailsViewModule.$jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        $jacocoData2 = org.jacoco.agent.rt.internal.Offline.getProbes(-7680667347303313176L, "de/torvatec/connected/lib/dependency_injection/modules/TripDetailsViewModule", 5);
        TripDetailsViewModule.$jacocoData = $jacocoData2;
        return $jacocoData2;
    }
}
