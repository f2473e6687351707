/*
 * Gson response wrapper whose cities list comes from the JSON citylist array; the list stays null
 * if that key is absent.
 */
package de.torvatec.connected.lib.pickup_delivery.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityListResponse {
    @SerializedName("citylist")
    private List<CityInfo> cities;

    public List<CityInfo> getCities() {
        return cities;
    }
}
