package de.torvatec.connected.lib.apis.gateway.models.response2;

import com.google.gson.annotations.SerializedName;

/**
 * Response body of the VIN check before mapping a vehicle. On success it carries the vehicle's data;
 * an error body carries the error code and its message.
 */
public class VehicleInfoResponse {

    @SerializedName("vehicleModel")
    private String vehicleModel;

    @SerializedName("longVin")
    private String longVin;

    @SerializedName("policyId")
    private String policyId;

    @SerializedName("validUserProfile")
    private boolean validUserProfile;

    @SerializedName("marketChanged")
    private boolean marketChanged;

    @SerializedName("errorCode")
    private ErrorCode errorCode;

    @SerializedName("message")
    private String message;

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getLongVin() {
        return longVin;
    }

    public String getPolicyId() {
        return policyId;
    }

    public boolean getValidUserProfile() {
        return validUserProfile;
    }

    public boolean getMarketChanged() {
        return marketChanged;
    }

    /**
     * @return the error code of an error body, {@link ErrorCode#UNKNOWN} when it names none that
     * is known.
     */
    public ErrorCode getErrorCode() {
        return errorCode == null ? ErrorCode.UNKNOWN : errorCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The reasons the gateway gives for rejecting a VIN.
     */
    public enum ErrorCode {
        INVALID_VIN,
        SHORT_VIN_MISSING,
        PRECONDITION_FAILURE,
        POLICY_FAILURE,
        UNKNOWN
    }
}
