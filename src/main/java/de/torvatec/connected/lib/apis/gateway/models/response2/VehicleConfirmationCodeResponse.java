package de.torvatec.connected.lib.apis.gateway.models.response2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson reads an error text and a status string into this object, and the getters return them as
 * parsed, which is null for an absent key.
 */
public class VehicleConfirmationCodeResponse {

    @SerializedName("error")
    private String error;

    @SerializedName("status")
    private String status;

    public VehicleConfirmationCodeResponse() {
    }

    public String getError() {
        return error;
    }

    public String getStatus() {
        return status;
    }
}
