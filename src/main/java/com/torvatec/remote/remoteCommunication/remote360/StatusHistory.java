/*
 * Records one status history entry as a status id, a timestamp stored as a long and a status code,
 * under the Gson keys statusId, timestamp and statusCode. Only the status code has a getter; all
 * three fields take part in equals, hashCode and toString.
 */
package com.torvatec.remote.remoteCommunication.remote360;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StatusHistory {
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("statusId")
    private int statusId;
    @SerializedName("timestamp")
    private long timestamp;

    public final int getStatusCode() {
        return this.statusCode;
    }

    public StatusHistory(int statusId, long timestamp, int statusCode) {
        this.statusId = statusId;
        this.timestamp = timestamp;
        this.statusCode = statusCode;
    }

    public StatusHistory(int i, long j, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 1, 2 and 4 replace the id, timestamp and code with zero; the no-argument
        // constructor passes 7, so all three are zero.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0L : j, (i3 & 4) != 0 ? 0 : i2);
    }

    public StatusHistory() {
        this(0, 0L, 0, 7, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StatusHistory) {
                StatusHistory statusHistory = (StatusHistory) obj;
                if (this.statusId == statusHistory.statusId && this.timestamp == statusHistory.timestamp && this.statusCode == statusHistory.statusCode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the timestamp's high and low halves together; for id 1, timestamp 0
        // and code 2 the result is (1*31+0)*31+2 = 963.
        return (((this.statusId * 31) + Long.hashCode(this.timestamp)) * 31) + this.statusCode;
    }

    @Override
    public String toString() {
        return "StatusHistory(statusId=" + this.statusId + ", timestamp=" + this.timestamp + ", statusCode=" + this.statusCode + ")";
    }
}
