/*
 * Gson envelope for the vehicle status reply, mapping the "vehicleStatus" key to a RemoteResponse
 * that getVehicleStatus unwraps through the getter. No constructor or setter assigns the field, so
 * without that key it stays null.
 */
package com.torvatec.remote.remoteCommunication.wrappers;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleStatusWrapper {
    public final RemoteResponse getVehicleStatus() {
        return this.vehicleStatus;
    }

    @SerializedName(
            value = "vehicleStatus"
    )
    private RemoteResponse vehicleStatus;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VehicleStatusWrapper) {
                VehicleStatusWrapper that = (VehicleStatusWrapper)o;
                // Equal when both hold null or their RemoteResponse objects are equal; hashCode
                // returns 0 for null, so equal wrappers share a hash.
                if (Intrinsics.areEqual(this.vehicleStatus, that.vehicleStatus)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        RemoteResponse status = this.vehicleStatus;
        return status != null ? status.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "VehicleStatusWrapper(vehicleStatus=" + this.vehicleStatus + ")";
    }
}
