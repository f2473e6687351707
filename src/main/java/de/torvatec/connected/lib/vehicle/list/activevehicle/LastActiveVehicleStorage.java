/*
 * Keeps the VIN of the last synced active vehicle in a PreferenceStore under one fixed key.
 */
package de.torvatec.connected.lib.vehicle.list.activevehicle;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

/**
 * <p>
 *     Stores the VIN of the last active vehicle.
 * </p>
 */

public final class LastActiveVehicleStorage implements LastActiveVehicleStore {

    private final PreferenceStore sharedPreferences;

    public LastActiveVehicleStorage(PreferenceStore sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Changing this key would hide a VIN saved under the old key.
     */
    private final String lastActiveVehicleVinKey = "lastActiveVehicleLongVinKey";

    @Override
    public String getLastActiveVehicleVin() {
        // Returns null when no VIN has been stored.
        return sharedPreferences.getStringOrNull(lastActiveVehicleVinKey);
    }

    @Override
    public void setLastActiveVehicleVin(String vin) {
        sharedPreferences.putString(lastActiveVehicleVinKey, vin);
    }
}
