/*
 * Builds the status stream for one vehicle, fetched by its VIN. A success event is sent when the
 * stream is subscribed, not when a status arrives.
 */
package de.torvatec.connected.lib.a4a.common.vehicle;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Maps a connected vehicle to the stream of its valid statuses.
 */
final class StatusStreamFunction implements Function<ConnectedVehicle2, Observable<A4AVehicleStatus>> {
    StatusStreamFunction(A4AVehicleListenerService listener) {
        this.listener = listener;
    }

    final A4AVehicleListenerService listener;

    @Override
    public final Observable<A4AVehicleStatus> apply(ConnectedVehicle2 vehicle) {
        Observable<A4AVehicleStatus> vehicleStatus = this.listener.connectedVehicleStatusService.getVehicleStatus(vehicle.getVin());
        StatusSubscribeConsumer statusSubscribeConsumer = new StatusSubscribeConsumer(this);
        Observable<A4AVehicleStatus> vehicleStatus2 = vehicleStatus.doOnSubscribe(statusSubscribeConsumer);

        StatusValidityConsumer statusValidityConsumer = new StatusValidityConsumer(this);
        // The validity check runs before the filter so that invalid statuses reach logStatusError
        // before they are dropped; swapping the two steps would hide them.
        Observable<A4AVehicleStatus> vehicleStatus3 = vehicleStatus2.doOnNext(statusValidityConsumer);

        return vehicleStatus3.filter(ValidStatusPredicate.INSTANCE);
    }
}
