/*
 * Holds a single Trip and builds the trip-bound presentation objects from it: a last-mile
 * notification coordinator, a share-live-trip view model, an active-trip notification view model
 * and an active-trip screen view model. The trip is fixed at construction and passed to the
 * constructor of every object built here, while all other collaborators arrive as method
 * parameters. As a result, every object from one module instance refers to the same trip. Each
 * factory method first checks every parameter for null through Kotlin's Intrinsics, then builds a
 * new concrete object and returns it as its interface or base type; nothing is cached.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;

import de.torvatec.connected.lib.a4a.carcloud.communication.IJsAppCommunicatorService;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.active_trip.view_models.ActiveTripMapPresenter;
import de.torvatec.connected.lib.active_trip.view_models.ActiveTripNotificationSource;
import de.torvatec.connected.lib.active_trip.view_models.ActiveTripNotificationViewModel;
import de.torvatec.connected.lib.active_trip.view_models.ActiveTripScreenViewModel;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusProvider;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusSource;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher;
import de.torvatec.connected.lib.notifications.local.types.last_mile.coordinator.LastMileCoordinator;
import de.torvatec.connected.lib.notifications.local.types.last_mile.coordinator.LastMileNotificationCoordinator;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.share_live_trip.ShareTripViewModel;
import de.torvatec.connected.lib.share_live_trip.ShareTripViewModelContract;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.trips.services.DestinationService;
import de.torvatec.connected.lib.trips.services.ShareMessageBuilder;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public class TripViewModule {
    private static transient boolean[] $jacocoData;
    /**
     * The same non-null trip is handed to every object this module creates, and it is never
     * reassigned.
     */
    private final Trip trip;

    /**
     * Lets subclasses read the trip; it is the same instance that the factory methods below pass
     * on.
     */
    protected final Trip getTrip() {
        boolean[] $jacocoInit = $jacocoInit();
        Trip trip = this.trip;
        $jacocoInit[9] = true;
        return trip;
    }

    public TripViewModule(Trip trip) {
        boolean[] $jacocoInit = $jacocoInit();
        // Kotlin's runtime check throws at once on a null trip, so the field is non-null for the
        // whole lifetime of the module.
        Intrinsics.checkParameterIsNotNull(trip, "trip");
        $jacocoInit[10] = true;
        this.trip = trip;
        $jacocoInit[11] = true;
    }

    /**
     * Builds a LastMileNotificationCoordinator bound to this trip. All eight parameters are
     * checked in declaration order, and the first null one throws before anything is built. The
     * trip is passed third to the constructor, between the communicator service and the router.
     */
    public final LastMileCoordinator createNotificationViewModel(Context context, IJsAppCommunicatorService jsAppCommunicatorService, ExternalRouterApi externalRouter, CompositeDisposable disposables, CarCloudStatusProvider lastMileHelper, NotificationDispatcher localNotificationSender, ApiLevel androidApiLevel, IDateFormatter dateFormatter) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(jsAppCommunicatorService, "jsAppCommunicatorService");
        Intrinsics.checkParameterIsNotNull(externalRouter, "externalRouter");
        Intrinsics.checkParameterIsNotNull(disposables, "disposables");
        Intrinsics.checkParameterIsNotNull(lastMileHelper, "lastMileHelper");
        Intrinsics.checkParameterIsNotNull(localNotificationSender, "localNotificationSender");
        Intrinsics.checkParameterIsNotNull(androidApiLevel, "androidApiLevel");
        Intrinsics.checkParameterIsNotNull(dateFormatter, "dateFormatter");
        $jacocoInit[0] = true;
        LastMileCoordinator instance = new LastMileNotificationCoordinator(context, jsAppCommunicatorService, this.trip, externalRouter, disposables, lastMileHelper, localNotificationSender, androidApiLevel, dateFormatter);
        $jacocoInit[1] = true;
        return instance;
    }

    /**
     * Returns a ShareTripViewModel for this trip. Its constructor takes the arguments in a
     * different order from this method: the analytics sender comes before the commute repository,
     * so keep the two lists aligned when either one changes.
     */
    public final ShareTripViewModelContract createShareLiveTripViewModel(IDateFormatter dateFormatter, FollowMeService2 followMeService, ShareMessageBuilder shareArrivalTimeService, JourneyRepositoryContract journeyRepository, CommuteRepository commuteDataService, EventSender analyticsSender) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(dateFormatter, "dateFormatter");
        Intrinsics.checkParameterIsNotNull(followMeService, "followMeService");
        Intrinsics.checkParameterIsNotNull(shareArrivalTimeService, "shareArrivalTimeService");
        Intrinsics.checkParameterIsNotNull(journeyRepository, "journeyRepository");
        Intrinsics.checkParameterIsNotNull(commuteDataService, "commuteDataService");
        Intrinsics.checkParameterIsNotNull(analyticsSender, "analyticsSender");
        $jacocoInit[2] = true;
        // followMeService is cast to FollowMeService, so the object passed in must also be of that
        // type, or a ClassCastException is thrown here.
        ShareTripViewModel shareTripViewModel = new ShareTripViewModel(this.trip, dateFormatter, (de.torvatec.connected.lib.share_live_trip.services.FollowMeService) followMeService, shareArrivalTimeService, journeyRepository, analyticsSender, commuteDataService);
        $jacocoInit[3] = true;
        return shareTripViewModel;
    }

    /**
     * Builds the active-trip notification view model; the trip goes first, and the four
     * collaborators are passed through in the same order as they arrive.
     */
    public final ActiveTripNotificationSource createActiveTripViewModel(CommuteRepository commuteDataService, ICommuteDataPresentationHelper commuteDataPresentationHelper, ShareMessageBuilder shareArrivalTimeService, Resources resources) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(commuteDataService, "commuteDataService");
        Intrinsics.checkParameterIsNotNull(commuteDataPresentationHelper, "commuteDataPresentationHelper");
        Intrinsics.checkParameterIsNotNull(shareArrivalTimeService, "shareArrivalTimeService");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        $jacocoInit[4] = true;
        ActiveTripNotificationViewModel activeTripNotificationViewModel = new ActiveTripNotificationViewModel(this.trip, commuteDataService, commuteDataPresentationHelper, shareArrivalTimeService, resources);
        $jacocoInit[5] = true;
        return activeTripNotificationViewModel;
    }

    /**
     * Builds the active-trip screen view model from the trip and sixteen collaborators. Unlike the
     * other methods, it queries one dependency itself: the active vehicle is read from
     * vehicleListService before construction, and only that vehicle, not the repository, reaches
     * the view model.
     */
    public final ActiveTripMapPresenter createActiveTripDetailsViewModel(JourneyRepositoryContract journeyRepository, JourneyCoordinator journeyUpdateCoordinator, CommuteRepository commuteDataService, ICommuteDataPresentationHelper commuteDataPresentationHelper, DestinationService vehicleDestinationService, EventsSource eventsProvider, EventSender analyticsSender, CarCloudHelper carCloudHelper, CarCloudStatusSource firstMileHelper, CarCloudStatusProvider lastMileHelper, ShareMessageBuilder shareArrivalTimeService, FollowMeService2 followMeService, IDateFormatter dateFormatter, VehicleRepository vehicleListService, VehicleStatusProvider vehicleStatusService, CompositeDisposable compositeDisposable) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(journeyRepository, "journeyRepository");
        Intrinsics.checkParameterIsNotNull(journeyUpdateCoordinator, "journeyUpdateCoordinator");
        Intrinsics.checkParameterIsNotNull(commuteDataService, "commuteDataService");
        Intrinsics.checkParameterIsNotNull(commuteDataPresentationHelper, "commuteDataPresentationHelper");
        Intrinsics.checkParameterIsNotNull(vehicleDestinationService, "vehicleDestinationService");
        Intrinsics.checkParameterIsNotNull(eventsProvider, "eventsProvider");
        Intrinsics.checkParameterIsNotNull(analyticsSender, "analyticsSender");
        Intrinsics.checkParameterIsNotNull(carCloudHelper, "carCloudHelper");
        Intrinsics.checkParameterIsNotNull(firstMileHelper, "firstMileHelper");
        Intrinsics.checkParameterIsNotNull(lastMileHelper, "lastMileHelper");
        Intrinsics.checkParameterIsNotNull(shareArrivalTimeService, "shareArrivalTimeService");
        Intrinsics.checkParameterIsNotNull(followMeService, "followMeService");
        Intrinsics.checkParameterIsNotNull(dateFormatter, "dateFormatter");
        Intrinsics.checkParameterIsNotNull(vehicleListService, "vehicleListService");
        Intrinsics.checkParameterIsNotNull(vehicleStatusService, "vehicleStatusService");
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        $jacocoInit[6] = true;
        // Read once, when the view model is created, so the view model receives this vehicle
        // object rather than the repository it came from.
        ConnectedVehicle2 activeVehicle = vehicleListService.getActiveVehicle();
        $jacocoInit[7] = true;
        // The trip goes first, and the active vehicle takes the position that vehicleListService
        // has in this method's parameter list.
        ActiveTripScreenViewModel activeTripScreenViewModel = new ActiveTripScreenViewModel(this.trip, journeyRepository, journeyUpdateCoordinator, commuteDataService, commuteDataPresentationHelper, vehicleDestinationService, eventsProvider, analyticsSender, carCloudHelper, firstMileHelper, lastMileHelper, shareArrivalTimeService, followMeService, dateFormatter, activeVehicle, vehicleStatusService, compositeDisposable);
        $jacocoInit[8] = true;
        return activeTripScreenViewModel;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] data = $jacocoData;
        // After the first call, the cached probe array is returned directly.
        if (data != null) {
            probes = data;
        } else {
            // Fetches this class's probe array from the JaCoCo offline runtime and caches it for
            // later calls.
            probes = Offline.getProbes(-1263042172636310743L, "de/torvatec/connected/lib/dependency_injection/modules/TripViewModule", 12);
            $jacocoData = probes;
        }
        return probes;
    }
}
