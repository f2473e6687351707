/*
 * Supplies a CarCloudStatusSource for Dagger by drawing ten dependencies from their providers and
 * passing them, with the module, to CarCloudModule.createFirstMileHelper, which builds a
 * FirstMileHelper. Construction stores only the module and the providers, and nothing is resolved
 * until get(), which delegates to provideFirstMileHelper. Each call resolves every provider again
 * and builds a new helper. The module reads the repository's active vehicle at that moment, so
 * each helper is bound to whichever vehicle is active when get() runs.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusSource;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import com.jakewharton.rxrelay2.Relay;
import javax.inject.Provider;

public final class FirstMileHelperFactory implements Factory<CarCloudStatusSource> {
  private final CarCloudModule module;

  private final Provider<CarCloudHelper> carCloudHelperProvider;

  private final Provider<BenderFlags> benderStorageProvider;

  /**
   * The repository itself never reaches the helper. The module calls getActiveVehicle() on it and
   * passes only that result, so later changes of the active vehicle do not affect a helper that
   * was already built.
   */
  private final Provider<VehicleRepository> vehicleListServiceProvider;

  private final Provider<VehicleStatusProvider> vehicleStatusServiceProvider;

  private final Provider<CommuteRepository> commuteDataServiceProvider;

  private final Provider<EventBus<Object>> rxEventBusProvider;

  private final Provider<LocationProvider> userLocationProvider;

  private final Provider<Relay<Boolean>> a4aConnectionProvider;

  private final Provider<INavigationHelper> navigationHelperProvider;

  private final Provider<DistanceConverter> distanceConverterProvider;

  public FirstMileHelperFactory(
      CarCloudModule module,
      Provider<CarCloudHelper> carCloudHelperProvider,
      Provider<BenderFlags> benderStorageProvider,
      Provider<VehicleRepository> vehicleListServiceProvider,
      Provider<VehicleStatusProvider> vehicleStatusServiceProvider,
      Provider<CommuteRepository> commuteDataServiceProvider,
      Provider<EventBus<Object>> rxEventBusProvider,
      Provider<LocationProvider> userLocationProvider,
      Provider<Relay<Boolean>> a4aConnectionProvider,
      Provider<INavigationHelper> navigationHelperProvider,
      Provider<DistanceConverter> distanceConverterProvider) {
    // Each assert checks one constructor argument, but only when assertions are enabled in the
    // JVM. Otherwise a null provider is stored and fails with a NullPointerException on first use
    // in provideFirstMileHelper.
    assert module != null;
    this.module = module;
    assert carCloudHelperProvider != null;
    this.carCloudHelperProvider = carCloudHelperProvider;
    assert benderStorageProvider != null;
    this.benderStorageProvider = benderStorageProvider;
    assert vehicleListServiceProvider != null;
    this.vehicleListServiceProvider = vehicleListServiceProvider;
    assert vehicleStatusServiceProvider != null;
    this.vehicleStatusServiceProvider = vehicleStatusServiceProvider;
    assert commuteDataServiceProvider != null;
    this.commuteDataServiceProvider = commuteDataServiceProvider;
    assert rxEventBusProvider != null;
    this.rxEventBusProvider = rxEventBusProvider;
    assert userLocationProvider != null;
    this.userLocationProvider = userLocationProvider;
    assert a4aConnectionProvider != null;
    this.a4aConnectionProvider = a4aConnectionProvider;
    assert navigationHelperProvider != null;
    this.navigationHelperProvider = navigationHelperProvider;
    assert distanceConverterProvider != null;
    this.distanceConverterProvider = distanceConverterProvider;
  }

  @Override
  public CarCloudStatusSource get() {
    return provideFirstMileHelper();
  }

  /**
   * Static entry point equivalent to the constructor. It returns the instance typed as
   * Factory<CarCloudStatusSource>, so callers depend only on the interface, and it adds no
   * caching.
   */
  public static Factory<CarCloudStatusSource> create(
      CarCloudModule module,
      Provider<CarCloudHelper> carCloudHelperProvider,
      Provider<BenderFlags> benderStorageProvider,
      Provider<VehicleRepository> vehicleListServiceProvider,
      Provider<VehicleStatusProvider> vehicleStatusServiceProvider,
      Provider<CommuteRepository> commuteDataServiceProvider,
      Provider<EventBus<Object>> rxEventBusProvider,
      Provider<LocationProvider> userLocationProvider,
      Provider<Relay<Boolean>> a4aConnectionProvider,
      Provider<INavigationHelper> navigationHelperProvider,
      Provider<DistanceConverter> distanceConverterProvider) {
    return new FirstMileHelperFactory(
        module,
        carCloudHelperProvider,
        benderStorageProvider,
        vehicleListServiceProvider,
        vehicleStatusServiceProvider,
        commuteDataServiceProvider,
        rxEventBusProvider,
        userLocationProvider,
        a4aConnectionProvider,
        navigationHelperProvider,
        distanceConverterProvider);
  }

  /**
   * Arguments are evaluated left to right, so providers are queried in exactly this order, from
   * the CarCloudHelper provider to the distance converter. That order must match
   * createFirstMileHelper's parameters, where the bender flags come second. All ten parameter
   * types differ, so a misplaced argument fails to compile. Preconditions.checkNotNull throws a
   * NullPointerException with the message if the module returns null.
   */
  public CarCloudStatusSource provideFirstMileHelper() {
    return Preconditions.checkNotNull(
        module.createFirstMileHelper(
            carCloudHelperProvider.get(),
            benderStorageProvider.get(),
            vehicleListServiceProvider.get(),
            vehicleStatusServiceProvider.get(),
            commuteDataServiceProvider.get(),
            rxEventBusProvider.get(),
            userLocationProvider.get(),
            a4aConnectionProvider.get(),
            navigationHelperProvider.get(),
            distanceConverterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
