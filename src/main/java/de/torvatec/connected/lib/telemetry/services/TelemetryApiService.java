package de.torvatec.connected.lib.telemetry.services;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.telemetry.reader.VehicleStatusReader.ReadingOrder;

/** Hands telemetry readings of the car and of the phone's position on to be sent. */
public interface TelemetryApiService {
    void dispatchVehicleStatus(A4AVehicleStatus a4aStatus, ReadingOrder order);

    void dispatchLocation(LatLng latLng);
}
