/*
 * Gson fills each field from the JSON key named in its @SerializedName. A key absent from the body
 * leaves its getter returning null.
 */
package de.torvatec.connected.lib.apis.gateway.models;

import com.google.gson.annotations.SerializedName;

/**
 * A postal address as the gateway sends it.
 */
public class StreetAddress {

    @SerializedName("street1")
    private String street1;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("zipcode")
    private String zipcode;

    public String getStreet1() {
        return street1;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipcode() {
        return zipcode;
    }
}
