/*
 * Models a call sent from a web page over the bridge, mapped by Gson from JSON keys functionName,
 * uuid and params, where params may hold a conditions string array. toBridgeFunction turns the
 * wire name into a BridgeFunction constant for dispatch. equals, hashCode and toString give value
 * semantics over the three fields.
 */
package de.prinolix.bmw.humorbot50.bridge2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BridgeRequest {

    /**
     * NOT_SUPPORTED_BRIDGE_FUNCTION is what toBridgeFunction returns for any name it does not
     * list, so an unknown call yields a constant instead of an exception.
     */
    public enum BridgeFunction {
        EXIT,
        GET_APP_ID,
        GET_APP_VERSION,
        GET_BUILD_NUMBER,
        GET_CLIENT_OS,
        GET_DEVICE_MODEL,
        GET_INSTRUMENTATION_KEY,
        GET_LANGUAGE,
        GET_LOCALE,
        GET_COUNTRY,
        GET_CONNECTED_DRIVE_COUNTRY,
        GET_REGION,
        GET_OEM_NAME,
        GET_USER_ID,
        GET_GATEWAY_DOMAIN_NAME,
        GET_GATEWAY_API_HEADER_KEY,
        GET_GATEWAY_API_HEADER_VALUE,
        GET_GATEWAY_TOKEN,
        GET_BRAND,
        LOADING_CONTENT_FINISHED,
        SET_WEB_PAGE_TITLE,
        SHOW_NETWORK_ERROR_SCREEN,
        NOT_SUPPORTED_BRIDGE_FUNCTION
    }

    @SerializedName("functionName")
    private String functionName;

    @SerializedName("uuid")
    private String uuid;

    /**
     * Gson leaves this null when the JSON has no params key, so callers of getParams must handle
     * null.
     */
    @SerializedName("params")
    private BridgeRequestParams params;

    public static final class BridgeRequestParams {

        @SerializedName("conditions")
        private String[] conditions;

        public final String[] getConditions() {
            return this.conditions;
        }
    }

    public final String getFunctionName() {
        return this.functionName;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final BridgeRequestParams getParams() {
        return this.params;
    }

    // Maps the function name sent by the web page to a bridge function.
    public final BridgeFunction toBridgeFunction() {
        // A String switch calls functionName.hashCode, so a null functionName throws
        // NullPointerException instead of reaching the default. Matching is exact and
        // case-sensitive, and some wire names differ from the constants: getCdCountry maps to
        // GET_CONNECTED_DRIVE_COUNTRY, getGatewayUrl to GET_GATEWAY_DOMAIN_NAME and getAppRegion
        // to GET_REGION. For example, "GetLocale" falls through to NOT_SUPPORTED_BRIDGE_FUNCTION.
        switch(this.functionName) {
            case "getCdCountry":
                return BridgeFunction.GET_CONNECTED_DRIVE_COUNTRY;
            case "loadingContentFinished":
                return BridgeFunction.LOADING_CONTENT_FINISHED;
            case "getGatewayApiHeaderValue":
                return BridgeFunction.GET_GATEWAY_API_HEADER_VALUE;
            case "getOEMName":
                return BridgeFunction.GET_OEM_NAME;
            case "getClientOS":
                return BridgeFunction.GET_CLIENT_OS;
            case "getAppBrand":
                return BridgeFunction.GET_BRAND;
            case "showNetworkErrorScreen":
                return BridgeFunction.SHOW_NETWORK_ERROR_SCREEN;
            case "getGatewayApiHeaderKey":
                return BridgeFunction.GET_GATEWAY_API_HEADER_KEY;
            case "exit":
                return BridgeFunction.EXIT;
            case "setWebPageTitle":
                return BridgeFunction.SET_WEB_PAGE_TITLE;
            case "getLanguage":
                return BridgeFunction.GET_LANGUAGE;
            case "getLocale":
                return BridgeFunction.GET_LOCALE;
            case "getGatewayUrl":
                return BridgeFunction.GET_GATEWAY_DOMAIN_NAME;
            case "getUserId":
                return BridgeFunction.GET_USER_ID;
            case "getInstrumentationKey":
                return BridgeFunction.GET_INSTRUMENTATION_KEY;
            case "getGatewayToken":
                return BridgeFunction.GET_GATEWAY_TOKEN;
            case "getAppVersion":
                return BridgeFunction.GET_APP_VERSION;
            case "getAppRegion":
                return BridgeFunction.GET_REGION;
            case "getBuildNumber":
                return BridgeFunction.GET_BUILD_NUMBER;
            case "getAppId":
                return BridgeFunction.GET_APP_ID;
            case "getCountry":
                return BridgeFunction.GET_COUNTRY;
            case "getDeviceModel":
                return BridgeFunction.GET_DEVICE_MODEL;
            default:
                return BridgeFunction.NOT_SUPPORTED_BRIDGE_FUNCTION;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BridgeRequest) {
                BridgeRequest bridgeRequest = (BridgeRequest)obj;
                // All three fields are compared null-safely. BridgeRequestParams has no equals of
                // its own, so params match only when both requests hold the same instance or both
                // hold null.
                if (Intrinsics.areEqual(this.functionName, bridgeRequest.functionName) && Intrinsics.areEqual(this.uuid, bridgeRequest.uuid) && Intrinsics.areEqual(this.params, bridgeRequest.params)) {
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
        // The result works out to h(functionName)*961 + h(uuid)*31 + h(params), with null counting
        // as 0, so a request with every field null hashes to 0.
        int functionNamehashCode = (functionName != null ? functionName.hashCode() : 0) * 31;
        String uuid = this.uuid;
        int uuidhashCode = ((uuid != null ? uuid.hashCode() : 0) + functionNamehashCode) * 31;
        BridgeRequestParams params = this.params;
        return uuidhashCode + (params != null ? params.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels requestId and parameters differ from the JSON keys uuid and params; this text
        // is not the serialized form.
        return "BridgeRequest(functionName=" + this.functionName + ", requestId=" + this.uuid + ", parameters=" + this.params + ")";
    }
}
