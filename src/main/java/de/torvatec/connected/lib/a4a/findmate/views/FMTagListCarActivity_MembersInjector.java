/*
 * Implements Dagger's MembersInjector for FMTagListCarActivity with four providers. injectMembers
 * takes a value from each provider and assigns it to the matching activity field. The static
 * inject methods each set one field from a passed provider. Provider.get runs at injection time,
 * so each injection receives whatever the provider yields at that moment.
 */
package de.torvatec.connected.lib.a4a.findmate.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.findmate.view_models.IFMTagListActivityViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FMTagListCarActivity_MembersInjector implements MembersInjector<FMTagListCarActivity> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<IA4AHelper> a4aHelperProvider;

  private final Provider<IFMTagListActivityViewModel> viewModelProvider;

  private final Provider<ICdsMetaService> cdsMetaServiceProvider;

  public FMTagListCarActivity_MembersInjector(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<IA4AHelper> a4aHelperProvider,
      Provider<IFMTagListActivityViewModel> viewModelProvider,
      Provider<ICdsMetaService> cdsMetaServiceProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later, when get is called on it.
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
    assert a4aHelperProvider != null;
    this.a4aHelperProvider = a4aHelperProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert cdsMetaServiceProvider != null;
    this.cdsMetaServiceProvider = cdsMetaServiceProvider;
  }

  public static MembersInjector<FMTagListCarActivity> create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<IA4AHelper> a4aHelperProvider,
      Provider<IFMTagListActivityViewModel> viewModelProvider,
      Provider<ICdsMetaService> cdsMetaServiceProvider) {
    return new FMTagListCarActivity_MembersInjector(
        compositeDisposableProvider, a4aHelperProvider, viewModelProvider, cdsMetaServiceProvider);
  }

  @Override
  public void injectMembers(FMTagListCarActivity instance) {
    // A null instance is rejected up front with an explicit message, before any provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, so if a later provider throws, the earlier fields stay
    // set.
    instance.compositeDisposable = compositeDisposableProvider.get();
    instance.a4aHelper = a4aHelperProvider.get();
    instance.viewModel = viewModelProvider.get();
    instance.cdsMetaService = cdsMetaServiceProvider.get();
  }

  /**
   * Each static method sets a single field and does not check instance for null. A null instance
   * therefore ends in a NullPointerException from the assignment itself.
   */
  public static void injectCompositeDisposable(
      FMTagListCarActivity instance, Provider<CompositeDisposable> compositeDisposableProvider) {
    instance.compositeDisposable = compositeDisposableProvider.get();
  }

  public static void injectA4aHelper(
      FMTagListCarActivity instance, Provider<IA4AHelper> a4aHelperProvider) {
    instance.a4aHelper = a4aHelperProvider.get();
  }

  public static void injectViewModel(
      FMTagListCarActivity instance, Provider<IFMTagListActivityViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectCdsMetaService(
      FMTagListCarActivity instance, Provider<ICdsMetaService> cdsMetaServiceProvider) {
    instance.cdsMetaService = cdsMetaServiceProvider.get();
  }
}
