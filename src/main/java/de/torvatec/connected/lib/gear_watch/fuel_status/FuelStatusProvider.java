/*
 * Supplies the fuel status for the vehicle with the given license id, or null when none exists.
 */
package de.torvatec.connected.lib.gear_watch.fuel_status;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.gear_watch.models.GearFuelStatus;

public interface FuelStatusProvider {
         @Nullable
        GearFuelStatus getFuelStatus(@NonNull String licenseId);
}
