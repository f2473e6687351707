/*
 * Describes one data package by integer id and file name, read by Gson from dataPackageId and
 * filenamePackage. Instances have no setters, and equals, hashCode and toString cover both fields,
 * with a null file name hashing as 0.
 */
package com.torvatec.remote.remoteCommunication.remote360;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataPackage {
    @SerializedName("dataPackageId")
    private int dataPackageId;
    @SerializedName("filenamePackage")
    private String filenamePackage;

    public DataPackage(int dataPackageId, String filenamePackage) {
        this.dataPackageId = dataPackageId;
        this.filenamePackage = filenamePackage;
    }

    public DataPackage(int i, String str, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in the mask replaces the matching argument with its default: bit 1 gives id
        // 0 and bit 2 gives a null file name.
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? null : str);
    }

    public final int getDataPackageId() {
        return this.dataPackageId;
    }

    public final String getFilenamePackage() {
        return this.filenamePackage;
    }

    public DataPackage() {
        // Mask 3 sets both bits, so this yields id 0 and a null file name whatever the first two
        // arguments are.
        this(0, (String) null, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DataPackage) {
                DataPackage dataPackage = (DataPackage) obj;
                if (this.dataPackageId == dataPackage.dataPackageId && Intrinsics.areEqual((Object) this.filenamePackage, (Object) dataPackage.filenamePackage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.dataPackageId * 31;
        String str = this.filenamePackage;
        if (str != null) {
            return i + str.hashCode();
        }
        return i;
    }

    @Override
    public String toString() {
        return "DataPackage(dataPackageId=" + this.dataPackageId + ", filenamePackage=" + this.filenamePackage + ")";
    }
}
