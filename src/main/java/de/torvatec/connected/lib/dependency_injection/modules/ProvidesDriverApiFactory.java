/*
 * Holds four javax.inject.Provider references. On each provideDriverApi call it reads them in a
 * fixed order and passes the values to ApiServiceFactories.createDriverApi: base URL, client,
 * RxJava2 adapter factory, Gson converter factory. The constructor checks each provider for null
 * only when assertions are enabled for this class, as decided once in the static block. get()
 * forwards to provideDriverApi, and create() wraps the given providers in a new factory per call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.driver.IDriverApi;
import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Supplies an IDriverApi built from a base URL, an okhttp3.OkHttpClient and two Retrofit factories. The value is
 * rebuilt through ApiServiceFactories on every get(), and nothing is cached here.
 */
public final class ProvidesDriverApiFactory implements Factory {
  /**
   * Computed once at class initialization from desiredAssertionStatus. When it is true, every null
   * check in the constructor is skipped.
   */
  private static final boolean $assertionsDisabled;
  /**
   * Read again on each provideDriverApi call, so whatever string this provider returns at that
   * moment becomes the base URL of the IDriverApi built.
   */
  private final Provider<String> baseUrlProvider;
  /**
   * Supplies the okhttp3.OkHttpClient handed to createDriverApi as its second argument.
   */
  private final Provider<okhttp3.OkHttpClient> configProvider;
  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  static {
    boolean[] $jacocoInit = getProbes();
    boolean disabled;
    // Example: when the JVM runs without -ea, desiredAssertionStatus returns false, so disabled
    // becomes true and probe 26 is set.
    if (!ProvidesDriverApiFactory.class.desiredAssertionStatus()) {
      $jacocoInit[26] = true;
      disabled = true;
    } else {
      disabled = false;
      $jacocoInit[27] = true;
    }
    $assertionsDisabled = disabled;
    $jacocoInit[28] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = getProbes();
    IDriverApi iDriverApi = provideDriverApi();
    $jacocoInit[25] = true;
    return iDriverApi;
  }

  public ProvidesDriverApiFactory(
      Provider<String> baseUrlProvider,
      Provider<okhttp3.OkHttpClient> configProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    boolean[] $jacocoInit = getProbes();
    $jacocoInit[0] = true;
    // With assertions on, a null baseUrlProvider throws AssertionError here, before any field is
    // assigned and before the later providers are checked.
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (baseUrlProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    // With assertions off, a null provider is stored unchanged. It fails with NullPointerException
    // only when provideDriverApi calls get() on it.
    this.baseUrlProvider = baseUrlProvider;
    $jacocoInit[4] = true;
    if ($assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (configProvider == null) {
      AssertionError assertionError2 = new AssertionError();
      $jacocoInit[7] = true;
      throw assertionError2;
    } else {
      $jacocoInit[6] = true;
    }
    this.configProvider = configProvider;
    $jacocoInit[8] = true;
    if ($assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (rxJava2CallAdapterFactoryProvider == null) {
      AssertionError assertionError3 = new AssertionError();
      $jacocoInit[11] = true;
      throw assertionError3;
    } else {
      $jacocoInit[10] = true;
    }
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    $jacocoInit[12] = true;
    // The Gson converter factory provider is checked last. Once it passes, all four fields are set
    // and probe 16 marks the constructor as complete.
    if ($assertionsDisabled) {
      $jacocoInit[13] = true;
    } else if (gsonConverterFactoryProvider == null) {
      AssertionError assertionError4 = new AssertionError();
      $jacocoInit[15] = true;
      throw assertionError4;
    } else {
      $jacocoInit[14] = true;
    }
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    $jacocoInit[16] = true;
  }

  public IDriverApi provideDriverApi() {
    boolean[] $jacocoInit = getProbes();
    $jacocoInit[17] = true;
    // Each provider is queried exactly once per call, in the same order its value is passed to
    // createDriverApi.
    String baseUrl = this.baseUrlProvider.get();
    $jacocoInit[18] = true;
    okhttp3.OkHttpClient client = this.configProvider.get();
    $jacocoInit[19] = true;
    RxJava2CallAdapterFactory rxJava2CallAdapterFactory = this.rxJava2CallAdapterFactoryProvider.get();
    $jacocoInit[20] = true;
    GsonConverterFactory gsonConverterFactory = this.gsonConverterFactoryProvider.get();
    $jacocoInit[21] = true;
    IDriverApi driverApi = ApiServiceFactories.createDriverApi(baseUrl, client, rxJava2CallAdapterFactory, gsonConverterFactory);
    $jacocoInit[22] = true;
    // A null IDriverApi makes checkNotNull throw NullPointerException with this message.
    IDriverApi checkedDriverApi = Preconditions.checkNotNull(driverApi, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[23] = true;
    return checkedDriverApi;
  }

  public static Factory<IDriverApi> create(
      Provider<String> baseUrlProvider,
      Provider<okhttp3.OkHttpClient> configProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    boolean[] $jacocoInit = getProbes();
    // No shared instance exists for this class. Every create() call builds a new factory around
    // the supplied providers.
    ProvidesDriverApiFactory providesDriverApiFactory =
        new ProvidesDriverApiFactory(baseUrlProvider, configProvider, rxJava2CallAdapterFactoryProvider, gsonConverterFactoryProvider);
    $jacocoInit[24] = true;
    return providesDriverApiFactory;
  }

   /**
    * This field has no initializer, so the probe array getProbes stores during the static block
    * survives class initialization.
    */
   private static transient boolean[] $jacocoData;

   // Lazily fetches the JaCoCo offline coverage probes of this class.
   private static boolean[] getProbes() {
      boolean[] data = $jacocoData;
      if (data != null) {
         return data;
      }
      // The count 29 sizes the array for indices 0 through 28. The static block uses 26 to 28.
      boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(5711907535269336198L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesDriverApiFactory", 29);
      $jacocoData = probes;
      return probes;
   }
}
