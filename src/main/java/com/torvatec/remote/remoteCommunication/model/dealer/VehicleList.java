/*
 * Wraps the list of vehicles under the JSON key vehicles, and gives it value equality, hashing and
 * a readable string. The main constructor rejects a null list through
 * Intrinsics.checkParameterIsNotNull. It stores the list without copying it, so later changes to
 * the caller's list show through getVehicles. The no-argument constructor passes mask 1, so the
 * list starts empty instead of null.
 */
package com.torvatec.remote.remoteCommunication.model.dealer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.torvatec.remote.remoteCommunication.model.VehicleData;

import java.util.ArrayList;
import java.util.List;

public final class VehicleList {

    @com.google.gson.annotations.SerializedName(value = "vehicles")
    private final List<VehicleData> vehicles;

    public final List<VehicleData> getVehicles() {
        return this.vehicles;
    }

    public VehicleList(
            List<? extends VehicleData> vehicles) {
        Intrinsics.checkParameterIsNotNull(vehicles, "vehicles");
        this.vehicles = (List<VehicleData>) vehicles;
    }

    // Uses an empty list when bit 1 of mask marks the vehicles argument as defaulted.
    public VehicleList(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (List) (new ArrayList()) : list);
    }

    public VehicleList() {
        // The null list here never reaches the null check, because mask 1 swaps it for a new
        // ArrayList first.
        this((List) null, 1, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VehicleList) {
                VehicleList other = (VehicleList) o;
                if (Intrinsics.areEqual(this.vehicles, other.vehicles)) {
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
        List<VehicleData> list = this.vehicles;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "VehicleList(vehicles=" + this.vehicles + ")";
    }
}
