/*
 * Holds a vehicle position: a status, optional latitude and longitude as Double, and an optional
 * integer heading, all final. A masked constructor fills defaults per bit, and the no-argument
 * form uses it to produce status UNKNOWN with no coordinates or heading. equals and hashCode
 * compare all four fields, so Position works as a value in sets and maps.
 */
package com.torvatec.remote.remoteCommunication.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Position {
    @Expose
    @SerializedName(value = "status")
    private final PositionStatus status;
    @Expose
    @SerializedName(value = "lat")
    private final Double lat;
    @Expose
    @SerializedName(value = "lon")
    private final Double lon;
    @Expose
    @SerializedName(value = "heading")
    private final Integer heading;

    /**
     * Stores the values as given, nulls included; only the masked constructor replaces a status
     * with UNKNOWN.
     */
    public Position(PositionStatus status, Double lat, Double lon, Integer heading) {
        this.status = status;
        this.lat = lat;
        this.lon = lon;
        this.heading = heading;
    }

    /**
     * Each mask bit replaces one argument with its default: 1 sets status to UNKNOWN, and 2, 4 and
     * 8 set lat, lon and heading to null. For example, mask 6 keeps status and heading but drops
     * both coordinates. marker is never read.
     */
    public Position(PositionStatus status, Double lat, Double lon, Integer heading, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? PositionStatus.UNKNOWN : status,(mask & 2) != 0 ? null : lat, (mask & 4) != 0 ? null : lon, (mask & 8) != 0 ? null : heading);
    }

    public final PositionStatus getStatus() {
        return this.status;
    }

    public final Double getLat() {
        return this.lat;
    }

    public final Double getLon() {
        return this.lon;
    }

    public final Integer getHeading() {
        return this.heading;
    }

    public Position() {
        // Mask 15 sets all four bits, so an empty Position reports status UNKNOWN, not null.
        this((PositionStatus)null, (Double)null, (Double)null, (Integer)null, 15, (DefaultConstructorMarker)null);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Position) {
                Position other = (Position)o;
                // areEqual falls back to Double.equals, so 0.0 and -0.0 are unequal and NaN equals
                // NaN.
                if (Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.lat, other.lat) && Intrinsics.areEqual(this.lon, other.lon) && Intrinsics.areEqual(this.heading, other.heading)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Folds the fields in order with 31, with null counting as 0; for example, only heading 90
        // set gives 90. The status term is an enum's identity hash, so values vary between runs.
        int hash = ((((this.status != null ? this.status.hashCode() : 0) * 31 + (this.lat != null ? this.lat.hashCode() : 0)) * 31 + (this.lon != null ? this.lon.hashCode() : 0)) * 31 + (this.heading != null ? this.heading.hashCode() : 0));
        return hash;
    }

    public String toString() {
        return "Position(status=" + this.status + ", lat=" + this.lat + ", lon=" + this.lon + ", heading=" + this.heading + ")";
    }
}
