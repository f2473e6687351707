/*
 * Fills the fragment's viewModel and subscriptions fields from two providers. Each injectMembers
 * call asks each provider once, so whether the instances are shared depends on the providers'
 * scope.
 */
package de.torvatec.connected.lib.a4a_status.view;

import de.torvatec.connected.lib.a4a_status.viewmodel.A4AStatusViewModel2;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class A4AStatusFragment_MembersInjector implements MembersInjector<A4AStatusFragment> {
  private final Provider<A4AStatusViewModel2> viewModelProvider;

  private final Provider<CompositeSubscription> subscriptionsProvider;

  public A4AStatusFragment_MembersInjector(
      Provider<A4AStatusViewModel2> viewModelProvider,
      Provider<CompositeSubscription> subscriptionsProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider fails
    // later, in injectMembers.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static MembersInjector<A4AStatusFragment> create(
      Provider<A4AStatusViewModel2> viewModelProvider,
      Provider<CompositeSubscription> subscriptionsProvider) {
    return new A4AStatusFragment_MembersInjector(viewModelProvider, subscriptionsProvider);
  }

  @Override
  public void injectMembers(A4AStatusFragment instance) {
    // A null target is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }
}
