/*
 * Provider methods that build web-view, preactivation and date-time objects from arguments
 * supplied by the caller. No method reads or changes instance state, and every call constructs a
 * new object. The only work beyond construction is in createWebViewClient, which reads an API key
 * from the string resources before building the WebViewService. Each method sets its own coverage
 * probe, with indices 0 to 4, in a static array fetched on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenProvider;
import de.torvatec.connected.lib.apis.gcdm.IGcdmApi;
import de.torvatec.connected.lib.common.brand.AppBrand;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.enrollment.ConnectedDrivePreactivationService;
import de.torvatec.connected.lib.enrollment.PreactivationService;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.geolocation.services.GeolocationApi;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.web_view.bridge.WebViewBridge;
import de.torvatec.connected.lib.web_view.bridge.WebViewModel;
import de.torvatec.connected.lib.web_view.factory.DateTimeFactory;
import de.torvatec.connected.lib.web_view.factory.SelectedDateTimeFactory;
import de.torvatec.connected.lib.web_view.services.WebViewApi;
import de.torvatec.connected.lib.web_view.services.WebViewService;
import de.torvatec.connected.lib.auth.model.UserProfile;

public class WebModule {
  private static transient boolean[] $jacocoData = null;

  /**
   * Hands back a ConnectedDrivePreactivationService.
   */
  public ConnectedDrivePreactivationService createRequestHandler(IGatewayApi iGatewayApi, UserProfile userProfile, SchedulerSource schedulerSource) {
    boolean[] probes = WebModule.$jacocoInit();
    ConnectedDrivePreactivationService connectedDrivePreactivationService = new ConnectedDrivePreactivationService(iGatewayApi, userProfile, schedulerSource);
    probes[1] = true;
    return connectedDrivePreactivationService;
  }

  /**
   * Builds a WebViewModel and returns it through the WebViewBridge type, forwarding all sixteen
   * arguments in order. Both an RxJava 1 CompositeSubscription and an RxJava 2 CompositeDisposable
   * are passed in, and the model receives both.
   */
  public WebViewBridge createWebViewController(Context context, Resources resources, ExternalRouterApi externalRouterApi, SchedulerSource schedulerSource, rx.subscriptions.CompositeSubscription subscriptions, io.reactivex.disposables.CompositeDisposable compositeDisposable, WebViewApi webViewApi, EventBus<Object> eventBus, UserProfile userProfile, VehicleRepository vehicleRepository, TokenProvider tokenProvider, LocaleProvider localeProvider, LocationProvider locationProvider, DateTimeFactory dateTimeFactory, AppBrand appBrand, GeolocationApi geolocationApi) {
    boolean[] probes = WebModule.$jacocoInit();
    WebViewModel webViewModel = new WebViewModel(context, resources, externalRouterApi, schedulerSource, subscriptions, compositeDisposable, webViewApi, eventBus, userProfile, vehicleRepository, tokenProvider, localeProvider, locationProvider, dateTimeFactory, appBrand, geolocationApi);
    probes[2] = true;
    return webViewModel;
  }

  /**
   * Despite its name, this returns a SelectedDateTimeFactory.
   */
  public SelectedDateTimeFactory createWebViewBridge() {
    boolean[] probes = WebModule.$jacocoInit();
    SelectedDateTimeFactory selectedDateTimeFactory = new SelectedDateTimeFactory();
    probes[3] = true;
    return selectedDateTimeFactory;
  }

  /**
   * The key is looked up through Resources.getString, which throws Resources.NotFoundException if
   * the resource id is absent. The resolved string goes to WebViewService along with both APIs and
   * the scheduler source.
   */
  public WebViewService createWebViewClient(IGatewayApi iGatewayApi, IGcdmApi iGcdmApi, Resources resources, SchedulerSource schedulerSource) {
    boolean[] probes = WebModule.$jacocoInit();
    WebViewService webViewService = new WebViewService(iGatewayApi, iGcdmApi, resources.getString(R.string.GCDM_API_KEY), schedulerSource);
    probes[4] = true;
    return webViewService;
  }

  public WebModule() {
    // The constructor keeps no state and only records probe 0, so any instance behaves the same as
    // any other.
    boolean[] probes = WebModule.$jacocoInit();
    probes[0] = true;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    // Probe slots 0 to 4 map to the constructor and the four provider methods, one each.
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(7271733562172821671L, "de/torvatec/connected/lib/dependency_injection/modules/WebModule", 5);
      $jacocoData = probes;
    }
    return probes;
  }
}
