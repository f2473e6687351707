/*
 * Gson-mapped reply holding a status code, an error message and a list of vehicle drivers, with
 * value equality and hashing over all three fields. Only the driver list has a getter, so the
 * other two fields show up only through equals, hashCode and toString.
 */
package de.torvatec.connected.lib.obd.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VehicleDriverResponse {

    @SerializedName(value = ("StatusCode"))
    private String statusCode;

    @SerializedName(value = ("ErrorMessage"))
    private String errorMessage;

    @SerializedName(value = ("VehicleDriverList"))
    private List<VehicleDriver> vehicleDriverList;

    public final List<VehicleDriver> getVehicleDriverList() {
        return this.vehicleDriverList;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference returns true at once. Otherwise the other object must be this type, and
        // the list, status code and message are compared in turn with null-aware equality, so two
        // null fields count as equal.
        if (this != other) {
            if (!(other instanceof VehicleDriverResponse)) {
                return false;
            }
            VehicleDriverResponse that = (VehicleDriverResponse)other;
            if (!Intrinsics.areEqual(this.vehicleDriverList, that.vehicleDriverList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.statusCode, that.statusCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so an all-null instance hashes to 0; with field hashes a, b, c the
        // result is (a*31+b)*31+c, wrapping on int overflow.
        return ((this.vehicleDriverList != null ? this.vehicleDriverList.hashCode() : 0) * 31 + (this.statusCode != null ? this.statusCode.hashCode() : 0)) * 31 + (this.errorMessage != null ? this.errorMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VehicleDriverResponse(vehicleDriverList=" + this.vehicleDriverList + ", " + "statusCode=" + this.statusCode + ", errorMessage=" + this.errorMessage + ")";
    }

}
