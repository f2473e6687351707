package de.torvatec.connected.lib.vehicle.list.activevehicle;

import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

/**
 * <p>
 *     Listens to changes of the active vehicle.
 * </p>
 */

public interface ActiveVehicleListener {

    /**
     * Called with null when no vehicle is active.
     */
    void onActiveVehicleChanged(ConnectedVehicle2 vehicle);
}
