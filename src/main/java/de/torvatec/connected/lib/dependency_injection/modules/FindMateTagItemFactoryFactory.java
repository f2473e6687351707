/*
 * Hands out FindMateTagItemFactory objects, typed as FindMateStateFactory, through one shared
 * factory instance. The factory needs no inputs, so the static block builds a single INSTANCE and
 * create returns it every time. Each get() still calls
 * FindMateModule.provideFindMateTagItemFactory, which constructs a new item factory per call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.find_mate.view_models.FindMateStateFactory;

public final class FindMateTagItemFactoryFactory implements Factory {
  private static transient boolean[] $jacocoData;

  /**
   * The factory has no fields, so one shared instance can serve every caller; it is created during
   * class initialization, before create can return it.
   */
  private static final FindMateTagItemFactoryFactory INSTANCE;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    INSTANCE = new FindMateTagItemFactoryFactory();
    $jacocoInit[5] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    FindMateStateFactory provideFindMateTagItemFactory = provideFindMateTagItemFactory();
    $jacocoInit[4] = true;
    return provideFindMateTagItemFactory;
  }

  /**
   * Public, so code can still construct extra instances alongside INSTANCE; they behave
   * identically because there is no state.
   */
  public FindMateTagItemFactoryFactory() {
    $jacocoInit()[0] = true;
  }

  public FindMateStateFactory provideFindMateTagItemFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    FindMateStateFactory provideFindMateTagItemFactory = FindMateModule.provideFindMateTagItemFactory();
    $jacocoInit[1] = true;
    // The module method returns a freshly constructed object, so this non-null check receives a
    // new item factory on every call.
    FindMateStateFactory findMateStateFactory = Preconditions.checkNotNull(provideFindMateTagItemFactory, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return findMateStateFactory;
  }

  /**
   * Always returns the same INSTANCE rather than allocating a new factory, unlike the create
   * methods of the other factories in this package.
   */
  public static Factory<FindMateStateFactory> create() {
    boolean[] $jacocoInit = $jacocoInit();
    FindMateTagItemFactoryFactory findMateTagItemFactoryFactory = INSTANCE;
    $jacocoInit[3] = true;
    return findMateTagItemFactoryFactory;
  }

  // Returns the coverage probes of this class, loading them on first use.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = FindMateTagItemFactoryFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-2538212878544060791L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateModule_ProvidesFindMateTagItemFactoryFactory", 6);
      FindMateTagItemFactoryFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
