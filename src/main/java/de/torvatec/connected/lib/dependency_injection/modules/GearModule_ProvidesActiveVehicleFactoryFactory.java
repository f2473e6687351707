/*
 * Adapts GearModule.provideActiveVehicleHolder to Dagger's Factory interface, holding the module
 * and two Providers. Each get or provideActiveVehicle call pulls a VehicleRepository and a
 * FeaturesMapper from those Providers, hands them to the module and null-checks the result.
 * Nothing is cached, so every call repeats the lookups and the module builds a new
 * ActiveVehicleFactory.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.gear_watch.active_vehicle.ActiveVehicleSource;
import de.torvatec.connected.lib.gear_watch.active_vehicle.FeaturesMapper;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;

public final class GearModule_ProvidesActiveVehicleFactoryFactory implements dagger.internal.Factory {
  private static transient boolean[] $jacocoData;
  /**
   * True when this class runs without assertions. It is fixed once at class load and decides
   * whether the constructor's null checks run at all.
   */
  private static final boolean assertionsDisabled;

  static {
      boolean[] $jacocoInit = $jacocoInit();
      if (!GearModule_ProvidesActiveVehicleFactoryFactory.class.desiredAssertionStatus()) {
          $jacocoInit[19] = true;
          assertionsDisabled = true;
      } else {
          assertionsDisabled = false;
          $jacocoInit[20] = true;
      }
      $jacocoInit[21] = true;
  }

  private final GearModule gearModule;
  private final javax.inject.Provider<VehicleRepository> vehicleProvider;
  private final javax.inject.Provider<FeaturesMapper> doorUnlockProvider;

  /**
   * With assertions enabled, a null module or Provider throws an AssertionError without a message
   * before anything is stored. With assertions disabled, nulls are stored and fail only later,
   * when provideActiveVehicle dereferences them.
   */
  public GearModule_ProvidesActiveVehicleFactoryFactory(
      GearModule gearModule,
      javax.inject.Provider<VehicleRepository> vehicleProvider,
      javax.inject.Provider<FeaturesMapper> doorUnlockProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (gearModule == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.gearModule = gearModule;
    $jacocoInit[4] = true;
    if (assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (vehicleProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[7] = true;
      throw assertionError;
    } else {
      $jacocoInit[6] = true;
    }
    this.vehicleProvider = vehicleProvider;
    $jacocoInit[8] = true;
    if (assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (doorUnlockProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[11] = true;
      throw assertionError;
    } else {
      $jacocoInit[10] = true;
    }
    this.doorUnlockProvider = doorUnlockProvider;
    $jacocoInit[12] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    ActiveVehicleSource activeVehicle = provideActiveVehicle();
    $jacocoInit[18] = true;
    return activeVehicle;
  }

  public ActiveVehicleSource provideActiveVehicle() {
    boolean[] $jacocoInit = $jacocoInit();
    GearModule module = this.gearModule;
    $jacocoInit[13] = true;
    // The repository Provider is asked before the features Provider, matching the parameter order
    // of provideActiveVehicleHolder; both are queried again on every call.
    VehicleRepository vehicleRepository = this.vehicleProvider.get();
    FeaturesMapper featuresMapper = this.doorUnlockProvider.get();
    $jacocoInit[14] = true;
    ActiveVehicleSource provideActiveVehicle = module.provideActiveVehicleHolder(vehicleRepository, featuresMapper);
    $jacocoInit[15] = true;
    // The module's result goes through Preconditions.checkNotNull, together with the null message, before it is
    // returned.
    ActiveVehicleSource checkedActiveVehicle = dagger.internal.Preconditions.checkNotNull(provideActiveVehicle, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[16] = true;
    return checkedActiveVehicle;
  }

  /**
   * Static shortcut for the constructor, typed as Factory<ActiveVehicleSource>, so it applies the
   * same assertion checks.
   */
  public static dagger.internal.Factory<ActiveVehicleSource> create(
      GearModule gearModule,
      javax.inject.Provider<VehicleRepository> vehicleProvider,
      javax.inject.Provider<FeaturesMapper> doorUnlockProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    GearModule_ProvidesActiveVehicleFactoryFactory gearModule_ProvidesActiveVehicleFactoryFactory = new GearModule_ProvidesActiveVehicleFactoryFactory(gearModule, vehicleProvider, doorUnlockProvider);
    $jacocoInit[17] = true;
    return gearModule_ProvidesActiveVehicleFactoryFactory;
  }

  /**
   * Fetches the 22 probe flags once and caches them in $jacocoData. Probe 19 or 20 records which
   * branch the static block took.
   */
  private static boolean[] $jacocoInit() {
      boolean[] $jacocoData2 = $jacocoData;
      if ($jacocoData2 == null) {
          $jacocoData2 = org.jacoco.agent.rt.internal.Offline.getProbes(-5261079322426789169L, "de/torvatec/connected/lib/dependency_injection/modules/GearModule_ProvidesActiveVehicleFactoryFactory", 22);
          $jacocoData = $jacocoData2;
      }
      return $jacocoData2;
  }
}
