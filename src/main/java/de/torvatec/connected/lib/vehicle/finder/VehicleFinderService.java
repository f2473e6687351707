/*
 * Sends a vehicle-location request for a VIN and exposes its outcome as a shared Observable.
 * findVehicle rejects a VIN that already has a stored request. Otherwise it builds the network
 * call, wraps it with applyRemoteFilter for analytics, and records it per VIN through the base
 * class. A successful response is written to VehicleStorage and posted on the event bus by
 * updateVehicle. Every termination, success or error, reports the VIN to responseConsumer.
 */
package de.torvatec.connected.lib.vehicle.finder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.vehicle.PositionStatus;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.remote_services.models.RemoteServiceRunningError;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceRegistry;
import de.torvatec.connected.lib.remote_services.base.StatusConditionFactory;
import de.torvatec.connected.lib.remote_services.services.RemoteFunctionsBaseService;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VehicleFinderService extends RemoteFunctionsBaseService<RemoteResponse> implements
        VehicleFinder {

    private static Logger logger = LoggerFactory.getLogger("app");

    private VehicleStorage vehicleCache;
    /**
     * Kept here as well as passed to the base constructor, because updateVehicle posts responses
     * on it directly.
     */
    private EventBus<Object> eventBus;

    /**
     * Creates a new VehicleFinderService.
     */
    public VehicleFinderService(VehicleStorage vehicleStorage,
                                RemoteService remoteService,
                                RemoteServiceRegistry remoteServiceRegistry,
                                SchedulerSource schedulerSource,
                                EventBus<Object> eventBus,
                                StatusConditionFactory statusConditionFactory,
                                EventSender eventSender) {
        // The base class supplies remoteConfig, remoteStorage, schedulers and the per-VIN
        // bookkeeping used below, since none of them are declared here.
        super("vehicle_finder",
              eventSender,
              remoteService,
              schedulerSource,
              statusConditionFactory,
              remoteServiceRegistry,
              eventBus);
        vehicleCache = vehicleStorage;
        this.eventBus = eventBus;
    }

    @Override
    @NonNull
    public Observable<RemoteResponse> findVehicle(@NonNull final String vin, @NonNull final LatLng vehiclePosition) {
        // Sent before the duplicate check, so a rejected repeat call is also counted as a submit.
        remoteConfig.sendEvent(AnalyticsEvent.VEHICLE_FINDER_SUBMIT);

        Observable<RemoteResponse> observable;

        if (isStored(vin)) {
            logger.trace("VehicleFinder is already running. Returning ongoing observable.");
            // The caller gets an error rather than the stored observable; the error carries the
            // ServiceType returned by findVehicle(vin).
            observable = Observable.error(new RemoteServiceRunningError(findVehicle(vin)));
        } else {
            logger.debug("Invoking VehicleFinder on vin " + vin + " at position " + vehiclePosition.toString());

            // publish().refCount() lets concurrent subscribers share one network call. As a result
            // updateVehicle and responseConsumer run once per request, not once per subscriber,
            // and the call starts on the first subscription.
            Observable<RemoteResponse> observableForRemoteNetworkCall =
                    remoteStorage.sendLocationRequest(vin, vehiclePosition.latitude, vehiclePosition
                            .longitude, false, createStatusPoller())
                            .subscribeOn(schedulers.io2())
                            .doOnSuccess(new Consumer<RemoteResponse>() {
                                @Override
                                public void accept(final RemoteResponse response) throws Exception {
                                    logger.debug("UPDATE: Vehicle status via vehicle finder");
                                    logger.debug(ToStringBuilder.reflectionToString(response));
                                    logger.debug(ToStringBuilder.reflectionToString(response.getPosition()));
                                    // Runs only on success; an error skips both the cache write
                                    // and the event bus post.
                                    updateVehicle(response);
                                }
                            })
                            .doOnEvent(new BiConsumer<RemoteResponse, Throwable>() {
                                @Override
                                public void accept(RemoteResponse response, Throwable throwable)
                                        throws Exception {
                                    // doOnEvent fires on both success and error, so the VIN is
                                    // reported in either case whatever the response or throwable.
                                    responseConsumer.accept(vin);
                                }
                            })
                            .toObservable().publish().refCount();

            // Queried before storeRemoteState below, so it reflects what was recorded for this VIN
            // before this request; a null result is not forwarded.
            final ServiceType vehicleFinder = findVehicle(vin);
            if(vehicleFinder != null) {
                resultSubject.accept(vehicleFinder);
            }

            observable =
                    applyRemoteFilter(observableForRemoteNetworkCall,
                                      AnalyticsEvent.VEHICLE_FINDER_ERROR,
                                      AnalyticsEvent.VEHICLE_FINDER_SUCCESS);

            // Stored only after the chain is built; the stored observable is the filtered one, not
            // the raw network call.
            storeRemoteState(vin, ServiceType.VEHICLE_FINDER);
            storeRemoteValue(vin, observable);
        }
        return observable;
    }

    /**
     * Adds analytics without changing the items; because doOnEach sits after refCount, each
     * subscriber to the result sends its own event.
     */
    @Override
    protected Observable<RemoteResponse> applyRemoteFilter(Observable<RemoteResponse> remoteNetworkCallObservable,
                                                           final AnalyticsEvent errorEvent,
                                                           final AnalyticsEvent successEvent) {
        return remoteNetworkCallObservable
                .doOnEach(new Consumer<Notification<RemoteResponse>>() {
                    @Override
                    public void accept(final Notification<RemoteResponse> notification) throws Exception {
                        // Counts as success only if the response has a position whose status is
                        // PositionStatus.OK; a missing position or any other status sends
                        // errorEvent, and completion sends nothing.
                        if (notification.isOnNext()) {
                            if(notification.getValue() != null) {
                                RemoteResponse response = notification.getValue();
                                if(response.getPosition() == null) {
                                    remoteConfig.sendEvent(errorEvent);
                                } else {
                                    if (response.getPosition().getStatus() == PositionStatus.OK) {
                                        remoteConfig.sendEvent(successEvent);
                                    } else {
                                        remoteConfig.sendEvent(errorEvent);
                                    }
                                }
                            }
                        } else if (notification.isOnError()) {
                            // Any stream failure, network errors included, sends errorEvent.
                            remoteConfig.sendEvent(errorEvent);
                        }
                    }
                });
    }

    /**
     * Null responses are ignored; otherwise the response is saved with System.currentTimeMillis()
     * as its timestamp before it is posted on the bus.
     */
    private void updateVehicle(@Nullable RemoteResponse response) {
        if (response != null) {
            vehicleCache.storeRemoteInfo(response, System.currentTimeMillis());
            eventBus.post(response);
        }
    }


}
