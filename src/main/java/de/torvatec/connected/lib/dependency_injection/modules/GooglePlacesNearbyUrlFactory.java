/*
 * Supplies a search URL String to Dagger through ApiUrlsModule.getGooglePlacesSearchUrl, fed with
 * Resources from a stored Provider. get() forwards to provideGooglePlacesNearbyUrl, which fetches
 * Resources on each call and rejects a null result with a NullPointerException. The constructor
 * stops null arguments with an AssertionError only when assertions are enabled for the class. A
 * shared, lazily fetched array of JaCoCo coverage probes is marked throughout.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GooglePlacesNearbyUrlFactory implements Factory<String> {
  private final ApiUrlsModule module;

  private final Provider<Resources> resources;

  /**
   * Each parameter is checked and then assigned, module first. With assertions disabled, neither
   * is checked.
   */
  public GooglePlacesNearbyUrlFactory(ApiUrlsModule module, Provider<Resources> resources) {
    
boolean[] $jacocoInit = probes();
    
$jacocoInit[0] = true;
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
    // This check for resources is reached only when assertions are on; otherwise a null Provider
    // is stored.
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
    String s = provideGooglePlacesNearbyUrl();
    $jacocoInit[13] = true;
    return s;
  }

  /**
   * The module method getGooglePlacesSearchUrl is the one that supplies this URL. Its result is
   * not cached, so every call asks again.
   */
  public String provideGooglePlacesNearbyUrl() {
    
boolean[] $jacocoInit = probes();
    $jacocoInit[9] = true;
    String url = module.getGooglePlacesSearchUrl(resources.get());
    $jacocoInit[10] = true;
    // Throws a NullPointerException with this message when the module gives back null.
    String str = Preconditions.checkNotNull(url, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[11] = true;
    return str;
  }

  /**
   * Static factory that delegates to the constructor unchanged.
   */
  public static Factory<String> create(ApiUrlsModule module, Provider<Resources> resources) {
    
boolean[] $jacocoInit = probes();
    GooglePlacesNearbyUrlFactory googlePlacesNearbyUrlFactory = new GooglePlacesNearbyUrlFactory(module, resources);
    $jacocoInit[12] = true;
    return googlePlacesNearbyUrlFactory;
  }
  private static transient boolean[] $jacocoData = null;

  private static final boolean $assertionsDisabled;

  static {
    
boolean[] $jacocoInit = probes();
    boolean z;
    // With assertions disabled, z is true and $assertionsDisabled skips every null check in the
    // constructor.
    if (!GooglePlacesNearbyUrlFactory.class.desiredAssertionStatus()) {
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
   * Lazily loads the 17-entry probe array, covering indices 0 to 16, and keeps it in the static
   * field.
   */
  private static boolean[] probes() {
    
boolean[] $jacocoData = GooglePlacesNearbyUrlFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-6715752495878998139L, "de/torvatec/connected/lib/dependency_injection/modules/ApiUrlsModule_ProvidesGooglePlacesNearbyUrlFactory", 17);
      GooglePlacesNearbyUrlFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
