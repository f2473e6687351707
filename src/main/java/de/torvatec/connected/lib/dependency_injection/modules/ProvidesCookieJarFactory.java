/*
 * Supplies an okhttp3.CookieJar by delegating to ApiServiceFactories.createCookieJar and rejecting
 * a null result. create() hands out one shared instance made during class initialization. get()
 * calls the factory method afresh each time rather than caching a jar.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesCookieJarFactory implements Factory {
  /**
   * Set once in the static block, and create() returns this same object on every call. The public
   * constructor still lets other code make extra, equivalent instances.
   */
  private static final ProvidesCookieJarFactory INSTANCE;

  static {
    boolean[] $jacocoInit = getProbes();
    INSTANCE = new ProvidesCookieJarFactory();
    $jacocoInit[5] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = getProbes();
    okhttp3.CookieJar cookieJar = provideCookieJar();
    $jacocoInit[4] = true;
    return cookieJar;
  }

  public ProvidesCookieJarFactory() {
    boolean[] $jacocoInit = getProbes();
    $jacocoInit[0] = true;
  }

  public okhttp3.CookieJar provideCookieJar() {
    boolean[] $jacocoInit = getProbes();
    okhttp3.CookieJar cookieJar = ApiServiceFactories.createCookieJar();
    $jacocoInit[1] = true;
    // A null from createCookieJar makes checkNotNull throw NullPointerException with this message,
    // so callers of get() never receive null.
    okhttp3.CookieJar checkedCookieJar = Preconditions.checkNotNull(cookieJar, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return checkedCookieJar;
  }

  public static Factory<okhttp3.CookieJar> create() {
    boolean[] $jacocoInit = getProbes();
    ProvidesCookieJarFactory providesCookieJarFactory = INSTANCE;
    $jacocoInit[3] = true;
    return providesCookieJarFactory;
  }

   /**
    * This field has no initializer, so the array that getProbes stores here while the static block
    * runs is not reset later in class initialization.
    */
   private static transient boolean[] $jacocoData;

   // Lazily fetches the JaCoCo offline coverage probes of this class.
   private static boolean[] getProbes() {
      boolean[] data = $jacocoData;
      if (data != null) {
         return data;
      }
      // The count 6 sizes the array for probe indices 0 through 5, which are the only indices this
      // class sets.
      boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(4685674669864402483L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesCookieJarFactory", 6);
      $jacocoData = probes;
      return probes;
   }
}
