/*
 * Gson envelope that maps the "vehicle" key to VehicleData; getVehicle in VehicleRemoteApiImpl
 * unwraps it through the getter, and the value is null when the key is absent.
 */
package com.torvatec.remote.remoteCommunication.wrappers;

import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VehicleWrapper {

    @Expose
    @SerializedName(value = "vehicle")
    private VehicleData vehicle;

    public VehicleData getVehicle() {
        return vehicle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VehicleWrapper)) return false;

        VehicleWrapper that = (VehicleWrapper) o;

        return vehicle != null ? vehicle.equals(that.vehicle) : that.vehicle == null;
    }

    @Override
    public int hashCode() {
        return vehicle != null ? vehicle.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "VehicleWrapper(vehicle=" + this.vehicle + ")";
    }
}
