/*
 * Dagger MembersInjector that fills CdsFuelService's hub, subscription composite and fuel-info
 * factory fields from javax.inject Providers. injectMembers sets all three at once, while the
 * static methods set one field each; every assignment calls get() on its provider at that moment.
 */
package de.torvatec.connected.lib.a4a.cds;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.cds.models.IVehicleFuelInfoFactory;

import rx.subscriptions.CompositeSubscription;

public final class CdsFuelService_MembersInjector implements MembersInjector<CdsFuelService> {
  private final javax.inject.Provider<ICdsDataHub> cdsDataHubProvider;
  private final javax.inject.Provider<CompositeSubscription> disposablesProvider;
  private final javax.inject.Provider<IVehicleFuelInfoFactory> vehicleFuelInfoFactoryProvider;

  public CdsFuelService_MembersInjector(javax.inject.Provider<ICdsDataHub> cdsDataHubProvider, javax.inject.Provider<CompositeSubscription> disposablesProvider, javax.inject.Provider<IVehicleFuelInfoFactory> vehicleFuelInfoFactoryProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with NullPointerException at its first get().
    assert cdsDataHubProvider != null;
    this.cdsDataHubProvider = cdsDataHubProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
    assert vehicleFuelInfoFactoryProvider != null;
    this.vehicleFuelInfoFactoryProvider = vehicleFuelInfoFactoryProvider;
  }

  /**
   * Static factory taking the same providers, in the same order, as the constructor.
   */
  public static MembersInjector<CdsFuelService> create(javax.inject.Provider<ICdsDataHub> cdsDataHubProvider, javax.inject.Provider<CompositeSubscription> disposablesProvider, javax.inject.Provider<IVehicleFuelInfoFactory> vehicleFuelInfoFactoryProvider) {
      return new CdsFuelService_MembersInjector(cdsDataHubProvider, disposablesProvider, vehicleFuelInfoFactoryProvider);
  }

  @Override
  public void injectMembers(CdsFuelService instance) {
    // A null instance is rejected explicitly before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are read in field order: hub, then composite, then factory.
    instance.cdsDataHub = cdsDataHubProvider.get();
    instance.disposables = disposablesProvider.get();
    instance.vehicleFuelInfoFactory = vehicleFuelInfoFactoryProvider.get();
  }

  /**
   * Each static method injects a single field on its own and calls its provider's get() exactly
   * once.
   */
  public static void injectCdsDataHub(CdsFuelService instance, javax.inject.Provider<ICdsDataHub> cdsDataHubProvider) {
    instance.cdsDataHub = cdsDataHubProvider.get();
  }

  public static void injectDisposables(CdsFuelService instance, javax.inject.Provider<CompositeSubscription> disposablesProvider) {
    instance.disposables = disposablesProvider.get();
  }

  public static void injectVehicleFuelInfoFactory(CdsFuelService instance, javax.inject.Provider<IVehicleFuelInfoFactory> vehicleFuelInfoFactoryProvider) {
    instance.vehicleFuelInfoFactory = vehicleFuelInfoFactoryProvider.get();
  }
}
