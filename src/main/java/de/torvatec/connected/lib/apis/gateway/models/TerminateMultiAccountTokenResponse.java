package de.torvatec.connected.lib.apis.gateway.models;

import com.google.gson.annotations.SerializedName;

/**
 * Response body of the token request that ends the other accounts' sessions on a vehicle: the new
 * token pair.
 */
public class TerminateMultiAccountTokenResponse {

    @SerializedName(value = "access_token")
    private String accessToken;

    @SerializedName(value = "refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
