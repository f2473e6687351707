package de.torvatec.connected.lib.vehicle.refresh;

/**
 * Empty event asking for the vehicles' data to be loaded again, posted when the user's tokens or
 * the OBD debug setting change.
 */
public class VehicleDataRefreshEvent {
}
