/*
 * Asynchronous geocoding: reverse lookup from coordinates, and forward and fallback lookups from
 * address strings, each emitting one Address.
 */
package de.torvatec.connected.lib.common.addressfinder;

import android.location.Address;

import com.velmeto.api.maps.model.LatLng;

import io.reactivex.Single;

public interface GeoCoder2 {

    Single<Address> reverseGeocode(LatLng latLng);

    Single<Address> geocode(String addressString);

    Single<Address> geocodeFallback(String fallbackAddressString);
}
