package de.torvatec.connected.lib.account.service;

import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.apis.motorist.agents.AgentsRequest;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.auth.service.TokenSource;
import de.torvatec.connected.lib.common.brand.AppBrand;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.notifications.push.internal.providers.TokenProvider;

import io.reactivex.Completable;

/**
 * Registers this app installation (its agent) with the user's motorist account: logged in after a
 * login and whenever the push handle changes, logged out at logout.
 */
public class TokenSourceImpl implements TokenSource {

    private static final String PLATFORM = "android";
    private static final String SESSION_LOGGED_IN = "LOGGED_IN";
    private static final String SESSION_LOGGED_OUT = "LOGGED_OUT";

    private final IMotoristApi motoristApi;
    private final UserProfile userProfile;
    private final String appVersion;
    private final TokenProvider tokenProvider;
    private final LocaleProvider localeProvider;
    private final AppBrand appBrand;
    private final String appId;

    public TokenSourceImpl(IMotoristApi motoristApi, UserProfile userProfile, String appVersion,
                           TokenProvider tokenProvider, LocaleProvider localeProvider, AppBrand appBrand,
                           String appId) {
        this.motoristApi = motoristApi;
        this.userProfile = userProfile;
        this.appVersion = appVersion;
        this.tokenProvider = tokenProvider;
        this.localeProvider = localeProvider;
        this.appBrand = appBrand;
        this.appId = appId;
    }

    /**
     * After a login: the agent is registered as logged in with the current push handle.
     */
    @Override
    public Completable fetchAccessToken() {
        return registerAgent(SESSION_LOGGED_IN, tokenProvider.getToken());
    }

    /**
     * At logout: the agent is registered as logged out, so no more pushes reach this device.
     */
    @Override
    public Completable fetchRefreshToken() {
        return registerAgent(SESSION_LOGGED_OUT, tokenProvider.getToken());
    }

    /**
     * A new push handle: the logged-in agent is registered with it.
     */
    @Override
    public Completable fetchToken(String pushHandle) {
        return registerAgent(SESSION_LOGGED_IN, pushHandle);
    }

    private Completable registerAgent(String sessionState, String pushHandle) {
        final AgentsRequest request = new AgentsRequest(appId, appBrand.name(), PLATFORM, sessionState,
                pushHandle != null ? pushHandle : "", localeProvider.getLocaleTag());
        return motoristApi.createAgent(userProfile.getUsid(), request).ignoreElement();
    }
}
