/*
 * Wraps a Gson instance in a Retrofit converter factory for the graph. The constructor or create()
 * keeps gsonProvider, get() forwards to provideConverterFactory(), and that method hands the
 * fetched Gson to ApiServiceFactories.createGsonConverterFactory. gsonProvider has the same type
 * that GsonFactory supplies, so the two factories can be chained.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import javax.inject.Provider;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.jacoco.agent.rt.internal.Offline;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for the Retrofit GsonConverterFactory, built from the Gson that gsonProvider
 * supplies.
 */
public final class GsonConverterFactoryProvider implements Factory<GsonConverterFactory> {
  private static transient boolean[] $jacocoData;

  /**
   * Set once from desiredAssertionStatus at class load; when true, the constructor accepts a null
   * gsonProvider.
   */
  private static final boolean $assertionsDisabled;

  private final Provider<Gson> gsonProvider;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean assertionsDisabled;
    // Probe 10 marks assertions disabled for this class, probe 11 enabled.
    if (!GsonConverterFactoryProvider.class.desiredAssertionStatus()) {
      $jacocoInit[10] = true;
      assertionsDisabled = true;
    } else {
      assertionsDisabled = false;
      $jacocoInit[11] = true;
    }
    $assertionsDisabled = assertionsDisabled;
    $jacocoInit[12] = true;
  }

  /**
   * A null gsonProvider throws AssertionError here only with assertions enabled; otherwise it is
   * stored and fails later, in provideConverterFactory.
   */
  public GsonConverterFactoryProvider(Provider<Gson> gsonProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    if (!$assertionsDisabled) {
      if (gsonProvider != null) {
        $jacocoInit[2] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        $jacocoInit[3] = true;
        throw assertionError;
      }
    } else {
      $jacocoInit[1] = true;
    }
    this.gsonProvider = gsonProvider;
    $jacocoInit[4] = true;
  }

  /**
   * Probe 9 is set only after provideConverterFactory returns normally.
   */
  @Override
  public GsonConverterFactory get() {
    boolean[] $jacocoInit = $jacocoInit();
    GsonConverterFactory provideConverterFactory = provideConverterFactory();
    $jacocoInit[9] = true;
    return provideConverterFactory;
  }

  /**
   * Fetches Gson and builds a new converter factory on every call, with nothing cached. A null
   * result throws a NullPointerException.
   */
  public GsonConverterFactory provideConverterFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[5] = true;
    // No probe sits between this fetch and the createGsonConverterFactory call, so a throw from
    // either leaves probe 6 unset.
    Gson gson = this.gsonProvider.get();
    GsonConverterFactory createGsonConverterFactory = ApiServiceFactories.createGsonConverterFactory(
        gson);
    $jacocoInit[6] = true;
    GsonConverterFactory gsonConverterFactory =
        Preconditions.checkNotNull(createGsonConverterFactory,
            "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[7] = true;
    return gsonConverterFactory;
  }

  /**
   * Returns a new factory per call around the given provider.
   */
  public static Factory<GsonConverterFactory> create(Provider<Gson> gsonProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    GsonConverterFactoryProvider gsonConverterFactoryProvider = new GsonConverterFactoryProvider(
        gsonProvider);
    $jacocoInit[8] = true;
    return gsonConverterFactoryProvider;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr == null) {
      // 13 slots cover the probe indices 0 through 12.
      zArr = Offline.getProbes(-4447591475503943751L,
          "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesGsonConverterFactoryFactory",
          13);
      $jacocoData = zArr;
    }
    return zArr;
  }
}
