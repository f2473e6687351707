/*
 * Fills the four injectable fields of A4ANextTripCarActivity from Dagger providers. create and the
 * constructor only hold the providers. injectMembers calls get on every provider for each activity
 * it injects. The static inject methods each set a single field from the provider passed in.
 * Whether two injections share an object depends on each provider's scope, not on this class.
 */
package de.torvatec.connected.lib.a4a.legacy.next_trip.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.legacy.next_trip.view_models.IA4ANextTripViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class A4ANextTripCarActivity_MembersInjector implements MembersInjector<A4ANextTripCarActivity> {
  private final Provider<ICdsMetaService> cdsMetaServiceProvider;

  private final Provider<IA4ANextTripViewModel> viewModelProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<IA4AHelper> a4aHelperProvider;

  public A4ANextTripCarActivity_MembersInjector(
      Provider<ICdsMetaService> cdsMetaServiceProvider,
      Provider<IA4ANextTripViewModel> viewModelProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<IA4AHelper> a4aHelperProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later, at injection time, with a NullPointerException.
    assert cdsMetaServiceProvider != null;
    this.cdsMetaServiceProvider = cdsMetaServiceProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
    assert a4aHelperProvider != null;
    this.a4aHelperProvider = a4aHelperProvider;
  }

  public static MembersInjector<A4ANextTripCarActivity> create(
      Provider<ICdsMetaService> cdsMetaServiceProvider,
      Provider<IA4ANextTripViewModel> viewModelProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<IA4AHelper> a4aHelperProvider) {
    return new A4ANextTripCarActivity_MembersInjector(
        cdsMetaServiceProvider, viewModelProvider, disposablesProvider, a4aHelperProvider);
  }

  @Override
  public void injectMembers(A4ANextTripCarActivity instance) {
    // A null activity is rejected before any provider is called, so no provider work is wasted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are resolved in this order. If one throws, the fields before it are already set
    // and the fields after it are left untouched.
    instance.cdsMetaService = cdsMetaServiceProvider.get();
    instance.viewModel = viewModelProvider.get();
    instance.disposables = disposablesProvider.get();
    instance.a4aHelper = a4aHelperProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance. A null activity raises
   * NullPointerException on the assignment itself.
   */
  public static void injectCdsMetaService(
      A4ANextTripCarActivity instance,
      Provider<ICdsMetaService> cdsMetaServiceProvider) {
    instance.cdsMetaService = cdsMetaServiceProvider.get();
  }

  public static void injectViewModel(
      A4ANextTripCarActivity instance,
      Provider<IA4ANextTripViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectDisposables(
      A4ANextTripCarActivity instance,
      Provider<CompositeDisposable> disposablesProvider) {
    instance.disposables = disposablesProvider.get();
  }

  public static void injectA4aHelper(
      A4ANextTripCarActivity instance,
      Provider<IA4AHelper> a4aHelperProvider) {
    instance.a4aHelper = a4aHelperProvider.get();
  }
}
