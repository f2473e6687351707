/*
 * Implements login as a two-step chain: a password-grant login against the GCDM API, whose access
 * and refresh tokens are then passed to the gateway to obtain the LoginResult. Both calls share
 * one Basic authorization header built from the configured key. The chain is subscribed on the
 * scheduler source's io2 scheduler, and its result or error is delivered on mainThread2.
 */
package de.torvatec.connected.lib.web_view.services;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.authentication.LoginResult;
import de.torvatec.connected.lib.apis.gcdm.IGcdmApi;
import de.torvatec.connected.lib.apis.gcdm.model.GcdmTokenResponse;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;

import io.reactivex.Single;

public final class WebViewService implements WebViewApi {

    private final IGatewayApi gatewayApi;
    private final IGcdmApi gcdmApi;
    private final String gcdmApiKey;
    private final SchedulerSource schedulerProvider;

    public WebViewService(IGatewayApi gatewayApi, IGcdmApi gcdmApi, String gcdmApiKey, SchedulerSource schedulerProvider) {
        this.gatewayApi = gatewayApi;
        this.gcdmApi = gcdmApi;
        this.gcdmApiKey = gcdmApiKey;
        this.schedulerProvider = schedulerProvider;
    }

    private static final String CN_RE_LOGIN_SCOPE = "gcdm";
    private static final String CN_RE_LOGIN_TYPE = "access_token";
    private static final int TOKEN_EXPIRATION = 3600;
    private static final String PASSWORD_GRANT_TYPE = "password";
    private static final String BASIC_AUTH = "Basic ";
    private static final String BEARER = "Bearer ";
    private static final int SUCCESS_CODE = 200;

    @Override
    public Single<LoginResult> postLogin(String userName, String password) {
        // The key is appended unchanged with no encoding here, and the same header is reused for
        // the gateway call.
        String basicAuth = BASIC_AUTH + gcdmApiKey;
        // Logs in at GCDM, then exchanges the GCDM tokens for a re-login token at the gateway
        Single<LoginResult> loginResult = gcdmApi.postLogin(basicAuth, PASSWORD_GRANT_TYPE, userName, password).flatMap(response -> {
            GcdmTokenResponse tokenResult = response.body();

            // Any status other than 200, or a missing body, ends the chain with a generic
            // Throwable; a 401, for example, reaches subscribers without its HTTP code or body.
            if (response.code() != SUCCESS_CODE || tokenResult == null) {
                return Single.error(new Throwable("WebViewService postLogin error"));
            }
            // The GCDM access token becomes a Bearer header, while its refresh token, the fixed
            // 3600 expiry and the scope go to the gateway as separate arguments.
            String authorization = BEARER + tokenResult.getAccessToken();
            return  gatewayApi.getCnReLoginToken(basicAuth, CN_RE_LOGIN_TYPE, authorization, tokenResult.getRefreshToken(), TOKEN_EXPIRATION, CN_RE_LOGIN_SCOPE);

        });
        // subscribeOn moves the subscription to the GCDM call onto io2, and observeOn hands the
        // final LoginResult or error to mainThread2 for the caller.
        return loginResult
                .subscribeOn(schedulerProvider.io2())
                .observeOn(schedulerProvider.mainThread2());
    }
}
