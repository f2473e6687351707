/*
 * Injects a dispose bag and a share-live-trip view model into a BCOShareLiveTripCarActivity. It
 * stores both providers at construction and calls them only when injectMembers runs.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOShareLiveTripViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
  *
  * Used by dagger to inject members.
  */
public final class BCOShareLiveTripCarActivity_MembersInjector implements MembersInjector<BCOShareLiveTripCarActivity> {
  private final Provider<CompositeDisposable> disposeBagProvider;

  private final Provider<IBCOShareLiveTripViewModel> viewModelProvider;

  public BCOShareLiveTripCarActivity_MembersInjector(Provider<CompositeDisposable> disposeBagProvider, Provider<IBCOShareLiveTripViewModel> viewModelProvider) {
    // Checked only with assertions enabled. Without them, a null provider surfaces as a
    // NullPointerException on the first injection.
    assert disposeBagProvider != null;
    this.disposeBagProvider = disposeBagProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BCOShareLiveTripCarActivity> create(Provider<CompositeDisposable> disposeBagProvider, Provider<IBCOShareLiveTripViewModel> viewModelProvider) {
    BCOShareLiveTripCarActivity_MembersInjector membersInjector = new BCOShareLiveTripCarActivity_MembersInjector(disposeBagProvider, viewModelProvider);
    return membersInjector;
  }

  @Override()
  public void injectMembers(BCOShareLiveTripCarActivity instance) {
    // Checked before any get call, so a null activity never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The dispose bag is fetched before the view model. If the view model provider throws, the
    // activity keeps the new dispose bag.
    instance.disposeBag = (disposeBagProvider.get());
    instance.viewModel = (viewModelProvider.get());
  }
}
