/*
 * Supplies a CarCloudStatusProvider for Dagger by resolving seven dependencies from their
 * providers and passing them to CarCloudModule.createLastMileHelper, which constructs a
 * LastMileHelper. The constructor only stores the module and the providers. get() forwards to
 * provideLastMileHelper, which resolves every provider again and builds a new helper on each call.
 * Unlike the first-mile factory, it takes a JourneyRepositoryContract and has no vehicle
 * repository, status service, event bus or connection relay.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusProvider;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import javax.inject.Provider;

public final class LastMileHelperFactory implements Factory<CarCloudStatusProvider> {
  private final CarCloudModule module;

  private final Provider<CarCloudHelper> carCloudHelperProvider;

  private final Provider<JourneyRepositoryContract> journeyRepositoryProvider;

  private final Provider<CommuteRepository> commuteDataServiceProvider;

  private final Provider<LocationProvider> userLocationProvider;

  private final Provider<BenderFlags> benderStorageProvider;

  private final Provider<INavigationHelper> navigationHelperProvider;

  private final Provider<DistanceConverter> distanceConverterProvider;

  public LastMileHelperFactory(
      CarCloudModule module,
      Provider<CarCloudHelper> carCloudHelperProvider,
      Provider<JourneyRepositoryContract> journeyRepositoryProvider,
      Provider<CommuteRepository> commuteDataServiceProvider,
      Provider<LocationProvider> userLocationProvider,
      Provider<BenderFlags> benderStorageProvider,
      Provider<INavigationHelper> navigationHelperProvider,
      Provider<DistanceConverter> distanceConverterProvider) {
    // These asserts take effect only with JVM assertions enabled. Otherwise a null provider is
    // kept and fails with a NullPointerException when provideLastMileHelper calls get() on it.
    assert module != null;
    this.module = module;
    assert carCloudHelperProvider != null;
    this.carCloudHelperProvider = carCloudHelperProvider;
    assert journeyRepositoryProvider != null;
    this.journeyRepositoryProvider = journeyRepositoryProvider;
    assert commuteDataServiceProvider != null;
    this.commuteDataServiceProvider = commuteDataServiceProvider;
    assert userLocationProvider != null;
    this.userLocationProvider = userLocationProvider;
    assert benderStorageProvider != null;
    this.benderStorageProvider = benderStorageProvider;
    assert navigationHelperProvider != null;
    this.navigationHelperProvider = navigationHelperProvider;
    assert distanceConverterProvider != null;
    this.distanceConverterProvider = distanceConverterProvider;
  }

  @Override
  public CarCloudStatusProvider get() {
    return provideLastMileHelper();
  }

  /**
   * Returns a new factory typed as the Factory interface. It adds no caching, so each get() on the
   * result still builds a new helper.
   */
  public static Factory<CarCloudStatusProvider> create(
      CarCloudModule module,
      Provider<CarCloudHelper> carCloudHelperProvider,
      Provider<JourneyRepositoryContract> journeyRepositoryProvider,
      Provider<CommuteRepository> commuteDataServiceProvider,
      Provider<LocationProvider> userLocationProvider,
      Provider<BenderFlags> benderStorageProvider,
      Provider<INavigationHelper> navigationHelperProvider,
      Provider<DistanceConverter> distanceConverterProvider) {
    return new LastMileHelperFactory(
        module,
        carCloudHelperProvider,
        journeyRepositoryProvider,
        commuteDataServiceProvider,
        userLocationProvider,
        benderStorageProvider,
        navigationHelperProvider,
        distanceConverterProvider);
  }

  /**
   * The argument order must follow createLastMileHelper's parameters. There the bender flags come
   * fifth, after the location provider, unlike the first-mile factory where they come second. All
   * seven types are distinct, so a swap is a compile error. Preconditions.checkNotNull rejects a
   * null module result with a NullPointerException carrying the message.
   */
  public CarCloudStatusProvider provideLastMileHelper() {
    return Preconditions.checkNotNull(
        module.createLastMileHelper(
            carCloudHelperProvider.get(),
            journeyRepositoryProvider.get(),
            commuteDataServiceProvider.get(),
            userLocationProvider.get(),
            benderStorageProvider.get(),
            navigationHelperProvider.get(),
            distanceConverterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
