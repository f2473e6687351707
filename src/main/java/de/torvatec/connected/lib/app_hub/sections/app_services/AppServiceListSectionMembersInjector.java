package de.torvatec.connected.lib.app_hub.sections.app_services;

import d.MembersInjector;

import f.a.b.b_2;

import javax.a.Provider;

/**
 * Sets the section's disposables field from the provider; injectMembers and injectSection do the
 * same thing.
 */
public final class AppServiceListSectionMembersInjector implements MembersInjector<AppServiceListSection> {
  private final Provider<b_2> viewModelProvider;

  @Override
  public void injectMembers(AppServiceListSection instance) {
    injectSection(instance);
  }

  /**
   * The assert only runs when assertions are enabled, so a null provider may only fail later, at
   * get().
   */
  public AppServiceListSectionMembersInjector(Provider<b_2> viewModelProvider) {
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AppServiceListSection> create(Provider<b_2> viewModelProvider) {
      return new AppServiceListSectionMembersInjector(viewModelProvider);
  }

  /**
   * Rejects a null instance before the provider is touched.
   */
  public void injectSection(AppServiceListSection instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.disposables = viewModelProvider.get();
  }

}
