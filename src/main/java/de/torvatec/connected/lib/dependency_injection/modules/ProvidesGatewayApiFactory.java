/*
 * Supplies the gateway API client to a Dagger object graph. The constructor keeps six providers
 * and, when assertions are enabled, checks that each one is non-null. get delegates to
 * provideGatewayApi, which pulls one value from each provider in a fixed order and passes them to
 * ApiServiceFactories.createGatewayApi, then rejects a null result. create is a static shortcut to
 * the constructor. Each method except $jacocoInit first fetches the shared coverage flag array and
 * marks in it which branches ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ProvidesGatewayApiFactory implements Factory<IGatewayApi> {
    /**
     * Coverage flags shared by every instance. The array stays null until $jacocoInit first runs
     * and is cached after that.
     */
    private static transient boolean[] \u0024jacocoData;
    /**
     * Set once in the static initializer from desiredAssertionStatus. When it is true, the
     * constructor stores its arguments without any null check, so a null provider only surfaces
     * when provideGatewayApi calls get on it.
     */
    private static final boolean $assertionsDisabled;
    /**
     * The class holds providers, not values. Each provider is queried again on every
     * provideGatewayApi call, so whether the endpoint, client or factories are shared across calls
     * depends on the provider, not on this class.
     */
    private final Provider<String> endpoint;
    private final Provider<okhttp3.OkHttpClient> client;
    private final Provider<String> apiKey;
    private final Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactory;
    private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactory;
    private final Provider<GsonConverterFactory> gsonConverterFactory;

    static {
        // $jacocoData is still null at this point, so the initializer must fetch the flag array
        // before it writes to it.
        boolean[] arrby = ProvidesGatewayApiFactory.$jacocoInit();
        // desiredAssertionStatus is true when assertions are enabled for this class. The flag
        // stores the inverse so the constructor can test it directly.
        if (!ProvidesGatewayApiFactory.class.desiredAssertionStatus()) {
            arrby[36] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            arrby[37] = true;
        }
        arrby[38] = true;
    }

    @Override
    public IGatewayApi get() {
        boolean[] arrby = ProvidesGatewayApiFactory.$jacocoInit();
        // No caching happens here, so each call to get builds a fresh IGatewayApi.
        IGatewayApi iGatewayApi = this.provideGatewayApi();
        arrby[35] = true;
        return iGatewayApi;
    }

    public ProvidesGatewayApiFactory(Provider<String> endpoint, Provider<okhttp3.OkHttpClient> client, Provider<String> apiKey, Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactory, Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactory, Provider<GsonConverterFactory> gsonConverterFactory) {
        boolean[] arrby = ProvidesGatewayApiFactory.$jacocoInit();
        arrby[0] = true;
        // Arguments are checked and stored in declaration order. With assertions on, a null
        // argument throws AssertionError before any later field is assigned. With assertions off,
        // only the skipped-branch flag is set.
        if (!$assertionsDisabled) {
            if (endpoint != null) {
                arrby[2] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                arrby[3] = true;
                throw assertionError;
            }
        } else {
            arrby[1] = true;
        }
        this.endpoint = endpoint;
        arrby[4] = true;
        if (!$assertionsDisabled) {
            if (client != null) {
                arrby[6] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                arrby[7] = true;
                throw assertionError;
            }
        } else {
            arrby[5] = true;
        }
        this.client = client;
        arrby[8] = true;
        if (!$assertionsDisabled) {
            if (apiKey != null) {
                arrby[10] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                arrby[11] = true;
                throw assertionError;
            }
        } else {
            arrby[9] = true;
        }
        this.apiKey = apiKey;
        arrby[12] = true;
        if (!$assertionsDisabled) {
            if (rxJavaCallAdapterFactory != null) {
                arrby[14] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                arrby[15] = true;
                throw assertionError;
            }
        } else {
            arrby[13] = true;
        }
        this.rxJavaCallAdapterFactory = rxJavaCallAdapterFactory;
        arrby[16] = true;
        if (!$assertionsDisabled) {
            if (rxJava2CallAdapterFactory != null) {
                arrby[18] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                arrby[19] = true;
                throw assertionError;
            }
        } else {
            arrby[17] = true;
        }
        this.rxJava2CallAdapterFactory = rxJava2CallAdapterFactory;
        arrby[20] = true;
        if (!$assertionsDisabled) {
            if (gsonConverterFactory != null) {
                arrby[22] = true;
            } else {
                AssertionError assertionError = new AssertionError();
                arrby[23] = true;
                throw assertionError;
            }
        } else {
            arrby[21] = true;
        }
        this.gsonConverterFactory = gsonConverterFactory;
        arrby[24] = true;
    }

    /**
     * Builds the client from the current provider values. It has the same effect as get, which
     * calls this method.
     */
    public IGatewayApi provideGatewayApi() {
        boolean[] arrby = ProvidesGatewayApiFactory.$jacocoInit();
        arrby[25] = true;
        // The values are passed to createGatewayApi by position. endpoint and apiKey are both
        // Strings, so swapping them would still compile but would send the key as the endpoint.
        String string = this.endpoint.get();
        arrby[26] = true;
        okhttp3.OkHttpClient client = this.client.get();
        arrby[27] = true;
        String string2 = this.apiKey.get();
        arrby[28] = true;
        RxJavaCallAdapterFactory rxJavaCallAdapterFactory = this.rxJavaCallAdapterFactory.get();
        arrby[29] = true;
        RxJava2CallAdapterFactory rxJava2CallAdapterFactory = this.rxJava2CallAdapterFactory.get();
        arrby[30] = true;
        GsonConverterFactory gsonConverterFactory = this.gsonConverterFactory.get();
        arrby[31] = true;
        IGatewayApi iGatewayApi = ApiServiceFactories.createGatewayApi(string, client, string2, rxJavaCallAdapterFactory, rxJava2CallAdapterFactory, gsonConverterFactory);
        arrby[32] = true;
        // checkNotNull throws NullPointerException with this message when createGatewayApi returns
        // null. Callers therefore never receive null.
        IGatewayApi iGatewayApi2 = Preconditions.checkNotNull(iGatewayApi, "Cannot return null from a non-@Nullable @Provides method");
        arrby[33] = true;
        return iGatewayApi2;
    }

    /**
     * This gives the same result as calling the constructor. The same assertion checks apply.
     */
    public static Factory<IGatewayApi> create(Provider<String> endpoint, Provider<okhttp3.OkHttpClient> client, Provider<String> apiKey, Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactory, Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactory, Provider<GsonConverterFactory> gsonConverterFactory) {
        boolean[] arrby = ProvidesGatewayApiFactory.$jacocoInit();
        ProvidesGatewayApiFactory providesGatewayApiFactory = new ProvidesGatewayApiFactory(endpoint, client, apiKey, rxJavaCallAdapterFactory, rxJava2CallAdapterFactory, gsonConverterFactory);
        arrby[34] = true;
        return providesGatewayApiFactory;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] arrby;
        // Reads the static field once into a local, so the null test and the return use the same
        // reference.
        boolean[] arrby2 = arrby = $jacocoData;
        // The first call asks the coverage runtime for a 39-flag array, which covers indices 0
        // through 38 as used above. Later calls reuse the cached array.
        if (arrby == null) {
            arrby2 = Offline.getProbes(-374377160974553106L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesGatewayApiFactory", 39);
            $jacocoData = arrby2;
        }
        return arrby2;
    }
}
