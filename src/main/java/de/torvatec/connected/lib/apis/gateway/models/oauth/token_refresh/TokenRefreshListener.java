/*
 * Callbacks the refresh service invokes: onRefreshStarted when the request is subscribed, and then
 * either onRefreshSucceeded or onRefreshFailed with the raw response.
 */
package de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh;

import retrofit2.Response;

public interface TokenRefreshListener {

    void onRefreshStarted();

    void onRefreshFailed(Response<OauthTokenRefreshResponse> response);

    void onRefreshSucceeded();

    RefreshFailure getFailure();
}
