/*
 * Builds a CarCloudHelper for Dagger's Factory interface. It takes a VehicleRepository and
 * BenderFlags from their providers and hands them to CarCloudModule.createCarCloudHelper, which
 * returns a CarConnectivityHelper. The factory keeps no built instance, so each get() produces a
 * new helper.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import javax.inject.Provider;

public final class CarCloudHelperFactory implements Factory<CarCloudHelper> {
  private final CarCloudModule module;

  private final Provider<VehicleRepository> vehicleListServiceProvider;

  private final Provider<BenderFlags> benderStorageProvider;

  public CarCloudHelperFactory(
      CarCloudModule module,
      Provider<VehicleRepository> vehicleListServiceProvider,
      Provider<BenderFlags> benderStorageProvider) {
    // These null checks run only when the JVM has assertions enabled. Without that, a null
    // provider is stored and fails when provideCarCloudHelper calls get() on it.
    assert module != null;
    this.module = module;
    assert vehicleListServiceProvider != null;
    this.vehicleListServiceProvider = vehicleListServiceProvider;
    assert benderStorageProvider != null;
    this.benderStorageProvider = benderStorageProvider;
  }

  @Override
  public CarCloudHelper get() {
    return provideCarCloudHelper();
  }

  public static Factory<CarCloudHelper> create(
      CarCloudModule module,
      Provider<VehicleRepository> vehicleListServiceProvider,
      Provider<BenderFlags> benderStorageProvider) {
    return new CarCloudHelperFactory(module, vehicleListServiceProvider, benderStorageProvider);
  }

  /**
   * Java evaluates arguments left to right, so the vehicle repository provider is queried before
   * the flags provider on every call. If the module returns null, checkNotNull throws a
   * NullPointerException with the given message.
   */
  public CarCloudHelper provideCarCloudHelper() {
    return Preconditions.checkNotNull(
        module.createCarCloudHelper(
            vehicleListServiceProvider.get(), benderStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
