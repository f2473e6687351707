/*
 * Coordinates token refreshes across threads so that only one refresh request runs at a time. A
 * thread that wins the shared lock starts the refresh service and blocks for the first result on
 * the token observable. Threads that fail to get the lock block on the same observable without
 * starting another refresh. Both paths are capped by a 120-second timeout that turns into
 * SomethingWentWrong. The lock is passed in from outside, so several delegates can share one lock.
 */
package de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh;

import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.common.network.HttpHeaderProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TokenRefreshDelegate implements TokenProvider {
    private static final Logger logger = LoggerFactory.getLogger("network");

    private final Context context;
    private final HttpHeaderProvider authProvider;
    private final Observable<TokenRefreshResult> tokenObservable;
    private final String oauthHeader;
    private final String userAgent;

    /**
     * Marks which thread currently owns the running refresh; it is held only for the duration of
     * refreshBlocking.
     */
    private final ReentrantLock refreshLock;

    public TokenRefreshDelegate(Context context,
                                HttpHeaderProvider authProvider,
                                Observable<TokenRefreshResult> tokenObservable,
                                String oauthHeader,
                                String userAgent,
                                ReentrantLock refreshLock) {
        this.context = context;
        this.authProvider = authProvider;
        this.tokenObservable = tokenObservable;
        this.oauthHeader = oauthHeader;
        this.userAgent = userAgent;
        this.refreshLock = refreshLock;
    }

    @Override
    public TokenRefreshResult getToken() {
        final TokenRefreshResult result;
        // The unlock in the finally block runs even when blockingFirst throws, so a failed refresh
        // never leaves the lock held.
        if (tryAcquireLock()) {
            try {
                logger.debug("Performing token refresh...");
                result = refreshBlocking();
            } finally {
                logger.debug("Token refresh completed");
                refreshLock.unlock();
            }
        } else {
            logger.debug("Token refresh in progress: waiting for new token...");
            result = waitForRefresh();
        }
        return result;
    }

    /**
     * Acquires the refresh lock unless the current thread already holds it or another thread does
     */
    private synchronized boolean tryAcquireLock() {
        // A re-entrant call from the thread already refreshing is routed to waitForRefresh instead
        // of nesting a second refresh; it then blocks on the same observable as other waiters.
        if (refreshLock.isHeldByCurrentThread()){
            return false;
        } else if (refreshLock.tryLock()) {
            return true;
        }
        return false;
    }

    /**
     * Block the current thread until a token is refreshed by another thread in parallel
     */
    private TokenRefreshResult refreshBlocking() {
        logger.warn("Performing token refresh sync. Blocking thread [" + Thread.currentThread().getName() + "]");
        return refreshObservable().blockingFirst();
    }

    /**
     * Block the current thread until a token is retrieved by another thread that is already refreshing the token
     */
    private TokenRefreshResult waitForRefresh() {
        logger.warn("Waiting for token refresh. Blocking thread [" + Thread.currentThread().getName() + "]");
        return waitObservable().blockingFirst();
    }

    /**
     * Refreshes token using {@link GatewayTokenRefreshIntentService}
     */
    @Override
    public Observable<TokenRefreshResult> refreshObservable() {
        // Headers and the correlation id are computed once, when this method is called, not per
        // subscription.
        final String oauthToken = authProvider.getBasicHeader(oauthHeader, userAgent);
        final String uaHeader = authProvider.getUserAgent();
        final String correlationId = authProvider.generateRequestId();

        return tokenObservable
                .compose(createTimeoutTransformer())
                .doOnSubscribe(disposable -> {
                    Intent intent = GatewayTokenRefreshIntentService.createIntent(context, oauthToken, uaHeader, correlationId);
                    context.startService(intent);
                });
    }

    public Observable<TokenRefreshResult> waitObservable() {
        return tokenObservable
                .compose(createTimeoutTransformer());
    }

    /**
     * Creates a transformer that will abort the refresh operation if it takes too long
     */
    private ObservableTransformer<TokenRefreshResult, TokenRefreshResult> createTimeoutTransformer() {
        // Emission after more than 120 seconds of silence raises a timeout error, which
        // onErrorReturn converts to SomethingWentWrong, so blockingFirst returns a value instead
        // of throwing.
        return  observable ->
                observable.timeout(120, TimeUnit.SECONDS)
                        .onErrorReturn(throwable -> new SomethingWentWrong());
    }
}
