package de.torvatec.connected.lib.gear_watch.factory;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.gear_watch.models.GearPayload;

/**
 * <p>
 * Specifies a factory for creating Gear related model objects (payloads etc).
 * </p>
 */
public interface GearFactory
{
    /**
     * Each method builds one kind of payload. vehicleId selects which vehicle is queried.
     */
    GearPayload createPayload();

    GearPayload createLocationPayload(@NonNull String vehicleId);

    GearPayload createFuelPayload(@NonNull String vehicleId);

}
