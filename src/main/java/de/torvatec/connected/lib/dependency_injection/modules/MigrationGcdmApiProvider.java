/*
 * Supplies an IMigrationGcdmApi by resolving a base URL string, an OkHttpClient, RxJava and
 * RxJava2 call adapter factories, and a Gson converter factory from five stored providers. It
 * passes them in that order to ApiServiceFactories.createMigrationGcdmApi. Providers are only
 * stored at construction; every get or provideMigrationGcdmApi call resolves all five again and
 * calls the factory method again, so nothing is cached here. Unlike the map gateway provider
 * beside it, there is no API key argument. The 34-slot probe array covers 0–20 in the constructor,
 * 21–28 in the provide method, 29 in create, 30 in get and 31–33 in the static block.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gcdm.IMigrationGcdmApi;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MigrationGcdmApiProvider implements Factory
{
  // Coverage probes, fetched lazily from the coverage runtime
  private static transient boolean[] $jacocoData = null;
  
  /**
   * When true, the constructor stores providers without its null checks; it is set once in the
   * static block.
   */
  private static final boolean $assertionsDisabled;
  
  /**
   * The only String provider here, so its value is always used as the base URL.
   */
  private final Provider<String> baseUrlProvider;
  private final Provider<OkHttpClient> clientProvider;
  /**
   * Both call adapter providers are resolved on every call and passed together, RxJava before
   * RxJava2.
   */
  private final Provider<RxJavaCallAdapterFactory> rxAdapterProvider;
  private final Provider<RxJava2CallAdapterFactory> rxJava2AdapterProvider;
  private final Provider<GsonConverterFactory> gsonConverterProvider;
  
  /**
   * Returns the shared 34-slot probe array, loading it from the coverage runtime on the first call
   * only.
   */
  private static boolean[] RevertCoverage() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-446783189416568930L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesMigrationGcdmApiFactory", 34);
      $jacocoData = probes;
    }
    return probes;
  }
  
  static
  {
    boolean[] probes = RevertCoverage();
    boolean disabled;
    // Assertions count as disabled by default, which lets null providers through until first use.
    if (!MigrationGcdmApiProvider.class.desiredAssertionStatus()) {
      probes[31] = true;
      disabled = true;
    } else {
      disabled = false;
      probes[32] = true;
    }
    $assertionsDisabled = disabled;
    probes[33] = true;
  }
  
  /**
   * Under assertions, the five null checks run in parameter order and the first null stops
   * construction with AssertionError; without assertions, all five providers are stored as given.
   */
  public MigrationGcdmApiProvider(Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<RxJavaCallAdapterFactory> rxAdapterProvider, Provider<RxJava2CallAdapterFactory> rxJava2AdapterProvider, Provider<GsonConverterFactory> gsonConverterProvider) {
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
    } else if (rxAdapterProvider == null) {
      probes[11] = true;
      throw new AssertionError();
    } else {
      probes[10] = true;
    }
    this.rxAdapterProvider = rxAdapterProvider;
    probes[12] = true;
    if ($assertionsDisabled) {
      probes[13] = true;
    } else if (rxJava2AdapterProvider == null) {
      probes[15] = true;
      throw new AssertionError();
    } else {
      probes[14] = true;
    }
    this.rxJava2AdapterProvider = rxJava2AdapterProvider;
    probes[16] = true;
    if ($assertionsDisabled) {
      probes[17] = true;
    } else if (gsonConverterProvider == null) {
      probes[19] = true;
      throw new AssertionError();
    } else {
      probes[18] = true;
    }
    this.gsonConverterProvider = gsonConverterProvider;
    probes[20] = true;
  }
  
  /**
   * Untyped Factory entry point; it returns the same object as provideMigrationGcdmApi.
   */
  @Override
  public Object get() {
    boolean[] probes = RevertCoverage();
    IMigrationGcdmApi api = provideMigrationGcdmApi();
    probes[30] = true;
    return api;
  }
  
  /**
   * Calls the five providers in field order on each call, then delegates; any provider exception
   * propagates and skips the remaining providers.
   */
  public IMigrationGcdmApi provideMigrationGcdmApi()
  {
    boolean[] probes = RevertCoverage();
    probes[21] = true;
    String baseUrl = this.baseUrlProvider.get();
    probes[22] = true;
    OkHttpClient client = this.clientProvider.get();
    probes[23] = true;
    RxJavaCallAdapterFactory rxAdapterFactory = this.rxAdapterProvider.get();
    probes[24] = true;
    RxJava2CallAdapterFactory rxJava2AdapterFactory = this.rxJava2AdapterProvider.get();
    probes[25] = true;
    GsonConverterFactory gsonConverterFactory = this.gsonConverterProvider.get();
    probes[26] = true;
    IMigrationGcdmApi api = ApiServiceFactories.createMigrationGcdmApi(baseUrl, client, rxAdapterFactory, rxJava2AdapterFactory, gsonConverterFactory);
    probes[27] = true;
    // A null from the factory method is reported as a NullPointerException with this message.
    IMigrationGcdmApi checkedApi = Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    probes[28] = true;
    return checkedApi;
  }
  
  /**
   * Wraps the providers in a new instance typed as Factory<IMigrationGcdmApi>; no provider is
   * called until get runs.
   */
  public static Factory<IMigrationGcdmApi> create(Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<RxJavaCallAdapterFactory> rxAdapterProvider, Provider<RxJava2CallAdapterFactory> rxJava2AdapterProvider, Provider<GsonConverterFactory> gsonConverterProvider)
  {
    boolean[] probes = RevertCoverage();
    MigrationGcdmApiProvider factory = new MigrationGcdmApiProvider(baseUrlProvider, clientProvider, rxAdapterProvider, rxJava2AdapterProvider, gsonConverterProvider);
    probes[29] = true;
    return factory;
  }
}
