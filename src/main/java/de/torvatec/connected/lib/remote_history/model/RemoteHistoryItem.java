/*
 * Holds one remote history entry as an immutable value made of an event id, an initiation time
 * string, a service type and an execution state. All four are set once in the constructor and read
 * through getters. equals, hashCode and toString use the same four fields in the same order, so
 * items with equal fields also hash alike in hash-based collections. Each method first gets a
 * shared JaCoCo probe array and marks boolean slots as it runs; these marks record which paths
 * executed and never change a returned value.
 */
package de.torvatec.connected.lib.remote_history.model;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionState;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class RemoteHistoryItem {

    private final String eventId;
    private final String initiatedAt;
    /**
     * This is the only field the constructor does not null-check, so it may be null; equals,
     * hashCode and toString all accept that.
     */
    private final ServiceType serviceType;
    private final ExecutionState status;
    /**
     * Filled lazily by $jacocoInit and then reused by every method and instance.
     */
    private static transient boolean[] $jacocoData;

    public RemoteHistoryItem(String eventId, String initiatedAt, ServiceType serviceType, ExecutionState status) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null eventId, initiatedAt or status throws before any field is assigned, so no partly
        // built item escapes.
        Intrinsics.checkParameterIsNotNull(eventId, "eventId");
        Intrinsics.checkParameterIsNotNull(initiatedAt, "initiatedAt");
        Intrinsics.checkParameterIsNotNull(status, "status");
        $jacocoInit[4] = true;
        this.eventId = eventId;
        this.initiatedAt = initiatedAt;
        this.serviceType = serviceType;
        this.status = status;
        $jacocoInit[5] = true;
    }

    public final String getEventId() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.eventId;
        $jacocoInit[0] = true;
        return str;
    }

    public final String getInitiatedAt() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.initiatedAt;
        $jacocoInit[1] = true;
        return str;
    }

    public final ServiceType getServiceType() {
        boolean[] $jacocoInit = $jacocoInit();
        ServiceType serviceType2 = this.serviceType;
        $jacocoInit[2] = true;
        return serviceType2;
    }

    public final ExecutionState getStatus() {
        boolean[] $jacocoInit = $jacocoInit();
        ExecutionState executionState = this.status;
        $jacocoInit[3] = true;
        return executionState;
    }

    /**
     * Returns the cached array, or on first use fetches one with 39 slots for this class from the
     * JaCoCo runtime and caches it.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] a2 = Offline.getProbes(6977386362006079001L, "de/torvatec/connected/lib/remote_history/model/RemoteHistoryItem", 39);
        $jacocoData = a2;
        return a2;
    }

    @Override
    public boolean equals(Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        // The same reference returns true at once; null or any other type fails the instanceof
        // check and reaches the false return.
        if (this != obj) {
            if (!(obj instanceof RemoteHistoryItem)) {
                $jacocoInit[31] = true;
            } else {
                RemoteHistoryItem remoteHistoryItem = (RemoteHistoryItem) obj;
                // Fields are compared in declaration order with null-safe equality; the first
                // mismatch skips the remaining checks.
                if (!Intrinsics.areEqual((Object) this.eventId, (Object) remoteHistoryItem.eventId)) {
                    $jacocoInit[32] = true;
                } else if (!Intrinsics.areEqual((Object) this.initiatedAt, (Object) remoteHistoryItem.initiatedAt)) {
                    $jacocoInit[33] = true;
                } else if (!Intrinsics.areEqual(this.serviceType, remoteHistoryItem.serviceType)) {
                    $jacocoInit[34] = true;
                } else if (!Intrinsics.areEqual(this.status, remoteHistoryItem.status)) {
                    $jacocoInit[35] = true;
                } else {
                    $jacocoInit[36] = true;
                    $jacocoInit[37] = true;
                    return true;
                }
            }
            $jacocoInit[38] = true;
            return false;
        }
        $jacocoInit[30] = true;
        $jacocoInit[37] = true;
        return true;
    }

    @Override
    public int hashCode() {
        // i stays 0 when status is null, so a null status adds nothing to the result.
        int i = 0;
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.eventId;
        int hashCode;
        if (str != null) {
            hashCode = str.hashCode();
            $jacocoInit[21] = true;
        } else {
            $jacocoInit[22] = true;
            hashCode = 0;
        }
        // For each field, its hash is added to the running total, which is then multiplied by 31;
        // a null field counts as 0 and int overflow wraps. Example: eventId hashing to 1 with the
        // other three fields null gives 31, then 961, then 29791, then 29791 + 0 = 29791.
        int i1 = hashCode * 31;
        String str2 = this.initiatedAt;
        int hashCode1;
        if (str2 != null) {
            hashCode1 = str2.hashCode();
            $jacocoInit[23] = true;
        } else {
            $jacocoInit[24] = true;
            hashCode1 = 0;
        }
        int i2 = (hashCode1 + i1) * 31;
        ServiceType serviceType2 = this.serviceType;
        int hashCode2;
        if (serviceType2 != null) {
            hashCode2 = serviceType2.hashCode();
            $jacocoInit[25] = true;
        } else {
            $jacocoInit[26] = true;
            hashCode2 = 0;
        }
        int i3 = (hashCode2 + i2) * 31;
        ExecutionState executionState = this.status;
        if (executionState != null) {
            i = executionState.hashCode();
            $jacocoInit[27] = true;
        } else {
            $jacocoInit[28] = true;
        }
        int i4 = i3 + i;
        $jacocoInit[29] = true;
        return i4;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        StringBuilder sb = new StringBuilder();
        // Gives RemoteHistoryItem(eventId=..., initiatedAt=..., serviceType=..., status=...);
        // StringBuilder writes a null serviceType as the text null.
        sb.append("RemoteHistoryItem(eventId=");
        sb.append(this.eventId);
        sb.append(", initiatedAt=");
        sb.append(this.initiatedAt);
        sb.append(", serviceType=");
        sb.append(this.serviceType);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        String sb2 = sb.toString();
        $jacocoInit[20] = true;
        return sb2;
    }
}
