/*
 * Reads and writes the one most recently stored phone location, and get returns null while none is
 * stored.
 */
package de.torvatec.connected.lib.telemetry.storage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velmeto.api.maps.model.LatLng;

public interface LastPhoneLocationStore {

    void setLastLocation(@NonNull final LatLng location);

    @Nullable
    LatLng getLastLocation();
}
