/*
 * Supplies an AuthRequestInterceptor to a Dagger graph. The constructor stores eight providers,
 * asserting each is non-null when assertions are enabled. get delegates to
 * provideRefreshInterceptor, which reads one value from every provider in declaration order and
 * hands all eight to ApiServiceFactories.createOauthService. A null interceptor is rejected with
 * NullPointerException. Field, parameter and local names do not match the types they carry, so the
 * wiring is fixed only by position.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.models.forcedupgrade.ForcedUpgradeParser;
import de.torvatec.connected.lib.apis.gateway.models.forcedupgrade.ForcedUpgradeResponse;
import de.torvatec.connected.lib.apis.gateway.models.oauth.AuthRequestInterceptor;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenProvider;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.network.HttpHeaderProvider;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class ProvidesGatewayRefreshInterceptorFactory implements Factory<AuthRequestInterceptor> {
    private static transient boolean[] \u0024jacocoData;
    /**
     * Computed once in the static initializer. When it is true, none of the eight constructor null
     * checks run.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Each provider is queried again on every provideRefreshInterceptor call, so sharing of these
     * values across interceptors depends on the providers.
     */
    private final Provider<TokenProvider> tokenRefreshProvider;
    private final Provider<HttpHeaderProvider> oauthClientProvider;
    /**
     * Despite its name, this field carries the okhttp3.Dispatcher passed as the third argument to
     * createOauthService.
     */
    private final Provider<okhttp3.Dispatcher> userProvider;
    private final Provider<ForcedUpgradeParser> gatewayApiProvider;
    /**
     * Carries the UserProfile, the fifth argument to createOauthService.
     */
    private final Provider<UserProfile> tokenStoreProvider;
    /**
     * An RxJava 1 Subject of ForcedUpgradeResponse, passed sixth. A Subject can both receive and
     * emit values, so one instance may be shared by whatever publishes and observes forced-upgrade
     * responses.
     */
    private final Provider<rx.subjects.Subject<ForcedUpgradeResponse, ForcedUpgradeResponse>> interceptorChainProvider;
    /**
     * An RxRelay Relay of LoginRequest, passed seventh. Its generic type differs from the Subject
     * above, so the two cannot be swapped without a compile error, unlike same-typed values.
     */
    private final Provider<com.jakewharton.rxrelay2.Relay<LoginRequest>> loggerProvider;
    /**
     * The only field whose name matches its type. It is passed last to createOauthService.
     */
    private final Provider<Resources> resources;

    static {
        boolean[] arrby = ProvidesGatewayRefreshInterceptorFactory.$jacocoInit();
        // A false desiredAssertionStatus sets $assertionsDisabled, which skips every check in the
        // constructor.
        if (!ProvidesGatewayRefreshInterceptorFactory.class.desiredAssertionStatus()) {
            arrby[46] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            arrby[47] = true;
        }
        arrby[48] = true;
    }

    @Override
    public AuthRequestInterceptor get() {
        boolean[] arrby = ProvidesGatewayRefreshInterceptorFactory.$jacocoInit();
        // Builds a fresh interceptor on every call. No instance is cached here.
        AuthRequestInterceptor authRequestInterceptor = this.provideRefreshInterceptor();
        arrby[45] = true;
        return authRequestInterceptor;
    }

    /**
     * Wiring follows position and type, not parameter name. For example, userProvider supplies an
     * okhttp3.Dispatcher and tokenStoreProvider supplies a UserProfile. Reorder parameters only together with
     * create() and the call in provideRefreshInterceptor.
     */
    public ProvidesGatewayRefreshInterceptorFactory(Provider<TokenProvider> tokenRefreshProvider, Provider<HttpHeaderProvider> oauthClientProvider, Provider<okhttp3.Dispatcher> userProvider, Provider<ForcedUpgradeParser> gatewayApiProvider, Provider<UserProfile> tokenStoreProvider, Provider<rx.subjects.Subject<ForcedUpgradeResponse, ForcedUpgradeResponse>> interceptorChainProvider, Provider<com.jakewharton.rxrelay2.Relay<LoginRequest>> loggerProvider, Provider<Resources> resources) {
        boolean[] arrby = ProvidesGatewayRefreshInterceptorFactory.$jacocoInit();
        arrby[0] = true;
        // Checks run in parameter order. The first null found throws AssertionError, and later
        // fields stay unassigned, which is possible because the object never escapes.
        if (!$assertionsDisabled) {
            if (tokenRefreshProvider != null) {
                arrby[2] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                arrby[3] = true;
                throw assertionError;
            }
        } else {
            arrby[1] = true;
        }
        this.tokenRefreshProvider = tokenRefreshProvider;
        arrby[4] = true;
        if (!$assertionsDisabled) {
            if (oauthClientProvider != null) {
                arrby[6] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                arrby[7] = true;
                throw assertionError;
            }
        } else {
            arrby[5] = true;
        }
        this.oauthClientProvider = oauthClientProvider;
        arrby[8] = true;
        if (!$assertionsDisabled) {
            if (userProvider != null) {
                arrby[10] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                arrby[11] = true;
                throw assertionError;
            }
        } else {
            arrby[9] = true;
        }
        this.userProvider = userProvider;
        arrby[12] = true;
        if (!$assertionsDisabled) {
            if (gatewayApiProvider != null) {
                arrby[14] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                arrby[15] = true;
                throw assertionError;
            }
        } else {
            arrby[13] = true;
        }
        this.gatewayApiProvider = gatewayApiProvider;
        arrby[16] = true;
        if (!$assertionsDisabled) {
            if (tokenStoreProvider != null) {
                arrby[18] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                arrby[19] = true;
                throw assertionError;
            }
        } else {
            arrby[17] = true;
        }
        this.tokenStoreProvider = tokenStoreProvider;
        arrby[20] = true;
        if (!$assertionsDisabled) {
            if (interceptorChainProvider != null) {
                arrby[22] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                arrby[23] = true;
                throw assertionError;
            }
        } else {
            arrby[21] = true;
        }
        this.interceptorChainProvider = interceptorChainProvider;
        arrby[24] = true;
        if (!$assertionsDisabled) {
            if (loggerProvider != null) {
                arrby[26] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                arrby[27] = true;
                throw assertionError;
            }
        } else {
            arrby[25] = true;
        }
        this.loggerProvider = loggerProvider;
        arrby[28] = true;
        // With assertions off, a null resources provider is stored and only fails when
        // provideRefreshInterceptor calls get on it.
        if (!$assertionsDisabled) {
            if (resources != null) {
                arrby[30] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                arrby[31] = true;
                throw assertionError;
            }
        } else {
            arrby[29] = true;
        }
        this.resources = resources;
        arrby[32] = true;
    }

    /**
     * Gives the same result as get, which calls it. Each provider's get is invoked exactly once,
     * in field order.
     */
    public AuthRequestInterceptor provideRefreshInterceptor() {
        boolean[] arrby = ProvidesGatewayRefreshInterceptorFactory.$jacocoInit();
        arrby[33] = true;
        TokenProvider tokenProvider = this.tokenRefreshProvider.get();
        arrby[34] = true;
        HttpHeaderProvider httpHeaderProvider = this.oauthClientProvider.get();
        arrby[35] = true;
        // The local names loggingInterceptor, appStateSubject and behaviorSubject do not describe
        // the values they hold. Go by the declared types.
        okhttp3.Dispatcher loggingInterceptor = this.userProvider.get();
        arrby[36] = true;
        ForcedUpgradeParser forcedUpgradeParser = this.gatewayApiProvider.get();
        arrby[37] = true;
        UserProfile userProfile = this.tokenStoreProvider.get();
        arrby[38] = true;
        rx.subjects.Subject<ForcedUpgradeResponse, ForcedUpgradeResponse> appStateSubject = this.interceptorChainProvider.get();
        arrby[39] = true;
        com.jakewharton.rxrelay2.Relay<LoginRequest> behaviorSubject = this.loggerProvider.get();
        arrby[40] = true;
        Resources resources = this.resources.get();
        arrby[41] = true;
        // Arguments are positional and follow the constructor's parameter order. Only the Provider
        // types stop a mismatched reorder from compiling.
        AuthRequestInterceptor authRequestInterceptor = ApiServiceFactories.createOauthService(tokenProvider, httpHeaderProvider, loggingInterceptor, forcedUpgradeParser, userProfile, appStateSubject, behaviorSubject, resources);
        arrby[42] = true;
        // Throws NullPointerException with this message if createOauthService returns null.
        AuthRequestInterceptor authRequestInterceptor2 = Preconditions.checkNotNull(authRequestInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        arrby[43] = true;
        return authRequestInterceptor2;
    }

    /**
     * Forwards all eight providers unchanged to the constructor, so the same positional wiring
     * applies.
     */
    public static Factory<AuthRequestInterceptor> create(Provider<TokenProvider> tokenRefreshProvider, Provider<HttpHeaderProvider> oauthClientProvider, Provider<okhttp3.Dispatcher> userProvider, Provider<ForcedUpgradeParser> gatewayApiProvider, Provider<UserProfile> tokenStoreProvider, Provider<rx.subjects.Subject<ForcedUpgradeResponse, ForcedUpgradeResponse>> interceptorChainProvider, Provider<com.jakewharton.rxrelay2.Relay<LoginRequest>> loggerProvider, Provider<Resources> resources) {
        boolean[] arrby = ProvidesGatewayRefreshInterceptorFactory.$jacocoInit();
        ProvidesGatewayRefreshInterceptorFactory providesGatewayRefreshInterceptorFactory = new ProvidesGatewayRefreshInterceptorFactory(tokenRefreshProvider, oauthClientProvider, userProvider, gatewayApiProvider, tokenStoreProvider, interceptorChainProvider, loggerProvider, resources);
        arrby[44] = true;
        return providesGatewayRefreshInterceptorFactory;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] arrby;
        // Reads the static field once, so the null test and the returned value refer to the same
        // array.
        boolean[] arrby2 = arrby = $jacocoData;
        if (arrby == null) {
            // On the first call, requests 49 flags, indices 0 through 48, matching the highest
            // index set in the static initializer.
            arrby2 = Offline.getProbes(-5965265950916051857L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesGatewayRefreshInterceptorFactory", 49);
            $jacocoData = arrby2;
        }
        return arrby2;
    }
}
