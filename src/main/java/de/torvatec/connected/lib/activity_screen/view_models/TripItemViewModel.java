/*
 * Presents one saved trip as an activity-screen list item. The constructor copies the trip's id,
 * name, final destination and arrival time into fields. It also builds streams for traffic colour,
 * distance, travel time and first-mile data, each created on its getter's first call and then
 * cached. When the trip has an arrival time and an active vehicle exists, the constructor starts a
 * single vehicle-status load; an OK position from it feeds the location relay read through
 * getLocation. Trip-sharing state decides the dialog observeState reports, trip updates and
 * deletes go to the journey coordinator, and equality uses only the copied trip fields.
 */
package de.torvatec.connected.lib.activity_screen.view_models;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.vehicle.Position;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.car_cloud.CarCloudNavigator;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusSource;
import de.torvatec.connected.lib.commute_data.CommuteData;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.commutedata.presentation.TrafficLevelColor;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.routes.DialogType;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Date;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TripItemViewModel extends ActivityScreenItemViewModel implements CarCloudNavigator {
    /**
     * Property descriptors filled in the static block, indexed 0 to 5 in the same order as the
     * lazy getters below; each getter reads its slot by position, so a new lazy property must keep
     * both orders in step.
     */
    static final KProperty[] delegatedProperties;
    private final Trip trip;
    private final JourneyCoordinator journeyUpdateCoordinator;
    private final ICommuteDataPresentationHelper commuteDataPresentationHelper;
    private final Observable<CommuteData> commuteDataObservable;
    /**
     * Source for both first-mile streams: observeIsConnected feeds firstMileAvailable and
     * observeCarStatus feeds firstMileWalkingDuration.
     */
    private final CarCloudStatusSource firstMileHelper;
    private final VehicleRepository vehicleListService;
    private final VehicleStatusProvider vehicleStatusService;
    private final FollowMeService2 followMeService;
    /**
     * tripId through arrivalTime are read from trip once in the constructor, so the getters,
     * equals and hashCode reflect the trip as it was at construction.
     */
    private final String tripId;
    private final String finalDestinationAddress;
    private final String tripName;
    private final String finalDestinationId;
    private final Date arrivalTime;
    /**
     * True exactly when arrivalTime is non-null; it also gates the vehicle-status load in the
     * constructor.
     */
    private final boolean hasArrivalTime;
    /**
     * Each $delegate field holds a kotlin.Lazy whose initializer runs on the first call of the
     * matching getter; that String or Observable is then returned unchanged on every later call.
     */
    private final Lazy formattedArrivalTime$delegate;
    private final Logger logger;
    /**
     * Holds the latest vehicle position; as a BehaviorRelay it replays the most recent LatLng to
     * each new subscriber and never sends an error or completion.
     */
    private final BehaviorRelay<LatLng> locationRelay;
    private final Lazy trafficLevelColor$delegate;
    private final Lazy travelDistance$delegate;
    private final Lazy travelTime$delegate;
    private final Lazy firstMileAvailable$delegate;
    private final Lazy firstMileWalkingDuration$delegate;

    public final Trip getTrip() {
        return this.trip;
    }

    public TripItemViewModel(Trip trip, IDateFormatter dateFormatter, JourneyCoordinator journeyUpdateCoordinator, ICommuteDataPresentationHelper commuteDataPresentationHelper, Observable<CommuteData> commuteDataObservable, CarCloudStatusSource firstMileHelper, VehicleRepository vehicleListService, VehicleStatusProvider vehicleStatusService, FollowMeService2 followMeService) {
        super(null);
        // Every dependency is checked up front, so a null argument stops construction with an
        // exception naming that parameter.
        Intrinsics.checkParameterIsNotNull(trip, "trip");
        Intrinsics.checkParameterIsNotNull(dateFormatter, "dateFormatter");
        Intrinsics.checkParameterIsNotNull(journeyUpdateCoordinator, "journeyUpdateCoordinator");
        Intrinsics.checkParameterIsNotNull(commuteDataPresentationHelper, "commuteDataPresentationHelper");
        Intrinsics.checkParameterIsNotNull(commuteDataObservable, "commuteDataObservable");
        Intrinsics.checkParameterIsNotNull(firstMileHelper, "firstMileHelper");
        Intrinsics.checkParameterIsNotNull(vehicleListService, "vehicleListService");
        Intrinsics.checkParameterIsNotNull(vehicleStatusService, "vehicleStatusService");
        Intrinsics.checkParameterIsNotNull(followMeService, "followMeService");
        this.trip = trip;
        this.journeyUpdateCoordinator = journeyUpdateCoordinator;
        this.commuteDataPresentationHelper = commuteDataPresentationHelper;
        this.commuteDataObservable = commuteDataObservable;
        this.firstMileHelper = firstMileHelper;
        this.vehicleListService = vehicleListService;
        this.vehicleStatusService = vehicleStatusService;
        this.followMeService = followMeService;
        this.tripId = this.trip.getId();
        // getFinalDestination is called twice and must return non-null, otherwise construction
        // stops with a NullPointerException.
        this.finalDestinationAddress = this.trip.getFinalDestination().getAddress();
        this.tripName = this.trip.getName();
        this.finalDestinationId = this.trip.getFinalDestination().getId();
        this.arrivalTime = this.trip.getArrivalTime();
        boolean hasArrivalTime;
        if (this.arrivalTime != null) {
            hasArrivalTime = true;
        } else {
            hasArrivalTime = false;
        }
        this.hasArrivalTime = hasArrivalTime;
        // The relative text is computed once, on first read; a missing arrival time gives an empty
        // string, and later reads return the same text even as time passes.
        this.formattedArrivalTime$delegate = LazyKt.lazy((Function0<String>) () -> {
            String formatted;
            if (getArrivalTime() == null) {
                formatted = "";
            } else {
                formatted = dateFormatter.formatRelative(getArrivalTime());
            }
            return formatted;
        });
        // logger and locationRelay are assigned before the status request below because its
        // callbacks use both; if the Single emitted synchronously on subscribe, assigning them
        // later would leave them null inside the callbacks.
        this.logger = LoggerFactory.getLogger("app");
        BehaviorRelay<LatLng> create = BehaviorRelay.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "BehaviorRelay.create()");
        this.locationRelay = create;
        // The position lookup runs only for trips with an arrival time and only when the
        // repository has an active vehicle; otherwise getLocation never emits.
        if (this.hasArrivalTime) {
            ConnectedVehicle2 it = getCurrentVehicle();
            if (it != null) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                Single<RemoteResponse> single = this.vehicleStatusService.loadStatus(it.getIdentifier(), false);
                String vin = it.getIdentifier();
                Intrinsics.checkExpressionValueIsNotNull(vin, "it.vin");
                // A failed load is replaced by a response built from the vehicle identifier, so
                // load errors do not reach onError; that fallback must still pass the OK-status
                // filter before it can yield a location.
                Single<RemoteResponse> withFallback = single.onErrorReturnItem(new RemoteResponse(vin));
                // filter turns the Single into a Maybe that completes empty unless the response's
                // position status is OK.
                Maybe<RemoteResponse> okResponse = withFallback.filter(TripStatusOkPredicate.INSTANCE);
                Consumer<RemoteResponse> onResponse = response -> {
                    Position position = response.getPosition();
                    if (position != null) {
                        Double latitude = position.getLat();
                        Double longitude = position.getLon();
                        // A location is pushed only when both coordinates are present; for
                        // example, lat 52.5 with lon null leaves the relay unchanged.
                        if (latitude != null && longitude != null) {
                            this.locationRelay.accept(new LatLng(latitude.doubleValue(), longitude.doubleValue()));
                        }
                    }
                };
                // Only errors raised after the fallback, such as one thrown by the filter check,
                // reach this handler.
                Consumer<Throwable> onError = error ->
                        this.logger.warn("something went wrong when trying to get vehicle status", error);
                // Subscribing here starts the request during construction; the relay gets at most
                // one value from it, since a Maybe emits once at most.
                okResponse.subscribe(onResponse, onError);
            }
        }
        // Emits DEFAULT_COLOR first, so the item has a colour before any commute data arrives,
        // then one colour per CommuteData.
        this.trafficLevelColor$delegate = LazyKt.lazy((Function0<Observable<TrafficLevelColor>>) () ->
                this.commuteDataObservable.map(commuteData -> {
                    Intrinsics.checkParameterIsNotNull(commuteData, "commuteData");
                    return this.commuteDataPresentationHelper.getTrafficColor(commuteData);
                }).startWith(TrafficLevelColor.DEFAULT_COLOR));
        this.travelDistance$delegate = LazyKt.lazy((Function0<Observable<String>>) () ->
                this.commuteDataObservable.map(commuteData -> {
                    Intrinsics.checkParameterIsNotNull(commuteData, "commuteData");
                    // The 2 is a Kotlin default-argument bit mask: binary 10 flags the second
                    // parameter, so the null passed in its place is replaced by that parameter's
                    // default.
                    return ICommuteDataPresentationHelper.DefaultImpls.getFormattedDrivingDistance$default(
                            this.commuteDataPresentationHelper, commuteData, null, 2, null);
                }).startWith(this.commuteDataPresentationHelper.getFormattedDistance()));
        // The cached travel time always excludes traffic; callers needing traffic use
        // getFormattedTravelTime(true), which builds a new stream on each call.
        this.travelTime$delegate = LazyKt.lazy((Function0<Observable<String>>) () -> getFormattedTravelTime(false));
        this.firstMileAvailable$delegate = LazyKt.lazy((Function0<Observable<Boolean>>) () ->
                RxJavaExtensionsKt.observeObservableOnMainThread(
                        RxJavaExtensionsKt.subscribeObservableOnIo(this.firstMileHelper.observeIsConnected())));
        this.firstMileWalkingDuration$delegate = LazyKt.lazy((Function0<Observable<Integer>>) () -> {
            Observable<CommuteData.Segment> segments = this.firstMileHelper.observeCarStatus();
            // Each segment is reduced to its duration by WalkingDurationMapper before the same
            // IO-then-main-thread wrapping as firstMileAvailable.
            Observable<Integer> durations = segments.map(WalkingDurationMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(durations, "firstMileHelper.firstMil\u2026TimeSeconds\n            }");
            Observable<Integer> subscribed = RxJavaExtensionsKt.subscribeObservableOnIo(durations);
            return RxJavaExtensionsKt.observeObservableOnMainThread(subscribed);
        });
    }

    @Override
    public String getId() {
        return this.tripId;
    }

    public final String getFinalDestinationAddress() {
        return this.finalDestinationAddress;
    }

    public final String getTripName() {
        return this.tripName;
    }

    public final Date getArrivalTime() {
        return this.arrivalTime;
    }

    public final boolean hasArrivalTime() {
        return this.hasArrivalTime;
    }

    public final String getFormattedArrivalTime() {
        Lazy lazy = this.formattedArrivalTime$delegate;
        KProperty kProperty = delegatedProperties[0];
        String str = (String) lazy.getValue();
        return str;
    }

    /**
     * The constructor treats a null result as no active vehicle and skips the position lookup.
     */
    private final ConnectedVehicle2 getCurrentVehicle() {
        return this.vehicleListService.getActiveVehicle();
    }

    /**
     * Each Observable getter returns the same cached instance on every call, though every
     * subscription to it still subscribes upstream on its own.
     */
    public final Observable<TrafficLevelColor> getTrafficLevelColor() {
        Lazy lazy = this.trafficLevelColor$delegate;
        KProperty kProperty = delegatedProperties[1];
        Observable<TrafficLevelColor> observable = (Observable) lazy.getValue();
        return observable;
    }

    public final Observable<String> getTravelDistance() {
        Lazy lazy = this.travelDistance$delegate;
        KProperty kProperty = delegatedProperties[2];
        Observable<String> observable = (Observable) lazy.getValue();
        return observable;
    }

    public final Observable<String> getTravelTime() {
        Lazy lazy = this.travelTime$delegate;
        KProperty kProperty = delegatedProperties[3];
        Observable<String> observable = (Observable) lazy.getValue();
        return observable;
    }

    public final Observable<Boolean> getFirstMileAvailable() {
        Lazy lazy = this.firstMileAvailable$delegate;
        KProperty kProperty = delegatedProperties[4];
        Observable<Boolean> observable = (Observable) lazy.getValue();
        return observable;
    }

    public final Observable<Integer> getFirstMileWalkingDuration() {
        Lazy lazy = this.firstMileWalkingDuration$delegate;
        KProperty kProperty = delegatedProperties[5];
        Observable<Integer> observable = (Observable) lazy.getValue();
        return observable;
    }

    /**
     * Maps each CommuteData to driving-time text, with traffic included when withTraffic is true,
     * after first emitting the helper's default travel time; mask 4, binary 100, leaves the third
     * parameter at its default.
     */
    public final Observable<String> getFormattedTravelTime(boolean withTraffic) {
        Observable<String> startWith;
        Observable<String> observable = this.commuteDataObservable.map(commuteData -> {
            Intrinsics.checkParameterIsNotNull(commuteData, "commuteData");
            return ICommuteDataPresentationHelper.DefaultImpls.getFormattedDrivingTime$default(
                    this.commuteDataPresentationHelper, commuteData, withTraffic, null, 4, null);
        });
        startWith = observable.startWith(this.commuteDataPresentationHelper.getFormattedTravelTime());
        Intrinsics.checkExpressionValueIsNotNull(startWith, "commuteDataObservable\n  \u2026rmattedDefaultTravelTime)");
        return startWith;
    }

    @Override
    public Single<DialogType> observeState() {
        // true from isFollowMeAvailable becomes SHOW_END_TRIP_SHARING_CONFIRMATION_DIALOG and
        // false becomes NONE, delivered through the main-thread helper.
        Single<DialogType> dialogType = this.followMeService.isFollowMeAvailable().map(TripSharingDialogMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(dialogType, "followMeService.isTripSh\u2026E\n            }\n        }");
        Single<DialogType> observed = RxJavaExtensionsKt.observeSingleOnMainThread(dialogType);
        return observed;
    }

    @Override
    public void setDestination(Destination destination) {
        this.journeyUpdateCoordinator.updateTrip(this.trip);
    }

    @Override
    public void delete() {
        this.journeyUpdateCoordinator.deleteTrip(this.trip);
    }

    @Override
    public int hashCode() {
        // Hashes the same four values that equals compares, keeping the two consistent;
        // Objects.hash accepts nulls such as a missing arrival time.
        int hash = Objects.hash(getId(), this.finalDestinationAddress, this.tripName, this.arrivalTime);
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (!(other instanceof TripItemViewModel)) {
            result = false;
        } else if (!Objects.equals(getId(), ((TripItemViewModel) other).getId())) {
            result = false;
        } else if (!Objects.equals(this.finalDestinationAddress, ((TripItemViewModel) other).finalDestinationAddress)) {
            result = false;
        } else if (!Objects.equals(this.tripName, ((TripItemViewModel) other).tripName)) {
            result = false;
        } else {
            result = Objects.equals(this.arrivalTime, ((TripItemViewModel) other).arrivalTime);
        }
        return result;
    }

    /**
     * Returns the relay itself, typed as Observable, so late subscribers still get the last known
     * position if one was found.
     */
    public final Observable<LatLng> getLocation() {
        return this.locationRelay;
    }

    static {
        // This order fixes the indexes the getters read, from 0 for formattedArrivalTime to 5 for
        // firstMileWalkingDuration.
        delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TripItemViewModel.class), "formattedArrivalTime", "getFormattedArrivalTime()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TripItemViewModel.class), "trafficLevelColor", "getTrafficLevelColor()Lio/reactivex/Observable;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TripItemViewModel.class), "travelDistance", "getTravelDistance()Lio/reactivex/Observable;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TripItemViewModel.class), "travelTime", "getTravelTime()Lio/reactivex/Observable;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TripItemViewModel.class), "firstMileAvailable", "getFirstMileAvailable()Lio/reactivex/Observable;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TripItemViewModel.class), "firstMileWalkingDuration", "getFirstMileWalkingDuration()Lio/reactivex/Observable;"))};
    }
}
