/*
 * Derives a second URL from a String supplied by another Provider rather than from Resources. Each
 * get() goes through provideMotoristApiBaseUrl, which reads the base String and passes it to
 * ApiUrlsModule.buildMapContextUrl. A null result ends in a NullPointerException from
 * Preconditions.checkNotNull. Null constructor arguments raise an AssertionError only when
 * assertions are enabled. JaCoCo coverage probes in one cached static array are marked along the
 * way.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MotoristApiBaseUrlFactory implements Factory<String> {
  private final ApiUrlsModule module;

  /**
   * Supplies the input String for buildMapContextUrl, not the final URL.
   */
  private final Provider<String> baseUrlProvider;

  /**
   * Checks module, then baseUrlProvider; with assertions disabled neither check runs.
   */
  public MotoristApiBaseUrlFactory(ApiUrlsModule module, Provider<String> baseUrlProvider) {
    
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
    // Skipped when assertions are off, so a null baseUrlProvider would fail only at
    // baseUrlProvider.get() in provideMotoristApiBaseUrl.
    if ($assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (baseUrlProvider == null) {
      AssertionError $jacocoData = new AssertionError();
      $jacocoInit[7] = true;
      throw $jacocoData;
    } else {
      $jacocoInit[6] = true;
    }
    this.baseUrlProvider = baseUrlProvider;
    $jacocoInit[8] = true;
  }

  @Override
  public String get() {
    
boolean[] $jacocoInit = probes();
    String s = provideMotoristApiBaseUrl();
    $jacocoInit[13] = true;
    return s;
  }

  /**
   * The base String is fetched from the Provider on each call and rebuilt into a URL every time.
   */
  public String provideMotoristApiBaseUrl() {
    
boolean[] $jacocoInit = probes();
    $jacocoInit[9] = true;
    String url = module.buildMapContextUrl(baseUrlProvider.get());
    $jacocoInit[10] = true;
    // If buildMapContextUrl returns null, this throws a NullPointerException with the given
    // message.
    String str = Preconditions.checkNotNull(url, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[11] = true;
    return str;
  }

  /**
   * Delegates to the constructor and exposes the result only as a Factory.
   */
  public static Factory<String> create(ApiUrlsModule module, Provider<String> baseUrlProvider) {
    
boolean[] $jacocoInit = probes();
    MotoristApiBaseUrlFactory motoristApiBaseUrlFactory = new MotoristApiBaseUrlFactory(module, baseUrlProvider);
    $jacocoInit[12] = true;
    return motoristApiBaseUrlFactory;
  }
  private static transient boolean[] $jacocoData = null;

  private static final boolean $assertionsDisabled;

  static {
    
boolean[] $jacocoInit = probes();
    boolean z;
    // z is true, disabling the constructor checks, unless assertions were enabled for this class.
    if (!MotoristApiBaseUrlFactory.class.desiredAssertionStatus()) {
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
   * Fetches the 17-entry probe array (indices 0 to 16) once and reuses it from the static field
   * afterwards.
   */
  private static boolean[] probes() {
    
boolean[] $jacocoData = MotoristApiBaseUrlFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(4808295616748695282L, "de/torvatec/connected/lib/dependency_injection/modules/ApiUrlsModule_ProvidesMotoristApiBaseUrlFactory", 17);
      MotoristApiBaseUrlFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
