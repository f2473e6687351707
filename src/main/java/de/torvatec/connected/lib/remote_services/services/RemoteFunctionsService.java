/*
 * Sends remote vehicle commands (door lock and unlock, horn, light flash, climate now, climate
 * timers, charging plans) and exposes each one as an observable of ExecutionStatus updates. Each
 * command method apart from setRemoteEnabled first asks isStored about the VIN. If a command is
 * already running there, it returns a failing observable instead of sending anything. Otherwise it
 * builds the remote call and wraps it in executeRemoteCommand, which adds notification and
 * bookkeeping side effects shared through publish().refCount(). It then adds success and error
 * analytics with applyRemoteFilter for the listed variants and registers the result with
 * storeRemoteValue. StatusPoller and StatusPollSubscriber turn the polled states into emissions,
 * completion or errors.
 */
package de.torvatec.connected.lib.remote_services.services;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.errors.service.ServiceExecutionError;
import com.torvatec.remote.remoteCommunication.model.VehicleData.ClimateFunction;
import com.torvatec.remote.remoteCommunication.model.VehicleData.FeatureStatus;
import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.climatetimer.ActivationResult;
import com.torvatec.remote.remoteCommunication.climatetimer.ClimateTimer;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.notifications.remote_services.coordinator.NotificationCoordinator;
import de.torvatec.connected.lib.notifications.local.types.remote_services.model.RemoteNotificationData;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceRegistry;
import de.torvatec.connected.lib.remote_services.base.StatusConditionFactory;
import de.torvatec.connected.lib.remote_services.models.ChargingTimerType;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceRunningError;
import de.torvatec.connected.lib.remote_services.models.SecretKnowledgeLockedError;
import de.torvatec.connected.lib.vehicle.chargingprofile.ChargingProfileService;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service containing the remote functions for vehicle lock/unlock, horn, light flash, climate and
 * charging control.
 */
public class RemoteFunctionsService extends RemoteFunctionsBaseService<ExecutionStatus>
    implements RemoteCommandService
{

    /**
     * Package-visible so that StatusPollSubscriber logs through the same "app" logger.
     */
    static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * Charging plans currently being sent, keyed by VIN.
     */
    private Map<String, ChargingPlan> executionStatuses;

    /**
     * Receives the per-command notification updates from setEventStatus and the climate flag from
     * setConnected.
     */
    private NotificationCoordinator eventStore;

    /**
     * Told about a charging plan once the vehicle reports it EXECUTED, and asked for the VIN's
     * charging profile again when the charging command fails.
     */
    private ChargingProfileService vehicleStore;

    public RemoteFunctionsService(
        @NonNull RemoteService remoteServiceStorage,
        @NonNull StatusConditionFactory statusConditionFactory,
        @NonNull RemoteServiceRegistry remoteServiceManager,
        @NonNull EventSender analyticsTracker,
        @NonNull SchedulerSource schedulerSource,
        @NonNull NotificationCoordinator eventStore,
        @NonNull EventBus<Object> pinCache,
        @NonNull ChargingProfileService vinStateStore
    )
    {
        // The pinCache bus goes to the base class, and executeRemoteServiceCommand later posts
        // each charging plan on it.
        super("remote_service",
            analyticsTracker,
            remoteServiceStorage,
            schedulerSource,
            statusConditionFactory,
            remoteServiceManager,
            pinCache);
        // A concurrent map, because plans are added when a command is called, removed from stream
        // callbacks and read by getTokenInfo, possibly from different threads; it rejects null
        // keys and values with NullPointerException.
        executionStatuses = new ConcurrentHashMap<>();
        this.eventStore = eventStore;
        this.vehicleStore = vinStateStore;
    }

    /**
     * Sends a DOOR_LOCK command through confirmCommand with LOCK analytics events. While isStored
     * reports a running command for the VIN, nothing is sent and the observable fails with
     * RemoteServiceRunningError carrying the ServiceType that findVehicle returns; the failure
     * reaches subscribers rather than being thrown here.
     */
    @Override
    public Observable<ExecutionStatus> getRemoteStatus(@NonNull String vin)
    {
        remoteConfig.sendEvent(AnalyticsEvent.LOCK_LONG_PRESS);
        final Observable<ExecutionStatus> tempObservable;
        final boolean vinIsStored = isStored(vin);

        if (vinIsStored)
        {
            tempObservable =
                Observable.error(new RemoteServiceRunningError(findVehicle(vin)));
        }
        else
        {
            final ServiceType serviceType = ServiceType.DOOR_LOCK;

            // The source observable is built now, but StatusPoller subscribes to it only when the
            // returned observable gets its first subscriber.
            Observable<ExecutionStatus> executionObservable = executeRemoteCommand(vin, serviceType,
                remoteStorage.confirmCommand(vin, createStatusPoller()));

            // The analytics wrap sits outside the shared stream from executeRemoteCommand, so each
            // subscriber to the returned observable fires its own success or error event.
            Observable<ExecutionStatus> filteredObservable =
                applyRemoteFilter(executionObservable,
                    AnalyticsEvent.LOCK_ERROR,
                    AnalyticsEvent.LOCK_SUCCESS);

            // Registers the final, analytics-wrapped stream for the VIN with the base class.
            storeRemoteValue(vin, filteredObservable);
            tempObservable = filteredObservable;
        }
        return tempObservable;
    }

    /**
     * Delegates to unlockDoorsWithCode with a null position and a null PIN, so it sends the
     * DOOR_UNLOCK command with UNLOCK analytics events.
     */
    @Override
    public Observable<ExecutionStatus> lockDoors(@NonNull String vin)
    {
        return unlockDoorsWithCode(vin, null, null);
    }

    /**
     * Sends DOOR_UNLOCK through fetchWithOptions and passes position and pinCode along unchanged,
     * including nulls. The same running-command guard as the other commands applies.
     */
    public Observable<ExecutionStatus> unlockDoorsWithCode(@NonNull final String vin, Integer position,
        String pinCode)
    {
        remoteConfig.sendEvent(AnalyticsEvent.UNLOCK_LONG_PRESS);
        final Observable<ExecutionStatus> tempObservable;
        final boolean vinIsStored = isStored(vin);

        if (vinIsStored)
        {
            tempObservable =
                Observable.error(new RemoteServiceRunningError(findVehicle(vin)));
        }
        else
        {
            final ServiceType serviceType = ServiceType.DOOR_UNLOCK;
            Observable<ExecutionStatus> tempExecutionObservable = executeRemoteCommand(vin, serviceType,
                remoteStorage.fetchWithOptions(vin, createStatusPoller(), position, pinCode));

            // Translate an HTTP 500 service execution error into an internal SecretKnowledgeLockedError.
            Observable<ExecutionStatus> secretKnowledgeLockedObservable = tempExecutionObservable
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ExecutionStatus>>()
                {
                    // Only a ServiceExecutionError with status 500 is replaced. Codes 403 and 400
                    // are logged and rethrown as the same object, and any other error or code
                    // passes through untouched. Example: a ServiceExecutionError carrying 500
                    // reaches subscribers as a SecretKnowledgeLockedError that wraps it.
                    @Override
                    public ObservableSource<? extends ExecutionStatus> apply(Throwable throwable) throws Exception
                    {
                        if (throwable instanceof ServiceExecutionError)
                        {
                            int httpCode = ((ServiceExecutionError) throwable).getStatusCode();
                            logger.warn("Execute door unlock returned with Http code {}", httpCode);

                            if (httpCode == HttpURLConnection.HTTP_FORBIDDEN)
                            {
                                logger.debug("Returning SecretKnowledgeInvalidError.class");
                                return Observable.error(throwable);
                            }
                            if (httpCode == HttpURLConnection.HTTP_BAD_REQUEST)
                            {
                                logger.debug(
                                    "Returning SecretKnowledgeInvalidError.class even for http code 400, " +
                                        "that is due to Defect #300908065.");
                                return Observable.error(throwable);
                            }
                            if (httpCode == HttpURLConnection.HTTP_INTERNAL_ERROR)
                            {
                                logger.warn("Returning SecretKnowledgeLockedError.class");
                                return Observable.error(new SecretKnowledgeLockedError(throwable));
                            }
                        }
                        return Observable.error(throwable);
                    }
                });

            // The error mapping runs inside this wrap, so a translated 500 still fires
            // UNLOCK_ERROR. The notification was already set to NOT_EXECUTED upstream in
            // executeRemoteCommand, before the translation.
            Observable<ExecutionStatus> filteredObservable =
                applyRemoteFilter(secretKnowledgeLockedObservable,
                    AnalyticsEvent.UNLOCK_ERROR,
                    AnalyticsEvent.UNLOCK_SUCCESS);

            storeRemoteValue(vin, filteredObservable);
            tempObservable = filteredObservable;
        }

        return tempObservable;
    }

    /**
     * Sends HORN_BLOW through dispatchCommand with HORN analytics events, behind the same
     * running-command guard.
     */
    @Override
    public Observable<ExecutionStatus> unlockDoors(@NonNull String vin)
    {
        remoteConfig.sendEvent(AnalyticsEvent.HORN_LONG_PRESS);
        final Observable<ExecutionStatus> tempObservable;
        final boolean vinIsStored = isStored(vin);

        if (vinIsStored)
        {
            tempObservable =
                Observable.error(new RemoteServiceRunningError(findVehicle(vin)));
        }
        else
        {
            final ServiceType serviceType = ServiceType.HORN_BLOW;

            Observable<ExecutionStatus> executionObservable = executeRemoteCommand(vin, serviceType,
                remoteStorage.dispatchCommand(vin, createStatusPoller()));

            Observable<ExecutionStatus> filteredObservable =
                applyRemoteFilter(executionObservable,
                    AnalyticsEvent.HORN_ERROR,
                    AnalyticsEvent.HORN_SUCCESS);

            storeRemoteValue(vin, filteredObservable);
            tempObservable = filteredObservable;
        }
        return tempObservable;
    }

    /**
     * Sends LIGHT_FLASH through retryCommand with HEADLIGHTS analytics events, behind the same
     * running-command guard.
     */
    @Override
    public Observable<ExecutionStatus> flashLights(@NonNull String vin)
    {
        remoteConfig.sendEvent(AnalyticsEvent.HEADLIGHTS_LONG_PRESS);
        final Observable<ExecutionStatus> tempObservable;
        final boolean vinIsStored = isStored(vin);

        if (vinIsStored)
        {
            tempObservable =
                Observable.error(new RemoteServiceRunningError(findVehicle(vin)));
        }
        else
        {
            final ServiceType serviceType = ServiceType.LIGHT_FLASH;

            Observable<ExecutionStatus> executionObservable = executeRemoteCommand(vin, serviceType,
                remoteStorage.retryCommand(vin, createStatusPoller()));

            Observable<ExecutionStatus> filteredObservable =
                applyRemoteFilter(executionObservable,
                    AnalyticsEvent.HEADLIGHTS_ERROR,
                    AnalyticsEvent.HEADLIGHTS_SUCCESS);

            storeRemoteValue(vin, filteredObservable);
            tempObservable = filteredObservable;
        }
        return tempObservable;
    }

    /**
     * Sends CLIMATE_NOW through cancelCommand, and climateFunction chooses only the analytics
     * events. AIRCONDITIONING, PARK_HEATING and VENTILATION each have a press, success and error
     * event. Any other value sends no press event and gets no analytics wrap. A null value makes
     * the enum switch throw NullPointerException before anything is sent.
     */
    @Override
    public Observable<ExecutionStatus> executeRemoteCommand(@NonNull String vin,
        ClimateFunction climateFunction)
    {
        switch (climateFunction)
        {
            case AIRCONDITIONING:
                remoteConfig.sendEvent(AnalyticsEvent.AIR_CONDITION_NOW_LONG_PRESS);
                break;
            case PARK_HEATING:
                remoteConfig.sendEvent(AnalyticsEvent.HEAT_NOW_LONG_PRESS);
                break;
            case VENTILATION:
                remoteConfig.sendEvent(AnalyticsEvent.VENTILATE_NOW_LONG_PRESS);
                break;
        }

        // Not final because the second switch reassigns it with the analytics wrap.
        Observable<ExecutionStatus> tempObservable;
        final boolean vinIsStored = isStored(vin);

        if (vinIsStored)
        {
            tempObservable = Observable.error(new RemoteServiceRunningError(findVehicle(vin)));
        }
        else
        {
            final ServiceType serviceType = ServiceType.CLIMATE_NOW;

            tempObservable = executeRemoteCommand(vin, serviceType,
                remoteStorage.cancelCommand(vin, createStatusPoller()));

            // The press event above was sent even if the guard rejected the call; the success and
            // error wrap is added only to a stream that actually runs.
            switch (climateFunction)
            {
                case AIRCONDITIONING:
                    tempObservable = applyRemoteFilter(tempObservable,
                        AnalyticsEvent.AIR_CONDITION_NOW_ERROR,
                        AnalyticsEvent.AIR_CONDITION_NOW_SUCCESS);
                    break;
                case PARK_HEATING:
                    tempObservable = applyRemoteFilter(tempObservable,
                        AnalyticsEvent.HEAT_NOW_ERROR,
                        AnalyticsEvent.HEAT_NOW_SUCCESS);
                    break;
                case VENTILATION:
                    tempObservable = applyRemoteFilter(tempObservable,
                        AnalyticsEvent.VENTILATE_NOW_ERROR,
                        AnalyticsEvent.VENTILATE_NOW_SUCCESS);
                    break;
            }

            storeRemoteValue(vin, tempObservable);
        }
        return tempObservable;
    }

    /**
     * Sends CLIMATE_CONTROL with the given timer through sendCommandWithCallback. featureStatus
     * only chooses the analytics events (START_TIMER or DEPARTURE_TIMER), with the same null and
     * other-value behavior as the climate-now switch.
     */
    @Override
    public Observable<ExecutionStatus> executeRemoteCommandWithParams(@NonNull String vin,
        ClimateTimer climateTimer, FeatureStatus featureStatus)
    {
        switch (featureStatus)
        {
            case START_TIMER:
                remoteConfig.sendEvent(AnalyticsEvent.CLIMATE_START_TIMER_TAP);
                break;
            case DEPARTURE_TIMER:
                remoteConfig.sendEvent(AnalyticsEvent.CLIMATE_DEPARTURE_TIMER_TAP);
                break;
        }

        Observable<ExecutionStatus> tempObservable;
        final boolean vinIsStored = isStored(vin);

        if (vinIsStored)
        {
            tempObservable = Observable.error(new RemoteServiceRunningError(findVehicle(vin)));
        }
        else
        {
            final ServiceType serviceType = ServiceType.CLIMATE_CONTROL;

            tempObservable = executeRemoteCommand(vin, serviceType,
                remoteStorage.sendCommandWithCallback(vin, climateTimer, createStatusPoller()));

            switch (featureStatus)
            {
                case START_TIMER:
                    tempObservable = applyRemoteFilter(tempObservable,
                        AnalyticsEvent.CLIMATE_START_TIMER_ERROR,
                        AnalyticsEvent.CLIMATE_START_TIMER_SUCCESS);
                    break;
                case DEPARTURE_TIMER:
                    tempObservable = applyRemoteFilter(tempObservable,
                        AnalyticsEvent.CLIMATE_DEPARTURE_TIMER_ERROR,
                        AnalyticsEvent.CLIMATE_DEPARTURE_TIMER_SUCCESS);
                    break;
            }

            storeRemoteValue(vin, tempObservable);
        }
        return tempObservable;
    }

    /**
     * Returns the plan held for the VIN while its charging command is pending. It returns null
     * once that stream has terminated or if no plan was sent, and throws NullPointerException for
     * a null VIN.
     */
    @Override
    public ChargingPlan getTokenInfo(@NonNull String vin)
    {
        return executionStatuses.get(vin);
    }

    /**
     * Sends CHARGING_CONTROL with the given plan. The plan stays in executionStatuses from this
     * call until the stream completes or errors, so getTokenInfo can report it meanwhile.
     */
    @Override
    public Observable<ExecutionStatus> executeRemoteServiceCommand(@NonNull String vin,
        @NonNull ChargingPlan chargingPlan, @NonNull ChargingTimerType chargingTimerType)
    {
        Observable<ExecutionStatus> tempObservable;
        final boolean vinIsStored = isStored(vin);

        if (vinIsStored)
        {
            tempObservable = Observable.error(new RemoteServiceRunningError(findVehicle(vin)));
        }
        else
        {
            // Stored when the method is called, not when the stream is subscribed. If no one
            // subscribes, no terminal event arrives to remove it.
            executionStatuses.put(vin, chargingPlan);

            // Posted on the base-class event bus before any command is sent.
            pinCache.post(chargingPlan);

            final ServiceType serviceType = ServiceType.CHARGING_CONTROL;

            tempObservable = executeRemoteCommand(vin, serviceType,
                remoteStorage.executeCommand(vin, chargingPlan, null, createStatusPoller()))
                .doOnEach(new Consumer<Notification<ExecutionStatus>>()
                {
                    // Trace: DELIVERED, then EXECUTED, then complete gives no action, then
                    // updateChargingProfile(plan), then removal of the plan. An error instead asks
                    // for the VIN's profile with false and then removes the plan. Every onNext
                    // returns early, so only a terminal event clears the entry, and disposal
                    // before termination leaves it. This hook sits after refCount, so it runs once
                    // for each subscriber.
                    @Override
                    public void accept(Notification<ExecutionStatus> notification)
                        throws Exception
                    {
                        if (notification.isOnNext())
                        {
                            if (notification.getValue() != null)
                            {
                                ExecutionStatus status = notification.getValue();
                                if (ExecutionState.EXECUTED == status.getStatus())
                                {
                                    vehicleStore.updateChargingProfile(chargingPlan);
                                }
                                // The plan stays pending until the observable terminates
                                return;
                            }
                        }

                        if (notification.isOnError())
                        {
                            vehicleStore.getChargingProfile(vin, false);
                        }

                        executionStatuses.remove(vin);
                    }
                });
            // Only the two timer types get analytics. The bookkeeping hook above lies inside this
            // wrap, so it sees each signal before the analytics event is sent.
            switch (chargingTimerType)
            {
                case TWO_TIMES_TIMER:
                    tempObservable = applyRemoteFilter(tempObservable,
                        AnalyticsEvent.TWO_TIMES_CHARGING_TIMER_ERROR,
                        AnalyticsEvent.TWO_TIMES_CHARGING_TIMER_SUCCESS);
                    break;
                case WEEKLY_PLANNER:
                    tempObservable = applyRemoteFilter(tempObservable,
                        AnalyticsEvent.WEEKLY_TIMER_CHARGING_TIMER_ERROR,
                        AnalyticsEvent.WEEKLY_TIMER_CHARGING_TIMER_SUCCESS);
                    break;
            }

            storeRemoteValue(vin, tempObservable);
        }
        return tempObservable;
    }

    /**
     * Forwards the flag to the notification coordinator's climate-active setting; no command is
     * sent.
     */
    @Override
    public void setConnected(boolean isConnected)
    {
        eventStore.setClimateActive(isConnected);
    }

    /**
     * Passes straight through to requestToggle, with no running-command guard, notification or
     * analytics.
     */
    @Override
    public Single<ActivationResult> setRemoteEnabled(@NonNull String vin,
        Boolean isActivating)
    {
        return remoteStorage.requestToggle(vin, isActivating);
    }

    /**
     * Sends successEvent for each emitted status whose state is EXECUTED, and errorEvent when the
     * stream fails; completion and other states send nothing. Example: INITIATED, DELIVERED,
     * EXECUTED, then complete gives one success event; DELIVERED followed by an error gives one
     * error event.
     */
    @Override
    protected Observable<ExecutionStatus> applyRemoteFilter(
        Observable<ExecutionStatus> tempObservable,
        AnalyticsEvent errorEvent,
        AnalyticsEvent successEvent
    )
    {
        return tempObservable.doOnEach(new Consumer<Notification<ExecutionStatus>>()
        {
            @Override
            public void accept(
                Notification<ExecutionStatus> executionStatusNotification)
                throws Exception
            {
                if (executionStatusNotification.isOnNext())
                {
                    ExecutionStatus status = executionStatusNotification.getValue();
                    if (ExecutionState.EXECUTED == status.getStatus())
                    {
                        remoteConfig.sendEvent(successEvent);
                    }
                } else if (executionStatusNotification.isOnError())
                {
                    remoteConfig.sendEvent(errorEvent);
                }
            }
        });
    }

    /**
     * Wraps the source in a StatusPoller observable that drives the command's notification and the
     * base-class bookkeeping, then shares it. The side effects sit before publish().refCount(), so
     * they run once per upstream connection however many subscribers attach. The upstream is
     * subscribed for the first subscriber and disposed when the last one leaves.
     */
    protected Observable<ExecutionStatus> executeRemoteCommand(@NonNull final String vin,
        @NonNull final ServiceType serviceType,
        @NonNull Observable<ExecutionStatus> executionStatusObservable)
    {
        // Created once per call and changed on every shown state, so setEventStatus can compare
        // each new state with the last one shown.
        final RemoteNotificationData remoteNotificationData =
            new RemoteNotificationData(serviceType, ExecutionState.INITIATED);

        Observable<ExecutionStatus> executionStatusUpdate =
            Observable.create(new StatusPoller(this, executionStatusObservable, serviceType))
                .doOnSubscribe(new Consumer<Disposable>()
                {
                    @Override
                    public void accept(@NonNull Disposable disposable)
                        throws Exception
                    {
                        // INITIATED is forced to show even though the data already holds
                        // INITIATED, which the change check in setEventStatus would otherwise
                        // skip.
                        updateEventStatus(remoteNotificationData, ExecutionState.INITIATED);
                        storeRemoteState(vin, serviceType);

                        // The ServiceType that the base class reports for the VIN goes to
                        // resultSubject only when it is non-null.
                        final ServiceType vehicle = RemoteFunctionsService.this.findVehicle(vin);
                        if (vehicle != null)
                        {
                            resultSubject.accept(vehicle);
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>()
                {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception
                    {
                        // Any failure ends the notification as NOT_EXECUTED, including one the
                        // poll subscriber raises for a failed or unknown state.
                        updateEventStatus(remoteNotificationData, ExecutionState.NOT_EXECUTED);
                    }
                })
                .doOnNext(new Consumer<ExecutionStatus>()
                {
                    @Override
                    public void accept(@NonNull ExecutionStatus executionStatus)
                        throws Exception
                    {
                        ExecutionState status = executionStatus.getStatus();
                        // INITIATED updates are skipped because the subscribe hook already showed
                        // that state.
                        if (status != ExecutionState.INITIATED)
                        {
                            updateEventStatus(remoteNotificationData, status);
                        }
                    }
                })
                .doOnTerminate(new Action()
                {
                    // Runs on completion or error but not on disposal, and hands the VIN to
                    // responseConsumer.
                    @Override
                    public void run() throws Exception
                    {
                        responseConsumer.accept(vin);
                    }
                })
                .publish()
                .refCount();

        return executionStatusUpdate;
    }

    /**
     * Maps a state to the notification. INITIATED is always shown; DELIVERED, EXECUTED and
     * NOT_EXECUTED are shown only on change; TIMED_OUT is shown as NOT_EXECUTED; any other state
     * leaves the notification untouched.
     */
    private void updateEventStatus(
        @NonNull RemoteNotificationData remoteNotificationData,
        @NonNull ExecutionState eventStatus)
    {
        if (eventStatus == ExecutionState.INITIATED)
        {
            setEventStatus(remoteNotificationData, ExecutionState.INITIATED, true);
        }
        else if (eventStatus == ExecutionState.DELIVERED)
        {
            setEventStatus(remoteNotificationData, ExecutionState.DELIVERED, false);
        }
        else if (eventStatus == ExecutionState.EXECUTED)
        {
            setEventStatus(remoteNotificationData, ExecutionState.EXECUTED, false);
        }
        else if (eventStatus == ExecutionState.NOT_EXECUTED)
        {
            setEventStatus(remoteNotificationData, ExecutionState.NOT_EXECUTED, false);
        }
        else if (eventStatus == ExecutionState.TIMED_OUT)
        {
            // Example: TIMED_OUT arriving while NOT_EXECUTED is already showing changes nothing.
            setEventStatus(remoteNotificationData, ExecutionState.NOT_EXECUTED, false);
        }
    }

    /**
     * Updates and shows the notification only when forced or when the state differs from the
     * current one. Example: DELIVERED arriving twice shows one notification, and the second call
     * is skipped.
     */
    private void setEventStatus(@NonNull RemoteNotificationData remoteNotificationData,
        @NonNull ExecutionState newStatus, boolean forceShow)
    {
        if (forceShow || remoteNotificationData.getStatus() != newStatus)
        {
            remoteNotificationData.setStatus(newStatus);
            eventStore.showNotification(remoteNotificationData);
        }
    }
}
