/*
 * Carries a reply to the web page: a function name, a uuid and a params string. toJson writes it
 * with Gson under the same three keys that BridgeRequest reads. Equality, hashing and toString
 * follow the same field-by-field scheme as BridgeRequest.
 */
package de.prinolix.bmw.humorbot50.bridge2;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BridgeResponse {

    @SerializedName("functionName")
    private final String functionName;

    @SerializedName("uuid")
    private final String uuid;

    @SerializedName("params")
    private final String params;

    public BridgeResponse(String functionName, String uuid, String params) {
        this.functionName = functionName;
        this.uuid = uuid;
        this.params = params;
    }

    // Uses "resolveWithJSON" as the function name when bit 0 of the mask is set.
    public BridgeResponse(String functionName, String uuid, String params, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 0 is tested, so mask 2 keeps the given name while mask 1 or 3 discards it; the
        // marker argument is never read.
        this((defaultsMask & 1) != 0 ? "resolveWithJSON" : functionName, uuid, params);
    }

    public final String toJson() {
        // A new Gson is built on each call. params is written as a JSON string value, so
        // structured data must already be encoded into it. Gson omits null fields by default, so a
        // null uuid produces no uuid key at all.
        String json = new Gson().toJson(this);
        return json;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BridgeResponse) {
                BridgeResponse bridgeResponse = (BridgeResponse)obj;
                if (Intrinsics.areEqual(this.functionName, bridgeResponse.functionName) && Intrinsics.areEqual(this.uuid, bridgeResponse.uuid) && Intrinsics.areEqual(this.params, bridgeResponse.params)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String functionName = this.functionName;
        int functionNamehashCode = (functionName != null ? functionName.hashCode() : 0) * 31;
        String uuid = this.uuid;
        int uuidhashCode = ((uuid != null ? uuid.hashCode() : 0) + functionNamehashCode) * 31;
        String params = this.params;
        return uuidhashCode + (params != null ? params.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BridgeResponse(functionName=" + this.functionName + ", uuid=" + this.uuid + ", params=" + this.params + ")";
    }
}
