/*
 * Request body that Gson writes as a geos array of LatLng points, holding the list the caller
 * passes in.
 */
package de.torvatec.connected.lib.apis.gateway.models.geolocation.request;

import com.velmeto.api.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeolocationBody {

    @SerializedName("geos")
    private List<LatLng> locations;

    public GeolocationBody(List<LatLng> locations) {
        this.locations = locations;
    }
}
