/*
 * Supplies the maximum PIN attempt count as an Integer. Each get() takes Resources from a provider
 * and lets PinViewModule.getPinCodeMaxAttempts read an integer resource from it. Nothing is
 * cached, so the lookup repeats on every call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

public final class PinMaxAttemptsFactory implements dagger.internal.Factory<Integer> {
  /**
   * True when assertions are disabled, in which case the constructor stores a null provider
   * without complaint.
   */
  private static final boolean $assertionsOff;

  static {
    boolean[] coverageFlags_2;
    coverageFlags_2 = getCoverageFlags();
    boolean assertionsOff;
    if (!PinMaxAttemptsFactory.class.desiredAssertionStatus()) {
      coverageFlags_2[10] = true;
      assertionsOff = true;
    } else {
      assertionsOff = false;
      coverageFlags_2[11] = true;
    }
    $assertionsOff = assertionsOff;
    coverageFlags_2[12] = true;
  }

  private final javax.inject.Provider<Resources> resources;

  /**
   * With assertions on, a null provider throws AssertionError here; with them off, the null
   * surfaces as a NullPointerException at resources.get() in providePinMaxAttempts.
   */
  public PinMaxAttemptsFactory(javax.inject.Provider<Resources> resources) {
    super();
    boolean[] coverageFlags_1;
    coverageFlags_1 = getCoverageFlags();
    coverageFlags_1[0] = true;
    if ($assertionsOff) {
      coverageFlags_1[1] = true;
    } else {
      if (resources == null) {
        AssertionError error_1;
        error_1 = new AssertionError();
        coverageFlags_1[3] = true;
        throw error_1;
      }
      coverageFlags_1[2] = true;
    }
    this.resources = resources;
    coverageFlags_1[4] = true;
  }

  @Override
  public Integer get() {
    boolean[] coverageFlags_1;
    coverageFlags_1 = getCoverageFlags();
    Integer maxAttempts = providePinMaxAttempts();
    coverageFlags_1[9] = true;
    return maxAttempts;
  }

  /**
   * Slot 5 is set before Resources is obtained and slot 6 after the lookup, so an exception from
   * the provider or from the resource read leaves 6 unset.
   */
  public Integer providePinMaxAttempts() {
    boolean[] coverageFlags_1 = getCoverageFlags();
    javax.inject.Provider<Resources> resources = this.resources;
    coverageFlags_1[5] = true;
    Integer maxAttempts = PinViewModule.getPinCodeMaxAttempts(resources.get());
    coverageFlags_1[6] = true;
    Integer maxAttempts_1 = dagger.internal.Preconditions.checkNotNull(maxAttempts, "Cannot return null from a non-@Nullable @Provides method");
    coverageFlags_1[7] = true;
    return maxAttempts_1;
  }

  /**
   * Returns a new factory per call, running the same constructor checks.
   */
  public static dagger.internal.Factory<Integer> create(javax.inject.Provider<Resources> resources) {
    boolean[] coverageFlags_1 = getCoverageFlags();
    PinMaxAttemptsFactory factory = new PinMaxAttemptsFactory(resources);
    coverageFlags_1[8] = true;
    return factory;
  }

  /**
   * 13 probe slots, fetched once and cached: 0 to 4 constructor, 5 to 7 providePinMaxAttempts, 8
   * create, 9 get, 10 to 12 static block.
   */
  private static boolean[] getCoverageFlags() {
    boolean[] coverageFlags_1 = coverageFlags;
    if (coverageFlags_1 == null) {
      coverageFlags_1 = org.jacoco.agent.rt.internal.Offline.getProbes(-1467209227500906634L,
          "de/torvatec/connected/lib/dependency_injection/modules/PinViewModule_ProvidesPinMaxAttemptsFactory",
          13);
      coverageFlags = coverageFlags_1;
    }
    return coverageFlags_1;
  }

  private static transient boolean[] coverageFlags;
}
