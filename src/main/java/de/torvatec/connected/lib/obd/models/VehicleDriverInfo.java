/*
 * Gson-mapped driving statistics for one record, holding speed, duration, mileage, fuel, fee and
 * track-count values with value-based equals and hashCode over all nine fields. Several JSON keys
 * differ from the field names: "Din" fills driveDate and "TrackDate" fills traceDate. driveDate
 * and trackTimes have no getters and surface only through toString, equals and hashCode. Keys
 * absent from the JSON leave the Java defaults, 0 for numbers and null for the two strings.
 */
package de.torvatec.connected.lib.obd.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleDriverInfo {
    @SerializedName("AvgSpeed")
    private float avgSpeed;
    @SerializedName("Din")
    private String driveDate;
    @SerializedName("EstFee")
    private float estFee;
    @SerializedName("OilPer100")
    private float oilPer100;
    @SerializedName("RunDuration")
    private float runDuration;
    @SerializedName("TrackTimes")
    private int trackTimes;
    @SerializedName("TrackDate")
    private String traceDate;
    @SerializedName("TotalMile")
    private float totalMile;
    @SerializedName("TotalOil")
    private float totalOil;

    public final String getTraceDate() {
        return this.traceDate;
    }

    public final float getAvgSpeed() {
        return this.avgSpeed;
    }

    public final float getRunDuration() {
        return this.runDuration;
    }

    public final float getTotalMile() {
        return this.totalMile;
    }

    public final float getTotalOil() {
        return this.totalOil;
    }

    public final float getOilPer100() {
        return this.oilPer100;
    }

    public final float getEstFee() {
        return this.estFee;
    }

    public String toString() {
        return "VehicleDriverInfo(driveDate=" + this.driveDate + ", traceDate=" + this.traceDate + ", avgSpeed=" + this.avgSpeed + ", runDuration=" + this.runDuration + ", totalMile=" + this.totalMile + ", totalOil=" + this.totalOil + ", oilPer100=" + this.oilPer100 + ", estFee=" + this.estFee + ", trackTimes=" + this.trackTimes + ")";
    }

    public int hashCode() {
        // i stays 0 when traceDate is null, so a null date adds nothing to the running hash.
        int i = 0;
        String str = this.driveDate;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.traceDate;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Each float is hashed by its raw bits, which keeps hashCode consistent with the
        // Float.compare checks in equals: NaN equals NaN, while 0.0f and -0.0f differ in both.
        return ((((((((((((((hashCode + i) * 31) + Float.floatToIntBits(this.avgSpeed)) * 31) + Float.floatToIntBits(this.runDuration)) * 31) + Float.floatToIntBits(this.totalMile)) * 31) + Float.floatToIntBits(this.totalOil)) * 31) + Float.floatToIntBits(this.oilPer100)) * 31) + Float.floatToIntBits(this.estFee)) * 31) + this.trackTimes;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VehicleDriverInfo) {
                VehicleDriverInfo vehicleDriverInfo = (VehicleDriverInfo) obj;
                if (!Intrinsics.areEqual((Object) this.driveDate, (Object) vehicleDriverInfo.driveDate)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) this.traceDate, (Object) vehicleDriverInfo.traceDate)) {
                    return false;
                }
                // Float.compare is used instead of == so that NaN fields still count as equal and
                // signed zeros do not.
                if (Float.compare(this.avgSpeed, vehicleDriverInfo.avgSpeed) != 0) {
                    return false;
                }
                if (Float.compare(this.runDuration, vehicleDriverInfo.runDuration) != 0) {
                    return false;
                }
                if (Float.compare(this.totalMile, vehicleDriverInfo.totalMile) != 0) {
                    return false;
                }
                if (Float.compare(this.totalOil, vehicleDriverInfo.totalOil) != 0) {
                    return false;
                }
                if (Float.compare(this.oilPer100, vehicleDriverInfo.oilPer100) != 0) {
                    return false;
                }
                if (Float.compare(this.estFee, vehicleDriverInfo.estFee) != 0) {
                    return false;
                }
                if (!(this.trackTimes == vehicleDriverInfo.trackTimes)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
