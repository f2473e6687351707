/*
 * Adapts GearModule.provideFuelStatusService to Dagger's Factory interface, with the constructor
 * storing the module and four Providers. Every get or provideFuelStatus call reads one value from
 * each Provider, passes them to the module and null-checks the returned FuelStatusProvider. No
 * result is kept, so each call has the module build another FuelStatusFactory.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.volume.VolumeConverter;
import de.torvatec.connected.lib.gear_watch.fuel_status.FuelStatusProvider;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;

public final class GearModule_ProvidesFuelStatusFactoryFactory implements dagger.internal.Factory {
  private static transient boolean[] $jacocoData;
  /**
   * Set once at class load from desiredAssertionStatus. When true, the constructor skips every
   * null check.
   */
  private static final boolean assertionsDisabled;

  static {
      boolean[] $jacocoInit = $jacocoInit();
      if (!GearModule_ProvidesFuelStatusFactoryFactory.class.desiredAssertionStatus()) {
          $jacocoInit[30] = true;
          assertionsDisabled = true;
      } else {
          assertionsDisabled = false;
          $jacocoInit[31] = true;
      }
      $jacocoInit[32] = true;
  }

  private final GearModule gearModule;
  private final javax.inject.Provider<VehicleStorage> vehicleDataProvider;
  /**
   * The Provider names do not follow their types: tripProvider yields the IDateFormatter,
   * settingsProvider the DistanceConverter and unitsProvider the VolumeConverter. The same mapping
   * holds in the constructor and in create.
   */
  private final javax.inject.Provider<IDateFormatter> tripProvider;
  private final javax.inject.Provider<DistanceConverter> settingsProvider;
  private final javax.inject.Provider<VolumeConverter> unitsProvider;

  /**
   * Checks run in the order module, vehicle data, trip, settings, units, and the first null throws
   * an AssertionError, so later arguments are not checked. All checks are skipped when assertions
   * are disabled, and nulls are then stored as given.
   */
  public GearModule_ProvidesFuelStatusFactoryFactory(
      GearModule gearModule,
      javax.inject.Provider<VehicleStorage> vehicleDataProvider,
      javax.inject.Provider<IDateFormatter> tripProvider,
      javax.inject.Provider<DistanceConverter> settingsProvider,
      javax.inject.Provider<VolumeConverter> unitsProvider) {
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
    } else if (vehicleDataProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[7] = true;
      throw assertionError;
    } else {
      $jacocoInit[6] = true;
    }
    this.vehicleDataProvider = vehicleDataProvider;
    $jacocoInit[8] = true;
    if (assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (tripProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[11] = true;
      throw assertionError;
    } else {
      $jacocoInit[10] = true;
    }
    this.tripProvider = tripProvider;
    $jacocoInit[12] = true;
    if (assertionsDisabled) {
      $jacocoInit[13] = true;
    } else if (settingsProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[15] = true;
      throw assertionError;
    } else {
      $jacocoInit[14] = true;
    }
    this.settingsProvider = settingsProvider;
    $jacocoInit[16] = true;
    if (assertionsDisabled) {
      $jacocoInit[17] = true;
    } else if (unitsProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[19] = true;
      throw assertionError;
    } else {
      $jacocoInit[18] = true;
    }
    this.unitsProvider = unitsProvider;
    $jacocoInit[20] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    FuelStatusProvider fuelStatus = provideFuelStatus();
    $jacocoInit[29] = true;
    return fuelStatus;
  }

  public FuelStatusProvider provideFuelStatus() {
    boolean[] $jacocoInit = $jacocoInit();
    GearModule module = this.gearModule;
    $jacocoInit[21] = true;
    // The four Providers are queried in the module method's parameter order, each once per call.
    // If one throws, the later ones are not asked and the module is not called.
    VehicleStorage vehicleStorage = this.vehicleDataProvider.get();
    $jacocoInit[22] = true;
    IDateFormatter dateFormatter = this.tripProvider.get();
    $jacocoInit[23] = true;
    DistanceConverter distanceConverter = this.settingsProvider.get();
    $jacocoInit[24] = true;
    VolumeConverter volumeConverter = this.unitsProvider.get();
    $jacocoInit[25] = true;
    FuelStatusProvider provideFuelStatus = module.provideFuelStatusService(vehicleStorage, dateFormatter, distanceConverter, volumeConverter);
    $jacocoInit[26] = true;
    // The module's result goes through Preconditions.checkNotNull, together with the null message, before it is
    // returned.
    FuelStatusProvider checkedFuelStatus = dagger.internal.Preconditions.checkNotNull(provideFuelStatus, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[27] = true;
    return checkedFuelStatus;
  }

  /**
   * Static shortcut for the constructor, typed as Factory<FuelStatusProvider>, so it performs the
   * same assertion checks in the same order.
   */
  public static dagger.internal.Factory<FuelStatusProvider> create(
      GearModule gearModule,
      javax.inject.Provider<VehicleStorage> vehicleDataProvider,
      javax.inject.Provider<IDateFormatter> tripProvider,
      javax.inject.Provider<DistanceConverter> settingsProvider,
      javax.inject.Provider<VolumeConverter> unitsProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    GearModule_ProvidesFuelStatusFactoryFactory gearModule_ProvidesFuelStatusFactoryFactory = new GearModule_ProvidesFuelStatusFactoryFactory(gearModule, vehicleDataProvider, tripProvider, settingsProvider, unitsProvider);
    $jacocoInit[28] = true;
    return gearModule_ProvidesFuelStatusFactoryFactory;
  }

  /**
   * Fetches 33 probe flags once and caches them in $jacocoData. Indices 30 to 32 belong to the
   * static block and the rest to the constructor and methods.
   */
  private static boolean[] $jacocoInit() {
      boolean[] $jacocoData2 = $jacocoData;
      if ($jacocoData2 == null) {
          $jacocoData2 = org.jacoco.agent.rt.internal.Offline.getProbes(-7198253708612756104L, "de/torvatec/connected/lib/dependency_injection/modules/GearModule_ProvidesFuelStatusFactoryFactory", 33);
          $jacocoData = $jacocoData2;
      }
      return $jacocoData2;
  }
}
