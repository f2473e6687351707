/*
 * Gson model for an enrollment response that carries only the integer Result code, which stays 0
 * when the key is absent.
 */
package de.torvatec.connected.lib.apis.gateway.models.connected_drive_preactivation;

import com.google.gson.annotations.SerializedName;

public class EnrollmentEntryResponse {

    @SerializedName(value = "Result")
    private int result;

    public int getResult() {
        return result;
    }
}
