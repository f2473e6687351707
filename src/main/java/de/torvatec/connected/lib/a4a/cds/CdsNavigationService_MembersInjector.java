/*
 * Dagger MembersInjector that assigns a CdsNavigationService's data hub, subscription composite,
 * navigation-to-destination factory and location-info factory from four javax.inject Providers.
 * injectMembers fills all four in one pass, while the static methods let a caller inject a single
 * field with a provider of its own choosing. Each assignment calls get() on its provider at the
 * time of injection, so what the service receives depends on the provider's binding.
 */
package de.torvatec.connected.lib.a4a.cds;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.cds.models.IVehicleLocationInfoFactory;
import de.torvatec.connected.lib.a4a.cds.models.IVehicleNavigationToDestinationFactory;

import rx.subscriptions.CompositeSubscription;

public final class CdsNavigationService_MembersInjector implements MembersInjector<CdsNavigationService> {
  private final javax.inject.Provider<ICdsDataHub> cdsDataHubProvider;
  private final javax.inject.Provider<CompositeSubscription> disposablesProvider;
  private final javax.inject.Provider<IVehicleNavigationToDestinationFactory> vehicleNavigationToDestinationFactoryProvider;
  private final javax.inject.Provider<IVehicleLocationInfoFactory> vehicleLocationInfoFactoryProvider;

  public CdsNavigationService_MembersInjector(javax.inject.Provider<ICdsDataHub> cdsDataHubProvider, javax.inject.Provider<CompositeSubscription> disposablesProvider, javax.inject.Provider<IVehicleNavigationToDestinationFactory> vehicleNavigationToDestinationFactoryProvider, javax.inject.Provider<IVehicleLocationInfoFactory> vehicleLocationInfoFactoryProvider) {
    // Assertions run only when enabled in the runtime; without them a null provider is accepted
    // here and surfaces as a NullPointerException at its first get().
    assert cdsDataHubProvider != null;
    this.cdsDataHubProvider = cdsDataHubProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
    assert vehicleNavigationToDestinationFactoryProvider != null;
    this.vehicleNavigationToDestinationFactoryProvider = vehicleNavigationToDestinationFactoryProvider;
    assert vehicleLocationInfoFactoryProvider != null;
    this.vehicleLocationInfoFactoryProvider = vehicleLocationInfoFactoryProvider;
  }

  /**
   * Static factory that passes its four providers, in the same order, to the constructor.
   */
  public static MembersInjector<CdsNavigationService> create(javax.inject.Provider<ICdsDataHub> cdsDataHubProvider, javax.inject.Provider<CompositeSubscription> disposablesProvider, javax.inject.Provider<IVehicleNavigationToDestinationFactory> vehicleNavigationToDestinationFactoryProvider, javax.inject.Provider<IVehicleLocationInfoFactory> vehicleLocationInfoFactoryProvider) {
      return new CdsNavigationService_MembersInjector(cdsDataHubProvider, disposablesProvider, vehicleNavigationToDestinationFactoryProvider, vehicleLocationInfoFactoryProvider);
  }

  @Override
  public void injectMembers(CdsNavigationService instance) {
    // A null service is rejected with NullPointerException before any of the four providers is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in the order hub, composite, navigation factory, location factory; if a
    // provider throws, the fields after it stay unset.
    instance.cdsDataHub = cdsDataHubProvider.get();
    instance.disposables = disposablesProvider.get();
    instance.vehicleNavigationToDestinationFactory = vehicleNavigationToDestinationFactoryProvider.get();
    instance.vehicleLocationInfoFactory = vehicleLocationInfoFactoryProvider.get();
  }

  /**
   * Sets only the hub field, calling the given provider's get() once.
   */
  public static void injectCdsDataHub(CdsNavigationService instance, javax.inject.Provider<ICdsDataHub> cdsDataHubProvider) {
    instance.cdsDataHub = cdsDataHubProvider.get();
  }

  /**
   * Sets only the composite field from the given provider.
   */
  public static void injectDisposables(CdsNavigationService instance, javax.inject.Provider<CompositeSubscription> disposablesProvider) {
    instance.disposables = disposablesProvider.get();
  }

  /**
   * Sets only the navigation-to-destination factory from the given provider.
   */
  public static void injectVehicleNavigationToDestinationFactory(CdsNavigationService instance, javax.inject.Provider<IVehicleNavigationToDestinationFactory> vehicleNavigationToDestinationFactoryProvider) {
    instance.vehicleNavigationToDestinationFactory = vehicleNavigationToDestinationFactoryProvider.get();
  }

  /**
   * Sets only the location-info factory from the given provider.
   */
  public static void injectVehicleLocationInfoFactory(CdsNavigationService instance, javax.inject.Provider<IVehicleLocationInfoFactory> vehicleLocationInfoFactoryProvider) {
    instance.vehicleLocationInfoFactory = vehicleLocationInfoFactoryProvider.get();
  }
}
