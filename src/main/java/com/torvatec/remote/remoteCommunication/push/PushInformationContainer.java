/*
 * Wraps one device's push registration record so that Gson maps it to the JSON key
 * pushInformation. The nested PushInformation holds five strings (uuid, deviceType, pushToken,
 * pushType, appId) and compares, hashes and prints them as a single value. Each of the five must
 * be non-null when the record is built. The container holds at most one record and leaves it null
 * when built without arguments. Its equality and hash defer to the wrapped record.
 */
package com.torvatec.remote.remoteCommunication.push;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PushInformationContainer {

    /**
     * Value type for one registration; all five fields take part in equals, hashCode and toString.
     */
    public static final class PushInformation {
        @SerializedName(value = "uuid")
        private String uuid;

        @SerializedName(value = "deviceType")
        private String deviceType;

        @SerializedName(value = "pushToken")
        private String pushToken;

        @SerializedName(value = "pushType")
        private String pushType;

        @SerializedName(value = "appId")
        private String appId;

        /**
         * Every argument is checked before any field is assigned, so a null throws an exception
         * naming that parameter and no partly filled record is created.
         */
        public PushInformation(String uuid, String deviceType, String pushToken, String pushType, String appId) {
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            Intrinsics.checkNotNullParameter(pushToken, "pushToken");
            Intrinsics.checkNotNullParameter(pushType, "pushType");
            Intrinsics.checkNotNullParameter(appId, "appId");
            this.uuid = uuid;
            this.deviceType = deviceType;
            this.pushToken = pushToken;
            this.pushType = pushType;
            this.appId = appId;
        }

        /**
         * The identity check answers true without reading fields. Otherwise all five fields must
         * match by Intrinsics.areEqual, which calls equals and treats two nulls as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PushInformation) {
                    PushInformation other = (PushInformation) o;
                    if (Intrinsics.areEqual(this.uuid, other.uuid)
                            && Intrinsics.areEqual(this.deviceType, other.deviceType)
                            && Intrinsics.areEqual(this.pushToken, other.pushToken)
                            && Intrinsics.areEqual(this.pushType, other.pushType)) {
                        if (Intrinsics.areEqual(this.appId, other.appId)) {
                            return true;
                        }
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order as h*31 + field hash, with null counting as 0,
            // so records that are equal always hash equally.
            int hash = (((((this.uuid != null ? this.uuid.hashCode() : 0) * 31
                    + (this.deviceType != null ? this.deviceType.hashCode() : 0)) * 31
                    + (this.pushToken != null ? this.pushToken.hashCode() : 0)) * 31
                    + (this.pushType != null ? this.pushType.hashCode() : 0)) * 31
                    + (this.appId != null ? this.appId.hashCode() : 0));

            return hash;
        }

        @Override
        public String toString() {
            // Prints all five fields, the push token included, so any log that uses this string
            // carries the token in full.
            return "PushInformation(uuid=" + this.uuid + ", deviceType=" + this.deviceType
                    + ", pushToken=" + this.pushToken + ", pushType=" + this.pushType + ", appId="
                    + this.appId + ")";
        }
    }

    /**
     * Written and read under the JSON key pushInformation; it is null when the container comes
     * from the no-argument constructor.
     */
    @SerializedName(value = "pushInformation")
    private PushInformation pushInfo;

    public PushInformationContainer(PushInformation pushInfo) {
        this.pushInfo = pushInfo;
    }

    /**
     * Defaulting constructor. When bit 0 of mask is set, the pushInfo argument is dropped and null
     * is used, and marker is never read. For example, mask 1 gives null whatever is passed, and
     * mask 0 keeps pushInfo.
     */
    public PushInformationContainer(PushInformation pushInfo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (PushInformation) null : pushInfo);
    }

    public PushInformationContainer() {
        // Mask 1 sets the only bit that is checked, so the container starts empty. Callers that
        // need a record must use the one-argument constructor.
        this((PushInformation) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Two containers are equal when they wrap equal PushInformation values, or when both wrap
     * null.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PushInformationContainer) {
                PushInformationContainer other = (PushInformationContainer) o;
                if (Intrinsics.areEqual(this.pushInfo, other.pushInfo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // An empty container hashes to 0. Otherwise it reuses the record's hash, which keeps
        // hashCode consistent with equals.
        int hash = this.pushInfo != null ? this.pushInfo.hashCode() : 0;
        return hash;
    }

    public String toString() {
        return "PushInformationContainer(pusInfo=" + this.pushInfo + ")";
    }
}
