/*
 * Builds a Retrofit-backed IRsuApi from a base URL, an OkHttpClient, an RxJava2 call adapter
 * factory and a Gson converter factory, creating a new Retrofit instance on each call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.rsu.IRsuApi;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RsuNetworkModule
{
    private static transient boolean[] $jacocoData;
    
    public RsuNetworkModule() {
        super();
        $jacocoInit()[8] = true;
    }
    
    public final IRsuApi createRsuApi(final String baseUrl, final OkHttpClient client, final RxJava2CallAdapterFactory callAdapterFactory, final GsonConverterFactory converterFactory) {
        final boolean[] $jacocoInit = $jacocoInit();
        // Every argument is checked before any Retrofit object is created; a null one throws at
        // once, with the parameter name in the message.
        Intrinsics.checkParameterIsNotNull(baseUrl, "baseUrl");
        Intrinsics.checkParameterIsNotNull(client, "client");
        Intrinsics.checkParameterIsNotNull(callAdapterFactory, "callAdapterFactory");
        Intrinsics.checkParameterIsNotNull(converterFactory, "converterFactory");
        $jacocoInit[0] = true;
        final Retrofit.Builder builder = new Retrofit.Builder();
        $jacocoInit[1] = true;
        // Retrofit rejects a malformed URL here with IllegalArgumentException, and also rejects a
        // URL whose path does not end in a slash.
        final Retrofit.Builder withBaseUrl = builder.baseUrl(baseUrl);
        $jacocoInit[2] = true;
        final Retrofit.Builder withClient = withBaseUrl.client(client);
        $jacocoInit[3] = true;
        // The call adapter factory lets IRsuApi methods return RxJava2 types, and the Gson factory
        // converts bodies; they take effect only because they are added before build().
        final Retrofit.Builder withCallAdapter = withClient.addCallAdapterFactory((CallAdapter.Factory)callAdapterFactory);
        $jacocoInit[4] = true;
        final Retrofit.Builder withConverter = withCallAdapter.addConverterFactory((Converter.Factory)converterFactory);
        $jacocoInit[5] = true;
        final Retrofit retrofit = withConverter.build();
        $jacocoInit[6] = true;
        // create returns a proxy implementing IRsuApi that sends its requests through the client
        // and factories configured above; the check below throws if the result is null.
        final Object api = retrofit.create(IRsuApi.class);
        Intrinsics.checkExpressionValueIsNotNull(api, "Retrofit.Builder()\n     \u2026eate(IRsuApi::class.java)");
        final IRsuApi rsuApi = (IRsuApi)api;
        $jacocoInit[7] = true;
        return rsuApi;
    }
    
    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = RsuNetworkModule.$jacocoData;
        if ($jacocoData == null) {
            // 9 is one more than the highest probe index used in this class, 8.
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(6406068209091297168L,
                    "de/torvatec/connected/lib/dependency_injection/modules/RsuNetworkModule", 9);
            RsuNetworkModule.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
