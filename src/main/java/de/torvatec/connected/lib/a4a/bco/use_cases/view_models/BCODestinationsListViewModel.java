/*
 * Backs a list of destinations together with a live driving distance for each row. `startWithType`
 * picks a trip source by list type and subscribes this object as its observer; `onNext` and
 * `onError` keep the latest list in `data` and republish it through `listUpdate`. For each shown
 * row, `subscribeToDistanceUpdateFor` combines user location with vehicle units, asks the gateway
 * for the route length, writes formatted text into the row container and emits it with its index
 * through `distanceUpdate`. Every subscription goes into the one shared `CompositeSubscription`,
 * so `stop` cancels both streams and `deinit` ends the object for good.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.view_models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.jakewharton.rxrelay.PublishRelay;
import com.sysalio.connected.car.data.VehicleUnits;
import com.sysalio.connected.internal.car.Unit;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.bco.models.BCOImageIdTextStringTextStringContainer;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficRequestFactory;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal.BCOViewModel;
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.BCODestinationListType;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.common.location.IVehicleUserLocationProvider;
import de.torvatec.connected.lib.a4a.common.trip.ITripProviderService;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.traffic.request.TrafficRequest;
import de.torvatec.connected.lib.apis.gateway.models.traffic.response.TrafficResponse;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.MathUtils;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class BCODestinationsListViewModel extends BCOViewModel implements IBCODestinationsListViewModel, Observer<List<Trip>> {

    /**
     * Passed as `maxEntries` to mean "use `MAX_ENTRIES`"; only the gas station and parking types
     * read `maxEntries` at all.
     */
    public static final int UNSPECIFIED_NUMBER_OF_ENTRIES = -1;
    /**
     * Window for `throttleFirst`: each row sends at most one traffic request per 30 seconds.
     */
    private static final int DISTANCE_REFRESH_RATE_SECONDS = 30;
    /**
     * Fixed limit for recent and frequent lists, and the fallback limit for the point-of-interest
     * types.
     */
    private static final int MAX_ENTRIES = 15;
    private ITripProviderService tripProviderService;
    /**
     * Holds the list source, each row's distance stream and each traffic request in flight;
     * cleared by `stop` and `subscribeForType`, unsubscribed by `deinit`.
     */
    private CompositeSubscription subscription;
    /**
     * Publish relays replay nothing, so a late subscriber misses earlier lists and must read
     * `getData()` instead.
     */
    private PublishRelay<List<Trip>> listUpdate;
    private PublishRelay<Pair<Integer, BCOImageIdTextStringTextStringContainer>> distanceUpdate;
    /**
     * Stays null until the first `onNext` or `onError`.
     */
    private List<Trip> data;
    private IBCOTrafficRequestFactory trafficRequestFactory;
    private IMapGatewayApi gatewayApi;
    private IVehicleUserLocationProvider vehicleUserLocationProvider;
    private ICdsMetaService cdsMetaService;
    private DistanceConverter distanceConverter;
    private SchedulerSource schedulerProvider;

    public BCODestinationsListViewModel(final CompositeSubscription subscription, final ITripProviderService tripProviderService,
            final IMapGatewayApi gatewayApi, final ICdsMetaService cdsMetaService,
            final IBCOTrafficRequestFactory trafficRequestFactory, final IVehicleUserLocationProvider vehicleUserLocationProvider,
            final DistanceConverter distanceConverter, final SchedulerSource schedulerSource) {
        // Both relays are created once here and never terminate, so subscribers keep working
        // across `stop` and `startWithType` cycles.
        this.listUpdate = PublishRelay.create();
        this.distanceUpdate = PublishRelay.create();
        this.subscription = subscription;
        this.tripProviderService = tripProviderService;
        this.gatewayApi = gatewayApi;
        this.trafficRequestFactory = trafficRequestFactory;
        this.vehicleUserLocationProvider = vehicleUserLocationProvider;
        this.cdsMetaService = cdsMetaService;
        this.distanceConverter = distanceConverter;
        this.schedulerProvider = schedulerSource;
    }

    @Override
    public void init() {
        getLogger().debug("INITIALIZED");
    }

    @Override
    public void startWithType(@NonNull final BCODestinationListType type, @Nullable final LatLng destination, final int maxAirDistance,
            final int maxEntries) {
        getLogger().debug("STARTED");
        getLogger().debug("... with type (" + type + "), maxAirDistance (" + maxAirDistance + "), maxEntries (" + maxEntries
                + ") at destination " + (destination != null ? "(" + destination.latitude + destination.longitude + ")" : "(null)"));
        subscribeForType(type, destination, maxAirDistance, maxEntries);
    }

    @Override
    public void stop() {
        getLogger().debug("STOPPED");
        // `clear` unsubscribes everything but leaves the composite usable, so `startWithType` can
        // be called again afterwards.
        subscription.clear();
    }

    @Override
    public void deinit() {
        getLogger().debug("DE-INITIALIZED");
        // An unsubscribed composite unsubscribes anything added later at once, so no restart is
        // possible after this.
        subscription.unsubscribe();
    }

    private void subscribeForType(@NonNull final BCODestinationListType type, @Nullable final LatLng destination, final int maxAirDistance,
            final int maxEntries) {
        // Dropping the old list source and all row distance streams keeps results of a previous
        // type from mixing into the new list.
        subscription.clear();
        switch (type) {
            case RECENT:
                // Recent and frequent lists ignore destination, `maxAirDistance` and `maxEntries`.
                subscription.add(tripProviderService.subscribeToRecentLocations(MAX_ENTRIES).subscribe(this));
                break;
            case FREQUENT:
                subscription.add(tripProviderService.subscribeToFrequentLocations(MAX_ENTRIES).subscribe(this));
                break;
            case GAS_STATIONS:
                // A `maxEntries` of -1 becomes 15; a value of 5 is passed through as 5.
                subscription
                        .add(tripProviderService
                                .getTripsByPOIType(PointOfInterestType.FUEL, maxEntries == UNSPECIFIED_NUMBER_OF_ENTRIES ? MAX_ENTRIES : maxEntries,
                                        destination, maxAirDistance)
                                .subscribe(this));
                break;
            case PARKING:
                subscription
                        .add(tripProviderService
                                .getTripsByPOIType(PointOfInterestType.PARKING,
                                        maxEntries == UNSPECIFIED_NUMBER_OF_ENTRIES ? MAX_ENTRIES : maxEntries, destination, maxAirDistance)
                                .subscribe(this));
                break;
            default:
                // Reached for any list type without a case above.
                throw new IllegalStateException("I am in an illegal state and will crash");
        }
    }

    /**
     * Each call adds a new stream that lasts until `stop` or `deinit`, so calling twice for one
     * index gives two streams updating the same container.
     */
    @Override
    public void subscribeToDistanceUpdateFor(final int index, @NonNull final BCOImageIdTextStringTextStringContainer listData,
            @NonNull final Trip trip) {
        // Pairs the user's location with the vehicle's units and requests the route distance to the trip's destination
        subscription.add(Observable
                .combineLatest(RxJavaInterop.toV1Observable(vehicleUserLocationProvider.locationUpdate(), BackpressureStrategy.LATEST),
                        cdsMetaService.vehicleUnits(), new Func2<LatLng, Object, Pair<LatLng, VehicleUnits>>() {
                    @Override
                    public Pair<LatLng, VehicleUnits> call(final LatLng s, final Object vu) {
                        // The units stream is combined as `Object`, so it is cast here.
                        return new Pair<>(s, (VehicleUnits) vu);
                    }
                }).filter(new Func1<Pair<LatLng, VehicleUnits>, Boolean>() {
                    @Override
                    public Boolean call(final Pair<LatLng, VehicleUnits> latLngVehicleUnitsPair) {
                        // Nothing is requested until both location and units are known.
                        return latLngVehicleUnitsPair.getLeft() != null && latLngVehicleUnitsPair.getRight() != null;
                    }
                }).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.io()).distinctUntilChanged()
                .throttleFirst(DISTANCE_REFRESH_RATE_SECONDS, TimeUnit.SECONDS).subscribe(new Action1<Pair<LatLng, VehicleUnits>>() {
                    @Override
                    public void call(final Pair<LatLng, VehicleUnits> data) {
                        // After `distinctUntilChanged`, `throttleFirst` passes the first pair and
                        // drops later ones for 30 seconds, so a row is refreshed at most that
                        // often.
                        TrafficRequest request = trafficRequestFactory
                                .build(0, data.getLeft().latitude, data.getLeft().longitude, trip.getFinalDestination().getCoordinates().latitude,
                                        trip.getFinalDestination().getCoordinates().longitude);
                        // Each traffic request stays in the shared composite until it finishes, so stop() and
                        // deinit() also cancel requests still in flight.
                        final SerialSubscription requestSubscription = new SerialSubscription();
                        subscription.add(requestSubscription);
                        // `toSingle` fails if the response stream ends empty or emits more than
                        // once; that failure lands in the error handler below.
                        requestSubscription.set(gatewayApi.getTraffic(request).toSingle().subscribe(new Action1<TrafficResponse>() {
                            @Override
                            public void call(final TrafficResponse response) {
                                // The request has finished, so its entry is removed to keep the
                                // composite from growing with every refresh.
                                subscription.remove(requestSubscription);
                                Unit.Distance unit = Unit.Distance.KILOMETERS;
                                // Trip length divided by 1000 gives kilometres, e.g. 12345 becomes
                                // 12.345.
                                double distance = response.getTripLength() / 1000.0;
                                // Only `MILES` switches unit; any other setting keeps kilometres.
                                switch (data.getRight().distance) {
                                    case MILES:
                                        unit = Unit.Distance.MILES;
                                        distance = distanceConverter.toMiles(distance);
                                        break;
                                    default:
                                        break;
                                }
                                // Rounds to one decimal, e.g. 12.345 becomes 12.3.
                                distance = MathUtils.roundHalfUp(distance, 1);
                                String textRight = unit == Unit.Distance.KILOMETERS ? "km" : "mi";
                                // Above 10 the decimal is dropped, so 12.3 shows as "12km", while
                                // 9.85 rounds to 9.9 and shows "9.9km"; exactly 10.0 shows
                                // "10.0km".
                                if (distance > 10) {
                                    listData.setTextRight((int) distance + textRight);
                                } else {
                                    listData.setTextRight(distance + textRight);
                                }
                                // Emitted on the io scheduler, so subscribers must move to the UI
                                // thread themselves.
                                distanceUpdate.call(new Pair<>(index, listData));
                                getLogger().trace("Distance update received for index " + index + ": " + distance);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(final Throwable throwable) {
                                // A failed or empty request shows "--", but the outer stream stays
                                // alive and a later location update tries again.
                                subscription.remove(requestSubscription);
                                getLogger().debug("Distance request for index " + index + "timed out");
                                setNoDataDistanceValues(index, listData);
                            }
                        }));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {
                        // An error in the location or units stream ends distance updates for this
                        // row until it is subscribed again.
                        getLogger().debug("Distance request for index " + index + "failed");
                        setNoDataDistanceValues(index, listData);
                    }
                }));
    }

    /**
     * Mutates the shared row container and emits it, so the row shows "--" in place of a distance.
     */
    @WorkerThread
    private void setNoDataDistanceValues(final int index, @NonNull final BCOImageIdTextStringTextStringContainer container) {
        container.setTextRight("--");
        distanceUpdate.call(new Pair<>(index, container));
    }

    @Nullable
    @Override
    public List<Trip> getData() {
        return data;
    }

    @NonNull
    @Override
    public Observable<List<Trip>> listUpdate() {
        // Hides the relay so callers can only observe, not push values.
        return listUpdate.asObservable();
    }

    @NonNull
    @Override
    public Observable<Pair<Integer, BCOImageIdTextStringTextStringContainer>> distanceUpdate() {
        return distanceUpdate.asObservable();
    }

    /**
     * Completion is ignored; `data` and listeners keep the last list.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(final Throwable throwable) {
        getLogger().warn("Unable to update list", throwable);
        // A new empty list keeps `getData()` non-null after an error and tells listeners to clear
        // the list.
        data = new ArrayList<>();
        listUpdate.call(data);
    }

    @Override
    public void onNext(final List<Trip> trips) {
        // The same list instance is stored and emitted, so `getData()` and listeners see one
        // object.
        data = trips;
        listUpdate.call(trips);
    }
}
