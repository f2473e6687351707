/*
 * Builds the IGcdmApi service for the dependency graph from five injected providers: a base URL
 * String, an OkHttpClient, RxJava and RxJava2 call adapter factories, and a Gson converter
 * factory. The constructor, or the static create(), stores the providers. get() forwards to
 * provideGcdmApi(), which pulls one value from each provider and passes them to
 * ApiServiceFactories.createGcdmApi. A null from that call becomes a NullPointerException through
 * Preconditions.checkNotNull, and JaCoCo offline probes mark each step reached.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.gcdm.IGcdmApi;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.jacoco.agent.rt.internal.Offline;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GcdmApiFactory implements Factory<IGcdmApi> {
  private static transient boolean[] $jacocoData;

  /**
   * True when this class runs without assertions enabled, for example on a JVM started without
   * -ea; the constructor then skips all five null checks.
   */
  private static final boolean $assertionsDisabled;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> retrofitProvider;

  private final Provider<RxJavaCallAdapterFactory> rxJavaAdapterProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2AdapterProvider;

  private final Provider<GsonConverterFactory> gsonConverterProvider;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean assertionsDisabled;
    // desiredAssertionStatus is read once at class load, so enabling assertions afterwards does
    // not change this final flag; probe 31 marks the disabled branch and probe 32 the enabled one.
    if (!GcdmApiFactory.class.desiredAssertionStatus()) {
      $jacocoInit[31] = true;
      assertionsDisabled = true;
    } else {
      assertionsDisabled = false;
      $jacocoInit[32] = true;
    }
    $assertionsDisabled = assertionsDisabled;
    $jacocoInit[33] = true;
  }

  /**
   * With assertions on, a null provider throws AssertionError before any later field is set; with
   * them off, the null is stored and fails only when provideGcdmApi calls get() on it.
   */
  public GcdmApiFactory(
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> retrofitProvider,
      Provider<RxJavaCallAdapterFactory> rxJavaAdapterProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2AdapterProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    if (!$assertionsDisabled) {
      if (baseUrlProvider != null) {
        $jacocoInit[2] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        $jacocoInit[3] = true;
        throw assertionError;
      }
    } else {
      $jacocoInit[1] = true;
    }
    this.baseUrlProvider = baseUrlProvider;
    $jacocoInit[4] = true;
    if (!$assertionsDisabled) {
      if (retrofitProvider != null) {
        $jacocoInit[6] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        $jacocoInit[7] = true;
        throw assertionError;
      }
    } else {
      $jacocoInit[5] = true;
    }
    this.retrofitProvider = retrofitProvider;
    $jacocoInit[8] = true;
    if (!$assertionsDisabled) {
      if (rxJavaAdapterProvider != null) {
        $jacocoInit[10] = true;
      } else {
        AssertionError assertionError2 = new AssertionError();
        $jacocoInit[11] = true;
        throw assertionError2;
      }
    } else {
      $jacocoInit[9] = true;
    }
    this.rxJavaAdapterProvider = rxJavaAdapterProvider;
    $jacocoInit[12] = true;
    if (!$assertionsDisabled) {
      if (rxJava2AdapterProvider != null) {
        $jacocoInit[14] = true;
      } else {
        AssertionError assertionError3 = new AssertionError();
        $jacocoInit[15] = true;
        throw assertionError3;
      }
    } else {
      $jacocoInit[13] = true;
    }
    this.rxJava2AdapterProvider = rxJava2AdapterProvider;
    $jacocoInit[16] = true;
    if (!$assertionsDisabled) {
      if (gsonConverterProvider != null) {
        $jacocoInit[18] = true;
      } else {
        AssertionError assertionError4 = new AssertionError();
        $jacocoInit[19] = true;
        throw assertionError4;
      }
    } else {
      $jacocoInit[17] = true;
    }
    this.gsonConverterProvider = gsonConverterProvider;
    $jacocoInit[20] = true;
  }

  /**
   * Nothing is cached between calls, so every get() repeats all five provider lookups and a new
   * createGcdmApi call.
   */
  @Override
  public IGcdmApi get() {
    boolean[] $jacocoInit = $jacocoInit();
    IGcdmApi provideGcdmApi = provideGcdmApi();
    $jacocoInit[30] = true;
    return provideGcdmApi;
  }

  /**
   * Values are fetched in createGcdmApi's parameter order; if a provider throws, later providers
   * are not asked and the probes for the remaining steps stay unset.
   */
  public IGcdmApi provideGcdmApi() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[21] = true;
    String str = this.baseUrlProvider.get();
    $jacocoInit[22] = true;
    OkHttpClient keyStore2 = this.retrofitProvider.get();
    $jacocoInit[23] = true;
    RxJavaCallAdapterFactory rxJavaCallAdapterFactory = this.rxJavaAdapterProvider.get();
    $jacocoInit[24] = true;
    RxJava2CallAdapterFactory rxJava2CallAdapterFactory = this.rxJava2AdapterProvider.get();
    $jacocoInit[25] = true;
    GsonConverterFactory gsonConverterFactory = this.gsonConverterProvider.get();
    $jacocoInit[26] = true;
    IGcdmApi createGcdmApi = ApiServiceFactories.createGcdmApi(str, keyStore2,
        rxJavaCallAdapterFactory, rxJava2CallAdapterFactory, gsonConverterFactory);
    $jacocoInit[27] = true;
    // Probe 28 is set only when createGcdmApi returned a non-null API.
    IGcdmApi iGcdmApi = Preconditions.checkNotNull(createGcdmApi,
        "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[28] = true;
    return iGcdmApi;
  }

  /**
   * Adds nothing beyond the constructor, so the same assertion-dependent null checks apply to the
   * providers passed here.
   */
  public static Factory<IGcdmApi> create(
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> retrofitProvider,
      Provider<RxJavaCallAdapterFactory> rxJavaAdapterProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2AdapterProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    GcdmApiFactory gcdmApiFactory =
        new GcdmApiFactory(baseUrlProvider, retrofitProvider, rxJavaAdapterProvider,
            rxJava2AdapterProvider, gsonConverterProvider);
    $jacocoInit[29] = true;
    return gcdmApiFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr == null) {
      // 34 slots cover the probe indices 0 through 33 used across this class.
      zArr = Offline.getProbes(-4549342163829918987L,
          "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesGcdmApiFactory",
          34);
      $jacocoData = zArr;
    }
    return zArr;
  }
}
