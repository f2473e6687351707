/*
 * Injects dependencies into a TrailerTrackingFragment for Dagger in the same way as the roadside
 * assistance injector, with a sixth provider for an EventSender. The constructor or create stores
 * six providers, and injectMembers takes one value from each and assigns it to a fragment field.
 * Field names do not describe what is supplied: trailerRepositoryProvider yields the
 * RoadsideAssistanceLocationViewModel, vehicleRepositoryProvider the LocationProvider,
 * userSettingsProvider the ExternalRouterApi and trailerServiceProvider the EventSender. Both an
 * RxJava 2 CompositeDisposable and an RxJava 1 CompositeSubscription are injected.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceLocationViewModel;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import javax.inject.Provider;

public final class TrailerTrackingFragmentMembersInjector
    implements MembersInjector<TrailerTrackingFragment> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> presenterProvider;

  private final Provider<rx.subscriptions.CompositeSubscription> schedulerProvider;

  private final Provider<RoadsideAssistanceLocationViewModel> trailerRepositoryProvider;

  private final Provider<LocationProvider> vehicleRepositoryProvider;

  private final Provider<ExternalRouterApi> userSettingsProvider;

  /**
   * Supplies the EventSender that becomes the fragment's tracker field.
   */
  private final Provider<EventSender> trailerServiceProvider;

  public TrailerTrackingFragmentMembersInjector(
      Provider<io.reactivex.disposables.CompositeDisposable> presenterProvider,
      Provider<rx.subscriptions.CompositeSubscription> schedulerProvider,
      Provider<RoadsideAssistanceLocationViewModel> trailerRepositoryProvider,
      Provider<LocationProvider> vehicleRepositoryProvider,
      Provider<ExternalRouterApi> userSettingsProvider,
      Provider<EventSender> trailerServiceProvider) {
    // Null checks here apply only when assertions are enabled; without them a null provider is
    // kept and throws when injectMembers calls get on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert trailerRepositoryProvider != null;
    this.trailerRepositoryProvider = trailerRepositoryProvider;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert trailerServiceProvider != null;
    this.trailerServiceProvider = trailerServiceProvider;
  }

  /**
   * Static entry point that forwards its six providers unchanged to the constructor, keeping their
   * order.
   */
  public static MembersInjector<TrailerTrackingFragment> create(
      Provider<io.reactivex.disposables.CompositeDisposable> presenterProvider,
      Provider<rx.subscriptions.CompositeSubscription> schedulerProvider,
      Provider<RoadsideAssistanceLocationViewModel> trailerRepositoryProvider,
      Provider<LocationProvider> vehicleRepositoryProvider,
      Provider<ExternalRouterApi> userSettingsProvider,
      Provider<EventSender> trailerServiceProvider) {
    return new TrailerTrackingFragmentMembersInjector(
        presenterProvider,
        schedulerProvider,
        trailerRepositoryProvider,
        vehicleRepositoryProvider,
        userSettingsProvider,
        trailerServiceProvider);
  }

  @Override
  public void injectMembers(TrailerTrackingFragment instance) {
    // A null fragment is rejected before any provider is touched, so a failed call requests no
    // dependency values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, one get call per provider; if a later get throws,
    // the earlier fields are already set.
    instance.disposables = presenterProvider.get();
    instance.subscriptions = schedulerProvider.get();
    // The location view model is assigned to the field named presenter.
    instance.presenter = trailerRepositoryProvider.get();
    instance.locationProvider = vehicleRepositoryProvider.get();
    instance.intentFactory = userSettingsProvider.get();
    // The EventSender from trailerServiceProvider is stored as tracker, the one field this
    // injector sets that the roadside assistance injector does not.
    instance.tracker = trailerServiceProvider.get();
  }
}
