package de.torvatec.connected.lib.apis.gateway.models.vehicle_mapping;

import com.google.gson.annotations.SerializedName;

/**
 * Address part of the profile update. Every field may be null, and the no-address request builds
 * one with all six null.
 */
public class CustomerAddress {

    @SerializedName("addrLine1")
    private String addrLine1;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("region")
    private String region;

    @SerializedName("country")
    private String country;

    /**
     * No getter exposes the phone number. It only reaches the serialized JSON.
     */
    @SerializedName("privatePhoneNumber")
    private String privatePhoneNumber;

    /**
     * Constructs a new CustomerAddress object with the given params.
     *
     * @param addrLine1           The address string in first line.
     * @param cityName            The cities name.
     * @param postalCode          The postal code.
     * @param region              The regions name.
     * @param countryCode         The countries name.
     * @param privatePhoneNumber  The private phone number.
     */
    public CustomerAddress(String addrLine1, String cityName, String postalCode, String region,
                           String countryCode, String privatePhoneNumber) {
        // Nothing is validated or trimmed here. The arguments are kept exactly as passed, nulls
        // included.
        this.addrLine1 = addrLine1;
        this.cityName = cityName;
        this.postalCode = postalCode;
        this.region = region;
        // The countryCode argument lands in country and is serialized under the key "country".
        this.country = countryCode;
        this.privatePhoneNumber = privatePhoneNumber;
    }

    /**
     * Returns the address string in the first line.
     *
     * @return The address String.
     */
    public String getAddrLine1() {
        return addrLine1;
    }

    /**
     * Returns the cities name.
     *
     * @return The cities name.
     */
    public String getCityName() {
        return cityName;
    }

    /**
     * Returns the respective postal code.
     *
     * @return The postal code.
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Returns the regions name.
     *
     * @return The regions name.
     */
    public String getRegion() {
        return region;
    }

    /**
     * Returns the countries name.
     *
     * @return The countries name.
     */
    public String getCountry() {
        return country;
    }
}
