/*
 * Supplies a Gson to the dependency graph. The constructor or create() stores a UserRoleSerializer
 * provider and a String provider, get() forwards to provideGson(), and that method reads both and
 * passes them on. The Gson it returns has the type that GsonConverterFactoryProvider takes as
 * input. A null from createGson becomes a NullPointerException.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import javax.inject.Provider;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.vehicle_mapping.models.UserRoleSerializer;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Dagger factory for Gson, built from a UserRoleSerializer and a String through
 * ApiServiceFactories.createGson.
 */
public final class GsonFactory implements Factory<Gson> {
  private static transient boolean[] $jacocoData;

  private static final boolean $assertionsDisabled;

  /**
   * Read first in provideGson; its value becomes createGson's first argument.
   */
  private final Provider<UserRoleSerializer> vehicleMappingProvider;

  /**
   * Read second, inside the createGson argument list.
   */
  private final Provider<String> stringProvider;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean assertionsDisabled;
    if (!GsonFactory.class.desiredAssertionStatus()) {
      $jacocoInit[14] = true;
      assertionsDisabled = true;
    } else {
      assertionsDisabled = false;
      $jacocoInit[15] = true;
    }
    $assertionsDisabled = assertionsDisabled;
    $jacocoInit[16] = true;
  }

  /**
   * Both null checks run only with assertions enabled and throw AssertionError; with assertions
   * off, a null provider is kept and fails in provideGson.
   */
  public GsonFactory(Provider<UserRoleSerializer> vehicleMappingProvider,
      Provider<String> stringProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    if (!$assertionsDisabled) {
      if (vehicleMappingProvider != null) {
        $jacocoInit[2] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        $jacocoInit[3] = true;
        throw assertionError;
      }
    } else {
      $jacocoInit[1] = true;
    }
    this.vehicleMappingProvider = vehicleMappingProvider;
    $jacocoInit[4] = true;
    if (!$assertionsDisabled) {
      if (stringProvider != null) {
        $jacocoInit[6] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        $jacocoInit[7] = true;
        throw assertionError;
      }
    } else {
      $jacocoInit[5] = true;
    }
    this.stringProvider = stringProvider;
    $jacocoInit[8] = true;
  }

  /**
   * Forwards without caching, so every call reads both providers and calls createGson again.
   */
  @Override
  public Gson get() {
    boolean[] $jacocoInit = $jacocoInit();
    Gson provideGson = provideGson();
    $jacocoInit[13] = true;
    return provideGson;
  }

  public Gson provideGson() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[9] = true;
    // The serializer is fetched before the String. No probe sits between these reads and the
    // createGson call, so a throw from any of them leaves probe 10 unset.
    UserRoleSerializer userRoleSerializer = this.vehicleMappingProvider.get();
    Gson createGson = ApiServiceFactories.createGson(userRoleSerializer, this.stringProvider.get());
    $jacocoInit[10] = true;
    Gson gson = Preconditions.checkNotNull(createGson,
        "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[11] = true;
    return gson;
  }

  public static Factory<Gson> create(Provider<UserRoleSerializer> vehicleMappingProvider,
      Provider<String> stringProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    GsonFactory gsonFactory = new GsonFactory(vehicleMappingProvider, stringProvider);
    $jacocoInit[12] = true;
    return gsonFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr == null) {
      // 17 slots match the probe indices 0 through 16.
      zArr = Offline.getProbes(2552038191904005857L,
          "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesGsonFactory", 17);
      $jacocoData = zArr;
    }
    return zArr;
  }
}
