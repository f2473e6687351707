/*
 * Source of refresh results: a blocking single-shot accessor and a stream that triggers a refresh.
 */
package de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh;

import io.reactivex.Observable;

public interface TokenProvider {

    TokenRefreshResult getToken();

    Observable<TokenRefreshResult> refreshObservable();
}
