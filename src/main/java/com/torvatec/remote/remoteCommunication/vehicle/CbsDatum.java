/*
 * Holds one condition-based service entry read from JSON: a type and a state as enums, a
 * description, a due date kept as text and an optional remaining mileage. The class declares no
 * constructor or setter, so its fields are filled only by reflective deserialization. equals,
 * hashCode and toString treat all five fields as the value, and getters expose four of them.
 */
package com.torvatec.remote.remoteCommunication.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CbsDatum {
    @Expose
    @SerializedName(value = "cbsType")
    private CbsType type;

    @Expose
    @SerializedName(value = "cbsState")
    private CbsState state;

    @Expose
    @SerializedName(value = "cbsDescription")
    private String description;

    @Expose
    @SerializedName(value = "cbsDueDate")
    private String dueDate;

    /**
     * A boxed Integer, so an absent cbsRemainingMileage stays null rather than becoming 0.
     */
    @Expose
    @SerializedName(value = "cbsRemainingMileage")
    private Integer remainingMileage;

    public final CbsType getType() {
        return this.type;
    }

    public final CbsState getState() {
        return this.state;
    }

    /**
     * Returned exactly as received; no date parsing happens here.
     */
    public final String getDueDate() {
        return this.dueDate;
    }

    public final Integer getRemainingMileage() {
        return this.remainingMileage;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CbsDatum) {
                CbsDatum other = (CbsDatum) o;
                // All five fields must match; Intrinsics.areEqual lets two nulls count as equal.
                if (Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.state, other.state)
                        && Intrinsics.areEqual(this.description, other.description)
                        && Intrinsics.areEqual(this.dueDate, other.dueDate)
                        && Intrinsics.areEqual(this.remainingMileage, other.remainingMileage)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Uses a 31-multiplier fold with null counting as 0. For example, only remainingMileage
        // 5000 set gives 5000. The two enum fields add Enum.hashCode, which is identity-based, so
        // equal data can hash differently across JVM runs.
        int hash = (((((this.type != null ? this.type.hashCode() : 0) * 31
                + (this.state != null ? this.state.hashCode() : 0)) * 31
                + (this.description != null ? this.description.hashCode() : 0)) * 31
                + (this.dueDate != null ? this.dueDate.hashCode() : 0)) * 31
                + (this.remainingMileage != null ? this.remainingMileage.hashCode() : 0));
        return hash;
    }

    public String toString()  {
        return "CbsDatum(cbsType=" + this.type + ", cbsState=" + this.state
                + ", cbsDescription=" + this.description + ", cbsDueDate=" + this.dueDate
                + ", cbsRemainingMileage=" + this.remainingMileage + ")";
    }
}
