package de.torvatec.connected.lib.a4a.cds.models;

import android.support.annotation.NonNull;

/**
 * The arguments are declared non-null here, while VehicleFuelInfo itself accepts null for every
 * field.
 */
public interface IVehicleFuelInfoFactory {

    /**
     * Creates a new VehicleFuelInfo object.
     *
     * @param fuelReserve the fuel reserve
     * @param fuelRange the range the vehicle should still be able to drive
     * @param onReserve boolean, whether reserve is reached
     * @return the VehicleFuelInfo object
     */
    @NonNull
    VehicleFuelInfo createVehicleFuelInfo(@NonNull Integer fuelReserve,
                                          @NonNull Integer fuelRange,
                                          @NonNull Boolean onReserve);
}
