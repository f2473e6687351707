/*
 * Asks the gateway to terminate a token, given a string parameter, and returns the reply as an
 * RxJava Single. It builds a bearer header from the access token in the user profile and sends the
 * parameter with it. The work is subscribed on the schedulers' io2 source and observed on
 * mainThread2.
 */
package de.torvatec.connected.lib.common;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.TerminateMultiAccountTokenResponse;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.exceptions.refresh_token.InvalidAuthorizationHeaderException;
import de.torvatec.connected.lib.exceptions.user_profile.AccessTokenNotAvailableException;

import io.reactivex.Single;

public class LoggedInService implements ModelLoader {

    private IGatewayApi gatewayApi;
    private SchedulerSource schedulers;
    private UserProfile tokenStore;

    /**
     * All three collaborators are kept as given, with no null checks, so a missing one fails only
     * when loadModel runs.
     */
    public LoggedInService(IGatewayApi gatewayApi, SchedulerSource schedulers, UserProfile tokenStore) {
        this.gatewayApi = gatewayApi;
        this.schedulers = schedulers;
        this.tokenStore = tokenStore;
    }

    @Override
    public Single<TerminateMultiAccountTokenResponse> loadModel(String param) {
        try {
            // The access token is read when loadModel is called, not when the Single is
            // subscribed, so a missing token is detected at once; for token "abc" the header sent
            // is "Bearer abc".
            return gatewayApi.terminateToken("Bearer " + tokenStore.getAccessToken(), param)
                             .subscribeOn(schedulers.io2())
                             .observeOn(schedulers.mainThread2());
        } catch (AccessTokenNotAvailableException e) {
            // A missing token surfaces as an error Single rather than a thrown exception, so
            // callers handle both failures in their error path.
            return Single.error(new InvalidAuthorizationHeaderException(e.getMessage()));
        }
    }

}
