/*
 * Builds the IMotoristApi instance for dependency injection by taking a base URL, an OkHttpClient,
 * an RxJava2 call adapter factory and a Gson converter factory from four providers and passing
 * them to ApiServiceFactories.createMotoristApi. The constructor or create stores the providers.
 * get delegates to provideMotoristApi, which resolves the providers, builds the API and rejects a
 * null result. Nothing is cached, so every get asks each provider again and calls the factory
 * method again. Each path sets flags in a shared static boolean array of coverage probes.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.motorist.IMotoristApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ProvidesMotoristApiFactory implements Factory<IMotoristApi> {
    private static transient boolean[] $jacocoData;
    /**
     * Fixed once at class load. It is true unless assertions are enabled for this class, for
     * example with -ea, and it decides whether the constructor's null checks run at all.
     */
    private static final boolean $assertionsDisabled;
    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean assertionsDisabled;
        // desiredAssertionStatus reports whether the JVM has assertions on for this class, so the
        // negation makes the flag read true when assertions are off.
        if (!ProvidesMotoristApiFactory.class.desiredAssertionStatus()) {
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
     * Resolves the providers in a fixed order: base URL, client, call adapter factory, then
     * converter factory. It hands them to createMotoristApi in that order. If that call returns
     * null, checkNotNull throws a NullPointerException with the message below instead of returning
     * null.
     */
    public IMotoristApi provideMotoristApi() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[17] = true;
        String baseUrl = this.baseUrl.get();
        $jacocoInit[18] = true;
        OkHttpClient okHttpClient = this.okHttpClient.get();
        $jacocoInit[19] = true;
        RxJava2CallAdapterFactory rxJava2CallAdapterFactory = this.rxJava2CallAdapterFactory.get();
        $jacocoInit[20] = true;
        GsonConverterFactory gsonConverterFactory = this.gsonConverterFactory.get();
        $jacocoInit[21] = true;
        IMotoristApi api = ApiServiceFactories.createMotoristApi(baseUrl, okHttpClient, rxJava2CallAdapterFactory, gsonConverterFactory);
        $jacocoInit[22] = true;
        IMotoristApi motoristApi = Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[23] = true;
        return motoristApi;
    }
    /**
     * The fields hold providers rather than resolved values, so each provideMotoristApi call
     * resolves them again. Whether that yields a fresh object is up to each provider.
     */
    private final Provider<String> baseUrl;
    private final Provider<GsonConverterFactory> gsonConverterFactory;
    private final Provider<OkHttpClient> okHttpClient;
    private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactory;
    /**
     * Each argument is checked for null only when assertions are enabled, and a null one raises
     * AssertionError. With assertions off, a null provider is stored anyway and fails later as a
     * NullPointerException when provideMotoristApi calls get on it.
     */
    public ProvidesMotoristApiFactory(Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else {
            if (baseUrlProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        }
        this.baseUrl = baseUrlProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else {
            if (okHttpClientProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError;
            }
            $jacocoInit[6] = true;
        }
        this.okHttpClient = okHttpClientProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else {
            if (rxJava2CallAdapterFactoryProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[11] = true;
                throw assertionError;
            }
            $jacocoInit[10] = true;
        }
        this.rxJava2CallAdapterFactory = rxJava2CallAdapterFactoryProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else {
            if (gsonConverterFactoryProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[15] = true;
                throw assertionError;
            }
            $jacocoInit[14] = true;
        }
        this.gsonConverterFactory = gsonConverterFactoryProvider;
        $jacocoInit[16] = true;
    }
    /**
     * This is the Provider entry point. It only forwards to provideMotoristApi and records a
     * probe.
     */
    @Override
    public IMotoristApi get() {
        boolean[] $jacocoInit = $jacocoInit();
        IMotoristApi provideMotoristApi = provideMotoristApi();
        $jacocoInit[25] = true;
        return provideMotoristApi;
    }
    /**
     * Builds a new factory on every call and passes the arguments to the constructor in the same
     * order. No shared instance is possible because each factory holds its own providers.
     */
    public static Factory<IMotoristApi> create(Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesMotoristApiFactory providesMotoristApiFactory = new ProvidesMotoristApiFactory(baseUrlProvider, okHttpClientProvider, rxJava2CallAdapterFactoryProvider, gsonConverterFactoryProvider);
        $jacocoInit[24] = true;
        return providesMotoristApiFactory;
    }
    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        // After the first call the array is kept in $jacocoData, so later calls skip the lookup.
        // getProbes is asked for 29 entries, which matches the indexes 0 to 28 set in this class.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(3580266941533006679L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesMotoristApiFactory", 29);
            $jacocoData = probes;
        }
        return probes;
    }
}
