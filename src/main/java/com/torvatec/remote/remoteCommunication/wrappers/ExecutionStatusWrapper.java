/*
 * Gson envelope for a reply whose "executionStatus" key holds an ExecutionStatus;
 * VehicleRemoteApiImpl reads it through the getter after starting or querying a service. Nothing
 * in this class assigns the field, so it stays null unless Gson fills it from that key.
 */
package com.torvatec.remote.remoteCommunication.wrappers;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutionStatusWrapper {
    public final ExecutionStatus getExecutionStatus() {
        return this.executionStatus;
    }

    @SerializedName(
            value = "executionStatus"
    )
    private ExecutionStatus executionStatus;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ExecutionStatusWrapper) {
                ExecutionStatusWrapper that = (ExecutionStatusWrapper)o;
                // Intrinsics.areEqual is null-safe: two wrappers holding null are equal; otherwise
                // ExecutionStatus.equals decides.
                if (Intrinsics.areEqual(this.executionStatus, that.executionStatus)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ExecutionStatus status = this.executionStatus;
        return status != null ? status.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ExecutionStatusWrapper(executionStatus=" + this.executionStatus + ")";
    }
}
