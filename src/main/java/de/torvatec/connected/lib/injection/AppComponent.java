/*
 * Declares the application-wide injection entry point that the rest of the code calls to supply
 * dependencies to its objects. It offers three shapes of method: getters that return a per-feature
 * injector, inject overloads that take a module object and return an injector built around that
 * module, and void inject overloads that take the target object itself. A caller either passes its
 * object straight to this interface, or first fetches the matching feature injector and then calls
 * inject on that. The interface holds no state of its own, and every method is abstract, so an
 * implementation must supply each one.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.a4a.BMWOneA4AApplication;
import de.torvatec.connected.lib.a4a.BMWOneHMICarApplication;
import de.torvatec.connected.lib.a4a.bco.managers.BCOContextWidgetManager;
import de.torvatec.connected.lib.a4a.cds.CdsFuelService;
import de.torvatec.connected.lib.a4a.cds.CdsMetaService;
import de.torvatec.connected.lib.a4a.cds.CdsNavigationService;
import de.torvatec.connected.lib.a4a.common.location.VehicleUserLocationProvider;
import de.torvatec.connected.lib.a4a.common.trip.TripProviderService;
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views.A4AEmailComposeCarActivity;
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views.A4AEmailMessageSelectionCarActivity;
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views.A4AEmailSendCarActivity;
import de.torvatec.connected.lib.a4a.legacy.next_trip.views.A4ANextTripCarActivity;
import de.torvatec.connected.lib.a4a.legacy.notify_others.views.A4ANotifyOthersCarActivity;
import de.torvatec.connected.lib.a4a.legacy.notify_others.views.id4pp.A4AContactSearchCarActivity;
import de.torvatec.connected.lib.a4a.legacy.notify_others.views.id5.A4ACustomSuggestionsCarActivity;
import de.torvatec.connected.lib.a4a.legacy.notify_others.views.id5.A4AModernContactSearchCarActivity;
import de.torvatec.connected.lib.a4a.legacy.trips.views.A4ATripsCarActivity;
import de.torvatec.connected.lib.a4a.offboard.accessory_launch.views.A4ASafetyDialogFragment;
import de.torvatec.connected.lib.active_trip.services.android.EndActiveTripService;
import de.torvatec.connected.lib.active_trip.views.ActiveTripBar;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.GatewayTokenRefreshIntentService;
import de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.A4AReadyAppListSection;
import de.torvatec.connected.lib.app_hub.sections.app_services.AppServiceListSection;
import de.torvatec.connected.lib.app_hub.views.BMWWatchfacesDetailsActivity;
import de.torvatec.connected.lib.calendar.sync.CalendarChangeReceiver;
import de.torvatec.connected.lib.campaign_attribution.CampaignAttributionReceiver;
import de.torvatec.connected.lib.car_cloud.logic.SharingActiveDialogViewHandler;
import de.torvatec.connected.lib.car_cloud.logic.WalkingDirectionsViewHandler;
import de.torvatec.connected.lib.cararea.view.EmptyCarAreaFragment;
import de.torvatec.connected.lib.common.BaseActivity;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.placedetails.JourneyDetailsFragment;
import de.torvatec.connected.lib.common.placedetails.PlaceDetailsFragment;
import de.torvatec.connected.lib.database.migrations.MigrateToVersion12;
import de.torvatec.connected.lib.dependency_injection.modules.A4ACalendarModule;
import de.torvatec.connected.lib.dependency_injection.modules.DestinationDetailsModule;
import de.torvatec.connected.lib.dependency_injection.modules.DestinationListViewModule;
import de.torvatec.connected.lib.dependency_injection.modules.GoogleHomeModule;
import de.torvatec.connected.lib.dependency_injection.modules.PointsOfInterestViewModelModule;
import de.torvatec.connected.lib.dependency_injection.modules.RemoteUnlockWithPinViewModule;
import de.torvatec.connected.lib.dependency_injection.modules.SmartAccessDataViewModule;
import de.torvatec.connected.lib.dependency_injection.modules.TripDetailsViewModule;
import de.torvatec.connected.lib.dependency_injection.modules.TripViewModule;
import de.torvatec.connected.lib.dependency_injection.modules.TypicalArrivalTimesViewModule;
import de.torvatec.connected.lib.fakevehicle.view.FakeVehicleBottomSheet;
import de.torvatec.connected.lib.find_mate.services.FindMateEventsService;
import de.torvatec.connected.lib.gear_watch.views.SamsungGearDetailsActivity;
import de.torvatec.connected.lib.journey_management.background.BackgroundJourneyCalendarSyncService;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.navigation_drawer.views.DrawerToggle;
import de.torvatec.connected.lib.points_of_interest.views.PointsOfInterestFragment;
import de.torvatec.connected.lib.remote_services.charging_timers.view.ChargingTimerWidget;
import de.torvatec.connected.lib.remote_services.services.RemoteNotificationActionIntentService;
import de.torvatec.connected.lib.smartaccess.services.VehicleDataPackageJobService;
import de.torvatec.connected.lib.telemetry.services.TelemetryIntentService;
import de.torvatec.connected.lib.vehicle.refresh.VehicleDataRefreshService;
import de.torvatec.connected.lib.xinge.receivers.HuaWeiPushReceiver;
import de.torvatec.connected.lib.xinge.receivers.XGPushReceiver;

/**
 * Interface containing methods where the application dependencies can be injected through the injector method.
 */
public interface AppComponent {

    //Injectors for car overview screen
    CarOverviewInjector getCarOverviewInjector();
    //Injectors for vehicle tab
    VehicleTabInjector getVehicleTabInjector();
    //Injectors for configuration loading
    ConfigurationLoadingInjector getConfigurationLoadingInjector();
    //Injectors for vehicle finder
    VehicleFinderInjector getVehicleFinderInjector();
    //Injectors for vehicle mapping
    VehicleMappingInjector getVehicleMappingInjector();
    //Injectors for vehicle list
    VehicleListInjector getVehicleListInjector();
    //Injectors for Amazon Alexa
    AmazonAlexaInjector getAmazonAlexaInjector();
    //Injectors for eula web views
    EulaWebInjector getEulaWebInjector();
    //Injectors for debug
    DebugInjector getDebugInjector();
    //Injectors for gear watch provider
    GearWatchProviderInjector getGearWatchProviderInjector();
    //Injectors for app hub
    AppHubInjector getAppHubInjector();
    //Injectors for BCO
    BcoInjector getBcoInjector();
    //Injectors for empty views
    EmptyInjector getEmptyInjector();
    //Injectors for activity views
    ActivityScreenInjector getActivityScreenInjector();
    //Injectors for service package expired views
    ServicePackageExpiredInjector getServicePackageExpiredInjector();
    //Injectors for app lock views
    AppLockInjector getAppLockInjector();
    //Injectors for discover views
    DiscoverInjector getDiscoverInjector();
    //Injectors for service appointment views
    ServiceAppointmentInjector getServiceAppointmentInjector();
    //Injectors for web view
    WebViewInjector getWebViewInjector();
    //Injectors for cn poi search
    CnPoiSearchInjector getCnPoiSearchInjector();
    //Injectors for roadside assistance
    RoadsideAssistanceInjector getRoadsideAssistanceInjector();
    //Injectors for city selection
    CitySelectionInjector getCitySelectionInjector();
    //Injectors for payment screen
    PaymentInjector getPaymentInjector();
    //Injectors for preferred dealer screen
    PreferredDealerInjector getPreferredDealerInjector();
    //Injectors for the default Module
    ModuleInjector getModuleInjector();

    /**
     * Like the other getters it takes no argument, unlike the module-taking inject overloads
     * below, so a caller needs nothing beyond this component to obtain the injector.
     */
    FMTagListInjector getFMTagListInjector();

    //Injectors for a4a calendar
    A4ACalendarInjector inject(A4ACalendarModule module);

    //Injectors for google home
    GoogleHomeInjector inject(GoogleHomeModule module);

    //Injectors for remote services
    RemoteServicesInjector inject(RemoteUnlockWithPinViewModule module);

    //Injectors for points of interest
    PointsOfInterestInjector inject(PointsOfInterestViewModelModule module);

    //Injectors for SmartAccessDataViewModule
    SmartAccessInjector inject(SmartAccessDataViewModule module);

    //Injectors for TripDetailsViewModule
    TripsInjector inject(TripDetailsViewModule module);

    //Injectors for ActiveTripInjector
    ActiveTripInjector inject(TripViewModule module);

    /**
     * The module argument decides both which overload runs and what comes back: a
     * TypicalArrivalTimesViewModule yields a TypicalArrivalTimesInjector. The caller must build
     * the module first, and a literal null argument would not compile because several inject
     * overloads accept a reference type.
     */
    TypicalArrivalTimesInjector inject(TypicalArrivalTimesViewModule module);

    //Injectors for A4A accessory launch
    AccessoryLaunchInjector getAccessoryLaunchInjector();

    /**
     * Pairs with the overload below. A DestinationDetailsModule yields DestinationsInjector, which
     * covers the details fragment and the delete and rename dialogs. A DestinationListViewModule
     * yields DestinationsCInjector instead, so passing the other module type returns the other
     * injector.
     */
    DestinationsInjector inject(DestinationDetailsModule module);

    /**
     * Returns DestinationsCInjector, whose single inject method takes DestinationListFragment.
     */
    DestinationsCInjector inject(DestinationListViewModule module);


    //Injectors for OBDStatistics
    OBDStatisticsInjector getOBDStatisticsInjector();

    /**
     * Direct form: the bottom sheet itself is passed and nothing is returned, in contrast to the
     * getters around it that return an injector for the caller to use.
     */
    void inject(FakeVehicleBottomSheet target);
    //Injectors for account creation
    AccountCreationInjector getAccountCreationInjector();

    /**
     * Overload resolution picks this method from the declared parameter type alone; the parameter
     * name plays no part in which inject runs.
     */
    void inject(BMWOneA4AApplication failsafeLogger);

    /**
     * A separate overload for the car application class, so each application class has its own
     * entry point.
     */
    void inject(BMWOneHMICarApplication bmwOneHMICarApplication);

    /**
     * From here down to the trip provider service, the targets are car-side managers, services and
     * providers rather than screens, but they use the same void inject form as the activities.
     */
    void inject(BCOContextWidgetManager bcoContextWidgetManager);

    void inject(CdsFuelService cdsFuelService);

    void inject(CdsMetaService cdsMetaService);

    void inject(CdsNavigationService cdsNavigationService);

    void inject(VehicleUserLocationProvider vehicleUserLocationProvider);

    void inject(TripProviderService tripProviderService);

    /**
     * Each legacy A4A car activity has its own overload. A new car activity needs a matching
     * method here, because otherwise a call with that type finds no overload unless one of its
     * supertypes is listed.
     */
    void inject(A4AEmailComposeCarActivity a4AEmailComposeCarActivity);

    void inject(A4AEmailMessageSelectionCarActivity a4AEmailMessageSelectionCarActivity);

    void inject(A4AEmailSendCarActivity a4AEmailSendCarActivity);

    void inject(A4ANextTripCarActivity a4ANextTripCarActivity);

    void inject(A4ANotifyOthersCarActivity a4ANotifyOthersCarActivity);

    void inject(A4AContactSearchCarActivity a4AContactSearchCarActivity);

    /**
     * The id5 suggestions and contact search activities have overloads separate from the id4pp
     * contact search above, so the two sets are injected independently.
     */
    void inject(A4ACustomSuggestionsCarActivity a4ACustomSuggestionsCarActivity);

    void inject(A4AModernContactSearchCarActivity a4AModernContactSearchCarActivity);

    void inject(A4ATripsCarActivity a4ATripsCarActivity);

    //Injectors for launching A4A apps
    void inject(A4ASafetyDialogFragment a4ASafetyDialogFragment);
    
    /**
     * Java picks overloads by static type. If the application classes above extend
     * BaseApplication, a reference typed as BaseApplication reaches this method and not theirs.
     */
    void inject(BaseApplication application);

    //Injectors for BT
    void inject (EndActiveTripService target);

    /**
     * Injected directly and without a module, whereas TripViewModule passed to inject yields an
     * ActiveTripInjector instead.
     */
    void inject(ActiveTripBar target);

    void inject(GatewayTokenRefreshIntentService target);

    //Injectors for A4A status
    A4AStatusInjector getA4AStatusInjector();

    /**
     * App hub list sections take the direct form here. The app hub fragment and the partner
     * details activity go through AppHubInjector from getAppHubInjector instead.
     */
    void inject(A4AReadyAppListSection a4AReadyAppListSection);

    void inject(AppServiceListSection targetObject);

    /**
     * Although it lives in the app_hub views package, this activity is injected here, because
     * AppHubInjector's overloads cover only the partner details activity and the hub fragment.
     */
    void inject(BMWWatchfacesDetailsActivity bmwWatchfacesDetailsActivity);

    /**
     * Broadcast receivers use the same direct form as the push receivers further down.
     */
    void inject(CalendarChangeReceiver calendarChangeReceiver);

    void inject(CampaignAttributionReceiver attributionReceiver);

    void inject(SharingActiveDialogViewHandler sharingActiveDialogViewHandler);

    void inject(WalkingDirectionsViewHandler walkingDirectionsViewHandler);

    /**
     * The empty car area fragment is injected here directly, while CarOverviewFragment from the
     * same view package goes through CarOverviewInjector.
     */
    void inject(EmptyCarAreaFragment emptyCarAreaFragment);

    void inject(BaseActivity baseActivity);

    /**
     * Kept apart from the BaseActivity overload. A reference typed as LoggedInActivity selects
     * this method, while the same object held as BaseActivity would select the one above if it is
     * a subclass.
     */
    void inject(LoggedInActivity loggedInActivity);

    void inject(JourneyDetailsFragment targetObject);

    void inject(PlaceDetailsFragment placeDetailsFragment);

    /**
     * A database migration step is also an injection target, so migration code obtains its
     * dependencies from the same component as the screens.
     */
    void inject(MigrateToVersion12 targetObject);

    void inject(FindMateEventsService findMateEventsService);

    void inject(SamsungGearDetailsActivity targetObject);

    void inject(BackgroundJourneyCalendarSyncService backgroundJourneyCalendarSyncService);

    /**
     * Both the drawer activity and its toggle are direct targets, each with its own overload.
     */
    void inject(NavigationDrawerActivity targetObject);

    void inject(DrawerToggle drawerToggle);

    /**
     * Login, startup, password reset, account activation and settings each come from a getter.
     * Each takes two steps: the caller fetches the injector, then calls its inject.
     */
    LoginInjector getLoginInjector();

    StartupInjector getStartupInjector();

    ResetPasswordInjector getResetPasswordInjector();

    ActivateAccountInjector getActivateAccountInjector();

    SettingsInjector getSettingsInjector();

    /**
     * Injected here directly, even though passing a PointsOfInterestViewModelModule to inject also
     * returns a PointsOfInterestInjector. Check which of the two paths a new points of interest
     * view should use.
     */
    void inject(PointsOfInterestFragment pointsOfInterestFragment);

    /**
     * A widget is also a direct target, injected without a feature injector.
     */
    void inject(ChargingTimerWidget chargingTimerWidget);

    //Injector for learned destinations
    LearnedDestinationsInjector getLearnedDestinationsInjector();

    FeedbackInjector getFeedbackInjector();

    ContactDestinationsSearchInjector getContactDestinationsSearchInjector();

    /**
     * The notification action service uses the direct form, like the other intent services
     * declared here.
     */
    void inject(RemoteNotificationActionIntentService remoteNotificationActionIntentService);

    FirstTimeUseInjector getFirstTimeUseInjector();

    /**
     * The job service, telemetry service, vehicle refresh service and the two push receivers that
     * follow all use the same void inject form.
     */
    void inject(VehicleDataPackageJobService vehicleDataPackageJobService);
    void inject(TelemetryIntentService target);
    void inject(VehicleDataRefreshService target);
    void inject(HuaWeiPushReceiver target);
    void inject(XGPushReceiver target);

    ProfileInjector getProfileInjector();

    DestinationsRootInjector getDestinationsRootInjector();

    /**
     * Returns the injector whose single method takes AcceptEulaActivity; the EULA web view uses
     * the separate EulaWebInjector.
     */
    AcceptEulaInjector getAcceptEulaInjector();

    //Injector for charging stations filter
    ChargingStationsFilterInjector getChargingStationsFilterInjector();

    /**
     * This getter is separate from RemoteServicesInjector, which can only be reached by passing a
     * RemoteUnlockWithPinViewModule to inject.
     */
    RemoteServicesScreensInjector getRemoteServicesScreensInjector();

    PushServiceInjector getPushServiceInjector();

    //Injectors for remote 360
    Remote360Injector getRemote360Injector();

    //Injector for remote 360 gallery screen
    Remote360GalleryInjector getRemote360GalleryInjector();

    /**
     * Remote 360 is split across five getters (main, gallery, transmission, details and picture),
     * so each screen asks for its own injector.
     */
    Remote360TransmissionInjector getRemote360TransmissionInjector();

    //Injector for remote 360 details
    Remote360DetailsInjector getRemote360DetailsInjector();

    //Injector for remote 360 Picture View
    Remote360PictureInjector getRemote360PictureInjector();

    RemoteSoftwareUpdateInjector getRemoteSoftwareUpdateInjector();

    /**
     * The find mate screens get their injector here, while FindMateEventsService above is injected
     * directly.
     */
    FindMateInjector getFindMateInjector();

    RemoteStatusInjector getRemoteStatusInjector();

    AdditionalViewsInjector getAdditionalViewsInjector();

}
