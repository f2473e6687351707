package de.torvatec.connected.lib.apis.gcdm.model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the response of authentication requests on the GCDM API.
 */
public class GcdmTokenResponse {
    /**
     * Gson fills both fields from the snake_case keys; either stays null when its key is absent.
     */
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    /**
     * Retrieve the access token from the response.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
