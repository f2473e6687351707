/*
 * Maps a dealer location from JSON, with Gson using the field names lat, lon, name, street,
 * additionalInfo and phoneNumbers. Coordinates are fixed at construction and only readable. Name,
 * street and additional info can be set but have no getters here.
 */
package com.torvatec.remote.remoteCommunication.model.dealer;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class DealerLocation {

    @SerializedName(value = "lat")
    private double latitude;
    @SerializedName(value = "lon")
    private double longitude;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "street")
    private String street;
    @SerializedName(value = "additionalInfo")
    private String additionalInfo;

    @SerializedName(value = "phoneNumbers")
    private List<Object> phoneNumbers;

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public final void setStreet(String street) {
        this.street = street;
    }

    public DealerLocation(double latitude, double longitude) {
        super();
        this.latitude = latitude;
        this.longitude = longitude;
        // Starts phoneNumbers as an empty mutable list rather than null for objects built with
        // this constructor.
        List numbers = (List) (new ArrayList());
        this.phoneNumbers = numbers;
    }
}
