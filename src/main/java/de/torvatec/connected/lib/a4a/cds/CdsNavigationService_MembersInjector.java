package de.torvatec.connected.lib.a4a.cds;

import d.a_2;

import de.torvatec.connected.lib.a4a.cds.models.IVehicleLocationInfoFactory;
import de.torvatec.connected.lib.a4a.cds.models.IVehicleNavigationToDestinationFactory;

import rx.i.b_2;

/**
 * Assigns CdsNavigationService's four dependencies. The two factory providers have distinct types,
 * so swapped arguments fail to compile.
 */
public final class CdsNavigationService_MembersInjector implements a_2<CdsNavigationService> {
  private final javax.a.a_2<ICdsDataHub> cdsDataHubProvider;
  private final javax.a.a_2<b_2> disposablesProvider;
  private final javax.a.a_2<IVehicleNavigationToDestinationFactory> vehicleNavigationToDestinationFactoryProvider;
  private final javax.a.a_2<IVehicleLocationInfoFactory> vehicleLocationInfoFactoryProvider;

  /**
   * Argument order is hub, disposables, navigation-to-destination factory, then location info
   * factory. create() forwards them in the same order.
   */
  public CdsNavigationService_MembersInjector(javax.a.a_2<ICdsDataHub> cdsDataHubProvider, javax.a.a_2<b_2> disposablesProvider, javax.a.a_2<IVehicleNavigationToDestinationFactory> vehicleNavigationToDestinationFactoryProvider, javax.a.a_2<IVehicleLocationInfoFactory> vehicleLocationInfoFactoryProvider) {
    // Assertions run only when enabled with -ea. Otherwise a null provider fails later, at
    // injectMembers, with a NullPointerException.
    assert cdsDataHubProvider != null;
    this.cdsDataHubProvider = cdsDataHubProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
    assert vehicleNavigationToDestinationFactoryProvider != null;
    this.vehicleNavigationToDestinationFactoryProvider = vehicleNavigationToDestinationFactoryProvider;
    assert vehicleLocationInfoFactoryProvider != null;
    this.vehicleLocationInfoFactoryProvider = vehicleLocationInfoFactoryProvider;
  }

  public static a_2<CdsNavigationService> create(javax.a.a_2<ICdsDataHub> cdsDataHubProvider, javax.a.a_2<b_2> disposablesProvider, javax.a.a_2<IVehicleNavigationToDestinationFactory> vehicleNavigationToDestinationFactoryProvider, javax.a.a_2<IVehicleLocationInfoFactory> vehicleLocationInfoFactoryProvider) {
      return new CdsNavigationService_MembersInjector(cdsDataHubProvider, disposablesProvider, vehicleNavigationToDestinationFactoryProvider, vehicleLocationInfoFactoryProvider);
  }

  @Override
  public void injectMembers(CdsNavigationService instance) {
    // Rejects a null target with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All four fields are read from their providers again on every injectMembers call. A partial
    // failure leaves earlier fields already set.
    instance.cdsDataHub = cdsDataHubProvider.b();
    instance.disposables = disposablesProvider.b();
    instance.vehicleNavigationToDestinationFactory = vehicleNavigationToDestinationFactoryProvider.b();
    instance.vehicleLocationInfoFactory = vehicleLocationInfoFactoryProvider.b();
  }

  public static void injectCdsDataHub(CdsNavigationService instance, javax.a.a_2<ICdsDataHub> cdsDataHubProvider) {
    instance.cdsDataHub = cdsDataHubProvider.b();
  }

  /**
   * Sets only disposables and leaves the other three injected fields unchanged.
   */
  public static void injectDisposables(CdsNavigationService instance, javax.a.a_2<b_2> disposablesProvider) {
    instance.disposables = disposablesProvider.b();
  }

  public static void injectVehicleNavigationToDestinationFactory(CdsNavigationService instance, javax.a.a_2<IVehicleNavigationToDestinationFactory> vehicleNavigationToDestinationFactoryProvider) {
    instance.vehicleNavigationToDestinationFactory = vehicleNavigationToDestinationFactoryProvider.b();
  }

  public static void injectVehicleLocationInfoFactory(CdsNavigationService instance, javax.a.a_2<IVehicleLocationInfoFactory> vehicleLocationInfoFactoryProvider) {
    instance.vehicleLocationInfoFactory = vehicleLocationInfoFactoryProvider.b();
  }
}
