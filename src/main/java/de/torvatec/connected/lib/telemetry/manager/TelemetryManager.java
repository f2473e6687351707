package de.torvatec.connected.lib.telemetry.manager;

import de.torvatec.connected.lib.a4a.common.vehicle.IA4AVehicleListenerService;

/** Sends the connected car's status as telemetry while the car is connected. */
public interface TelemetryManager {
    void startTracking(IA4AVehicleListenerService vehicleListenerService);

    void stopTracking();
}
