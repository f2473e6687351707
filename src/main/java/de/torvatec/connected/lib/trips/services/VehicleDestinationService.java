/*
 * Sends destinations to the active vehicle through the remote service and mirrors each attempt in
 * a send-to-car notification. Domain destinations and gear-watch trips with an explicit vehicle id
 * are both mapped to a DealerLocation and funnel into the private sendToVehicle. That method shows
 * INITIATED before the command, then EXECUTED or NOT_EXECUTED when it ends. A missing vehicle or a
 * null mapping result shows NOT_EXECUTED at once and returns an error Completable.
 */
package de.torvatec.connected.lib.trips.services;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.errors.vehicle.PoiError;
import com.torvatec.remote.remoteCommunication.model.dealer.DealerLocation;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.gear_watch.response.GearUpcomingTrip;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.notifications.remote_services.coordinator.NotificationCoordinator;
import de.torvatec.connected.lib.notifications.local.types.remote_services.model.RemoteNotificationData;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.poi.DestinationMapper;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class VehicleDestinationService implements DestinationService {

    /**
     * Queried on every call for the active vehicle, so the target can change between sends.
     */
    private VehicleRepository vehicleManager;

    private RemoteService remoteService;

    private DestinationMapper commandMapper;

    private SchedulerSource settings;

    private NotificationCoordinator notificationStore;

    private CarCloudHelper carCloudService;

    public VehicleDestinationService(RemoteService remoteService, VehicleRepository vehicleManager,
                                     NotificationCoordinator notificationStore,
                                     DestinationMapper commandMapper, CarCloudHelper carCloudService,
                                     SchedulerSource settings) {
        this.remoteService = remoteService;
        this.vehicleManager = vehicleManager;
        this.commandMapper = commandMapper;
        this.settings = settings;
        this.notificationStore = notificationStore;
        this.carCloudService = carCloudService;
    }

    @Override
    public Completable sendDestination(@NonNull Destination destination) {
        Completable result;

        if (getActiveVehicle() != null) {
            // The active vehicle's licence plate is the id passed to the remote command.
            result = sendDestinationToVehicle(getActiveVehicle().getLicensePlate(), destination);
        } else {
            // This notification is shown when sendDestination is called, before anything
            // subscribes to the returned error.
            updateNotificationState(new RemoteNotificationData(ServiceType.SEND_TO_CAR, ExecutionState.NOT_EXECUTED), ExecutionState.NOT_EXECUTED, true);
            result = Completable.error(new Throwable("Cannot send location to car. No active vehicle"));
        }

        return result;
    }

    /**
     * Sends the final destination of the trip; with car cloud enabled, the intermediate destinations as well.
     */
    @Override
    public Completable sendTrip(@NonNull Trip trip) {
        Completable result;

        // With car cloud connected, the final destination and then each intermediate one are sent
        // in order. Concat subscribes to the next only after the previous completes, so an error
        // stops the rest. The INITIATED notifications are all shown while the list is built,
        // because sendToVehicle updates them before it returns.
        if (carCloudService.isConnected()) {
            Completable finalDestination = sendDestination(trip.getFinalDestination());
            List<Completable> completables = new ArrayList<>();
            completables.add(finalDestination);

            for (Destination dest : trip.getIntermediateDestinations()) {
                completables.add(sendDestination(dest));
            }
            result = Completable.concat(completables);
        } else {
            result = sendDestination(trip.getFinalDestination());
        }
        return result;
    }

    /**
     * Sends the given trip destination to the vehicle with the given id.
     */
    @Override
    public Completable sendToVehicle(String vehicleid, GearUpcomingTrip destination) {
        // A null mapping result is rejected by sendToVehicle as an invalid location.
        DealerLocation dealerLocation = commandMapper.fromGearWatchPoi(destination);
        return sendToVehicle(vehicleid, dealerLocation);
    }

    @Override
    public boolean hasActiveVehicle() {
        // Also requires the vehicle to be marked active, while sendDestination only needs one to
        // exist.
        return getActiveVehicle() != null && getActiveVehicle().isActive();
    }

    @Override
    public boolean supportsDestinations() {
        return getActiveVehicle() != null && getActiveVehicle().isDestinationsSupported();
    }

    private Completable sendDestinationToVehicle(String licencePlate, Destination destination) {
        DealerLocation dealerLocation = commandMapper.fromDestination(destination);
        return sendToVehicle(licencePlate, dealerLocation);
    }

    private Completable sendToVehicle(String licencePlate, DealerLocation dealerLocation) {
        // One notification object is shared by every state change of this send; its status is what
        // updateNotificationState compares against.
        final RemoteNotificationData notification = new RemoteNotificationData(ServiceType.SEND_TO_CAR, ExecutionState.INITIATED);

        if (licencePlate == null || dealerLocation == null) {
            updateNotificationState(notification, ExecutionState.NOT_EXECUTED, true);
            return Completable.error(new Throwable("Cannot send location to car. Vehicle and/or location invalid"));
        }

        // Forced, because the notification was just created with INITIATED, and a non-forced
        // update to the same status would be skipped.
        updateNotificationState(notification, ExecutionState.INITIATED, true);

        Completable commandCompletable = remoteService.sendCommand(licencePlate, dealerLocation);
        return commandCompletable
                .subscribeOn(settings.io2())
                .observeOn(settings.mainThread2())
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        // Not forced, so a repeated EXECUTED, such as from a second subscription,
                        // is not shown again.
                        updateNotificationState(notification, ExecutionState.EXECUTED, false);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Completable>() {
                    @Override
                    public Completable apply(Throwable error) {
                        // A PoiError contributes its own description, and other errors their
                        // localized message; only a plain Throwable with that text is passed on,
                        // not the original exception type.
                        String errorMessage = (error instanceof PoiError) ? ((PoiError) error).getDescription() : error.getLocalizedMessage();
                        updateNotificationState(notification, ExecutionState.NOT_EXECUTED, false);
                        return Completable.error(new Throwable(errorMessage));
                    }
                });
    }

    private void updateNotificationState(@NonNull RemoteNotificationData notification, @NonNull ExecutionState status, boolean force) {
        // Unless forced, an update to the status the notification already has is dropped;
        // otherwise the status is set and the notification is shown again.
        if (!force && notification.getStatus() == status) {
            return;
        }

        notification.setStatus(status);
        notificationStore.showNotification(notification);
    }

    private ConnectedVehicle2 getActiveVehicle() {
        return vehicleManager.getActiveVehicle();
    }
}
