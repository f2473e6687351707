/*
 * Runs one OAuth refresh-token request on the IntentService worker thread and reports the outcome
 * in two ways: through the injected listener callbacks and as a TokenRefreshResult pushed onto the
 * shared relay. Callers build the start intent with createIntent, which carries the basic-auth,
 * user-agent and correlation headers as extras. The refresh token itself is read from the user
 * profile, not from the intent. onCreate must inject the relay, profile, API and listener before
 * onHandleIntent runs. A 200 response with both tokens present is stored back into the profile
 * before Success is published.
 */
package de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.utils.StringUtils;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.exceptions.user_profile.RefreshTokenNotAvailableException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

/**
 * Refreshes the OAuth tokens in the background and publishes the result on the token relay.
 */
public class GatewayTokenRefreshIntentService extends IntentService {
    private static final Logger logger = LoggerFactory.getLogger("network");

    /**
     * Extra keys shared by createIntent and onHandleIntent; the two must use the same keys or the
     * headers arrive as null.
     */
    private static final String extraOauthHeader = "extraOauthHeader";
    private static final String extraUaHeader = "extraUaHeader";
    private static final String extraCorrelationIdHeader = "extraCorrelationIdHeader";

    com.jakewharton.rxrelay2.PublishRelay<TokenRefreshResult> tokenRelay;

    UserProfile userProfile;

    IPublicGatewayApi gatewayApi;

    TokenRefreshListener refreshListener;

    public GatewayTokenRefreshIntentService() {
        super("GatewayTokenRefreshIntentService");
    }

    public static Intent createIntent(Context context, String oauthHeader, String uaHeader, String correlationId) {
        Intent intent = new Intent(context, GatewayTokenRefreshIntentService.class);
        intent.putExtra(extraOauthHeader, oauthHeader);
        intent.putExtra(extraUaHeader, uaHeader);
        intent.putExtra(extraCorrelationIdHeader, correlationId);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection happens here rather than in the constructor because the Android framework
        // creates the service and no application context exists before onCreate.
        AppInjector.get().getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        logger.debug("Starting token refresh on thread: " + Thread.currentThread().getName());
        // A null intent carries no headers, so the request is skipped; nothing is published on the
        // relay, and any waiting subscriber relies on its own timeout.
        if (intent == null) {
            logger.warn("Null Intent: token refresh could not be performed");
            return;
        }
        try {
            String oauthToken = intent.getStringExtra(extraOauthHeader);
            String userAgent = intent.getStringExtra(extraUaHeader);
            String refreshToken = userProfile.getRefreshToken();
            String correlationId = intent.getStringExtra(extraCorrelationIdHeader);

            logger.debug("Attempting token refresh with refresh token " + StringUtils.formatEnding(refreshToken));

            // blockingGet holds the worker thread until the call completes, which also keeps later
            // intents queued behind this refresh. onRefreshStarted fires at subscription, before
            // the request is sent.
            Response<OauthTokenRefreshResponse> response = gatewayApi.refreshToken(oauthToken,
                    userAgent,
                    correlationId,
                    "refresh_token",
                    refreshToken)
                    .doOnSubscribe(disposable -> refreshListener.onRefreshStarted())
                    .blockingGet();

            // Outcome mapping, for example: 200 with an empty access token gives
            // SomethingWentWrong, 400 gives Unauthorized, 503 gives SomethingWentWrong. Each
            // non-success path calls onRefreshFailed with the raw response.
            if (response.code() == 200) {
                OauthTokenRefreshResponse tokenRefreshResponse = response.body();
                if (isValidResponse(tokenRefreshResponse)) {
                    onRefreshSuccess(tokenRefreshResponse);
                } else {
                    logger.warn("Refresh token success but invalid response");
                    onRefreshFailure(response, new SomethingWentWrong());
                }
            } else if (response.code() == 400) {
                logger.warn("400 response on a refresh token request");
                onRefreshFailure(response, new Unauthorized());
            } else {
                logger.warn("Non-400 error response on a refresh token request (" + response.code() + ")");
                onRefreshFailure(response, new SomethingWentWrong());
            }
        } catch (RefreshTokenNotAvailableException | RuntimeException e) {
            logger.warn("Refresh token not available", e);
            tokenRelay.accept(new SomethingWentWrong());
        }
    }

    private void onRefreshSuccess(OauthTokenRefreshResponse refreshResponse) {
        logger.debug("Refresh token success and valid response");
        // Tokens are written to the profile before Success is published, so relay subscribers that
        // read the profile see the new values.
        storeTokens(refreshResponse);
        refreshListener.onRefreshSucceeded();
        tokenRelay.accept(new Success(refreshResponse.getRefreshToken(), refreshResponse.getAccessToken()));
    }

    private void storeTokens(OauthTokenRefreshResponse refreshResponse) {
        String accessToken = refreshResponse.getAccessToken();
        String refreshToken = refreshResponse.getRefreshToken();
        // On the success path isValidResponse has already rejected null or empty tokens, so this
        // check only matters if storeTokens is called from elsewhere.
        if (accessToken != null && refreshToken != null) {
            userProfile.setAccessToken(accessToken);
            userProfile.setRefreshToken(refreshToken);
            logger.debug("Stored new tokens in user profile: access token " + StringUtils.formatEnding(accessToken) + ", refresh token " + StringUtils.formatEnding(refreshToken));
        }
    }

    private void onRefreshFailure(Response<OauthTokenRefreshResponse> response, TokenRefreshResult result) {
        refreshListener.onRefreshFailed(response);
        tokenRelay.accept(result);
    }

    /**
     * Valid only when the body exists and both tokens are non-null and non-empty; a body with just
     * an access token counts as invalid.
     */
    private Boolean isValidResponse(OauthTokenRefreshResponse response) {
        return (response != null && !StringExtensionsKt.isNullOrEmpty(response.getAccessToken()) && !StringExtensionsKt.isNullOrEmpty(response.getRefreshToken()));
    }
}
