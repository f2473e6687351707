/*
 * Runs on a notification action intent and repeats a remote command for the active vehicle. Dagger
 * fills the fields in onCreate before any intent is handled. onHandleIntent accepts only the RETRY
 * action with a notification payload and an active vehicle, and maps the payload's service type to
 * one of three command calls. It then dismisses the notification and subscribes a chain that runs
 * the command, reloads the vehicle status and logs the result.
 */
package de.torvatec.connected.lib.remote_services.services;

import android.app.IntentService;
import android.content.Intent;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;

import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.notifications.local.types.remote_services.model.RemoteNotificationData;
import de.torvatec.connected.lib.notifications.remote_services.coordinator.NotificationCoordinator;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles the actions of the remote services' notifications. RETRY runs the failed command
 * (light flash, horn or door lock) again for the active vehicle; the command shows its own progress
 * notifications, and afterwards the vehicle status is reloaded.
 */
public class RemoteNotificationActionIntentService extends IntentService {
    private static final Logger logger = LoggerFactory.getLogger("app");
    /**
     * Intent extra key under which the notification data is expected as a Parcelable.
     */
    private static final String EXTRA_REMOTE_NOTIFICATION = "REMOTE_NOTIFICATION";

    NotificationCoordinator notificationCoordinator;
    RemoteCommandService remoteCommandService;
    VehicleRepository vehicleRepository;
    VehicleStatusProvider vehicleStatusProvider;
    SchedulerSource schedulerSource;
    /**
     * Holds the retry chain's subscription; onHandleIntent adds to it but never clears it.
     */
    CompositeDisposable compositeDisposable;

    public RemoteNotificationActionIntentService() {
        super("RemoteNotificationActionIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come before super returns control to onHandleIntent, because every field
        // below is set only here.
        AppInjector.get().getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService can deliver a null intent, and any action other than RETRY is ignored.
        if (intent == null || !Action.RETRY.name().equals(intent.getAction())) {
            return;
        }
        RemoteNotificationData data = intent.getParcelableExtra(EXTRA_REMOTE_NOTIFICATION);
        // The retry targets whichever vehicle is active now, which is not read from the
        // notification payload.
        ConnectedVehicle2 vehicle = vehicleRepository.getActiveVehicle();
        if (data == null || vehicle == null) {
            return;
        }
        final String vin = vehicle.getIdentifier();
        Observable<ExecutionStatus> command;
        // The command service's lock is getRemoteStatus and its horn is unlockDoors (see
        // RemoteFunctionsService).
        switch (RemoteNotificationActionIntentService$4.$SwitchMap$com$bmw$remote$remoteCommunication$model$remote$climatetimer$ServiceType[data.getServiceType().ordinal()]) {
            // The case numbers come from the service-type switch map, indexed by ordinal. Types
            // the map does not list read 0 and take the default branch.
            case 1:
                command = remoteCommandService.flashLights(vin);
                break;
            case 2:
                command = remoteCommandService.unlockDoors(vin);
                break;
            case 3:
                command = remoteCommandService.getRemoteStatus(vin);
                break;
            default:
                // An unsupported type is only logged, and its notification is left in place.
                logger.warn("No retry for " + data.getServiceType());
                return;
        }
        // Dismissed only after a command was chosen, using the payload's getValue() as the
        // notification key.
        notificationCoordinator.dismissNotification(data.getValue());
        // ignoreElements waits for the command to complete and drops its statuses. Only then does
        // andThen load the vehicle status, so a failing command skips the reload and reaches the
        // error consumer. onHandleIntent returns as soon as this chain is subscribed, and the work
        // continues on the io scheduler.
        compositeDisposable.add(command
                .subscribeOn(schedulerSource.io2())
                .ignoreElements()
                .andThen(vehicleStatusProvider.loadStatus(vin, true))
                .observeOn(schedulerSource.mainThread2())
                .subscribe(new Consumer<RemoteResponse>() {
                    @Override
                    public void accept(RemoteResponse response) {
                        logger.info("Retried remote command and reloaded the vehicle status");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        logger.warn("Retried remote command failed", throwable);
                    }
                }));
    }

    /** The actions the notifications send to this service. */
    public enum Action {
        /**
         * Its name() is the intent action string that onHandleIntent compares against.
         */
        RETRY
    }
}
