/*
 * Produces the base URL String that ApiUrlsModule.getGcdmApiBaseUrl derives from Android
 * Resources, for use by Dagger. The module and the Resources Provider are kept from construction.
 * Each get() runs provideGcdmApiBaseUrl, which fetches Resources, asks the module for the URL and
 * rejects null with a NullPointerException. The constructor's null checks throw AssertionError,
 * and only when assertions are enabled.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GcdmApiBaseUrlFactory implements Factory<String> {
  private final ApiUrlsModule module;

  private final Provider<Resources> resources;

  /**
   * Validates module first and resources second; when assertions are disabled, both are stored
   * without any check.
   */
  public GcdmApiBaseUrlFactory(ApiUrlsModule module, Provider<Resources> resources) {
    
boolean[] $jacocoInit = probes();
    
$jacocoInit[0] = true;
    // The else-if means the null test is reached only when $assertionsDisabled is false.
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
    String s = provideGcdmApiBaseUrl();
    $jacocoInit[13] = true;
    return s;
  }

  /**
   * Each call fetches Resources again and asks the module for a fresh URL; no value is kept
   * between calls.
   */
  public String provideGcdmApiBaseUrl() {
    
boolean[] $jacocoInit = probes();
    $jacocoInit[9] = true;
    String url = module.getGcdmApiBaseUrl(resources.get());
    $jacocoInit[10] = true;
    // A null URL from getGcdmApiBaseUrl ends here with a NullPointerException carrying this
    // message.
    String str = Preconditions.checkNotNull(url, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[11] = true;
    return str;
  }

  /**
   * Thin static wrapper around the constructor that returns the Factory interface.
   */
  public static Factory<String> create(ApiUrlsModule module, Provider<Resources> resources) {
    
boolean[] $jacocoInit = probes();
    GcdmApiBaseUrlFactory gcdmApiBaseUrlFactory = new GcdmApiBaseUrlFactory(module, resources);
    $jacocoInit[12] = true;
    return gcdmApiBaseUrlFactory;
  }
  private static transient boolean[] $jacocoData = null;

  private static final boolean $assertionsDisabled;

  static {
    
boolean[] $jacocoInit = probes();
    boolean z;
    // With assertions disabled, which is the default, z becomes true and the constructor checks
    // are skipped.
    if (!GcdmApiBaseUrlFactory.class.desiredAssertionStatus()) {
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
   * The probe array is looked up once, stored in the static field and reused. Its 17 entries match
   * indices 0 to 16.
   */
  private static boolean[] probes() {
    
boolean[] $jacocoData = GcdmApiBaseUrlFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-6489206010824091647L, "de/torvatec/connected/lib/dependency_injection/modules/ApiUrlsModule_ProvidesGcdmApiBaseUrlFactory", 17);
      GcdmApiBaseUrlFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
