/*
 * Keeps the last phone location in a PreferenceStore as two doubles, one key for each coordinate,
 * and rebuilds the LatLng on read.
 */
package de.torvatec.connected.lib.telemetry.storage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

public class LastPhoneLocationStorage implements LastPhoneLocationStore {

    private static final String LAT_KEY = "lastPhoneEventLatitude";
    private static final String LONG_KEY = "lastPhoneEventLongitude";

    private PreferenceStore storage;

    public LastPhoneLocationStorage(PreferenceStore storage) {
        this.storage = storage;
    }

    @Override
    public void setLastLocation(@NonNull LatLng location) {
        // Latitude and longitude are written as separate entries under fixed keys, and a later
        // call overwrites both.
        storage.putDouble(LAT_KEY, location.latitude);
        storage.putDouble(LONG_KEY, location.longitude);
    }

    @Override
    @Nullable
    public LatLng getLastLocation() {
        // Null until a location was stored; then a LatLng is built from the two stored doubles on every call.
        if (!storage.contains(LAT_KEY)) {
            return null;
        }
        // Presence is checked only on the latitude key, and the longitude is then read from its
        // own key.
        double lastLatitude = storage.getDouble(LAT_KEY);
        double lastLongitude = storage.getDouble(LONG_KEY);

        return new LatLng(lastLatitude, lastLongitude);
    }
}
