/*
 * Gson-mapped body of the refresh endpoint, holding the snake_case access_token and refresh_token
 * fields. Either field stays null when the JSON omits it.
 */
package de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh;

import com.google.gson.annotations.SerializedName;

/**
 * Response body of an OAuth token refresh request.
 */
public class OauthTokenRefreshResponse {

    @SerializedName(value = "access_token")
    private String accessToken;

    @SerializedName(value = "refresh_token")
    private String refreshToken;

    public OauthTokenRefreshResponse() {

    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

}
