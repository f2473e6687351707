/*
 * View model behind the navigation drawer. It passes section persistence to NavigationDrawerConfig
 * and the learned flag to NavigationDrawerGate, and reads feature switches from the Context,
 * Resources and Bender settings. Menu actions become NavigationRoute values pushed into one
 * PublishRelay, which the view receives through getRoutes. Several open methods send an analytics
 * event before emitting their route. Active-journey and smart-access streams are switched to the
 * main-thread scheduler, and closing the drawer triggers the trip services.
 */
package de.torvatec.connected.lib.navigation_drawer.viewmodels;

import android.content.Context;
import android.content.res.Resources;

import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.active_trip.services.ActiveTripNavigation;
import de.torvatec.connected.lib.active_trip.services.ActiveTripRouter;
import de.torvatec.connected.lib.active_trip.services.ActiveTripScheduler;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.common.features.ConnectedAppFeature;
import de.torvatec.connected.lib.common.kotlin_extensions.ContextExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.navigation_drawer.persistence.NavigationDrawerConfig;
import de.torvatec.connected.lib.navigation_drawer.services.NavigationDrawerGate;
import de.torvatec.connected.lib.routes.NavigationRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessNavigationDrawerRoute;
import de.torvatec.connected.lib.smartaccess.services.VehicleDataEventSource;
import de.torvatec.connected.lib.xinge.service.PushService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * View Model which manages the Navigation Drawer
 */
public class NavigationDrawerViewModel implements NavigationDrawerPresenter {

    /**
     * With a PublishRelay, subscribers get only routes accepted after they subscribe, and a route
     * accepted while nobody is subscribed is lost. The relay never sends complete or error, so the
     * route stream stays open.
     */
    private PublishRelay<NavigationRoute> routes = PublishRelay.create();
    private NavigationDrawerGate gate;
    private NavigationDrawerConfig storage;
    private ActiveTripScheduler tripHandler;
    private ActiveTripRouter tripService;
    private JourneyRepositoryContract journeys;
    private ActiveTripNavigation tripFinisher;
    private UserProfile settingsStore;
    private SchedulerSource schedulers;
    private EventSender analytics;
    private VehicleDataEventSource smartAccessService;
    private PushService messagingService;
    private Context context;
    /**
     * drawerEnabled and hasVehicle are set only in the constructor, so they stay fixed for the
     * life of the view model.
     */
    private boolean drawerEnabled;
    private boolean hasVehicle;
    private BenderFlags benderSettings;
    private Resources resources;

    /**
     * The constructor only stores its arguments and performs no calls, so no dependency is used
     * until a presenter method runs.
     */
    public NavigationDrawerViewModel(final NavigationDrawerGate gate,
                                     final NavigationDrawerConfig storage,
                                     final PushService messagingService,
                                     final JourneyRepositoryContract journeys,
                                     final ActiveTripRouter tripService,
                                     final ActiveTripScheduler tripHandler,
                                     final ActiveTripNavigation tripFinisher,
                                     final UserProfile settingsStore,
                                     final SchedulerSource schedulerSource,
                                     final EventSender analytics,
                                     final VehicleDataEventSource smartAccessService,
                                     final Context context,
                                     final boolean _legoReleaseDrawerEnabled,
                                     final boolean _hasVehicle,
                                     final Resources resources,
                                     final BenderFlags benderSettings) {
        this.gate = gate;
        this.storage = storage;
        this.messagingService = messagingService;
        this.journeys = journeys;
        this.tripService = tripService;
        this.tripHandler = tripHandler;
        this.tripFinisher = tripFinisher;
        this.schedulers = schedulerSource;
        this.settingsStore = settingsStore;
        this.analytics = analytics;
        this.smartAccessService = smartAccessService;
        this.context = context;
        drawerEnabled = _legoReleaseDrawerEnabled;
        hasVehicle = _hasVehicle;
        this.benderSettings = benderSettings;
        this.resources = resources;
    }

    @Override
    public void onDrawerClosed() {
        // Each close of the drawer runs the trip sequence again. There is no guard against
        // repeated calls.
        stopTrips();
    }

    @Override
    public void setCurrentSection(final int id) {
        storage.setCurrentSection(id);
    }

    @Override
    public int getCurrentSection() {
        return storage.getCurrentSection();
    }

    @Override
    public boolean consumeFlag() {
        // This call consumes the flag rather than only reading it. With NavigationDrawerService
        // behind the gate, the user is marked as having learned the drawer as a side effect, so a
        // second call can give a different answer.
        boolean flag = gate.consumeFlag();
        return flag;
    }

    @Override
    public String getUserFirstName() {
        return settingsStore.getFirstName();
    }

    @Override
    public Observable<Boolean> observeActiveJourney() {
        // Each ActiveTripWrapper from the repository becomes one Boolean. It is true when the
        // wrapper holds a trip and false when getTrip() returns null, so a wrapper with no trip
        // means "no active journey".
        return journeys.getActiveTrip()
                .map(new Function<ActiveTripWrapper, Boolean>() {
                    @Override
                    public Boolean apply(final ActiveTripWrapper activeTrip) throws Exception {
                        return activeTrip.getTrip() != null;
                    }
                })
                .observeOn(schedulers.mainThread2());
    }

    @Override
    public Observable getRoutes() {
        return getRouteRelay();
    }

    public PublishRelay<NavigationRoute> getRouteRelay() {
        return this.routes;
    }

    @Override
    public void registerPushNotifications() {
        messagingService.start();
    }

    @Override
    public void openVehicleScreen() {
        // No analytics event is sent for the vehicle screen, only the route. The same holds for
        // discover, my pocket, my order, find mate, legal and non-CD vehicle.
        routes.accept(NavigationRoute.VEHICLE_SCREEN_ROUTE);
    }

    @Override
    public void openActivityScreen() {
        // The analytics event is sent before the route is pushed, so it is recorded even if no
        // subscriber receives the route.
        analytics.sendEvent(AnalyticsEvent.NAV_DRAWER_MY_CAR_BRAND_OPENED);
        routes.accept(NavigationRoute.ACTIVITY_SCREEN_ROUTE);
    }

    @Override
    public void openDestinations() {
        analytics.sendEvent(AnalyticsEvent.NAV_DRAWER_DESTINATIONS_OPENED);
        routes.accept(NavigationRoute.DESTINATIONS_SCREEN_ROUTE);
    }

    @Override
    public void openProfile() {
        analytics.sendEvent(AnalyticsEvent.NAV_DRAWER_PROFILE_OPENED);
        routes.accept(NavigationRoute.PROFILE_SCREEN_ROUTE);
    }

    @Override
    public void openAppHub() {
        analytics.sendEvent(AnalyticsEvent.NAV_DRAWER_APP_HUB_OPENED);
        routes.accept(NavigationRoute.APP_HUB_SCREEN_ROUTE);
    }

    @Override
    public void openDiscover() {
        routes.accept(NavigationRoute.DISCOVER_SCREEN_ROUTE);
    }

    @Override
    public void openMyPocket() {
        routes.accept(NavigationRoute.MY_POCKET_SCREEN_ROUTE);
    }

    @Override
    public void openMyOrder() {
        routes.accept(NavigationRoute.MY_ORDER_SCREEN_ROUTE);
    }

    @Override
    public void openSettings() {
        analytics.sendEvent(AnalyticsEvent.NAV_DRAWER_SETTINGS_OPENED);
        routes.accept(NavigationRoute.SETTINGS_SCREEN_ROUTE);
    }

    @Override
    public void openFindMate() {
        routes.accept(NavigationRoute.FIND_MATE_SCREEN_ROUTE);
    }

    @Override
    public void openLegal() {
        routes.accept(NavigationRoute.LEGAL_SCREEN_ROUTE);
    }

    @Override
    public void openManageNonCdVehicle() {
        routes.accept(NavigationRoute.MANAGE_NON_CD_VEHICLE_SCREEN_ROUTE);
    }

    @Override
    public void refreshSmartAccess() {
        // Only release is called on the smart access service. This method emits no route and sends
        // no analytics.
        smartAccessService.release();
    }

    @Override
    public void openConnectedDrivePreactivation() {
        // Like the other tracked screens, the event is sent first and the preactivation route
        // second.
        analytics.sendEvent(AnalyticsEvent.CONNECTED_DRIVE_PREACTIVATION_OPENED);
        routes.accept(NavigationRoute.CONNECTED_DRIVE_PREACTIVATION_SCREEN);
    }

    @Override
    public boolean isFindMateAvailable() {
        // Availability is checked against the Context on every call and is not cached, so it
        // reflects the current feature state.
        return ContextExtensionsKt.isFeatureAvailable(context, ConnectedAppFeature.FIND_MATE);
    }

    @Override
    public boolean isAppHubAvailable() {
        return ContextExtensionsKt.isFeatureAvailable(context, ConnectedAppFeature.APP_HUB);
    }

    @Override
    public boolean hasVehicle() {
        return hasVehicle;
    }

    @Override
    public boolean isDrawerEnabled() {
        return drawerEnabled;
    }

    @Override
    public boolean shouldUseConnectedDrivePreactivation() {
        // This value is read from the Resources boolean on each call, so it can differ by resource
        // configuration.
        return resources.getBoolean(R.bool.SHOULD_USE_CONNECTED_DRIVE_PREACTIVATION);
    }

    @Override
    public boolean isBenderActive() {
        // The Bender check reports only the OBD-enabled setting from BenderFlags.
        return benderSettings.isObdEnabled();
    }

    @Override
    public boolean shouldShowMyPocket() {
        // The my pocket and my order switches are resource booleans read on each call, like the
        // preactivation switch.
        return resources.getBoolean(R.bool.SHOULD_SHOW_MY_POCKET);
    }

    @Override
    public boolean shouldShowMyOrder() {
        return resources.getBoolean(R.bool.SHOULD_SHOW_MY_ORDER);
    }

    @Override
    public Observable<SmartAccessNavigationDrawerRoute> observeSmartAccessState() {
        // Smart-access events are passed through unchanged. Only their delivery moves to the
        // main-thread scheduler so the drawer can update from them.
        return smartAccessService.events()
                .observeOn(schedulers.mainThread2());
    }

    private void stopTrips() {
        // The router and the scheduler are initialised first, and the navigation service is
        // started last.
        tripService.init();
        tripHandler.init();
        tripFinisher.start();
    }
}
