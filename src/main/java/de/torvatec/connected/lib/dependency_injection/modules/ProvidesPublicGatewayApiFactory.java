/*
 * Supplies the IPublicGatewayApi by feeding six injected values to
 * ApiServiceFactories.createPublicGatewayApi. Two are separate String providers (baseUrl and
 * gatewayUrl). The others are an OkHttpClient, an RxJava 1 call adapter factory, an RxJava2 call
 * adapter factory and a Gson converter factory. The constructor or create stores the providers.
 * get delegates to providePublicGatewayApi, which resolves every provider, calls the factory
 * method and rejects a null result. Nothing is cached, so each get repeats the resolution and the
 * build.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ProvidesPublicGatewayApiFactory implements Factory<IPublicGatewayApi> {
    private static transient boolean[] $jacocoData;
    /**
     * Set once at class load to true when assertions are disabled for this class. It controls
     * whether the constructor checks its six arguments for null.
     */
    private static final boolean $assertionsDisabled;
    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean assertionsDisabled;
        if (!ProvidesPublicGatewayApiFactory.class.desiredAssertionStatus()) {
            $jacocoInit[36] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[37] = true;
        }
        $assertionsDisabled = assertionsDisabled;
        $jacocoInit[38] = true;
    }
    /**
     * baseUrl and gatewayUrl share the type Provider<String>. Swapping them in the constructor or
     * create still compiles but sends each URL to the other slot. baseUrl is the first argument
     * and gatewayUrl the third.
     */
    private final Provider<String> baseUrl;
    /**
     * Both the RxJava 1 and RxJava2 adapter factories are held. createPublicGatewayApi receives
     * both, and how they are used is decided there.
     */
    private final Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactory;
    private final Provider<GsonConverterFactory> gsonConverterFactory;
    private final Provider<OkHttpClient> okHttpClient;
    private final Provider<String> gatewayUrl;
    private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactory;
    /**
     * The argument order is baseUrl, okHttpClient, gatewayUrl, rxJava, rxJava2, gson, which
     * differs from the field order. With assertions on, the first null provider in that order
     * raises AssertionError. With assertions off, nulls are stored and fail only when
     * providePublicGatewayApi calls get on them.
     */
    public ProvidesPublicGatewayApiFactory(Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<String> gatewayUrlProvider, Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider, Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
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
            if (gatewayUrlProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[11] = true;
                throw assertionError;
            }
            $jacocoInit[10] = true;
        }
        this.gatewayUrl = gatewayUrlProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else {
            if (rxJavaCallAdapterFactoryProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[15] = true;
                throw assertionError;
            }
            $jacocoInit[14] = true;
        }
        this.rxJavaCallAdapterFactory = rxJavaCallAdapterFactoryProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else {
            if (rxJava2CallAdapterFactoryProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[19] = true;
                throw assertionError;
            }
            $jacocoInit[18] = true;
        }
        this.rxJava2CallAdapterFactory = rxJava2CallAdapterFactoryProvider;
        $jacocoInit[20] = true;
        if ($assertionsDisabled) {
            $jacocoInit[21] = true;
        } else {
            if (gsonConverterFactoryProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[23] = true;
                throw assertionError;
            }
            $jacocoInit[22] = true;
        }
        this.gsonConverterFactory = gsonConverterFactoryProvider;
        $jacocoInit[24] = true;
    }
    /**
     * Forwards to providePublicGatewayApi, so each call resolves all six providers and builds
     * again.
     */
    @Override
    public IPublicGatewayApi get() {
        boolean[] $jacocoInit = $jacocoInit();
        IPublicGatewayApi providePublicGatewayApi = providePublicGatewayApi();
        $jacocoInit[35] = true;
        return providePublicGatewayApi;
    }
    /**
     * Builds a new factory per call, using the same argument order as the constructor. That order
     * matters most for the two String providers, which the type system cannot tell apart.
     */
    public static Factory<IPublicGatewayApi> create(Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<String> gatewayUrlProvider, Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider, Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesPublicGatewayApiFactory providesPublicGatewayApiFactory = new ProvidesPublicGatewayApiFactory(baseUrlProvider, okHttpClientProvider, gatewayUrlProvider, rxJavaCallAdapterFactoryProvider, rxJava2CallAdapterFactoryProvider, gsonConverterFactoryProvider);
        $jacocoInit[34] = true;
        return providesPublicGatewayApiFactory;
    }
    /**
     * Resolves the six providers in constructor order, then passes them to createPublicGatewayApi
     * in that same order. A null result makes checkNotNull throw a NullPointerException with the
     * message below rather than returning null.
     */
    public IPublicGatewayApi providePublicGatewayApi() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[25] = true;
        String baseUrl = this.baseUrl.get();
        $jacocoInit[26] = true;
        OkHttpClient okHttpClient = this.okHttpClient.get();
        $jacocoInit[27] = true;
        String gatewayUrl = this.gatewayUrl.get();
        $jacocoInit[28] = true;
        RxJavaCallAdapterFactory rxJavaCallAdapterFactory = this.rxJavaCallAdapterFactory.get();
        $jacocoInit[29] = true;
        RxJava2CallAdapterFactory rxJava2CallAdapterFactory = this.rxJava2CallAdapterFactory.get();
        $jacocoInit[30] = true;
        GsonConverterFactory gsonConverterFactory = this.gsonConverterFactory.get();
        $jacocoInit[31] = true;
        IPublicGatewayApi api = ApiServiceFactories.createPublicGatewayApi(baseUrl, okHttpClient, gatewayUrl, rxJavaCallAdapterFactory, rxJava2CallAdapterFactory, gsonConverterFactory);
        $jacocoInit[32] = true;
        IPublicGatewayApi publicGatewayApi = Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[33] = true;
        return publicGatewayApi;
    }
    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 39 probes are requested, matching indexes 0 to 38 used in this class. The array is
            // stored in $jacocoData for later calls.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3745642294371814597L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesPublicGatewayApiFactory", 39);
            $jacocoData = probes;
        }
        return probes;
    }
}
