package de.torvatec.connected.lib.apis.gcdm.model.account;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the user account details received from the GCDM API.
 */
public class UserAccountDetails {
    /**
     * Null when the JSON lacks a "status" key; the value is kept as a raw string.
     */
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
