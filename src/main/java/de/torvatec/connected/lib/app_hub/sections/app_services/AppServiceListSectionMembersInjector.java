/*
 * Injects an AppServiceListSection by filling its disposables field from a CompositeDisposable
 * provider. create builds the injector, and injectMembers hands off to injectSection.
 */
package de.torvatec.connected.lib.app_hub.sections.app_services;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AppServiceListSectionMembersInjector implements MembersInjector<AppServiceListSection> {
  private final Provider<CompositeDisposable> viewModelProvider;

  @Override
  public void injectMembers(AppServiceListSection instance) {
    injectSection(instance);
  }

  public AppServiceListSectionMembersInjector(Provider<CompositeDisposable> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AppServiceListSection> create(Provider<CompositeDisposable> viewModelProvider) {
      return new AppServiceListSectionMembersInjector(viewModelProvider);
  }

  /**
   * A null instance fails fast with a NullPointerException before the provider is touched. Each
   * injection calls get again, so whether sections share one CompositeDisposable depends on how
   * the provider is scoped.
   */
  public void injectSection(AppServiceListSection instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.disposables = viewModelProvider.get();
  }

}
