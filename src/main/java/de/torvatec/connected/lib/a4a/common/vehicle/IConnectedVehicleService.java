/*
 * Interface exposing a ConnectedVehicle2 stream and a vehicleConnected notification.
 */
package de.torvatec.connected.lib.a4a.common.vehicle;

import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import io.reactivex.Observable;

public interface IConnectedVehicleService {
    Observable<ConnectedVehicle2> getVehicle();

    void vehicleConnected();
}
