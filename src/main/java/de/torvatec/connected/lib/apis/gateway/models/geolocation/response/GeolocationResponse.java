package de.torvatec.connected.lib.apis.gateway.models.geolocation.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Geolocation service response.
 */

public class GeolocationResponse {
    /**
     * Gson fills untyped elements with maps, lists, strings, doubles or booleans; the field is
     * null when the key is absent.
     */
    @SerializedName("Result")
    private List<Object> result;

    /**
     * Gets result.
     *
     * @return the result
     */
    public List<Object> getResult() {
        return result;
    }
}
