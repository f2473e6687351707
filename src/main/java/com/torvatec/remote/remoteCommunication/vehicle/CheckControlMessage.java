/*
 * Models one check-control message read from or written to JSON: an int id, an optional mileage,
 * and long and short descriptions. Only the id and the short description have getters. Equality
 * and hashing cover all four fields.
 */
package com.torvatec.remote.remoteCommunication.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CheckControlMessage {
    /**
     * A primitive int, so a JSON object without ccmId deserializes to 0, not null.
     */
    @Expose
    @SerializedName(value = "ccmId")
    private int ccmId;

    /**
     * A boxed Integer, so an absent mileage stays null and hashes as 0.
     */
    @Expose
    @SerializedName(value = "ccmMileage")
    private Integer mileage;

    @Expose
    @SerializedName(value = "ccmDescriptionLong")
    private String descriptionLong;

    @Expose
    @SerializedName(value = "ccmDescriptionShort")
    private String descriptionShort;

    /**
     * Stores the arguments as given; nulls are accepted for every reference field.
     */
    public CheckControlMessage(int ccmId, Integer mileage, String descriptionLong, String descriptionShort) {
        this.ccmId = ccmId;
        this.mileage = mileage;
        this.descriptionLong = descriptionLong;
        this.descriptionShort = descriptionShort;
    }

    public final int getCcmId() {
        return this.ccmId;
    }

    public final String getDescriptionShort() {
        return this.descriptionShort;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof CheckControlMessage)) {
                return false;
            } else {
                CheckControlMessage other = (CheckControlMessage) o;
                // ccmId is compared with ==. The other three fields go through areEqual, where two
                // nulls match.
                return ccmId == other.ccmId && Intrinsics.areEqual(mileage, other.mileage)
                        && Intrinsics.areEqual(this.descriptionLong, other.descriptionLong)
                        && Intrinsics.areEqual(this.descriptionShort, other.descriptionShort);
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Example: ccmId 2 with all other fields null gives ((2*31+0)*31+0)*31+0 = 59582.
        int hash = ((((this.ccmId * 31) + (this.mileage != null ? this.mileage.hashCode() : 0)) * 31
                + (this.descriptionLong != null ? this.descriptionLong.hashCode() : 0)) * 31
                + (this.descriptionShort != null ? this.descriptionShort.hashCode() : 0));
        return hash;
    }

    public String toString() {
        return "CheckControlMessage(ccmId=" + this.ccmId + ", ccmMileage=" + this.mileage
                + ", ccmDescriptionLong=" + this.descriptionLong + ", ccmDescriptionShort="
                + this.descriptionShort + ")";
    }
}
