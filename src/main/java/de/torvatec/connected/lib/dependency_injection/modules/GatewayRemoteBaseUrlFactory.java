/*
 * Supplies the gateway base URL as a String for Dagger. Each get() calls
 * provideGatewayRemoteBaseUrl, which takes Resources from the stored Provider and passes them to
 * ApiUrlsModule.getFullGatewayUrl. A null result becomes a NullPointerException rather than a
 * returned value. Null constructor arguments raise an AssertionError only when assertions are
 * enabled. JaCoCo coverage probes from one cached static array are marked along the way.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GatewayRemoteBaseUrlFactory implements Factory<String> {
  private final ApiUrlsModule module;

  private final Provider<Resources> resources;

  /**
   * Checks module and then resources. Each check runs only when assertions are enabled for this
   * class.
   */
  public GatewayRemoteBaseUrlFactory(ApiUrlsModule module, Provider<Resources> resources) {
    
boolean[] $jacocoInit = probes();
    
$jacocoInit[0] = true;
    // With assertions disabled a null module is stored unchecked and fails only when
    // provideGatewayRemoteBaseUrl calls it.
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
    String s = provideGatewayRemoteBaseUrl();
    $jacocoInit[13] = true;
    return s;
  }

  /**
   * Resources are fetched from the Provider on every call, and the URL is rebuilt each time
   * because nothing is cached.
   */
  public String provideGatewayRemoteBaseUrl() {
    
boolean[] $jacocoInit = probes();
    $jacocoInit[9] = true;
    String url = module.getFullGatewayUrl(resources.get());
    $jacocoInit[10] = true;
    // Throws a NullPointerException with this message if getFullGatewayUrl returned null.
    String str = Preconditions.checkNotNull(url, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[11] = true;
    return str;
  }

  /**
   * Same as the constructor, including its assertion-guarded checks.
   */
  public static Factory<String> create(ApiUrlsModule module, Provider<Resources> resources) {
    
boolean[] $jacocoInit = probes();
    GatewayRemoteBaseUrlFactory gatewayRemoteBaseUrlFactory = new GatewayRemoteBaseUrlFactory(module, resources);
    $jacocoInit[12] = true;
    return gatewayRemoteBaseUrlFactory;
  }
  private static transient boolean[] $jacocoData = null;

  private static final boolean $assertionsDisabled;

  static {
    
boolean[] $jacocoInit = probes();
    boolean z;
    // The result is true unless assertions are enabled for this class.
    if (!GatewayRemoteBaseUrlFactory.class.desiredAssertionStatus()) {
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
   * Loads the 17-entry probe array (indices 0 to 16) on first use and caches it for every later
   * call.
   */
  private static boolean[] probes() {
    
boolean[] $jacocoData = GatewayRemoteBaseUrlFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-2202123319436541244L, "de/torvatec/connected/lib/dependency_injection/modules/ApiUrlsModule_ProvidesGatewayRemoteBaseUrlFactory", 17);
      GatewayRemoteBaseUrlFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
