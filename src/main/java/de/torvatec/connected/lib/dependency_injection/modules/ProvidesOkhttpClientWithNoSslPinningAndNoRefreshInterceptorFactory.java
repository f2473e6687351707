/*
 * Supplies an OkHttpClient for dependency injection from two inputs: an HttpLoggingInterceptor
 * held by appConfig and a CookieJar held by clientConfig. Both are passed to
 * ApiServiceFactories.createHttpClient. The constructor or create stores the providers, and get
 * delegates to provideOkHttpClient, which resolves both providers and refuses a null client.
 * Nothing is cached, so each get builds through createHttpClient again.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ProvidesOkhttpClientWithNoSslPinningAndNoRefreshInterceptorFactory implements Factory<OkHttpClient> {
    private static transient boolean[] $jacocoData;
    /**
     * Set once at class load to true when assertions are off for this class. It controls whether
     * the constructor's null checks run.
     */
    private static final boolean $assertionsDisabled;
    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean assertionsDisabled;
        if (!ProvidesOkhttpClientWithNoSslPinningAndNoRefreshInterceptorFactory.class.desiredAssertionStatus()) {
            $jacocoInit[15] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[16] = true;
        }
        $assertionsDisabled = assertionsDisabled;
        $jacocoInit[17] = true;
    }
    /**
     * appConfig yields the HttpLoggingInterceptor, which is passed as the first argument to
     * createHttpClient. clientConfig yields the CookieJar, which is passed second.
     */
    private final Provider<okhttp3.logging.HttpLoggingInterceptor> appConfig;
    private final Provider<okhttp3.CookieJar> clientConfig;
    /**
     * A null provider raises AssertionError only when assertions are on. Otherwise it is stored
     * and fails as a NullPointerException on the first provideOkHttpClient call.
     */
    public ProvidesOkhttpClientWithNoSslPinningAndNoRefreshInterceptorFactory(Provider<okhttp3.logging.HttpLoggingInterceptor> appConfigProvider, Provider<okhttp3.CookieJar> clientConfigProvider) {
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
    }
    /**
     * Forwards to provideOkHttpClient, so each call yields whatever createHttpClient returns for
     * freshly resolved inputs.
     */
    @Override
    public OkHttpClient get() {
        boolean[] $jacocoInit = $jacocoInit();
        OkHttpClient provideOkHttpClient = provideOkHttpClient();
        $jacocoInit[14] = true;
        return provideOkHttpClient;
    }
    /**
     * Resolves the interceptor before the cookie jar, then builds the client. A null client makes
     * checkNotNull throw a NullPointerException with the message below rather than passing null on
     * to dependents.
     */
    public OkHttpClient provideOkHttpClient() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[9] = true;
        okhttp3.logging.HttpLoggingInterceptor appConfig = this.appConfig.get();
        okhttp3.CookieJar clientConfig = this.clientConfig.get();
        $jacocoInit[10] = true;
        OkHttpClient client = ApiServiceFactories.createHttpClient(appConfig, clientConfig);
        $jacocoInit[11] = true;
        OkHttpClient okHttpClient = Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[12] = true;
        return okHttpClient;
    }
    /**
     * Returns a new factory on every call. Unlike the argument-free factories there is no shared
     * instance, because each factory holds its own pair of providers.
     */
    public static Factory<OkHttpClient> create(Provider<okhttp3.logging.HttpLoggingInterceptor> appConfigProvider, Provider<okhttp3.CookieJar> clientConfigProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesOkhttpClientWithNoSslPinningAndNoRefreshInterceptorFactory providesOkhttpClientWithNoSslPinningAndNoRefreshInterceptorFactory = new ProvidesOkhttpClientWithNoSslPinningAndNoRefreshInterceptorFactory(appConfigProvider, clientConfigProvider);
        $jacocoInit[13] = true;
        return providesOkhttpClientWithNoSslPinningAndNoRefreshInterceptorFactory;
    }
    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // getProbes is asked for 18 entries, covering indexes 0 to 17 set in this class. The
            // result is stored in $jacocoData so later calls skip the lookup.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(7942397071340466482L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesOkhttpClientWithNoSslPinningAndNoRefreshInterceptorFactory", 18);
            $jacocoData = probes;
        }
        return probes;
    }
}
