/*
 * Holds a permissionId, a vin and an apduDataPackage as strings, and Gson maps each field to the
 * JSON key named in its @SerializedName. Value equality and hashing cover all three fields in
 * declaration order, so two packages are equal only when every field matches. Apart from
 * getPermissionId, each method first fetches the shared static probe array through initProbes and
 * then marks the branch it took.
 */
package de.torvatec.connected.lib.smartaccess.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class VehicleDataPackage {
    // Coverage probes, fetched lazily from the instrumentation runtime.
    private static transient boolean[] probes;
    @SerializedName("permissionId")
    private String permissionId;
    @SerializedName("vin")
    private String vin;
    @SerializedName("apduDataPackage")
    private String apduDataPackage;

    public final String getPermissionId() {
        return permissionId;
    }

    public final String getApduDataPackage() {
        boolean[] probes = initProbes();
        String apduDataPackage = this.apduDataPackage;
        probes[1] = true;
        return apduDataPackage;
    }

    /**
     * Reads the cached array and asks the JaCoCo Offline runtime for one only while the field is
     * still null, so later calls skip the runtime. The highest index this class sets is 30, which
     * is why 31 entries are requested.
     */
    private static boolean[] initProbes() {
        boolean[] probes = VehicleDataPackage.probes;
        if (probes == null) {
            probes = Offline.getProbes(-718376539734831541L, "de/torvatec/connected/lib/smartaccess/models/VehicleDataPackage", 31);
            VehicleDataPackage.probes = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] probes = initProbes();
        // The identity check returns true at once. Otherwise the fields are compared in
        // declaration order, and the first mismatch returns false without reading the fields after
        // it.
        if (this != o) {
            // The class is final, so instanceof admits only VehicleDataPackage itself. A null
            // argument also fails this test and yields false.
            if (!(o instanceof VehicleDataPackage)) {
                probes[24] = true;
                probes[30] = true;
                return false;
            }
            VehicleDataPackage vehicleDataPackage = (VehicleDataPackage) o;
            // Intrinsics.areEqual treats two nulls as equal and calls equals only on a non-null
            // value, so null fields compare without throwing.
            if (!Intrinsics.areEqual((Object) this.permissionId, (Object) vehicleDataPackage.permissionId)) {
                probes[25] = true;
                probes[30] = true;
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.vin, (Object) vehicleDataPackage.vin)) {
                probes[26] = true;
                probes[30] = true;
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.apduDataPackage, (Object) vehicleDataPackage.apduDataPackage)) {
                probes[27] = true;
                probes[30] = true;
                return false;
            }
            probes[28] = true;
        } else {
            probes[23] = true;
        }
        probes[29] = true;
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        boolean[] probes = initProbes();
        // Builds (p * 31 + v) * 31 + a from the three field hashes, with 0 for a null field, which
        // keeps it consistent with equals. For example, permissionId "a" (hash 97) with the other
        // two fields null gives 97 * 31 = 3007, then 3007 * 31 = 93217.
        String str = this.permissionId;
        int hashCode;
        if (str != null) {
            hashCode = str.hashCode();
            probes[16] = true;
        } else {
            probes[17] = true;
            hashCode = 0;
        }
        int i1 = hashCode * 31;
        String str2 = this.vin;
        int hashCode2;
        if (str2 != null) {
            hashCode2 = str2.hashCode();
            probes[18] = true;
        } else {
            probes[19] = true;
            hashCode2 = 0;
        }
        int i2 = (hashCode2 + i1) * 31;
        String str3 = this.apduDataPackage;
        if (str3 != null) {
            i = str3.hashCode();
            probes[20] = true;
        } else {
            probes[21] = true;
        }
        int result = i2 + i;
        probes[22] = true;
        return result;
    }

    @Override
    public String toString() {
        boolean[] probes = initProbes();
        // Null fields print as the text null rather than throwing.
        String s = "VehicleDataPackage(permissionId=" + this.permissionId + ", vin=" + this.vin + ", apduDataPackage=" + this.apduDataPackage + ")";
        probes[15] = true;
        return s;
    }
}
