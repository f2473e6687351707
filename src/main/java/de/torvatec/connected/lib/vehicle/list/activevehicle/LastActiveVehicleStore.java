package de.torvatec.connected.lib.vehicle.list.activevehicle;

/**
 * <p>
 *     Stores the VIN of the last active vehicle.
 * </p>
 */

public interface LastActiveVehicleStore {
    /**
     * Returns the VIN of the last active vehicle.
     *
     * @return the VIN
     */
    String getLastActiveVehicleVin();

    /**
     * Sets the VIN of the last active vehicle.
     *
     * @param vin the VIN
     */
    void setLastActiveVehicleVin(String vin);
}
