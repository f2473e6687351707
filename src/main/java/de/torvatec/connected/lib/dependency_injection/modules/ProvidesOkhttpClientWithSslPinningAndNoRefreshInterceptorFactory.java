/*
 * Supplies an OkHttpClient built by ApiServiceFactories.createHttpClientWithPinning from four
 * injected parts. These are an HttpLoggingInterceptor (appConfig), a CookieJar (clientConfig), a
 * CertificatePinner (sslPinner) and an okhttp3.Dispatcher (loggingInterceptor). The constructor or
 * create stores the four providers. get delegates to provideOkHttpClient, which resolves them in
 * that order, calls the factory method and rejects a null result. Nothing is cached, so each get
 * repeats the whole sequence.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ProvidesOkhttpClientWithSslPinningAndNoRefreshInterceptorFactory implements Factory<OkHttpClient> {
    private static transient boolean[] $jacocoData;
    /**
     * Set once at class load to true when assertions are disabled for this class. When true, the
     * constructor skips every null check.
     */
    private static final boolean $assertionsDisabled;
    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean assertionsDisabled;
        if (!ProvidesOkhttpClientWithSslPinningAndNoRefreshInterceptorFactory.class.desiredAssertionStatus()) {
            $jacocoInit[26] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[27] = true;
        }
        $assertionsDisabled = assertionsDisabled;
        $jacocoInit[28] = true;
    }
    /**
     * The field declaration order differs from the constructor order, which is appConfig,
     * clientConfig, sslPinner, loggingInterceptor. Callers must match the constructor and create
     * signatures, not the field list.
     */
    private final Provider<okhttp3.logging.HttpLoggingInterceptor> appConfig;
    private final Provider<okhttp3.CookieJar> clientConfig;
    /**
     * loggingInterceptor yields the okhttp3.Dispatcher, which is passed last to
     * createHttpClientWithPinning.
     */
    private final Provider<okhttp3.Dispatcher> loggingInterceptor;
    /**
     * sslPinner yields the CertificatePinner, which is passed third to
     * createHttpClientWithPinning.
     */
    private final Provider<okhttp3.CertificatePinner> sslPinner;
    /**
     * With assertions enabled, the providers are checked in argument order and the first null one
     * raises AssertionError before the rest are stored. With assertions off, nulls are stored and
     * only fail once provideOkHttpClient calls get on them.
     */
    public ProvidesOkhttpClientWithSslPinningAndNoRefreshInterceptorFactory(Provider<okhttp3.logging.HttpLoggingInterceptor> appConfigProvider, Provider<okhttp3.CookieJar> clientConfigProvider, Provider<okhttp3.CertificatePinner> sslPinnerProvider, Provider<okhttp3.Dispatcher> loggingInterceptorProvider) {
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
            if (clientConfigProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError;
            }
            $jacocoInit[6] = true;
        }
        this.clientConfig = clientConfigProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else {
            if (sslPinnerProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[11] = true;
                throw assertionError;
            }
            $jacocoInit[10] = true;
        }
        this.sslPinner = sslPinnerProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else {
            if (loggingInterceptorProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[15] = true;
                throw assertionError;
            }
            $jacocoInit[14] = true;
        }
        this.loggingInterceptor = loggingInterceptorProvider;
        $jacocoInit[16] = true;
    }
    /**
     * Forwards to provideOkHttpClient with no caching, so two get calls run the build twice.
     */
    @Override
    public OkHttpClient get() {
        boolean[] $jacocoInit = $jacocoInit();
        OkHttpClient provideOkHttpClient = provideOkHttpClient();
        $jacocoInit[25] = true;
        return provideOkHttpClient;
    }
    /**
     * Resolves the interceptor, cookie jar, pinner and dispatcher in that order. Any work done by
     * those providers' get calls therefore happens in the same order. A null client from
     * createHttpClientWithPinning makes checkNotNull throw a NullPointerException with the message
     * below.
     */
    public OkHttpClient provideOkHttpClient() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[17] = true;
        okhttp3.logging.HttpLoggingInterceptor appConfig = this.appConfig.get();
        $jacocoInit[18] = true;
        okhttp3.CookieJar clientConfig = this.clientConfig.get();
        $jacocoInit[19] = true;
        okhttp3.CertificatePinner sslPinner = this.sslPinner.get();
        $jacocoInit[20] = true;
        okhttp3.Dispatcher loggingInterceptor = this.loggingInterceptor.get();
        $jacocoInit[21] = true;
        OkHttpClient client = ApiServiceFactories.createHttpClientWithPinning(appConfig, clientConfig, sslPinner, loggingInterceptor);
        $jacocoInit[22] = true;
        OkHttpClient okHttpClient = Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[23] = true;
        return okHttpClient;
    }
    /**
     * Builds a new factory on each call and passes the four providers straight to the constructor
     * in the same order.
     */
    public static Factory<OkHttpClient> create(Provider<okhttp3.logging.HttpLoggingInterceptor> appConfigProvider, Provider<okhttp3.CookieJar> clientConfigProvider, Provider<okhttp3.CertificatePinner> sslPinnerProvider, Provider<okhttp3.Dispatcher> loggingInterceptorProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesOkhttpClientWithSslPinningAndNoRefreshInterceptorFactory providesOkhttpClientWithSslPinningAndNoRefreshInterceptorFactory = new ProvidesOkhttpClientWithSslPinningAndNoRefreshInterceptorFactory(appConfigProvider, clientConfigProvider, sslPinnerProvider, loggingInterceptorProvider);
        $jacocoInit[24] = true;
        return providesOkhttpClientWithSslPinningAndNoRefreshInterceptorFactory;
    }
    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 29 probes are requested, matching the indexes 0 to 28 used in this class. The array
            // is stored for later calls.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-4014307053768251998L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesOkhttpClientWithSslPinningAndNoRefreshInterceptorFactory", 29);
            $jacocoData = probes;
        }
        return probes;
    }
}
