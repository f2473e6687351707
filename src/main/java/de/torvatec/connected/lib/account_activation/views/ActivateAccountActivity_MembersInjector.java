/*
 * Fills the dependency fields of an ActivateAccountActivity for Dagger from five javax.inject
 * providers. The constructor captures the providers once. Each injectMembers call then asks every
 * provider for a value. It passes the first three values to BaseActivityMembersInjector helpers
 * and writes the last two straight into the activity's disposables and presenterFactory fields.
 */
package de.torvatec.connected.lib.account_activation.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.account_activation.view_models.ActivateAccountViewModelProvider;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;

import javax.inject.Provider;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class ActivateAccountActivity_MembersInjector implements MembersInjector<ActivateAccountActivity> {
  private final Provider<BaseActivityState> viewModelFactoryProvider;
  private final Provider<Observable<Boolean>> resultSubjectProvider;
  private final Provider<CompositeSubscription> subscriptionsProvider;
  private final Provider<io.reactivex.disposables.CompositeDisposable> observableSchedulerProvider;
  private final Provider<ActivateAccountViewModelProvider> viewModelProvider;

  public ActivateAccountActivity_MembersInjector(
      Provider<BaseActivityState> viewModelFactoryProvider,
      Provider<Observable<Boolean>> resultSubjectProvider,
      Provider<CompositeSubscription> subscriptionsProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> observableSchedulerProvider,
      Provider<ActivateAccountViewModelProvider> viewModelProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored without being checked.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert resultSubjectProvider != null;
    this.resultSubjectProvider = resultSubjectProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert observableSchedulerProvider != null;
    this.observableSchedulerProvider = observableSchedulerProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * This static factory is equivalent to calling the constructor with the same five providers in
   * the same order.
   */
  public static MembersInjector<ActivateAccountActivity> create(
      Provider<BaseActivityState> viewModelFactoryProvider,
      Provider<Observable<Boolean>> resultSubjectProvider,
      Provider<CompositeSubscription> subscriptionsProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> observableSchedulerProvider,
      Provider<ActivateAccountViewModelProvider> viewModelProvider) {
    return new ActivateAccountActivity_MembersInjector(
        viewModelFactoryProvider, resultSubjectProvider, subscriptionsProvider, observableSchedulerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ActivateAccountActivity instance) {
    // A null target is rejected before any provider is queried, so no get() call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected first through the shared helpers, and then this
    // activity's own two fields are set.
    BaseActivityMembersInjector.injectViewModel(instance, viewModelFactoryProvider);
    BaseActivityMembersInjector.injectSafetyState(instance, resultSubjectProvider);
    BaseActivityMembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    // Provider.get runs on every injection, so whether two activities share these objects depends
    // on how the providers are scoped.
    instance.disposables = observableSchedulerProvider.get();
    instance.presenterFactory = viewModelProvider.get();
  }
}
