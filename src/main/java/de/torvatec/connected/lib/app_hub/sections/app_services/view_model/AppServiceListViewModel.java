/*
 * View model for the app-services section. loadServices maps the fixed list of service models
 * through the creator into item view models on the computation scheduler, then delivers them as
 * one list on the main thread. handleServiceClick sends an analytics event and pushes a route into
 * a relay. Subscribers of observeActions receive that route on the main thread.
 */
package de.torvatec.connected.lib.app_hub.sections.app_services.view_model;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.app_hub.models.AppHubServiceModel;
import de.torvatec.connected.lib.app_hub.sections.app_services.factory.AppServiceViewModelCreator;
import de.torvatec.connected.lib.apis.gateway.models.app_hub.AppHubServiceType;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.routes.AppRoute;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

public class AppServiceListViewModel implements AppServiceListViewModelContract
{

  private List<AppHubServiceModel> services;

  AppServiceViewModelCreator viewModelFactory;

  private SchedulerSource schedulers;

  /**
   * A PublishRelay passes each route only to subscribers present at that moment and never
   * completes or errors. Routes pushed while no one observes are dropped.
   */
  private com.jakewharton.rxrelay2.PublishRelay<AppRoute> actionRelay = com.jakewharton.rxrelay2.PublishRelay.create();

  private EventSender analytics;

  public AppServiceListViewModel(@NonNull List<AppHubServiceModel> services,
                                 AppServiceViewModelCreator viewModelFactory,
                                 SchedulerSource schedulers, EventSender analytics) {
    this.services = services;
    this.viewModelFactory = viewModelFactory;
    this.schedulers = schedulers;
    this.analytics = analytics;
  }

  @Override
  @NonNull
  public Observable<AppRoute> observeActions() {
    return actionRelay.observeOn(schedulers.mainThread2());
  }

  @Override
  @NonNull
  public Single<List<AppServiceViewModelContract>> loadServices() {
    // The chain is lazy, so every subscription iterates the list and creates fresh view models.
    // subscribeOn moves the iteration and the factory calls off the main thread. toList gathers
    // the items into a Single, and an empty services list yields a Single of an empty list.
    return Observable.fromIterable(services)
            .subscribeOn(schedulers.computation2())
            .map(new Function<AppHubServiceModel, AppServiceViewModelContract>() {
              @Override
              public AppServiceViewModelContract apply(@NonNull AppHubServiceModel appHubServiceModel) throws Exception {
                return viewModelFactory.create(appHubServiceModel);
              }
            }).toList()
            .observeOn(schedulers.mainThread2());
  }

  @Override
  @NonNull
  public void handleServiceClick(@NonNull AppHubServiceType serviceType) {
    // Switching on an enum throws NullPointerException for a null serviceType. In each branch the
    // analytics event is sent before the route is pushed. For example, a GOOGLE_HOME tap first
    // records APP_HUB_GOOGLE_HOME_TAPPED and then emits AppRoute.GOOGLE_HOME.
    switch (serviceType) {
      case BMW_WATCHFACES:
        analytics.sendEvent(AnalyticsEvent.APP_HUB_BMW_WATCHFACES_TAPPED);
        actionRelay.accept(AppRoute.BMW_WATCHFACES);
        break;
      case AMAZON_ALEXA:
        analytics.sendEvent(AnalyticsEvent.APP_HUB_AMAZON_ALEXA_TAPPED);
        actionRelay.accept(AppRoute.AMAZON_ALEXA);
        break;
      case GOOGLE_HOME:
        analytics.sendEvent(AnalyticsEvent.APP_HUB_GOOGLE_HOME_TAPPED);
        actionRelay.accept(AppRoute.GOOGLE_HOME);
        break;
      default:
        // every other service type is routed to Samsung Gear
        analytics.sendEvent(AnalyticsEvent.APP_HUB_SAMSUNG_GEAR_TAPPED);
        actionRelay.accept(AppRoute.SAMSUNG_GEAR);
        break;
    }
  }

}
