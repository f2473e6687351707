/*
 * Fills a PaymentFragment's injected fields from two providers. On every call, injectMembers asks
 * each provider for a fresh value and assigns subscription first, then viewModel. The static
 * create method is a factory that only wraps the constructor.
 */
package de.torvatec.connected.lib.payment.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.payment.view_models.PaymentViewModel;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<rx.subscriptions.CompositeSubscription> uiSchedulerProvider;

  private final Provider<PaymentViewModel> presenterProvider;

  public PaymentFragment_MembersInjector(
      Provider<rx.subscriptions.CompositeSubscription> uiSchedulerProvider,
      Provider<PaymentViewModel> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, inside injectMembers.
    assert uiSchedulerProvider != null;
    this.uiSchedulerProvider = uiSchedulerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<rx.subscriptions.CompositeSubscription> uiSchedulerProvider,
      Provider<PaymentViewModel> presenterProvider) {
    return new PaymentFragment_MembersInjector(uiSchedulerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscription = uiSchedulerProvider.get();
    instance.viewModel = presenterProvider.get();
  }
}
