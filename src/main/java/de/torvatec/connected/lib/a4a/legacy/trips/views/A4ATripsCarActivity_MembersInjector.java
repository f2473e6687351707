/*
 * Fills the five dependency fields of an A4ATripsCarActivity from providers: a view model, a
 * helper, a scheduler source, an RxJava 1 subscription container and an RxJava 2 disposable
 * container. The constructor or create stores the providers, and injectMembers later asks each
 * provider once and writes the result straight into the activity's package-visible fields. The
 * static inject methods set one field each from a provider passed in, without needing an injector
 * instance. The activity must keep these fields non-private and in this package, or the direct
 * assignments will not compile.
 */
package de.torvatec.connected.lib.a4a.legacy.trips.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.legacy.trips.view_models.IA4ATripsCarActivityViewModel;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class A4ATripsCarActivity_MembersInjector implements MembersInjector<A4ATripsCarActivity> {
  private final Provider<IA4ATripsCarActivityViewModel> viewModelProvider;

  private final Provider<IA4AHelper> a4aHelperProvider;

  private final Provider<SchedulerSource> schedulerProvider;

  private final Provider<CompositeSubscription> viewModelSubscriptionProvider;

  /**
   * Fully qualified because this is the io.reactivex CompositeDisposable, a separate type from the
   * rx CompositeSubscription held in the field above.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> commuteDataDisposablesProvider;

  public A4ATripsCarActivity_MembersInjector(
      Provider<IA4ATripsCarActivityViewModel> viewModelProvider,
      Provider<IA4AHelper> a4aHelperProvider,
      Provider<SchedulerSource> schedulerProvider,
      Provider<CompositeSubscription> viewModelSubscriptionProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> commuteDataDisposablesProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and fails later with a NullPointerException inside injectMembers.
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert a4aHelperProvider != null;
    this.a4aHelperProvider = a4aHelperProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert viewModelSubscriptionProvider != null;
    this.viewModelSubscriptionProvider = viewModelSubscriptionProvider;
    assert commuteDataDisposablesProvider != null;
    this.commuteDataDisposablesProvider = commuteDataDisposablesProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<A4ATripsCarActivity> create(
      Provider<IA4ATripsCarActivityViewModel> viewModelProvider,
      Provider<IA4AHelper> a4aHelperProvider,
      Provider<SchedulerSource> schedulerProvider,
      Provider<CompositeSubscription> viewModelSubscriptionProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> commuteDataDisposablesProvider) {
    return new A4ATripsCarActivity_MembersInjector(
        viewModelProvider,
        a4aHelperProvider,
        schedulerProvider,
        viewModelSubscriptionProvider,
        commuteDataDisposablesProvider);
  }

  @Override
  public void injectMembers(A4ATripsCarActivity instance) {
    // Rejecting null up front gives a clear message instead of a failure at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get happens once per injection, in this order; if one provider throws, the fields
    // before it are already set and the ones after it are left unchanged.
    instance.viewModel = viewModelProvider.get();
    instance.a4aHelper = a4aHelperProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
    instance.viewModelSubscription = viewModelSubscriptionProvider.get();
    instance.commuteDataDisposables = commuteDataDisposablesProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not check instance, so a null activity fails at
   * the field write with a plain NullPointerException.
   */
  public static void injectViewModel(
      A4ATripsCarActivity instance, Provider<IA4ATripsCarActivityViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectA4aHelper(
      A4ATripsCarActivity instance, Provider<IA4AHelper> a4aHelperProvider) {
    instance.a4aHelper = a4aHelperProvider.get();
  }

  public static void injectSchedulerProvider(
      A4ATripsCarActivity instance, Provider<SchedulerSource> schedulerProvider) {
    instance.schedulerProvider = schedulerProvider.get();
  }

  public static void injectViewModelSubscription(
      A4ATripsCarActivity instance, Provider<CompositeSubscription> viewModelSubscriptionProvider) {
    instance.viewModelSubscription = viewModelSubscriptionProvider.get();
  }

  public static void injectCommuteDataDisposables(
      A4ATripsCarActivity instance, Provider<io.reactivex.disposables.CompositeDisposable> commuteDataDisposablesProvider) {
    instance.commuteDataDisposables = commuteDataDisposablesProvider.get();
  }
}
