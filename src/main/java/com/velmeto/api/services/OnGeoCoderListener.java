package com.velmeto.api.services;

import android.location.Address;

/** Results of the asynchronous geocoder calls. */
public interface OnGeoCoderListener {
    /** Reverse geocoding: the address at the point, or null when none is known. */
    void onAddressEncoded(Address address);

    /** Forward geocoding: the first address found for the name. */
    void onGeocodeSearched(Address address);

    void onFailure(Exception e);
}
