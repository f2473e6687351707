/*
 * Injects dependencies into a SendToRoadsideAssistanceFragment for Dagger: the factory or
 * constructor stores five providers, and injectMembers pulls one value from each and writes it
 * into a fragment field. The provider field names do not describe what they supply, so go by the
 * generic types: presenterProvider yields an RxJava 2 CompositeDisposable, schedulerProvider an
 * RxJava 1 CompositeSubscription, roadsideRepositoryProvider the map view model,
 * vehicleRepositoryProvider the LocationProvider and userSettingsProvider the ExternalRouterApi.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceMapViewModel;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import javax.inject.Provider;

public final class SendToRoadsideAssistanceFragmentMembersInjector
    implements MembersInjector<SendToRoadsideAssistanceFragment> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> presenterProvider;

  private final Provider<rx.subscriptions.CompositeSubscription> schedulerProvider;

  private final Provider<RoadsideAssistanceMapViewModel> roadsideRepositoryProvider;

  private final Provider<LocationProvider> vehicleRepositoryProvider;

  private final Provider<ExternalRouterApi> userSettingsProvider;

  public SendToRoadsideAssistanceFragmentMembersInjector(
      Provider<io.reactivex.disposables.CompositeDisposable> presenterProvider,
      Provider<rx.subscriptions.CompositeSubscription> schedulerProvider,
      Provider<RoadsideAssistanceMapViewModel> roadsideRepositoryProvider,
      Provider<LocationProvider> vehicleRepositoryProvider,
      Provider<ExternalRouterApi> userSettingsProvider) {
    // These assert checks run only when assertions are enabled; otherwise a null provider is
    // stored and fails later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert roadsideRepositoryProvider != null;
    this.roadsideRepositoryProvider = roadsideRepositoryProvider;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
  }

  /**
   * Static factory that only calls the constructor with the same five providers in the same order.
   */
  public static MembersInjector<SendToRoadsideAssistanceFragment> create(
      Provider<io.reactivex.disposables.CompositeDisposable> presenterProvider,
      Provider<rx.subscriptions.CompositeSubscription> schedulerProvider,
      Provider<RoadsideAssistanceMapViewModel> roadsideRepositoryProvider,
      Provider<LocationProvider> vehicleRepositoryProvider,
      Provider<ExternalRouterApi> userSettingsProvider) {
    return new SendToRoadsideAssistanceFragmentMembersInjector(
        presenterProvider,
        schedulerProvider,
        roadsideRepositoryProvider,
        vehicleRepositoryProvider,
        userSettingsProvider);
  }

  @Override
  public void injectMembers(SendToRoadsideAssistanceFragment instance) {
    // Rejects a null fragment up front so no provider is queried for an instance that cannot
    // receive values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection; whether the fragment gets a new object or a
    // shared one depends on how that provider is bound.
    instance.disposables = presenterProvider.get();
    instance.subscriptions = schedulerProvider.get();
    instance.presenter = roadsideRepositoryProvider.get();
    instance.locationProvider = vehicleRepositoryProvider.get();
    // The ExternalRouterApi lands in the field named intentFactory.
    instance.intentFactory = userSettingsProvider.get();
  }
}
