package de.torvatec.connected.lib.notifications.push.internal.sync;

import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.auth.service.TokenSource;
import de.torvatec.connected.lib.notifications.push.internal.providers.TokenProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the backend's push handle of this installation up to date while a user is logged in: a
 * new token is sent when it changes, and the current one at every start.
 */
public class DefaultTokenSyncService implements TokenSyncService {

    private static final Logger logger = LoggerFactory.getLogger("app");

    private final IMotoristApi motoristApi;
    private final TokenSource tokenSource;
    private final UserProfile userProfile;
    private final TokenProvider tokenProvider;

    public DefaultTokenSyncService(IMotoristApi motoristApi, TokenSource tokenSource, UserProfile userProfile,
                                   TokenProvider tokenProvider) {
        this.motoristApi = motoristApi;
        this.tokenSource = tokenSource;
        this.userProfile = userProfile;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public void syncToken(String token) {
        if (userProfile.getUsid() == null || token == null) {
            return;
        }
        tokenSource.fetchToken(token).subscribe(new Action() {
            @Override
            public void run() {
                logger.debug("Push token synced");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error("Unable to sync the push token", throwable);
            }
        });
    }

    /**
     * Sends the current token again, as at every start of the app.
     */
    @Override
    public void syncCurrentToken() {
        syncToken(tokenProvider.getToken());
    }
}
