/*
 * Gson envelope that maps Remote360ExecutionData to the "remote360" key. The constructor rejects
 * null, and equals, hashCode and toString all defer to the wrapped data.
 */
package com.torvatec.remote.remoteCommunication.wrappers;

import com.torvatec.remote.remoteCommunication.remote360.Remote360ExecutionData;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Remote360ExecutionDataWrapper {
    @SerializedName(
            value = "remote360"
    )
    private Remote360ExecutionData executionData;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Remote360ExecutionDataWrapper) {
                Remote360ExecutionDataWrapper that = (Remote360ExecutionDataWrapper)o;
                // This check is reached only for distinct references: two wrappers match when both
                // hold null data or their data objects are equal by equals.
                if (Intrinsics.areEqual(this.executionData, that.executionData)) {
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
        Remote360ExecutionData data = this.executionData;
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Remote360ExecutionDataWrapper(executionData=" + this.executionData + ")";
    }

    public Remote360ExecutionDataWrapper(Remote360ExecutionData executionData) {
        // The null check runs before the assignment, so a null argument fails the constructor and
        // no wrapper with null data is created through it.
        Intrinsics.checkParameterIsNotNull(executionData, "executionData");
        this.executionData = executionData;
    }
}
