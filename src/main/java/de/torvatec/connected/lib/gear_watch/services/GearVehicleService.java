/*
 * Connects watch requests to vehicle back-end services. The lookup calls build a response
 * synchronously with CommandResultFactory and return it, while sendDestination and the refresh
 * calls start an Rx call on the io2 scheduler and publish the outcome later. Each published
 * outcome goes through the shared resultSubject, read via getResults, and is paired with a
 * GearNotificationSender notification flagged true on success and false on failure. Requests
 * lacking a payload or active vehicle, and failed remote calls, yield the factory's error response
 * for that action; analytics events are sent only for requests that pass validation.
 */
package de.torvatec.connected.lib.gear_watch.services;

import static de.torvatec.connected.lib.analytics.events.AnalyticsEvent.SAMSUNG_GEAR_FUEL_STATUS;
import static de.torvatec.connected.lib.analytics.events.AnalyticsEvent.SAMSUNG_GEAR_REFRESH_FUEL_STATUS;
import static de.torvatec.connected.lib.analytics.events.AnalyticsEvent.SAMSUNG_GEAR_REFRESH_VEHICLE_FINDER;
import static de.torvatec.connected.lib.analytics.events.AnalyticsEvent.SAMSUNG_GEAR_SEND_TO_VEHICLE;
import static de.torvatec.connected.lib.analytics.events.AnalyticsEvent.SAMSUNG_GEAR_VEHICLE_FINDER;
import static de.torvatec.connected.lib.gear_watch.models.GearAction.FUEL_STATUS;
import static de.torvatec.connected.lib.gear_watch.models.GearAction.FUEL_STATUS_REFRESH;
import static de.torvatec.connected.lib.gear_watch.models.GearAction.SEND_TO_VEHICLE;
import static de.torvatec.connected.lib.gear_watch.models.GearAction.VEHICLE_FINDER;
import static de.torvatec.connected.lib.gear_watch.models.GearAction.VEHICLE_FINDER_REFRESH;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.gear_watch.models.GearAction;
import de.torvatec.connected.lib.gear_watch.models.GearActiveVehicle;
import de.torvatec.connected.lib.gear_watch.factory.CommandResultFactory;
import de.torvatec.connected.lib.gear_watch.request.GearRequest;
import de.torvatec.connected.lib.gear_watch.response.GearResponse;
import de.torvatec.connected.lib.gear_watch.response.GearUpcomingTrip;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.notifications.local.types.samsung_gear.coordinator.GearNotificationSender;
import de.torvatec.connected.lib.trips.services.DestinationService;
import de.torvatec.connected.lib.vehicle.finder.VehicleFinder;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;

import io.reactivex.Observable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GearVehicleService implements GearVehicleCommands {

    /**
     * Logs through the logger named "console" rather than one named after this class; only the
     * send-destination failure path writes to it.
     */
    private static final Logger logger = LoggerFactory.getLogger("console");

    /**
     * As a PublishRelay it replays nothing, so a getResults subscriber sees only results published
     * after it subscribed, and it has no error or completion events, so a failed command never
     * ends the stream.
     */
    private com.jakewharton.rxrelay2.PublishRelay<GearResponse> resultSubject;
    private VehicleStatusProvider fuelStatusService;
    private VehicleFinder vehicleFinderService;
    private DestinationService destinationService;
    private LocationProvider userSession;
    private CommandResultFactory resultFactory;
    private GearNotificationSender notificationService;
    private EventSender analytics;
    private SchedulerSource schedulers;

    public GearVehicleService(VehicleStatusProvider fuelStatusService, VehicleFinder vehicleFinderService,
                              DestinationService destinationService, LocationProvider userSession,
                              CommandResultFactory resultFactory, GearNotificationSender notificationService,
                              EventSender analytics, SchedulerSource schedulers) {
        // Created here rather than injected, so each service instance has its own result stream.
        this.resultSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        this.fuelStatusService = fuelStatusService;
        this.vehicleFinderService = vehicleFinderService;
        this.destinationService = destinationService;
        this.userSession = userSession;
        this.resultFactory = resultFactory;
        this.notificationService = notificationService;
        this.analytics = analytics;
        this.schedulers = schedulers;
    }

    @Override
    public void sendDestination(GearRequest sendToVehicleRequest) {
        // An invalid request (wrong type, or no payload, trip or active vehicle) skips analytics
        // and the remote call and publishes a failure at once on the caller's thread; for example,
        // a request typed FUEL_STATUS with a full payload still fails as SEND_TO_VEHICLE.
        if (isValidSendRequest(sendToVehicleRequest)) {
            analytics.sendEvent(SAMSUNG_GEAR_SEND_TO_VEHICLE);
            GearActiveVehicle activeVehicle = sendToVehicleRequest.getPayload().getActiveVehicle();
            GearUpcomingTrip destination = sendToVehicleRequest.getPayload().getUpcomingTrip();
            // Work runs on io2 and completion or error is delivered on mainThread2, so the relay
            // emission and notification happen there, and this method returns before the outcome
            // is known.
            destinationService.sendToVehicle(activeVehicle.getVehicleId(), destination)
                .subscribeOn(schedulers.io2())
                .observeOn(schedulers.mainThread2())
                .subscribe(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        publishSendToVehicleResult(SEND_TO_VEHICLE);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        logger.warn("Could not send destination to vehicle inbox", throwable);
                        // A failed send is reported like an invalid request: an error response
                        // plus a failure notification.
                        publishResult(SEND_TO_VEHICLE);
                    }
                });
        } else {
            publishResult(SEND_TO_VEHICLE);
        }
    }

    /**
     * Answers synchronously with the factory's vehicle finder response for the active vehicle's
     * id, without calling the vehicle finder service, emitting to the relay or notifying; a
     * missing payload or vehicle gives an error response for VEHICLE_FINDER.
     */
    @Override
    public GearResponse findVehicle(GearRequest vehicleFinderRequest) {
        GearResponse result = null;
        if (hasVehicleId(vehicleFinderRequest)) {
            analytics.sendEvent(SAMSUNG_GEAR_VEHICLE_FINDER);
            String vehicleId = vehicleFinderRequest.getPayload().getActiveVehicle().getVehicleId();
            result = resultFactory.createVehicleFinderResponse(vehicleId);
        } else {
            result = resultFactory.createErrorResponse(VEHICLE_FINDER);
        }
        return result;
    }

    /**
     * Asynchronous counterpart of findVehicle: asks the finder service to locate the vehicle from
     * the user's last known position, then publishes a VEHICLE_FINDER_REFRESH response with a
     * success notification, or a failure for that action if the call errors or the request lacks a
     * vehicle.
     */
    @Override
    public void refreshVehicleFinder(GearRequest vehicleFinderRequest) {
        if (hasVehicleId(vehicleFinderRequest)) {
            analytics.sendEvent(SAMSUNG_GEAR_REFRESH_VEHICLE_FINDER);
            // Final so the anonymous success callback can capture it and build the refresh
            // response when the remote call answers.
            final String vehicleId = vehicleFinderRequest.getPayload().getActiveVehicle().getVehicleId();
            vehicleFinderService.findVehicle(vehicleId, userSession.getLastLatLng())
                .subscribeOn(schedulers.io2())
                .observeOn(schedulers.mainThread2())
                .subscribe(new io.reactivex.functions.Consumer<RemoteResponse>() {
                    @Override
                    public void accept(RemoteResponse remoteResponse) {
                        // The RemoteResponse is not read; the published response is rebuilt by the
                        // factory from the captured vehicle id.
                        handleResult(remoteResponse);
                    }

                    private void handleResult(RemoteResponse remoteResponse) {
                        publishVehicleFinder(vehicleId);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }

                    private void handleError(Throwable throwable) {
                        // The throwable is dropped without logging, unlike the send-destination
                        // failure path.
                        publishResult(VEHICLE_FINDER_REFRESH);
                    }
                });
        } else {
            publishResult(VEHICLE_FINDER_REFRESH);
        }
    }

    /**
     * Same pattern as findVehicle: a synchronous factory response for the vehicle id, or an error
     * response for FUEL_STATUS, with no relay emission.
     */
    @Override
    public GearResponse getFuelStatus(GearRequest fuelStatusRequest) {
        GearResponse result = null;
        if (hasVehicleId(fuelStatusRequest)) {
            analytics.sendEvent(SAMSUNG_GEAR_FUEL_STATUS);
            String vehicleId = fuelStatusRequest.getPayload().getActiveVehicle().getVehicleId();
            result = resultFactory.createFuelStatusResponse(vehicleId);
        } else {
            result = resultFactory.createErrorResponse(FUEL_STATUS);
        }
        return result;
    }

    @Override
    public void refreshFuelStatus(GearRequest fuelStatusRequest) {
        if (hasVehicleId(fuelStatusRequest)) {
            analytics.sendEvent(SAMSUNG_GEAR_REFRESH_FUEL_STATUS);
            final String vehicleId = fuelStatusRequest.getPayload().getActiveVehicle().getVehicleId();
            // The status response is again ignored; on success the factory builds the
            // FUEL_STATUS_REFRESH response from the captured id.
            fuelStatusService.loadStatus(vehicleId, false)
                .subscribeOn(schedulers.io2())
                .observeOn(schedulers.mainThread2())
                .subscribe(new io.reactivex.functions.Consumer<RemoteResponse>() {
                    @Override
                    public void accept(RemoteResponse remoteResponse) {
                        handleResult(remoteResponse);
                    }

                    private void handleResult(RemoteResponse remoteResponse) {
                        publishFuelStatus(vehicleId);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }

                    private void handleError(Throwable throwable) {
                        publishResult(FUEL_STATUS_REFRESH);
                    }
                });
        } else {
            publishResult(FUEL_STATUS_REFRESH);
        }
    }

    /**
     * Callers should subscribe before issuing a command, since an invalid request's failure is
     * emitted synchronously inside the command call itself.
     */
    @Override
    public Observable<GearResponse> getResults() {
        return resultSubject;
    }

    /**
     * The request itself must be non-null because getType is called on it unguarded; the payload
     * is null-checked in each of the latter two tests before its trip or vehicle is read, and all
     * three must hold.
     */
    private boolean isValidSendRequest(GearRequest sendToVehicleRequest) {
        boolean isSendActionType = sendToVehicleRequest.getType() == SEND_TO_VEHICLE;
        boolean hasTrip = sendToVehicleRequest.getPayload() != null && sendToVehicleRequest.getPayload().getUpcomingTrip() != null;
        boolean hasVehicle = sendToVehicleRequest.getPayload() != null && sendToVehicleRequest.getPayload().getActiveVehicle() != null;
        return isSendActionType && hasTrip && hasVehicle;
    }

    /**
     * True when the request has a payload and an active vehicle; the vehicle id is not examined,
     * and unlike isValidSendRequest the request type is not checked, so any action type passes.
     */
    private boolean hasVehicleId(GearRequest vehicleFinderRequest) {
        boolean hasVehicle = vehicleFinderRequest.getPayload() != null && vehicleFinderRequest.getPayload().getActiveVehicle() != null;
        return hasVehicle;
    }

    /**
     * Shared failure path for every action: emits the factory's error response for the given
     * action, then sends a notification flagged false.
     */
    private void publishResult(@NonNull GearAction gearAction) {
        GearResponse response = resultFactory.createErrorResponse(gearAction);
        resultSubject.accept(response);
        notificationService.sendNotification(gearAction, false);
    }

    private void publishSendToVehicleResult(@NonNull GearAction gearAction) {
        // Only SEND_TO_VEHICLE publishes anything here; any other action passed in is ignored, and
        // the one caller always passes SEND_TO_VEHICLE.
        if (gearAction == SEND_TO_VEHICLE) {
            GearResponse response = resultFactory.createSendToVehicleResponse();
            resultSubject.accept(response);
            notificationService.sendNotification(SEND_TO_VEHICLE, true);
        }
    }

    /**
     * Success path for a finder refresh: emits the refresh response for the id, then a
     * VEHICLE_FINDER_REFRESH notification flagged true.
     */
    private void publishVehicleFinder(String vehicleId) {
        GearResponse response = resultFactory.createVehicleFinderRefreshResponse(vehicleId);
        resultSubject.accept(response);
        notificationService.sendNotification(VEHICLE_FINDER_REFRESH, true);
    }

    /**
     * Success path for a fuel status refresh, emitting the refresh response and then a
     * FUEL_STATUS_REFRESH notification flagged true.
     */
    private void publishFuelStatus(String vehicleId) {
        GearResponse response = resultFactory.createFuelStatusRefreshResponse(vehicleId);
        resultSubject.accept(response);
        notificationService.sendNotification(FUEL_STATUS_REFRESH, true);
    }
}
