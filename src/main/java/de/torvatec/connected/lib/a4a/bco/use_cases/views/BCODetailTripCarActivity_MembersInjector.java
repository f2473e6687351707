/*
 * Fills the four injected fields of a BCODetailTripCarActivity from providers handed in once at
 * construction. The static factory and the constructor only store the providers. Nothing is
 * fetched until injectMembers runs, which calls each provider's get in a fixed order and writes
 * the results straight into the activity's fields.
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
public final class BCODetailTripCarActivity_MembersInjector implements MembersInjector<BCODetailTripCarActivity> {
  /**
   * Read once per injectMembers call, so each injection receives whatever this provider returns at
   * that moment.
   */
  private final Provider<IBCOSingleTripSharedViewModel> viewModelProvider;

  private final Provider<CompositeSubscription> subscriptionProvider;

  private final Provider<DestinationFormatter> beautificationHelperProvider;

  private final Provider<IA4AHelper> a4aHelperProvider;

  public BCODetailTripCarActivity_MembersInjector(Provider<IBCOSingleTripSharedViewModel> viewModelProvider, Provider<CompositeSubscription> subscriptionProvider, Provider<DestinationFormatter> beautificationHelperProvider, Provider<IA4AHelper> a4aHelperProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // silently and fails later with a NullPointerException inside injectMembers.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert subscriptionProvider != null;
    this.subscriptionProvider = subscriptionProvider;
    assert beautificationHelperProvider != null;
    this.beautificationHelperProvider = beautificationHelperProvider;
    assert a4aHelperProvider != null;
    this.a4aHelperProvider = a4aHelperProvider;
  }

  /**
   * Returns the injector typed only as the MembersInjector interface, so callers see nothing but
   * injectMembers.
   */
  public static MembersInjector<BCODetailTripCarActivity> create(Provider<IBCOSingleTripSharedViewModel> viewModelProvider, Provider<CompositeSubscription> subscriptionProvider, Provider<DestinationFormatter> beautificationHelperProvider, Provider<IA4AHelper> a4aHelperProvider) {
    BCODetailTripCarActivity_MembersInjector membersInjector = new BCODetailTripCarActivity_MembersInjector(viewModelProvider, subscriptionProvider, beautificationHelperProvider, a4aHelperProvider);
    return membersInjector;
  }

  @Override()
  public void injectMembers(BCODetailTripCarActivity instance) {
    // A null target is rejected before any provider is touched, so no provider work happens for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must be visible from this package. If a later get
    // call throws, the fields set before it keep their new values.
    instance.viewModel = (viewModelProvider.get());
    instance.subscription = (subscriptionProvider.get());
    instance.beautificationHelper = (beautificationHelperProvider.get());
    instance.a4aHelper = (a4aHelperProvider.get());
  }
}
