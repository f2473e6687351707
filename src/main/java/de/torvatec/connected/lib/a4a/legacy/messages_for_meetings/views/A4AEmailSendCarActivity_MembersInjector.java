/*
 * Supplies an A4AEmailSendCarActivity with its view model, helper and composite subscription, each
 * taken from a provider given at construction. injectMembers assigns all three in one step, and
 * the static methods each set a single field from a provider passed in. The activity reads these
 * fields from onCreate on, so they must be set before its widgets are wired.
 */
package de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.view_models.IA4AEmailSendViewModel;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class A4AEmailSendCarActivity_MembersInjector implements MembersInjector<A4AEmailSendCarActivity> {
  private final Provider<IA4AEmailSendViewModel> viewModelProvider;

  private final Provider<IA4AHelper> a4aHelperProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  public A4AEmailSendCarActivity_MembersInjector(Provider<IA4AEmailSendViewModel> viewModelProvider,
      Provider<IA4AHelper> a4aHelperProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    // These are assert statements, so a null provider is caught here only when assertions are
    // enabled.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert a4aHelperProvider != null;
    this.a4aHelperProvider = a4aHelperProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  public static MembersInjector<A4AEmailSendCarActivity> create(
      Provider<IA4AEmailSendViewModel> viewModelProvider,
      Provider<IA4AHelper> a4aHelperProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    return new A4AEmailSendCarActivity_MembersInjector(viewModelProvider, a4aHelperProvider, compositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(A4AEmailSendCarActivity instance) {
    // A null instance fails at once with this message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
    instance.a4aHelper = a4aHelperProvider.get();
    // Every provider's get() is called once per injection, so whether the activity receives its
    // own composite or a shared one depends on that provider.
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  /**
   * These static setters skip the null check, so a null instance throws a NullPointerException on
   * the field write instead.
   */
  public static void injectViewModel(A4AEmailSendCarActivity instance,
      Provider<IA4AEmailSendViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectA4aHelper(A4AEmailSendCarActivity instance,
      Provider<IA4AHelper> a4aHelperProvider) {
    instance.a4aHelper = a4aHelperProvider.get();
  }

  public static void injectCompositeSubscription(A4AEmailSendCarActivity instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }
}
