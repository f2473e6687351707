/*
 * Gson response model that carries the Success flag, which reads false when the key is absent.
 */
package de.torvatec.connected.lib.apis.gateway.models.discover;

import com.google.gson.annotations.SerializedName;

public class ServiceNewsCommentResponse {

    @SerializedName(value = "Success")
    private boolean success;

    public boolean getSuccess() {
        return success;
    }
}
