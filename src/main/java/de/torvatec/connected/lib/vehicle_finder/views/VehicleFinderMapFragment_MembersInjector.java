/*
 * Fills three fields of a vehicle finder map fragment from providers: the car finder view model,
 * the external router stored as mapLauncher, and a CompositeDisposable. The constructor and create
 * only store the providers. injectMembers delegates to injectFields, which calls each provider
 * once per injection.
 */
package de.torvatec.connected.lib.vehicle_finder.views;

import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.vehicle_finder.view_models.CarFinderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFinderMapFragment_MembersInjector implements MembersInjector<VehicleFinderMapFragment> {
  private final Provider<CarFinderViewModel> viewModelProvider;
  private final Provider<ExternalRouterApi> externalRouterProvider;
  private final Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;

  public VehicleFinderMapFragment_MembersInjector(
      Provider<CarFinderViewModel> viewModelProvider,
      Provider<ExternalRouterApi> externalRouterProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider) {
    // The null checks are asserts, so with assertions disabled a null provider is accepted and
    // fails only when injectFields calls get on it.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert externalRouterProvider != null;
    this.externalRouterProvider = externalRouterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<VehicleFinderMapFragment> create(
      Provider<CarFinderViewModel> viewModelProvider,
      Provider<ExternalRouterApi> externalRouterProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider) {
    return new VehicleFinderMapFragment_MembersInjector(
        viewModelProvider, externalRouterProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(VehicleFinderMapFragment instance) {
    injectFields(instance);
  }

  public void injectFields(VehicleFinderMapFragment instance) {
    // A null fragment is rejected before any provider runs, so the fields are never partly filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
    instance.mapLauncher = externalRouterProvider.get();
    instance.disposables = disposablesProvider.get();
  }

}
