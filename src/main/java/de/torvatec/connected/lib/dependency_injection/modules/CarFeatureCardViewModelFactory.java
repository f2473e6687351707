/*
 * Supplies VehicleFeatureCard instances to Dagger by calling createVehicleSummary on a held
 * VehicleListModule instance. On every get(), an image loader and a scheduler source are resolved
 * from providers and passed to that method. Because the module is an instance and not a static
 * holder, it must be passed to create or the constructor together with the two providers. A null
 * result becomes a NullPointerException, constructor null checks run only with assertions enabled,
 * and coverage probes are recorded in a static array fetched on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import de.torvatec.connected.lib.vehicle_list.card.VehicleFeatureCard;
import javax.inject.Provider;

public final class CarFeatureCardViewModelFactory implements Factory<VehicleFeatureCard> {
  private static transient boolean[] $jacocoData;

  private static final boolean $assertionsDisabled;

  /**
   * The module instance whose createVehicleSummary builds each card; it is held for the life of
   * the factory, so every get() call uses the same module object.
   */
  private final VehicleListModule module;

  /**
   * Supplies the VehicleImageLoader, the first argument to createVehicleSummary.
   */
  private final Provider<VehicleImageLoader> vehicleProvider;

  private final Provider<SchedulerSource> commonProvider;

  static {
    boolean[] probes = CarFeatureCardViewModelFactory.$jacocoInit();
    boolean disabled;
    // Evaluated once at class initialisation; disabled is true unless assertions are enabled for
    // this class.
    if (!CarFeatureCardViewModelFactory.class.desiredAssertionStatus()) {
      probes[19] = true;
      disabled = true;
    } else {
      disabled = false;
      probes[20] = true;
    }
    $assertionsDisabled = disabled;
    probes[21] = true;
  }

  public CarFeatureCardViewModelFactory(
      VehicleListModule module, Provider<VehicleImageLoader> vehicleProvider,
      Provider<SchedulerSource> commonProvider) {
    boolean[] probes = CarFeatureCardViewModelFactory.$jacocoInit();
    probes[0] = true;
    // Runs only with assertions enabled; otherwise a null module is stored and first fails when
    // provideCarFeatureCardViewModel calls a method on it.
    if (!$assertionsDisabled) {
      if (module == null) {
        AssertionError assertionError = new AssertionError();
        probes[3] = true;
        throw assertionError;
      } else {
        probes[2] = true;
      }
    } else {
      probes[1] = true;
    }
    this.module = module;
    probes[4] = true;
    if (!$assertionsDisabled) {
      if (vehicleProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[7] = true;
        throw assertionError;
      } else {
        probes[6] = true;
      }
    } else {
      probes[5] = true;
    }
    this.vehicleProvider = vehicleProvider;
    probes[8] = true;
    if (!$assertionsDisabled) {
      if (commonProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[11] = true;
        throw assertionError;
      } else {
        probes[10] = true;
      }
    } else {
      probes[9] = true;
    }
    this.commonProvider = commonProvider;
    probes[12] = true;
  }

  /**
   * Invoked for each injection request; it builds through provideCarFeatureCardViewModel and keeps
   * no cached card.
   */
  @Override
  public VehicleFeatureCard get() {
    boolean[] probes = CarFeatureCardViewModelFactory.$jacocoInit();
    VehicleFeatureCard vehicleFeatureCard = provideCarFeatureCardViewModel();
    probes[18] = true;
    return vehicleFeatureCard;
  }

  /**
   * Both providers are resolved on each call, the image loader before the scheduler source, and
   * then the module method runs with them.
   */
  public VehicleFeatureCard provideCarFeatureCardViewModel() {
    boolean[] probes = $jacocoInit();
    VehicleListModule vehicleListModule = module;
    Provider<VehicleImageLoader> imageLoaderProvider = vehicleProvider;
    probes[13] = true;
    VehicleImageLoader vehicleImageLoader = imageLoaderProvider.get();
    SchedulerSource schedulerSource = commonProvider.get();
    probes[14] = true;
    VehicleFeatureCard vehicleFeatureCard = vehicleListModule
        .createVehicleSummary(vehicleImageLoader, schedulerSource);
    probes[15] = true;
    // Throws a NullPointerException with this message if the module returned null, so callers of
    // get() never receive null.
    VehicleFeatureCard checkedFeatureCard = Preconditions
        .checkNotNull(vehicleFeatureCard,
             "Cannot return null from a non-@Nullable @Provides method");
    probes[16] = true;
    return checkedFeatureCard;
  }

  /**
   * It only calls the constructor, so it adds no checks of its own.
   */
  public static Factory<VehicleFeatureCard> create(
      VehicleListModule module, Provider<VehicleImageLoader> vehicleProvider,
      Provider<SchedulerSource> commonProvider) {
    boolean[] probes = $jacocoInit();
    CarFeatureCardViewModelFactory carFeatureCardViewModelFactory = new CarFeatureCardViewModelFactory(module, vehicleProvider, commonProvider);
    probes[17] = true;
    return carFeatureCardViewModelFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] jacocoData = $jacocoData;
    if (jacocoData == null) {
      // The probe count of 22 must exceed the highest index marked in this class, 21; adding a
      // probe means raising it.
      jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-2029764110902183949L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleListModule_ProvidesCarFeatureCardViewModelFactory", 22);
      $jacocoData = jacocoData;
      return jacocoData;
    }
    return jacocoData;
  }
}
