/*
 * Records, for each remote feature of a vehicle, whether it is supported, with one Boolean per
 * feature written under keys such as lock, horn and vehicle_finder. The wrapper type lets each
 * flag be true, false or null, so a flag that was never set stays null instead of defaulting to
 * false as a primitive boolean would.
 */
package de.torvatec.connected.lib.gear_watch.models;

import com.google.gson.annotations.SerializedName;

/**
 * Specifies the Gear's remote features for a given vehicle.
 */
public class GearRemoteFeaturesSupported
{
    /**
     * There are eight flags, each with a matching setter and no getter; a new feature needs its
     * own field, key and setter.
     */
    @SerializedName("lock")
    private Boolean lockSupported;

    @SerializedName("unlock")
    private Boolean unlockSupported;

    @SerializedName("horn")
    private Boolean hornSupported;

    @SerializedName("headlights")
    private Boolean headlightsSupported;

    @SerializedName("climate_control")
    private Boolean climateControlSupported;

    @SerializedName("fuel_status")
    private Boolean fuelStatusSupported;

    @SerializedName("vehicle_finder")
    private Boolean vehicleFinderSupported;

    @SerializedName("send_to_vehicle")
    private Boolean sendToVehicleSupported;


    public void setLockSupported(Boolean lockSupported)
    {
        this.lockSupported = lockSupported;
    }

    public void setUnlockSupported(Boolean unlockSupported)
    {
        this.unlockSupported = unlockSupported;
    }

    public void setHornSupported(Boolean hornSupported)
    {
        this.hornSupported = hornSupported;
    }

    public void setHeadlightsSupported(Boolean headlightsSupported)
    {
        this.headlightsSupported = headlightsSupported;
    }

    public void setClimateControlSupported(Boolean climateControlSupported)
    {
        this.climateControlSupported = climateControlSupported;
    }

    public void setFuelStatusSupported(Boolean fuelStatusSupported)
    {
        this.fuelStatusSupported = fuelStatusSupported;
    }

    public void setVehicleFinderSupported(Boolean vehicleFinderSupported)
    {
        this.vehicleFinderSupported = vehicleFinderSupported;
    }

    public void setSendToVehicleSupported(Boolean sendToVehicleSupported)
    {
        this.sendToVehicleSupported = sendToVehicleSupported;
    }
}
