/*
 * Builds an IMapGatewayApi from six injected providers: a base URL string, an OkHttpClient, an API
 * key string, RxJava and RxJava2 call adapter factories, and a Gson converter factory. It passes
 * them in that order to ApiServiceFactories.createMapGatewayApi. Construction only stores the
 * providers; every get or provideMapGatewayApi call resolves all six again and calls the factory
 * method again. Because two providers share the type Provider<String>, only their position in the
 * constructor and in create keeps the base URL and the API key apart. The 39-slot probe array
 * covers 0–24 in the constructor, 25–33 in the provide method, 34 in create, 35 in get and 36–38
 * in the static block.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MapGatewayApiProvider implements Factory
{
  // Coverage probes, fetched lazily from the coverage runtime
  private static transient boolean[] $jacocoData = null;
  
  /**
   * Fixed when the class initializes; when true, none of the six null checks in the constructor
   * run.
   */
  private static final boolean $assertionsDisabled;
  
  /**
   * First String provider, taken as the base URL; it is distinguished from apiKeyProvider only by
   * position.
   */
  private final Provider<String> baseUrlProvider;
  
  private final Provider<OkHttpClient> clientProvider;
  
  /**
   * Second String provider, passed third to createMapGatewayApi; swapping it with baseUrlProvider
   * in a caller would still compile.
   */
  private final Provider<String> apiKeyProvider;
  
  /**
   * The RxJava, RxJava2 and Gson factory providers are resolved last, in this order, on each call.
   */
  private final Provider<RxJavaCallAdapterFactory> rxAdapterProvider;
  private final Provider<RxJava2CallAdapterFactory> rxJava2AdapterProvider;
  private final Provider<GsonConverterFactory> gsonConverterProvider;
  
  /**
   * Fetches the 39-slot probe array on first use and reuses the cached copy afterwards.
   */
  private static boolean[] RevertCoverage() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3086504261223233567L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesMapGatewayApiFactory", 39);
      $jacocoData = probes;
    }
    return probes;
  }
  
  static
  {
    boolean[] probes = RevertCoverage();
    boolean disabled;
    // With assertions off for this class, null providers are accepted here and fail only when get
    // is called.
    if (!MapGatewayApiProvider.class.desiredAssertionStatus()) {
      probes[36] = true;
      disabled = true;
    } else {
      disabled = false;
      probes[37] = true;
    }
    $assertionsDisabled = disabled;
    probes[38] = true;
  }
  
  /**
   * Checks and assigns the six providers strictly in parameter order; under assertions, a null at
   * position n throws before positions n+1 onward are assigned. For example, a null
   * rxAdapterProvider leaves rxJava2AdapterProvider and gsonConverterProvider unset.
   */
  public MapGatewayApiProvider(Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<String> apiKeyProvider, Provider<RxJavaCallAdapterFactory> rxAdapterProvider, Provider<RxJava2CallAdapterFactory> rxJava2AdapterProvider, Provider<GsonConverterFactory> gsonConverterProvider) {
    boolean[] probes = RevertCoverage();
    probes[0] = true;
    if ($assertionsDisabled) {
      probes[1] = true;
    } else if (baseUrlProvider == null) {
      probes[3] = true;
      throw new AssertionError();
    } else {
      probes[2] = true;
    }
    this.baseUrlProvider = baseUrlProvider;
    probes[4] = true;
    if ($assertionsDisabled) {
      probes[5] = true;
    } else if (clientProvider == null) {
      probes[7] = true;
      throw new AssertionError();
    } else {
      probes[6] = true;
    }
    this.clientProvider = clientProvider;
    probes[8] = true;
    if ($assertionsDisabled) {
      probes[9] = true;
    } else if (apiKeyProvider == null) {
      probes[11] = true;
      throw new AssertionError();
    } else {
      probes[10] = true;
    }
    this.apiKeyProvider = apiKeyProvider;
    probes[12] = true;
    if ($assertionsDisabled) {
      probes[13] = true;
    } else if (rxAdapterProvider == null) {
      probes[15] = true;
      throw new AssertionError();
    } else {
      probes[14] = true;
    }
    this.rxAdapterProvider = rxAdapterProvider;
    probes[16] = true;
    if ($assertionsDisabled) {
      probes[17] = true;
    } else if (rxJava2AdapterProvider == null) {
      probes[19] = true;
      throw new AssertionError();
    } else {
      probes[18] = true;
    }
    this.rxJava2AdapterProvider = rxJava2AdapterProvider;
    probes[20] = true;
    if ($assertionsDisabled) {
      probes[21] = true;
    } else if (gsonConverterProvider == null) {
      probes[23] = true;
      throw new AssertionError();
    } else {
      probes[22] = true;
    }
    this.gsonConverterProvider = gsonConverterProvider;
    probes[24] = true;
  }
  
  /**
   * Untyped Factory entry that returns the result of provideMapGatewayApi as an Object.
   */
  @Override
  public Object get() {
    boolean[] probes = RevertCoverage();
    IMapGatewayApi api = provideMapGatewayApi();
    probes[35] = true;
    return api;
  }
  
  /**
   * Resolves every provider in field order before delegating, so an exception from clientProvider
   * means the API key is never fetched.
   */
  public IMapGatewayApi provideMapGatewayApi()
  {
    boolean[] probes = RevertCoverage();
    probes[25] = true;
    String baseUrl = this.baseUrlProvider.get();
    probes[26] = true;
    OkHttpClient client = this.clientProvider.get();
    probes[27] = true;
    String apiKey = this.apiKeyProvider.get();
    probes[28] = true;
    RxJavaCallAdapterFactory rxAdapterFactory = this.rxAdapterProvider.get();
    probes[29] = true;
    RxJava2CallAdapterFactory rxJava2AdapterFactory = this.rxJava2AdapterProvider.get();
    probes[30] = true;
    GsonConverterFactory gsonConverterFactory = this.gsonConverterProvider.get();
    probes[31] = true;
    // Argument order must match the factory method's parameters; baseUrl and apiKey are both
    // Strings, so a mix-up here would not be caught by the compiler.
    IMapGatewayApi api = ApiServiceFactories.createMapGatewayApi(baseUrl, client, apiKey, rxAdapterFactory, rxJava2AdapterFactory, gsonConverterFactory);
    probes[32] = true;
    // A null API object becomes a NullPointerException with this message.
    IMapGatewayApi checkedApi = Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    probes[33] = true;
    return checkedApi;
  }
  
  /**
   * Returns a fresh instance without calling any provider; keep the two String providers in this
   * order.
   */
  public static Factory<IMapGatewayApi> create(Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<String> apiKeyProvider, Provider<RxJavaCallAdapterFactory> rxAdapterProvider, Provider<RxJava2CallAdapterFactory> rxJava2AdapterProvider, Provider<GsonConverterFactory> gsonConverterProvider)
  {
    boolean[] probes = RevertCoverage();
    MapGatewayApiProvider factory = new MapGatewayApiProvider(baseUrlProvider, clientProvider, apiKeyProvider, rxAdapterProvider, rxJava2AdapterProvider, gsonConverterProvider);
    probes[34] = true;
    return factory;
  }
}
