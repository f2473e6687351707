/*
 * Produces an IRsuApi by pulling a base URL string, an OkHttpClient, an RxJava2 call adapter
 * factory and a Gson converter factory from four providers and handing them to createRsuApi on the
 * RsuNetworkModule instance it holds. The constructor stores the module and providers, checking
 * each for null only when assertions are enabled. get() forwards to provideRsuApi, which fetches
 * in a fixed order and rejects a null result. Nothing is cached, so each get() fetches all four
 * values again and the module builds a new Retrofit instance. A coverage probe array, fetched
 * lazily, is marked as each step runs.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.rsu.IRsuApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ProvidesRsuApiFactory implements Factory<IRsuApi>
{
    private static transient boolean[] $jacocoData;
    private final Provider<String> baseUrlProvider;
    /**
     * The module whose createRsuApi does the actual construction; unlike the other fields it is
     * called directly rather than through a Provider.
     */
    private final RsuNetworkModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;
    private final Provider<GsonConverterFactory> converterFactoryProvider;
    /**
     * Set once in the static block below from desiredAssertionStatus; true means the constructor's
     * null checks are skipped.
     */
    private static final boolean assertionsDisabled;
    
    
    static {
        final boolean[] $jacocoInit = $jacocoInit();
        if (!ProvidesRsuApiFactory.class.desiredAssertionStatus()) {
            $jacocoInit[30] = true;
            assertionsDisabled = true;
        }
        else {
            assertionsDisabled = false;
            $jacocoInit[31] = true;
        }
        $jacocoInit[32] = true;
    }
    
    @Override
    public IRsuApi get() {
        final boolean[] $jacocoInit = $jacocoInit();
        // All work happens in provideRsuApi, so a provider failure or a null module result
        // surfaces directly from get().
        final IRsuApi provideRsuApi = this.provideRsuApi();
        $jacocoInit[29] = true;
        return provideRsuApi;
    }
    
    public ProvidesRsuApiFactory(final RsuNetworkModule module, final Provider<String> baseUrlProvider, final Provider<OkHttpClient> clientProvider, final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider, final Provider<GsonConverterFactory> converterFactoryProvider) {
        super();
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Each check block follows one pattern: with assertions disabled it only marks a probe,
        // and with assertions enabled a null argument throws AssertionError before the field is
        // assigned, aborting construction.
        checkModule: {
            if (ProvidesRsuApiFactory.assertionsDisabled) {
                $jacocoInit[1] = true;
            }
            else {
                if (module != null) {
                    $jacocoInit[2] = true;
                    break checkModule;
                }
                $jacocoInit[3] = true;
                throw new AssertionError();
            }
        }
        this.module = module;
        $jacocoInit[4] = true;
        // A null base URL provider slips through when assertions are off and then fails as a
        // NullPointerException at baseUrlProvider.get() in provideRsuApi.
        checkBaseUrl: {
            if (ProvidesRsuApiFactory.assertionsDisabled) {
                $jacocoInit[5] = true;
            }
            else {
                if (baseUrlProvider != null) {
                    $jacocoInit[6] = true;
                    break checkBaseUrl;
                }
                $jacocoInit[7] = true;
                throw new AssertionError();
            }
        }
        this.baseUrlProvider = baseUrlProvider;
        $jacocoInit[8] = true;
        checkClient: {
            if (ProvidesRsuApiFactory.assertionsDisabled) {
                $jacocoInit[9] = true;
            }
            else {
                if (clientProvider != null) {
                    $jacocoInit[10] = true;
                    break checkClient;
                }
                $jacocoInit[11] = true;
                throw new AssertionError();
            }
        }
        this.clientProvider = clientProvider;
        $jacocoInit[12] = true;
        checkCallAdapterFactory: {
            if (ProvidesRsuApiFactory.assertionsDisabled) {
                $jacocoInit[13] = true;
            }
            else {
                if (callAdapterFactoryProvider != null) {
                    $jacocoInit[14] = true;
                    break checkCallAdapterFactory;
                }
                $jacocoInit[15] = true;
                throw new AssertionError();
            }
        }
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        $jacocoInit[16] = true;
        checkConverterFactory: {
            if (ProvidesRsuApiFactory.assertionsDisabled) {
                $jacocoInit[17] = true;
            }
            else {
                if (converterFactoryProvider != null) {
                    $jacocoInit[18] = true;
                    break checkConverterFactory;
                }
                $jacocoInit[19] = true;
                throw new AssertionError();
            }
        }
        this.converterFactoryProvider = converterFactoryProvider;
        $jacocoInit[20] = true;
    }
    
    public IRsuApi provideRsuApi() {
        final boolean[] $jacocoInit = $jacocoInit();
        // Fields are copied into locals, then the values are fetched in argument order: base URL,
        // client, call adapter factory, converter factory.
        final RsuNetworkModule module = this.module;
        final Provider<String> baseUrlProvider = this.baseUrlProvider;
        $jacocoInit[21] = true;
        // A null string from this provider is not checked here; createRsuApi rejects it with its
        // own parameter check before Retrofit sees it.
        final String s = baseUrlProvider.get();
        final Provider<OkHttpClient> clientProvider = this.clientProvider;
        $jacocoInit[22] = true;
        final OkHttpClient okHttpClient = clientProvider.get();
        final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider = this.callAdapterFactoryProvider;
        $jacocoInit[23] = true;
        final RxJava2CallAdapterFactory rxJava2CallAdapterFactory = callAdapterFactoryProvider.get();
        final Provider<GsonConverterFactory> converterFactoryProvider = this.converterFactoryProvider;
        $jacocoInit[24] = true;
        final GsonConverterFactory gsonConverterFactory = converterFactoryProvider.get();
        $jacocoInit[25] = true;
        // The module builds a fresh Retrofit instance from these four values on every call, so
        // repeated get() calls do not share one API object through this class.
        final IRsuApi rsuApi = module.createRsuApi(s, okHttpClient, rxJava2CallAdapterFactory, gsonConverterFactory);
        $jacocoInit[26] = true;
        // checkNotNull turns a null module result into a NullPointerException carrying this
        // message.
        final IRsuApi source = Preconditions.checkNotNull(rsuApi, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[27] = true;
        return source;
    }
    
    /**
     * Static shortcut around the constructor with the same argument order and the same
     * assertion-gated checks.
     */
    public static Factory<IRsuApi> create(final RsuNetworkModule module, final Provider<String> baseUrlProvider, final Provider<OkHttpClient> clientProvider, final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider, final Provider<GsonConverterFactory> converterFactoryProvider) {
        final boolean[] $jacocoInit = $jacocoInit();
        final ProvidesRsuApiFactory providesRsuApiFactory = new ProvidesRsuApiFactory(module, baseUrlProvider, clientProvider, callAdapterFactoryProvider, converterFactoryProvider);
        $jacocoInit[28] = true;
        return providesRsuApiFactory;
    }
    
    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ProvidesRsuApiFactory.$jacocoData;
        // The first call creates the probe array and stores it in the static field; 33 is one more
        // than the highest probe index used here, 32.
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-7864382991705355926L,
                    "de/torvatec/connected/lib/dependency_injection/modules/RsuNetworkModule_ProvidesRsuApiFactory", 33);
            ProvidesRsuApiFactory.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
