/*
 * Injects a view model, a subscription container, an A4A helper and a destination formatter into a
 * BCOSingleTripPopupCarActivity. Construction only keeps the four providers. Each injectMembers
 * call pulls one value from every provider in declaration order and writes it directly into the
 * activity's fields. It takes the same provider types as the detail-trip injector, but the helper
 * and formatter parameters come in the opposite order.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOSingleTripSharedViewModel;
import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.common.location.DestinationFormatter;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
  *
  * Used by dagger to inject members.
  */
public final class BCOSingleTripPopupCarActivity_MembersInjector implements MembersInjector<BCOSingleTripPopupCarActivity> {
  /**
   * Queried on every injectMembers call, so any reuse of one view model across injections depends
   * on this provider.
   */
  private final Provider<IBCOSingleTripSharedViewModel> viewModelProvider;

  private final Provider<CompositeSubscription> subscriptionProvider;

  private final Provider<IA4AHelper> a4aHelperProvider;

  private final Provider<DestinationFormatter> beautificationHelperProvider;

  public BCOSingleTripPopupCarActivity_MembersInjector(Provider<IBCOSingleTripSharedViewModel> viewModelProvider, Provider<CompositeSubscription> subscriptionProvider, Provider<IA4AHelper> a4aHelperProvider, Provider<DestinationFormatter> beautificationHelperProvider) {
    // These asserts are active only when assertions are enabled. Otherwise a null provider is only
    // noticed when injectMembers calls get on it.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert subscriptionProvider != null;
    this.subscriptionProvider = subscriptionProvider;
    assert a4aHelperProvider != null;
    this.a4aHelperProvider = a4aHelperProvider;
    assert beautificationHelperProvider != null;
    this.beautificationHelperProvider = beautificationHelperProvider;
  }

  /**
   * Passes the providers through in the same order as the constructor: helper third, formatter
   * fourth.
   */
  public static MembersInjector<BCOSingleTripPopupCarActivity> create(Provider<IBCOSingleTripSharedViewModel> viewModelProvider, Provider<CompositeSubscription> subscriptionProvider, Provider<IA4AHelper> a4aHelperProvider, Provider<DestinationFormatter> beautificationHelperProvider) {
    BCOSingleTripPopupCarActivity_MembersInjector membersInjector = new BCOSingleTripPopupCarActivity_MembersInjector(viewModelProvider, subscriptionProvider, a4aHelperProvider, beautificationHelperProvider);
    return membersInjector;
  }

  @Override()
  public void injectMembers(BCOSingleTripPopupCarActivity instance) {
    // Fails fast on a null activity, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written in this order. An exception from a later provider leaves the earlier
    // fields already assigned and the rest unchanged.
    instance.viewModel = (viewModelProvider.get());
    instance.subscription = (subscriptionProvider.get());
    instance.a4aHelper = (a4aHelperProvider.get());
    instance.beautificationHelper = (beautificationHelperProvider.get());
  }
}
