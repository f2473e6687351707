/*
 * Holds the start coordinate pair of a traffic query, serialized by Gson as latitude and
 * longitude. It has no getters, so its values are read only when a TrafficRequest is turned into
 * JSON.
 */
package de.torvatec.connected.lib.apis.gateway.models.traffic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Origin {

    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    public Origin() {
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }


}
