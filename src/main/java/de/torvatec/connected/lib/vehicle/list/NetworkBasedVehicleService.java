/*
 * Keeps a vehicle list for one brand identifier: it loads vehicles from either a gateway API or a
 * remote API, turns each record into a ConnectedVehicle2, and sends one analytics event per
 * vehicle as it does so. observeVehicles serves the stored list unless a reload is asked for or
 * nothing is stored; in that case fetchVehiclesFromNetwork runs the chosen source, filters the
 * result, then writes it to VehicleStorage and posts it on the event bus. toVehicle reads
 * VehicleStorage to carry each vehicle's stored telematics state over to the new object. The two
 * public fetch methods return converted data without filtering, storing or posting it.
 */
package de.torvatec.connected.lib.vehicle.list;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.obd.OBDVehicleResponse;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.exceptions.utils.VehicleListErrorUtils;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory2;
import de.torvatec.connected.lib.vehicle.list.activevehicle.ActiveVehicleListener;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.model.ConnectivityVehicle;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;

import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.torvatec.remote.remoteCommunication.model.dealer.BrandCode;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Network based implementation of the {@link VehicleListService}.
 * This implementation requests the actual vehicle list from the backend and updates
 * the vehicle storage, as well as publishing the vehicles on the event bus.
 */
public class NetworkBasedVehicleService extends VehicleListService {

    /**
     * Shared by every instance, and all output goes to the logger named "app".
     */
    private static Logger logger = LoggerFactory.getLogger("app");
    private ConnectedVehicleFactory2 vehicleFactory;
    private VehicleStorage vehicleStorage;
    private RemoteService remoteVehicleApi;
    private SchedulerSource schedulers;
    private EventBus<Object> eventBus;
    private EventSender tracker;
    /**
     * Used in two ways: as the brand argument of each list request, and as the text that each
     * vehicle's engine type must contain to pass the filter in fetchVehiclesFromNetwork.
     */
    private BrandCode vehicleIdentifier;
    /**
     * When true, createVehicleListSource reads from gatewayApi; when false, it reads from
     * remoteVehicleApi.
     */
    private boolean loadFromGateway;
    /**
     * When true, the network filter checks only the brand; when false, each vehicle must also be
     * CONNECTED.
     */
    private boolean includeAllStates;
    private IGatewayApi gatewayApi;

    public NetworkBasedVehicleService(
            ConnectedVehicleFactory2 vehicleFactory,
            VehicleStorage vehicleStorage,
            ActiveVehicleListener activeVehicleService,
            RemoteService remoteVehicleApi,
            SchedulerSource schedulers,
            EventBus<Object> eventBus,
            EventSender tracker,
            BrandCode vehicleIdentifier,
            boolean loadFromGateway,
            boolean includeAllStates,
            IGatewayApi gatewayApi) {
        // The base class gets the same storage and event bus, and this class also keeps its own
        // references to both.
        super(vehicleStorage, activeVehicleService, eventBus);
        this.vehicleFactory = vehicleFactory;
        this.vehicleStorage = vehicleStorage;
        this.remoteVehicleApi = remoteVehicleApi;
        this.schedulers = schedulers;
        this.eventBus = eventBus;
        this.tracker = tracker;
        this.vehicleIdentifier = vehicleIdentifier;
        this.loadFromGateway = loadFromGateway;
        this.includeAllStates = includeAllStates;
        this.gatewayApi = gatewayApi;
    }

    @Override
    @NonNull
    public Observable<List<ConnectedVehicle2>> observeVehicles(boolean reload) {
        // Any non-null list counts as a cache hit, so an empty stored list is returned as it is
        // and nothing is loaded.
        List<ConnectedVehicle2> vehicles = this.vehicleStorage.getAllVehicles();
        if (reload || vehicles == null) {
            logger.debug("Reload parameter was set to true, or vehicle list is null. Start loading vehicle list from backend...");
            return fetchVehiclesFromNetwork();
        } else {
            logger.trace("Returning cached vehicle list.");
            return Observable.just(vehicles);
        }
    }

    @Override
    @NonNull
    public Observable<ConnectedVehicle2> fetchVehicleByVin(@NonNull String vin, @NonNull BiPredicate<VehicleData, Integer> requestHeaderProvider) {
        // The request runs on the io2 scheduler and results come back on mainThread2. Nothing from
        // this call is written to storage or posted on the bus.
        Observable<VehicleData> observable = this.remoteVehicleApi.fetchStatus(vin, requestHeaderProvider).subscribeOn(this.schedulers.io2());
        return observable.map(new Function<VehicleData, ConnectedVehicle2>() {
            @Override
            public ConnectedVehicle2 apply(VehicleData t) {
                return toVehicle(t);
            }
        }).observeOn(this.schedulers.mainThread2());
    }

    @Override
    @NonNull
    public Observable<List<ConnectedVehicle2>> fetchVehicles(@NonNull BiPredicate<List<VehicleData>, Integer> requestHeaderProvider) {
        // Unlike observeVehicles, this path applies no brand or state filter and leaves
        // VehicleStorage as it is.
        Observable<List<VehicleData>> observable = this.remoteVehicleApi.fetchVehicleList(this.vehicleIdentifier, requestHeaderProvider).subscribeOn(this.schedulers.io2());
        return observable.map(new Function<List<VehicleData>, List<ConnectedVehicle2>>() {
            @Override
            public List<ConnectedVehicle2> apply(List<VehicleData> t) {
                return toVehiclesFromRemote(t);
            }
        }).observeOn(this.schedulers.mainThread2());
    }

    @NonNull
    private Observable<List<ConnectedVehicle2>> fetchVehiclesFromNetwork() {
        // The Single's list is flattened into single vehicles so that each one can be filtered,
        // then collected again with toList. A source that returns an empty list therefore still
        // ends in one empty list, which is stored and posted.
        return createVehicleListSource()
                .toObservable()
                .flatMapIterable(new Function<List<ConnectedVehicle2>, List<ConnectedVehicle2>>() {
                    @Override
                    public List<ConnectedVehicle2> apply(List<ConnectedVehicle2> connectedVehicles) throws Exception {
                        return connectedVehicles;
                    }
                })
                .filter(new Predicate<ConnectedVehicle2>() {
                    @Override
                    public boolean test(ConnectedVehicle2 connectedVehicle) throws Exception {
                        // If either the engine type or the identifier is null, the vehicle is
                        // dropped. A null identifier therefore drops every vehicle.
                        VehicleData.Brand engineType = connectedVehicle.getEngineType();
                        boolean identifiedBrand;
                        if (engineType == null) {
                            identifiedBrand = false;
                        } else if (NetworkBasedVehicleService.this.vehicleIdentifier == null) {
                            identifiedBrand = false;
                        } else {
                            // The match ignores case and looks for a substring, not an equal
                            // value. For example, an engine type whose text is "Foo_Bar" passes
                            // for an identifier whose text is "foo", but fails for "baz".
                            identifiedBrand = engineType.toString().toLowerCase().contains(NetworkBasedVehicleService.this.vehicleIdentifier.toString().toLowerCase());
                        }
                        // when all states are included, only the brand has to match;
                        // otherwise the vehicle also has to be in the state connected
                        return NetworkBasedVehicleService.this.includeAllStates
                                ? identifiedBrand
                                : (identifiedBrand && ConnectivityVehicle.ConnectionState.CONNECTED ==
                                connectedVehicle.getChargingState());
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<ConnectedVehicle2>, Observable<List<ConnectedVehicle2>>>() {
                    @Override
                    public Observable<List<ConnectedVehicle2>> apply(List<ConnectedVehicle2> vehicles) {
                        NetworkBasedVehicleService.logger.debug("Putting " + vehicles.size() + " vehicles into vehicle storage");
                        // The filtered list replaces the stored vehicles before it is posted.
                        // Subscribers on the bus and later cached reads therefore see the same
                        // list.
                        NetworkBasedVehicleService.this.vehicleStorage.setVehicles(vehicles);
                        NetworkBasedVehicleService.this.eventBus.post(vehicles);
                        return Observable.just(vehicles);
                    }
                });
    }

    private Single<List<ConnectedVehicle2>> createVehicleListSource() {
        Single<List<ConnectedVehicle2>> source;
        if (this.loadFromGateway) {
            // The identifier's text is upper-cased for the gateway call, so the identifier must
            // not be null on this path.
            source = this.gatewayApi
                    .loadVehicleList(vehicleIdentifier.toString().toUpperCase())
                    .subscribeOn(this.schedulers.io2())
                    .retry(new BiPredicate<Integer, Throwable>() {
                        @Override
                        public boolean test(Integer t1, Throwable t2) throws Exception {
                            // In RxJava 2 the count starts at 1 for the first failure. Returning
                            // true for counts up to 3 allows three resubscriptions, so at most
                            // four attempts in all. Errors that VehicleListErrorUtils classes as
                            // recoverable are passed straight on with no retry.
                            return VehicleListErrorUtils.isRecoverableVehicleListError(t2) ? false : t1 <= 3;
                        }
                    })
                    .map(new Function<OBDVehicleResponse, List<ConnectedVehicle2>>() {
                        @Override
                        public List<ConnectedVehicle2> apply(OBDVehicleResponse t) {
                            // Mapping runs after retry, so an exception thrown during conversion
                            // or tracking is not retried.
                            return toVehicles(t.getVehicles());
                        }
                    });
        } else {
            source = this.remoteVehicleApi
                    .listVehicles(this.vehicleIdentifier)
                    .subscribeOn(this.schedulers.io2())
                    .retry(new BiPredicate<Integer, Throwable>() {
                        @Override
                        public boolean test(Integer t1, Throwable t2) throws Exception {
                            // Uses the same retry rule as the gateway branch, so both sources
                            // share one failure behaviour.
                            return VehicleListErrorUtils.isRecoverableVehicleListError(t2) ? false : t1 <= 3;
                        }
                    })
                    .map(new Function<List<VehicleData>, List<ConnectedVehicle2>>() {
                        @Override
                        public List<ConnectedVehicle2> apply(List<VehicleData> t) {
                            return toVehiclesFromRemote(t);
                        }
                    });
        }
        return source;
    }

    /**
     * The stored vehicle is found by VIN, and its telematics state decides the state given to the
     * factory.
     */
    private ConnectedVehicle2 toVehicle(VehicleData vehicleData) {
        ConnectedVehicle2 vehicle;
        ConnectedVehicle2 vehicleFromStorage = this.vehicleStorage.getVehicle(vehicleData.getVin());

        if (vehicleFromStorage != null) {
            ConnectedVehicle.A4AStatus telematicsStateFromStorage = vehicleFromStorage.getTelematicsState();
            // A stored A4A_ONLY state is raised to MAPPED_AND_A4A, because the vehicle has now
            // also come back from the remote or gateway list.
            if (ConnectedVehicle.A4AStatus.A4A_ONLY.equals(telematicsStateFromStorage)) {
                vehicle = vehicleFactory.createFromRemote(vehicleData, ConnectedVehicle.A4AStatus.MAPPED_AND_A4A);
            } else {
                // Any other stored state is passed on unchanged, including a null one.
                vehicle = vehicleFactory.createFromRemote(vehicleData, telematicsStateFromStorage);
            }
        } else {
            // A VIN that is not in storage gets NONE.
            vehicle = vehicleFactory.createFromRemote(vehicleData, ConnectedVehicle.A4AStatus.NONE);
        }
        return vehicle;
    }

    private List<ConnectedVehicle2> toVehicles(List<ConnectivityVehicle> vehicles) {
        List<ConnectedVehicle2> toReturn = new ArrayList<>();

        // Each ConnectivityVehicle is passed to toVehicle, which takes a VehicleData. Because this
        // compiles, it is assignable to VehicleData, and trackVehicleInfo accepts it for the same
        // reason.
        for (ConnectivityVehicle vehicleData : vehicles) {
            toReturn.add(toVehicle(vehicleData));
            // The event is sent during conversion, so each refresh sends one event per vehicle
            // returned, before any filtering.
            trackVehicleInfo(vehicleData, vehicles);
        }
        return toReturn;
    }

    private List<ConnectedVehicle2> toVehiclesFromRemote(List<VehicleData> vehicles) {
        List<ConnectedVehicle2> toReturn = new ArrayList<>();

        // The output keeps the input order, and a null list throws when the loop starts.
        for (VehicleData vehicle : vehicles) {
            toReturn.add(toVehicle(vehicle));
            trackVehicleInfo(vehicle, vehicles);
        }
        return toReturn;
    }

    /**
     * The index comes from indexOf, which uses equals. When two entries are equal, both report the
     * first one's index, and each lookup scans the list again.
     */
    private void trackVehicleInfo(final VehicleData vehicle,
                                  final List<? extends VehicleData> vehicles) {
        // Null enum fields are sent as "Unknown". Body type and model go out as they are, even
        // when null.
        this.tracker.sendEvent(AnalyticsEvent.VEHICLE_INFO,
                Arrays.asList(
                        new Pair<AnalyticsKey2, String>(
                                AnalyticsKey2.BODY_TYPE, vehicle.getBodyType()),
                        new Pair<>(AnalyticsKey2.YEAR,
                                String.valueOf(vehicle.getYearOfConstruction())),
                        new Pair<>(AnalyticsKey2.DRIVE_TRAIN,
                                vehicle.getDriveTrain() != null ? vehicle.getDriveTrain().name() :
                                        "Unknown"),
                        new Pair<>(AnalyticsKey2.VEHICLE_COUNT,
                                String.valueOf(vehicles.size())),
                        new Pair<>(AnalyticsKey2.INDEX,
                                String.valueOf(vehicles.indexOf(vehicle))),
                        new Pair<>(AnalyticsKey2.BRAND,
                                vehicle.getBrand() != null ? vehicle.getBrand().name() : "Unknown"),
                        new Pair<>(AnalyticsKey2.MODEL, vehicle.getModel()),
                        new Pair<>(AnalyticsKey2.FUEL_TYPE,
                                vehicle.getFuelType() != null ? vehicle.getFuelType().name() :
                                        "Unknown")));
    }

}
