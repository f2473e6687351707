package de.torvatec.connected.lib.geolocation.provider;

import com.velmeto.api.maps.model.LatLng;

import f.a.n;

/** Defines an object that provides {@link com.velmeto.api.maps.model.LatLng} objects. */
public interface LatLngSource {

    /**
     * Offers a stream of {@link LatLng} objects.
     */
    n<LatLng> getLatLngStream();

}
