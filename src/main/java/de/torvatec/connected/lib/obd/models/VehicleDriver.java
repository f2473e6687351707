/*
 * Gson-mapped record of one drive day, read from the JSON keys "DriveDate" and "HasData", with
 * Kotlin data-class style accessors, destructuring components and value-based equals and hashCode
 * over both fields.
 */
package de.torvatec.connected.lib.obd.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleDriver {
    @SerializedName("DriveDate")
    private String driveDate;
    @SerializedName("HasData")
    private boolean hasData;

    public final String getDriveDate() {
        return this.driveDate;
    }

    public final boolean getHasData() {
        return this.hasData;
    }

    // Destructuring in Kotlin: (driveDate, hasData).
    public final String component1() {
        return this.driveDate;
    }

    public final boolean component2() {
        return this.hasData;
    }

    public String toString() {
        return "VehicleDriver(driveDate=" + this.driveDate + ", hasData=" + this.hasData + ")";
    }

    public int hashCode() {
        String str = this.driveDate;
        // A null driveDate hashes as 0, so a driver with null date and hasData true hashes to 0*31
        // + 1 = 1.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        int hasDataHash = this.hasData ? 1 : 0;
        return hashCode + hasDataHash;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VehicleDriver) {
                VehicleDriver vehicleDriver = (VehicleDriver) obj;
                // Intrinsics.areEqual is null-safe, so two instances with null dates compare equal
                // on this field.
                if (!Intrinsics.areEqual((Object) this.driveDate, (Object) vehicleDriver.driveDate)) {
                    return false;
                }
                if (!(this.hasData == vehicleDriver.hasData)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
