/*
 * Creates a new VehicleFuelInfo on each call for code that holds the IVehicleFuelInfoFactory
 * interface; the factory keeps no state.
 */
package de.torvatec.connected.lib.a4a.cds.models;

import android.support.annotation.NonNull;

public class VehicleFuelInfoFactory implements IVehicleFuelInfoFactory {

    /**
     * Instantiates a new VehicleFuelInfoFactory.
     */
    public VehicleFuelInfoFactory() {
        // do nothing
    }

    @Override
    @NonNull
    public VehicleFuelInfo createVehicleFuelInfo(@NonNull Integer fuelReserve,
                                                 @NonNull Integer fuelRange,
                                                 @NonNull Boolean onReserve) {

        // Arguments pass through unchecked, so the @NonNull marks are not enforced here.
        return new VehicleFuelInfo(fuelReserve, fuelRange, onReserve);
    }
}
