/*
 * Sets the disposables field of an A4AReadyAppListSection to a CompositeDisposable taken from a
 * Dagger provider. The section's constructor reaches this code through its inject call.
 */
package de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps;

import io.reactivex.disposables.CompositeDisposable;

public final class A4AReadyAppListSectionMembersInjector implements dagger.MembersInjector<A4AReadyAppListSection> {
  private final javax.inject.Provider<CompositeDisposable> disposablesProvider;

  public A4AReadyAppListSectionMembersInjector(javax.inject.Provider<CompositeDisposable> disposablesProvider) {
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static dagger.MembersInjector<A4AReadyAppListSection> create(javax.inject.Provider<CompositeDisposable> disposablesProvider) {
    return new A4AReadyAppListSectionMembersInjector(disposablesProvider);
  }

  @Override
  public void injectMembers(A4AReadyAppListSection instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so whether each section receives its own CompositeDisposable
    // depends on how the provider is scoped.
    instance.disposables = disposablesProvider.get();
  }
}
