package de.torvatec.connected.lib.vehicle.remote360;

import android.support.annotation.NonNull;

import io.reactivex.Completable;

/**
 * Starts activation of the active vehicle; results arrive only through the returned Completable.
 */
public interface ActiveVehicleSync {

    /**
     * Execute the synchronization / activation process of the currently selected (active)
     * vehicle.
     *
     * @return the RX {@link Completable} to listen for the call.
     */
    @NonNull
    Completable execute();
}
