/*
 * Supplies the maximum number of registered tags as an Integer read from an integer resource. The
 * factory keeps a Resources provider; get() defers to provideFindMateMaxRegisteredTagsCount, which
 * fetches Resources, calls FindMateModule.getMaxRegisteredTagsCount and passes the result through
 * a non-null check. The value is re-read on each get() rather than stored, so it follows the
 * provider's current Resources.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FindMateMaxRegisteredTagsCountFactory implements Factory {
  private static transient boolean[] $jacocoData;

  /**
   * Set once at class load: true unless assertions are enabled for this class. When true, the
   * constructor stores its argument without inspecting it.
   */
  private static final boolean assertionsDisabled;

  private final Provider<Resources> resourcesProvider;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean z;
    if (!FindMateMaxRegisteredTagsCountFactory.class.desiredAssertionStatus()) {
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
    Integer integer = provideFindMateMaxRegisteredTagsCount();
    $jacocoInit[9] = true;
    return integer;
  }

  public FindMateMaxRegisteredTagsCountFactory(Provider<Resources> resourcesProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // Only when assertions are enabled does a null provider fail here with an AssertionError;
    // otherwise it surfaces later as a NullPointerException inside
    // provideFindMateMaxRegisteredTagsCount.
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
   * Provides the max count of registered tags.
   */
  public Integer provideFindMateMaxRegisteredTagsCount() {
    boolean[] $jacocoInit = $jacocoInit();
    Provider<Resources> resourcesProvider = this.resourcesProvider;
    $jacocoInit[5] = true;
    // If the resource id has no value in the current configuration, Resources.getInteger throws
    // Resources.NotFoundException, and that propagates out of get().
    Integer count = FindMateModule.getMaxRegisteredTagsCount(resourcesProvider.get());
    $jacocoInit[6] = true;
    // The int from the module is autoboxed into count before this check, so the check returns the
    // same Integer.
    Integer integer = Preconditions.checkNotNull(count, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[7] = true;
    return integer;
  }

  public static Factory<Integer> create(Provider<Resources> resourcesProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    FindMateMaxRegisteredTagsCountFactory findMateMaxRegisteredTagsCountFactory = new FindMateMaxRegisteredTagsCountFactory(resourcesProvider);
    $jacocoInit[8] = true;
    return findMateMaxRegisteredTagsCountFactory;
  }

  // Returns the coverage probes of this class, loading them on first use.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = FindMateMaxRegisteredTagsCountFactory.$jacocoData;
    if ($jacocoData == null) {
      // The array length of 13 has to exceed the highest probe index written in this class, which
      // is 12.
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(4623856768400714184L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateModule_ProvidesFindMateMaxRegisteredTagsCountFactory", 13);
      FindMateMaxRegisteredTagsCountFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
