/*
 * Builds the objects of the discover feature from their inputs: a request factory, a disk-backed
 * cache store, the service that talks to the gateway, several view models and route handling. Each
 * method creates a new concrete object and returns it as an interface type, so callers see only
 * the interfaces. Some methods take values of the types that others return. The DiscoverServiceApi
 * from provideDiscoverService is taken by the four view model methods, CacheStore goes to
 * provideDiscoverViewModel, ServiceRequestFactory goes to provideDiscoverPageViewModel, and
 * RouteFactory goes to provideAppHubRepository. The module keeps no state, so only these inputs
 * fix the order in which objects can be built.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.brand.AppBrand;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.discover.cache.CacheStore;
import de.torvatec.connected.lib.discover.cache.DiskLruCacheManager;
import de.torvatec.connected.lib.discover.factory.NativeRouteFactory;
import de.torvatec.connected.lib.discover.factory.RouteFactory;
import de.torvatec.connected.lib.discover.factory.RouteHandler;
import de.torvatec.connected.lib.discover.factory.ServiceContentRouteFactory;
import de.torvatec.connected.lib.discover.models.ServiceNewsCommentRequestFactory;
import de.torvatec.connected.lib.discover.models.ServiceRequestFactory;
import de.torvatec.connected.lib.discover.persistence.LikeStore;
import de.torvatec.connected.lib.discover.services.DiscoverService;
import de.torvatec.connected.lib.discover.services.DiscoverServiceApi;
import de.torvatec.connected.lib.discover.viewmodels.AllServicesViewModel;
import de.torvatec.connected.lib.discover.viewmodels.ContentViewModelFactory;
import de.torvatec.connected.lib.discover.viewmodels.ContentsHandler;
import de.torvatec.connected.lib.discover.viewmodels.DiscoverListView;
import de.torvatec.connected.lib.discover.viewmodels.DiscoverViewModel;
import de.torvatec.connected.lib.discover.viewmodels.DiscoverViewModelContract;
import de.torvatec.connected.lib.discover.viewmodels.ServiceNewsCommentViewModelFactory;
import de.torvatec.connected.lib.discover.viewmodels.ServiceNewsWebViewViewModel;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

public class DiscoverModule {
    /**
     * Returns a new ServiceNewsCommentRequestFactory typed as ServiceRequestFactory, the type that
     * provideDiscoverPageViewModel takes as its discoverCache parameter.
     */
    public ServiceRequestFactory provideDiscoverCache() {
        return new ServiceNewsCommentRequestFactory();
    }

    /**
     * Wraps the given Context in a new DiskLruCacheManager and exposes it only as a CacheStore,
     * the type that provideDiscoverViewModel takes.
     */
    public CacheStore provideDiscoverStorage(Context application) {
        return new DiskLruCacheManager(application);
    }

    /**
     * Passes all nine inputs to DiscoverService in the order they arrive. baseUrl and token are
     * both Strings, so a caller that swaps them still compiles.
     */
    public DiscoverServiceApi provideDiscoverService(BaseApplication application,
                                                     IGatewayApi gatewayApi,
                                                     LocaleProvider localeProvider,
                                                     SchedulerSource schedulerSource,
                                                     LocationProvider locationProvider,
                                                     String baseUrl,
                                                     UserProfile userProfile,
                                                     String token, AppBrand appBrand) {
        return new DiscoverService(application, gatewayApi, localeProvider, schedulerSource, locationProvider, baseUrl, userProfile, token, appBrand);
    }

    /**
     * Each call yields a new AllServicesViewModel, built from the discover service and the event
     * sender and returned as DiscoverListView.
     */
    public DiscoverListView provideAllServicesViewModel(DiscoverServiceApi discover, EventSender eventSender) {
        return new AllServicesViewModel(discover, eventSender);
    }

    public DiscoverViewModelContract provideDiscoverViewModel(final DiscoverServiceApi discover,
                                                              final CacheStore discoverAdapter,
                                                              final rx.subscriptions.CompositeSubscription subscriptions,
                                                              final UserProfile userProfile,
                                                              final EventSender eventSender,
                                                              Resources resources) {
        // Both flags are read from boolean resources at the moment the view model is built,
        // resolved for the current configuration. The view model receives only the two values,
        // never the Resources object.
        boolean shouldShowCompatibleAppsLayout = resources.getBoolean(R.bool.SHOW_APP_HUB_COMPATIBLE_APPS_LAYOUT);
        boolean shouldShowSeeAllButton = resources.getBoolean(R.bool.SHOW_SEE_ALL_SERVICE_BUTTON);
        // The compatible-apps flag comes before the see-all flag, and both are booleans, so
        // swapping their positions would compile silently.
        return new DiscoverViewModel(discover, discoverAdapter, subscriptions, userProfile, eventSender, shouldShowCompatibleAppsLayout, shouldShowSeeAllButton);
    }

    /**
     * Returns a new NativeRouteFactory typed as RouteFactory, which matches the routeFactory
     * parameter of provideAppHubRepository.
     */
    public RouteFactory provideDiscoverAdapter() {
        return new NativeRouteFactory();
    }


    /**
     * Returns a new ServiceNewsWebViewViewModel behind the ContentsHandler type, built from the
     * discover service, the like store and the event sender.
     */
    public ContentsHandler provideServiceListViewModel(final DiscoverServiceApi discover,
                                                       final LikeStore store,
                                                       final EventSender eventSender) {
        return new ServiceNewsWebViewViewModel(discover, store, eventSender);
    }

    /**
     * Combines the discover service, the request factory, the given CompositeSubscription and the
     * event sender (parameter named app) into a new ServiceNewsCommentViewModelFactory.
     */
    public ContentViewModelFactory provideDiscoverPageViewModel(final DiscoverServiceApi discover,
                                                                final ServiceRequestFactory discoverCache,
                                                                final rx.subscriptions.CompositeSubscription subscriptions,
                                                                final EventSender app) {
        return new ServiceNewsCommentViewModelFactory(discover, discoverCache, subscriptions, app);
    }

    /**
     * Builds the route handler from the external router, the route factory and the dialog factory,
     * and returns a ServiceContentRouteFactory as a RouteHandler.
     */
    public RouteHandler provideAppHubRepository(final ExternalRouterApi externalRouter,
                                                final RouteFactory routeFactory,
                                                final AlertDialogFactory alertDialogFactory) {
        return new ServiceContentRouteFactory(externalRouter, routeFactory, alertDialogFactory);
    }
}
