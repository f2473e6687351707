/*
 * Carries the active vehicle's id, name and supported remote features, which Gson writes under the
 * keys id, name and remote_features_supported; only the id has a getter, and the other fields are
 * set through setters alone.
 */
package de.torvatec.connected.lib.gear_watch.models;

import com.google.gson.annotations.SerializedName;

/**
 * <p/>
 * Specifies the Gear's active vehicle. This is
 * sent as part of the payload.
 */
public class GearActiveVehicle
{
    @SerializedName("id")
    String vehicleId;

    @SerializedName("name")
    String vehicleName;

    @SerializedName("remote_features_supported")
    GearRemoteFeaturesSupported remoteFeatures;

    public String getVehicleId()
    {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId)
    {
        this.vehicleId = vehicleId;
    }

    public void setVehicleName(String vehicleName)
    {
        this.vehicleName = vehicleName;
    }

    public void setRemoteFeatures(GearRemoteFeaturesSupported remoteFeatures)
    {
        this.remoteFeatures = remoteFeatures;
    }
}
