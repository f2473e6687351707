/*
 * Gson-mapped pickup dealer record. Each private field takes its value from the JSON key named in
 * its annotation, which differs from the field name for the dealer id, address, shop name and
 * phone. The getters expose these values read-only.
 */
package de.torvatec.connected.lib.pickup_delivery.responses;

import com.google.gson.annotations.SerializedName;

public class PickupDealer {

    @SerializedName("bmwDealerId")
    private String dealerId;

    @SerializedName("addr")
    private String address;

    @SerializedName("province")
    private String province;

    @SerializedName("city")
    private String city;

    @SerializedName("shop")
    private String shopName;

    @SerializedName("tel")
    private String phone;

    /**
     * The coordinates are primitive doubles, so a missing longitude or latitude reads as 0.0
     * rather than null.
     */
    @SerializedName("longitude")
    private double longitude;

    @SerializedName("latitude")
    private double latitude;

    public String getDealerId() {
        return dealerId;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getShopName() {
        return shopName;
    }

    public String getPhone() {
        return phone;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
