/*
 * Holds a date string and a map from string keys to integer versions, under the Gson keys date and
 * versions. Only the map has a getter; the date is read only by equals, hashCode and toString.
 * Both fields are final and may be null, so callers of getVersions must handle a null map.
 */
package com.torvatec.remote.remoteCommunication.remote360;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class EgoModelVersionControl {
    @SerializedName("date")
    private final String date;
    @SerializedName("versions")
    private final Map<String, Integer> versions;

    public EgoModelVersionControl(String date, Map<String, Integer> versions) {
        this.date = date;
        this.versions = versions;
    }

    public EgoModelVersionControl(String str, Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 replaces the date with null and bit 2 the map with null; the no-argument
        // constructor passes 3, so both end up null.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : map);
    }

    public final Map<String, Integer> getVersions() {
        return this.versions;
    }

    public EgoModelVersionControl() {
        this((String) null, (Map) null, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EgoModelVersionControl) {
                EgoModelVersionControl egoModelVersionControl = (EgoModelVersionControl) obj;
                if (Intrinsics.areEqual((Object) this.date, (Object) egoModelVersionControl.date) && Intrinsics.areEqual(this.versions, egoModelVersionControl.versions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.date;
        // Map hashing depends on the entries, so two instances with equal dates and equal map
        // contents give the same hash.
        int hashCode = ((str != null ? str.hashCode() : 0) * 31) + (this.versions != null ? this.versions.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return "EgoModelVersionControl(date=" + this.date + ", " + "versions=" + this.versions + ")";
    }
}
