/*
 * Builds the IGooglePlacesApi service for the dependency graph. It holds five providers, set by
 * the constructor or by create(): a base URL String, an OkHttpClient, RxJava and RxJava2 call
 * adapter factories and a GsonConverterFactory. get() forwards to providePlacesApi(), which reads
 * every provider and hands the values to ApiServiceFactories.createGooglePlacesApi. The inputs
 * have the same types as those of GcdmApiFactory, so one set of providers can feed both factories.
 * A null result becomes a NullPointerException via Preconditions.checkNotNull.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.google_places.IGooglePlacesApi;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.jacoco.agent.rt.internal.Offline;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GooglePlacesApiFactory implements Factory<IGooglePlacesApi> {
  private static transient boolean[] $jacocoData;

  /**
   * Fixed at class load from desiredAssertionStatus; when true, the constructor stores null
   * providers without complaint.
   */
  private static final boolean $assertionsDisabled;

  /**
   * The only String input, passed first to createGooglePlacesApi.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> retrofitProvider;

  private final Provider<RxJavaCallAdapterFactory> rxJavaAdapterProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2AdapterProvider;

  private final Provider<GsonConverterFactory> gsonConverterProvider;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean assertionsDisabled;
    // Probe 31 records that assertions are disabled for this class and probe 32 that they are
    // enabled; probe 33 marks the end of the static block.
    if (!GooglePlacesApiFactory.class.desiredAssertionStatus()) {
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
   * Each provider is checked against null only under enabled assertions, which throws
   * AssertionError; otherwise a null is kept and surfaces as a NullPointerException the first time
   * providePlacesApi reads it.
   */
  public GooglePlacesApiFactory(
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
   * Thin Dagger entry point: all work and every failure come from providePlacesApi, and probe 30
   * is set only after it returns.
   */
  @Override
  public IGooglePlacesApi get() {
    boolean[] $jacocoInit = $jacocoInit();
    IGooglePlacesApi providePlacesApi = providePlacesApi();
    $jacocoInit[30] = true;
    return providePlacesApi;
  }

  /**
   * The five provider reads run in the order of createGooglePlacesApi's parameters, with one probe
   * after each. A throw partway leaves the probes of later steps unset, so the failing step shows
   * in coverage data.
   */
  public IGooglePlacesApi providePlacesApi() {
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
    // The module method called here is createGooglePlacesApi, and its result is what this
    // factory returns as the IGooglePlacesApi.
    IGooglePlacesApi createAutoNaviPlacesApi =
        ApiServiceFactories.createGooglePlacesApi(str, keyStore2, rxJavaCallAdapterFactory,
            rxJava2CallAdapterFactory, gsonConverterFactory);
    $jacocoInit[27] = true;
    // A null from createGooglePlacesApi throws here with the message shown, so callers never
    // receive a null IGooglePlacesApi from this factory.
    IGooglePlacesApi iGooglePlacesApi = Preconditions.checkNotNull(
        createAutoNaviPlacesApi, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[28] = true;
    return iGooglePlacesApi;
  }

  /**
   * Returns a new factory per call, unlike the shared instance of a factory without inputs; the
   * arguments go straight to the constructor in the same order.
   */
  public static Factory<IGooglePlacesApi> create(
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> retrofitProvider,
      Provider<RxJavaCallAdapterFactory> rxJavaAdapterProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2AdapterProvider,
      Provider<GsonConverterFactory> gsonConverterProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    GooglePlacesApiFactory googlePlacesApiFactory =
        new GooglePlacesApiFactory(baseUrlProvider, retrofitProvider, rxJavaAdapterProvider,
            rxJava2AdapterProvider, gsonConverterProvider);
    $jacocoInit[29] = true;
    return googlePlacesApiFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr == null) {
      // 34 slots, matching probe indices 0 through 33.
      zArr = Offline.getProbes(-8213339382689381066L,
          "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesGooglePlacesApiFactory",
          34);
      $jacocoData = zArr;
    }
    return zArr;
  }
}
