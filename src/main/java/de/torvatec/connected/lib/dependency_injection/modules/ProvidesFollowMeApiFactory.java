/*
 * Stores five javax.inject.Provider references and turns them into an IFollowMeApi each time
 * provideFollowMeApi runs. It reads the base URL, the client, the RxJava adapter factory, the
 * RxJava2 adapter factory and the Gson converter factory in that order, and passes them straight
 * to ApiServiceFactories.createFollowMeApi. With assertions enabled for this class, the
 * constructor throws AssertionError on the first null provider; otherwise nulls are stored and
 * fail later. get() delegates to provideFollowMeApi, and create() builds a fresh factory on each
 * call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.follow_me.IFollowMeApi;
import javax.inject.Provider;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Supplies an IFollowMeApi from a base URL, an okhttp3.OkHttpClient, and both an RxJava and an RxJava2 call adapter
 * factory together with a Gson converter factory. The value is rebuilt through ApiServiceFactories
 * on every get().
 */
public final class ProvidesFollowMeApiFactory implements Factory {
  /**
   * Set once from desiredAssertionStatus. When it is true, the constructor stores providers
   * without any null check.
   */
  private static final boolean $assertionsDisabled;
  private final Provider<String> baseUrlProvider;
  private final Provider<okhttp3.OkHttpClient> configProvider;
  /**
   * This RxJava adapter factory and the RxJava2 one below reach createFollowMeApi side by side, as
   * its third and fourth arguments in that order.
   */
  private final Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider;
  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  static {
    boolean[] $jacocoInit = getProbes();
    boolean disabled;
    // Without -ea, desiredAssertionStatus returns false, so disabled becomes true and probe 31 is
    // recorded. With -ea, probe 32 is recorded instead.
    if (!ProvidesFollowMeApiFactory.class.desiredAssertionStatus()) {
      $jacocoInit[31] = true;
      disabled = true;
    } else {
      disabled = false;
      $jacocoInit[32] = true;
    }
    $assertionsDisabled = disabled;
    $jacocoInit[33] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = getProbes();
    IFollowMeApi iFollowMeApi = provideFollowMeApi();
    $jacocoInit[30] = true;
    return iFollowMeApi;
  }

  public ProvidesFollowMeApiFactory(
      Provider<String> baseUrlProvider,
      Provider<okhttp3.OkHttpClient> configProvider,
      Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    boolean[] $jacocoInit = getProbes();
    $jacocoInit[0] = true;
    // With assertions on, a null baseUrlProvider throws AssertionError here, before any field has
    // been assigned.
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (baseUrlProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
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
    // With assertions off, a null provider is stored here as is. The NullPointerException then
    // appears only when provideFollowMeApi calls get() on it.
    this.configProvider = configProvider;
    $jacocoInit[8] = true;
    if ($assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (rxJavaCallAdapterFactoryProvider == null) {
      AssertionError assertionError3 = new AssertionError();
      $jacocoInit[11] = true;
      throw assertionError3;
    } else {
      $jacocoInit[10] = true;
    }
    this.rxJavaCallAdapterFactoryProvider = rxJavaCallAdapterFactoryProvider;
    $jacocoInit[12] = true;
    // Checks keep parameter order. For example, with assertions on and only
    // rxJava2CallAdapterFactoryProvider null, the first three providers pass and are assigned,
    // then this check throws.
    if ($assertionsDisabled) {
      $jacocoInit[13] = true;
    } else if (rxJava2CallAdapterFactoryProvider == null) {
      AssertionError assertionError4 = new AssertionError();
      $jacocoInit[15] = true;
      throw assertionError4;
    } else {
      $jacocoInit[14] = true;
    }
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    $jacocoInit[16] = true;
    if ($assertionsDisabled) {
      $jacocoInit[17] = true;
    } else if (gsonConverterFactoryProvider == null) {
      AssertionError assertionError5 = new AssertionError();
      $jacocoInit[19] = true;
      throw assertionError5;
    } else {
      $jacocoInit[18] = true;
    }
    // After this last assignment, probe 20 marks a fully built factory.
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    $jacocoInit[20] = true;
  }

  public IFollowMeApi provideFollowMeApi() {
    boolean[] $jacocoInit = getProbes();
    $jacocoInit[21] = true;
    // Each provider is read exactly once per call, and a new set of values is fetched every time.
    String baseUrl = this.baseUrlProvider.get();
    $jacocoInit[22] = true;
    okhttp3.OkHttpClient client = this.configProvider.get();
    $jacocoInit[23] = true;
    RxJavaCallAdapterFactory rxJavaCallAdapterFactory = this.rxJavaCallAdapterFactoryProvider.get();
    $jacocoInit[24] = true;
    RxJava2CallAdapterFactory rxJava2CallAdapterFactory = this.rxJava2CallAdapterFactoryProvider.get();
    $jacocoInit[25] = true;
    GsonConverterFactory gsonConverterFactory = this.gsonConverterFactoryProvider.get();
    $jacocoInit[26] = true;
    // The argument order must line up with createFollowMeApi's parameters. The two adapter
    // factories have different types, so swapping them would not compile.
    IFollowMeApi followMeApi = ApiServiceFactories.createFollowMeApi(baseUrl, client, rxJavaCallAdapterFactory, rxJava2CallAdapterFactory, gsonConverterFactory);
    $jacocoInit[27] = true;
    // A null IFollowMeApi is turned into a NullPointerException carrying this message.
    IFollowMeApi checkedFollowMeApi = Preconditions.checkNotNull(followMeApi, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[28] = true;
    return checkedFollowMeApi;
  }

  public static Factory<IFollowMeApi> create(
      Provider<String> baseUrlProvider,
      Provider<okhttp3.OkHttpClient> configProvider,
      Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    boolean[] $jacocoInit = getProbes();
    // No instance is cached, so each create() returns a distinct factory bound to the providers
    // passed in.
    ProvidesFollowMeApiFactory providesFollowMeApiFactory = new ProvidesFollowMeApiFactory(baseUrlProvider, configProvider, rxJavaCallAdapterFactoryProvider, rxJava2CallAdapterFactoryProvider, gsonConverterFactoryProvider);
    $jacocoInit[29] = true;
    return providesFollowMeApiFactory;
  }

   /**
    * This field has no initializer, so the array set during the static block is kept rather than
    * reset.
    */
   private static transient boolean[] $jacocoData;

   // Lazily fetches the JaCoCo offline coverage probes of this class.
   private static boolean[] getProbes() {
      boolean[] data = $jacocoData;
      if (data != null) {
         return data;
      }
      // The count 34 covers indices 0 through 33. The static block sets the last three.
      boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-1091210290441158942L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesFollowMeApiFactory", 34);
      $jacocoData = probes;
      return probes;
   }
}
