/*
 * Tracks one remote 360 request for the active vehicle and exposes its progress to a view as
 * RxJava streams. init looks up the active vehicle and subscribes to four sources: network
 * availability, the last execution states, the play protection lock count and the vehicle status.
 * Each subscription is added to the injected CompositeDisposable, which deinit disposes. Their
 * callbacks fill the fields connected, vehicleStatus and publicKeyAvailable, and push values into
 * the status, busy and lock count relays. refresh reads those fields to choose between routing to
 * a no network screen, reporting a missing public key, or starting the service request, whose
 * updates and errors are mapped onto RemoteServiceStatus values. init must run before refresh,
 * because refresh dereferences vehicle.
 */
package de.torvatec.connected.lib.remote360.viewmodel;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.MappingUtils;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.exceptions3.Remote360CryptoExecutionError;
import de.torvatec.connected.lib.exceptions3.Remote360TransmissionViewModelException;
import de.torvatec.connected.lib.networkavailability.AvailabilityProvider;
import de.torvatec.connected.lib.remote360.routes.DisplayNoNetworkConnectivityRoute;
import de.torvatec.connected.lib.remote360.routes.DisplayRemote360CallInProgressRoute;
import de.torvatec.connected.lib.remote360.routes.Remote360Route;
import de.torvatec.connected.lib.remote360.routes.RemoteView3dScreenRoute;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceExecutionError;
import de.torvatec.connected.lib.remote_services.models.RemoteServicePollingCanceledError;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceStatus;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceClient;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.errors.service.ServiceExecutionError;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.ReplayRelay;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.jacoco.agent.rt.internal.Offline;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

/**
 * Holds mutable state for a single init/deinit cycle. After deinit the injected
 * CompositeDisposable is disposed, and RxJava disposes anything added to a disposed composite at
 * once, so subscriptions from a later init would be cancelled straight away.
 */
public class TransmissionViewModel implements Remote360StatusViewModel {

    /**
     * Per-class JaCoCo probe array, fetched lazily by probes() and then cached here for every
     * later call.
     */
    private static transient boolean[] $jacocoData = null;

    private AvailabilityProvider networkMonitor;

    private RemoteServiceClient remoteServices;

    private VehicleRepository vehicleProvider;

    private CompositeDisposable disposables;

    private VehicleStatusProvider vehicleStatusProvider;

    private final Logger logger;

    private SchedulerSource schedulers;

    private ConnectedVehicle2 vehicle;

    /**
     * Last availability value seen from networkMonitor. It stays false until the first emission
     * arrives, so a refresh before that takes the no network branch.
     */
    private boolean connected;

    /**
     * Keeps every status ever pushed and replays the whole sequence to each new subscriber, so a
     * view that subscribes late still sees every step, not only the latest.
     */
    private ReplayRelay<RemoteServiceStatus> transmissionStatus = ReplayRelay.create();

    /**
     * Delivers routes only to subscribers present at the moment of emission; a route emitted while
     * nothing is subscribed is dropped.
     */
    private PublishRelay<Remote360Route> route = PublishRelay.create();

    /**
     * Replayed flag that isEnabled exposes after removing repeats. It is set true on final, error,
     * missing key and lock states, and false just before a request starts.
     */
    private ReplayRelay<Boolean> busy = ReplayRelay.create();

    private final EventSender tracker;

    /**
     * Holds only the most recent play protection lock count and hands that one value to each new
     * subscriber.
     */
    private BehaviorRelay<Integer> playProtectionLockTimes = BehaviorRelay.create();

    /**
     * Last non-null response from the vehicle status load. refresh reads its public key and
     * position; it is null until a load succeeds.
     */
    private RemoteResponse vehicleStatus;

    /**
     * True only while the last vehicle status had a non-empty public key. handleVehicleStatus
     * resets it at its start, and the load error handler clears it.
     */
    private boolean publicKeyAvailable = false;

    /**
     * Only stores the collaborators. Nothing is subscribed and no vehicle is looked up until init
     * runs.
     */
    public TransmissionViewModel(RemoteServiceClient remoteServices,
                                 VehicleRepository vehicleProvider,
                                 AvailabilityProvider networkMonitor,
                                 CompositeDisposable disposables,
                                 VehicleStatusProvider vehicleStatusProvider,
                                 Logger logger,
                                 SchedulerSource schedulers,
                                 EventSender tracker) {
        // Each $jacocoInit[i] = true assignment in this class only marks a code path as covered
        // for JaCoCo and has no effect on behaviour.
        boolean[] $jacocoInit = probes();
        $jacocoInit[0] = true;
        $jacocoInit[1] = true;
        $jacocoInit[2] = true;
        $jacocoInit[3] = true;
        this.networkMonitor = networkMonitor;
        this.remoteServices = remoteServices;
        this.vehicleProvider = vehicleProvider;
        this.disposables = disposables;
        this.vehicleStatusProvider = vehicleStatusProvider;
        this.logger = logger;
        this.schedulers = schedulers;
        this.tracker = tracker;
        $jacocoInit[4] = true;
    }

    /**
     * Fails fast when there is no active vehicle, because refresh and the vehicle status callbacks
     * all read vehicle.getLicensePlate().
     */
    @Override
    public void init() {
        boolean[] $jacocoInit = probes();
        vehicle = vehicleProvider.getActiveVehicle();

        // The exception propagates to the caller of init. No subscription has been made at this
        // point, so nothing is left to dispose.
        if (vehicle == null) {
            $jacocoInit[5] = true;
            Remote360TransmissionViewModelException exception = new Remote360TransmissionViewModelException("This " +
                    "view model should NEVER be created without a valid active vehicle.");
            $jacocoInit[6] = true;
            throw exception;
        }
        logger.debug("Initializing TransmissionVM for vehicle " + vehicle.getLicensePlate());
        $jacocoInit[7] = true;
        // vehicle is assigned before these calls because observeVehicleStatus passes its licence
        // plate to loadStatus. Network availability is observed first, so connected can be set as
        // early as possible.
        observeNetworkAvailability();
        $jacocoInit[8] = true;
        observeLastExecutionStates();
        $jacocoInit[9] = true;
        observePlayProtectionLock();
        $jacocoInit[10] = true;
        observeVehicleStatus();
        $jacocoInit[11] = true;
    }

    /**
     * Cancels every subscription made by init and refresh, including a running service request and
     * a pending FINISHED timer, so no relay receives values afterwards.
     */
    @Override
    public void deinit() {
        boolean[] $jacocoInit = probes();
        disposables.dispose();
        $jacocoInit[12] = true;
    }

    /**
     * Chooses one of three paths from the current fields: no network, no public key, or start the
     * request. The no network and no key paths each send their own analytics event and make no
     * service call.
     */
    @Override
    public void refresh() {
        boolean[] $jacocoInit = probes();
        // connected reflects the last network emission. When it is false only an analytics event
        // and a route are emitted; busy and the status stream are left untouched.
        if (!connected) {
            $jacocoInit[13] = true;
            tracker.sendEvent(AnalyticsEvent.REMOTE360_NOT_STARTED_NO_CONNECTION);
            $jacocoInit[14] = true;
            route.accept(DisplayNoNetworkConnectivityRoute.INSTANCE);
            $jacocoInit[15] = true;
        } else if (!publicKeyAvailable) {
            $jacocoInit[16] = true;
            busy.accept(true);
            $jacocoInit[17] = true;
            transmissionStatus.accept(RemoteServiceStatus.NO_PUBLIC_KEY);
            $jacocoInit[18] = true;
            tracker.sendEvent(AnalyticsEvent.REMOTE360_EXECUTION_FAILED, new Pair<>
                    (AnalyticsKey2.REMOTE360_ERROR_TYPE, "NoPublicKey"));
            $jacocoInit[19] = true;
        } else {
            // busy is set false before the request starts, so isEnabled reports false while the
            // request runs, until a final status or an error sets it back to true.
            tracker.sendEvent(AnalyticsEvent.REMOTE360_STARTED_SUCCESSFULLY_LAUNCHED);
            $jacocoInit[20] = true;
            busy.accept(false);
            $jacocoInit[21] = true;
            route.accept(DisplayRemote360CallInProgressRoute.INSTANCE);
            $jacocoInit[22] = true;

            CompositeDisposable compositeDisposable = disposables;
            // vehicleStatus cannot be null here, because publicKeyAvailable is only set true
            // directly after a non-null response with a non-empty key is stored.
            Observable<RemoteServiceStatus> statusObservable = remoteServices.requestService(
                    vehicle.getLicensePlate(), vehicleStatus.getPublicKey(), vehicleStatus.getPosition());
            $jacocoInit[23] = true;
            // Uses the same status and error consumers as the connected path of
            // observeLastExecutionStates. No observeOn is applied, so the callbacks run on
            // whichever scheduler requestService emits on.
            Disposable subscription = statusObservable.subscribe(createStatusUpdateObserver(),
                    createErrorHandler());
            $jacocoInit[24] = true;
            // Each refresh adds one more subscription, and all of them stay active until deinit
            // disposes the composite.
            compositeDisposable.add(subscription);
            $jacocoInit[25] = true;

        }
        $jacocoInit[26] = true;
    }

    /**
     * Mirrors the client's lock count into playProtectionLockTimes. Any count also marks the
     * transmission as blocked by the lock.
     */
    private void observePlayProtectionLock() {
        boolean[] $jacocoInit = probes();
        class PlayProtectionLockTimeConsumer implements Consumer<Integer> {

            private static transient boolean[] $jacocoData = null;

            PlayProtectionLockTimeConsumer() {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            /**
             * Every value is forwarded to the relay first. Any non-null count, including 0, then
             * sets PLAY_PROTECTION_LOCK_NOT_OK and busy true; for example, a count of 0 still
             * blocks.
             */
            public void handlePlayProtectionLockTime(Integer integer) {
                boolean[] $jacocoInit = $jacocoInit();
                playProtectionLockTimes.accept(integer);
                if (integer == null) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    transmissionStatus.accept(RemoteServiceStatus.PLAY_PROTECTION_LOCK_NOT_OK);
                    $jacocoInit[3] = true;
                    busy.accept(true);
                    $jacocoInit[4] = true;
                }
                $jacocoInit[5] = true;
            }

            /**
             * RxJava entry point; it only delegates to the named handler.
             */
            public void accept(Integer value) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                handlePlayProtectionLockTime(value);
                $jacocoInit[6] = true;
            }

            /**
             * The same lazy lookup as probes(), but each local class fetches and caches its own
             * probe array.
             */
            private static boolean[] $jacocoInit() {
                boolean[] $jacocoData = PlayProtectionLockTimeConsumer.$jacocoData;
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(-5101210187828406260L, "de/torvatec/connected/lib/remote360/view_model/Remote360TransmissionViewModel$1", 7);
                    PlayProtectionLockTimeConsumer.$jacocoData = $jacocoData;
                }
                return $jacocoData;
            }
        }
        class PlayProtectionLockErrorConsumer implements Consumer<Throwable> {

            private static transient boolean[] $jacocoData = null;

            PlayProtectionLockErrorConsumer() {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            /**
             * Only logs. RxJava ends the stream after onError, so the lock count and the status
             * stay at their last values.
             */
            public void handlePlayProtectionLockError(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                logger.error("Unable to get play protection lock time", throwable);
                $jacocoInit[1] = true;
            }

            public void accept(Throwable value) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                handlePlayProtectionLockError(value);
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoData = PlayProtectionLockErrorConsumer.$jacocoData;
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(8939421954849105076L, "de/torvatec/connected/lib/remote360/view_model/Remote360TransmissionViewModel$2", 3);
                    PlayProtectionLockErrorConsumer.$jacocoData = $jacocoData;
                }
                return $jacocoData;
            }
        }

        CompositeDisposable compositeDisposable = disposables;
        Observable<Integer> lockTimes = remoteServices.getCount();
        SchedulerSource schedulerSource = schedulers;
        $jacocoInit[27] = true;
        // Emissions are moved to the main thread before the consumer writes to the relays.
        Observable<Integer> lockTimesOnMain = lockTimes.observeOn(schedulerSource.mainThread2());
        Consumer<Integer> playProtectionLockTimesObserver = new PlayProtectionLockTimeConsumer();
        Consumer<Throwable> playProtectionLockTimesErrorObserver = new PlayProtectionLockErrorConsumer();
        $jacocoInit[28] = true;
        Disposable subscription = lockTimesOnMain.subscribe(playProtectionLockTimesObserver,
                playProtectionLockTimesErrorObserver);
        $jacocoInit[29] = true;
        compositeDisposable.add(subscription);
        $jacocoInit[30] = true;
    }

    /**
     * The source of earlier states depends on the client. When it is connected, its live status
     * stream is followed; otherwise the stored list from getServices is replayed once.
     */
    private void observeLastExecutionStates() {
        boolean[] $jacocoInit = probes();
        // This path uses the shared status consumer, so a FINISHED state arriving here also starts
        // the delayed route to the 3D view.
        if (remoteServices.isConnected()) {
            $jacocoInit[31] = true;
            CompositeDisposable compositeDisposable = disposables;
            Observable<RemoteServiceStatus> statusObservable = remoteServices.getRemoteServices();
            $jacocoInit[32] = true;
            Disposable subscription = statusObservable.subscribe(createStatusUpdateObserver(),
                    createErrorHandler());
            $jacocoInit[33] = true;
            compositeDisposable.add(subscription);
            $jacocoInit[34] = true;
        } else {
            // This local consumer handles stored states only. It pushes each one and sets busy for
            // final states, but unlike the shared consumer it never starts the FINISHED timer.
            class LastExecutionStateConsumer implements Consumer<RemoteServiceStatus> {

                private static transient boolean[] $jacocoData = null;

                LastExecutionStateConsumer() {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[0] = true;
                }

                public void handleLastExecutionState(RemoteServiceStatus status) {
                    boolean[] $jacocoInit = $jacocoInit();
                    transmissionStatus.accept(status);
                    $jacocoInit[1] = true;
                    handleRemoteStatus(status);
                    $jacocoInit[2] = true;
                }

                public void accept(RemoteServiceStatus status) throws Exception {
                    boolean[] $jacocoInit = $jacocoInit();
                    handleLastExecutionState(status);
                    $jacocoInit[3] = true;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] $jacocoData = LastExecutionStateConsumer.$jacocoData;
                    if ($jacocoData == null) {
                        $jacocoData = Offline.getProbes(-7811750246795178994L, "de/torvatec/connected/lib/remote360/view_model/Remote360TransmissionViewModel$3", 4);
                        LastExecutionStateConsumer.$jacocoData = $jacocoData;
                    }
                    return $jacocoData;
                }
            }
            class LastExecutionStatesErrorConsumer implements Consumer<Throwable> {

                private static transient boolean[] $jacocoData = null;

                LastExecutionStatesErrorConsumer() {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[0] = true;
                }

                /**
                 * Errors are only logged; any states emitted before the error remain in the replay
                 * relay.
                 */
                public void handleLastExecutionStatesError(Throwable throwable) {
                    boolean[] $jacocoInit = $jacocoInit();
                    logger.error("Unable to get last execution states", throwable);
                    $jacocoInit[1] = true;
                }

                public void accept(Throwable value) throws Exception {
                    boolean[] $jacocoInit = $jacocoInit();
                    handleLastExecutionStatesError(value);
                    $jacocoInit[2] = true;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] $jacocoData = LastExecutionStatesErrorConsumer.$jacocoData;
                    if ($jacocoData == null) {
                        $jacocoData = Offline.getProbes(5497106463892758037L, "de/torvatec/connected/lib/remote360/view_model/Remote360TransmissionViewModel$4", 3);
                        LastExecutionStatesErrorConsumer.$jacocoData = $jacocoData;
                    }
                    return $jacocoData;
                }
            }

            CompositeDisposable compositeDisposable = disposables;
            // fromIterable emits the stored statuses in iteration order and then completes. The
            // raw Observable type leaves the element type unchecked, so getServices must yield
            // RemoteServiceStatus values.
            Observable statusObservable = Observable.fromIterable(remoteServices.getServices());
            SchedulerSource schedulerSource = schedulers;
            $jacocoInit[35] = true;
            // States are delivered on the main thread, like the lock count and the vehicle status.
            Observable lastStatesOnMain = statusObservable.observeOn(schedulerSource.mainThread2());
            Consumer<RemoteServiceStatus> lastExecutionStateObserver = new LastExecutionStateConsumer();
            Consumer<Throwable> lastExecutionStateErrorObserver = new LastExecutionStatesErrorConsumer();
            $jacocoInit[36] = true;
            Disposable subscription = lastStatesOnMain.subscribe(lastExecutionStateObserver,
                    lastExecutionStateErrorObserver);
            $jacocoInit[37] = true;
            compositeDisposable.add(subscription);
            $jacocoInit[38] = true;
        }
        $jacocoInit[39] = true;
    }

    /**
     * Keeps the connected field current. No observeOn is applied, so the field is written on
     * whatever thread observeAvailability emits on.
     */
    private void observeNetworkAvailability() {
        boolean[] $jacocoInit = probes();
        class NetworkAvailabilityConsumer implements Consumer<Boolean> {

            private static transient boolean[] $jacocoData = null;

            NetworkAvailabilityConsumer() {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            /**
             * Only updates the field. A change in availability does not re-run refresh; the new
             * value takes effect on the next refresh call.
             */
            public void handleNetworkAvailability(Boolean isAvailable) {
                boolean[] $jacocoInit = $jacocoInit();
                connected = isAvailable;
                $jacocoInit[1] = true;
            }

            public void accept(Boolean value) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                handleNetworkAvailability(value);
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoData = NetworkAvailabilityConsumer.$jacocoData;
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(5020576048992033152L, "de/torvatec/connected/lib/remote360/view_model/Remote360TransmissionViewModel$5", 3);
                    NetworkAvailabilityConsumer.$jacocoData = $jacocoData;
                }
                return $jacocoData;
            }
        }
        class NetworkAvailabilityErrorConsumer implements Consumer<Throwable> {

            private static transient boolean[] $jacocoData = null;

            NetworkAvailabilityErrorConsumer() {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            /**
             * After an error the stream ends and connected keeps its last value for every later
             * refresh.
             */
            public void handleNetworkAvailabilityError(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                logger.error("Unable to get network availability update", throwable);
                $jacocoInit[1] = true;
            }

            public void accept(Throwable value) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                handleNetworkAvailabilityError(value);
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoData = NetworkAvailabilityErrorConsumer.$jacocoData;
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(-6472043914710375989L, "de/torvatec/connected/lib/remote360/view_model/Remote360TransmissionViewModel$6", 3);
                    NetworkAvailabilityErrorConsumer.$jacocoData = $jacocoData;
                }
                return $jacocoData;
            }
        }

        CompositeDisposable compositeDisposable = disposables;
        Observable<Boolean> availability = networkMonitor.observeAvailability();
        Consumer<Boolean> networkAvailabilityObserver = new NetworkAvailabilityConsumer();
        Consumer<Throwable> networkAvailabilityErrorObserver = new NetworkAvailabilityErrorConsumer();
        $jacocoInit[40] = true;
        Disposable subscription = availability.subscribe(networkAvailabilityObserver,
                networkAvailabilityErrorObserver);
        $jacocoInit[41] = true;
        compositeDisposable.add(subscription);
        $jacocoInit[42] = true;
    }

    /**
     * Loads the vehicle status once per init. The result, or the error, decides whether a public
     * key is available for refresh.
     */
    private void observeVehicleStatus() {
        boolean[] $jacocoInit = probes();
        class VehicleStatusConsumer implements Consumer<RemoteResponse> {

            private static transient boolean[] $jacocoData = null;

            VehicleStatusConsumer() {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            /**
             * Delegates to handleVehicleStatus, so a successful load and a null response share one
             * code path.
             */
            public void handleVehicleStatusUpdate(RemoteResponse value)
                    throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                handleVehicleStatus(value);
                $jacocoInit[1] = true;
            }

            public void accept(RemoteResponse value) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                handleVehicleStatusUpdate(value);
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoData = VehicleStatusConsumer.$jacocoData;
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(5266640637071642903L, "de/torvatec/connected/lib/remote360/view_model/Remote360TransmissionViewModel$7", 3);
                    VehicleStatusConsumer.$jacocoData = $jacocoData;
                }
                return $jacocoData;
            }
        }
        class VehicleStatusErrorConsumer implements Consumer<Throwable> {

            private static transient boolean[] $jacocoData = null;

            VehicleStatusErrorConsumer() {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            /**
             * The flag is cleared before logging, so a failed reload also withdraws a key from an
             * earlier success, while vehicleStatus itself keeps the old response.
             * VEHICLE_STATUS_NOT_AVAILABLE is shown only when isPublicKeyCheckNeeded returns true.
             */
            public void handleVehicleStatusError(Throwable throwable) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                publicKeyAvailable = false;
                $jacocoInit[1] = true;
                logger.error("Unable to load VehicleStatus in Remote360 for vin:" + vehicle.getLicensePlate(), throwable);
                $jacocoInit[2] = true;
                if (!isPublicKeyCheckNeeded()) {
                    $jacocoInit[3] = true;
                } else {
                    $jacocoInit[4] = true;
                    transmissionStatus.accept(RemoteServiceStatus.VEHICLE_STATUS_NOT_AVAILABLE);
                    $jacocoInit[5] = true;
                }
                $jacocoInit[6] = true;
            }

            public void accept(Throwable value) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                handleVehicleStatusError(value);
                $jacocoInit[7] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoData = VehicleStatusErrorConsumer.$jacocoData;
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(-6954138545299221468L, "de/torvatec/connected/lib/remote360/view_model/Remote360TransmissionViewModel$8", 8);
                    VehicleStatusErrorConsumer.$jacocoData = $jacocoData;
                }
                return $jacocoData;
            }
        }

        CompositeDisposable compositeDisposable = disposables;
        // The licence plate of the active vehicle identifies which status to load; the second
        // argument is passed as true.
        Single<RemoteResponse> statusSingle = vehicleStatusProvider.loadStatus(vehicle.getLicensePlate(),
                true);
        SchedulerSource schedulerSource = schedulers;
        $jacocoInit[43] = true;
        // The load runs on the io scheduler and its result is delivered on the main thread, where
        // the consumers write the fields that refresh reads.
        Single<RemoteResponse> statusSubscribed = statusSingle.subscribeOn(schedulerSource.io2());
        SchedulerSource schedulerSource2 = schedulers;
        $jacocoInit[44] = true;
        Single<RemoteResponse> statusOnMain = statusSubscribed.observeOn(schedulerSource2.mainThread2());
        Consumer<RemoteResponse> vehicleStatusObserver = new VehicleStatusConsumer();
        Consumer<Throwable> vehicleStatusErrorObserver = new VehicleStatusErrorConsumer();
        $jacocoInit[45] = true;
        Disposable subscription = statusOnMain.subscribe(vehicleStatusObserver, vehicleStatusErrorObserver);
        $jacocoInit[46] = true;
        compositeDisposable.add(subscription);
        $jacocoInit[47] = true;
    }

    /**
     * Handles three cases: a null response, a response with a non-empty key, and a response whose
     * key is null or empty. Each case reports a status only when isPublicKeyCheckNeeded returns
     * true.
     */
    private void handleVehicleStatus(RemoteResponse vehicleStatus) {
        boolean[] $jacocoInit = probes();
        // Clearing the flag first means every path except the non-empty key branch leaves
        // publicKeyAvailable false.
        publicKeyAvailable = false;
        // A null response keeps any earlier vehicleStatus and only logs, reporting
        // VEHICLE_STATUS_NOT_AVAILABLE when a check is needed.
        if (vehicleStatus == null) {
            $jacocoInit[48] = true;
            logger.error("Unable to load VehicleStatus in Remote360 for vin:" + vehicle.getLicensePlate());
            $jacocoInit[49] = true;
            if (!isPublicKeyCheckNeeded()) {
                $jacocoInit[50] = true;
            } else {
                $jacocoInit[51] = true;
                transmissionStatus.accept(RemoteServiceStatus.VEHICLE_STATUS_NOT_AVAILABLE);
                $jacocoInit[52] = true;
            }
        } else {
            // The response is stored even when it has no key. Only the flag, not this field, gates
            // refresh.
            this.vehicleStatus = vehicleStatus;
            $jacocoInit[53] = true;
            // A null key falls through to the no-key reporting below, exactly like an empty one.
            if (this.vehicleStatus.getPublicKey() == null) {
                $jacocoInit[54] = true;
            } else if (this.vehicleStatus.getPublicKey().length() != 0) {
                logger.debug("Received VehicleStatus with PublicKey.");
                publicKeyAvailable = true;
                $jacocoInit[61] = true;
                // When a check is needed, the view is moved to UNKNOWN with busy true as soon as a
                // key arrives.
                if (!isPublicKeyCheckNeeded()) {
                    $jacocoInit[62] = true;
                } else {
                    $jacocoInit[63] = true;
                    logger.debug("Forward process status update = Remote360ProcessStatusUpdates.UNKNOWN");
                    $jacocoInit[64] = true;
                    busy.accept(true);
                    $jacocoInit[65] = true;
                    transmissionStatus.accept(RemoteServiceStatus.UNKNOWN);
                    $jacocoInit[66] = true;
                }
                $jacocoInit[67] = true;
                // Returning here skips the no-key reporting that follows for null and empty keys.
                return;
            } else {
                $jacocoInit[55] = true;
            }
            // Reached only for a non-null response whose key is null or empty.
            logger.debug("Vehicle had no PublicKey for vin:" + vehicle.getLicensePlate());
            $jacocoInit[56] = true;
            if (!isPublicKeyCheckNeeded()) {
                $jacocoInit[57] = true;
            } else {
                $jacocoInit[58] = true;
                transmissionStatus.accept(RemoteServiceStatus.NO_PUBLIC_KEY);
                $jacocoInit[59] = true;
                busy.accept(true);
                $jacocoInit[60] = true;
            }
        }
        $jacocoInit[67] = true;
    }

    /**
     * Sets busy true for statuses that MappingUtils.isFinalStatus treats as final. Any other
     * status leaves busy unchanged, so a running request keeps the value set by refresh.
     */
    private void handleRemoteStatus(RemoteServiceStatus status) {
        boolean[] $jacocoInit = probes();
        if (!MappingUtils.isFinalStatus(status)) {
            $jacocoInit[68] = true;
        } else {
            $jacocoInit[69] = true;
            busy.accept(true);
            $jacocoInit[70] = true;
        }
        $jacocoInit[71] = true;
    }

    /**
     * Builds a new consumer on each call. The consumer pushes each status, updates busy, and
     * schedules the route to the 3D view once the status is FINISHED.
     */
    private Consumer<RemoteServiceStatus> createStatusUpdateObserver() {
        boolean[] $jacocoInit = probes();
        class StatusUpdateConsumer implements Consumer<RemoteServiceStatus> {

            private static transient boolean[] $jacocoData = null;

            StatusUpdateConsumer() {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            /**
             * The status is pushed before busy changes, so a subscriber to both sees the final
             * status no later than the busy change.
             */
            public void handleStatusUpdate(RemoteServiceStatus status) {
                boolean[] $jacocoInit = $jacocoInit();
                transmissionStatus.accept(status);
                handleRemoteStatus(status);
                // Only FINISHED leads to navigation. Other final statuses only set busy.
                if (status != RemoteServiceStatus.FINISHED) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    logger.debug("R360 is finished. Will delay view change and show R360Activity");
                    $jacocoInit[3] = true;
                    CompositeDisposable compositeDisposable = disposables;
                    // The timer emits a single value after 2000 ms on the main thread. It is added
                    // to disposables, so a deinit within those two seconds cancels the route.
                    Observable<Long> timer = Observable.timer(2000L, TimeUnit.MILLISECONDS,
                            schedulers.mainThread2());
                    class TimerFinishedConsumer implements Consumer<Long> {

                        private static transient boolean[] $jacocoData = null;

                        TimerFinishedConsumer() {
                            boolean[] $jacocoInit = $jacocoInit();
                            $jacocoInit[0] = true;
                        }

                        /**
                         * The emitted value is ignored. If no view is subscribed to route when the
                         * timer fires, the navigation is lost.
                         */
                        public void handleTimerFinished(Long time) {
                            boolean[] $jacocoInit = $jacocoInit();
                            route.accept(RemoteView3dScreenRoute.INSTANCE);
                            $jacocoInit[1] = true;
                        }

                        public void accept(Long value) throws Exception {
                            boolean[] $jacocoInit = $jacocoInit();
                            handleTimerFinished(value);
                            $jacocoInit[2] = true;
                        }

                        private static boolean[] $jacocoInit() {
                            boolean[] $jacocoData = TimerFinishedConsumer.$jacocoData;
                            if ($jacocoData == null) {
                                $jacocoData = Offline.getProbes(671363183300281668L, "de/torvatec/connected/lib/remote360/view_model/Remote360TransmissionViewModel$9$1", 3);
                                TimerFinishedConsumer.$jacocoData = $jacocoData;
                            }
                            return $jacocoData;
                        }
                    }
                    class TimerErrorConsumer implements Consumer<Throwable> {

                        private static transient boolean[] $jacocoData = null;

                        TimerErrorConsumer() {
                            boolean[] $jacocoInit = $jacocoInit();
                            $jacocoInit[0] = true;
                        }

                        /**
                         * Only logs; in that case no route is emitted.
                         */
                        public void handleTimerError(Throwable throwable) {
                            boolean[] $jacocoInit = $jacocoInit();
                            logger.error("Unable to get process status updates", throwable);
                            $jacocoInit[1] = true;
                        }

                        public void accept(Throwable value) throws Exception {
                            boolean[] $jacocoInit = $jacocoInit();
                            handleTimerError(value);
                            $jacocoInit[2] = true;
                        }

                        private static boolean[] $jacocoInit() {
                            boolean[] $jacocoData = TimerErrorConsumer.$jacocoData;
                            if ($jacocoData == null) {
                                $jacocoData = Offline.getProbes(-4433429028888095196L, "de/torvatec/connected/lib/remote360/view_model/Remote360TransmissionViewModel$9$2", 3);
                                TimerErrorConsumer.$jacocoData = $jacocoData;
                            }
                            return $jacocoData;
                        }
                    }
                    Consumer<Long> timerObserver = new TimerFinishedConsumer();
                    Consumer<Throwable> timerErrorObserver = new TimerErrorConsumer();
                    $jacocoInit[4] = true;
                    Disposable subscription = timer.subscribe(timerObserver, timerErrorObserver);
                    $jacocoInit[5] = true;
                    compositeDisposable.add(subscription);
                    $jacocoInit[6] = true;
                }
                $jacocoInit[7] = true;
            }

            public void accept(RemoteServiceStatus value) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                handleStatusUpdate(value);
                $jacocoInit[8] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoData = StatusUpdateConsumer.$jacocoData;
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(-5667050851496292986L, "de/torvatec/connected/lib/remote360/view_model/Remote360TransmissionViewModel$9", 9);
                    StatusUpdateConsumer.$jacocoData = $jacocoData;
                }
                return $jacocoData;
            }
        }

        Consumer<RemoteServiceStatus> statusObserver = new StatusUpdateConsumer();
        $jacocoInit[72] = true;
        return statusObserver;
    }

    /**
     * Maps a failed request or status stream onto one RemoteServiceStatus and always ends with
     * busy set true. Like the status consumer, a new handler is built on each call.
     */
    private Consumer<Throwable> createErrorHandler() {
        boolean[] $jacocoInit = probes();
        class StatusErrorConsumer implements Consumer<Throwable> {

            private static transient boolean[] $jacocoData = null;

            StatusErrorConsumer() {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void handleError(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                // The message test runs before any type test. A throwable whose localized message
                // contains the lowercase text "timeout", such as "Read timeout", becomes TIMEOUT
                // whatever its type. The test is case-sensitive, so "Timeout" falls through to the
                // type checks. A null message skips the test entirely.
                if (throwable.getLocalizedMessage() == null) {
                    $jacocoInit[1] = true;
                } else if (!throwable.getLocalizedMessage().contains("timeout")) {
                    $jacocoInit[2] = true;
                } else {
                    $jacocoInit[3] = true;
                    transmissionStatus.accept(RemoteServiceStatus.TIMEOUT);
                    $jacocoInit[4] = true;
                    logger.error("A timeout occurred while running the remote 360 service.",
                            throwable);
                    $jacocoInit[5] = true;
                    busy.accept(true);
                    $jacocoInit[24] = true;
                    // This branch sets busy itself and returns, so the type mapping below never
                    // runs for it.
                    return;
                }
                // The type checks run in order and the first match wins, so the order matters for
                // any class that matches more than one.
                if (throwable instanceof RemoteServiceExecutionError) {
                    $jacocoInit[6] = true;
                    // Only the TIMED_OUT execution state is treated as a timeout; every other
                    // state of the wrapped error is reported as UNKNOWN.
                    if (((RemoteServiceExecutionError) throwable).getError().getStatus() == ExecutionState.TIMED_OUT) {
                        $jacocoInit[7] = true;
                        transmissionStatus.accept(RemoteServiceStatus.TIMEOUT);
                        $jacocoInit[8] = true;
                        logger.error("A TIMEOUT occurred.", throwable);
                        $jacocoInit[9] = true;
                    } else {
                        transmissionStatus.accept(RemoteServiceStatus.UNKNOWN);
                        $jacocoInit[10] = true;
                        logger.error("An UNKNOWN status was passed caused by an error.", throwable);
                        $jacocoInit[11] = true;
                    }
                } else if (throwable instanceof ServiceExecutionError) {
                    $jacocoInit[12] = true;
                    ReplayRelay<RemoteServiceStatus> statusRelay = transmissionStatus;
                    ServiceExecutionError serviceError = (ServiceExecutionError) throwable;
                    $jacocoInit[13] = true;
                    // The numeric service error code is turned into a status by
                    // MappingUtils.toRemoteServiceStatus; which codes map to which statuses is
                    // decided there.
                    int errorCode = serviceError.getCode();
                    $jacocoInit[14] = true;
                    RemoteServiceStatus remoteServiceStatus = MappingUtils.toRemoteServiceStatus(errorCode);
                    statusRelay.accept(remoteServiceStatus);
                    $jacocoInit[15] = true;
                } else if (throwable instanceof RemoteServicePollingCanceledError) {
                    $jacocoInit[16] = true;
                    transmissionStatus.accept(RemoteServiceStatus.TIMEOUT);
                    $jacocoInit[17] = true;
                } else if (throwable instanceof UnknownHostException) {
                    $jacocoInit[18] = true;
                    transmissionStatus.accept(RemoteServiceStatus.NO_NETWORK_CONNECTION);
                    $jacocoInit[19] = true;
                } else if (throwable instanceof Remote360CryptoExecutionError) {
                    $jacocoInit[20] = true;
                    transmissionStatus.accept(RemoteServiceStatus.CRYPTO_ERROR);
                    $jacocoInit[21] = true;
                } else {
                    transmissionStatus.accept(RemoteServiceStatus.UNKNOWN);
                    $jacocoInit[22] = true;
                    logger.error("An UNKNOWN status was passed caused by an error.", throwable);
                    $jacocoInit[23] = true;
                }
                // Every path that did not return above ends here, so each error leaves the view
                // with busy set true.
                busy.accept(true);
                $jacocoInit[24] = true;
            }

            public void accept(Throwable value) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                handleError(value);
                $jacocoInit[25] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoData = StatusErrorConsumer.$jacocoData;
                if ($jacocoData == null) {
                    $jacocoData = Offline.getProbes(-3765645060427615905L, "de/torvatec/connected/lib/remote360/view_model/Remote360TransmissionViewModel$10", 26);
                    StatusErrorConsumer.$jacocoData = $jacocoData;
                }
                return $jacocoData;
            }
        }

        Consumer<Throwable> errorHandler = new StatusErrorConsumer();
        $jacocoInit[73] = true;
        return errorHandler;
    }

    /**
     * Returns true only when the client is neither connected nor running. Connected gives false,
     * not connected but running gives false, and neither gives true. isRunning is consulted only
     * when the client is not connected.
     */
    private boolean isPublicKeyCheckNeeded() {
        boolean checkNeeded;
        boolean[] $jacocoInit = probes();
        if (remoteServices.isConnected()) {
            $jacocoInit[74] = true;
            checkNeeded = false;
            $jacocoInit[78] = true;
        } else {
            RemoteServiceClient remoteServiceClient = remoteServices;
            $jacocoInit[75] = true;
            if (!remoteServiceClient.isRunning()) {
                $jacocoInit[77] = true;
                checkNeeded = true;
            } else {
                $jacocoInit[76] = true;
                checkNeeded = false;
                $jacocoInit[78] = true;
            }
        }
        $jacocoInit[79] = true;
        return checkNeeded;
    }

    /**
     * Returns the replay relay itself, so each subscriber receives every status pushed since the
     * view model was created, followed by live ones.
     */
    @Override
    public Observable<RemoteServiceStatus> getServiceStatus() {
        boolean[] $jacocoInit = probes();
        ReplayRelay<RemoteServiceStatus> statusRelay = transmissionStatus;
        $jacocoInit[80] = true;
        return statusRelay;
    }

    /**
     * Returns the navigation routes. Because the relay is a PublishRelay, a subscriber receives
     * only routes emitted after it subscribed.
     */
    @Override
    public Observable<Remote360Route> getVehicleState() {
        boolean[] $jacocoInit = probes();
        PublishRelay<Remote360Route> routeRelay = route;
        $jacocoInit[81] = true;
        return routeRelay;
    }

    /**
     * Repeats are removed per subscriber. For example, a replayed busy sequence of true, true,
     * false, true reaches the view as true, false, true.
     */
    @Override
    public Observable<Boolean> isEnabled() {
        boolean[] $jacocoInit = probes();
        ReplayRelay<Boolean> busyRelay = busy;
        Observable<Boolean> distinctUntilChanged = busyRelay.distinctUntilChanged();
        $jacocoInit[82] = true;
        return distinctUntilChanged;
    }

    /**
     * Returns the lock count relay, so each new subscriber first receives the most recent count,
     * if one has arrived.
     */
    @Override
    public Observable<Integer> getCount() {
        boolean[] $jacocoInit = probes();
        BehaviorRelay<Integer> lockTimesRelay = playProtectionLockTimes;
        $jacocoInit[83] = true;
        return lockTimesRelay;
    }

    /**
     * Fetches this class's probe array from JaCoCo's offline agent on first use and caches it in
     * the static field for every later call.
     */
    private static boolean[] probes() {
        boolean[] $jacocoData = TransmissionViewModel.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(3817758980384236074L, "de/torvatec/connected/lib/remote360/view_model/Remote360TransmissionViewModel", 97);
            TransmissionViewModel.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
