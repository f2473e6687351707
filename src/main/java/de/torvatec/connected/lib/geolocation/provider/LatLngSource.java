package de.torvatec.connected.lib.geolocation.provider;

import com.velmeto.api.maps.model.LatLng;

import io.reactivex.Observable;

/** Defines an object that provides {@link com.velmeto.api.maps.model.LatLng} objects. */
public interface LatLngSource {

    /**
     * Offers a stream of {@link LatLng} objects.
     */
    Observable<LatLng> getLatLngStream();

}
