/*
 * Trip payload that Gson writes into a GearResponse for the watch. The SerializedName strings fix
 * the JSON keys, so Java fields can be renamed freely, but changing an annotation changes what the
 * watch receives. Id, address and arrival time have setters only and are never read back in Java.
 */
package de.torvatec.connected.lib.gear_watch.response;

import com.google.gson.annotations.SerializedName;

/**
 * UpcomingTrip payload that is sent to the GearWatch as part of a defined {@link GearResponse}.
 *
 */
public class GearUpcomingTrip {

    @SerializedName("id")
    private String tripId;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    /**
     * Kept as a String, so any formatting applied before setArrivalTime goes out unchanged.
     */
    @SerializedName("arrival_time")
    private String arrivalTime;

    /**
     * Boxed Double, so an unset coordinate stays null instead of defaulting to 0.0.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    public String getName() {
        return name;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
