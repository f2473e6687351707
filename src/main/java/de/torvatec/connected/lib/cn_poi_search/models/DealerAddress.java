/*
 * Holds one dealer's name, id, phone, address, signed flag, city and coordinates so that Gson can
 * write them as a JSON object under the annotated keys.
 */
package de.torvatec.connected.lib.cn_poi_search.models;

import com.google.gson.annotations.SerializedName;

/**
 * Transport class to create a Json object.
 */
public class DealerAddress {
    @SerializedName("name")
    private String name;

    @SerializedName("dealerId")
    private String dealerId;

    @SerializedName("tel")
    private String tel;

    @SerializedName("address")
    private String address;

    /**
     * The JSON key here differs from the field name, so Gson writes this flag as isSinged.
     */
    @SerializedName("isSinged")
    private boolean signed;

    @SerializedName("city")
    private String city;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;


    DealerAddress(String name, String dealerId, String tel, String address, boolean signed, String city, double
            latitude, double longitude) {
        this.name = name;
        this.dealerId = dealerId;
        this.tel = tel;
        this.address = address;
        this.signed = signed;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Used for the fallback JSON; since Gson omits null strings by default, this instance
     * serializes to {"isSinged":false,"latitude":0.0,"longitude":0.0}.
     */
    DealerAddress() {
    }
}
