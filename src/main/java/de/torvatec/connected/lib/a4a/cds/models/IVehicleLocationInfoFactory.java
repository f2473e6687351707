/*
 * Builds a VehicleLocationInfo from an optional position, name, address parts, country code and
 * heading; any input may be null, but the result is declared non-null.
 */
package de.torvatec.connected.lib.a4a.cds.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.velmeto.api.maps.model.LatLng;

public interface IVehicleLocationInfoFactory {

    @NonNull
    VehicleLocationInfo createVehicleLocationInfo(@Nullable LatLng geoLocation, @Nullable String name, @Nullable String houseNumber, @Nullable String streetName, @Nullable String crossStreet, @Nullable String cityName, @Nullable String countryCode, @Nullable Integer heading);
}
