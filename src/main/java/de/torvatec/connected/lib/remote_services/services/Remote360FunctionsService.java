/*
 * Runs a remote 360 request for a vehicle and reports its progress as a shared RxJava stream of
 * RemoteServiceStatus values. fetchRequestHistory builds the stream, and its first subscription
 * starts the execution. A pending start response leads to polling of status details, and a polling
 * completion with an acceptable package list leads to downloading, caching and saving each data
 * package. All callbacks share one emitter, the current vin, the eventId and the polling flag.
 * clearRequests sends the termination request, resets that state and then completes or errors the
 * stream; it runs after failures and once every package has been handled.
 */
package de.torvatec.connected.lib.remote_services.services;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.errors.ErrorResponse;
import com.torvatec.remote.remoteCommunication.errors.service.ServiceExecutionError;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;
import com.torvatec.remote.remoteCommunication.remote360.DataPackage;
import com.torvatec.remote.remoteCommunication.remote360.Remote360Status;
import com.torvatec.remote.remoteCommunication.remote360.StatusHistory;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.MappingUtils;
import de.torvatec.connected.lib.exceptions3.Remote360CryptoExecutionError;
import de.torvatec.connected.lib.exceptions3.Remote360FileException;
import de.torvatec.connected.lib.exceptions3.Remote360PackageDownloadError;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote360.cache.Remote360Direction;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceRegistry;
import de.torvatec.connected.lib.remote_services.base.StatusConditionFactory;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceExecutionError;
import de.torvatec.connected.lib.remote_services.models.RemoteServicePollingCanceledError;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceRunningError;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceStatus;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;

/**
 * Relies on members inherited from RemoteFunctionsBaseService: remoteStorage for backend calls,
 * schedulers for threading, responseConsumer for the end-of-run callback, and pendingStatuses and
 * timeoutSeconds for starting and bounding the polling.
 */
public class Remote360FunctionsService extends RemoteFunctionsBaseService<RemoteServiceStatus> implements RemoteServiceApi {

    /**
     * The field is static but assigned in the constructor, so each new instance replaces the
     * logger used by every instance.
     */
    protected static Logger logger;
    /**
     * Inclusive lower bound on the number of available packages that containsXmlPackage accepts;
     * maxPackageCount is the upper bound and is also used in log messages.
     */
    private final int minPackageCount;
    private final int maxPackageCount;
    private FileCache remote360Storage;

    /**
     * Set by fetchRequestHistory and read by every later backend call, callback and log message of
     * the run.
     */
    private String currentVin;
    /**
     * Taken from the start response in onExecutionStarted. clearRequests nulls it, and that null
     * decides whether a later clearRequests sends a termination request.
     */
    private String eventId;
    private StatusConditionFactory remoteServiceExecutor;
    /**
     * Predicate built in startPolling from timeoutSeconds and finalStatuses and handed to
     * fetchDetails.
     */
    private io.reactivex.functions.BiPredicate<Remote360Status, Integer> statusPoller;
    /**
     * Emitter of the current shared stream, captured on subscription; the forward and dispose
     * helpers treat null as no subscriber.
     */
    private io.reactivex.ObservableEmitter<? super RemoteServiceStatus> emitter;
    /**
     * Carries the integer from fetchCode. startExecution and a PLAY_PROTECTION_LOCK_OK status
     * reset it to 0, which getPendingCount filters out.
     */
    public com.jakewharton.rxrelay2.BehaviorRelay<Integer> remainingPackages;
    /**
     * Stops onExecutionStarted from starting a second poller while one is active or downloads are
     * running.
     */
    private boolean polling = false;
    /**
     * Execution statuses passed to createDataCondition together with timeoutSeconds.
     */
    private static final Remote360Status.ExecutionStatus[] finalStatuses =
            new Remote360Status.ExecutionStatus[]{Remote360Status.ExecutionStatus.TERMINATED, Remote360Status.ExecutionStatus.ERROR};
    /**
     * Statuses that mapStatusUpdate looks for in the history of an ERROR update; only membership
     * matters, and the order of the history decides which entry is reported.
     */
    private final List<RemoteServiceStatus> knownErrors;

    public Remote360FunctionsService(RemoteServiceRegistry remoteServiceRegistry,
                                     RemoteService remoteService,
                                     StatusConditionFactory remoteServiceExecutor,
                                     EventSender eventSender,
                                     SchedulerSource schedulerSource,
                                     FileCache remote360Storage,
                                     EventBus<Object> eventBus,
                                     Logger logger,
                                     int minPackageCount,
                                     int maxPackageCount) {
        super("remote_service", eventSender, remoteService, schedulerSource, remoteServiceExecutor,
                remoteServiceRegistry, eventBus);
        // Created without an initial value, so getPendingCount emits nothing until a positive
        // value is pushed.
        this.remainingPackages = com.jakewharton.rxrelay2.BehaviorRelay.create();
        this.logger = logger;
        this.remote360Storage = remote360Storage;
        this.remoteServiceExecutor = remoteServiceExecutor;
        this.minPackageCount = minPackageCount;
        this.maxPackageCount = maxPackageCount;

        this.knownErrors = Arrays.asList(
                RemoteServiceStatus.REMOTE_SERVICE_ERROR,
                RemoteServiceStatus.NO_DATA_CONNECTION,
                RemoteServiceStatus.CAMERA_COULD_NOT_BE_ACTIVATED,
                RemoteServiceStatus.BLOCKED_BY_ANOTHER_FUNCTION,
                RemoteServiceStatus.IMAGES_TRANSFER,
                RemoteServiceStatus.EXECUTED_BY_ANOTHER_USER,
                RemoteServiceStatus.PLAY_PROTECTION_LOCK_NOT_OK,
                RemoteServiceStatus.REMOTE_360_DISABLED,
                RemoteServiceStatus.WRONG_COUNTRY,
                RemoteServiceStatus.VEHICLE_NOT_OK,
                RemoteServiceStatus.NO_NETWORK_CONNECTION,
                RemoteServiceStatus.FINAL_DATA_WITH_MISSING_IMAGES,
                RemoteServiceStatus.NO_PUBLIC_KEY,
                RemoteServiceStatus.TIMEOUT,
                RemoteServiceStatus.UNKNOWN
        );
    }

    @Override
    public io.reactivex.Observable<RemoteServiceStatus> fetchRequestHistory(final String vin,
                                                          final String folderName,
                                                          final long executionId) {
        // currentVin is set before the running check, so it changes even when this call ends with
        // RemoteServiceRunningError.
        this.currentVin = vin;

        final io.reactivex.Observable<RemoteServiceStatus> remote360Observer;

        if (isStored(vin)) {
            // A remote service is already running for this vin.
            remote360Observer = io.reactivex.Observable.error(new RemoteServiceRunningError(findVehicle(vin)));
        } else {
            // Otherwise start a new Remote360 execution.
            remote360Storage.remove(folderName);
            // The root path serves as the package key passed to fetchRemoteStatus; a null result
            // aborts the request.
            final String packageKey = remote360Storage.getRootPath();

            // If the key cannot be acquired no execution is started
            if (packageKey == null) {
                remote360Observer = io.reactivex.Observable.error(new Remote360CryptoExecutionError("Could not get " +
                        "encrypted package key for Remote360 Execution"));
            } else {
                // Observable.create is lazy: nothing is sent to the backend until the returned
                // observable is subscribed.
                final io.reactivex.Observable<RemoteServiceStatus> hotObservable = io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<RemoteServiceStatus>() {
                    @Override
                    public void subscribe(io.reactivex.ObservableEmitter<RemoteServiceStatus> e) throws Exception {
                        // Each new connection replaces the shared emitter, so all later forward
                        // calls go to the newest stream.
                        emitter = e;
                        startExecution(folderName, packageKey, executionId);
                    }
                }).publish().refCount();
                // publish().refCount() lets concurrent subscribers share one execution; if every
                // subscriber disposes and a new one subscribes, subscribe runs again and starts a
                // new execution.
                remote360Observer = hotObservable;
                // The state and the shared observable are stored before anyone subscribes, so the
                // execution starts only when the caller subscribes to what this method returns.
                storeRemoteState(vin, ServiceType.REMOTE360);
                storeRemoteValue(vin, remote360Observer);
            }
        }

        return remote360Observer;
    }

    @Override
    public io.reactivex.Completable createRemoteRequest(@NonNull final String vin,
                                       @NonNull final String eventId,
                                       @NonNull final String folder) {
        // Lazy as well: writeFile runs on the subscribing thread and only when the Completable is
        // subscribed.
        return io.reactivex.Completable.create(new io.reactivex.CompletableOnSubscribe() {
            @Override
            public void subscribe(io.reactivex.CompletableEmitter e) throws Exception {
                try {
                    remote360Storage.writeFile(vin, eventId, folder);
                    e.onComplete();
                } catch (IllegalArgumentException | IOException | Remote360FileException exception) {
                    logger.error("Copying not successful", exception);
                    // The caught exception is only logged; subscribers get a new
                    // Remote360FileException with a fixed message and no cause.
                    e.onError(new Remote360FileException("Could not copy default Assets for Remote360"));
                }
            }
        });
    }

    /**
     * Reached from the error paths of startExecution and polling and after all packages are
     * handled. Because a finished termination nulls eventId, a repeated call takes the null branch
     * and only notifies responseConsumer.
     */
    @SuppressLint("RxLeakedSubscription")
    @Override
    public void clearRequests() {
        logger.debug("Trying to terminate Remote360 Service for vin: " + this.currentVin + " eventId: " + eventId);

        // Without both currentVin and eventId, no termination request is sent. Only responseConsumer is
        // called, and polling is left as it is.
        if (currentVin == null || eventId == null) {
            logger.debug("Did not send termination signal to backend because either vin or eventId were " +
                    "null. Vin:" + currentVin + " eventId:" + eventId);
            try {
                responseConsumer.accept(currentVin);
            } catch (Exception e) {
                logger.error("onCompleteAction threw an error.", e);
            }
        } else {
            // The termination request is subscribed on the io scheduler and its results are
            // handled on the main thread.
            remoteStorage.sendRequest(currentVin, eventId).observeOn(schedulers.mainThread2()).subscribeOn(schedulers.io2())
                    .subscribe(new io.reactivex.functions.Action() {
                        @Override
                        public void run() throws Exception {
                            logger.debug("Successfully terminated the Remote360 execution for vin: "
                                    + currentVin);
                            // Resetting polling and eventId lets a later onExecutionStarted begin
                            // polling again.
                            polling = false;
                            eventId = null;

                            responseConsumer.accept(currentVin);

                            // The stream is completed only if a subscriber is still attached; a
                            // null emitter counts as disposed.
                            if (isEmitterDisposed()) return;
                            disposeEmitter();
                        }
                    }, new io.reactivex.functions.Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            handleError((Throwable) o);
                        }

                        // The failure path resets the same state and notifies responseConsumer,
                        // but ends the stream with the error instead of completing it.
                        public void handleError(Throwable e) throws Exception {
                            logger.error("Couldn´t terminate the Remote360 Service for vin: " + currentVin
                                    + " and eventId: " + eventId, e);

                            polling = false;
                            eventId = null;

                            responseConsumer.accept(currentVin);

                            if (isEmitterDisposed()) return;
                            forwardError(e);
                        }
                    });
        }
    }

    @Override
    protected io.reactivex.Observable<RemoteServiceStatus> applyRemoteFilter(
            io.reactivex.Observable<RemoteServiceStatus> remote360Observer,
            AnalyticsEvent executeEvent, AnalyticsEvent successEvent) {
        return null;
    }

    /**
     * Only values above 0 pass, so the 0 resets never reach callers. BehaviorRelay replays its
     * latest value, so a late subscriber still gets the last positive value unless a 0 has
     * replaced it.
     */
    @Override
    public io.reactivex.Observable<Integer> getPendingCount() {
        return remainingPackages
                .filter(new io.reactivex.functions.Predicate() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return isPositive((Integer)o);
                    }

                    public boolean isPositive(Integer integer) throws Exception {
                        return integer > 0;
                    }
                });
    }

    /**
     * Sends the start request for the stored package. Success hands the response to
     * onExecutionStarted; any failure ends the run through forwardError and clearRequests.
     */
    @SuppressLint("RxLeakedSubscription")
    private void startExecution(@NonNull String xmlPackage,
                                @NonNull String key, final long executionId) {
        // Clears any value left from an earlier run before the new request.
        remainingPackages.accept(0);

        remoteStorage
                .fetchRemoteStatus(currentVin, xmlPackage, key, null, null)
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleStarted((ExecutionStatus)o);
                    }

                    public void handleStarted(ExecutionStatus executionResponse) throws Exception {
                        logger.info("Remote360 Execution started. Received status: {}", executionResponse.getStatus());
                        onExecutionStarted(executionResponse, executionId);
                    }
                }, new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable e) throws Exception {
                        // The extra fetchCode call happens only for a ServiceExecutionError whose
                        // code maps to PLAY_PROTECTION_LOCK_NOT_OK. Every error is then forwarded,
                        // logged and followed by clearRequests. While eventId is still null,
                        // clearRequests sends no termination request.
                        if (!(e instanceof ServiceExecutionError)) {
                            // Do nothing
                        } else if (!RemoteServiceStatus.PLAY_PROTECTION_LOCK_NOT_OK
                                .equals(MappingUtils.toRemoteServiceStatus(((ServiceExecutionError) e).getCode()))) {
                            // Do nothing
                        } else {
                            requestPlayProtectionLockTime();
                        }

                        forwardError(e);
                        logError(e);
                        clearRequests();
                    }
                });
    }

    /**
     * The fetched integer goes into remainingPackages and reaches getPendingCount subscribers if
     * it is positive. A failure is only logged and does not touch the stream.
     */
    @SuppressLint("RxLeakedSubscription")
    private void requestPlayProtectionLockTime() {
        remoteStorage.fetchCode(currentVin).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleSuccess((Integer) o);
            }

            public void handleSuccess(Integer integer) {
                remainingPackages.accept(integer);
            }
        }, new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleError((Throwable) o);
            }

            public void handleError(Throwable e) {
                logger.error("An error occurred while requesting the play protection lock time for the " +
                        "vin " + currentVin, e);
            }
        });
    }

    private void onExecutionStarted(ExecutionStatus firstState, long executionId) {
        // Polling starts only when the status is in pendingStatuses and no poller is active. For
        // example, a pending status with polling already true is only logged, and eventId keeps
        // its old value.
        if (!Arrays.asList(pendingStatuses).contains(firstState.getStatus()) || polling) {
            logger.error("executeRemote360() returned with executionStatus: "
                    + firstState.getStatus().toString() + " not starting polling yet");

        } else {
            logger.info("executeRemote360() successful. Starting polling of Remote360Status");
            eventId = firstState.getEventId();
            startPolling(executionId);
        }
    }

    /**
     * Sets polling before subscribing, so a second start response arriving meanwhile is rejected.
     */
    private void startPolling(final long executionId) {
        statusPoller = remoteServiceExecutor.createDataCondition(timeoutSeconds, finalStatuses);
        polling = true;
        // Uses the eventId from the start response; fetchDetails applies statusPoller to decide
        // when polling ends.
        final io.reactivex.Observable<Remote360Status> statusObservable = remoteStorage.fetchDetails(currentVin, eventId, statusPoller);

        statusObservable.subscribe(new io.reactivex.Observer<Remote360Status>() {
            // Latest status received, read by onComplete to decide between downloading and
            // cancellation.
            private Remote360Status status;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {}

            @Override
            public void onNext(Remote360Status remote360Status) {
                updateStatus(remote360Status);
            }

            @Override
            public void onComplete() {
                logger.debug("Polling of Remote360Status completed");

                // Downloads start only if the last status has an acceptable package list.
                // Otherwise the run is reported as a RemoteServicePollingCanceledError.
                if (containsXmlPackage(status)) {
                    forwardState(RemoteServiceStatus.STARTING_DOWNLOAD);
                    try {
                        // Creates the folder named by executionId for this vin before any package
                        // is downloaded.
                        remote360Storage.resolveFile(currentVin, String.valueOf(executionId));
                        logger.debug("Successfully created folder for current running Remote360 execution. " +
                                "Vin: " + currentVin + " and eventId: " + eventId);

                        // If xml is already on webserver start downloading all the images
                        downloadDataPackages(status);
                        // The return skips the polling reset, so polling stays true during
                        // downloads until clearRequests resets it.
                        return;
                    } catch (Remote360FileException | IllegalArgumentException exception) {
                        logger.error("Could not create folder for remote360 execution", exception);
                        // After a folder failure the stream gets the error and control falls
                        // through to reset polling.
                        forwardError(exception);
                    }
                } else {
                    logger.debug("Remote360 service ExecutionStatus polling was aborted by the cancel function!");
                    logger.debug("Not all data packages available on the server. " + status.getAvailablePackages().length +
                            " out of " + maxPackageCount + " available.");
                    if (!isEmitterDisposed()) {
                        forwardError(new RemoteServicePollingCanceledError(ServiceType.REMOTE360));
                    }
                }
                polling = false;
            }

            @Override
            public void onError(Throwable e) {
                // Also reached from mapStatusUpdate, which calls this observer's onError directly
                // when a status reports ERROR.
                forwardError(e);
                logError(e);
                clearRequests();
            }

            public void updateStatus(Remote360Status latestStatus) {
                status = latestStatus;
                // mapStatusUpdate reads the last history entry, so updates with an empty history
                // are stored but not mapped or forwarded.
                if (status.getStatusHistory().length <= 0) return;

                // May route an ERROR status into this observer's onError before the mapped status
                // is returned.
                RemoteServiceStatus remoteServiceStatus = mapStatusUpdate(this, latestStatus);
                // Once an error has terminated the emitter, the disposed check keeps the mapped
                // status from being emitted.
                if (isEmitterDisposed()) return;
                forwardState(remoteServiceStatus);
            }
        });
    }

    /**
     * Accepts a package count inside [minPackageCount, maxPackageCount] that includes at least one
     * name ending in "xml". With bounds 4 and 5, three packages fail, and five packages including
     * "data.xml" pass.
     */
    private boolean containsXmlPackage(Remote360Status status) {
        if(status.getAvailablePackages().length < minPackageCount) {
            return false;
        } else if (status.getAvailablePackages().length > maxPackageCount) {
            return false;
        } else {
            for(DataPackage dataPackage : status.getAvailablePackages()) {
                // The suffix check is case-sensitive and needs no dot, so "dataxml" also matches
                // but "data.XML" does not.
                if(dataPackage.getFilenamePackage().endsWith("xml")) return true;
            }
        }
        return false;
    }

    private RemoteServiceStatus mapStatusUpdate(io.reactivex.Observer<Remote360Status> observer, Remote360Status latestStatus) {
        // Only the newest history entry sets the returned status. For a history of codes [a, b], b
        // is mapped.
        int statusCode = latestStatus.getStatusHistory()[latestStatus.getStatusHistory().length - 1]
                .getStatusCode();
        RemoteServiceStatus status = MappingUtils.toRemoteServiceStatus(statusCode);
        logger.debug("Remote360Status update received. Status code: " + statusCode + " = " + status.toString());

        // A PLAY_PROTECTION_LOCK_OK status clears the relay value; getPendingCount filters out the
        // 0.
        if (RemoteServiceStatus.PLAY_PROTECTION_LOCK_OK == status) {
            remainingPackages.accept(0);
        }

        // On an ERROR status the first known error of the status history is
        // passed to the observer as a ServiceExecutionError.
        if (Remote360Status.ExecutionStatus.ERROR == latestStatus.getExecutionStatus()) {
            logger.debug("The Remote360ExecutionStatus from the latest status update was an ERROR");

            // If no history entry maps to a known error, the error is sent without an error
            // detail.
            ServiceExecutionError executionError = new ServiceExecutionError();
            for (StatusHistory statusHistory : latestStatus.getStatusHistory()) {
                RemoteServiceStatus mappedStatus = MappingUtils.toRemoteServiceStatus(statusHistory.getStatusCode());
                if (knownErrors.contains(mappedStatus)) {
                    logger.debug("The Remote360ExecutionStatus from the latest status update contained " +
                            "the following error:" + mappedStatus.toString());
                    ErrorResponse.ErrorDetail errorDetail = new ErrorResponse.ErrorDetail(statusHistory.getStatusCode(),
                            "An error status code was send from the server: " + statusHistory.getStatusCode() + " = "
                                    + MappingUtils.toRemoteServiceStatus(statusHistory.getStatusCode()).toString());
                    executionError.setError(errorDetail);
                    break;
                }
            }
            executionError.setServiceType(ServiceType.REMOTE360);
            // Hands the error to the polling observer, which forwards it, logs it and calls
            // clearRequests.
            observer.onError(executionError);
        }
        // The status is returned even after an ERROR; updateStatus emits it only while the emitter
        // is not disposed.
        return status;
    }

    /**
     * Starts one download per available package, all in parallel. Completion is detected by
     * counting memory cache entries, so the check assumes each package has a distinct filename.
     */
    @SuppressLint("RxLeakedSubscription")
    private void downloadDataPackages(final Remote360Status status) {
        for (final DataPackage dataPackage : status.getAvailablePackages()) {
            remoteStorage.downloadFile(currentVin, eventId, dataPackage.getDataPackageId())
                    .retry(3L).subscribe(new io.reactivex.functions.Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            handleDownloaded((byte[])o);
                        }

                        public void handleDownloaded(byte[] bytes) {
                            logger.debug("Downloaded Remote360 DataPackage " +
                                    dataPackage.getFilenamePackage() + " for vin: " + currentVin + " and eventId: " + eventId);

                            // The cache entry is added before saving, so a package whose save
                            // fails still counts as handled.
                            remote360Storage.getMemoryCache().put(dataPackage.getFilenamePackage(), bytes);

                            saveDataPackage(dataPackage, bytes);

                            // The remaining count is worked out from maxPackageCount, not from the
                            // number of available packages, so it can differ from what is actually
                            // left.
                            logger.debug("DataPackage " + dataPackage.getFilenamePackage() + " (id=" +
                                    dataPackage.getDataPackageId() + ") successfully downloaded. " + (maxPackageCount
                                    - remote360Storage.getMemoryCache().size()) + " packages remaining.");

                            // Check if we got all of our images
                            if (remote360Storage.getMemoryCache().size() == status.getAvailablePackages().length) {
                                // All packages were received.
                                remote360Storage.clear();

                                // FINISHED is sent only when successes plus failure markers match
                                // the available count. For example, with 5 packages, 4 successes
                                // and 1 failure give 5 entries.
                                forwardState(RemoteServiceStatus.FINISHED);
                                clearRequests();
                            }
                        }
                    }, new io.reactivex.functions.Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            handleFailure((Throwable) o);
                        }

                        public void handleFailure(Throwable e) throws Exception {
                            logger.error("Error received while downloading Remote360 DataPackage for vin: " +
                                    currentVin + " and eventId: " + eventId);

                            // Each failed package sends an error through tryOnError; after the
                            // first one the emitter is terminated.
                            forwardError(new Remote360PackageDownloadError(e,
                                    dataPackage.getFilenamePackage()));

                            // A failed package is still put in the memory cache, under an "Error"
                            // prefix with an empty array, so it takes up a slot in the count that
                            // is compared with the number of available packages.
                            remote360Storage.getMemoryCache().put("Error" + dataPackage.getFilenamePackage(),
                                    new byte[0]);

                            // Check if all packages have been handled
                            if (remote360Storage.getMemoryCache().size() == status.getAvailablePackages().length) {
                                remote360Storage.clear();

                                forwardState(RemoteServiceStatus.FINISHED);
                                clearRequests();
                            }
                        }
                    });
        }
    }

    /**
     * Save failures are forwarded as errors but do not stop the remaining downloads or change the
     * completion count.
     */
    private void saveDataPackage(@NonNull DataPackage dataPackage, byte[] data) {
        try {
            // The storage target is the direction name from mapFileToDirection, or the raw
            // filename for any other package.
            remote360Storage.storeBytes(data, mapFileToDirection(dataPackage.getFilenamePackage()), currentVin);
            logger.debug("Successfully saved downloaded Remote360 file with vin: "
                    + currentVin + " eventId: " + eventId + " package name: " + dataPackage.getFilenamePackage());
        } catch (Remote360FileException fileException) {
            logger.error("Could not decrypt and save Package with filename: " +
                    dataPackage.getFilenamePackage() +
                    "of vin: " + currentVin + "and eventId: " + eventId);
            // Only the message of the file exception is kept in the forwarded error.
            forwardError(new Remote360PackageDownloadError(fileException.getMessage()));
        } catch (Remote360CryptoExecutionError cryptoError) {
            logger.error("Error in Crypto-Library. Downloaded Package " +
                    dataPackage.getFilenamePackage() + " not processed further." +
                    cryptoError.getLocalizedMessage());
            forwardError(new Remote360CryptoExecutionError(cryptoError.getMessage()));
        }
    }

    /**
     * Maps the four fixed video names to Remote360Direction names; for example "fr.mp4" becomes
     * FRONT, and "data.xml" is returned unchanged.
     */
    private String mapFileToDirection(final String fileName) {
        String direction = fileName;

        switch (fileName) {
            case "fr.mp4":
                direction = Remote360Direction.FRONT.toString();
                break;

            case "re.mp4":
                direction = Remote360Direction.REAR.toString();
                break;

            case "ri.mp4":
                direction = Remote360Direction.RIGHT.toString();
                break;

            case "le.mp4":
                direction = Remote360Direction.LEFT.toString();
                break;
        }
        return direction;
    }

    /**
     * Logs only the three known error types; any other Throwable is not logged here.
     */
    private void logError(Throwable e) {
        if (e instanceof RemoteServiceRunningError) {
            logger.error("RemoteServiceRunningError while executing Remote360: " +
                    (((RemoteServiceRunningError) e).detail.name()));
        } else if (e instanceof RemoteServiceExecutionError) {
            logger.error("RemoteServiceExeuctionError while executing Remote360: " +
                    ((RemoteServiceExecutionError) e).getError().getStatus());
        } else if (e instanceof ServiceExecutionError) {
            logger.error("ExecuteRemoteServiceError while executing Remote360: " +
                    MappingUtils.toRemoteServiceStatus(((ServiceExecutionError) e).getCode()));
        }
    }

    /**
     * tryOnError does nothing when the emitter is already terminated, so repeated failures do not
     * go to RxJava's global error handler.
     */
    private void forwardError(Throwable e) {
        if (emitter == null) return;
        emitter.tryOnError(e);
    }

    /**
     * A null emitter means nobody has subscribed yet, so the status is dropped.
     */
    private void forwardState(RemoteServiceStatus status) {
        if (emitter == null) return;
        emitter.onNext(status);
    }

    /**
     * A missing emitter counts as disposed, so callers skip forwarding before the first
     * subscription.
     */
    private boolean isEmitterDisposed() {
        return emitter != null ? emitter.isDisposed() : true;
    }

    /**
     * Completes the stream rather than disposing it; subscribers receive onComplete.
     */
    private void disposeEmitter() {
        if (emitter == null) return;
        emitter.onComplete();
    }
}
