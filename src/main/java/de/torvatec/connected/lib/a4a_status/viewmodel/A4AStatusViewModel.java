/*
 * Turns A4A vehicle status events into display values for a status screen. init subscribes to
 * every status event on the event bus and starts a one-shot read of the active vehicle's cached
 * status; the cached read only logs its outcome. Each bus event is formatted into odometer,
 * average-speed and consumption string pairs plus a location-available flag, and these are pushed
 * into behavior relays that the getters expose on the main thread. All subscriptions go into one
 * shared composite that deinit clears, so calling init twice without deinit adds a second set. A
 * locate click sends an analytics event and publishes the vehicle finder screen on the route
 * relay.
 */
package de.torvatec.connected.lib.a4a_status.viewmodel;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.locale.DistanceUnit;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.locale_converter.speed.UnitLabelFormatter;
import de.torvatec.connected.lib.remote_status.helper.EfficiencyFormatter;
import de.torvatec.connected.lib.routes.A4AScreen;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Single;
import rx.Subscription;

public class A4AStatusViewModel implements A4AStatusViewModel2 {
    /**
     * This logger is named "a4a" rather than after the class.
     */
    private static final Logger logger;
    private EfficiencyFormatter consumptionFormatter;
    /**
     * Behavior relays replay their latest value to each new subscriber, so a screen that
     * subscribes after a status event still gets the current odometer, speed and consumption.
     */
    private BehaviorRelay<Pair<String, String>> odometerSubject;
    private BehaviorRelay<Pair<String, String>> averageSpeedSubject;
    private BehaviorRelay<Pair<String, String>> averageConsumptionSubject;
    /**
     * Set true on every status event from the bus, before any formatting happens.
     */
    private BehaviorRelay<Boolean> statusReceivedSubject;
    /**
     * Holds the latest result of isLocationAvailable, and shouldShowLocateVehicleButton exposes
     * it.
     */
    private BehaviorRelay<Boolean> locationAvailableSubject;
    /**
     * A publish relay does not replay, so a route event emitted before anyone subscribes to
     * getRouteEvents is lost.
     */
    private PublishRelay<A4AScreen> screenSubject;
	private EventBus<Object> vehicleEventSource;
    private VehicleRepository vehicleProvider;
    private VehicleStatusProvider vehicleStatusRepository;
    private SchedulerSource schedulerProvider;
    private DistanceConverter unitFormatter;
    private UnitLabelFormatter speedFormatter;
    private EventSender tracker;
    /**
     * Passed in by the caller. init adds every subscription it makes here, and deinit clears it.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;
    private static transient boolean[] $jacocoData;

    static {
        boolean[] probes = $jacocoInit();
        logger = LoggerFactory.getLogger("a4a");
        probes[51] = true;
    }

    /**
     * The relays are created before any subscription exists, so the getters work before init and
     * wait for the first value.
     */
    public A4AStatusViewModel(EventBus<Object> vehicleEventSource, VehicleRepository vehicleProvider, VehicleStatusProvider vehicleStatusRepository, SchedulerSource schedulerProvider, DistanceConverter unitFormatter, UnitLabelFormatter speedFormatter, EfficiencyFormatter consumptionFormatter, EventSender tracker, rx.subscriptions.CompositeSubscription subscriptions) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        this.odometerSubject = BehaviorRelay.create();
        probes[1] = true;
        this.averageSpeedSubject = BehaviorRelay.create();
        probes[2] = true;
        this.averageConsumptionSubject = BehaviorRelay.create();
        probes[3] = true;
        this.statusReceivedSubject = BehaviorRelay.create();
        probes[4] = true;
        this.locationAvailableSubject = BehaviorRelay.create();
        probes[5] = true;
        this.screenSubject = PublishRelay.create();
        this.vehicleEventSource = vehicleEventSource;
        this.vehicleProvider = vehicleProvider;
        this.vehicleStatusRepository = vehicleStatusRepository;
        this.schedulerProvider = schedulerProvider;
        this.unitFormatter = unitFormatter;
        this.speedFormatter = speedFormatter;
        this.consumptionFormatter = consumptionFormatter;
        this.tracker = tracker;
        this.subscriptions = subscriptions;
        probes[6] = true;
    }

    @Override
    public void init() {
        boolean[] probes = $jacocoInit();
        // First the bus subscription is registered, then the cached-status read is started; both
        // land in the shared composite.
        observeVehicleStatus();
        probes[7] = true;
        subscribeStatusUpdates();
        probes[8] = true;
    }

    @Override
    public void deinit() {
        boolean[] probes = $jacocoInit();
        // clear unsubscribes everything held but leaves the composite usable, so init can run
        // again later; unsubscribe would instead make every later add cancel at once.
        this.subscriptions.clear();
        probes[9] = true;
    }

    @Override
    public Observable<Pair<String, String>> getCurrentMileage() {
        boolean[] probes = $jacocoInit();
        // observeOn moves delivery to the main thread, because the relays emit on whatever thread
        // delivered the status event. asObservable hides the relay so that callers cannot push
        // values into it.
        Observable<Pair<String, String>> observable = this.odometerSubject.observeOn(this.schedulerProvider.mainThread()).asObservable();
        probes[11] = true;
        return observable;
    }

    @Override
    public Observable<Pair<String, String>> getAverageSpeed() {
        boolean[] probes = $jacocoInit();
        // Speed pairs come from the same relay pattern, so a late subscriber gets the last
        // formatted pair, or nothing before the first event.
        Observable<Pair<String, String>> observable = this.averageSpeedSubject.observeOn(this.schedulerProvider.mainThread()).asObservable();
        probes[12] = true;
        return observable;
    }

    @Override
    public Observable<Pair<String, String>> getAverageConsumption() {
        boolean[] probes = $jacocoInit();
        Observable<Pair<String, String>> observable = this.averageConsumptionSubject.observeOn(this.schedulerProvider.mainThread()).asObservable();
        probes[13] = true;
        return observable;
    }

    @Override
    public Observable<Boolean> shouldShowLocateVehicleButton() {
        boolean[] probes = $jacocoInit();
        BehaviorRelay<Boolean> locationAvailableSubject = this.locationAvailableSubject;
        SchedulerSource schedulerSource = this.schedulerProvider;
        probes[14] = true;
        // A subscriber gets the latest flag right away, so the button state is correct even if it
        // subscribes after the first event.
        Observable<Boolean> observable = locationAvailableSubject.observeOn(schedulerSource.mainThread()).asObservable();
        probes[15] = true;
        return observable;
    }

    @Override
    public void onLocateVehicleClicked() {
        boolean[] probes = $jacocoInit();
        // The analytics event goes out before the route is published, so it is sent even when no
        // one is listening to getRouteEvents.
        this.tracker.sendEvent(AnalyticsEvent.VEHICLE_FINDER_OPENED);
        probes[16] = true;
        this.screenSubject.call(A4AScreen.A4A_VEHICLE_FINDER_SCREEN);
        probes[17] = true;
    }

    @Override
    public Observable<A4AScreen> getRouteEvents() {
        boolean[] probes = $jacocoInit();
        // There is no observeOn here, so route events arrive on the thread that called
        // onLocateVehicleClicked.
        Observable<A4AScreen> observable = this.screenSubject.asObservable();
        probes[18] = true;
        return observable;
    }

    /**
     * Subscribes to every A4AVehicleStatus posted on the event bus, for as long as the
     * subscription stays in the composite.
     */
    private void observeVehicleStatus() {
        boolean[] probes = $jacocoInit();
        rx.subscriptions.CompositeSubscription subscriptions = this.subscriptions;
        Observable observeEvents = this.vehicleEventSource.observeEvents(A4AVehicleStatus.class);
        rx.functions.Action1<A4AVehicleStatus> statusAction = new rx.functions.Action1<A4AVehicleStatus>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void call(A4AVehicleStatus vehicleStatus) {
                boolean[] probes = $jacocoInit();
                // This flag is pushed before any field is read, so it turns true even if a later
                // formatting step throws.
                A4AStatusViewModel.this.statusReceivedSubject.call(Boolean.valueOf(true));
                probes[1] = true;
                // Each of the three metrics has its own fallback, so every event overwrites all
                // three relays and no value from an earlier event is left behind.
                if (vehicleStatus.getOdometer() != null) {
                    probes[2] = true;
                    // The odometer is always formatted as METRIC, whatever else is configured; a
                    // missing odometer instead gets the formatter's dash-and-unit pair.
                    A4AStatusViewModel.this.odometerSubject.call(A4AStatusViewModel.this.unitFormatter.formatDistanceParts(vehicleStatus.getOdometer(), DistanceUnit.METRIC));
                    probes[3] = true;
                } else {
                    A4AStatusViewModel.this.odometerSubject.call(A4AStatusViewModel.this.unitFormatter.getDashAndUnit());
                    probes[4] = true;
                }
                if (vehicleStatus.getAverageSpeed() != null) {
                    probes[5] = true;
                    // Only the averageSpeed1 field of the average-speed object is shown; a missing
                    // object gets the formatter's empty value.
                    A4AStatusViewModel.this.averageSpeedSubject.call(A4AStatusViewModel.this.speedFormatter.formatValue(vehicleStatus.getAverageSpeed().averageSpeed1));
                    probes[6] = true;
                } else {
                    A4AStatusViewModel.this.averageSpeedSubject.call(A4AStatusViewModel.this.speedFormatter.getEmptyValue());
                    probes[7] = true;
                }
                if (vehicleStatus.getAverageConsumption() != null) {
                    probes[8] = true;
                    // Consumption always goes through formatConsumptionPair, which receives null
                    // when the value is missing. That formatter therefore decides the placeholder,
                    // unlike speed and odometer, which call separate empty-value methods.
                    A4AStatusViewModel.this.averageConsumptionSubject.call(A4AStatusViewModel.this.consumptionFormatter.formatConsumptionPair(vehicleStatus.getAverageConsumption().averageConsumption1));
                    probes[9] = true;
                } else {
                    A4AStatusViewModel.this.averageConsumptionSubject.call(A4AStatusViewModel.this.consumptionFormatter.formatConsumptionPair(null));
                    probes[10] = true;
                }
                // isLocationAvailable reads the active vehicle again at this point, so the flag
                // follows the vehicle that is active when the event arrives, not the one active at
                // init.
                boolean isLocationAvailable = A4AStatusViewModel.this.isLocationAvailable(vehicleStatus);
                probes[11] = true;
                A4AStatusViewModel.this.locationAvailableSubject.call(Boolean.valueOf(isLocationAvailable));
                probes[12] = true;
                probes[13] = true;
            }

            // Lazily fetches this class's coverage probes.
            private static boolean[] $jacocoInit() {
                boolean[] probes;
                boolean[] cachedProbes = $jacocoData;
                if (cachedProbes == null) {
                    probes = Offline.getProbes(7734246972999746307L, "de/torvatec/connected/lib/a4a_status/viewmodel/A4AStatusViewModel$1", 14);
                    $jacocoData = probes;
                } else {
                    probes = cachedProbes;
                }
                return probes;
            }
        };
        // Errors from the bus stream are only logged. An exception thrown inside statusAction is
        // also routed here by RxJava 1, and either way the subscription ends, so later status
        // events are ignored until init runs again.
        rx.functions.Action1<Throwable> errorAction = new rx.functions.Action1<Throwable>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void call(Throwable e) {
                boolean[] probes = $jacocoInit();
                A4AStatusViewModel.logger.error("Unable to observe A4A vehicle event status", e);
                probes[1] = true;
                probes[2] = true;
            }

            // Lazily fetches this class's coverage probes.
            private static boolean[] $jacocoInit() {
                boolean[] probes;
                boolean[] cachedProbes = $jacocoData;
                if (cachedProbes == null) {
                    probes = Offline.getProbes(-7422690493117065043L, "de/torvatec/connected/lib/a4a_status/viewmodel/A4AStatusViewModel$2", 3);
                    $jacocoData = probes;
                } else {
                    probes = cachedProbes;
                }
                return probes;
            }
        };
        probes[19] = true;
        Subscription subscription = observeEvents.subscribe(statusAction, errorAction);
        probes[20] = true;
        subscriptions.add(subscription);
        probes[21] = true;
    }

    /**
     * Requests the active vehicle's cached status once. If there is no active vehicle, nothing is
     * subscribed and the method just returns.
     */
    private void subscribeStatusUpdates() {
        boolean[] probes = $jacocoInit();
        ConnectedVehicle2 vehicle = this.vehicleProvider.getActiveVehicle();
        if (vehicle == null) {
            probes[22] = true;
        } else {
            probes[23] = true;
            // getCachedStatus returns an RxJava 2 source; toV1Single adapts it to an RxJava 1
            // Single so its subscription can join the RxJava 1 composite.
            rx.subscriptions.CompositeSubscription subscriptions = this.subscriptions;
            // The cached status is read by the selected vehicle's VIN.
            Single statusUpdates = RxJavaInterop.toV1Single(this.vehicleStatusRepository.getCachedStatus(vehicle.getVin()));
            // The cached status is only logged at debug level and never reaches the relays, so the
            // screen's values come from bus events alone.
            rx.functions.Action1<A4AVehicleStatus> statusAction = new rx.functions.Action1<A4AVehicleStatus>() {
                private static transient boolean[] $jacocoData;

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                @Override
                public void call(A4AVehicleStatus status) {
                    boolean[] probes = $jacocoInit();
                    A4AStatusViewModel.logger.debug("Got A4A Status update");
                    probes[1] = true;
                    probes[2] = true;
                }

                // Lazily fetches this class's coverage probes.
                private static boolean[] $jacocoInit() {
                    boolean[] probes;
                    boolean[] cachedProbes = $jacocoData;
                    if (cachedProbes == null) {
                        probes = Offline.getProbes(-6377046493172497307L, "de/torvatec/connected/lib/a4a_status/viewmodel/A4AStatusViewModel$3", 3);
                        $jacocoData = probes;
                    } else {
                        probes = cachedProbes;
                    }
                    return probes;
                }
            };
            // A failed cached read is logged and otherwise ignored; the bus subscription keeps
            // running.
            rx.functions.Action1<Throwable> errorAction = new rx.functions.Action1<Throwable>() {
                private static transient boolean[] $jacocoData;

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                @Override
                public void call(Throwable e) {
                    boolean[] probes = $jacocoInit();
                    A4AStatusViewModel.logger.error("Unable to get A4A status update", e);
                    probes[1] = true;
                    probes[2] = true;
                }

                // Lazily fetches this class's coverage probes.
                private static boolean[] $jacocoInit() {
                    boolean[] probes;
                    boolean[] cachedProbes = $jacocoData;
                    if (cachedProbes == null) {
                        probes = Offline.getProbes(1081504351545769780L, "de/torvatec/connected/lib/a4a_status/viewmodel/A4AStatusViewModel$4", 3);
                        $jacocoData = probes;
                    } else {
                        probes = cachedProbes;
                    }
                    return probes;
                }
            };
            probes[24] = true;
            // A Single either emits once or fails, so this subscription ends on its own; keeping
            // it in the composite still lets deinit cancel a read that is in progress.
            Subscription subscription = statusUpdates.subscribe(statusAction, errorAction);
            probes[25] = true;
            subscriptions.add(subscription);
            probes[26] = true;
        }
        probes[27] = true;
    }

    // The vehicle can be located only if it is not location-restricted and reported coordinates.
    private boolean isLocationAvailable(A4AVehicleStatus status) {
        boolean locationAvailable = false;
        boolean[] probes = $jacocoInit();
        ConnectedVehicle2 vehicle = this.vehicleProvider.getActiveVehicle();
        probes[28] = true;
        boolean locationRestricted;
        // Having no active vehicle counts as unrestricted, so the result then depends only on
        // coordinates.
        if (vehicle == null) {
            probes[29] = true;
            probes[32] = true;
            locationRestricted = false;
        } else if (vehicle.isLocationRestricted()) {
            probes[31] = true;
            locationRestricted = true;
        } else {
            probes[30] = true;
            probes[32] = true;
            locationRestricted = false;
        }
        probes[33] = true;
        boolean hasCoordinates;
        // Any non-null coordinates object counts as present; its contents are not checked.
        if (status.coordinates() != null) {
            probes[34] = true;
            hasCoordinates = true;
        } else {
            probes[35] = true;
            hasCoordinates = false;
        }
        // For example, a restricted vehicle with coordinates gives false, an unrestricted vehicle
        // with null coordinates gives false, and an unrestricted or absent vehicle with
        // coordinates gives true.
        if (locationRestricted) {
            probes[36] = true;
            probes[39] = true;
        } else if (hasCoordinates) {
            probes[38] = true;
            locationAvailable = true;
        } else {
            probes[37] = true;
            probes[39] = true;
        }
        probes[40] = true;
        return locationAvailable;
    }

    // Lazily fetches this class's coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cachedProbes = $jacocoData;
        if (cachedProbes == null) {
            // 52 slots allow indices up to 51, which the static initializer uses. The anonymous
            // action classes keep separate arrays under their own $1 to $4 names.
            probes = Offline.getProbes(-8547962454393061340L, "de/torvatec/connected/lib/a4a_status/viewmodel/A4AStatusViewModel", 52);
            $jacocoData = probes;
        } else {
            probes = cachedProbes;
        }
        return probes;
    }
}
