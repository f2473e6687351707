package de.torvatec.connected.lib.geolocation.factory;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.apis.gateway.models.geolocation.request.GeolocationBody;

import java.util.List;

/**
 * A Body factory is in charge of creating Body objects.
 */
public interface BodyFactory {

    /**
     * Creates a {@link GeolocationBody}
     *
     * @param latLngList the list of geolocation to add to the body
     * @return an initialized {@link GeolocationBody}
     */
    GeolocationBody createBody(List<LatLng> latLngList);

}
