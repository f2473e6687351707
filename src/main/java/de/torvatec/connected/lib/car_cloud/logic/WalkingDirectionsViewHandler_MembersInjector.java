/*
 * Fills the three injected fields of a WalkingDirectionsViewHandler from Dagger providers. Each
 * injectMembers call asks every provider again. Whether handlers share their subscription sets or
 * formatter therefore depends on how each provider is scoped.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import de.torvatec.connected.lib.timeformat.IDateFormatter;

import javax.inject.Provider;

public final class WalkingDirectionsViewHandler_MembersInjector
        implements dagger.MembersInjector<WalkingDirectionsViewHandler> {
  private final Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;

  private final Provider<IDateFormatter> formatterProvider;

  public WalkingDirectionsViewHandler_MembersInjector(
      Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider,
      Provider<IDateFormatter> formatterProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  public static dagger.MembersInjector<WalkingDirectionsViewHandler> create(
      Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider,
      Provider<IDateFormatter> formatterProvider) {
    return new WalkingDirectionsViewHandler_MembersInjector(
        subscriptionsProvider, disposablesProvider, formatterProvider);
  }

  @Override
  public void injectMembers(WalkingDirectionsViewHandler instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the handler's package-private fields directly, which works because this class shares
    // the handler's package.
    instance.subscriptions = subscriptionsProvider.get();
    instance.disposables = disposablesProvider.get();
    instance.durationFormatter = formatterProvider.get();
  }
}
