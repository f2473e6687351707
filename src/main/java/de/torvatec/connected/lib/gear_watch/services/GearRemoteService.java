package de.torvatec.connected.lib.gear_watch.services;

import android.support.annotation.NonNull;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.torvatec.remote.remoteCommunication.model.VehicleData.ClimateFunction;

import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.gear_watch.factory.CommandResultFactory;
import de.torvatec.connected.lib.gear_watch.models.GearAction;
import de.torvatec.connected.lib.gear_watch.models.GearPayload;
import de.torvatec.connected.lib.gear_watch.request.GearRequest;
import de.torvatec.connected.lib.gear_watch.response.GearResponse;
import de.torvatec.connected.lib.notifications.local.types.samsung_gear.coordinator.GearNotificationSender;
import de.torvatec.connected.lib.remote_services.services.RemoteCommandService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Remote commands handler for the Samsung Gear watch. Creates and invokes the proper remote command based on the received request.
 * Data received in the request is used to determine the vehicle and is forwarded as part of the network call.
 * <p>
 * Commands are only executed while the lock state obtained through {@link GearRemoteService#lockState} is not set.
 * <p>
 * Provides result in the form of {@link GearResponse} which is returned by {@link GearRemoteService#getResults()} as an observable containing
 * {@link GearResponse}.
 * Callers of the request methods should subscribe to this observable to be notified of the result of the executed command.
 */

public class GearRemoteService implements GearVehicleRequests {

    private RemoteCommandService remoteServices;
    private CommandResultFactory statusFactory;
    private PublishRelay<GearResponse> statusSubject = PublishRelay.create();
    private GearNotificationSender statusNotifier;
    private EventSender eventSender;
    private SchedulerSource schedulers;
    private io.reactivex.disposables.CompositeDisposable subscription;
    private BehaviorRelay<Boolean> lockState;

    public GearRemoteService(RemoteCommandService remoteServices, CommandResultFactory statusFactory, GearNotificationSender statusNotifier,
                             EventSender eventSender, SchedulerSource schedulers, io.reactivex.disposables.CompositeDisposable subscription,
                             BehaviorRelay<Boolean> lockState) {
        this.remoteServices = remoteServices;
        this.statusFactory = statusFactory;
        this.statusNotifier = statusNotifier;
        this.eventSender = eventSender;
        this.schedulers = schedulers;
        this.subscription = subscription;
        this.lockState = lockState;
    }

    @Override
    public Observable<GearResponse> getResults() {
        return statusSubject;
    }

    @Override
    public void sendDestination(GearRequest request) {
        // The request event is sent before the permission check, so rejected requests are counted
        // too.
        eventSender.sendEvent(AnalyticsEvent.SAMSUNG_GEAR_REQUEST_DOOR_LOCK);

        if (isCommandAllowed(request)) {
            // The call runs on the io scheduler and results are observed on the main thread. As a
            // result, the report methods, subject emissions and notifications for network outcomes
            // run on the main thread.
            remoteServices.getRemoteStatus(getVehicleId(request))
                          .subscribeOn(schedulers.io2())
                          .observeOn(schedulers.mainThread2())
                          .subscribe(createObserver(GearAction.REMOTE_LOCK));
        } else {
            // A rejected request is reported synchronously on the caller's thread and makes no
            // network call. Subscribers of getResults still receive a failure response.
            reportFailure(GearAction.REMOTE_LOCK);
        }
    }

    @Override
    public void findVehicle(GearRequest request) {
        eventSender.sendEvent(AnalyticsEvent.SAMSUNG_GEAR_REQUEST_DOOR_UNLOCK);

        if (isCommandAllowed(request)) {
            remoteServices.lockDoors(getVehicleId(request))
                          .subscribeOn(schedulers.io2())
                          .observeOn(schedulers.mainThread2())
                          .subscribe(createObserver(GearAction.REMOTE_UNLOCK));
        } else {
            reportFailure(GearAction.REMOTE_UNLOCK);
        }
    }

    @Override
    public void refreshVehicleFinder(GearRequest request) {
        //sends horn
        eventSender.sendEvent(AnalyticsEvent.SAMSUNG_GEAR_REQUEST_HORN_BLOW);

        if (isCommandAllowed(request)) {
            remoteServices.unlockDoors(getVehicleId(request))
                          .subscribeOn(schedulers.io2())
                          .observeOn(schedulers.mainThread2())
                          .subscribe(createObserver(GearAction.REMOTE_HORN));
        } else {
            reportFailure(GearAction.REMOTE_HORN);
        }

    }

    @Override
    public void getFuelStatus(GearRequest request) {
        //flash lights
        eventSender.sendEvent(AnalyticsEvent.SAMSUNG_GEAR_REQUEST_FLASH_HEADLIGHTS);

        if (isCommandAllowed(request)) {
            remoteServices.flashLights(getVehicleId(request))
                          .subscribeOn(schedulers.io2())
                          .observeOn(schedulers.mainThread2())
                          .subscribe(createObserver(GearAction.REMOTE_HEADLIGHTS));
        } else {
            reportFailure(GearAction.REMOTE_HEADLIGHTS);
        }
    }

    @Override
    public void refreshFuelStatus(GearRequest request) {

        eventSender.sendEvent(AnalyticsEvent.SAMSUNG_GEAR_REQUEST_CLIMATE_NOW);

        if (isCommandAllowed(request)) {
            remoteServices.executeRemoteCommand(getVehicleId(request), ClimateFunction.VENTILATION)
                          .subscribeOn(schedulers.io2())
                          .observeOn(schedulers.mainThread2())
                          .subscribe(createObserver(GearAction.REMOTE_CLIMATE_CONTROL));
        } else {
            reportFailure(GearAction.REMOTE_CLIMATE_CONTROL);
        }
    }

    /**
     * Verifies whether valid command data was received with the request and whether the lock state is not set.
     *
     * @param request The request to verify command data on.
     * @return {@code true} if the request carries a payload with an active vehicle and the lock state is not set, {@code false} otherwise.
     */
    private boolean isCommandAllowed(GearRequest request) {
        GearPayload payload = request.getPayload();

        // The null checks short-circuit in this order, so the payload is tested before its active
        // vehicle is read. A request missing either is rejected before lockState is consulted. A
        // command runs only when lockState.getValue() returns false.
        return payload !=null && payload.getActiveVehicle() != null && !lockState.getValue();
    }

    /**
     * Retrieves the vehicle id from the received request payload.
     *
     * @param request The request to extract the vehicle id from.
     * @return The vehicle id as received as part of the payload.
     */
    private String getVehicleId(GearRequest request) {
        // This dereferences the payload and the active vehicle without checks. Call it only after
        // isCommandAllowed returned true, or a request without them throws a NullPointerException.
        return request.getPayload()
                      .getActiveVehicle()
                      .getVehicleId();
    }

    /**
     * Reports the successful execution of a remote command using the {@link GearRemoteService#statusSubject}.
     * Also reports successful execution to the {@link EventSender} and {@link GearRemoteService#statusNotifier}.
     *
     * @param action The action that was executed.
     */
    private void reportSuccess(@NonNull GearAction action) {
        trackResult(action, true);
        // Every subscriber of getResults receives the results of all commands issued through this
        // instance, not only the one it requested.
        statusSubject.accept(statusFactory.createResponse(action));
        statusNotifier.sendNotification(action, true);
    }

    /**
     * Same sequence as reportSuccess: analytics first, then the subject emission, then the
     * notification, all with the failure flag.
     */
    private void reportFailure(@NonNull GearAction action) {
        trackResult(action, false);
        statusSubject.accept(statusFactory.createErrorResponse(action));
        statusNotifier.sendNotification(action, false);
    }

    /**
     * Creates an observer that observes the status of vehicle remote command executions.
     * Reports success once the command is executed, and failure on error or on completion without execution.
     *
     * @param action The action that is being executed. Used to determine which event should be reported.
     * @return An observer to observe executing of the request.
     */
    private Observer<ExecutionStatus> createObserver(GearAction action) {
        return new Observer<ExecutionStatus>() {

            // Each command gets its own observer, so this flag tracks only the one command it was
            // created for.
            private boolean executed = false;

            @Override
            public void onSubscribe(Disposable d) {
                // The disposable is handed to the shared subscription passed into the constructor,
                // not kept by the observer.
                subscription.add(d);
            }

            @Override
            public void onNext(ExecutionStatus executionStatus) {
                handleResult(executionStatus);
            }

            @Override
            public void onError(Throwable throwable) {
                // This reports failure regardless of the flag, so an error arriving after an
                // EXECUTED status is reported as a failure as well.
                reportFailure(action);
            }

            @Override
            public void onComplete() {
                // A stream that completes without ever delivering an EXECUTED status counts as a
                // failure. Without this check the caller would never get a response.
                if (!executed) {
                    reportFailure(action);
                }
            }

            public void handleResult(ExecutionStatus status) {
                // Statuses other than EXECUTED are ignored here. The outcome is then decided by
                // onComplete or onError. Every EXECUTED status received reports success again.
                if (ExecutionState.EXECUTED == status.getStatus()) {
                    executed = true;
                    reportSuccess(action);
                }
            }
        };
    }

    /**
     * Reports the result to the {@link EventSender}.
     *
     * @param action          The action that was requested.
     * @param requestExecuted The command execution state.
     */
    private void trackResult(GearAction action, boolean requestExecuted) {
        switch (action) {
            case REMOTE_LOCK:
                eventSender.sendEvent(requestExecuted ? AnalyticsEvent.SAMSUNG_GEAR_DOOR_LOCK_SUCCESS :
                        AnalyticsEvent.SAMSUNG_GEAR_DOOR_LOCK_ERROR);
                break;
            case REMOTE_UNLOCK:
                eventSender.sendEvent(requestExecuted ? AnalyticsEvent.SAMSUNG_GEAR_DOOR_UNLOCK_SUCCESS :
                        AnalyticsEvent.SAMSUNG_GEAR_DOOR_UNLOCK_ERROR);
                break;
            case REMOTE_HORN:
                eventSender.sendEvent(requestExecuted ? AnalyticsEvent.SAMSUNG_GEAR_HORN_BLOW_SUCCESS : AnalyticsEvent.SAMSUNG_GEAR_HORN_BLOW_ERROR);
                break;
            case REMOTE_HEADLIGHTS:
                eventSender.sendEvent(requestExecuted ? AnalyticsEvent.SAMSUNG_GEAR_FLASH_HEADLIGHTS_SUCCESS :
                        AnalyticsEvent.SAMSUNG_GEAR_FLASH_HEADLIGHTS_ERROR);
                break;
            case REMOTE_CLIMATE_CONTROL:
                eventSender.sendEvent(requestExecuted ? AnalyticsEvent.SAMSUNG_GEAR_CLIMATE_NOW_SUCCESS : AnalyticsEvent.SAMSUNG_GEAR_CLIMATE_NOW_ERROR);
                break;
            // Actions not listed above send no result event, although the subject emission and
            // notification still happen.
            default:
                break;
        }
    }

}
