/*
 * Supplies an OkHttpClient from ApiServiceFactories.createOauthHttpClient, and unlike the other
 * two client factories here it also takes an AuthRequestInterceptor. Five providers are stored by
 * the constructor or create. They are an HttpLoggingInterceptor (appConfig), the
 * AuthRequestInterceptor (oAuthToken), a CookieJar (clientConfig), a CertificatePinner (sslPinner)
 * and an okhttp3.Dispatcher (loggingInterceptor). get delegates to provideOkHttpClient, which
 * resolves the providers in that order, builds the client and rejects null. Nothing is cached
 * between calls.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.gateway.models.oauth.AuthRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ProvidesOkhttpClientWithSslPinningAndRefreshInterceptorFactory implements Factory<OkHttpClient> {
    private static transient boolean[] $jacocoData;
    /**
     * Set once at class load to true when assertions are disabled for this class. In that case the
     * constructor's five null checks are skipped.
     */
    private static final boolean $assertionsDisabled;
    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean assertionsDisabled;
        if (!ProvidesOkhttpClientWithSslPinningAndRefreshInterceptorFactory.class.desiredAssertionStatus()) {
            $jacocoInit[31] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[32] = true;
        }
        $assertionsDisabled = assertionsDisabled;
        $jacocoInit[33] = true;
    }
    /**
     * The field order differs from the argument order, which is appConfig, oAuthToken,
     * clientConfig, sslPinner, loggingInterceptor. The constructor, create and
     * createOauthHttpClient all use that argument order.
     */
    private final Provider<okhttp3.logging.HttpLoggingInterceptor> appConfig;
    private final Provider<okhttp3.CookieJar> clientConfig;
    private final Provider<okhttp3.Dispatcher> loggingInterceptor;
    /**
     * oAuthToken yields the AuthRequestInterceptor, which is passed second to
     * createOauthHttpClient, between the logging interceptor and the cookie jar.
     */
    private final Provider<AuthRequestInterceptor> oAuthToken;
    private final Provider<okhttp3.CertificatePinner> sslPinner;
    /**
     * With assertions on, a null provider raises AssertionError, and the first null one in
     * argument order stops construction. With assertions off, nulls are stored and surface as a
     * NullPointerException only when provideOkHttpClient calls get.
     */
    public ProvidesOkhttpClientWithSslPinningAndRefreshInterceptorFactory(Provider<okhttp3.logging.HttpLoggingInterceptor> appConfigProvider, Provider<AuthRequestInterceptor> oAuthTokenProvider, Provider<okhttp3.CookieJar> clientConfigProvider, Provider<okhttp3.CertificatePinner> sslPinnerProvider, Provider<okhttp3.Dispatcher> loggingInterceptorProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else {
            if (appConfigProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        }
        this.appConfig = appConfigProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else {
            if (oAuthTokenProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError;
            }
            $jacocoInit[6] = true;
        }
        this.oAuthToken = oAuthTokenProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else {
            if (clientConfigProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[11] = true;
                throw assertionError;
            }
            $jacocoInit[10] = true;
        }
        this.clientConfig = clientConfigProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else {
            if (sslPinnerProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[15] = true;
                throw assertionError;
            }
            $jacocoInit[14] = true;
        }
        this.sslPinner = sslPinnerProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else {
            if (loggingInterceptorProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[19] = true;
                throw assertionError;
            }
            $jacocoInit[18] = true;
        }
        this.loggingInterceptor = loggingInterceptorProvider;
        $jacocoInit[20] = true;
    }
    /**
     * Forwards to provideOkHttpClient, so every call resolves all five providers and builds again.
     */
    @Override
    public OkHttpClient get() {
        boolean[] $jacocoInit = $jacocoInit();
        OkHttpClient provideOkHttpClient = provideOkHttpClient();
        $jacocoInit[30] = true;
        return provideOkHttpClient;
    }
    /**
     * Resolves the five providers in the order createOauthHttpClient takes them, so the
     * AuthRequestInterceptor is obtained after the logging interceptor and before the cookie jar.
     * A null client makes checkNotNull throw a NullPointerException with the message below.
     */
    public OkHttpClient provideOkHttpClient() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[21] = true;
        okhttp3.logging.HttpLoggingInterceptor appConfig = this.appConfig.get();
        $jacocoInit[22] = true;
        AuthRequestInterceptor oAuthToken = this.oAuthToken.get();
        $jacocoInit[23] = true;
        okhttp3.CookieJar clientConfig = this.clientConfig.get();
        $jacocoInit[24] = true;
        okhttp3.CertificatePinner sslPinner = this.sslPinner.get();
        $jacocoInit[25] = true;
        okhttp3.Dispatcher loggingInterceptor = this.loggingInterceptor.get();
        $jacocoInit[26] = true;
        OkHttpClient client = ApiServiceFactories.createOauthHttpClient(appConfig, oAuthToken, clientConfig, sslPinner, loggingInterceptor);
        $jacocoInit[27] = true;
        OkHttpClient okHttpClient = Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[28] = true;
        return okHttpClient;
    }
    /**
     * Returns a new factory per call and forwards the five providers in constructor order.
     */
    public static Factory<OkHttpClient> create(Provider<okhttp3.logging.HttpLoggingInterceptor> appConfigProvider, Provider<AuthRequestInterceptor> oAuthTokenProvider, Provider<okhttp3.CookieJar> clientConfigProvider, Provider<okhttp3.CertificatePinner> sslPinnerProvider, Provider<okhttp3.Dispatcher> loggingInterceptorProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesOkhttpClientWithSslPinningAndRefreshInterceptorFactory providesOkhttpClientWithSslPinningAndRefreshInterceptorFactory = new ProvidesOkhttpClientWithSslPinningAndRefreshInterceptorFactory(appConfigProvider, oAuthTokenProvider, clientConfigProvider, sslPinnerProvider, loggingInterceptorProvider);
        $jacocoInit[29] = true;
        return providesOkhttpClientWithSslPinningAndRefreshInterceptorFactory;
    }
    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 34 probes are requested, covering indexes 0 to 33 set in this class.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-896544896331290376L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesOkhttpClientWithSslPinningAndRefreshInterceptorFactory", 34);
            $jacocoData = probes;
        }
        return probes;
    }
}
