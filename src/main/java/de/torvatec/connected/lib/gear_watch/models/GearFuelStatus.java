/*
 * Holds a vehicle's fuel level, update time and range as strings under fuel_level, updated_at and
 * range; values are stored as given, with no parsing or unit handling.
 */
package de.torvatec.connected.lib.gear_watch.models;

import com.google.gson.annotations.SerializedName;

/**
 * Specifies the Gear Fuel Status.
 */
public class GearFuelStatus
{
    @SerializedName("fuel_level")
    private String fuelLevel;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("range")
    private String range;

    public void setFuelLevel(String fuelLevel)
    {
        this.fuelLevel = fuelLevel;
    }

    public void setUpdatedAt(String updatedAt)
    {
        this.updatedAt = updatedAt;
    }

    public void setRange(String range)
    {
        this.range = range;
    }
}
