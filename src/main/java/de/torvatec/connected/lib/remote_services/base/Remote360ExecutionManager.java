/*
 * Runs a remote service request for a vehicle as a shared Rx stream of statuses, records each
 * status in a history list and, when the stream completes, publishes execution information with an
 * address when a position was given. The manager holds the mutable state shared by the stream
 * callbacks and the query methods: running, finished, statusHistory, runningObservable and the vin
 * of the latest request. The constructor subscribes to logouts, vehicle events and the pending
 * count. The first two reset that state, and the pending count feeds a replaying relay.
 * requestService must be called first for the query methods to return anything beyond their
 * initial values.
 */
package de.torvatec.connected.lib.remote_services.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.torvatec.remote.remoteCommunication.errors.service.ServiceExecutionError;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;
import com.torvatec.remote.remoteCommunication.vehicle.Position;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.MappingUtils;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.exceptions3.Remote360CryptoExecutionError;
import de.torvatec.connected.lib.exceptions3.Remote360FileException;
import de.torvatec.connected.lib.exceptions3.Remote360NoLastExecutionFoundException;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.remote360.models.Remote360Address;
import de.torvatec.connected.lib.remote360.models.Remote360ExecutionInformation;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote360.egomodel.AddressSource;
import de.torvatec.connected.lib.remote_services.models.RemoteServicePollingCanceledError;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceStatus;
import de.torvatec.connected.lib.remote_services.services.RemoteServiceApi;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.Unit;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

public class Remote360ExecutionManager implements RemoteServiceClient {

    private final EventsSource sessionEvents;
    private final EventBus<Object> eventBus;
    private final FileCache storage;
    private final LocaleProvider configProvider;
    private final Logger logger;
    private final RemoteServiceApi remoteServices;
    private final SchedulerSource schedulers;
    private final AddressSource addressService;
    private final EventSender tracker;
    /**
     * Replayed stream of the current execution, or null when none is in flight. It is set by
     * requestService and cleared by the completion action and by resetExecution.
     */
    private Observable<RemoteServiceStatus> runningObservable;
    /**
     * Statuses in arrival order, with a failure status appended on error. It is cleared at each
     * upstream subscription, at a completion that did not end in a final state, and on reset.
     * getServices hands out this same list.
     */
    private final List<RemoteServiceStatus> statusHistory;
    /**
     * running is true from upstream subscription until completion, error or reset. finished
     * becomes true on a picture-warning status or on any error.
     */
    private boolean running, finished;
    /**
     * A PublishRelay does not replay, so subscribers see only execution information emitted after
     * they subscribe.
     */
    private PublishRelay<Remote360ExecutionInformation> remoteExecutionSubject = PublishRelay.create();
    /**
     * A BehaviorRelay replays the latest pending count to each new subscriber. resetExecution
     * forces it back to 0.
     */
    private BehaviorRelay<Integer> executionCountSubject = BehaviorRelay.create();
    /**
     * Last-update values keyed by VIN, filled by FINISHED statuses, by setLastUpdate or lazily by
     * getLastUpdate.
     */
    private Map<String, Long> timestampCache = new HashMap<>();
    /**
     * The VIN of the most recent request. The callbacks and the vehicle filter read it when they
     * run, not when they are created.
     */
    private String vin;

    public Remote360ExecutionManager(RemoteServiceApi remoteServices, EventsSource sessionEvents, EventBus<Object> eventBus, SchedulerSource schedulers, Logger logger,
            LocaleProvider configProvider, FileCache storage, AddressSource addressService, EventSender tracker) {
        this.finished = false;
        this.running = false;
        statusHistory = new ArrayList<>();
        this.remoteServices = remoteServices;
        this.sessionEvents = sessionEvents;
        this.schedulers = schedulers;
        this.eventBus = eventBus;
        this.logger = logger;
        this.configProvider = configProvider;
        this.storage = storage;
        this.addressService = addressService;
        this.tracker = tracker;
        // The vehicle subscription starts while vin is still null. A license plate never equals
        // null, so until the first request every vehicle event triggers a reset.
        subscribeToLogout();
        subscribeToVehicleChanges();
        subscribeToLockTime();
    }

    /**
     * Forwards each pending count into the relay. An error is only logged, and it ends this
     * subscription for the lifetime of the manager.
     */
    private void subscribeToLockTime() {
        remoteServices
                .getPendingCount()
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        executionCountSubject.accept(integer);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logger.error("Unable to get play protection lock time", throwable);
                    }
                });
    }

    @Override
    public Observable<RemoteServiceStatus> requestService(@NonNull final String vin, @NonNull final String s, @Nullable final Position position) {
        // Reuse of an in-flight stream happens only when the VIN has a cached entry and its
        // vehicle type is REMOTE360. Every other call builds a new stream and replaces the stored
        // reference.
        if (remoteServices.loadCached(vin) != null && remoteServices.findVehicle(vin) == ServiceType.REMOTE360) {
            if (runningObservable == null) {
                logger.debug("startRemote360Execution() called");

                this.vin = vin;

                // This one timestamp identifies the execution. It is recorded as the last update
                // on FINISHED, keys the storage folder for the address lookup, and stamps the
                // published execution information.
                long timestamp = System.currentTimeMillis();
                runningObservable = remoteServices.fetchRequestHistory(vin, s, timestamp)
                        .doOnComplete(createCompletionAction(position, timestamp))
                        .doOnNext(createStatusUpdateConsumer(timestamp))
                        .doOnError(createErrorConsumer())
                        .doOnSubscribe(createStartConsumer())
                        .subscribeOn(schedulers.io2())
                        .observeOn(schedulers.mainThread2())
                        .replay()
                        .autoConnect();

                return runningObservable;
            } else {
                logger.debug("startRemote360Execution() called while Remote360 Service already running -> returning runningObservable");
                // A second caller receives the same replayed stream, so it sees the earlier
                // statuses without a new request being sent.
                return runningObservable;
            }
        } else {
            logger.debug("startRemote360Execution() called");

            this.vin = vin;

            long timestamp = System.currentTimeMillis();
            runningObservable = remoteServices.fetchRequestHistory(vin, s, timestamp)
                    .doOnComplete(createCompletionAction(position, timestamp))
                    .doOnNext(createStatusUpdateConsumer(timestamp))
                    .doOnError(createErrorConsumer())
                    .doOnSubscribe(createStartConsumer())
                    .subscribeOn(schedulers.io2())
                    .observeOn(schedulers.mainThread2())
                    .replay()
                    .autoConnect();

            return runningObservable;
        }
    }

    @NonNull
    private Action createCompletionAction(@Nullable final Position position, final long timestamp) {
        return new Action() {
            @Override
            public void run() {
                logger.debug("Remote360 execution completed");

                // The address lookup is started before running is cleared. Its result arrives
                // asynchronously on the main thread, so subscribers to getRemote360State may hear
                // of it after this action returns.
                resolveAddressAndEmit(position, timestamp);
                running = false;

                // the status history is kept only when the execution ended in a final state
                if (!finished) {
                    statusHistory.clear();
                }

                // Dropping the reference makes the next requestService build a fresh stream
                // instead of returning this completed one.
                runningObservable = null;
            }
        };
    }

    @NonNull
    private Consumer<RemoteServiceStatus> createStatusUpdateConsumer(final long timestamp) {
        return new Consumer<RemoteServiceStatus>() {
            @Override
            public void accept(RemoteServiceStatus status) throws Exception {
                logger.debug("Received new Remote360ProcessStatusUpdate = " + status.name());

                if (status == RemoteServiceStatus.FINISHED) {
                    // Writes the last update under the vin field, which is the latest requested
                    // VIN and not necessarily the one this stream was started for.
                    setLastUpdate(vin, timestamp);
                    tracker.sendEvent(AnalyticsEvent.REMOTE360_EXECUTION_SUCCESSFUL);
                }

                statusHistory.add(status);

                // A picture-warning status marks the execution as final. The completion action
                // then keeps the history for later reads through getServices.
                if (MappingUtils.isPictureWarningStatus(status)) {
                    finished = true;
                }
            }
        };
    }

    @NonNull
    private Consumer<Disposable> createStartConsumer() {
        return new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Clearing the flags and history here means each new connection starts from an
                // empty history, even when the previous execution kept its statuses.
                running = true;
                finished = false;
                statusHistory.clear();
            }
        };
    }

    @NonNull
    private Consumer<Throwable> createErrorConsumer() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Remote360 execution failed with error", throwable);

                running = false;
                // Marking the execution finished on error keeps the appended failure status
                // readable through getServices and isRunning.
                finished = true;

                // The message check comes first, so any error whose message contains "timeout"
                // maps to TIMEOUT regardless of its type. For example, a ServiceExecutionError
                // with message "request timeout" yields TIMEOUT, not its code mapping.
                if (throwable.getLocalizedMessage() != null && throwable.getLocalizedMessage().contains("timeout")) {
                    tracker.sendEvent(AnalyticsEvent.REMOTE360_EXECUTION_FAILED, new Pair<>(AnalyticsKey2.REMOTE360_ERROR_TYPE, "timeout"));
                    statusHistory.add(RemoteServiceStatus.TIMEOUT);
                } else {
                    if (throwable instanceof ServiceExecutionError) {
                        // The error code is mapped to a specific status, and no analytics event is
                        // sent for this case.
                        statusHistory.add(MappingUtils.toRemoteServiceStatus(((ServiceExecutionError) throwable).getCode()));
                    } else if (throwable instanceof UnknownHostException) {
                        statusHistory.add(RemoteServiceStatus.NO_NETWORK_CONNECTION);
                    } else if (throwable instanceof RemoteServicePollingCanceledError) {
                        // A canceled polling is reported exactly like a timeout, with the same
                        // analytics pair and the same TIMEOUT status.
                        tracker.sendEvent(AnalyticsEvent.REMOTE360_EXECUTION_FAILED, new Pair<>(AnalyticsKey2.REMOTE360_ERROR_TYPE, "timeout"));
                        statusHistory.add(RemoteServiceStatus.TIMEOUT);
                    } else if (throwable instanceof Remote360CryptoExecutionError) {
                        statusHistory.add(RemoteServiceStatus.CRYPTO_ERROR);
                    } else {
                        // Any other error sends its raw message as the error detail, which may be
                        // null, and records UNKNOWN.
                        tracker.sendEvent(AnalyticsEvent.REMOTE360_EXECUTION_FAILED, new Pair<>(AnalyticsKey2.REMOTE360_ERROR_DETAIL, throwable.getMessage()));
                        statusHistory.add(RemoteServiceStatus.UNKNOWN);
                    }
                }
            }
        };
    }

    /**
     * Publishes one execution information for the finished execution. Address resolution is
     * attempted only when the position has both latitude and longitude.
     */
    private void resolveAddressAndEmit(Position position, long timestamp) {
        if (position != null && position.getLat() != null && position.getLon() != null) {
            logger.debug("Will request an address for this Remote360 execution.");
            final LatLng latLng = new LatLng(position.getLat(), position.getLon());
            File saveFolder;
            List<File> files;
            try {
                // If either storage lookup throws, the method logs and returns, and no execution
                // information is published for this execution.
                saveFolder = storage.getFileAt(vin, timestamp);
                files = storage.listFiles2(vin);
            } catch (Remote360FileException | Remote360NoLastExecutionFoundException e) {
                logger.error("Could not get the saveFolder for the Address");
                return;
            }
            addressService.requestAddressAt(configProvider.getLocale(), latLng, saveFolder, vin, files)
                    .subscribeOn(schedulers.io2())
                    .observeOn(schedulers.mainThread2())
                    .subscribe(new SingleObserver<Remote360Address>() {

                        // Created before the lookup so both outcomes publish the same object. Only
                        // a successful lookup attaches the address, and a failed lookup still
                        // publishes the information without one.
                        private Remote360ExecutionInformation information = new Remote360ExecutionInformation(vin, latLng, timestamp);

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Noop
                        }

                        @Override
                        public void onSuccess(Remote360Address address) {
                            logger.debug("Address for Remote360 found: " + address.getName());
                            information.setAddress(address);
                            remoteExecutionSubject.accept(information);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            logger.debug("No Remote360 Execution Address found.");
                            remoteExecutionSubject.accept(information);
                        }
                    });
        } else {
            logger.debug("Will not request an address for this Remote360 execution. Position information is null.");
            // Without usable coordinates, the information carries only the VIN and timestamp, so
            // subscribers still learn that the execution ended.
            remoteExecutionSubject.accept(new Remote360ExecutionInformation(vin, timestamp));
        }
    }

    private void subscribeToLogout() {
        // Each logout resets the manager. An error on this stream is only logged, which ends the
        // subscription.
        Observable<Unit> logouts = sessionEvents.loggedOutEvents();
        Consumer<Unit> logoutConsumer = new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                resetExecution();
            }
        };

        Consumer<Throwable> logoutErrorConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to handle user log out", throwable);
            }
        };
        logouts.subscribe(logoutConsumer, logoutErrorConsumer);
    }

    private void subscribeToVehicleChanges() {
        // The filter compares the license plate against the current VIN. Only events for a vehicle
        // other than the last requested one cause a reset.
        Observable<ConnectedVehicle2> otherVehicleEvents = RxJavaInterop.toV2Observable(eventBus.observeEvents(ConnectedVehicle2.class))
                .filter(new Predicate<ConnectedVehicle2>() {
                    @Override
                    public boolean test(ConnectedVehicle2 vehicle) {
                        return !vehicle.getLicensePlate().equals(vin);
                    }
                });

        Consumer<ConnectedVehicle2> vehicleConsumer = new Consumer<ConnectedVehicle2>() {
            @Override
            public void accept(ConnectedVehicle2 vehicle) {
                resetExecution();
            }
        };

        Consumer<Throwable> vehicleErrorConsumer = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Received an error from the active vehicle eventBus. - Won´t terminate Remote360", throwable);
            }
        };

        otherVehicleEvents.subscribe(vehicleConsumer, vehicleErrorConsumer);
    }

    /**
     * Returns the manager to its idle state and publishes an empty execution information stamped
     * with the current time. Subscribers can treat this as the end of any displayed execution.
     */
    private void resetExecution() {
        logger.debug("Resetting execution manager and terminating Remote360 service");
        // Pending requests are cleared only while an execution is marked running. Outside a
        // running execution, only the local state is reset.
        if (running) {
            remoteServices.clearRequests();
            running = false;
        }
        finished = false;
        runningObservable = null;
        statusHistory.clear();
        // Resets the pending count to 0 locally. The upstream count subscription may emit new
        // values afterwards.
        executionCountSubject.accept(0);
        remoteExecutionSubject.accept(new Remote360ExecutionInformation(vin, System.currentTimeMillis()));
    }

    @Override
    public Observable<RemoteServiceStatus> getRemoteServices() {
        // Returns null when no execution has been requested since the last completion or reset.
        return runningObservable;
    }

    @Override
    public List<RemoteServiceStatus> getServices() {
        // Returns the live list, so its contents change as statuses arrive or resets happen.
        return statusHistory;
    }

    @Override
    public boolean isConnected() {
        return running;
    }

    @Override
    public boolean isEnabled(String vin) {
        // True only when the VIN is stored and its vehicle type is anything other than REMOTE360.
        return remoteServices.isStored(vin) && remoteServices.findVehicle(vin) != ServiceType.REMOTE360;
    }

    @Override
    public boolean isRunning() {
        // Returns the finished flag, which becomes true after a picture-warning status or an error
        // and is cleared on subscription and reset.
        return finished;
    }

    @Override
    public Observable<Remote360ExecutionInformation> getRemote360State() {
        return remoteExecutionSubject;
    }

    @Override
    public Observable<Integer> getCount() {
        return executionCountSubject;
    }

    @Override
    public Long getLastUpdate(@NonNull String vin) throws Remote360NoLastExecutionFoundException, Remote360FileException {
        // On a cache miss, the value from storage.getSize for the VIN is stored as the last
        // update. Exceptions from storage propagate to the caller, and nothing is cached in that
        // case.
        if (!timestampCache.containsKey(vin)) {
            setLastUpdate(vin, storage.getSize(vin));
        }

        return timestampCache.get(vin);
    }

    @Override
    public void setLastUpdate(@NonNull String vin, @NonNull Long lastUpdate) {
        timestampCache.put(vin, lastUpdate);
    }

}
