/*
 * Gives Dagger the migration base URL as a String. ApiUrlsModule.getGcdmApiMigrationBaseUrl
 * derives it from the Resources supplied by a stored Provider. get() only forwards to
 * provideGcdmApiMigrationBaseUrl, which turns a null URL into a NullPointerException. Arguments
 * passed to the constructor are checked for null only when assertions are enabled, and the failure
 * is an AssertionError. Each step sets a flag in a shared, lazily loaded array of JaCoCo coverage
 * probes.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GcdmApiMigrationBaseUrlFactory implements Factory<String> {
  private final ApiUrlsModule module;

  private final Provider<Resources> resources;

  /**
   * The two checks run in parameter order, so with assertions on, a null module is reported before
   * resources is looked at.
   */
  public GcdmApiMigrationBaseUrlFactory(ApiUrlsModule module, Provider<Resources> resources) {
    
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
    // If assertions are disabled a null resources Provider is kept, and
    // provideGcdmApiMigrationBaseUrl later fails when it calls resources.get().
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
    String s = provideGcdmApiMigrationBaseUrl();
    $jacocoInit[13] = true;
    return s;
  }

  /**
   * Builds the URL anew on every call from freshly fetched Resources; callers that need one shared
   * value must store it themselves.
   */
  public String provideGcdmApiMigrationBaseUrl() {
    
boolean[] $jacocoInit = probes();
    $jacocoInit[9] = true;
    String url = module.getGcdmApiMigrationBaseUrl(resources.get());
    $jacocoInit[10] = true;
    // Dagger's checkNotNull throws a NullPointerException with this text if the module returned
    // null; otherwise it passes the URL through.
    String str = Preconditions.checkNotNull(url, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[11] = true;
    return str;
  }

  /**
   * Creates the factory through the constructor, so the same checks apply.
   */
  public static Factory<String> create(ApiUrlsModule module, Provider<Resources> resources) {
    
boolean[] $jacocoInit = probes();
    GcdmApiMigrationBaseUrlFactory gcdmApiMigrationBaseUrlFactory = new GcdmApiMigrationBaseUrlFactory(module, resources);
    $jacocoInit[12] = true;
    return gcdmApiMigrationBaseUrlFactory;
  }
  private static transient boolean[] $jacocoData = null;

  private static final boolean $assertionsDisabled;

  static {
    
boolean[] $jacocoInit = probes();
    boolean z;
    // z is true, and the checks are skipped, unless assertions were enabled for this class.
    if (!GcdmApiMigrationBaseUrlFactory.class.desiredAssertionStatus()) {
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
   * Fetches the probe array on first use and caches it. Its size of 17 matches the highest index
   * used here, 16.
   */
  private static boolean[] probes() {
    
boolean[] $jacocoData = GcdmApiMigrationBaseUrlFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(395101309022010738L, "de/torvatec/connected/lib/dependency_injection/modules/ApiUrlsModule_ProvidesGcdmApiMigrationBaseUrlFactory", 17);
      GcdmApiMigrationBaseUrlFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
