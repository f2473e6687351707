/*
 * Gson envelope for a realtime-info call, holding a status code, an error message and the nested
 * VehicleRealtimeInfo. Only the nested info has a getter. The status code and error message are
 * visible only through equals, hashCode and toString. Equality and hashing cover all three fields,
 * and nested info is compared with VehicleRealtimeInfo's own methods.
 */
package de.torvatec.connected.lib.apis.gateway.models.obd;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class VehicleRealtimeInfoResponse {
    private static transient boolean[] $jacocoData = null;
    /**
     * Left at 0 when the JSON has no "StatusCode" key, since no member of this class assigns it.
     */
    @SerializedName("StatusCode")
    private int statusCode;
    @SerializedName("ErrorMessage")
    private String errorMessage;
    /**
     * Null when "RealTimeInfo" is absent, so callers of getRealtimeInfo must handle null.
     */
    @SerializedName("RealTimeInfo")
    private VehicleRealtimeInfo realtimeInfo;

    /**
     * Returns the nested object as deserialized, with no check of the status code or error
     * message.
     */
    public final VehicleRealtimeInfo getRealtimeInfo(){
        $jacocoInit()[2] = true;
        return this.realtimeInfo;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(6465328361183082862L, "de/torvatec/connected/lib/apis/gateway/models/obd/VehicleRealtimeInfoResponse", 32);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Hash is (statusCode * 31 + errorHash) * 31 + infoHash, with 0 for null parts. For example,
     * statusCode 2 with both references null gives 2*31 = 62, then 62*31 = 1922, then 1922 + 0 =
     * 1922.
     */
    @Override
    public int hashCode() {
        int errorMessageHash;
        int realtimeInfoHash;
        boolean[] probes = $jacocoInit();
        int result = this.statusCode * 31;
        if (this.errorMessage != null) {
            errorMessageHash = this.errorMessage.hashCode();
            probes[17] = true;
        } else {
            probes[18] = true;
            errorMessageHash = 0;
        }
        result = (errorMessageHash + result) * 31;
        if (this.realtimeInfo != null) {
            realtimeInfoHash = this.realtimeInfo.hashCode();
            probes[19] = true;
        } else {
            probes[20] = true;
            realtimeInfoHash = 0;
        }
        result = result + realtimeInfoHash;
        probes[21] = true;
        return result;
    }

    /**
     * Checks status code, then error message, then nested info, returning false at the first
     * difference. Intrinsics.areEqual treats two null strings or two null infos as equal.
     */
    @Override
    public boolean equals(Object o) {
        boolean[] probes = $jacocoInit();
        if (this != o) {
            if (!(o instanceof VehicleRealtimeInfoResponse)) {
                probes[23] = true;
                probes[31] = true;
                return false;
            }
            VehicleRealtimeInfoResponse other = (VehicleRealtimeInfoResponse) o;
            if (this.statusCode == other.statusCode) {
                probes[24] = true;
            } else {
                probes[25] = true;
                probes[26] = true;
                probes[31] = true;
                return false;
            }
            if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
                probes[27] = true;
                probes[31] = true;
                return false;
            }
            if (!Intrinsics.areEqual(this.realtimeInfo, other.realtimeInfo)) {
                probes[28] = true;
                probes[31] = true;
                return false;
            }
            probes[29] = true;
        } else {
            probes[22] = true;
        }
        probes[30] = true;
        return true;
    }

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        // The nested info prints through VehicleRealtimeInfo.toString, or as "null" when absent.
        String str = "VehicleRealtimeInfoResponse(StatusCode=" + this.statusCode + ", ErrorMessage=" + this.errorMessage + ", realtimeInfo=" + this.realtimeInfo + ")";
        probes[16] = true;
        return str;
    }
}
