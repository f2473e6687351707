/*
 * Geocoding in both directions. The blocking methods return addresses or throw QueryIOException,
 * while the Asyn variants return nothing and report to the listener set through
 * setOnGeoCoderListener.
 */
package com.velmeto.api.services;

import android.location.Address;

import java.util.List;

public interface IGeoCoder {
    List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws QueryIOException;

    List<Address> getFromLocationName(String locationName, int maxResults) throws QueryIOException;

    void getFromLocationAsyn(double latitude, double longitude);

    void getFromLocationNameAsyn(String locationName, int maxResults);

    void setOnGeoCoderListener(OnGeoCoderListener listener);
}
