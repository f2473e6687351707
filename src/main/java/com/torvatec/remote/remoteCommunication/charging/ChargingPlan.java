/*
 * Holds the charging configuration for one vehicle identifier: two ChargingSettings objects that
 * Gson maps to the JSON keys twoTimesTimer and weeklyPlanner, plus a vin with no renamed key. The
 * constructor and setVin require a non-null vin, while either settings object may be null.
 * Equality and hashing cover all three fields, so changing a field of a plan held in a hash-based
 * collection changes its hash.
 */
package com.torvatec.remote.remoteCommunication.charging;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ChargingPlan implements Cloneable {

    @SerializedName("twoTimesTimer")
    private ChargingSettings twoTimesTimer;

    @SerializedName("weeklyPlanner")
    private ChargingSettings weeklyPlanner;

    private String vin;

    public final void setVin(String vin) {
        Intrinsics.checkParameterIsNotNull(vin, "<set-?>");
        this.vin = vin;
    }

    public final String getVin() {
        return this.vin;
    }

    public final void setWeeklyPlanner(ChargingSettings chargingSettings) {
        this.weeklyPlanner = chargingSettings;
    }

    public final ChargingSettings getWeeklyPlanner() {
        return this.weeklyPlanner;
    }

    public final void setTwoTimesTimer(ChargingSettings chargingSettings) {
        this.twoTimesTimer = chargingSettings;
    }

    public final ChargingSettings getTwoTimesTimer() {
        return this.twoTimesTimer;
    }

    public ChargingPlan(String vin) {
        Intrinsics.checkParameterIsNotNull(vin, "vin");
        this.vin = vin;
    }

    /**
     * Object.clone copies field references only, so the clone shares the same ChargingSettings
     * instances, and changing a timer through the clone also changes it in the source plan.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !Intrinsics.areEqual(getClass(), obj.getClass())) {
            return false;
        }
        ChargingPlan chargingPlan = (ChargingPlan) obj;
        if (this.vin != null ? !Intrinsics.areEqual((Object) this.vin, (Object) chargingPlan.vin) : chargingPlan.vin != null) {
            return false;
        }
        if (this.weeklyPlanner != null ? !Intrinsics.areEqual(this.weeklyPlanner, chargingPlan.weeklyPlanner) : chargingPlan.weeklyPlanner != null) {
            return false;
        }
        return this.twoTimesTimer != null ? Intrinsics.areEqual(this.twoTimesTimer, chargingPlan.twoTimesTimer) : chargingPlan.twoTimesTimer == null;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Combines vin, weeklyPlanner and twoTimesTimer with the multiplier 31, each null counting
        // as 0; for a vin whose hash is 65 and both settings null the result is (65*31+0)*31+0 =
        // 62465.
        int hashCode = (this.vin != null ? this.vin.hashCode() : 0) * 31;
        if (this.weeklyPlanner != null) {
            i = this.weeklyPlanner.hashCode();
        }
        return ((hashCode + i) * 31) + (this.twoTimesTimer != null ? this.twoTimesTimer.hashCode() : 0);
    }
}
