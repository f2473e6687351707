package de.torvatec.connected.lib.vehicle_list.adapters;

import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;

/**
 * Receiver class for click events on the Vehicle list
 */

public interface VehicleClickListener {
    /**
     * Called from a mapped vehicle card when edit mode is off. The position is the holder's
     * adapter position at the time of the tap.
     */
    void onVehicleClick(ConnectedVehicle vehicle, int position);

    void showWaitForRefreshMessage();
}
