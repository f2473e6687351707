/*
 * Builds the AutoNavi places API client on demand from five injected providers: a base URL string,
 * an OkHttpClient, two Retrofit RxJava call adapter factories and a Gson converter factory. The
 * constructor or the static create method stores the providers. Each get call forwards to
 * provideAutoNaviPlacesApi, which reads every provider once and hands the values to
 * ApiServiceFactories.createAutoNaviPlacesApi. Nothing is cached, so every get repeats the reads
 * and the creation call, while all methods mark JaCoCo coverage probes in one shared per-class
 * array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.auto_navi_places.IAutoNaviPlacesApi;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AutoNaviPlacesApiFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Set once in the static block from desiredAssertionStatus; when true, the constructor skips
     * every null check on its providers.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<String> baseUrl;
    private final Provider<GsonConverterFactory> gsonFactory;
    private final Provider<RxJavaCallAdapterFactory> rxJavaFactory;
    private final Provider<RxJava2CallAdapterFactory> rxJava2Factory;
    private final Provider<OkHttpClient> keyStore;

    static {
        // The probe array is fetched first so probes 31 to 33 can be marked while the flag is
        // chosen; with assertions off, the JVM default, probe 31 is set, otherwise 32.
        boolean[] probes = AutoNaviPlacesApiFactory.$jacocoInit();
        if (!AutoNaviPlacesApiFactory.class.desiredAssertionStatus()) {
            probes[31] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            probes[32] = true;
        }
        probes[33] = true;
    }

    /**
     * With assertions enabled the providers are checked in parameter order and the first null
     * throws AssertionError; with them disabled a null provider is stored and only fails later, as
     * a NullPointerException when provideAutoNaviPlacesApi calls get on it.
     */
    public AutoNaviPlacesApiFactory(Provider<String> baseUrlProvider, Provider<OkHttpClient> keyStoreProvider, Provider<RxJavaCallAdapterFactory> rxJavaFactoryProvider, Provider<RxJava2CallAdapterFactory> rxJava2FactoryProvider, Provider<GsonConverterFactory> gsonFactoryProvider) {
        boolean[] probes = AutoNaviPlacesApiFactory.$jacocoInit();
        probes[0] = true;
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (baseUrlProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.baseUrl = baseUrlProvider;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else if (keyStoreProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[7] = true;
            throw assertionError;
        } else {
            probes[6] = true;
        }
        this.keyStore = keyStoreProvider;
        probes[8] = true;
        if ($assertionsDisabled) {
            probes[9] = true;
        } else if (rxJavaFactoryProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[11] = true;
            throw assertionError;
        } else {
            probes[10] = true;
        }
        this.rxJavaFactory = rxJavaFactoryProvider;
        probes[12] = true;
        if ($assertionsDisabled) {
            probes[13] = true;
        } else if (rxJava2FactoryProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[15] = true;
            throw assertionError;
        } else {
            probes[14] = true;
        }
        this.rxJava2Factory = rxJava2FactoryProvider;
        probes[16] = true;
        if ($assertionsDisabled) {
            probes[17] = true;
        } else if (gsonFactoryProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[19] = true;
            throw assertionError;
        } else {
            probes[18] = true;
        }
        this.gsonFactory = gsonFactoryProvider;
        probes[20] = true;
    }

    /**
     * Reads happen in a fixed order (URL, client, RxJava adapter, RxJava2 adapter, Gson
     * converter); probes 22 to 26 each mark one successful read.
     */
    public IAutoNaviPlacesApi provideAutoNaviPlacesApi() {
        boolean[] probes = AutoNaviPlacesApiFactory.$jacocoInit();
        probes[21] = true;
        String url = this.baseUrl.get();
        probes[22] = true;
        OkHttpClient client = this.keyStore.get();
        probes[23] = true;
        RxJavaCallAdapterFactory rxJavaCallAdapterFactory = this.rxJavaFactory.get();
        probes[24] = true;
        RxJava2CallAdapterFactory rxJava2CallAdapterFactory = this.rxJava2Factory.get();
        probes[25] = true;
        GsonConverterFactory gsonConverterFactory = this.gsonFactory.get();
        probes[26] = true;
        IAutoNaviPlacesApi autoNaviPlacesApi = ApiServiceFactories.createAutoNaviPlacesApi(url, client, rxJavaCallAdapterFactory, rxJava2CallAdapterFactory, gsonConverterFactory);
        probes[27] = true;
        // Dagger's Preconditions.checkNotNull turns a null result into a NullPointerException with
        // this message, so get never returns null.
        IAutoNaviPlacesApi checkedApi = Preconditions.checkNotNull(autoNaviPlacesApi, "Cannot return null from a non-@Nullable @Provides method");
        probes[28] = true;
        return checkedApi;
    }

    /**
     * Returns a new factory on every call.
     */
    public static Factory<IAutoNaviPlacesApi> create(Provider<String> baseUrlProvider, Provider<OkHttpClient> keyStoreProvider, Provider<RxJavaCallAdapterFactory> rxJavaFactoryProvider, Provider<RxJava2CallAdapterFactory> rxJava2FactoryProvider, Provider<GsonConverterFactory> gsonFactoryProvider) {
        boolean[] probes = AutoNaviPlacesApiFactory.$jacocoInit();
        AutoNaviPlacesApiFactory autoNaviPlacesApiFactory = new AutoNaviPlacesApiFactory(baseUrlProvider, keyStoreProvider, rxJavaFactoryProvider, rxJava2FactoryProvider, gsonFactoryProvider);
        probes[29] = true;
        return autoNaviPlacesApiFactory;
    }

    /**
     * Implements the Provider contract through the raw Factory type, so the result is typed
     * Object.
     */
    @Override
    public Object get() {
        boolean[] probes = AutoNaviPlacesApiFactory.$jacocoInit();
        IAutoNaviPlacesApi autoNaviPlacesApi = this.provideAutoNaviPlacesApi();
        probes[30] = true;
        return autoNaviPlacesApi;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // The last argument is the probe count: 34 slots, indices 0 to 33, the top three used by
        // the static block; a probe index above 33 would throw ArrayIndexOutOfBoundsException.
        probes = Offline.getProbes(2237192499565120594L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesAutoNaviPlacesApiFactory", 34);
        $jacocoData = probes;
        return probes;
    }
}
