/*
 * Models one status report for an event, each field under its Gson key: execution status, mobile
 * network details, a new public key, a position, arrays of available data packages and status
 * history entries, and a play protection lock time given in milliseconds, seconds or both. All
 * fields are final and every one may be null except networkQuality, which defaults to 0. Getters
 * exist only for the execution status, the two arrays and the lock time; the other fields are read
 * only by equals, hashCode and toString.
 */
package com.torvatec.remote.remoteCommunication.remote360;

import com.torvatec.remote.remoteCommunication.vehicle.Position;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Remote360Status {
    @SerializedName("availablePackages")
    private final DataPackage[] availablePackages;
    @SerializedName("eventId")
    private final String eventId;
    @SerializedName("executionStatus")
    private final ExecutionStatus executionStatus;
    @SerializedName("mobileNetworkTechnology")
    private final String mobileNetworkTechnology;
    @SerializedName("networkQuality")
    private final int networkQuality;
    @SerializedName("newPublicKey")
    private final String newPublicKey;
    @SerializedName("playProtectionLockTimeMS")
    private final Integer playProtectionLockTimeMS;
    @SerializedName("playProtectionLockTimeS")
    private final Integer playProtectionLockTimeS;
    @SerializedName("position")
    private final Position position;
    @SerializedName("statusHistory")
    private final StatusHistory[] statusHistory;

    /**
     * No constructor here applies UNKNOWN; an absent executionStatus stays null.
     */
    public enum ExecutionStatus {
        UNKNOWN,
        IN_PROGRESS,
        ERROR,
        OK,
        TERMINATED
    }

    public final ExecutionStatus getExecutionStatus() {
        return this.executionStatus;
    }

    /**
     * Returns the array itself, so changes to its elements are visible in this status.
     */
    public final DataPackage[] getAvailablePackages() {
        return this.availablePackages;
    }

    public final StatusHistory[] getStatusHistory() {
        return this.statusHistory;
    }

    public final Integer getPlayProtectionLockTime() {
        // Returns the millisecond value when present, otherwise the seconds value, with no unit
        // conversion: MS null and S 5 gives 5, MS 5000 and S 5 gives 5000, and both null gives
        // null.
        Integer lockTimeMs = this.playProtectionLockTimeMS;
        return lockTimeMs != null ? lockTimeMs : this.playProtectionLockTimeS;
    }

    public Remote360Status(String eventId, ExecutionStatus executionStatus, String mobileNetworkTechnology, int networkQuality, String newPublicKey, Position position, DataPackage[] availablePackages, StatusHistory[] statusHistory, Integer playProtectionLockTimeMS, Integer playProtectionLockTimeS) {
        this.eventId = eventId;
        this.executionStatus = executionStatus;
        this.mobileNetworkTechnology = mobileNetworkTechnology;
        this.networkQuality = networkQuality;
        this.newPublicKey = newPublicKey;
        this.position = position;
        this.availablePackages = availablePackages;
        this.statusHistory = statusHistory;
        this.playProtectionLockTimeMS = playProtectionLockTimeMS;
        this.playProtectionLockTimeS = playProtectionLockTimeS;
    }

    public Remote360Status(String str, ExecutionStatus executionStatus2, String str2, int i, String str3, Position position2, DataPackage[] dataPackageArr, StatusHistory[] statusHistoryArr, Integer num, Integer num2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 1, 2, 4 up to 512 each select one of the ten arguments in order and replace it
        // with null, or with 0 for networkQuality.
        this((i2 & 1) != 0 ? null : str, (i2 & 2) != 0 ? null : executionStatus2, (i2 & 4) != 0 ? null : str2, (i2 & 8) != 0 ? 0 : i, (i2 & 16) != 0 ? null : str3, (i2 & 32) != 0 ? null : position2, (i2 & 64) != 0 ? null : dataPackageArr, (i2 & 128) != 0 ? null : statusHistoryArr, (i2 & 256) != 0 ? null : num, (i2 & 512) != 0 ? null : num2);
    }

    public Remote360Status() {
        // 1023 sets all ten mask bits, so every field takes its default.
        this((String) null, (ExecutionStatus) null, (String) null, 0, (String) null, (Position) null, (DataPackage[]) null, (StatusHistory[]) null, (Integer) null, (Integer) null, 1023, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Remote360Status) {
                Remote360Status remote360Status = (Remote360Status) obj;
                // The arrays go through Intrinsics.areEqual, which calls Object.equals, so they
                // match only when both fields refer to the same array or both are null; two
                // statuses holding distinct arrays of equal elements compare unequal.
                if (Intrinsics.areEqual((Object) this.eventId, (Object) remote360Status.eventId) && Intrinsics.areEqual(this.executionStatus, remote360Status.executionStatus) && Intrinsics.areEqual((Object) this.mobileNetworkTechnology, (Object) remote360Status.mobileNetworkTechnology) && this.networkQuality == remote360Status.networkQuality && Intrinsics.areEqual((Object) this.newPublicKey, (Object) remote360Status.newPublicKey) && Intrinsics.areEqual(this.position, remote360Status.position) && Intrinsics.areEqual((Object) this.availablePackages, (Object) remote360Status.availablePackages) && Intrinsics.areEqual((Object) this.statusHistory, (Object) remote360Status.statusHistory) && Intrinsics.areEqual(this.playProtectionLockTimeMS, remote360Status.playProtectionLockTimeMS) && Intrinsics.areEqual(this.playProtectionLockTimeS, remote360Status.playProtectionLockTimeS)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        String str = this.eventId;
        int hashCode = ((str != null ? str.hashCode() : 0) * 31) + (this.executionStatus != null ? this.executionStatus.hashCode() : 0);
        // Arrays.hashCode hashes the elements, so it relies on DataPackage.hashCode and
        // StatusHistory.hashCode; null fields count as 0 and networkQuality is added as is.
        int hashCode2 = ((((((((((hashCode * 31) + (this.mobileNetworkTechnology != null ? this.mobileNetworkTechnology.hashCode() : 0)) * 31) + this.networkQuality) * 31) + (this.newPublicKey != null ? this.newPublicKey.hashCode() : 0)) * 31) + (this.position != null ? this.position.hashCode() : 0)) * 31) + (this.availablePackages != null ? Arrays.hashCode(this.availablePackages) : 0)) * 31;
        int hashCode3 = (hashCode2 + (this.statusHistory != null ? Arrays.hashCode(this.statusHistory) : 0)) * 31;
        int hashCode4 = (hashCode3 + (this.playProtectionLockTimeMS != null ? this.playProtectionLockTimeMS.hashCode() : 0)) * 31;
        return hashCode4 + (this.playProtectionLockTimeS != null ? this.playProtectionLockTimeS.hashCode() : i);
    }

    @Override
    public String toString() {
        // Arrays.toString prints each element through its own toString, so packages and history
        // entries appear in full rather than as array identities.
        return "Remote360Status(eventId=" + this.eventId + ", executionStatus=" + this.executionStatus + ", mobileNetworkTechnology=" + this.mobileNetworkTechnology + ", networkQuality=" + this.networkQuality + ", newPublicKey=" + this.newPublicKey + ", position=" + this.position + ", availablePackages=" + Arrays.toString(this.availablePackages) + ", statusHistory=" + Arrays.toString(this.statusHistory) + ", playProtectionLockTimeMS=" + this.playProtectionLockTimeMS + ", playProtectionLockTimeS=" + this.playProtectionLockTimeS + ")";
    }
}
