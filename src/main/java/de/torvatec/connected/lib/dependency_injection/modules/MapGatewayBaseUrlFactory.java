/*
 * Returns the map gateway base URL String to Dagger. On each get(), provideMapGatewayBaseUrl takes
 * Resources from the stored Provider and asks ApiUrlsModule.getMapGatewayApiBaseUrl for the URL. A
 * null URL surfaces as a NullPointerException, never as a returned null. Constructor arguments are
 * null-checked with AssertionError only when assertions are enabled. Each step marks a probe in
 * one shared, cached array of JaCoCo coverage probes.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapGatewayBaseUrlFactory implements Factory<String> {
  private final ApiUrlsModule module;

  private final Provider<Resources> resources;

  /**
   * Stores module and resources after their checks, which run in that order and only when
   * assertions are enabled.
   */
  public MapGatewayBaseUrlFactory(ApiUrlsModule module, Provider<Resources> resources) {
    
boolean[] $jacocoInit = probes();
    
$jacocoInit[0] = true;
    // When $assertionsDisabled is true, only the probe is marked and a null module passes through
    // unchecked.
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (module == null) {
      AssertionError $jacocoData = new AssertionError();
      $jacocoInit[3] = true;
      throw $jacocoData;
    } else {
      $jacocoInit[2] = true;
    }
    this.module = module;
    $jacocoInit[4] = true;
    if ($assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (resources == null) {
      AssertionError $jacocoData = new AssertionError();
      $jacocoInit[7] = true;
      throw $jacocoData;
    } else {
      $jacocoInit[6] = true;
    }
    this.resources = resources;
    $jacocoInit[8] = true;
  }

  @Override
  public String get() {
    
boolean[] $jacocoInit = probes();
    String s = provideMapGatewayBaseUrl();
    $jacocoInit[13] = true;
    return s;
  }

  /**
   * Resources are fetched and the URL is computed on every call; this factory does not memoize.
   */
  public String provideMapGatewayBaseUrl() {
    
boolean[] $jacocoInit = probes();
    $jacocoInit[9] = true;
    String url = module.getMapGatewayApiBaseUrl(resources.get());
    $jacocoInit[10] = true;
    // A null from getMapGatewayApiBaseUrl is turned into a NullPointerException carrying this
    // message.
    String str = Preconditions.checkNotNull(url, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[11] = true;
    return str;
  }

  /**
   * Equivalent to new MapGatewayBaseUrlFactory(module, resources).
   */
  public static Factory<String> create(ApiUrlsModule module, Provider<Resources> resources) {
    
boolean[] $jacocoInit = probes();
    MapGatewayBaseUrlFactory mapGatewayBaseUrlFactory = new MapGatewayBaseUrlFactory(module, resources);
    $jacocoInit[12] = true;
    return mapGatewayBaseUrlFactory;
  }
  private static transient boolean[] $jacocoData = null;

  private static final boolean $assertionsDisabled;

  static {
    
boolean[] $jacocoInit = probes();
    boolean z;
    // The flag is inverted here: z is true exactly when assertions are off for this class.
    if (!MapGatewayBaseUrlFactory.class.desiredAssertionStatus()) {
      $jacocoInit[14] = true;
      z = true;
    } else {
      z = false;
      $jacocoInit[15] = true;
    }
    $assertionsDisabled = z;
    $jacocoInit[16] = true;
  }

  /**
   * The first call loads the 17 probes (indices 0 to 16) from the agent, and every later call
   * returns the cached array.
   */
  private static boolean[] probes() {
    
boolean[] $jacocoData = MapGatewayBaseUrlFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(3396894139052935032L, "de/torvatec/connected/lib/dependency_injection/modules/ApiUrlsModule_ProvidesMapGatewayBaseUrlFactory", 17);
      MapGatewayBaseUrlFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
