/*
 * Groups four values under their Gson key names: a public key, an encrypted package key, an
 * optional image compression value and a push token. The constructor requires the three strings to
 * be non-null, while imageCompression may be null. There are no getters, so the fields are reached
 * only through Gson serialization, equals, hashCode and toString.
 */
package com.torvatec.remote.remoteCommunication.remote360;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Remote360ExecutionData {
    @SerializedName("encryptedPackageKey")
    private String encryptedPackageKey;
    @SerializedName("imageCompression")
    private Integer imageCompression;
    @SerializedName("publicKey")
    private String publicKey;
    @SerializedName("pushToken")
    private String pushToken;

    public Remote360ExecutionData(String publicKey, String encryptedPackageKey, Integer imageCompression, String pushToken) {
        // These checks run before any field is assigned, so a null key or token throws and no
        // instance is created.
        Intrinsics.checkParameterIsNotNull(publicKey, "publicKey");
        Intrinsics.checkParameterIsNotNull(encryptedPackageKey, "encryptedPackageKey");
        Intrinsics.checkParameterIsNotNull(pushToken, "pushToken");
        this.publicKey = publicKey;
        this.encryptedPackageKey = encryptedPackageKey;
        this.imageCompression = imageCompression;
        this.pushToken = pushToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Remote360ExecutionData) {
                Remote360ExecutionData remote360ExecutionData = (Remote360ExecutionData) obj;
                if (Intrinsics.areEqual((Object) this.publicKey, (Object) remote360ExecutionData.publicKey) && Intrinsics.areEqual((Object) this.encryptedPackageKey, (Object) remote360ExecutionData.encryptedPackageKey) && Intrinsics.areEqual(this.imageCompression, remote360ExecutionData.imageCompression) && Intrinsics.areEqual((Object) this.pushToken, (Object) remote360ExecutionData.pushToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.publicKey;
        int hashCode = ((str != null ? str.hashCode() : 0) * 31) + (this.encryptedPackageKey != null ? this.encryptedPackageKey.hashCode() : 0);
        // imageCompression is the only field the constructor lets be null; it then counts as 0 in
        // the hash.
        int hashCode2 = ((hashCode * 31) + (this.imageCompression != null ? this.imageCompression.hashCode() : 0)) * 31;
        return hashCode2 + (this.pushToken != null ? this.pushToken.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text includes both key strings and the push token in full.
        return "Remote360ExecutionData(publicKey=" + this.publicKey + ", " + "encryptedPackageKey=" + this.encryptedPackageKey + ", " + "imageCompression=" + this.imageCompression + ", " + "pushToken=" + this.pushToken + ")";
    }
}
