package de.torvatec.connected.lib.a4a.cds;

import d.a_2;

import de.torvatec.connected.lib.a4a.cds.models.IVehicleMetaInfoFactory;

import rx.i.b_2;

/**
 * Assigns CdsMetaService's data hub, disposables and meta info factory from their providers, in
 * that argument order.
 */
public final class CdsMetaService_MembersInjector implements a_2<CdsMetaService> {
  private final javax.a.a_2<ICdsDataHub> cdsDataHubProvider;
  private final javax.a.a_2<b_2> disposablesProvider;
  private final javax.a.a_2<IVehicleMetaInfoFactory> vehicleMetaInfoFactoryProvider;

  public CdsMetaService_MembersInjector(javax.a.a_2<ICdsDataHub> cdsDataHubProvider, javax.a.a_2<b_2> disposablesProvider, javax.a.a_2<IVehicleMetaInfoFactory> vehicleMetaInfoFactoryProvider) {
    // Assertions run only when enabled with -ea. Otherwise a null provider fails later, at
    // injectMembers, with a NullPointerException.
    assert cdsDataHubProvider != null;
    this.cdsDataHubProvider = cdsDataHubProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
    assert vehicleMetaInfoFactoryProvider != null;
    this.vehicleMetaInfoFactoryProvider = vehicleMetaInfoFactoryProvider;
  }

  public static a_2<CdsMetaService> create(javax.a.a_2<ICdsDataHub> cdsDataHubProvider, javax.a.a_2<b_2> disposablesProvider, javax.a.a_2<IVehicleMetaInfoFactory> vehicleMetaInfoFactoryProvider) {
      return new CdsMetaService_MembersInjector(cdsDataHubProvider, disposablesProvider, vehicleMetaInfoFactoryProvider);
  }

  @Override
  public void injectMembers(CdsMetaService instance) {
    // Rejects a null target with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is read from its provider again on every injectMembers call.
    instance.cdsDataHub = cdsDataHubProvider.b();
    instance.disposables = disposablesProvider.b();
    instance.vehicleMetaInfoFactory = vehicleMetaInfoFactoryProvider.b();
  }

  public static void injectCdsDataHub(CdsMetaService instance, javax.a.a_2<ICdsDataHub> cdsDataHubProvider) {
    instance.cdsDataHub = cdsDataHubProvider.b();
  }

  /**
   * Sets only disposables and leaves the other injected fields unchanged.
   */
  public static void injectDisposables(CdsMetaService instance, javax.a.a_2<b_2> disposablesProvider) {
    instance.disposables = disposablesProvider.b();
  }

  public static void injectVehicleMetaInfoFactory(CdsMetaService instance, javax.a.a_2<IVehicleMetaInfoFactory> vehicleMetaInfoFactoryProvider) {
    instance.vehicleMetaInfoFactory = vehicleMetaInfoFactoryProvider.b();
  }
}
