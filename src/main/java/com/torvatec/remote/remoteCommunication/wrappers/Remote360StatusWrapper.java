/*
 * Gson envelope whose "remote360Status" key holds a Remote360Status; getRemote360Status and
 * fetchCount in VehicleRemoteApiImpl unwrap it through the getter. Nothing in this class assigns
 * the field, so it stays null when the reply lacks that key.
 */
package com.torvatec.remote.remoteCommunication.wrappers;

import com.torvatec.remote.remoteCommunication.remote360.Remote360Status;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Remote360StatusWrapper {
    public final Remote360Status getRemote360Status() {
        return this.remote360Status;
    }

    @SerializedName(
            value = "remote360Status"
    )
    private Remote360Status remote360Status;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Remote360StatusWrapper) {
                Remote360StatusWrapper that = (Remote360StatusWrapper)o;
                if (Intrinsics.areEqual(this.remote360Status, that.remote360Status)) {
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
        // A null status hashes to 0, which keeps hashCode consistent with equals, where two
        // wrappers holding null compare equal.
        Remote360Status status = this.remote360Status;
        return status != null ? status.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Remote360StatusWrapper(remote360Status=" + this.remote360Status + ")";
    }
}
