/*
 * Provides a SmartAccessVehicleFactory by calling
 * SmartAccessModule.createSmartAccessVehicleFactory, which takes no inputs. The constructor or
 * create() stores only the module. get() delegates to provideVehicleFactory(), which calls the
 * module and rejects null. Nothing is cached, so each get() calls the module method again.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle.SmartAccessVehicleFactory;

public final class SmartAccessVehicleFactoryFactory
    implements Factory<SmartAccessVehicleFactory> {
  private static transient boolean[] $jacocoData;

  /**
   * True when assertions are off for this class, in which case the constructor accepts a null
   * module without checking.
   */
  private static final boolean $assertionsDisabled;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    if (!SmartAccessVehicleFactoryFactory.class.desiredAssertionStatus()) {
      $jacocoInit[10] = true;
      $assertionsDisabled = true;
    } else {
      $assertionsDisabled = false;
      $jacocoInit[11] = true;
    }
    $jacocoInit[12] = true;
  }

  private final SmartAccessModule module;

  /**
   * With assertions on, a null module throws AssertionError here. Otherwise a null module surfaces
   * as a NullPointerException in provideVehicleFactory().
   */
  public SmartAccessVehicleFactoryFactory(SmartAccessModule module) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (module == null) {
      $jacocoInit[3] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[2] = true;
    }
    this.module = module;
    $jacocoInit[4] = true;
  }

  @Override
  public SmartAccessVehicleFactory get() {
    boolean[] $jacocoInit = $jacocoInit();
    // Only delegates to provideVehicleFactory().
    SmartAccessVehicleFactory provider = provideVehicleFactory();
    $jacocoInit[9] = true;
    return provider;
  }

  public SmartAccessVehicleFactory provideVehicleFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    SmartAccessModule smartAccessModule = module;
    $jacocoInit[5] = true;
    SmartAccessVehicleFactory provider = smartAccessModule.createSmartAccessVehicleFactory();
    $jacocoInit[6] = true;
    // A null return from the module throws NullPointerException with this message instead of being
    // handed on.
    SmartAccessVehicleFactory checkNotNull = Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[7] = true;
    return checkNotNull;
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<SmartAccessVehicleFactory> create(SmartAccessModule module) {
    boolean[] $jacocoInit = $jacocoInit();
    SmartAccessVehicleFactoryFactory smartAccessVehicleFactoryFactory = new SmartAccessVehicleFactoryFactory(module);
    $jacocoInit[8] = true;
    return smartAccessVehicleFactoryFactory;
  }

  // Coverage probe array, created lazily by the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = SmartAccessVehicleFactoryFactory.$jacocoData;
    // Created once on first use. Its length of 13 matches probe indices 0 to 12 in this class.
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-4582018482585328456L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessModule_ProvidesSmartAccessVehicleFactoryFactory", 13);
      SmartAccessVehicleFactoryFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
