package de.torvatec.connected.lib.gear_watch.active_vehicle;

import de.torvatec.connected.lib.gear_watch.models.GearActiveVehicle;

/** The active vehicle as the watch shows it; null without one. */
public interface ActiveVehicleSource {
    GearActiveVehicle createActiveVehicle();
}
