/*
 * Dagger MembersInjector that assigns a CdsMetaService's data hub, subscription composite and
 * meta-info factory from javax.inject Providers. injectMembers sets all three fields together, and
 * each static method sets one; values are fetched from the providers at the moment of injection.
 */
package de.torvatec.connected.lib.a4a.cds;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.cds.models.IVehicleMetaInfoFactory;

import rx.subscriptions.CompositeSubscription;

public final class CdsMetaService_MembersInjector implements MembersInjector<CdsMetaService> {
  private final javax.inject.Provider<ICdsDataHub> cdsDataHubProvider;
  private final javax.inject.Provider<CompositeSubscription> disposablesProvider;
  private final javax.inject.Provider<IVehicleMetaInfoFactory> vehicleMetaInfoFactoryProvider;

  public CdsMetaService_MembersInjector(javax.inject.Provider<ICdsDataHub> cdsDataHubProvider, javax.inject.Provider<CompositeSubscription> disposablesProvider, javax.inject.Provider<IVehicleMetaInfoFactory> vehicleMetaInfoFactoryProvider) {
    // With assertions disabled these checks are skipped, so a null provider is only noticed as a
    // NullPointerException when get() is first called on it.
    assert cdsDataHubProvider != null;
    this.cdsDataHubProvider = cdsDataHubProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
    assert vehicleMetaInfoFactoryProvider != null;
    this.vehicleMetaInfoFactoryProvider = vehicleMetaInfoFactoryProvider;
  }

  /**
   * Static factory that forwards its providers unchanged to the constructor.
   */
  public static MembersInjector<CdsMetaService> create(javax.inject.Provider<ICdsDataHub> cdsDataHubProvider, javax.inject.Provider<CompositeSubscription> disposablesProvider, javax.inject.Provider<IVehicleMetaInfoFactory> vehicleMetaInfoFactoryProvider) {
      return new CdsMetaService_MembersInjector(cdsDataHubProvider, disposablesProvider, vehicleMetaInfoFactoryProvider);
  }

  @Override
  public void injectMembers(CdsMetaService instance) {
    // A null target is refused before any provider is touched, so no value is fetched for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in order hub, composite, factory; the target's fields must be visible
    // within this package for these assignments to compile.
    instance.cdsDataHub = cdsDataHubProvider.get();
    instance.disposables = disposablesProvider.get();
    instance.vehicleMetaInfoFactory = vehicleMetaInfoFactoryProvider.get();
  }

  /**
   * Static variants inject one field each, calling the given provider's get() once per call.
   */
  public static void injectCdsDataHub(CdsMetaService instance, javax.inject.Provider<ICdsDataHub> cdsDataHubProvider) {
    instance.cdsDataHub = cdsDataHubProvider.get();
  }

  public static void injectDisposables(CdsMetaService instance, javax.inject.Provider<CompositeSubscription> disposablesProvider) {
    instance.disposables = disposablesProvider.get();
  }

  public static void injectVehicleMetaInfoFactory(CdsMetaService instance, javax.inject.Provider<IVehicleMetaInfoFactory> vehicleMetaInfoFactoryProvider) {
    instance.vehicleMetaInfoFactory = vehicleMetaInfoFactoryProvider.get();
  }
}
