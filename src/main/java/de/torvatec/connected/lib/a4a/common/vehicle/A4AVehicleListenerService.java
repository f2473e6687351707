/*
 * Turns the stream of connected vehicles into one shared stream of valid vehicle statuses. Each
 * emitted vehicle is first set as the active vehicle in the repository. StatusStreamFunction then
 * builds that vehicle's status stream, which sends analytics events and drops invalid statuses.
 * The helper classes read the package-private status service and event sender fields, and call
 * logStatusError.
 */
package de.torvatec.connected.lib.a4a.common.vehicle;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;

import io.reactivex.Observable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service that listens to changes on the connected vehicle
 */
public final class A4AVehicleListenerService implements IA4AVehicleListenerService {

    private final IConnectedVehicleService connectedVehicleService;
    final IConnectedVehicleStatusService connectedVehicleStatusService;
    private final VehicleRepository vehicleListService;
    final EventSender analyticsSender;
    private final Logger LOGGER = LoggerFactory.getLogger("app");

    private final Observable<A4AVehicleStatus> connectedVehicleStatusStream;

    public A4AVehicleListenerService(IConnectedVehicleService connectedVehicleService,
                                     IConnectedVehicleStatusService connectedVehicleStatusService,
                                     VehicleRepository vehicleListService,
                                     EventSender analyticsSender) {

        this.connectedVehicleService = connectedVehicleService;
        this.connectedVehicleStatusService = connectedVehicleStatusService;
        this.vehicleListService = vehicleListService;
        this.analyticsSender = analyticsSender;
        // Built last because it calls connectedVehicleService.getVehicle() and passes this to
        // StatusStreamFunction, so every field it reads must already be set.
        this.connectedVehicleStatusStream = setupStatusStream();
    }

    @Override
    public void cdsHubInitialized() {
        connectedVehicleService.vehicleConnected();
    }

    /**
     * Provides a stream to listen on the status of the connected vehicle
     *
     * @return a stream with the status of the vehicle
     */
    @Override
    public Observable<A4AVehicleStatus> listenToConnectedVehicleStatus() {
        return connectedVehicleStatusStream;
    }

    /**
     * When a new vehicle arrives, switchMapDelayError drops the previous vehicle's status stream
     * and holds back errors until the streams terminate. replay(1).refCount() shares one upstream
     * subscription among all listeners and gives late subscribers the latest status.
     */
    private final Observable<A4AVehicleStatus> setupStatusStream() {
        return connectedVehicleService.getVehicle()
                .doOnNext(vehicle -> vehicleListService.setActiveVehicle(vehicle))
                .switchMapDelayError(new StatusStreamFunction(this))
                .replay(1)
                .refCount();
    }

    final void logStatusError() {
        LOGGER.warn("CDS Status could not be read");
        analyticsSender.sendEvent(AnalyticsEvent.A4A_VEHICLE_STATUS_ERROR);
    }
}
