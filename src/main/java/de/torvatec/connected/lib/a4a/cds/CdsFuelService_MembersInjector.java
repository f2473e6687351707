package de.torvatec.connected.lib.a4a.cds;

import d.a_2;

import de.torvatec.connected.lib.a4a.cds.models.IVehicleFuelInfoFactory;

import rx.i.b_2;

/**
 * Assigns CdsFuelService's three package-private fields from their providers. Fields not covered
 * here are left as they are.
 */
public final class CdsFuelService_MembersInjector implements a_2<CdsFuelService> {
  private final javax.a.a_2<ICdsDataHub> cdsDataHubProvider;
  private final javax.a.a_2<b_2> disposablesProvider;
  private final javax.a.a_2<IVehicleFuelInfoFactory> vehicleFuelInfoFactoryProvider;

  public CdsFuelService_MembersInjector(javax.a.a_2<ICdsDataHub> cdsDataHubProvider, javax.a.a_2<b_2> disposablesProvider, javax.a.a_2<IVehicleFuelInfoFactory> vehicleFuelInfoFactoryProvider) {
    // Assertions run only when enabled with -ea. Otherwise a null provider fails later, at
    // injectMembers, with a NullPointerException.
    assert cdsDataHubProvider != null;
    this.cdsDataHubProvider = cdsDataHubProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
    assert vehicleFuelInfoFactoryProvider != null;
    this.vehicleFuelInfoFactoryProvider = vehicleFuelInfoFactoryProvider;
  }

  public static a_2<CdsFuelService> create(javax.a.a_2<ICdsDataHub> cdsDataHubProvider, javax.a.a_2<b_2> disposablesProvider, javax.a.a_2<IVehicleFuelInfoFactory> vehicleFuelInfoFactoryProvider) {
      return new CdsFuelService_MembersInjector(cdsDataHubProvider, disposablesProvider, vehicleFuelInfoFactoryProvider);
  }

  @Override
  public void injectMembers(CdsFuelService instance) {
    // Rejects a null target with an explicit message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is read from its provider again on every injectMembers call.
    instance.cdsDataHub = cdsDataHubProvider.b();
    instance.disposables = disposablesProvider.b();
    instance.vehicleFuelInfoFactory = vehicleFuelInfoFactoryProvider.b();
  }

  /**
   * Sets only cdsDataHub and leaves the other injected fields unchanged.
   */
  public static void injectCdsDataHub(CdsFuelService instance, javax.a.a_2<ICdsDataHub> cdsDataHubProvider) {
    instance.cdsDataHub = cdsDataHubProvider.b();
  }

  public static void injectDisposables(CdsFuelService instance, javax.a.a_2<b_2> disposablesProvider) {
    instance.disposables = disposablesProvider.b();
  }

  public static void injectVehicleFuelInfoFactory(CdsFuelService instance, javax.a.a_2<IVehicleFuelInfoFactory> vehicleFuelInfoFactoryProvider) {
    instance.vehicleFuelInfoFactory = vehicleFuelInfoFactoryProvider.b();
  }
}
