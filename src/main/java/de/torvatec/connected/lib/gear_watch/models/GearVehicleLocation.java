/*
 * Describes where a vehicle is, as latitude and longitude, an address string and an update time,
 * under keys that match the field names except updated_at.
 */
package de.torvatec.connected.lib.gear_watch.models;

import com.google.gson.annotations.SerializedName;

/**
 * Specifies the Gear Vehicle Location.
 */
public class GearVehicleLocation
{
    @SerializedName("updated_at")
    String updatedAt;

    /**
     * Double wrappers let missing coordinates stay null instead of 0.0.
     */
    @SerializedName("latitude")
    Double latitude;

    @SerializedName("longitude")
    Double longitude;

    @SerializedName("address")
    String address;

    public void setUpdatedAt(String updatedAt)
    {
        this.updatedAt = updatedAt;
    }

    public void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }
}
