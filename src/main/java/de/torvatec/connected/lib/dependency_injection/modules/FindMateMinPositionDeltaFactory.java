/*
 * Supplies the minimum position delta as an Integer, read from an integer resource each time it is
 * requested. The constructor keeps a Resources provider, and get() runs
 * provideFindMateMinPositionDelta. That method pulls Resources, calls
 * FindMateModule.getMinPositionDeltaInMeters and returns the boxed result after a non-null check.
 * FindMatePositionUpdaterFactory takes a Provider<Integer> and unboxes it into the same
 * minPositionDeltaInMeters parameter this module value fits.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FindMateMinPositionDeltaFactory implements Factory {
  private static transient boolean[] $jacocoData;

  /**
   * True when assertions are disabled for this class; it turns the constructor's null check on or
   * off.
   */
  private static final boolean assertionsDisabled;

  private final Provider<Resources> resourcesProvider;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean z;
    if (!FindMateMinPositionDeltaFactory.class.desiredAssertionStatus()) {
      $jacocoInit[10] = true;
      z = true;
    } else {
      z = false;
      $jacocoInit[11] = true;
    }
    assertionsDisabled = z;
    $jacocoInit[12] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    Integer integer = provideFindMateMinPositionDelta();
    $jacocoInit[9] = true;
    return integer;
  }

  public FindMateMinPositionDeltaFactory(Provider<Resources> resourcesProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // When assertions are enabled and the provider is null, the AssertionError is thrown before
    // the field is assigned, so no half-built factory escapes.
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (resourcesProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.resourcesProvider = resourcesProvider;
    $jacocoInit[4] = true;
  }

  /**
   * Provides the minimum position delta in meters.
   */
  public Integer provideFindMateMinPositionDelta() {
    boolean[] $jacocoInit = $jacocoInit();
    Provider<Resources> resourcesProvider = this.resourcesProvider;
    $jacocoInit[5] = true;
    // A fresh Resources is requested from the provider on each call; the int the module returns is
    // boxed into delta.
    Integer delta = FindMateModule.getMinPositionDeltaInMeters(resourcesProvider.get());
    $jacocoInit[6] = true;
    Integer integer = Preconditions.checkNotNull(delta, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[7] = true;
    return integer;
  }

  /**
   * Same construction as the public constructor, typed as Factory<Integer> for callers.
   */
  public static Factory<Integer> create(Provider<Resources> resourcesProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    FindMateMinPositionDeltaFactory findMateMinPositionDeltaFactory = new FindMateMinPositionDeltaFactory(resourcesProvider);
    $jacocoInit[8] = true;
    return findMateMinPositionDeltaFactory;
  }

  // Returns the coverage probes of this class, loading them on first use.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = FindMateMinPositionDeltaFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-4119052505018405014L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateModule_ProvidesFindMateMinPositionDeltaFactory", 13);
      FindMateMinPositionDeltaFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
