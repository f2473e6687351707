/*
 * Supplies an IBCOTrafficWidgetDataFactory with no dependencies. get() forwards to provideFactory,
 * which asks BCOModule.createTrafficWidgetDataFactory for a value on each call and rejects null.
 * create() returns a single shared instance constructed at class initialization. A JaCoCo probe
 * array, loaded on first use, marks which paths have run.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficWidgetDataFactory;
import org.jacoco.agent.rt.internal.Offline;

public final class ProvidesBCOTrafficWidgetDataFactoryFactory implements Factory<IBCOTrafficWidgetDataFactory> {
  private static transient boolean[] $jacocoInit;

  /**
   * Assigned once in the static initializer and returned by every create() call. Other instances
   * can still come from the public constructor.
   */
  private static final ProvidesBCOTrafficWidgetDataFactoryFactory INSTANCE;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    INSTANCE = new ProvidesBCOTrafficWidgetDataFactoryFactory();
    $jacocoInit[5] = true;
  }

  public ProvidesBCOTrafficWidgetDataFactoryFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  @Override
  public IBCOTrafficWidgetDataFactory get() {
    boolean[] $jacocoInit = $jacocoInit();
    IBCOTrafficWidgetDataFactory provideFactory = provideFactory();
    $jacocoInit[4] = true;
    // Probe 4 is recorded only when provideFactory completes normally.
    return provideFactory;
  }

  public IBCOTrafficWidgetDataFactory provideFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    IBCOTrafficWidgetDataFactory factory = BCOModule.createTrafficWidgetDataFactory();
    $jacocoInit[1] = true;
    // Throws NullPointerException with this message if BCOModule returned null; otherwise it
    // returns the same reference.
    IBCOTrafficWidgetDataFactory proxyFactory = Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return proxyFactory;
  }

  public static Factory<IBCOTrafficWidgetDataFactory> create() {
    boolean[] $jacocoInit = $jacocoInit();
    ProvidesBCOTrafficWidgetDataFactoryFactory providesBCOTrafficWidgetDataFactoryFactory = INSTANCE;
    $jacocoInit[3] = true;
    return providesBCOTrafficWidgetDataFactoryFactory;
  }

  /**
   * Loads the six-slot probe array from JaCoCo on the first call and caches it for later calls.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = $jacocoInit;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(262679940441999172L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesBcoTrafficWidgetDataFactoryFactory", 6);
      $jacocoInit = $jacocoData;
    }
    return $jacocoData;
  }
}
