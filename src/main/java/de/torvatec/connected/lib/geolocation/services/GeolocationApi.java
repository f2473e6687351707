/*
 * Declares one asynchronous lookup that sends a list of coordinates and yields a single
 * geolocation response or an error.
 */
package de.torvatec.connected.lib.geolocation.services;

import android.support.annotation.NonNull;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.apis.gateway.models.geolocation.response.GeolocationResponse;

import io.reactivex.Single;

import java.util.List;

public interface GeolocationApi {

    Single<GeolocationResponse> fetchGeolocation(@NonNull List<LatLng> latLngList);
}
