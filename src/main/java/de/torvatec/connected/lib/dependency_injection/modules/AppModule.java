/*
 * Builds the application's shared objects: each method takes its collaborators as parameters and
 * returns an interface implementation, a reactive relay or subject, or a value read from Android
 * resources, feature flags or the Context. Results of some methods are inputs of others. The
 * device-derived keys from provideDeviceKey feed the encrypted PreferenceStore, which the
 * distance, speed, volume and temperature converters receive. The login request relay feeds
 * throttleLoginRequests, whose observable has the type BaseActivityViewModel takes. Most methods
 * create a new object on every call, so whether consumers share one instance depends on how the
 * caller caches the results.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.provider.Settings;

import com.velmeto.api.services.GeoCoder;
import com.velmeto.api.services.RouteManager;
import com.securepreferences.SecurePreferences;
import com.tozny.crypto.android.AesCbcWithIntegrity;

import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.trip_summary.JsTripSummary;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.JsWalkingDirections;
import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.a4a.common.navigation.NavigationHelper;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.auth.service.AuthService;
import de.torvatec.connected.lib.auth.service.AuthenticationService;
import de.torvatec.connected.lib.auth.service.TokenSource;
import de.torvatec.connected.lib.account.service.TokenSourceImpl;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.prefer_dealer.request.SetPreferDealerBody;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenProvider;
import de.torvatec.connected.lib.apis.gateway.models.forcedupgrade.ForcedUpgradeResponse;
import de.torvatec.connected.lib.apis.gcdm.IGcdmApi;
import de.torvatec.connected.lib.apis.gcdm.IMigrationGcdmApi;
import de.torvatec.connected.lib.apis.gcdm.model.account.AccountErrorMapper;
import de.torvatec.connected.lib.apis.gcdm.model.account.AccountService;
import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.campaign_attribution.referrer.CampaignAttributionHelper;
import de.torvatec.connected.lib.campaign_attribution.referrer.ReferrerCallback;
import de.torvatec.connected.lib.certificates.CertificateSource;
import de.torvatec.connected.lib.certificates.SslCertificateLoader;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.BaseActivityViewModel;
import de.torvatec.connected.lib.common.LoggedInService;
import de.torvatec.connected.lib.common.LoggedInActivityViewModelImpl;
import de.torvatec.connected.lib.common.ModelLoader;
import de.torvatec.connected.lib.common.background_tracker.AppBgState;
import de.torvatec.connected.lib.common.bluetooth.BluetoothInformationProvider;
import de.torvatec.connected.lib.common.bluetooth.BluetoothStatusProvider;
import de.torvatec.connected.lib.common.base64.Base64Decoder;
import de.torvatec.connected.lib.common.base64.Base64EncoderDecoder;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.event_bus.RxEventBus;
import de.torvatec.connected.lib.common.events.EventsProvider;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.events.RemoteEventSource;
import de.torvatec.connected.lib.common.addressfinder.AddressFinder;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.hockeyapp.HockeyAppLifecycle;
import de.torvatec.connected.lib.common.hockeyapp.HockeyAppListener;
import de.torvatec.connected.lib.common.hockeyapp.HockeyAppManager;
import de.torvatec.connected.lib.common.hockeyapp.HockeyAppUpdateListener;
import de.torvatec.connected.lib.common.location.services.LocationProvider;
import de.torvatec.connected.lib.common.location.services.LocationProviderService;
import de.torvatec.connected.lib.common.health.ThreadHealthMonitor;
import de.torvatec.connected.lib.common.health.ThreadMonitor;
import de.torvatec.connected.lib.common.nfc.NfcInformationProvider;
import de.torvatec.connected.lib.common.nfc.NfcStatusProvider;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.common.shared_preferences.SharedPreferencesWrapper;
import de.torvatec.connected.lib.common.schedulers.SchedulerProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.common.brand.AppBrand;
import de.torvatec.connected.lib.common.utils.date.AppClock;
import de.torvatec.connected.lib.common.utils.date.Clock;
import de.torvatec.connected.lib.common.utils.date.DateFactory;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.common.utils.date.StringDateUtils;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogInformationFactory;
import de.torvatec.connected.lib.configuration_manager.ConfigurationManagerContract;
import de.torvatec.connected.lib.destinations.search.QuickSearch;
import de.torvatec.connected.lib.destinations.factories.DestinationMenuTileFactory;
import de.torvatec.connected.lib.destinations.factories.MenuTileFactory;
import de.torvatec.connected.lib.destinations.viewmodels.quicksearch.QuickSearchDestinationsViewModel;
import de.torvatec.connected.lib.destinations.viewmodels.quicksearch.QuickSearchMenuHost;
import de.torvatec.connected.lib.eula.services.RemoteTermsAndConditionsStore;
import de.torvatec.connected.lib.eula.services.TermsAndConditionsPersistence;
import de.torvatec.connected.lib.eula.services.TermsAndConditionsRemotePersistenceNetworkService;
import de.torvatec.connected.lib.eula.services.TermsAndConditionsRemotePersistenceService;
import de.torvatec.connected.lib.eula.models.factory.TermsAndConditionsStorageRequestFactory;
import de.torvatec.connected.lib.eula.models.factory.TermsAndConditionsStorageRequestFactoryImpl;
import de.torvatec.connected.lib.eula.persistence.EulaStorage;
import de.torvatec.connected.lib.first_time_use.services.FirstTimeUseService;
import de.torvatec.connected.lib.first_time_use.services.FirstTimeUseServiceImpl;
import de.torvatec.connected.lib.first_time_use.persistence.FirstTimeUseStorage;
import de.torvatec.connected.lib.humorbot50.Humorbot50InformationProvider;
import de.torvatec.connected.lib.networkavailability.AvailabilityProvider;
import de.torvatec.connected.lib.networkavailability.NetworkAvailabilityProvider;
import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;
import de.torvatec.connected.lib.permissions.ContextCompatWrapper;
import de.torvatec.connected.lib.permissions.PermissionChecker;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.permissions.PermissionsService;
import de.torvatec.connected.lib.points_of_interest.models.factories.PointOfInterestFactory;
import de.torvatec.connected.lib.enrollment.PreactivationService;
import de.torvatec.connected.lib.preferred_dealer.services.PreferredDealerService;
import de.torvatec.connected.lib.preferred_dealer.services.PreferredDealerServiceApi;
import de.torvatec.connected.lib.routes.router.ExternalRouter;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.routes.router.InternalRouter;
import de.torvatec.connected.lib.routes.router.InternalRouterApi;
import de.torvatec.connected.lib.settings.services.marketing.MarketingContentSwitch;
import de.torvatec.connected.lib.settings.services.marketing.MarketingContentSwitchService;
import de.torvatec.connected.lib.settings.models.MarketingContentRequestFactory;
import de.torvatec.connected.lib.settings.models.MarketingContentRequestFactoryImpl;
import de.torvatec.connected.lib.locale_converter.DefaultLocaleProvider;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.locale_converter.consumption.ConsumptionConverter;
import de.torvatec.connected.lib.locale_converter.consumption.ConsumptionConverterImpl;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverterImpl;
import de.torvatec.connected.lib.locale_converter.speed.SpeedConverter;
import de.torvatec.connected.lib.locale_converter.speed.UnitLabelFormatter;
import de.torvatec.connected.lib.locale_converter.temperature.TemperatureConversion;
import de.torvatec.connected.lib.locale_converter.temperature.TemperatureConverter;
import de.torvatec.connected.lib.timeformat.DurationFormatter;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.timeformat.DateFormatter;
import de.torvatec.connected.lib.timeformat.TimeSplitter;
import de.torvatec.connected.lib.timeformat.TimeUtils;
import de.torvatec.connected.lib.common.calendar.CalendarFactory;
import de.torvatec.connected.lib.common.calendar.DefaultCalendarFactory;
import de.torvatec.connected.lib.timeformat.TravelTimeConverter;
import de.torvatec.connected.lib.volume.DefaultVolumeConverter;
import de.torvatec.connected.lib.volume.VolumeConverter;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static de.torvatec.connected.lib.common.features.ConnectedAppFeature.SMART_ACCESS;
import static de.torvatec.connected.lib.common.kotlin_extensions.ContextExtensionsKt.isFeatureAvailable;

/**
 * Holds no fields, so it carries no state between calls; three methods (getPlatformName,
 * provideMarketingContentSwitch, provideMarketingContentRequestFactory) are instance methods and
 * need an AppModule object, while all others are static.
 */
public class AppModule {

    /**
     * Application instance.
     *
     * @returns {@link BaseApplication}
     */
    static BaseApplication getApplication() {
        // Reads the static INSTANCE field at call time, so the result is whatever application
        // object has been assigned when this runs.
        return BaseApplication.INSTANCE;
    }

    /**
     * Provides access to application wide events related to notification pushes.
     */
    static com.jakewharton.rxrelay.BehaviorRelay<MessageTransferObject> provideNotificationSubject() {
        // Created without an initial value: subscribers receive nothing until the first push
        // message is accepted, after which each new subscriber immediately gets the latest message
        // and then later ones.
        return com.jakewharton.rxrelay.BehaviorRelay.create();
    }

    public static BaseActivityState provideBaseActivityState(
            com.jakewharton.rxrelay.Relay<Boolean, Boolean> loadingState,
            rx.subjects.Subject<ForcedUpgradeResponse, ForcedUpgradeResponse> forcedUpgradeSubject,
            com.jakewharton.rxrelay2.Relay<kotlin.Unit> safetyScreenSubject,
            io.reactivex.Observable<LoginRequest> loginObservable,
            AuthService authService,
            EventSender eventSender,
            rx.subscriptions.CompositeSubscription rxUtils,
            io.reactivex.disposables.CompositeDisposable compositeDisposable,
            SchedulerSource schedulerSource) {
        // Hides the concrete BaseActivityViewModel behind BaseActivityState and forwards the
        // arguments in the same order; it receives both an RxJava 1 CompositeSubscription and an
        // RxJava 2 CompositeDisposable, one container per Rx generation among its inputs.
        return new BaseActivityViewModel(loadingState, forcedUpgradeSubject, safetyScreenSubject, loginObservable,
                authService, eventSender, rxUtils, compositeDisposable, schedulerSource);
    }

    static BaseActivityActions provideBaseActivityActions(
            UserProfile userProfile,
            com.jakewharton.rxrelay.BehaviorRelay<MessageTransferObject> pushNotificationRelay,
            SchedulerSource schedulers,
            ModelLoader modelLoader,
            EventBus<Object> eventBus) {
        // Takes a BehaviorRelay of the same type provideNotificationSubject returns, so a view
        // model handed that relay sees the latest push message as soon as it subscribes.
        return new LoggedInActivityViewModelImpl(userProfile, pushNotificationRelay, schedulers, modelLoader, eventBus);
    }

    static ModelLoader provideModelLoader(IGatewayApi gatewayApi, SchedulerSource schedulerSource,
            UserProfile userProfile) {
        // LoggedInService is exposed only as ModelLoader, which is the type
        // provideBaseActivityActions takes.
        return new LoggedInService(gatewayApi, schedulerSource, userProfile);
    }

    public String getPlatformName(Resources resources) {
        // Resolved on each call, so the value follows the resource configuration active at that
        // moment.
        return resources.getString(R.string.ANDROID);
    }

    static Integer getPinCodeLength(Resources resources) {
        // The int from the resource is autoboxed into Integer; Resources.getInteger throws
        // Resources.NotFoundException if the resource is absent.
        return resources.getInteger(R.integer.PIN_CODE_LENGTH);
    }

    static com.jakewharton.rxrelay2.Relay<kotlin.Unit> provideUnitSubject() {
        // PublishRelay keeps no value: a subscriber only sees Unit events emitted after it
        // subscribed, and each call yields a separate relay.
        return com.jakewharton.rxrelay2.PublishRelay.create();
    }

    static com.jakewharton.rxrelay2.Relay<RemoteEventSource> provideRemoteEventSubject() {
        // Relays have no onError or onComplete, so a consumer's failure cannot terminate this
        // stream for the other subscribers; its type matches the parameter of both EventsProvider
        // and provideAuthService.
        return com.jakewharton.rxrelay2.PublishRelay.create();
    }

    static com.jakewharton.rxrelay2.Relay<kotlin.Unit> provideVoidSubject() {
        // Same shape as provideUnitSubject but a distinct relay per call; two consumers only
        // exchange events if they hold the same instance.
        return com.jakewharton.rxrelay2.PublishRelay.create();
    }

    static EventsSource provideEventsSource(com.jakewharton.rxrelay2.Relay<kotlin.Unit> appStartedEvents,
            com.jakewharton.rxrelay2.Relay<RemoteEventSource> remoteEventSource,
            com.jakewharton.rxrelay2.Relay<Boolean> connectionState,
            com.jakewharton.rxrelay2.Relay<kotlin.Unit> applicationForegroundEvents,
            UserProfile userProfile) {
        // Two parameters share the type Relay<Unit>, so only their position tells app-start events
        // apart from foreground events; swapping them still compiles.
        return new EventsProvider(appStartedEvents, remoteEventSource, connectionState, applicationForegroundEvents,
                userProfile);
    }

    static com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideSecureEnabled(BenderFlags benderFlags) {
        // The relay is seeded with the flag's value at creation time, so a subscriber immediately
        // receives that snapshot; for example, if the flag is true here, subscribers get true even
        // after the flag changes, until some code calls the relay with a new value.
        return com.jakewharton.rxrelay.BehaviorRelay.create(benderFlags.isSecureEnabled());
    }

    static com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideCarCloudEnabled(BenderFlags benderFlags) {
        // Same snapshot seeding as the secure flag, read from the car cloud flag.
        return com.jakewharton.rxrelay.BehaviorRelay.create(benderFlags.isCarCloudEnabled());
    }

    static com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideObdEnabled(BenderFlags benderFlags) {
        return com.jakewharton.rxrelay.BehaviorRelay.create(benderFlags.isObdEnabled());
    }

    static com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideCarCloudFirstMileEnabled(BenderFlags benderFlags) {
        // First-mile and last-mile flags get independent relays, so pushing a value into one does
        // not affect the other.
        return com.jakewharton.rxrelay.BehaviorRelay.create(benderFlags.isCarCloudFirstMileEnabled());
    }

    static com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideCarCloudLastMileEnabled(BenderFlags benderFlags) {
        return com.jakewharton.rxrelay.BehaviorRelay.create(benderFlags.isCarCloudLastMileEnabled());
    }

    static rx.Observable<Boolean> provideBooleanObservable(
            com.jakewharton.rxrelay.BehaviorRelay<Boolean> valueRelay) {
        // asObservable hides the relay, so holders of the returned observable can subscribe but
        // cannot push values.
        return valueRelay.asObservable();
    }

    static com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideOnboardWidgetDebug(BenderFlags benderFlags) {
        // Seeded once from the debug flag, like the other flag relays.
        return com.jakewharton.rxrelay.BehaviorRelay.create(benderFlags.isOnboardWidgetDebug());
    }

    static com.jakewharton.rxrelay2.PublishRelay<JsTripSummary> provideTripSummarySubject() {
        // Trip summaries emitted before a consumer subscribes are not replayed to it.
        return com.jakewharton.rxrelay2.PublishRelay.create();
    }

    static com.jakewharton.rxrelay2.PublishRelay<JsWalkingDirections> provideWalkingDirectionsSubject() {
        // Walking directions, like trip summaries, reach only subscribers present at emission.
        return com.jakewharton.rxrelay2.PublishRelay.create();
    }

    static com.jakewharton.rxrelay2.PublishRelay<Boolean> provideBooleanSubject() {
        // Unlike the BehaviorRelay from provideBooleanRelay, this one holds no current value, so
        // late subscribers get nothing until the next emission.
        return com.jakewharton.rxrelay2.PublishRelay.create();
    }

    public static com.jakewharton.rxrelay2.Relay<LoginRequest> provideLoginRequestSubject() {
        // Login requests are pushed here; throttleLoginRequests turns this relay into the
        // observable consumers read.
        return com.jakewharton.rxrelay2.PublishRelay.create();
    }

    public static io.reactivex.Observable<LoginRequest> throttleLoginRequests(com.jakewharton.rxrelay2.Relay<LoginRequest> source) {
        // throttleFirst passes the first request, then drops any others within the following
        // second; for requests at 0 ms, 300 ms and 1200 ms, the ones at 0 ms and 1200 ms pass and
        // the one at 300 ms is dropped.
        return source.throttleFirst(1, TimeUnit.SECONDS);
    }

    static String provideAppVersion(BaseApplication baseApplication) {
        // Delegates to the application object, so it requires that BaseApplication instance to be
        // available when called.
        return baseApplication.getAppVersion();
    }

    static rx.subjects.Subject<AppBgState, AppBgState> provideAppBgStateSubject() {
        // A PublishSubject, unlike the relays, can be terminated with onCompleted or onError,
        // after which it emits nothing more to new subscribers.
        return rx.subjects.PublishSubject.create();
    }

    static com.jakewharton.rxrelay2.BehaviorRelay<Boolean> provideBooleanRelay() {
        // The car is at rest until a car connection says otherwise.
        return com.jakewharton.rxrelay2.BehaviorRelay.createDefault(false);
    }

    static TokenSource provideTokenSource(IMotoristApi motoristApi,
            UserProfile userProfile,
            de.torvatec.connected.lib.notifications.push.internal.providers.TokenProvider tokenProvider,
            LocaleProvider localeProvider,
            Resources resources,
            AppBrand appBrand,
            String bundleId) {
        // Two strings travel positionally: the bundleId parameter third and the
        // APPLICATION_BUNDLE_ID resource string last; both are String, so a swapped order still
        // compiles.
        return new TokenSourceImpl(motoristApi, userProfile, bundleId, tokenProvider, localeProvider, appBrand,
                resources.getString(R.string.APPLICATION_BUNDLE_ID));
    }

    static AuthService provideAuthService(
            IGcdmApi gcdmApi,
            IMigrationGcdmApi migrationGcdmApi,
            IGatewayApi gatewayApi,
            IPublicGatewayApi publicGatewayApi,
            TokenSource tokenSource,
            UserProfile userProfile,
            Resources resources,
            PreactivationService preactivationService,
            EventSender eventSender,
            String brand,
            com.jakewharton.rxrelay2.Relay<RemoteEventSource> gcdmExternalEventSource,
            String brandBaseUrl) {
        // The resource flags are read once while building the service, so changing them later has
        // no effect on an instance that already exists.
        final boolean shouldUsePreactivation = resources
                .getBoolean(R.bool.SHOULD_USE_CONNECTED_DRIVE_PREACTIVATION);
        final String gcdmApplicationBrand = resources.getString(R.string.GCDM_BRAND);
        final String clientId = resources.getString(R.string.GCDM_API_KEY);
        final boolean shouldUpdateLocale = resources
                .getBoolean(R.bool.SHOULD_UPDATE_CONNECTED_DRIVE_LOCALE);
        final boolean shouldCheckForMiniAccountMigration =
                resources.getBoolean(R.bool.SHOULD_CHECK_ROW_GCDM_FOR_MINI_ACCOUNT_MIGRATION);
        // brand, gcdmApplicationBrand, brandBaseUrl and clientId are all Strings and the booleans
        // share a type too, so this argument order must match the constructor exactly; the
        // compiler cannot catch a swap.
        return new AuthenticationService(
                gcdmApi,
                migrationGcdmApi,
                gatewayApi,
                publicGatewayApi,
                tokenSource,
                userProfile,
                preactivationService,
                shouldUsePreactivation,
                brand,
                gcdmApplicationBrand,
                eventSender,
                gcdmExternalEventSource,
                brandBaseUrl,
                clientId,
                shouldUpdateLocale,
                shouldCheckForMiniAccountMigration);
    }

    static File provideFilesDir(Context context) {
        // Returns the app-private internal files directory of the given Context.
        return context.getFilesDir();
    }

    static rx.subscriptions.CompositeSubscription provideRxSchedulers() {
        // Each call returns a fresh container; once a CompositeSubscription is unsubscribed, any
        // subscription added to it afterwards is unsubscribed immediately.
        return new rx.subscriptions.CompositeSubscription();
    }

    static io.reactivex.disposables.CompositeDisposable provideCompositeDisposable() {
        // Each call returns a fresh container; after dispose(), added disposables are disposed at
        // once, while clear() empties it and keeps it usable.
        return new io.reactivex.disposables.CompositeDisposable();
    }

    static SchedulerSource provideSchedulerSource() {
        return new SchedulerProvider();
    }

    static PermissionChecker providePermissionChecker(Context context) {
        // Permission checks go through the ContextCompatWrapper built on the given Context.
        return new ContextCompatWrapper(context);
    }

    static PermissionsApi provideSwordfishPermissionApi(PermissionChecker permissionCompatibilityLayer,
            Context context) {
        // Feature availability is evaluated once at creation, so the PermissionsService keeps the
        // answer it was built with.
        return new PermissionsService(permissionCompatibilityLayer, isFeatureAvailable(context, SMART_ACCESS));
    }

    static PreferenceStore providePreferenceStore(Context context, AesCbcWithIntegrity.SecretKeys secretKey) {
        // The store is encrypted with the keys from provideDeviceKey and stored under the name
        // AppPreferences, so every PreferenceStore built this way reads the same data only if it
        // gets keys derived from the same inputs.
        return new SharedPreferencesWrapper(new SecurePreferences(context, secretKey, "AppPreferences"));
    }

    /**
     * Derives the preferences key with the device's ANDROID_ID as salt.
     */
    @SuppressLint("HardwareIds")
    static AesCbcWithIntegrity.SecretKeys provideDeviceKey(Context context) {
        // The salt is the UTF-8 bytes of ANDROID_ID; getBytes is called directly on the returned
        // string, so a null ANDROID_ID would surface as a NullPointerException here.
        byte[] salt = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID).getBytes(StandardCharsets.UTF_8);
        try {
            // Password-based derivation with 100 iterations is deterministic: the same salt always
            // yields the same keys, so they are rebuilt on each call rather than stored, and a
            // different ANDROID_ID yields keys that cannot read values written under the old ones.
            return AesCbcWithIntegrity.generateKeyFromPassword("", salt, 100);
        } catch (GeneralSecurityException e) {
            // The checked GeneralSecurityException is wrapped in an unchecked exception so the
            // provider signature declares no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Provides an instance of {@link HockeyAppUpdateListener}.
     *
     * @returns {@link HockeyAppUpdateListener}
     */
    static HockeyAppListener provideHockeyAppListener() {
        return new HockeyAppUpdateListener();
    }

    /**
     * Provides an instance of {@link HockeyAppManager}.
     *
     * @returns {@link HockeyAppManager}
     */
    static HockeyAppLifecycle provideHockeyAppLifecycle(HockeyAppListener hockeyAppListener, Resources resources) {
        // The listener argument is whatever provideHockeyAppListener or another source supplies;
        // this method only pairs it with Resources.
        return new HockeyAppManager(hockeyAppListener, resources);
    }

    static DateProvider provideDateFactory() {
        // DateFactory is the DateProvider that provideStringDateFormatter takes.
        return new DateFactory();
    }

    static StringDateFormatter provideStringDateFormatter(
            LocaleProvider localeProvider,
            DateProvider dateProvider,
            Context context,
            boolean useTimeZone) {
        // The Locale is resolved once here and passed as a value, so this formatter keeps the
        // locale that was active at creation.
        return new StringDateUtils(localeProvider.getLocale(), dateProvider, context, useTimeZone);
    }

    static RouteManager provideRouteManager(Context context) {
        return new RouteManager(context);
    }

    static ExternalRouterApi provideExternalRouterApi(Context context,
            RouteManager routeManager) {
        // The external router receives the RouteManager built from the same kind of Context, while
        // the internal router below needs only the Context.
        return new ExternalRouter(context, routeManager);
    }

    static InternalRouterApi provideInternalRouterApi(Context context) {
        return new InternalRouter(context);
    }

    static AvailabilityProvider provideAvailabilityProvider(Context context) {
        // Network availability checks use the given Context.
        return new NetworkAvailabilityProvider(context);
    }

    static LocaleProvider provideLocaleProvider(Resources resources, ApiLevel apiLevel) {
        // The locale provider bases its answers on Resources together with the API level.
        return new DefaultLocaleProvider(resources, apiLevel);
    }

    static DurationFormatter provideDurationFormatter(Context context) {
        // TravelTimeConverter is exposed under the DurationFormatter interface.
        return new TravelTimeConverter(context);
    }

    static DistanceConverter provideDistanceConverter(Context context,
            LocaleProvider localeProvider,
            PreferenceStore preferenceStore) {
        // The distance, speed, volume and temperature converters receive the same three inputs, so
        // each has both the locale and the encrypted preference store available.
        return new DistanceConverterImpl(context, localeProvider, preferenceStore);
    }

    static UnitLabelFormatter provideUnitLabelFormatter(Context context,
            LocaleProvider localeProvider,
            PreferenceStore preferenceStore) {
        // SpeedConverter is exposed as UnitLabelFormatter, not under a speed-specific interface.
        return new SpeedConverter(context, localeProvider, preferenceStore);
    }

    static VolumeConverter provideVolumeConverter(Context context,
            LocaleProvider localeProvider,
            PreferenceStore preferenceStore) {
        return new DefaultVolumeConverter(context, localeProvider, preferenceStore);
    }

    static ConsumptionConverter provideConsumptionConverter() {
        // The consumption converter takes no locale or preference input, unlike the other
        // converters here.
        return new ConsumptionConverterImpl();
    }

    static TemperatureConversion provideTemperatureConversion(Context context,
            LocaleProvider localeProvider,
            PreferenceStore preferenceStore) {
        return new TemperatureConverter(context, localeProvider, preferenceStore);
    }

    static Clock provideClock() {
        return new AppClock();
    }

    static IDateFormatter provideTimeFormatter(Context context, Clock clock, TimeSplitter timeUnitLabels) {
        // Clock and TimeSplitter come in as parameters, so a caller can pass its own Clock
        // implementation instead of AppClock.
        return new DateFormatter(context, clock, timeUnitLabels);
    }

    static CalendarFactory provideCalendarFactory() {
        // Each call returns a new DefaultCalendarFactory with no inputs.
        return new DefaultCalendarFactory();
    }

    static TimeSplitter provideTimeUnitLabels() {
        // TimeUtils is the TimeSplitter that provideTimeFormatter takes.
        return new TimeUtils();
    }

    static String provideLanguageTag(LocaleProvider localeProvider) {
        // The tag is read at call time from the provider, unlike provideStringDateFormatter, which
        // keeps a Locale.
        return localeProvider.getLocaleTag();
    }

    static com.torvatec.remote.remoteCommunication.model.dealer.BrandCode getRemoteCarBrand() {
        // The first two enum cases fall through to the same remote BrandCode, and the third maps
        // to its own constant.
        switch (BaseApplication.INSTANCE.getCarBrand()) {
            case BMW:
            case BMWi:
                return com.torvatec.remote.remoteCommunication.model.dealer.BrandCode.BMW;
            case MINI:
                return com.torvatec.remote.remoteCommunication.model.dealer.BrandCode.MINI;
        }
        // Reached for any brand value that no case matches, including constants added to the enum
        // later, so each new brand needs a case above.
        throw new IllegalStateException("Undefined brand in application class. This should never happen.");
    }

    /**
     * Provides an instance of a thread monitor.
     *
     * @return thread monitor
     */
    public static ThreadMonitor provideThreadMonitor() {
        return new ThreadHealthMonitor();
    }

    static Humorbot50InformationProvider provideHumorbot50InformationProvider(
            BaseApplication application,
            UserProfile userProfile,
            CertificateSource certificateProvider,
            TokenProvider tokenProvider,
            Resources resources) {
        // Arguments are forwarded in the same order as the parameters.
        return new Humorbot50InformationProvider(application, userProfile, certificateProvider,
                tokenProvider, resources);
    }

    public static PreferredDealerServiceApi providePreferredDealerServiceApi(
            IMapGatewayApi mapPublicGatewayApi,
            IGatewayApi preferDealerGatewayApi,
            VehicleRepository vehicleRepository,
            String brand,
            UserProfile userProfile,
            PointOfInterestFactory pointOfInterestFactory,
            Resources resources,
            SetPreferDealerBody.Factory setPreferDealerBodyFactory) {
        // Two brand strings are involved: the brand parameter and APPLICATION_BRAND from
        // resources; the constructor takes pointOfInterestFactory before brand, unlike this
        // method's parameter order.
        final String appBrand = resources.getString(R.string.APPLICATION_BRAND);
        return new PreferredDealerService(mapPublicGatewayApi, preferDealerGatewayApi,
                vehicleRepository, pointOfInterestFactory, brand, userProfile, appBrand, setPreferDealerBodyFactory);
    }

    public static SetPreferDealerBody.Factory provideDealerInfo() {
        // Each call returns a new factory for dealer request bodies.
        return new SetPreferDealerBody.Factory();
    }

    static List<String> provideTitleOptions(Resources resources) {
        // Arrays.asList returns a fixed-size list backed by the array: set works, but add and
        // remove throw UnsupportedOperationException.
        return Arrays.asList(resources.getStringArray(R.array.title_options));
    }

    static String provideMrTitle(Resources resources) {
        // The two title strings come from separate resources, independent of the title_options
        // array.
        return resources.getString(R.string.account_creation_mr);
    }

    static String provideMrsMissTitle(Resources resources) {
        return resources.getString(R.string.account_creation_mrs_miss);
    }

    static boolean hasTimeZone(Resources resources) {
        // Boolean resources are read on each call; getBoolean throws Resources.NotFoundException
        // if the resource is missing.
        return resources.getBoolean(R.bool.HAS_TIME_ZONE);
    }

    static boolean shouldShowSentByTwilioLabelImage(Resources resources) {
        return resources.getBoolean(R.bool.SHOULD_SHOW_SENT_BY_TWILIO_LABEL_IMAGE);
    }

    static boolean isVehicleMappingAvailable(Resources resources) {
        return resources.getBoolean(R.bool.VEHICLE_MAPPING_AVAILABLE);
    }

    static boolean isObdEnabled(BenderFlags benderFlags) {
        // Unlike provideObdEnabled, this returns a plain boolean read at call time, with no relay
        // and no later updates.
        return benderFlags.isObdEnabled();
    }

    public static boolean shouldDisplayChineseDiscoverSection(Resources resources) {
        return resources.getBoolean(R.bool.SHOULD_DISPLAY_CHINESE_DISCOVER_SECTION);
    }

    static boolean shouldRenameAppHubToBrandCompatibleApps(Resources resources) {
        return resources.getBoolean(R.bool.SHOULD_RENAME_APP_HUB_TO_BRAND_COMPATIBLE_APPS);
    }

    static String getConnectedBrandName(Resources resources) {
        // Read on each call from APPLICATION_BRAND_CONNECTED.
        return resources.getString(R.string.APPLICATION_BRAND_CONNECTED);
    }

    static RemoteTermsAndConditionsStore provideRemoteTermsAndConditionsStore(IGatewayApi gatewayApi,
            EulaStorage eulaStorage,
            TermsAndConditionsStorageRequestFactory requestFactory,
            BaseApplication baseApplication,
            UserProfile userProfile,
            String appVersion,
            String platformName) {
        // appVersion and platformName are both Strings passed positionally, so their order must
        // match the constructor.
        return new TermsAndConditionsRemotePersistenceNetworkService(gatewayApi, eulaStorage, requestFactory, baseApplication,
                userProfile, appVersion, platformName);
    }

    static TermsAndConditionsPersistence provideTermsAndConditionsPersistence(EventsSource eventsSource,
            ConfigurationManagerContract configurationManagerContract,
                                                                              StringDateFormatter stringDateFormatter,
            RemoteTermsAndConditionsStore remoteTermsAndConditionsStore,
            SchedulerSource schedulerSource,
            EulaStorage eulaStorage) {
        // The parameters are forwarded in the same order, so the service receives the events
        // source, configuration contract and date formatter first.
        return new TermsAndConditionsRemotePersistenceService(eventsSource, configurationManagerContract, stringDateFormatter,
                remoteTermsAndConditionsStore, schedulerSource, eulaStorage);
    }

    static TermsAndConditionsStorageRequestFactory provideTermsAndConditionsStorageRequestFactory() {
        // Request factory with no inputs, used as the requestFactory argument type of
        // provideRemoteTermsAndConditionsStore.
        return new TermsAndConditionsStorageRequestFactoryImpl();
    }

    static GeoCoder2 provideGeoCoder2(GeoCoder geoCoder) {
        // AddressFinder wraps the library GeoCoder behind the GeoCoder2 interface.
        return new AddressFinder(geoCoder);
    }

    static EventBus<Object> provideRxEventBus() {
        // Each call creates a separate bus; events reach only subscribers of the same instance.
        return new RxEventBus<>();
    }

    static ReferrerCallback provideReferrerCallback(EventSender eventSender) {
        // CampaignAttributionHelper receives referrer callbacks and has the EventSender available.
        return new CampaignAttributionHelper(eventSender);
    }

    static FirstTimeUseService provideFirstTimeUseService(FirstTimeUseStorage firstTimeUseStorage, ApiLevel apiLevel) {
        // First-time-use state comes from the given storage together with the API level.
        return new FirstTimeUseServiceImpl(firstTimeUseStorage, apiLevel);
    }

    static AccountErrorMapper provideAccountErrorMapper(){
        // AccountService is exposed only as an AccountErrorMapper here.
        return new AccountService();
    }

    static AssetManager provideAssets(Context context){
        // Returns the AssetManager of the given Context.
        return context.getAssets();
    }

    static AlertDialogInformationFactory provideAlertDialogFactory(){
        return new AlertDialogInformationFactory();
    }

    static BluetoothStatusProvider provideBluetoothStatusProvider(Context context){
        // Bluetooth status is queried through the given Context.
        return new BluetoothInformationProvider(context);
    }

    static NfcStatusProvider provideNfcStatusProvider(Context context){
        // NFC status is queried through the given Context.
        return new NfcInformationProvider(context);
    }

    static LocationProvider provideLocationProvider(LocationManager locationManager){
        // Takes the LocationManager that provideLocationManager obtains from the Context.
        return new LocationProviderService(locationManager);
    }

    static CertificateSource provideCertificateSource(Context context){
        // Certificates are loaded through the given Context.
        return new SslCertificateLoader(context);
    }

    /**
     * Provides instance of class which performs switch for marketing content.
     *
     * @param userProfile     instance of userprofile
     * @param api             instance of gateway api
     * @param schedulerSource instance of scheduler source
     * @return instance implementing {@link MarketingContentSwitch}
     */
    public MarketingContentSwitch provideMarketingContentSwitch(
            UserProfile userProfile,
            IGatewayApi api,
            SchedulerSource schedulerSource) {
        return new MarketingContentSwitchService(userProfile, api, schedulerSource);
    }

    public MarketingContentRequestFactory provideMarketingContentRequestFactory(){
        // Instance method like provideMarketingContentSwitch, so it needs an AppModule object;
        // returns a new factory on each call.
        return new MarketingContentRequestFactoryImpl();
    }

    static INavigationHelper provideNavigationHelper(){
        return new NavigationHelper();
    }

    static QuickSearchMenuHost provideQuickSearchMenuHost(QuickSearch searchService,
            MenuTileFactory menuTileFactory,
            EventSender eventSender,
            Resources resources){
        // The page size for the destination menu comes from an integer resource, so different
        // resource configurations can show a different number of tiles per page.
        int numberOfTilesPerPage = resources.getInteger(R.integer.NUMBER_OF_TILES_PER_PAGE_IN_DESTINATIONS_POI_MENU);
        return new QuickSearchDestinationsViewModel(searchService, menuTileFactory, eventSender, numberOfTilesPerPage);
    }

    static MenuTileFactory provideMenuTileFactory(Context context){
        // Tiles are built with the given Context.
        return new DestinationMenuTileFactory(context);
    }

    static LocationManager provideLocationManager(Context context){
        // getSystemService returns Object, so the result is cast to LocationManager.
        return (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
    }

    static Base64Decoder provideBase64Decoder(){
        // Base64EncoderDecoder is exposed only through its Base64Decoder interface here.
        return new Base64EncoderDecoder();
    }
}
