/*
 * Fills the subscriptions field of a PlaceDetailsFragment from a CompositeDisposable provider,
 * either through the MembersInjector instance or through the static helper.
 */
package de.torvatec.connected.lib.common.placedetails;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PlaceDetailsFragmentMembersInjector implements MembersInjector<PlaceDetailsFragment> {
  private final Provider<CompositeDisposable> subscriptionsProvider;

  public PlaceDetailsFragmentMembersInjector(
      Provider<CompositeDisposable> subscriptionsProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider fails later
    // at get().
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static MembersInjector<PlaceDetailsFragment> create(
      Provider<CompositeDisposable> subscriptionsProvider) {
    return new PlaceDetailsFragmentMembersInjector(subscriptionsProvider);
  }

  @Override
  public void injectMembers(PlaceDetailsFragment instance) {
    if (instance == null) {
      // Rejects a null fragment before any field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptions = subscriptionsProvider.get();
  }

  public static void injectSubscriptions(
      PlaceDetailsFragment instance, Provider<CompositeDisposable> subscriptionsProvider) {
    // Unlike injectMembers, this static path does not check instance for null, so a null fragment
    // throws from the field write.
    instance.subscriptions = subscriptionsProvider.get();
  }
}
