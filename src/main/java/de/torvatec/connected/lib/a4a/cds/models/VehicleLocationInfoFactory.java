/*
 * Creates a new VehicleLocationInfo on each call for code that holds the
 * IVehicleLocationInfoFactory interface; the factory keeps no state and passes every argument
 * through unchanged.
 */
package de.torvatec.connected.lib.a4a.cds.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velmeto.api.maps.model.LatLng;

public class VehicleLocationInfoFactory implements IVehicleLocationInfoFactory {

    /**
     * Instantiates a new VehicleLocationInfoFactory.
     */
    public VehicleLocationInfoFactory() {
        // do nothing
    }

    @Override
    @NonNull
    public VehicleLocationInfo createVehicleLocationInfo(@Nullable LatLng geoLocation,
                                                         @Nullable String name,
                                                         @Nullable String houseNumber,
                                                         @Nullable String streetName,
                                                         @Nullable String crossStreet,
                                                         @Nullable String cityName,
                                                         @Nullable String countryCode,
                                                         @Nullable Integer heading) {

        // The constructor takes six Strings by position, so streetName, cityName and countryCode
        // land in street, city and country only because of this order; swapping two String
        // arguments would still compile.
        return new VehicleLocationInfo(
                geoLocation, name, houseNumber, streetName, crossStreet, cityName, countryCode, heading
        );
    }
}
