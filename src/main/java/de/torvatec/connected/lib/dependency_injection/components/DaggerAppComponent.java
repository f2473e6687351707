package de.torvatec.connected.lib.dependency_injection.components;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.injection.*;

/**
 * The app's component, written out from the factories in dependency_injection/modules, the
 * members-injectors beside the classes they fill and the injector interfaces in injection/.
 * Bindings of the app's lifetime are created once (DoubleCheck); view models and the bindings of
 * a screen's module are created once per injector that AppComponent hands out, so a screen that
 * keeps its injector keeps its view model. Disposable containers are never shared.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
    private de.torvatec.connected.lib.dependency_injection.modules.A4AModule a4AModule;
    private de.torvatec.connected.lib.dependency_injection.modules.ActiveTripModule activeTripModule;
    private de.torvatec.connected.lib.dependency_injection.modules.AmazonAlexaModule amazonAlexaModule;
    private de.torvatec.connected.lib.dependency_injection.modules.AndroidModule androidModule;
    private de.torvatec.connected.lib.dependency_injection.modules.ApiUrlsModule apiUrlsModule;
    private de.torvatec.connected.lib.dependency_injection.modules.AppHubModule appHubModule;
    private de.torvatec.connected.lib.dependency_injection.modules.AppModule appModule;
    private de.torvatec.connected.lib.dependency_injection.modules.AppUpgradeModule appUpgradeModule;
    private de.torvatec.connected.lib.dependency_injection.modules.BCOViewModule bCOViewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.BenderModule benderModule;
    private de.torvatec.connected.lib.dependency_injection.modules.BenderViewModule benderViewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.CarCloudModule carCloudModule;
    private de.torvatec.connected.lib.dependency_injection.modules.CarOverviewModule carOverviewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.CardTemplatesModule cardTemplatesModule;
    private de.torvatec.connected.lib.dependency_injection.modules.ClipboardModule clipboardModule;
    private de.torvatec.connected.lib.dependency_injection.modules.CnPoiSearchModule cnPoiSearchModule;
    private de.torvatec.connected.lib.dependency_injection.modules.ConfigurationModule configurationModule;
    private de.torvatec.connected.lib.dependency_injection.modules.DiscoverModule discoverModule;
    private de.torvatec.connected.lib.dependency_injection.modules.EulaWebViewModule eulaWebViewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.FeedbackViewModule feedbackViewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.FindMateOnboardViewModule findMateOnboardViewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.FindMateViewModule findMateViewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.FirebaseCloudMessagingModule firebaseCloudMessagingModule;
    private de.torvatec.connected.lib.dependency_injection.modules.GearModule gearModule;
    private de.torvatec.connected.lib.dependency_injection.modules.GeolocationModule geolocationModule;
    private de.torvatec.connected.lib.dependency_injection.modules.GoogleHomeModule googleHomeModule2;
    private de.torvatec.connected.lib.dependency_injection.modules.JsAppModule jsAppModule;
    private de.torvatec.connected.lib.dependency_injection.modules.LegalViewModule legalViewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.LoginViewModule loginViewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.NearbyDestinationsModule nearbyDestinationsModule;
    private de.torvatec.connected.lib.dependency_injection.modules.OBDModule oBDModule;
    private de.torvatec.connected.lib.dependency_injection.modules.PaymentModule paymentModule;
    private de.torvatec.connected.lib.dependency_injection.modules.PersistenceModule persistenceModule;
    private de.torvatec.connected.lib.dependency_injection.modules.PickupDeliveryModule pickupDeliveryModule;
    private de.torvatec.connected.lib.dependency_injection.modules.PreferredDealerModule preferredDealerModule;
    private de.torvatec.connected.lib.dependency_injection.modules.Remote360DetailsViewModule remote360DetailsViewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.Remote360GalleryViewModule remote360GalleryViewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.Remote360SinglePictureViewModule remote360SinglePictureViewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.Remote360TransmissionViewModule remote360TransmissionViewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.Remote360ViewModule remote360ViewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.RemoteStatusViewModule remoteStatusViewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.RoadsideAssistanceModule roadsideAssistanceModule;
    private de.torvatec.connected.lib.dependency_injection.modules.RsuModule rsuModule;
    private de.torvatec.connected.lib.dependency_injection.modules.RsuNetworkModule rsuNetworkModule;
    private de.torvatec.connected.lib.dependency_injection.modules.RsuViewModule rsuViewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.ServiceAppointmentModule serviceAppointmentModule;
    private de.torvatec.connected.lib.dependency_injection.modules.SettingsViewModule settingsViewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.SmartAccessModule smartAccessModule;
    private de.torvatec.connected.lib.dependency_injection.modules.SmartAccessViewModule smartAccessViewModule;
    private de.torvatec.connected.lib.dependency_injection.modules.TelemetryModule telemetryModule;
    private de.torvatec.connected.lib.dependency_injection.modules.VehicleListModule vehicleListModule;
    private de.torvatec.connected.lib.dependency_injection.modules.WebModule webModule;
    private javax.inject.Provider<de.torvatec.connected.lib.vehicle.list.VehicleRepository> vehicleServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory2> connectedVehicleProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.utils.RemoteServiceChecker> carOverviewModule_ProvidesVehicleCapabilityHelperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.vehicle.persistence.VehicleStorage> persistenceModuleVehicleStorageProvider;
    private javax.inject.Provider<android.content.Context> contextProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.events.EventsSource> eventsProviderProvider;
    private javax.inject.Provider baseActivityInitRelayProvider;
    private javax.inject.Provider userLifeCycleRelayProvider;
    private javax.inject.Provider a4aConnectedProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.auth.model.UserProfile> userProfileProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.shared_preferences.PreferenceStore> sharedPreferencesWrapperProvider;
    private javax.inject.Provider<com.tozny.crypto.android.AesCbcWithIntegrity.SecretKeys> securePreferencesSecretKeyProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.locale_converter.LocaleProvider> localeProviderProvider;
    private javax.inject.Provider<android.content.res.Resources> resourcesProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.apilevel.ApiLevel> androidApiLevel_Provider;
    private javax.inject.Provider<de.torvatec.connected.lib.user.storage.TokenStorage> userTokenStorageProvider;
    private javax.inject.Provider eventBusProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.vehicle.list.activevehicle.ActiveVehicleListener> activeVehicleHelperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.motorist.IMotoristApi> motoristApiProvider;
    private javax.inject.Provider motoristApiBaseUrlProvider;
    private javax.inject.Provider mapGatewayBaseUrlProvider;
    private javax.inject.Provider okhttpClientWithSslPinningAndRefreshInterceptorProvider;
    private javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.BaseApplication> applicationProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.gateway.models.oauth.AuthRequestInterceptor> gatewayRefreshInterceptorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenProvider> tokenRefreshDelegateProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.network.HttpHeaderProvider> httpHeaderProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.gateway.models.oauth.CredentialEncoder> base64EncoderProvider;
    private javax.inject.Provider gatewayTokenRefreshResultRelayProvider;
    private javax.inject.Provider gatewayAppIdProvider;
    private javax.inject.Provider gatewayAppSecretProvider;
    private javax.inject.Provider<java.util.concurrent.locks.ReentrantLock> reentrantLockProvider;
    private javax.inject.Provider<okhttp3.Dispatcher> dispatcherProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.gateway.models.forcedupgrade.ForcedUpgradeParser> forcedUpgradeResponseProvider;
    private javax.inject.Provider forcedUpgradeResponseSubjectProvider;
    private javax.inject.Provider takeUserToLoginScreenRelayProvider;
    private javax.inject.Provider<okhttp3.CookieJar> cookieJarProvider;
    private javax.inject.Provider<okhttp3.CertificatePinner> certificatePinnerProvider;
    private javax.inject.Provider restApiModuleSslSecuredHostsProvider;
    private javax.inject.Provider certificatesProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.certificates.CertificateSource> sslCertificateLoaderProvider;
    private javax.inject.Provider<retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory> rxJava2CallAdapterProvider;
    private javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> gsonConverterProviderProvider;
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.vehicle_mapping.models.UserRoleSerializer> restApiModuleUserRoleSerializerProvider;
    private javax.inject.Provider dateFormatProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.commute_data.CommuteRepository> commuteDataServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.motorist.trip_data.TripDataRequest.Builder> tripDataRequestProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.commute_data.CommuteData.Builder> commuteDataProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.geolocation.provider.LocationProvider> userLocationProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.geolocation.factory.LocationClientCreator> locationClientProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.permissions.PermissionsApi> permissionServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.permissions.PermissionChecker> contextCompatWrapperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.networkavailability.AvailabilityProvider> networkAvailabilityProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.utils.date.Clock> clockProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.vehicle.list.activevehicle.LastActiveVehicleStore> lastActiveVehicleStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.api.RemoteService> bmwRemoteProxyProviderProvider;
    private javax.inject.Provider<com.torvatec.remote.RemoteCommunication> bmwRemoteProviderProvider;
    private javax.inject.Provider gatewayRemoteBaseUrlProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.service.model.CertificateListProvider> certificateListProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.service.model.CertificateListFactory> certificateListProviderProvider2;
    private javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> schedulerProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.analytics.EventSender> analyticsSender_Provider;
    private javax.inject.Provider<de.torvatec.connected.lib.analytics.EventFactory> analyticsEvent_Provider;
    private javax.inject.Provider<de.torvatec.connected.lib.analytics.TrackingIdSink> analyticsManager_Provider;
    private javax.inject.Provider<de.torvatec.connected.lib.analytics.DetailsCreator> eventDetails_Provider;
    private javax.inject.Provider<de.torvatec.connected.lib.legal.persistence.AnalyticsTrackingStorage> legalStorageProvider;
    private javax.inject.Provider<com.microsoft.applicationinsights.library.TelemetryClient> telemetryClient_Provider;
    private javax.inject.Provider<com.torvatec.remote.remoteCommunication.model.dealer.BrandCode> appBrandProviderProvider;
    private javax.inject.Provider isVehicleMappingAvailableProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.gateway.IGatewayApi> gatewayApiProvider;
    private javax.inject.Provider gatewayApiKeyProvider;
    private javax.inject.Provider<retrofit2.adapter.rxjava.RxJavaCallAdapterFactory> rxJavaCallAdapterProvider;
    private javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.bender.persistence.BenderFlags> benderStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.cararea.helper.VehicleStatusChecker> remoteModule_ProvideVehicleStatusHelperProvider;
    private javax.inject.Provider vehicleInMotionProvider;
    private javax.inject.Provider isObdServiceAvailableProvider;
    private javax.inject.Provider booleanUnbound;
    private javax.inject.Provider<de.torvatec.connected.lib.vehicle.image.VehicleImageService> vehicleModuleProvidesVehicleImageServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider> vehicleStatusServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.vehicle.chargingprofile.ChargingProfileService> vehicleChargingProfileServiceProvider;
    private javax.inject.Provider<rx.subscriptions.CompositeSubscription> compositeSubscriptionProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.timeformat.IDateFormatter> appModuleProvidesDateFormatterProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.timeformat.TimeSplitter> timeUtilsProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.locale_converter.distance.DistanceConverter> distanceConverterProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.volume.VolumeConverter> volumeConverterProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.utils.date.DateProvider> appModuleProvidesDateProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.configuration_manager.ConfigurationManagerContract> configurationManagerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.configuration_manager.services.ConfigurationLoader> configurationServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.configuration_manager.factories.AppConfigurationsFactoryType> appConfigurationsProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.configuration_manager.factories.TermsAndConditionsItemFactoryType> termsAndConditionItemProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi> publicGatewayApiProvider;
    private javax.inject.Provider okhttpClientWithSslPinningAndNoRefreshInterceptorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.brand.AppBrand> applicationBrandProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.configuration_manager.persistence.AppConfigurationsStorageContract> appConfigurationsStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.eula.persistence.EulaStorage> eulaStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.eula.services.EulaContentProvider> eulaContentServiceProvider;
    private javax.inject.Provider tsmDestinationUriProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.vehicle.finder.VehicleFinderService> vehicleModuleProvidesVehicleFinderServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_services.base.RemoteServiceRegistry> remoteServiceTrackerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_services.base.StatusConditionFactory> conditionProviderProvider;
    private javax.inject.Provider cameraCountProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.location.services.LocationProvider> locationProviderServiceProvider;
    private javax.inject.Provider<android.location.LocationManager> systemLocationManagerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper> carCloudHelperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusSource> firstMileHelperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper> navigationHelperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.routes.router.ExternalRouterApi> externalRouterProvider;
    private javax.inject.Provider<com.velmeto.api.services.RouteManager> routeManagerProvider;
    private javax.inject.Provider a4AShouldShowSafetyScreenProvider;
    private javax.inject.Provider takeUserToLoginScreenObservableProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.auth.service.AuthService> authenticationServiceProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.gcdm.IGcdmApi> gcdmApiProvider;
    private javax.inject.Provider gcdmApiBaseUrlProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.gcdm.IMigrationGcdmApi> migrationGcdmApiProviderProvider;
    private javax.inject.Provider gcdmApiMigrationBaseUrlProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.auth.service.TokenSource> agentsServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.push.internal.providers.TokenProvider> pushNotificationTokenProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.xinge.persistence.PushMessageStore> pushMessageStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.enrollment.ConnectedDrivePreactivationService> connectedDrivePreactivationServiceProvider;
    private javax.inject.Provider bMWConnectedProviderProvider;
    private javax.inject.Provider secureFlagEnabledObservableProvider;
    private javax.inject.Provider secureFlagEnabledRelayProvider;
    private javax.inject.Provider pushMessageRelayProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.ModelLoader> loggedInServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.xinge.factory.ActivityRouter> pushMessageModule_ProvidesActivityRouteProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.alert.AlertDialogInformationFactory> alertDialogInformationProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.pin.managers.PinManager> appLockProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.pin.persistance.PinStorage> pinStorageProvider;
    private javax.inject.Provider pinTimeoutProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.vehicle_mapping.api.VehicleMappingApi> vehicleMappingServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.gateway.models.vehicle_mapping.factories.VehicleMappingRequestFactoryCreator> vehicleMappingRequestProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.vehicle_mapping.persistance.VehicleMappingStore> vehicleMappingStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.vehicle_mapping.models.ErrorMapper> vehicleMappingErrorMessageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote360.egomodel.VehicleAddressFormatter> remote360EgoModelServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote360.cache.FileCache> remote360PersistenceManagementProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote360.logic.BmwCryptoApi> bmwCryptoProvider;
    private javax.inject.Provider<java.io.File> baseDirPathProvider;
    private javax.inject.Provider<org.slf4j.Logger> loggerRemote360Provider;
    private javax.inject.Provider<android.content.res.AssetManager> assetManagerProviderProvider;
    private javax.inject.Provider mrTitleProvider;
    private javax.inject.Provider msTitleProvider;
    private javax.inject.Provider obdServiceAvailableProvider;
    private javax.inject.Provider vehicleMappingAvailableProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.app_hub.amazon_alexa.services.AlexaStateService> amazonAlexaServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.carcloud.communication.IJsAppCommunicatorService> jsCommunicationServiceProvider;
    private javax.inject.Provider carCloudJsAppCommunicationProtocolVersionProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.cds.ICdsDataHub> cdsDataHubProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.carcloud.event_bus.IJsAppEventBus> jsAppEventBusProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.carcloud.communication.processing.IJsAppCommunicationJsonParser> jsAppCommunicationJsonParserProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.carcloud.model.messages.JsComFactoryProvider> jsComProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.register.factory.IJsApiRegistryFactory> jsApiRegistryProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.hello.factory.IJsHelloFactory> jsHelloProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.token.factory.IJsTokenFactory> jsTokenProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.start.factory.IJsStartFactory> jsStartProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.factory.IJsWalkingDirectionsFactory> jsWalkingDirectionProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.route_import_request.factory.IJsRouteImportRequestFactory> jsRouteImportRequestProvider;
    private javax.inject.Provider carCloudDebugEnabledRelayProvider;
    private javax.inject.Provider carCloudFirstMileDebugEnabledRelayProvider;
    private javax.inject.Provider carCloudLastMileDebugEnabledRelayProvider;
    private javax.inject.Provider walkingHintTriggerRelayProvider;
    private javax.inject.Provider insufficientFuelTriggerDebugRelayProvider;
    private javax.inject.Provider tripStatisticsTriggerRelayProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.rendering.helpers.IOnboardTextSupport> onboardTextSupportProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.smartaccess.services.SmartAccessService> smartAccessServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.smartaccess.services.SmartAccessRepository> smartAccessNetworkServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.gateway.smart_access.ISmartAccessGatewayApi> smartAccessGatewayApiProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle.SmartAccessVehicleFactory> smartAccessVehicleProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.smartaccess.models.UserSlot.UserSlotFactory> userSlotProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.secureelement.SecureElementService> secureElementProxyProvider;
    private javax.inject.Provider<com.torvatec.tsm.TsmClient> secureElementCommunicatorProvider;
    private javax.inject.Provider appVersionProviderProvider;
    private javax.inject.Provider tsmNotificationUrlProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.smartaccess.persistence.DeviceCompatibilityStore> smartAccessStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.base64.Base64Decoder> base64EncoderDecoderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.device.DeviceInformationProvider> androidDeviceInformationProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessNavigator> smartAccessPermissionHandlerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.nfc.NfcStatusProvider> nfcInformationProviderProvider;
    private javax.inject.Provider<com.samsung.android.sdk.accessory.SA> gearModuleProvidesSamsungAgentProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.gear_watch.router.GearRouter> gearServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.gear_watch.parser.GearCommandEncoder> gearModule_ProvidesGearParserProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.gear_watch.parser.ByteStringConverter> gearModuleProvidesStringByteProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.gear_watch.factory.CommandResultFactory> gearResponseProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.gear_watch.factory.GearFactory> gearPayloadProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.gear_watch.active_vehicle.ActiveVehicleSource> gearModule_ProvidesActiveVehicleProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.gear_watch.active_vehicle.FeaturesMapper> gearModuleProvidesRemoteFeaturesSupportedProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.gear_watch.upcoming_trip.TripSource> gearModuleProvidesUpcomingTripProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract> journeyRepositoryProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence> journeyPersistenceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery> journeyManagementQueryProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper> journeyDatabaseModelProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.gear_watch.location.LocationProvider> gearVehicleLocationProvider;
    private javax.inject.Provider<com.velmeto.api.services.GeoCoder> geoCoderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.address_formatter.AddressFormatting> nearbyDestinationsModule_ProvidesAddressFormatterProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.gear_watch.fuel_status.FuelStatusProvider> gearModule_ProvidesFuelStatusProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.gear_watch.services.GearSyncApi> gearModuleProvidesGearSyncServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.gear_watch.services.GearVehicleRequests> gearRemoteServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_services.services.RemoteCommandService> remoteFunctionsServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.remote_services.coordinator.NotificationCoordinator> remoteNotificationCoordinatorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.local.sender.LocalNotificationSender> localNotificationSenderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.tracker.NotificationObserver> notificationTrackerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.local.types.samsung_gear.coordinator.GearNotificationSender> samsungGearNotificationCoordinatorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.local.sender.NotificationSender> gearNotificationSenderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.gear_watch.services.GearVehicleCommands> gearModuleProvidesGearVehicleServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.trips.services.DestinationService> vehicleDestinationServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.vehicle.poi.DestinationMapper> sendToCarPoiProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.addressfinder.GeoCoder2> addressFinderProvider;
    private javax.inject.Provider showAppHubAvailableProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.app_hub.services.AppHubDataSource> appHubServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.app_hub.factories.AppHubModelBuilder> appHubModelProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.app_hub.factories.A4APartnerAppMapper> a4APartnerAppProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.app_hub.factories.AppHubServiceModelMapper> appHubServiceModelProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.cds.ICdsMetaService> cdsMetaServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.utils.date.StringDateFormatter> stringDateUtilsProvider;
    private javax.inject.Provider hasTimeZoneProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.cds.ICdsNavigationService> cdsNavigationServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.services.IBCOOnboardOffboardSyncService> bCOModule_ProvidesBCOOnboardOffboardSyncServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator> journeyUpdateCoordinatorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.journey_management.services.JourneyApi> journeyServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.journey_management.coordinator.calendar.CalendarJourneyCoordinator> calendarJourneyHelperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.calendar.query.CalendarQueryService> calendarQueryServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.calendar.persistence.CalendarStorageApi> calendarStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.database.tables.ICalendarEventTableFactory> calendarEventTableProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.database.transactions.CalendarEventTransactions> transactionProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.journey_management.factories.DestinationFactory2> destinationsModule_ProvidesDestinationProvider;
    private javax.inject.Provider calendarWasModifiedRelayProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.common.trip.ITripProviderService> tripProviderServiceProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.common.IA4AHelper> carWidgetHelperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.common.location.IVehicleUserLocationProvider> vehicleUserLocationProviderProvider;
    private javax.inject.Provider relayUnbound;
    private javax.inject.Provider a4ACalendarMeetingTripAttendeesProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.rendering.helpers.IBCOBitmapHelper> bitmapHelperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.share_live_trip.services.FollowMeService2> followMeServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.share_live_trip.services.FollowMeApi> followMeApiNetworkServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.follow_me.IFollowMeApi> followMeApiProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.share_live_trip.factories.StatusFactory> followMeStatusProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.location.DestinationFormatter> locationBeautificationHelperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.contacts.services.ContactProvider> contactListProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.contacts.services.ContactQueryHelper> contactModulePhoneContactsHelperProvider;
    private javax.inject.Provider<android.content.ContentResolver> contactModuleContentResolverProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.gateway.IMapGatewayApi> mapGatewayApiProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficRequestFactory> bCOTrafficRequestProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.map.IBCOMapHandlerService> mapHandlerServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.map.common.IKmzZipService> kmzZipServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.card_templates.CardTemplateSource> cardTemplatesContentRepositoryProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.driver.IDriverApi> driverApiProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.card_templates.database.CardTemplatesContentStore> cardTemplatesContentDbProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.card_templates.CardTemplateContent.Factory> cardTemplatesModule_ProvidesCardTemplateContentProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.database.tables.CardTemplateContentTable.Factory> cardTemplateContentTableProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.activity_screen.services.ActivityItemsProvider> activityItemsServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.activity_screen.services.ActivityItemModelWrapper.Factory> activityModelWrapperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper> commuteDataPresentationHelperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.timeformat.DurationFormatter> timeTravelConverterProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.routes.router.InternalRouterApi> internalRouterProvider;
    private javax.inject.Provider smartAccessInfoBeforeExpirationInDaysProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.smartaccess.adapter.StringProvider> smartAccessDataObjectStringProviderProvider;
    private javax.inject.Provider pinLengthProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.discover.services.DiscoverServiceApi> discoverModule_DiscoverServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.discover.cache.CacheStore> discoverModuleDiskLruCacheManagerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.discover.factory.RouteHandler> discoverModuleServiceContentRouteProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.discover.factory.RouteFactory> discoverModuleNativeRouteProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.discover.models.ServiceRequestFactory> discoverModuleServiceNewsCommentRequestProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.discover.persistence.LikeStore> likeStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.service_appointment.services.ServiceAppointmentDataSource> serviceAppointmentServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.service_appointment.model.ReserveMaintenanceRequestCreator> reserveMaintenanceRequestProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.service_appointment.model.EstimatedDurationAndCostCreator> estimatedDurationAndCostProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.service_appointment.services.LatestAppointmentProvider> latestAppointmentServiceProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.service_appointment.model.CancelMaintenanceRequestCreator> cancelMaintenanceRequestProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.web_view.services.WebViewService> webViewServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.web_view.factory.SelectedDateTimeFactory> selectedDateTimeProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.geolocation.services.GeolocationApi> geolocationServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.geolocation.factory.BodyFactory> geolocationBodyProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.cn_poi_search.persistence.KeywordStorageProvider> destinationSearchKeywordStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.cn_poi_search.persistence.KeywordItemCreator> savedDestinationSearchKeywordItemProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.cn_poi_search.models.PoiSearchManagerFactory> poiSearchManagerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.cn_poi_search.models.PoiItemCreator> poiItemProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.cn_poi_search.models.PickupAddressProvider> pickupAddressItemBuilderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService> roadsideAssistanceServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.roadside_assistance.models.RoadsideAssistanceOrderFactory> roadsideAssistanceOrderRequestProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.pickup_delivery.services.IPickupService> pickupServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.points_of_interest.models.factories.PointOfInterestFactory> pointOfInterestModelProvider;
    private javax.inject.Provider pickupDeliveryModuleDealerAddressBuilderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.payment.factories.PaymentOrderFactory> paymentModule_ProvidesPaymentOrderBuilderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.payment.services.PaymentService> paymentModule_ProvidesPaymentServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.preferred_dealer.services.PreferredDealerServiceApi> preferredDealerServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.gateway.models.prefer_dealer.request.SetPreferDealerBody.Factory> setPreferredDealerBodyProvider;
    private javax.inject.Provider preferredDealerModule_ProvidesDealerAddressBuilderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.app_upgrade.service.AppUpgradeService2> appUpgradeServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.find_mate.api.TagRepository> findMateTagManagerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.find_mate.api.TagConnection> findMateWrapperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.find_mate.logic.TagCollection> tagCollectionProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.find_mate.api.TagFactory> tagProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.find_mate.storage.TagStorage> findMateStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.find_mate.coordinator.FindMateCoordinator> findMateNotificationCoordinatorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.find_mate.logic.TagChangeListener> findMatePositionUpdaterProvider;
    private javax.inject.Provider findMateMinPositionDeltaProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.bluetooth.BluetoothStatusProvider> bluetoothInformationProviderProvider;
    private javax.inject.Provider findMateMaxRegisteredTagsCountProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.find_mate.logic.FindMateService> findMateFacadeProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.common.trip.ITripCreationService> tripCreationServiceProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.calendar.CalendarFactory> calendarProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a_calendar.factories.ICarCalendarAppointmentFactory> carCalendarAppointmentProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.app_hub.google_home.services.GoogleHomeRepository> googleHomeServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.motorist.google_home.ToggleBodyRequest.Factory> toggleBodyRequestProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.points_of_interest.services.PointOfInterestSearchEngine> pointOfInterestSearchServiceProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.points_of_interest.search.SearchEngine> searchEngineProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.google_places.IGooglePlacesApi> googlePlacesApiProvider;
    private javax.inject.Provider googlePlacesNearbyUrlProvider;
    private javax.inject.Provider okhttpClientWithNoSslPinningAndNoRefreshInterceptorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.auto_navi_places.IAutoNaviPlacesApi> autoNaviPlacesApiProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.points_of_interest.charging_station_filters.storage.FilterStorage> chargingStationFilterStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.destinations.search.QuickSearch> destinationsModule_ProvidesQuickSearchServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.destinations.factories.MenuTileFactory> appModuleProvidesDestinationMenuTileProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusProvider> lastMileHelperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.trips.services.ShareMessageBuilder> shareArrivalTimeServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.local.types.current_trip.provider.ActiveTripNotificationProvider> activeTripForegroundServiceNotificationProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.obd.service.ObdService> oBDServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.fakevehicle.viewmodel.FakeVehicleViewModelContract> testVehicleViewModelProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.telemetry.manager.TelemetryManager> a4aTelemetryManagerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.telemetry.services.TelemetryApiService> telemetryEventDispatcherProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.fakevehicle.view.FakeVehicleBottomSheet> fakeVehicleBottomSheetMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.account_creation.services.AccountCreationApi> accountCreationServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.gcdm.model.registration.AccountRequestFactory> accountCreationRequestProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.gcdm.model.account.AccountErrorMapper> accountServiceProvider;
    private javax.inject.Provider honorificTitlesProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.telemetry.manager.TelemetryManager2> telemetryManagerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.geolocation.provider.LatLngSource> significationLocationProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.telemetry.storage.LastPhoneLocationStore> lastPhoneTelemetryEventStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.journey_management.background.BackgroundJourneyCalendarSyncController> backgroundJourneyCalendarSyncSchedulerProvider;
    private javax.inject.Provider<android.app.AlarmManager> alarmManager_Provider;
    private javax.inject.Provider<de.torvatec.connected.lib.share_live_trip.services.FollowMeScheduler> stopFollowMeSchedulerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.calendar.sync.CalendarSyncService> calendarSyncServiceSchedulerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.push.internal.services.RegistrationScheduler> firebaseCloudMessagingRegistrationServiceSchedulerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.push.types.vehicle.services.Callback2> pushNotificationService2Provider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.NotificationCleanup> notificationCleanupServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.humorbot50.InformationProvider> humorbot50InformationProviderProvider;
    private javax.inject.Provider backgroundTrackerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.local.types.a4a_connection.provider.A4AForegroundServiceNotificationProvider> a4AForegroundServiceNotificationProviderProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.BMWOneA4AApplication> bMWOneA4AApplicationMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.legacy.autonav.IAutoNavDetector> a4AModuleProvidesAutoNavDetectorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.common.navigation.ISmartNavService> smartNavServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.cds.ICdsFuelService> cdsFuelServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.managers.IBCOPopupRouteHelper> bCORouteHelperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.common.vehicle.IA4AVehicleListenerService> a4AModuleListenerServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.common.vehicle.IConnectedVehicleService> connectedVehicleServiceProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.cararea.facade.VehicleStatusStreams> carOverviewModule_ProvidesA4AVehicleServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.common.vehicle.IConnectedVehicleStatusService> connectedVehicleStatusServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.health.ThreadMonitor> threadHealthMonitorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.rendering.helpers.IWidgetManagerCollection> rendererCollectionProviderProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.BMWOneHMICarApplication> bMWOneHMICarApplicationMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.rendering.renderer_traffic.IBCOTrafficWidgetCoordinator> trafficWidgetCoordinatorProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.rendering.factory.IBCOWidgetRendererFactory> rendererProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficWidgetDataFactory> bCOTrafficWidgetDataProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficInfoFactory> bCOTrafficInfoProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.rendering.renderer_weather.IBCOWeatherWidgetCoordinator> weatherWidgetCoordinatorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.rendering.models.weather.IBCOWeatherWidgetDataFactory> bCOWeatherWidgetDataProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.locale_converter.temperature.TemperatureConversion> temperatureConverterProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.rendering.renderer_participants.IBCOParticipantsWidgetCoordinator> participantsWidgetCoordinatorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.rendering.models.participants.IBCOParticipantsWidgetDataFactory> bCOParticipantsWidgetDataProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.rendering.renderer_fuel_warning.IBCOInsufficientFuelWidgetCoordinator> insufficientFuelWidgetCoordinatorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.rendering.renderer_walking_hint.IBCOWalkingHintWidgetCoordinator> walkingHintWidgetCoordinatorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.rendering.renderer_trip_statistics.IBCOTripStatisticsWidgetCoordinator> tripStatisticsWidgetCoordinatorProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.bco.managers.BCOContextWidgetManager> bCOContextWidgetManagerMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.cds.models.IVehicleFuelInfoFactory> vehicleFuelInfoProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.cds.CdsFuelService> cdsFuelServiceMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.cds.models.IVehicleMetaInfoFactory> vehicleMetaInfoProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.cds.CdsMetaService> cdsMetaServiceMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.cds.models.IVehicleNavigationToDestinationFactory> vehicleNavigationToDestinationProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.cds.models.IVehicleLocationInfoFactory> vehicleLocationInfoProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.cds.CdsNavigationService> cdsNavigationServiceMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.common.location.VehicleUserLocationProvider> vehicleUserLocationProviderMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.journey_management.factories.TripFactory> tripProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.common.trip.TripProviderService> tripProviderServiceMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.view_models.IA4AEmailComposeViewModel> a4AEmailComposeViewModelProvider;
    private javax.inject.Provider a4ACalendarMeetingTripNameProvider;
    private javax.inject.Provider emailMessageRelayProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views.A4AEmailComposeCarActivity> a4AEmailComposeCarActivityMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views.A4AEmailMessageSelectionCarActivity> a4AEmailMessageSelectionCarActivityMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.view_models.IA4AEmailSendViewModel> a4AEmailSendViewModelProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.mailjet.MailSender> mailJetSenderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.gateway.models.messaging_for_meeting.factory.MessagingForMeetingFactory> messagingForMeetingProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views.A4AEmailSendCarActivity> a4AEmailSendCarActivityMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.legacy.next_trip.view_models.IA4ANextTripViewModel> a4ANextTripViewModelProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.legacy.next_trip.views.A4ANextTripCarActivity> a4ANextTripCarActivityMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.legacy.notify_others.view_models.IA4ANotifyOthersViewModel> a4ANotifyOthersViewModelProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.legacy.notify_others.models.MessageData.Factory> messageDataProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.twilio.MessagingService> messagingServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.gateway.models.twilio_messaging.request.MessageRequestBodyCreator> messageRequestBodyProvider;
    private javax.inject.Provider shouldShowSentByTwilioLabelImageProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.legacy.notify_others.views.A4ANotifyOthersCarActivity> a4ANotifyOthersCarActivityMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.legacy.notify_others.view_models.IA4AContactSearchViewModel> a4AContactSearchViewModelProvider;
    private javax.inject.Provider filteredContactListSubjectProvider;
    private javax.inject.Provider filteredContactListObservableProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.legacy.notify_others.views.id4pp.A4AContactSearchCarActivity> a4AContactSearchCarActivityMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.legacy.notify_others.views.id5.A4ACustomSuggestionsCarActivity> a4ACustomSuggestionsCarActivityMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.legacy.notify_others.views.id5.A4AModernContactSearchCarActivity> a4AModernContactSearchCarActivityMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.a4a.legacy.trips.view_models.IA4ATripsCarActivityViewModel> a4ATripsCarActivityViewModelProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.activity_screen.view_models.ActivityItemsSource> activityScreenListViewModelProvider2;
    private javax.inject.Provider<de.torvatec.connected.lib.activity_screen.view_models.ActivityScreenItemViewModel.Factory> activityScreenItemViewModelProvider2;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.legacy.trips.views.A4ATripsCarActivity> a4ATripsCarActivityMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.a4a.offboard.accessory_launch.views.A4ASafetyDialogFragment> a4ASafetyDialogFragmentMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.active_trip.services.android.EndActiveTripService> endActiveTripServiceMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.active_trip.view_models.ActiveTripScreenViewModel2> activeTripBarViewModelProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.active_trip.views.ActiveTripBar> activeTripBarMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshListener> currentRefreshStatusProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.GatewayTokenRefreshIntentService> gatewayTokenRefreshIntentServiceMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.locale_converter.speed.UnitLabelFormatter> speedConverterProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_status.helper.EfficiencyFormatter> efficiencyHelperProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.locale_converter.consumption.ConsumptionConverter> consumptionConverterProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.A4AReadyAppListSection> a4AReadyAppListSectionMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.app_hub.sections.app_services.AppServiceListSection> appServiceListSectionMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider19;
    private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider18;
    private dagger.MembersInjector<de.torvatec.connected.lib.app_hub.views.BMWWatchfacesDetailsActivity> bMWWatchfacesDetailsActivityMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.calendar.sync.CalendarChangeReceiver> calendarChangeReceiverMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.campaign_attribution.referrer.ReferrerCallback> campaignAttributionHelperProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.campaign_attribution.CampaignAttributionReceiver> campaignAttributionReceiverMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.active_trip.services.ActiveTripRouter> activeTripScreenRouterProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.car_cloud.logic.SharingActiveDialogViewHandler> sharingActiveDialogViewHandlerMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.car_cloud.logic.WalkingDirectionsViewHandler> walkingDirectionsViewHandlerMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.cararea.view.EmptyCarAreaFragment> emptyCarAreaFragmentMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.common.BaseActivity> baseActivityMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.common.LoggedInActivity> loggedInActivityMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.common.placedetails.JourneyDetailsFragment> journeyDetailsFragmentMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.common.placedetails.PlaceDetailsFragment> placeDetailsFragmentMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.database.migrations.MigrateToVersion12> migrateToVersion12MembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.find_mate.services.FindMateEventsService> findMateEventsServiceMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.gear_watch.views.SamsungGearDetailsActivity> samsungGearDetailsActivityMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.journey_management.background.BackgroundJourneyCalendarSyncService> backgroundJourneyCalendarSyncServiceMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.navigation_drawer.viewmodels.NavigationDrawerPresenter> navigationDrawerModule_ProvidesNavigationDrawerViewModelProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.navigation_drawer.services.NavigationDrawerGate> navigationDrawerModule_ProvidesNavigationDrawerServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.navigation_drawer.persistence.NavigationDrawerConfig> navigationDrawerStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.xinge.service.PushService> pushMessageServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.xinge.service.PushNotificationApi> xgPushNotificationApiProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.active_trip.services.ActiveTripScheduler> activeTripNotificationSchedulerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.active_trip.services.ActiveTripNavigation> activeTripArrivedAtDestinationSchedulerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.local.types.arrived_at_destination.coordinator.ArrivedAtDestinationCoordinator> arrivedAtDestinationCoordinatorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.smartaccess.services.VehicleDataEventSource> smartAccessRouterProvider;
    private javax.inject.Provider shouldDisplayChineseDiscoverSectionProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.hockeyapp.HockeyAppLifecycle> hockeyAppCrashManagerListenerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.common.hockeyapp.HockeyAppListener> hockeyAppUpdateListenerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.clipboard.ClipboardEventListener> clipboardListenerProviderProvider;
    private javax.inject.Provider<android.content.ClipboardManager> clipboardManagerProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity> navigationDrawerActivityMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.vehicle.remote360.ActiveVehicleSync> vehicleInfoLoaderServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.first_time_use.services.FirstTimeUseService> firstTimeUseServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.first_time_use.persistence.FirstTimeUseStorage> firstTimeUseStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.gdpr.service.GdprSyncService> gdprServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.gdpr.persistence.GdprStorage> gdprStorageProvider;
    private javax.inject.Provider androidStringProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.settings.services.marketing.MarketingContentSwitch> marketingContentSwitchServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.startup.persistence.StartupManager> startupStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.push.internal.sync.TokenSyncService> pushTokenSyncServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.settings.models.MarketingContentRequestFactory> settingsProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.settings.services.RemoteSoftwareUpdateSettingsStore> rsuModule_ProvidesRemoteSoftwareUpdateSettingsServiceProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.points_of_interest.views.PointsOfInterestFragment> pointsOfInterestFragmentMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.remote_services.charging_timers.view.ChargingTimerWidget> chargingTimerWidgetMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.destinations.services.contacts.DestinationSearchService> contactDestinationSearchServiceProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.remote_services.services.RemoteNotificationActionIntentService> remoteNotificationActionIntentServiceMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.smartaccess.services.VehicleDataPackageJobService> vehicleDataPackageJobServiceMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.telemetry.models.factory.EventFactory> telemetryEventProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.telemetry.models.SequenceIdManager> sequenceIdManagerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.telemetry.services.queue.TelemetryEventWriter> telemetryQueueProcessorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.telemetry.EventSerializerContract> eventSerializerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.telemetry.services.queue.TelemetryQueueApi> telemetryQueueProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.telemetry.services.TelemetryIntentService> telemetryIntentServiceMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.vehicle.refresh.VehicleDataRefreshService> vehicleDataRefreshServiceMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.xinge.receivers.PushReceiverCallback> pushReceiverProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.push.messages.MessageHandler> pushNotificationServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.push.timetoleave.PushMessageHandler> timeToLeaveNotificationCoordinatorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.push.vehicle.VehicleNotificationHandler> vehiclePushNotificationCoordinatorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.push.smartaccess.coordinator.SmartAccessPushNotificationListener> smartAccessNotificationCoordinatorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.push.intents.NotificationPriorityProvider> smartAccessNotificationMessageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.push.intents.PendingIntentFactory> smartAccessNotificationIntentProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.push.rsu.RsuMessageListener> rsuNotificationCoordinatorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_software_update.provider.RsuRequestRepository> rsuRequestRepositoryProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_software_update.models.factories.RsuRequestFactory> rsuModule_ProvidesRsuRequestProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_software_update.api.RsuStatusClient> rsuModule_ProvidesRsuApiClientProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.apis.rsu.IRsuApi> rsuApiProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_software_update.persistence.RsuStorageFacade> rsuStorageFacadeProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_software_update.persistence.RsuRequestStorage> rsuRequestStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.push.messages.MessageFactory> messageTransferObjectProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.push.messages.PushTypeMapper> pushNotificationTypeProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.notifications.push.intents.NotificationLookup> smartAccessNotificationTypeProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.xinge.factory.RemoteMessageParser> pushMessageModule_ProvidesMessageTransferProvider;
    private dagger.MembersInjector<de.torvatec.connected.lib.xinge.receivers.HuaWeiPushReceiver> huaWeiPushReceiverMembersInjector;
    private dagger.MembersInjector<de.torvatec.connected.lib.xinge.receivers.XGPushReceiver> xGPushReceiverMembersInjector;
    private javax.inject.Provider<de.torvatec.connected.lib.eula.services.TermsAndConditionsPersistence> termsAndConditionsRemotePersistenceServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.eula.services.RemoteTermsAndConditionsStore> termsAndConditionsRemoteStorageServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.eula.models.factory.TermsAndConditionsStorageRequestFactory> termsAndConditionsStorageRequestProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_history.repository.RemoteHistoryRepositoryApi> remoteHistoryRepositoryProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_history.persistence.RemoteHistoryRepository> historyStorageProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_history.services.RemoteHistoryService> remoteHistoryServiceProvider;
    private javax.inject.Provider remoteHistoryMaxItemCountProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote.utils.RemoteServiceDisplay> remoteServiceTypeUtilsProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.cararea.helper.ChargingProfileHelper> remoteModule_ProvideVehicleChargingProfileHelperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_services.charging_timers.ChargingProfileCreator> chargingProfileProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.cararea.helper.RemoteActivator> remoteActivationHandlerProviderProvider;
    private javax.inject.Provider<com.torvatec.remote.remoteCommunication.model.factory.TimeOfDayFactory> climateTimerProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote360.logic.GlCompatibilityCheck> remote360ModuleProvidesView3dWrapperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_services.services.RemoteServiceApi> remote360ModuleProvidesRemote360FunctionsServiceProvider;
    private javax.inject.Provider minimumCameraCountProviderProvider;
    private javax.inject.Provider maximumCameraCountProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_services.base.RemoteServiceClient> remote360ExecutionManagerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote360.egomodel.AddressSource> remote360AddressServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote360.egomodel.AddressCache> remote360AddressFileServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote360.logic.FrameExtractor> mpegFrameExtractorProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_software_update.services.RsuService> rsuServiceProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_software_update.download.DownloadStarter> rsuModule_ProvidesRsuDownloadManagerProvider;
    private javax.inject.Provider<android.app.DownloadManager> downloadManagerProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_software_update.models.factories.DownloadRequestFactory> rsuModule_ProvidesDownloadRequestProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.find_mate.view_models.FindMateStateFactory> findMateTagItemProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.find_mate.logic.TagImageHelper> findMateTagImageHelperProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.vehicle.last_trip.LastTripSource> lastTripStatisticServiceProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_status.helper.RemoteStatusSource> ccmHelperProviderProvider;
    private javax.inject.Provider<de.torvatec.connected.lib.remote_status.helper.StatusFactory> ccmProviderProvider;

    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory keeps the provider it is given, so a provider is assigned before
     * it is passed on. Where two bindings need each other, a DelegateFactory stands in first.
     */
    private void initialize(final Builder builder) {
        this.a4AModule = builder.a4AModule;
        this.activeTripModule = builder.activeTripModule;
        this.amazonAlexaModule = builder.amazonAlexaModule;
        this.androidModule = builder.androidModule;
        this.apiUrlsModule = builder.apiUrlsModule;
        this.appHubModule = builder.appHubModule;
        this.appModule = builder.appModule;
        this.appUpgradeModule = builder.appUpgradeModule;
        this.bCOViewModule = builder.bCOViewModule;
        this.benderModule = builder.benderModule;
        this.benderViewModule = builder.benderViewModule;
        this.carCloudModule = builder.carCloudModule;
        this.carOverviewModule = builder.carOverviewModule;
        this.cardTemplatesModule = builder.cardTemplatesModule;
        this.clipboardModule = builder.clipboardModule;
        this.cnPoiSearchModule = builder.cnPoiSearchModule;
        this.configurationModule = builder.configurationModule;
        this.discoverModule = builder.discoverModule;
        this.eulaWebViewModule = builder.eulaWebViewModule;
        this.feedbackViewModule = builder.feedbackViewModule;
        this.findMateOnboardViewModule = builder.findMateOnboardViewModule;
        this.findMateViewModule = builder.findMateViewModule;
        this.firebaseCloudMessagingModule = builder.firebaseCloudMessagingModule;
        this.gearModule = builder.gearModule;
        this.geolocationModule = builder.geolocationModule;
        this.googleHomeModule2 = builder.googleHomeModule2;
        this.jsAppModule = builder.jsAppModule;
        this.legalViewModule = builder.legalViewModule;
        this.loginViewModule = builder.loginViewModule;
        this.nearbyDestinationsModule = builder.nearbyDestinationsModule;
        this.oBDModule = builder.oBDModule;
        this.paymentModule = builder.paymentModule;
        this.persistenceModule = builder.persistenceModule;
        this.pickupDeliveryModule = builder.pickupDeliveryModule;
        this.preferredDealerModule = builder.preferredDealerModule;
        this.remote360DetailsViewModule = builder.remote360DetailsViewModule;
        this.remote360GalleryViewModule = builder.remote360GalleryViewModule;
        this.remote360SinglePictureViewModule = builder.remote360SinglePictureViewModule;
        this.remote360TransmissionViewModule = builder.remote360TransmissionViewModule;
        this.remote360ViewModule = builder.remote360ViewModule;
        this.remoteStatusViewModule = builder.remoteStatusViewModule;
        this.roadsideAssistanceModule = builder.roadsideAssistanceModule;
        this.rsuModule = builder.rsuModule;
        this.rsuNetworkModule = builder.rsuNetworkModule;
        this.rsuViewModule = builder.rsuViewModule;
        this.serviceAppointmentModule = builder.serviceAppointmentModule;
        this.settingsViewModule = builder.settingsViewModule;
        this.smartAccessModule = builder.smartAccessModule;
        this.smartAccessViewModule = builder.smartAccessViewModule;
        this.telemetryModule = builder.telemetryModule;
        this.vehicleListModule = builder.vehicleListModule;
        this.webModule = builder.webModule;
        this.carOverviewModule_ProvidesVehicleCapabilityHelperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CarOverviewModule_ProvidesVehicleCapabilityHelperFactory.create(carOverviewModule));
        this.connectedVehicleProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ConnectedVehicleFactoryFactory.create(carOverviewModule_ProvidesVehicleCapabilityHelperProvider));
        this.contextProvider = InstanceFactory.create(androidModule.getContext());
        this.baseActivityInitRelayProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityInitRelayFactory.create());
        this.userLifeCycleRelayProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.UserLifeCycleRelayFactory.create());
        this.a4aConnectedProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.A4aConnectedFactory.create());
        this.securePreferencesSecretKeyProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SecurePreferencesSecretKeyFactory.create((javax.inject.Provider) contextProvider));
        this.sharedPreferencesWrapperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SharedPreferencesWrapperFactory.create((javax.inject.Provider) contextProvider, securePreferencesSecretKeyProvider));
        this.resourcesProvider = DoubleCheck.provider((javax.inject.Provider) () -> androidModule.provideResources(contextProvider.get()));  // AndroidModule.provideResources has no factory
        this.androidApiLevel_Provider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AndroidApiLevel_Factory.create(androidModule));
        this.localeProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LocaleProviderFactory.create(resourcesProvider, androidApiLevel_Provider));
        this.userTokenStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.UserTokenStorageFactory.create());
        this.userProfileProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.UserProfileFactory.create(sharedPreferencesWrapperProvider, localeProviderProvider, userTokenStorageProvider, (javax.inject.Provider) contextProvider));
        this.eventsProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.EventsProviderFactory.create(baseActivityInitRelayProvider, userLifeCycleRelayProvider, a4aConnectedProvider, baseActivityInitRelayProvider, userProfileProvider));
        this.eventBusProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.EventBusFactory.create());
        this.persistenceModuleVehicleStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PersistenceModuleVehicleStorageFactory.create((javax.inject.Provider) contextProvider, connectedVehicleProvider, eventsProviderProvider, eventBusProvider));
        this.mapGatewayBaseUrlProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.MapGatewayBaseUrlFactory.create(apiUrlsModule, resourcesProvider));
        this.motoristApiBaseUrlProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.MotoristApiBaseUrlFactory.create(apiUrlsModule, mapGatewayBaseUrlProvider));
        this.applicationProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ApplicationFactory.create());
        this.loggingInterceptorProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggingInterceptorProvider.create(applicationProvider));
        this.base64EncoderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.Base64EncoderFactory.create());
        this.httpHeaderProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.HttpHeaderFactoryProvider.create(applicationProvider, base64EncoderProvider, androidApiLevel_Provider, localeProviderProvider));
        this.gatewayTokenRefreshResultRelayProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GatewayTokenRefreshResultRelayFactory.create());
        this.gatewayAppIdProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesGatewayAppIdFactory.create(resourcesProvider));
        this.gatewayAppSecretProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesGatewayAppSecretFactory.create(resourcesProvider));
        this.reentrantLockProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesReentrantLockFactory.create());
        this.tokenRefreshDelegateProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TokenRefreshDelegateFactory.create((javax.inject.Provider) contextProvider, httpHeaderProviderProvider, gatewayTokenRefreshResultRelayProvider, gatewayAppIdProvider, gatewayAppSecretProvider, reentrantLockProvider));
        this.dispatcherProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesDispatcherFactory.create());
        this.forcedUpgradeResponseProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesForcedUpgradeResponseFactoryFactory.create());
        this.forcedUpgradeResponseSubjectProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesForcedUpgradeResponseSubjectFactory.create());
        this.takeUserToLoginScreenRelayProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TakeUserToLoginScreenRelayFactory.create());
        this.gatewayRefreshInterceptorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesGatewayRefreshInterceptorFactory.create(tokenRefreshDelegateProvider, httpHeaderProviderProvider, dispatcherProvider, forcedUpgradeResponseProvider, userProfileProvider, forcedUpgradeResponseSubjectProvider, takeUserToLoginScreenRelayProvider, resourcesProvider));
        this.cookieJarProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesCookieJarFactory.create());
        this.restApiModuleSslSecuredHostsProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RestApiModuleSslSecuredHostsFactory.create(applicationProvider));
        this.sslCertificateLoaderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SslCertificateLoaderFactory.create((javax.inject.Provider) contextProvider));
        this.certificatesProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CertificatesFactory.create(sslCertificateLoaderProvider));
        this.certificatePinnerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CertificatePinnerFactory.create(restApiModuleSslSecuredHostsProvider, certificatesProvider));
        this.okhttpClientWithSslPinningAndRefreshInterceptorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesOkhttpClientWithSslPinningAndRefreshInterceptorFactory.create(loggingInterceptorProviderProvider, gatewayRefreshInterceptorProvider, cookieJarProvider, certificatePinnerProvider, dispatcherProvider));
        this.rxJava2CallAdapterProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesRxJava2CallAdapterFactoryFactory.create());
        this.restApiModuleUserRoleSerializerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RestApiModuleUserRoleSerializerFactory.create());
        this.dateFormatProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesDateFormatFactory.create());
        this.gsonProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GsonFactory.create(restApiModuleUserRoleSerializerProvider, dateFormatProvider));
        this.gsonConverterProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GsonConverterFactoryProvider.create(gsonProvider));
        this.motoristApiProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesMotoristApiFactory.create(motoristApiBaseUrlProvider, okhttpClientWithSslPinningAndRefreshInterceptorProvider, rxJava2CallAdapterProvider, gsonConverterProviderProvider));
        this.tripDataRequestProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TripDataRequestFactoryFactory.create());
        this.commuteDataProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CommuteDataFactory.create());
        this.locationClientProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LocationClientFactory.create((javax.inject.Provider) contextProvider));
        this.contextCompatWrapperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ContextCompatWrapperFactory.create((javax.inject.Provider) contextProvider));
        this.permissionServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PermissionServiceFactory.create(contextCompatWrapperProvider, (javax.inject.Provider) contextProvider));
        this.userLocationProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.UserLocationProviderFactory.create(geolocationModule, locationClientProvider, permissionServiceProvider));
        this.networkAvailabilityProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.NetworkAvailabilityProviderFactory.create((javax.inject.Provider) contextProvider));
        this.clockProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ClockFactory.create());
        this.commuteDataServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CommuteDataServiceFactory.create(motoristApiProvider, tripDataRequestProvider, commuteDataProvider, userProfileProvider, userLocationProviderProvider, networkAvailabilityProviderProvider, clockProvider));
        this.lastActiveVehicleStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesLastActiveVehicleStorageFactory.create(sharedPreferencesWrapperProvider));
        this.activeVehicleHelperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesActiveVehicleHelperFactory.create(motoristApiProvider, userProfileProvider, commuteDataServiceProvider, lastActiveVehicleStorageProvider));
        this.gatewayRemoteBaseUrlProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GatewayRemoteBaseUrlFactory.create(apiUrlsModule, resourcesProvider));
        this.certificateListProviderProvider2 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CertificateListFactoryProvider.create());
        this.certificateListProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CertificateListProviderFactory.create(certificateListProviderProvider2));
        this.bmwRemoteProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BmwRemoteProvider.create(gatewayRemoteBaseUrlProvider, gatewayRefreshInterceptorProvider, certificateListProviderProvider));
        this.bmwRemoteProxyProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BmwRemoteProxyProvider.create(bmwRemoteProviderProvider));
        this.schedulerProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SchedulerProviderFactory.create());
        this.analyticsEvent_Provider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AnalyticsEventFactory_Factory.create(applicationProvider));
        this.analyticsManager_Provider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AnalyticsManager_Factory.create());
        this.eventDetails_Provider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.EventDetails_Factory.create());
        this.legalStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesLegalStorageFactory.create(sharedPreferencesWrapperProvider));
        this.telemetryClient_Provider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TelemetryClient_Factory.create());
        this.analyticsSender_Provider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AnalyticsSender_Factory.create(analyticsEvent_Provider, analyticsManager_Provider, eventDetails_Provider, legalStorageProvider, telemetryClient_Provider, userProfileProvider));
        this.appBrandProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AppBrandProvider.create());
        this.isVehicleMappingAvailableProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.IsVehicleMappingAvailableFactory.create(resourcesProvider));
        this.gatewayApiKeyProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesGatewayApiKeyFactory.create(resourcesProvider));
        this.rxJavaCallAdapterProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesRxJavaCallAdapterFactoryFactory.create());
        this.gatewayApiProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesGatewayApiFactory.create(gatewayRemoteBaseUrlProvider, okhttpClientWithSslPinningAndRefreshInterceptorProvider, gatewayApiKeyProvider, rxJavaCallAdapterProvider, rxJava2CallAdapterProvider, gsonConverterProviderProvider));
        this.vehicleServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.VehicleServiceFactory.create(connectedVehicleProvider, persistenceModuleVehicleStorageProvider, activeVehicleHelperProvider, bmwRemoteProxyProviderProvider, schedulerProviderProvider, eventBusProvider, analyticsSender_Provider, resourcesProvider, appBrandProviderProvider, isVehicleMappingAvailableProvider, gatewayApiProvider));
        this.compositeDisposableProvider = de.torvatec.connected.lib.dependency_injection.modules.CompositeDisposableFactory.create();
        this.benderStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BenderStorageFactory.create(benderModule, sharedPreferencesWrapperProvider, resourcesProvider));
        this.remoteModule_ProvideVehicleStatusHelperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RemoteModule_ProvideVehicleStatusHelperFactory.getFactory());
        this.vehicleInMotionProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.VehicleInMotionFactory.create());
        this.isObdServiceAvailableProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.IsObdServiceAvailableFactory.create(benderStorageProvider));
        this.booleanUnbound = unbound("java.lang.Boolean for enabledProvider");
        this.vehicleModuleProvidesVehicleImageServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.VehicleModuleProvidesVehicleImageServiceFactory.create(persistenceModuleVehicleStorageProvider, bmwRemoteProxyProviderProvider, schedulerProviderProvider, eventBusProvider));
        this.vehicleStatusServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.VehicleStatusServiceFactory.create(persistenceModuleVehicleStorageProvider, bmwRemoteProxyProviderProvider, schedulerProviderProvider, eventBusProvider));
        this.vehicleChargingProfileServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesVehicleChargingProfileServiceFactory.create(persistenceModuleVehicleStorageProvider, bmwRemoteProxyProviderProvider, schedulerProviderProvider, eventBusProvider));
        this.compositeSubscriptionProvider = de.torvatec.connected.lib.dependency_injection.modules.CompositeSubscriptionFactory.create();
        this.timeUtilsProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TimeUtilsFactory.create());
        this.appModuleProvidesDateFormatterProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AppModuleProvidesDateFormatterFactory.create((javax.inject.Provider) contextProvider, clockProvider, timeUtilsProvider));
        this.distanceConverterProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DistanceConverterFactory.create((javax.inject.Provider) contextProvider, localeProviderProvider, sharedPreferencesWrapperProvider));
        this.volumeConverterProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.VolumeConverterFactory.create((javax.inject.Provider) contextProvider, localeProviderProvider, sharedPreferencesWrapperProvider));
        this.appModuleProvidesDateProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AppModuleProvidesDateFactory.create());
        this.appConfigurationsProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AppConfigurationsFactoryFactory.create());
        this.termsAndConditionItemProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TermsAndConditionItemFactory.create());
        this.okhttpClientWithSslPinningAndNoRefreshInterceptorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesOkhttpClientWithSslPinningAndNoRefreshInterceptorFactory.create(loggingInterceptorProviderProvider, cookieJarProvider, certificatePinnerProvider, dispatcherProvider));
        this.publicGatewayApiProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesPublicGatewayApiFactory.create(gatewayRemoteBaseUrlProvider, okhttpClientWithSslPinningAndNoRefreshInterceptorProvider, gatewayApiKeyProvider, rxJavaCallAdapterProvider, rxJava2CallAdapterProvider, gsonConverterProviderProvider));
        this.applicationBrandProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ApplicationBrandFactory.create(configurationModule, resourcesProvider));
        this.configurationServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesConfigurationServiceFactory.create(applicationProvider, appConfigurationsProvider, termsAndConditionItemProvider, publicGatewayApiProvider, schedulerProviderProvider, applicationBrandProvider, gatewayRemoteBaseUrlProvider));
        this.appConfigurationsStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AppConfigurationsStorageFactory.create(sharedPreferencesWrapperProvider));
        this.eulaStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.EulaStorageFactory.create(sharedPreferencesWrapperProvider));
        this.tsmDestinationUriProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TsmDestinationUriFactory.create(smartAccessModule, resourcesProvider));
        this.androidStringProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AndroidStringProvider.create(appModule, resourcesProvider));
        this.eulaContentServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesEulaContentServiceFactory.create(configurationModule, publicGatewayApiProvider, schedulerProviderProvider, androidStringProviderProvider, gatewayApiKeyProvider));
        this.configurationManagerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesConfigurationManagerFactory.create(configurationModule, configurationServiceProvider, appConfigurationsStorageProvider, eulaStorageProvider, eulaContentServiceProvider, termsAndConditionItemProvider, localeProviderProvider, resourcesProvider));
        this.remoteServiceTrackerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RemoteServiceTrackerFactory.create());
        this.cameraCountProvider = de.torvatec.connected.lib.dependency_injection.modules.MaximumCameraCountProvider.create(resourcesProvider);  // all packages: the cameras plus the config file
        this.conditionProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ConditionProvider.create(cameraCountProvider));
        this.vehicleModuleProvidesVehicleFinderServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.VehicleModuleProvidesVehicleFinderServiceFactory.create(persistenceModuleVehicleStorageProvider, bmwRemoteProxyProviderProvider, schedulerProviderProvider, eventBusProvider, remoteServiceTrackerProvider, conditionProviderProvider, analyticsSender_Provider));
        this.systemLocationManagerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SystemLocationManagerFactory.create((javax.inject.Provider) contextProvider));
        this.locationProviderServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LocationProviderServiceFactory.create(systemLocationManagerProvider));
        this.carCloudHelperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CarCloudHelperFactory.create(carCloudModule, vehicleServiceProvider, benderStorageProvider));
        this.navigationHelperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.NavigationHelperFactory.create());
        this.firstMileHelperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FirstMileHelperFactory.create(carCloudModule, carCloudHelperProvider, benderStorageProvider, vehicleServiceProvider, vehicleStatusServiceProvider, commuteDataServiceProvider, eventBusProvider, userLocationProviderProvider, a4aConnectedProvider, navigationHelperProvider, distanceConverterProvider));
        this.routeManagerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RouteManagerFactory.create((javax.inject.Provider) contextProvider));
        this.externalRouterProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ExternalRouterFactory.create((javax.inject.Provider) contextProvider, routeManagerProvider));
        this.a4AShouldShowSafetyScreenProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.A4AShouldShowSafetyScreenFactory.create());
        this.takeUserToLoginScreenObservableProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TakeUserToLoginScreenObservableFactory.create(takeUserToLoginScreenRelayProvider));
        this.gcdmApiBaseUrlProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GcdmApiBaseUrlFactory.create(apiUrlsModule, resourcesProvider));
        this.gcdmApiProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GcdmApiFactory.create(gcdmApiBaseUrlProvider, okhttpClientWithSslPinningAndNoRefreshInterceptorProvider, rxJavaCallAdapterProvider, rxJava2CallAdapterProvider, gsonConverterProviderProvider));
        this.gcdmApiMigrationBaseUrlProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GcdmApiMigrationBaseUrlFactory.create(apiUrlsModule, resourcesProvider));
        this.migrationGcdmApiProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.MigrationGcdmApiProvider.create(gcdmApiMigrationBaseUrlProvider, okhttpClientWithSslPinningAndNoRefreshInterceptorProvider, rxJavaCallAdapterProvider, rxJava2CallAdapterProvider, gsonConverterProviderProvider));
        this.pushMessageStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesPushMessageStorageFactory.create(sharedPreferencesWrapperProvider));
        this.pushNotificationTokenProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PushNotificationTokenProviderFactory.create(pushMessageStorageProvider, resourcesProvider));
        this.agentsServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AgentsServiceFactory.create(motoristApiProvider, userProfileProvider, pushNotificationTokenProviderProvider, localeProviderProvider, resourcesProvider, applicationBrandProvider, motoristApiBaseUrlProvider));
        this.connectedDrivePreactivationServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesConnectedDrivePreactivationServiceFactory.create(webModule, gatewayApiProvider, userProfileProvider, schedulerProviderProvider));
        this.bMWConnectedProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BMWConnectedProvider.create(resourcesProvider));
        this.authenticationServiceProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AuthenticationServiceProvider.create(gcdmApiProvider, migrationGcdmApiProviderProvider, gatewayApiProvider, publicGatewayApiProvider, agentsServiceProvider, userProfileProvider, resourcesProvider, (javax.inject.Provider) connectedDrivePreactivationServiceProvider, analyticsSender_Provider, bMWConnectedProviderProvider, userLifeCycleRelayProvider, gatewayRemoteBaseUrlProvider));
        this.secureFlagEnabledRelayProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SecureFlagEnabledRelayFactory.create(benderStorageProvider));
        this.secureFlagEnabledObservableProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SecureFlagEnabledObservableFactory.create(secureFlagEnabledRelayProvider));
        this.pushMessageRelayProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PushMessageRelayFactory.create());
        this.loggedInServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInServiceFactory.create(gatewayApiProvider, schedulerProviderProvider, userProfileProvider));
        this.pushMessageModule_ProvidesActivityRouteProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PushMessageModule_ProvidesActivityRouteFactoryFactory.create());
        this.alertDialogInformationProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AlertDialogInformationProvider.create());
        this.pinStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesPinStorageFactory.create(sharedPreferencesWrapperProvider, eventsProviderProvider));
        this.pinTimeoutProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PinTimeoutFactory.create(resourcesProvider));
        this.appLockProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AppLockFactory.create(pinStorageProvider, analyticsSender_Provider, pinTimeoutProvider));
        this.vehicleMappingRequestProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.VehicleMappingRequestFactory.instance());
        this.vehicleMappingServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.VehicleMappingServiceFactory.create(gatewayApiProvider, vehicleMappingRequestProvider, userProfileProvider, schedulerProviderProvider, applicationBrandProvider));
        this.vehicleMappingStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesVehicleMappingStorageFactory.create(sharedPreferencesWrapperProvider, eventsProviderProvider));
        this.vehicleMappingErrorMessageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.VehicleMappingErrorMessageFactory.create(resourcesProvider));
        this.bmwCryptoProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BmwCryptoFactory.create());
        this.baseDirPathProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseDirPathFactory.create((javax.inject.Provider) contextProvider));
        this.loggerRemote360Provider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggerRemote360Factory.create());
        this.assetManagerProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AssetManagerProvider.create((javax.inject.Provider) contextProvider));
        this.remote360PersistenceManagementProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.Remote360PersistenceManagementFactory.create(bmwCryptoProvider, baseDirPathProvider, loggerRemote360Provider, assetManagerProviderProvider, sharedPreferencesWrapperProvider));
        this.remote360EgoModelServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.Remote360EgoModelServiceFactory.create(bmwRemoteProxyProviderProvider, remote360PersistenceManagementProvider, loggerRemote360Provider));
        this.mrTitleProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.MrTitleFactory.create(resourcesProvider));
        this.msTitleProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.MsTitleFactory.create(resourcesProvider));
        this.obdServiceAvailableProvider = isObdServiceAvailableProvider;
        this.vehicleMappingAvailableProvider = isVehicleMappingAvailableProvider;
        this.amazonAlexaServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesAmazonAlexaServiceFactory.create(amazonAlexaModule, gatewayApiProvider, userProfileProvider, schedulerProviderProvider));
        this.carCloudJsAppCommunicationProtocolVersionProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesCarCloudJsAppCommunicationProtocolVersionFactory.create(resourcesProvider));
        this.cdsDataHubProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CdsDataHubFactory.create());
        this.jsAppEventBusProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesJsAppEventBusFactory.create(jsAppModule));
        this.jsAppCommunicationJsonParserProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesJsAppCommunicationJsonParserFactory.create(jsAppModule));
        this.jsApiRegistryProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesJsApiRegistryFactoryFactory.create(jsAppModule));
        this.jsHelloProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesJsHelloFactoryFactory.create(jsAppModule));
        this.jsTokenProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesJsTokenFactoryFactory.create(jsAppModule));
        this.jsStartProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesJsStartFactoryFactory.create(jsAppModule));
        this.jsWalkingDirectionProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.JsWalkingDirectionFactoryProvider.create(jsAppModule));
        this.jsRouteImportRequestProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesJsRouteImportRequestFactoryFactory.create(jsAppModule));
        this.jsComProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesJsComFactoryProviderFactory.create(jsAppModule, jsApiRegistryProvider, jsHelloProvider, jsTokenProvider, jsStartProvider, jsWalkingDirectionProviderProvider, jsRouteImportRequestProvider));
        this.jsCommunicationServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesJsCommunicationServiceFactory.create(jsAppModule, carCloudJsAppCommunicationProtocolVersionProvider, gatewayTokenRefreshResultRelayProvider, cdsDataHubProvider, jsAppEventBusProvider, userProfileProvider, jsAppCommunicationJsonParserProvider, jsComProviderProvider, compositeDisposableProvider));
        this.carCloudDebugEnabledRelayProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CarCloudDebugEnabledRelayFactory.create(benderStorageProvider));
        this.carCloudFirstMileDebugEnabledRelayProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CarCloudFirstMileDebugEnabledRelayFactory.create(benderStorageProvider));
        this.carCloudLastMileDebugEnabledRelayProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CarCloudLastMileDebugEnabledRelayFactory.create(benderStorageProvider));
        this.walkingHintTriggerRelayProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.WalkingHintTriggerRelayFactory.create());
        this.insufficientFuelTriggerDebugRelayProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.InsufficientFuelTriggerDebugRelayFactory.create());
        this.tripStatisticsTriggerRelayProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TripStatisticsTriggerRelayFactory.create());
        this.onboardTextSupportProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesOnboardTextSupportFactory.create());
        this.smartAccessGatewayApiProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessGatewayApiFactory.create(gatewayRemoteBaseUrlProvider, okhttpClientWithSslPinningAndRefreshInterceptorProvider, rxJavaCallAdapterProvider, rxJava2CallAdapterProvider, gsonConverterProviderProvider));
        this.smartAccessVehicleProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessVehicleFactoryFactory.create(smartAccessModule));
        this.userSlotProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.UserSlotFactory.create(smartAccessModule));
        this.smartAccessNetworkServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessNetworkServiceFactory.create(smartAccessModule, smartAccessGatewayApiProvider, smartAccessVehicleProvider, userSlotProvider, gsonProvider));
        this.appVersionProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AppVersionProvider.create(applicationProvider));
        this.tsmNotificationUrlProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TsmNotificationUrlFactory.create(smartAccessModule, resourcesProvider));
        this.secureElementCommunicatorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SecureElementCommunicatorFactory.create(smartAccessModule, (javax.inject.Provider) contextProvider, bMWConnectedProviderProvider, appVersionProviderProvider, tsmNotificationUrlProvider, tsmDestinationUriProvider));
        this.secureElementProxyProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SecureElementProxyFactory.create(smartAccessModule, compositeDisposableProvider, permissionServiceProvider, benderStorageProvider, (javax.inject.Provider) contextProvider, secureElementCommunicatorProvider));
        this.smartAccessStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessStorageFactory.create(smartAccessModule, sharedPreferencesWrapperProvider));
        this.base64EncoderDecoderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.Base64EncoderDecoderFactory.create());
        this.androidDeviceInformationProviderProvider = DoubleCheck.provider((javax.inject.Provider<de.torvatec.connected.lib.common.device.DeviceInformationProvider>) () -> new de.torvatec.connected.lib.common.device.AndroidDeviceInformationProvider());  // AndroidDeviceInformationProvider is made by its constructor
        this.smartAccessServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessServiceFactory.create(smartAccessModule, smartAccessNetworkServiceProvider, secureElementProxyProvider, smartAccessStorageProvider, base64EncoderDecoderProvider, userProfileProvider, androidDeviceInformationProviderProvider, eventsProviderProvider, compositeDisposableProvider));
        this.nfcInformationProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.NfcInformationProviderFactory.create((javax.inject.Provider) contextProvider));
        this.smartAccessPermissionHandlerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessPermissionHandlerFactory.create(smartAccessModule, nfcInformationProviderProvider, permissionServiceProvider));
        this.gearModuleProvidesSamsungAgentProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GearModuleProvidesSamsungAgentFactory.create(gearModule));
        this.gearModuleProvidesStringByteProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GearModuleProvidesStringByteFactoryFactory.create(gearModule));
        this.gearModule_ProvidesGearParserProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GearModule_ProvidesGearParserFactory.create(gearModule, gearModuleProvidesStringByteProvider));
        this.gearModuleProvidesRemoteFeaturesSupportedProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GearModuleProvidesRemoteFeaturesSupportedFactoryFactory.create(gearModule, resourcesProvider));
        this.gearModule_ProvidesActiveVehicleProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GearModule_ProvidesActiveVehicleFactoryFactory.create(gearModule, vehicleServiceProvider, gearModuleProvidesRemoteFeaturesSupportedProvider));
        this.journeyDatabaseModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesJourneyDatabaseModelFactoryFactory.create());
        this.journeyManagementQueryProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesJourneyManagementQueryFactory.create(journeyDatabaseModelProvider));
        this.journeyPersistenceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesJourneyPersistenceFactory.create(journeyManagementQueryProvider, journeyDatabaseModelProvider));
        this.journeyRepositoryProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesJourneyRepositoryFactory.create(journeyPersistenceProvider));
        this.gearModuleProvidesUpcomingTripProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GearModuleProvidesUpcomingTripFactoryFactory.create(gearModule, journeyRepositoryProvider, appModuleProvidesDateProvider, appModuleProvidesDateFormatterProvider));
        this.geoCoderProvider = DoubleCheck.provider((javax.inject.Provider) () -> androidModule.provideGeoCoder(contextProvider.get()));  // AndroidModule.provideGeoCoder has no factory
        this.nearbyDestinationsModule_ProvidesAddressFormatterProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.NearbyDestinationsModule_ProvidesAddressFormatterFactory.create(resourcesProvider));
        this.gearVehicleLocationProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GearVehicleLocationFactory.create(gearModule, persistenceModuleVehicleStorageProvider, appModuleProvidesDateFormatterProvider, geoCoderProvider, nearbyDestinationsModule_ProvidesAddressFormatterProvider));
        this.gearModule_ProvidesFuelStatusProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GearModule_ProvidesFuelStatusFactoryFactory.create(gearModule, persistenceModuleVehicleStorageProvider, appModuleProvidesDateFormatterProvider, distanceConverterProvider, volumeConverterProvider));
        this.gearPayloadProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GearPayloadFactory.create(gearModule, gearModule_ProvidesActiveVehicleProvider, gearModuleProvidesUpcomingTripProvider, gearVehicleLocationProvider, gearModule_ProvidesFuelStatusProvider));
        this.gearResponseProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GearResponseFactory.create(gearModule, gearPayloadProvider));
        this.gearModuleProvidesGearSyncServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GearModuleProvidesGearSyncServiceFactory.create(gearModule, eventsProviderProvider, journeyRepositoryProvider, eventBusProvider, gearResponseProvider));
        this.notificationTrackerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.NotificationTrackerFactory.create());
        this.localNotificationSenderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LocalNotificationSenderFactory.create((javax.inject.Provider) contextProvider, notificationTrackerProvider));
        this.remoteNotificationCoordinatorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RemoteNotificationCoordinatorFactory.create((javax.inject.Provider) contextProvider, resourcesProvider, (javax.inject.Provider) localNotificationSenderProvider, androidApiLevel_Provider));
        this.remoteFunctionsServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RemoteFunctionsServiceFactory.create(bmwRemoteProxyProviderProvider, conditionProviderProvider, analyticsSender_Provider, schedulerProviderProvider, remoteNotificationCoordinatorProvider, eventBusProvider, remoteServiceTrackerProvider, vehicleChargingProfileServiceProvider));
        this.gearNotificationSenderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GearNotificationSenderFactory.create());
        this.samsungGearNotificationCoordinatorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SamsungGearNotificationCoordinatorFactory.create((javax.inject.Provider) contextProvider, resourcesProvider, gearNotificationSenderProvider, androidApiLevel_Provider));
        this.gearRemoteServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GearRemoteServiceFactory.create(gearModule, remoteFunctionsServiceProvider, gearResponseProvider, samsungGearNotificationCoordinatorProvider, analyticsSender_Provider, schedulerProviderProvider, compositeDisposableProvider, vehicleInMotionProvider));
        this.addressFinderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AddressFinderFactory.create(geoCoderProvider));
        this.sendToCarPoiProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesSendToCarPoiFactory.create(resourcesProvider, addressFinderProvider));
        this.vehicleDestinationServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesVehicleDestinationServiceFactory.create(bmwRemoteProxyProviderProvider, vehicleServiceProvider, remoteNotificationCoordinatorProvider, sendToCarPoiProvider, carCloudHelperProvider, schedulerProviderProvider));
        this.gearModuleProvidesGearVehicleServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GearModuleProvidesGearVehicleServiceFactory.create(gearModule, vehicleStatusServiceProvider, (javax.inject.Provider) vehicleModuleProvidesVehicleFinderServiceProvider, vehicleDestinationServiceProvider, userLocationProviderProvider, gearResponseProvider, samsungGearNotificationCoordinatorProvider, analyticsSender_Provider, schedulerProviderProvider));
        this.gearServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GearServiceFactory.create(gearModule, gearModule_ProvidesGearParserProvider, userProfileProvider, gearResponseProvider, gearModuleProvidesGearSyncServiceProvider, gearRemoteServiceProvider, gearModuleProvidesGearVehicleServiceProvider, compositeSubscriptionProvider, compositeDisposableProvider));
        this.showAppHubAvailableProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ShowAppHubAvailableFactory.create(resourcesProvider));
        this.a4APartnerAppProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesA4APartnerAppFactoryFactory.create(appHubModule, (javax.inject.Provider) contextProvider));
        this.appHubServiceModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AppHubServiceModelFactory.create(appHubModule, (javax.inject.Provider) contextProvider));
        this.appHubModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesAppHubModelFactoryFactory.create(appHubModule, a4APartnerAppProvider, appHubServiceModelProvider));
        this.appHubServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AppHubServiceFactory.create(appHubModule, publicGatewayApiProvider, localeProviderProvider, schedulerProviderProvider, appHubModelProvider, resourcesProvider));
        this.cdsMetaServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CdsMetaServiceFactory.create());
        this.hasTimeZoneProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.HasTimeZoneFactory.create(resourcesProvider));
        this.stringDateUtilsProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.StringDateUtilsFactory.create(localeProviderProvider, appModuleProvidesDateProvider, (javax.inject.Provider) contextProvider, hasTimeZoneProvider));
        this.cdsNavigationServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CdsNavigationServiceFactory.create());
        this.journeyServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesJourneyServiceFactory.create(motoristApiProvider, userProfileProvider));
        this.calendarEventTableProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CalendarEventTableFactoryFactory.create());
        this.transactionProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesTransactionFactoryFactory.create());
        this.calendarStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CalendarStorageFactory.create(calendarEventTableProvider, transactionProvider));
        this.calendarQueryServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CalendarQueryServiceFactory.create((javax.inject.Provider) contextProvider, permissionServiceProvider, geoCoderProvider, calendarStorageProvider));
        this.destinationsModule_ProvidesDestinationProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DestinationsModule_ProvidesDestinationFactoryFactory.create(appModuleProvidesDateProvider, nearbyDestinationsModule_ProvidesAddressFormatterProvider, appModuleProvidesDateFormatterProvider, resourcesProvider));
        this.calendarJourneyHelperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesCalendarJourneyHelperFactory.create(calendarQueryServiceProvider, calendarStorageProvider, destinationsModule_ProvidesDestinationProvider, journeyManagementQueryProvider, journeyDatabaseModelProvider, analyticsSender_Provider));
        this.calendarWasModifiedRelayProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CalendarWasModifiedRelayFactory.create());
        this.journeyUpdateCoordinatorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesJourneyUpdateCoordinatorFactory.create(journeyServiceProvider, journeyPersistenceProvider, calendarJourneyHelperProvider, eventsProviderProvider, appModuleProvidesDateProvider, calendarWasModifiedRelayProvider));
        this.tripProviderServiceProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TripProviderServiceProvider.create());
        this.carWidgetHelperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesCarWidgetHelperFactory.create());
        this.vehicleUserLocationProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesVehicleUserLocationProviderFactory.create());
        this.bCOModule_ProvidesBCOOnboardOffboardSyncServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BCOModule_ProvidesBCOOnboardOffboardSyncServiceFactory.create(journeyRepositoryProvider, journeyUpdateCoordinatorProvider, compositeSubscriptionProvider, cdsNavigationServiceProvider, tripProviderServiceProviderProvider, carWidgetHelperProvider, navigationHelperProvider, distanceConverterProvider, vehicleUserLocationProviderProvider, destinationsModule_ProvidesDestinationProvider));
        this.relayUnbound = unbound("com.jakewharton.rxrelay.Relay<java.lang.String,java.lang.String> for stringMapProvider");
        this.a4ACalendarMeetingTripAttendeesProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.A4ACalendarMeetingTripAttendeesFactory.create());
        this.bitmapHelperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesBitmapHelperFactory.create());
        this.followMeApiProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesFollowMeApiFactory.create(gatewayRemoteBaseUrlProvider, okhttpClientWithSslPinningAndRefreshInterceptorProvider, rxJavaCallAdapterProvider, rxJava2CallAdapterProvider, gsonConverterProviderProvider));
        this.followMeApiNetworkServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FollowMeApiNetworkServiceFactory.create(followMeApiProvider, httpHeaderProviderProvider));
        this.followMeStatusProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FollowMeStatusFactoryFactory.create());
        this.followMeServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FollowMeServiceFactory.create(followMeApiNetworkServiceProvider, followMeStatusProvider, eventsProviderProvider, schedulerProviderProvider, userProfileProvider, resourcesProvider, journeyUpdateCoordinatorProvider));
        this.locationBeautificationHelperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesLocationBeautificationHelperFactory.create());
        this.contactModulePhoneContactsHelperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ContactModulePhoneContactsHelperFactory.create(resourcesProvider));
        this.contactModuleContentResolverProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ContactModuleContentResolverFactory.create());
        this.contactListProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ContactListFactory.create(contactModulePhoneContactsHelperProvider, permissionServiceProvider, contactModuleContentResolverProvider));
        this.mapGatewayApiProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.MapGatewayApiProvider.create(mapGatewayBaseUrlProvider, okhttpClientWithSslPinningAndRefreshInterceptorProvider, gatewayApiKeyProvider, rxJavaCallAdapterProvider, rxJava2CallAdapterProvider, gsonConverterProviderProvider));
        this.bCOTrafficRequestProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesBCOTrafficRequestFactoryFactory.create());
        this.kmzZipServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesKmzZipServiceFactory.create((javax.inject.Provider) contextProvider));
        this.mapHandlerServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesMapHandlerServiceFactory.create(kmzZipServiceProvider, compositeDisposableProvider));
        this.driverApiProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesDriverApiFactory.create(gatewayRemoteBaseUrlProvider, okhttpClientWithSslPinningAndRefreshInterceptorProvider, rxJava2CallAdapterProvider, gsonConverterProviderProvider));
        this.cardTemplatesContentDbProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CardTemplatesContentDbProvider.create(cardTemplatesModule));
        this.cardTemplatesModule_ProvidesCardTemplateContentProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CardTemplatesModule_ProvidesCardTemplateContentFactoryFactory.create(cardTemplatesModule));
        this.cardTemplateContentTableProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CardTemplateContentTableFactoryProvider.create(cardTemplatesModule));
        this.cardTemplatesContentRepositoryProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CardTemplatesContentRepositoryProvider.create(cardTemplatesModule, driverApiProvider, cardTemplatesContentDbProviderProvider, eventsProviderProvider, cardTemplatesModule_ProvidesCardTemplateContentProvider, cardTemplateContentTableProviderProvider, userProfileProvider));
        this.activityModelWrapperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ActivityModelWrapperFactoryFactory.create());
        this.activityItemsServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ActivityItemsServiceFactory.create(journeyRepositoryProvider, cardTemplatesContentRepositoryProviderProvider, activityModelWrapperProvider));
        this.timeTravelConverterProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TimeTravelConverterFactory.create((javax.inject.Provider) contextProvider));
        this.commuteDataPresentationHelperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CommuteDataPresentationHelperFactory.create(distanceConverterProvider, stringDateUtilsProvider, timeTravelConverterProvider, (javax.inject.Provider) contextProvider));
        this.internalRouterProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.InternalRouterFactory.create((javax.inject.Provider) contextProvider));
        this.smartAccessInfoBeforeExpirationInDaysProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessInfoBeforeExpirationInDaysFactory.create(smartAccessModule, resourcesProvider));
        this.smartAccessDataObjectStringProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessDataObjectStringProviderFactory.create(smartAccessModule, resourcesProvider, appModuleProvidesDateFormatterProvider, localeProviderProvider));
        this.pinLengthProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PinLengthFactory.create(resourcesProvider));
        this.discoverModule_DiscoverServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DiscoverModule_DiscoverServiceFactory.create(discoverModule, applicationProvider, gatewayApiProvider, localeProviderProvider, schedulerProviderProvider, userLocationProviderProvider, gatewayRemoteBaseUrlProvider, userProfileProvider, gatewayAppIdProvider, applicationBrandProvider));
        this.discoverModuleDiskLruCacheManagerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DiscoverModuleDiskLruCacheManagerFactory.create(discoverModule, (javax.inject.Provider) contextProvider));
        this.discoverModuleNativeRouteProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DiscoverModuleNativeRouteFactoryFactory.create(discoverModule));
        this.discoverModuleServiceContentRouteProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DiscoverModuleServiceContentRouteFactoryFactory.create(discoverModule, externalRouterProvider, discoverModuleNativeRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider));
        this.discoverModuleServiceNewsCommentRequestProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DiscoverModuleServiceNewsCommentRequestFactoryFactory.create(discoverModule));
        this.likeStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesLikeStorageFactory.create(persistenceModule, sharedPreferencesWrapperProvider, eventsProviderProvider, compositeDisposableProvider));
        this.serviceAppointmentServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesServiceAppointmentServiceFactory.create(serviceAppointmentModule, gatewayApiProvider, schedulerProviderProvider));
        this.reserveMaintenanceRequestProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesReserveMaintenanceRequestFactory.create(serviceAppointmentModule));
        this.estimatedDurationAndCostProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.EstimatedDurationAndCostProvider.create(serviceAppointmentModule));
        this.latestAppointmentServiceProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LatestAppointmentServiceProvider.create(serviceAppointmentModule, gatewayApiProvider, schedulerProviderProvider, vehicleServiceProvider));
        this.cancelMaintenanceRequestProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CancelMaintenanceRequestProvider.create(serviceAppointmentModule));
        this.webViewServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesWebViewServiceFactory.create(webModule, gatewayApiProvider, gcdmApiProvider, resourcesProvider, schedulerProviderProvider));
        this.selectedDateTimeProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesSelectedDateTimeFactoryFactory.create(webModule));
        this.geolocationBodyProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GeolocationBodyFactory.create());
        this.geolocationServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GeolocationServiceFactory.create(mapGatewayApiProviderProvider, schedulerProviderProvider, geolocationBodyProvider));
        this.savedDestinationSearchKeywordItemProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SavedDestinationSearchKeywordItemFactory.create(cnPoiSearchModule));
        this.destinationSearchKeywordStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesDestinationSearchKeywordStorageFactory.create(cnPoiSearchModule, sharedPreferencesWrapperProvider, savedDestinationSearchKeywordItemProvider, eventsProviderProvider));
        this.poiSearchManagerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PoiSearchManagerFactoryFactory.create(cnPoiSearchModule));
        this.poiItemProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PoiItemFactory.create(cnPoiSearchModule));
        this.pickupAddressItemBuilderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PickupAddressItemBuilderFactory.create(cnPoiSearchModule));
        this.roadsideAssistanceServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RoadsideAssistanceServiceFactory.create(roadsideAssistanceModule, mapGatewayApiProviderProvider, gatewayApiProvider, userProfileProvider, schedulerProviderProvider));
        this.roadsideAssistanceOrderRequestProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RoadsideAssistanceOrderRequestFactoryFactory.create(roadsideAssistanceModule));
        this.pointOfInterestModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PointOfInterestModelFactoryFactory.create(appModuleProvidesDateProvider, nearbyDestinationsModule_ProvidesAddressFormatterProvider, localeProviderProvider));
        this.pickupServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PickupServiceFactory.create(pickupDeliveryModule, mapGatewayApiProviderProvider, bMWConnectedProviderProvider, userProfileProvider, pointOfInterestModelProvider, schedulerProviderProvider));
        this.pickupDeliveryModuleDealerAddressBuilderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PickupDeliveryModuleDealerAddressBuilderFactory.create(pickupDeliveryModule));
        this.paymentModule_ProvidesPaymentOrderBuilderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PaymentModule_ProvidesPaymentOrderBuilderFactory.create(paymentModule));
        this.paymentModule_ProvidesPaymentServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PaymentModule_ProvidesPaymentServiceFactory.create(paymentModule, gatewayApiProvider, gatewayApiKeyProvider, userProfileProvider, schedulerProviderProvider));
        this.setPreferredDealerBodyProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SetPreferredDealerBodyFactory.create());
        this.preferredDealerServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PreferredDealerServiceFactory.create(mapGatewayApiProviderProvider, gatewayApiProvider, vehicleServiceProvider, bMWConnectedProviderProvider, userProfileProvider, pointOfInterestModelProvider, resourcesProvider, setPreferredDealerBodyProvider));
        this.preferredDealerModule_ProvidesDealerAddressBuilderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PreferredDealerModule_ProvidesDealerAddressBuilderFactory.create(preferredDealerModule));
        this.appUpgradeServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AppUpgradeServiceFactory.create(appUpgradeModule, publicGatewayApiProvider, applicationBrandProvider, appVersionProviderProvider, gatewayApiKeyProvider));
        this.findMateWrapperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FindMateWrapperFactory.create((javax.inject.Provider) contextProvider));
        this.tagProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TagFactoryFactory.create());
        this.tagCollectionProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TagCollectionFactory.create(tagProvider));
        this.findMateStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FindMateStorageFactory.create((javax.inject.Provider) contextProvider));
        this.findMateNotificationCoordinatorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FindMateNotificationCoordinatorFactory.create((javax.inject.Provider) contextProvider, resourcesProvider, localNotificationSenderProvider, androidApiLevel_Provider));
        this.findMateMinPositionDeltaProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FindMateMinPositionDeltaFactory.create(resourcesProvider));
        this.findMatePositionUpdaterProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FindMatePositionUpdaterFactory.create(userLocationProviderProvider, tagCollectionProvider, findMateMinPositionDeltaProvider));
        this.bluetoothInformationProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BluetoothInformationProviderFactory.create((javax.inject.Provider) contextProvider));
        this.findMateMaxRegisteredTagsCountProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FindMateMaxRegisteredTagsCountFactory.create(resourcesProvider));
        this.findMateTagManagerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FindMateTagManagerFactory.create((javax.inject.Provider) contextProvider, findMateWrapperProvider, tagCollectionProvider, findMateStorageProvider, findMateNotificationCoordinatorProvider, findMatePositionUpdaterProvider, bluetoothInformationProviderProvider, schedulerProviderProvider, findMateMaxRegisteredTagsCountProvider, analyticsSender_Provider));
        this.findMateFacadeProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FindMateFacadeFactory.create((javax.inject.Provider) contextProvider, analyticsSender_Provider));
        this.tripCreationServiceProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TripCreationServiceProvider.create(addressFinderProvider, journeyUpdateCoordinatorProvider, destinationsModule_ProvidesDestinationProvider, schedulerProviderProvider));
        this.calendarProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CalendarFactoryFactory.create());
        this.carCalendarAppointmentProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CarCalendarAppointmentFactoryFactory.create(appModuleProvidesDateFormatterProvider, resourcesProvider));
        this.toggleBodyRequestProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ToggleBodyRequestFactory.create());
        this.googleHomeServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GoogleHomeServiceFactory.create(googleHomeModule2, motoristApiProvider, userProfileProvider, toggleBodyRequestProvider));
        this.googlePlacesNearbyUrlProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GooglePlacesNearbyUrlFactory.create(apiUrlsModule, resourcesProvider));
        this.okhttpClientWithNoSslPinningAndNoRefreshInterceptorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesOkhttpClientWithNoSslPinningAndNoRefreshInterceptorFactory.create(loggingInterceptorProviderProvider, cookieJarProvider));
        this.googlePlacesApiProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GooglePlacesApiFactory.create(googlePlacesNearbyUrlProvider, okhttpClientWithNoSslPinningAndNoRefreshInterceptorProvider, rxJavaCallAdapterProvider, rxJava2CallAdapterProvider, gsonConverterProviderProvider));
        this.autoNaviPlacesApiProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AutoNaviPlacesApiFactory.create(googlePlacesNearbyUrlProvider, okhttpClientWithNoSslPinningAndNoRefreshInterceptorProvider, rxJavaCallAdapterProvider, rxJava2CallAdapterProvider, gsonConverterProviderProvider));
        this.searchEngineProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SearchEngineProvider.create(googlePlacesApiProvider, autoNaviPlacesApiProvider, pointOfInterestModelProvider, resourcesProvider));
        this.chargingStationFilterStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ChargingStationFilterStorageFactory.create(sharedPreferencesWrapperProvider));
        this.pointOfInterestSearchServiceProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PointOfInterestSearchServiceProvider.create(searchEngineProviderProvider, mapGatewayApiProviderProvider, pointOfInterestModelProvider, chargingStationFilterStorageProvider, userProfileProvider, resourcesProvider));
        this.destinationsModule_ProvidesQuickSearchServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DestinationsModule_ProvidesQuickSearchServiceFactory.create(resourcesProvider, carCloudHelperProvider, vehicleServiceProvider));
        this.appModuleProvidesDestinationMenuTileProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AppModuleProvidesDestinationMenuTileFactory.create((javax.inject.Provider) contextProvider));
        this.lastMileHelperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LastMileHelperFactory.create(carCloudModule, carCloudHelperProvider, journeyRepositoryProvider, commuteDataServiceProvider, userLocationProviderProvider, benderStorageProvider, navigationHelperProvider, distanceConverterProvider));
        this.shareArrivalTimeServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ShareArrivalTimeServiceFactory.create(userProfileProvider, cdsMetaServiceProvider, (javax.inject.Provider) contextProvider));
        this.activeTripForegroundServiceNotificationProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ActiveTripForegroundServiceNotificationFactory.create((javax.inject.Provider) contextProvider, externalRouterProvider, androidApiLevel_Provider));
        this.oBDServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.OBDServiceFactory.create(oBDModule, gatewayApiProvider, vehicleServiceProvider, userProfileProvider));
        this.telemetryEventDispatcherProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TelemetryEventDispatcherFactory.create(telemetryModule, (javax.inject.Provider) contextProvider));
        this.a4aTelemetryManagerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.A4aTelemetryManagerFactory.create(telemetryModule, userProfileProvider, telemetryEventDispatcherProvider, compositeDisposableProvider));
        this.testVehicleViewModelProvider = de.torvatec.connected.lib.dependency_injection.modules.ProvidesTestVehicleViewModelFactory.create(a4AModule, (javax.inject.Provider) contextProvider, eventBusProvider, bmwRemoteProxyProviderProvider, persistenceModuleVehicleStorageProvider, connectedVehicleProvider, vehicleServiceProvider, analyticsSender_Provider, a4aTelemetryManagerProvider, compositeDisposableProvider);
        this.fakeVehicleBottomSheetMembersInjector = de.torvatec.connected.lib.fakevehicle.view.FakeVehicleBottomSheetMembersInjector.create(testVehicleViewModelProvider, compositeDisposableProvider);
        this.accountCreationRequestProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AccountCreationRequestFactory.create());
        this.accountServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AccountServiceFactory.create());
        this.accountCreationServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AccountCreationServiceFactory.create(gcdmApiProvider, accountCreationRequestProvider, bMWConnectedProviderProvider, accountServiceProvider, resourcesProvider));
        this.honorificTitlesProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.HonorificTitlesFactory.create(resourcesProvider));
        this.significationLocationProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SignificationLocationProviderFactory.create(locationClientProvider, permissionServiceProvider));
        this.lastPhoneTelemetryEventStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LastPhoneTelemetryEventStorageFactory.create(telemetryModule, sharedPreferencesWrapperProvider));
        this.telemetryManagerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TelemetryManagerFactory.create(telemetryModule, eventsProviderProvider, significationLocationProviderProvider, lastPhoneTelemetryEventStorageProvider, telemetryEventDispatcherProvider));
        this.alarmManager_Provider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AlarmManager_Factory.create(androidModule));
        this.backgroundJourneyCalendarSyncSchedulerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BackgroundJourneyCalendarSyncSchedulerFactory.create((javax.inject.Provider) contextProvider, alarmManager_Provider, calendarProvider, eventsProviderProvider));
        this.stopFollowMeSchedulerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.StopFollowMeSchedulerFactory.create(journeyRepositoryProvider, followMeServiceProvider));
        this.calendarSyncServiceSchedulerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CalendarSyncServiceSchedulerFactory.create(permissionServiceProvider, calendarWasModifiedRelayProvider));
        this.firebaseCloudMessagingRegistrationServiceSchedulerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FirebaseCloudMessagingRegistrationServiceSchedulerFactory.create(firebaseCloudMessagingModule, (javax.inject.Provider) contextProvider, eventsProviderProvider));
        this.pushNotificationService2Provider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PushNotificationServiceFactory2.create(eventsProviderProvider, sharedPreferencesWrapperProvider, eventBusProvider, bmwRemoteProxyProviderProvider, resourcesProvider, vehicleServiceProvider, pushNotificationTokenProviderProvider));
        this.notificationCleanupServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.NotificationCleanupServiceFactory.create(eventsProviderProvider, schedulerProviderProvider, (javax.inject.Provider) localNotificationSenderProvider));
        this.humorbot50InformationProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.Humorbot50InformationProviderFactory.create(applicationProvider, userProfileProvider, sslCertificateLoaderProvider, tokenRefreshDelegateProvider, resourcesProvider));
        this.backgroundTrackerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BackgroundTrackerFactory.create());
        this.a4AForegroundServiceNotificationProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.A4AForegroundServiceNotificationProviderFactory.create((javax.inject.Provider) contextProvider, androidApiLevel_Provider));
        this.bMWOneA4AApplicationMembersInjector = de.torvatec.connected.lib.a4a.BMWOneA4AApplication_MembersInjector.create(telemetryManagerProvider, appLockProvider, journeyUpdateCoordinatorProvider, backgroundJourneyCalendarSyncSchedulerProvider, stopFollowMeSchedulerProvider, cardTemplatesContentRepositoryProviderProvider, eventsProviderProvider, calendarSyncServiceSchedulerProvider, firebaseCloudMessagingRegistrationServiceSchedulerProvider, pushNotificationService2Provider, notificationCleanupServiceProvider, sslCertificateLoaderProvider, userProfileProvider, humorbot50InformationProviderProvider, (javax.inject.Provider) paymentModule_ProvidesPaymentServiceProvider, backgroundTrackerProvider, a4AShouldShowSafetyScreenProvider, a4aConnectedProvider, analyticsSender_Provider, (javax.inject.Provider) a4AForegroundServiceNotificationProviderProvider);
        this.smartNavServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesSmartNavServiceFactory.create(commuteDataServiceProvider, appModuleProvidesDateProvider));
        this.a4AModuleProvidesAutoNavDetectorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.A4AModuleProvidesAutoNavDetectorFactory.create(journeyRepositoryProvider, journeyUpdateCoordinatorProvider, smartNavServiceProvider, analyticsSender_Provider));
        this.cdsFuelServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CdsFuelServiceFactory.create());
        this.bCORouteHelperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesBCORouteHelperFactory.create(tripProviderServiceProviderProvider, journeyRepositoryProvider, cdsDataHubProvider, cdsNavigationServiceProvider, smartNavServiceProvider, schedulerProviderProvider, compositeSubscriptionProvider));
        this.carOverviewModule_ProvidesA4AVehicleServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CarOverviewModule_ProvidesA4AVehicleServiceFactory.create(carOverviewModule, cdsDataHubProvider));
        this.connectedVehicleServiceProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ConnectedVehicleServiceProvider.create(carOverviewModule_ProvidesA4AVehicleServiceProvider, persistenceModuleVehicleStorageProvider, bmwRemoteProxyProviderProvider, connectedVehicleProvider));
        this.connectedVehicleStatusServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesConnectedVehicleStatusServiceFactory.create(carOverviewModule_ProvidesA4AVehicleServiceProvider, persistenceModuleVehicleStorageProvider, eventBusProvider));
        this.a4AModuleListenerServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.A4AModuleListenerServiceFactory.create(connectedVehicleServiceProviderProvider, connectedVehicleStatusServiceProvider, vehicleServiceProvider, analyticsSender_Provider));
        this.threadHealthMonitorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ThreadHealthMonitorFactory.create());
        this.rendererCollectionProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RendererCollectionProvider.create());
        this.bMWOneHMICarApplicationMembersInjector = de.torvatec.connected.lib.a4a.BMWOneHMICarApplication_MembersInjector.create(forcedUpgradeResponseSubjectProvider, a4aConnectedProvider, analyticsSender_Provider, a4AModuleProvidesAutoNavDetectorProvider, journeyRepositoryProvider, schedulerProviderProvider, cdsDataHubProvider, cdsNavigationServiceProvider, cdsMetaServiceProvider, cdsFuelServiceProvider, jsCommunicationServiceProvider, bCOModule_ProvidesBCOOnboardOffboardSyncServiceProvider, bCORouteHelperProvider, vehicleUserLocationProviderProvider, carOverviewModule_ProvidesVehicleCapabilityHelperProvider, a4AModuleListenerServiceProvider, a4aTelemetryManagerProvider, compositeDisposableProvider, carCloudHelperProvider, threadHealthMonitorProvider, benderStorageProvider, carWidgetHelperProvider, rendererCollectionProviderProvider);
        this.rendererProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RendererFactoryProvider.create((javax.inject.Provider) contextProvider, onboardTextSupportProvider, secureFlagEnabledRelayProvider));
        this.bCOTrafficWidgetDataProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesBCOTrafficWidgetDataFactoryFactory.create());
        this.bCOTrafficInfoProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesBCOTrafficInfoFactoryFactory.create());
        this.trafficWidgetCoordinatorProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TrafficWidgetCoordinatorProvider.create(compositeSubscriptionProvider, rendererProviderProvider, bCOTrafficWidgetDataProvider, cdsMetaServiceProvider, schedulerProviderProvider, mapGatewayApiProviderProvider, distanceConverterProvider, bCOTrafficInfoProvider, userLocationProviderProvider, bCOTrafficRequestProvider));
        this.bCOWeatherWidgetDataProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesBCOWeatherWidgetDataFactoryFactory.create());
        this.temperatureConverterProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TemperatureConverterFactory.create((javax.inject.Provider) contextProvider, localeProviderProvider, sharedPreferencesWrapperProvider));
        this.weatherWidgetCoordinatorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesWeatherWidgetCoordinatorFactory.create((javax.inject.Provider) contextProvider, compositeSubscriptionProvider, rendererProviderProvider, bCOWeatherWidgetDataProvider, cdsMetaServiceProvider, schedulerProviderProvider, stringDateUtilsProvider, mapGatewayApiProviderProvider, temperatureConverterProvider));
        this.bCOParticipantsWidgetDataProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesBCOParticipantsWidgetDataFactoryFactory.create());
        this.participantsWidgetCoordinatorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesParticipantsWidgetCoordinatorFactory.create(rendererProviderProvider, bCOParticipantsWidgetDataProvider, cdsMetaServiceProvider, calendarQueryServiceProvider));
        this.insufficientFuelWidgetCoordinatorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesInsufficientFuelWidgetCoordinatorFactory.create(compositeDisposableProvider, rendererProviderProvider, cdsFuelServiceProvider, vehicleUserLocationProviderProvider, mapGatewayApiProviderProvider, bCOTrafficRequestProvider, insufficientFuelTriggerDebugRelayProvider));
        this.walkingHintWidgetCoordinatorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesWalkingHintWidgetCoordinatorFactory.create(compositeDisposableProvider, rendererProviderProvider, jsCommunicationServiceProvider, walkingHintTriggerRelayProvider));
        this.tripStatisticsWidgetCoordinatorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesTripStatisticsWidgetCoordinatorFactory.create(compositeDisposableProvider, rendererProviderProvider, jsCommunicationServiceProvider, timeUtilsProvider, tripStatisticsTriggerRelayProvider));
        this.bCOContextWidgetManagerMembersInjector = de.torvatec.connected.lib.a4a.bco.managers.BCOContextWidgetManager_MembersInjector.create(vehicleUserLocationProviderProvider, bitmapHelperProvider, cdsMetaServiceProvider, trafficWidgetCoordinatorProviderProvider, weatherWidgetCoordinatorProvider, participantsWidgetCoordinatorProvider, insufficientFuelWidgetCoordinatorProvider, walkingHintWidgetCoordinatorProvider, carCloudHelperProvider, tripStatisticsWidgetCoordinatorProvider, rendererCollectionProviderProvider);
        this.vehicleFuelInfoProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesVehicleFuelInfoFactory.create());
        this.cdsFuelServiceMembersInjector = de.torvatec.connected.lib.a4a.cds.CdsFuelService_MembersInjector.create(cdsDataHubProvider, compositeSubscriptionProvider, vehicleFuelInfoProvider);
        this.vehicleMetaInfoProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesVehicleMetaInfoFactory.create());
        this.cdsMetaServiceMembersInjector = de.torvatec.connected.lib.a4a.cds.CdsMetaService_MembersInjector.create(cdsDataHubProvider, compositeSubscriptionProvider, vehicleMetaInfoProvider);
        this.vehicleNavigationToDestinationProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesVehicleNavigationToDestinationFactory.create());
        this.vehicleLocationInfoProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesVehicleLocationInfoFactory.create());
        this.cdsNavigationServiceMembersInjector = de.torvatec.connected.lib.a4a.cds.CdsNavigationService_MembersInjector.create(cdsDataHubProvider, compositeSubscriptionProvider, vehicleNavigationToDestinationProvider, vehicleLocationInfoProvider);
        this.vehicleUserLocationProviderMembersInjector = de.torvatec.connected.lib.a4a.common.location.VehicleUserLocationProvider_MembersInjector.create(cdsNavigationServiceProvider, userLocationProviderProvider, schedulerProviderProvider, compositeDisposableProvider, cdsDataHubProvider);
        this.tripProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesTripFactoryFactory.create());
        this.tripProviderServiceMembersInjector = de.torvatec.connected.lib.a4a.common.trip.TripProviderService_MembersInjector.create(journeyRepositoryProvider, appModuleProvidesDateProvider, pointOfInterestSearchServiceProviderProvider, vehicleUserLocationProviderProvider, schedulerProviderProvider, tripProvider, navigationHelperProvider);
        this.a4ACalendarMeetingTripNameProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.A4ACalendarMeetingTripNameFactory.create());
        this.emailMessageRelayProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.EmailMessageRelayFactory.create(resourcesProvider));
        this.a4AEmailComposeViewModelProvider = de.torvatec.connected.lib.dependency_injection.modules.A4AEmailComposeViewModelFactory.create(resourcesProvider, analyticsSender_Provider, emailMessageRelayProvider, a4ACalendarMeetingTripNameProvider);
        this.a4AEmailComposeCarActivityMembersInjector = de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views.A4AEmailComposeCarActivity_MembersInjector.create(a4AEmailComposeViewModelProvider, carWidgetHelperProvider, compositeSubscriptionProvider);
        this.a4AEmailMessageSelectionCarActivityMembersInjector = de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views.A4AEmailMessageSelectionCarActivity_MembersInjector.create(resourcesProvider, carWidgetHelperProvider, emailMessageRelayProvider);
        this.messagingForMeetingProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesMessagingForMeetingFactoryFactory.create(userProfileProvider));
        this.mailJetSenderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesMailJetSenderFactory.create(gatewayApiProvider, analyticsSender_Provider, messagingForMeetingProvider, schedulerProviderProvider));
        this.a4AEmailSendViewModelProvider = de.torvatec.connected.lib.dependency_injection.modules.ProvidesA4AEmailSendViewModelFactory.create(mailJetSenderProvider, emailMessageRelayProvider, a4ACalendarMeetingTripNameProvider, a4ACalendarMeetingTripAttendeesProvider);
        this.a4AEmailSendCarActivityMembersInjector = de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views.A4AEmailSendCarActivity_MembersInjector.create(a4AEmailSendViewModelProvider, carWidgetHelperProvider, compositeSubscriptionProvider);
        this.a4ANextTripViewModelProvider = de.torvatec.connected.lib.dependency_injection.modules.A4ANextTripViewModelFactory.create(resourcesProvider, commuteDataServiceProvider, journeyRepositoryProvider, commuteDataPresentationHelperProvider, calendarQueryServiceProvider, analyticsSender_Provider, findMateTagManagerProvider, a4ACalendarMeetingTripNameProvider, a4ACalendarMeetingTripAttendeesProvider);
        this.a4ANextTripCarActivityMembersInjector = de.torvatec.connected.lib.a4a.legacy.next_trip.views.A4ANextTripCarActivity_MembersInjector.create(cdsMetaServiceProvider, a4ANextTripViewModelProvider, compositeDisposableProvider, carWidgetHelperProvider);
        this.messageDataProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesMessageDataFactory.create(userProfileProvider));
        this.messageRequestBodyProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesMessageRequestBodyFactoryFactory.create());
        this.messagingServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesMessagingServiceFactory.create(gatewayApiProvider, messageRequestBodyProvider));
        this.shouldShowSentByTwilioLabelImageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ShouldShowSentByTwilioLabelImageFactory.create(resourcesProvider));
        this.a4ANotifyOthersViewModelProvider = de.torvatec.connected.lib.dependency_injection.modules.A4ANotifyOthersViewModelFactory.create(journeyRepositoryProvider, commuteDataServiceProvider, commuteDataPresentationHelperProvider, messageDataProvider, messagingServiceProvider, shareArrivalTimeServiceProvider, followMeServiceProvider, shouldShowSentByTwilioLabelImageProvider);
        this.a4ANotifyOthersCarActivityMembersInjector = de.torvatec.connected.lib.a4a.legacy.notify_others.views.A4ANotifyOthersCarActivity_MembersInjector.create(a4ANotifyOthersViewModelProvider, carWidgetHelperProvider, compositeDisposableProvider);
        this.filteredContactListSubjectProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FilteredContactListSubjectFactory.create());
        this.a4AContactSearchViewModelProvider = de.torvatec.connected.lib.dependency_injection.modules.ProvidesA4AContactSearchViewModelFactory.create(contactListProvider, filteredContactListSubjectProvider, analyticsSender_Provider, compositeDisposableProvider);
        this.filteredContactListObservableProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FilteredContactListObservableFactory.create(filteredContactListSubjectProvider));
        this.a4AContactSearchCarActivityMembersInjector = de.torvatec.connected.lib.a4a.legacy.notify_others.views.id4pp.A4AContactSearchCarActivity_MembersInjector.create(a4AContactSearchViewModelProvider, filteredContactListObservableProvider, compositeSubscriptionProvider, carWidgetHelperProvider);
        this.a4ACustomSuggestionsCarActivityMembersInjector = de.torvatec.connected.lib.a4a.legacy.notify_others.views.id5.A4ACustomSuggestionsCarActivity_MembersInjector.create(filteredContactListObservableProvider, compositeSubscriptionProvider, carWidgetHelperProvider);
        this.a4AModernContactSearchCarActivityMembersInjector = de.torvatec.connected.lib.a4a.legacy.notify_others.views.id5.A4AModernContactSearchCarActivity_MembersInjector.create(a4AContactSearchViewModelProvider, carWidgetHelperProvider);
        this.activityScreenItemViewModelProvider2 = de.torvatec.connected.lib.dependency_injection.modules.ActivityScreenItemViewModelFactoryFactory.create(journeyUpdateCoordinatorProvider, cardTemplatesContentRepositoryProviderProvider, commuteDataServiceProvider, commuteDataPresentationHelperProvider, appModuleProvidesDateFormatterProvider, firstMileHelperProvider, vehicleServiceProvider, vehicleStatusServiceProvider, analyticsSender_Provider, followMeServiceProvider);
        this.activityScreenListViewModelProvider2 = de.torvatec.connected.lib.dependency_injection.modules.ProvidesActivityScreenListViewModelFactory.create(activityItemsServiceProvider, activityScreenItemViewModelProvider2);
        this.a4ATripsCarActivityViewModelProviderProvider = de.torvatec.connected.lib.dependency_injection.modules.A4ATripsCarActivityViewModelProvider.create(activityScreenListViewModelProvider2, journeyUpdateCoordinatorProvider, analyticsSender_Provider);
        this.a4ATripsCarActivityMembersInjector = de.torvatec.connected.lib.a4a.legacy.trips.views.A4ATripsCarActivity_MembersInjector.create(a4ATripsCarActivityViewModelProviderProvider, carWidgetHelperProvider, schedulerProviderProvider, compositeSubscriptionProvider, compositeDisposableProvider);
        this.a4ASafetyDialogFragmentMembersInjector = de.torvatec.connected.lib.a4a.offboard.accessory_launch.views.A4ASafetyDialogFragment_MembersInjector.create(a4AShouldShowSafetyScreenProvider, analyticsSender_Provider);
        this.endActiveTripServiceMembersInjector = de.torvatec.connected.lib.active_trip.services.android.EndActiveTripServiceMembersInjector.create(journeyUpdateCoordinatorProvider, followMeServiceProvider, compositeDisposableProvider);
        this.activeTripBarViewModelProvider = de.torvatec.connected.lib.dependency_injection.modules.ActiveTripBarViewModelFactory.create(activeTripModule, journeyRepositoryProvider, commuteDataServiceProvider, commuteDataPresentationHelperProvider);
        this.activeTripBarMembersInjector = de.torvatec.connected.lib.active_trip.views.ActiveTripBarMembersInjector.create(activeTripBarViewModelProvider, compositeDisposableProvider);
        this.currentRefreshStatusProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesCurrentRefreshStatusFactory.create(sharedPreferencesWrapperProvider, analyticsSender_Provider, eventsProviderProvider));
        this.gatewayTokenRefreshIntentServiceMembersInjector = de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.GatewayTokenRefreshIntentServiceMembersInjector.create(gatewayTokenRefreshResultRelayProvider, userProfileProvider, publicGatewayApiProvider, currentRefreshStatusProvider);
        this.speedConverterProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SpeedConverterFactory.create((javax.inject.Provider) contextProvider, localeProviderProvider, sharedPreferencesWrapperProvider));
        this.consumptionConverterProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ConsumptionConverterFactory.create());
        this.efficiencyHelperProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.EfficiencyHelperProvider.create(resourcesProvider, distanceConverterProvider, appModuleProvidesDateFormatterProvider, timeUtilsProvider, consumptionConverterProvider, localeProviderProvider, sharedPreferencesWrapperProvider));
        this.a4AReadyAppListSectionMembersInjector = de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.A4AReadyAppListSectionMembersInjector.create(compositeDisposableProvider);
        this.appServiceListSectionMembersInjector = de.torvatec.connected.lib.app_hub.sections.app_services.AppServiceListSectionMembersInjector.create(compositeDisposableProvider);
        this.baseActivityViewModelProvider19 = de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider);
        this.loggedInActivityViewModelProvider18 = de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider);
        this.bMWWatchfacesDetailsActivityMembersInjector = de.torvatec.connected.lib.app_hub.views.BMWWatchfacesDetailsActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, externalRouterProvider);
        this.calendarChangeReceiverMembersInjector = de.torvatec.connected.lib.calendar.sync.CalendarChangeReceiverMembersInjector.create(calendarWasModifiedRelayProvider, userProfileProvider, currentRefreshStatusProvider, analyticsSender_Provider);
        this.campaignAttributionHelperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CampaignAttributionHelperFactory.create(analyticsSender_Provider));
        this.campaignAttributionReceiverMembersInjector = de.torvatec.connected.lib.campaign_attribution.CampaignAttributionReceiverInjector.create(campaignAttributionHelperProvider);
        this.activeTripScreenRouterProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ActiveTripScreenRouterFactory.create((javax.inject.Provider) contextProvider, journeyRepositoryProvider, eventsProviderProvider));
        this.sharingActiveDialogViewHandlerMembersInjector = de.torvatec.connected.lib.car_cloud.logic.SharingActiveDialogViewHandler_MembersInjector.create((javax.inject.Provider) alertDialogInformationProviderProvider, activeTripScreenRouterProvider, externalRouterProvider);
        this.walkingDirectionsViewHandlerMembersInjector = de.torvatec.connected.lib.car_cloud.logic.WalkingDirectionsViewHandler_MembersInjector.create(compositeSubscriptionProvider, compositeDisposableProvider, appModuleProvidesDateFormatterProvider);
        this.emptyCarAreaFragmentMembersInjector = de.torvatec.connected.lib.cararea.view.EmptyCarAreaFragment_MembersInjector.create(isObdServiceAvailableProvider);
        this.baseActivityMembersInjector = de.torvatec.connected.lib.common.BaseActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider);
        this.loggedInActivityMembersInjector = de.torvatec.connected.lib.common.LoggedInActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider);
        this.journeyDetailsFragmentMembersInjector = de.torvatec.connected.lib.common.placedetails.JourneyDetailsFragmentMembersInjector.create(compositeDisposableProvider);
        this.placeDetailsFragmentMembersInjector = de.torvatec.connected.lib.common.placedetails.PlaceDetailsFragmentMembersInjector.create(compositeDisposableProvider);
        this.migrateToVersion12MembersInjector = de.torvatec.connected.lib.database.migrations.MigrateToVersion12_MembersInjector.create(sharedPreferencesWrapperProvider);
        this.findMateEventsServiceMembersInjector = de.torvatec.connected.lib.find_mate.services.FindMateEventsServiceMembersInjector.create(findMateWrapperProvider, findMateTagManagerProvider);
        this.samsungGearDetailsActivityMembersInjector = de.torvatec.connected.lib.gear_watch.views.SamsungGearDetailsActivity_MembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, externalRouterProvider);
        this.backgroundJourneyCalendarSyncServiceMembersInjector = de.torvatec.connected.lib.journey_management.background.BackgroundJourneyCalendarSyncServiceMembersInjector.create(calendarWasModifiedRelayProvider, currentRefreshStatusProvider, analyticsSender_Provider);
        this.navigationDrawerModule_ProvidesNavigationDrawerServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.NavigationDrawerModule_ProvidesNavigationDrawerServiceFactory.create(userProfileProvider));
        this.navigationDrawerStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesNavigationDrawerStorageFactory.create(sharedPreferencesWrapperProvider));
        this.xgPushNotificationApiProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.XgPushNotificationApiFactory.create(applicationProvider));
        this.pushMessageServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PushMessageServiceFactory.create((javax.inject.Provider) contextProvider, xgPushNotificationApiProvider, compositeSubscriptionProvider, userProfileProvider, pushMessageStorageProvider));
        this.activeTripNotificationSchedulerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ActiveTripNotificationSchedulerFactory.create((javax.inject.Provider) contextProvider, journeyRepositoryProvider, eventsProviderProvider));
        this.arrivedAtDestinationCoordinatorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ArrivedAtDestinationCoordinatorFactory.create((javax.inject.Provider) contextProvider, externalRouterProvider, localNotificationSenderProvider, androidApiLevel_Provider));
        this.activeTripArrivedAtDestinationSchedulerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ActiveTripArrivedAtDestinationSchedulerFactory.create(journeyRepositoryProvider, journeyUpdateCoordinatorProvider, arrivedAtDestinationCoordinatorProvider, eventBusProvider, navigationHelperProvider));
        this.smartAccessRouterProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessRouterFactory.create(smartAccessModule, smartAccessServiceProvider, benderStorageProvider, (javax.inject.Provider) contextProvider));
        this.shouldDisplayChineseDiscoverSectionProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ShouldDisplayChineseDiscoverSectionFactory.create(resourcesProvider));
        this.navigationDrawerModule_ProvidesNavigationDrawerViewModelProvider = de.torvatec.connected.lib.dependency_injection.modules.NavigationDrawerModule_ProvidesNavigationDrawerViewModelFactory.create(navigationDrawerModule_ProvidesNavigationDrawerServiceProvider, navigationDrawerStorageProvider, pushMessageServiceProvider, journeyRepositoryProvider, activeTripScreenRouterProvider, activeTripNotificationSchedulerProvider, activeTripArrivedAtDestinationSchedulerProvider, userProfileProvider, schedulerProviderProvider, analyticsSender_Provider, smartAccessRouterProvider, (javax.inject.Provider) contextProvider, shouldDisplayChineseDiscoverSectionProvider, showAppHubAvailableProvider, resourcesProvider, benderStorageProvider);
        this.hockeyAppUpdateListenerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.HockeyAppUpdateListenerFactory.create());
        this.hockeyAppCrashManagerListenerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.HockeyAppCrashManagerListenerFactory.create(hockeyAppUpdateListenerProvider, resourcesProvider));
        this.clipboardManagerProvider = DoubleCheck.provider((javax.inject.Provider) () -> androidModule.provideClipboardManager(contextProvider.get()));  // AndroidModule.provideClipboardManager has no factory
        this.clipboardListenerProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ClipboardListenerProvider.create(clipboardModule, journeyUpdateCoordinatorProvider, addressFinderProvider, nearbyDestinationsModule_ProvidesAddressFormatterProvider, clipboardManagerProvider, schedulerProviderProvider));
        this.navigationDrawerActivityMembersInjector = de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity_MembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, navigationDrawerModule_ProvidesNavigationDrawerViewModelProvider, compositeDisposableProvider, hockeyAppCrashManagerListenerProvider, clipboardListenerProviderProvider, eventBusProvider, analyticsSender_Provider);
        this.vehicleInfoLoaderServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.VehicleInfoLoaderServiceFactory.create(vehicleServiceProvider, (javax.inject.Provider) vehicleModuleProvidesVehicleImageServiceProvider, vehicleStatusServiceProvider, analyticsSender_Provider, remote360EgoModelServiceProvider, schedulerProviderProvider));
        this.firstTimeUseStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FirstTimeUseStorageFactory.create(sharedPreferencesWrapperProvider));
        this.firstTimeUseServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FirstTimeUseServiceFactory.create(firstTimeUseStorageProvider, androidApiLevel_Provider));
        this.gdprStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GdprStorageFactory.create(sharedPreferencesWrapperProvider));
        this.gdprServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GdprServiceFactory.create(gatewayApiProvider, userProfileProvider, localeProviderProvider, gdprStorageProvider, appVersionProviderProvider, androidStringProviderProvider, applicationBrandProvider));
        this.marketingContentSwitchServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.MarketingContentSwitchServiceFactory.create(appModule, userProfileProvider, gatewayApiProvider, schedulerProviderProvider));
        this.startupStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesStartupStorageFactory.create(sharedPreferencesWrapperProvider));
        this.pushTokenSyncServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PushTokenSyncServiceFactory.create(motoristApiProvider, userProfileProvider, agentsServiceProvider, pushNotificationTokenProviderProvider));
        this.settingsProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SettingsProviderFactory.create(appModule));
        this.rsuModule_ProvidesRemoteSoftwareUpdateSettingsServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RsuModule_ProvidesRemoteSoftwareUpdateSettingsServiceFactory.create(rsuModule, sharedPreferencesWrapperProvider, resourcesProvider));
        this.pointsOfInterestFragmentMembersInjector = de.torvatec.connected.lib.points_of_interest.views.PointsOfInterestFragment_MembersInjector.create(compositeDisposableProvider, externalRouterProvider, commuteDataPresentationHelperProvider);
        this.chargingTimerWidgetMembersInjector = de.torvatec.connected.lib.remote_services.charging_timers.view.ChargingTimerWidgetMembersInjector.create(appModuleProvidesDateFormatterProvider);
        this.contactDestinationSearchServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ContactDestinationSearchServiceFactory.create(nearbyDestinationsModule, (javax.inject.Provider) contextProvider, contactListProvider, analyticsSender_Provider));
        this.remoteNotificationActionIntentServiceMembersInjector = de.torvatec.connected.lib.remote_services.services.RemoteNotificationActionIntentServiceMembersInjector.create(remoteNotificationCoordinatorProvider, remoteFunctionsServiceProvider, vehicleServiceProvider, vehicleStatusServiceProvider, schedulerProviderProvider, compositeDisposableProvider);
        this.vehicleDataPackageJobServiceMembersInjector = de.torvatec.connected.lib.smartaccess.services.VehicleDataPackageJobService_MembersInjector.create(smartAccessServiceProvider, compositeDisposableProvider);
        this.sequenceIdManagerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SequenceIdManagerFactory.create(telemetryModule, sharedPreferencesWrapperProvider));
        this.telemetryEventProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TelemetryEventFactoryFactory.create(telemetryModule, userProfileProvider, sequenceIdManagerProvider, clockProvider, (javax.inject.Provider) contextProvider));
        this.eventSerializerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.EventSerializerFactory.create(telemetryModule, (javax.inject.Provider) contextProvider));
        this.telemetryQueueProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TelemetryQueueFactory.create(telemetryModule, appModuleProvidesDateProvider, gsonProvider));
        this.telemetryQueueProcessorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TelemetryQueueProcessorFactory.create(telemetryModule, mapGatewayApiProviderProvider, eventSerializerProvider, telemetryQueueProvider));
        this.telemetryIntentServiceMembersInjector = de.torvatec.connected.lib.telemetry.services.TelemetryIntentServiceMembersInjector.create(telemetryEventProvider, telemetryQueueProcessorProvider);
        this.vehicleDataRefreshServiceMembersInjector = de.torvatec.connected.lib.vehicle.refresh.VehicleDataRefreshService_MembersInjector.create(vehicleServiceProvider, vehicleStatusServiceProvider, userLocationProviderProvider, compositeDisposableProvider, eventsProviderProvider, backgroundTrackerProvider, eventBusProvider);
        this.timeToLeaveNotificationCoordinatorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TimeToLeaveNotificationCoordinatorFactory.create((javax.inject.Provider) contextProvider, (javax.inject.Provider) localNotificationSenderProvider, androidApiLevel_Provider));
        this.vehiclePushNotificationCoordinatorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.VehiclePushNotificationCoordinatorFactory.create((javax.inject.Provider) contextProvider, vehicleServiceProvider, vehicleStatusServiceProvider, userLocationProviderProvider, schedulerProviderProvider, timeUtilsProvider, (javax.inject.Provider) localNotificationSenderProvider, androidApiLevel_Provider));
        this.smartAccessNotificationMessageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessNotificationMessageFactory.create());
        this.smartAccessNotificationIntentProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessNotificationIntentFactory.create((javax.inject.Provider) contextProvider));
        this.smartAccessNotificationCoordinatorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessNotificationCoordinatorFactory.create((javax.inject.Provider) contextProvider, (javax.inject.Provider) localNotificationSenderProvider, androidApiLevel_Provider, smartAccessServiceProvider, smartAccessNotificationMessageProvider, smartAccessNotificationIntentProvider, compositeDisposableProvider));
        this.rsuNotificationCoordinatorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RsuNotificationCoordinatorFactory.create((javax.inject.Provider) contextProvider, (javax.inject.Provider) localNotificationSenderProvider, androidApiLevel_Provider));
        this.rsuModule_ProvidesRsuRequestProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RsuModule_ProvidesRsuRequestFactoryFactory.create(rsuModule));
        this.rsuApiProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesRsuApiFactory.create(rsuNetworkModule, gatewayRemoteBaseUrlProvider, okhttpClientWithSslPinningAndRefreshInterceptorProvider, rxJava2CallAdapterProvider, gsonConverterProviderProvider));
        this.rsuModule_ProvidesRsuApiClientProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RsuModule_ProvidesRsuApiClientFactory.create(rsuModule, rsuApiProvider, gatewayApiKeyProvider));
        this.rsuRequestStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesRsuRequestStorageFactory.create(rsuModule, baseDirPathProvider));
        this.rsuStorageFacadeProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesRsuStorageFacadeFactory.create(rsuModule, rsuRequestStorageProvider));
        this.rsuRequestRepositoryProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesRsuRequestRepositoryFactory.create(rsuModule, rsuModule_ProvidesRsuRequestProvider, rsuModule_ProvidesRsuApiClientProvider, rsuStorageFacadeProvider, resourcesProvider));
        this.pushNotificationServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PushNotificationServiceFactory.create(timeToLeaveNotificationCoordinatorProvider, vehiclePushNotificationCoordinatorProvider, smartAccessNotificationCoordinatorProvider, cardTemplatesContentRepositoryProviderProvider, rsuNotificationCoordinatorProvider, (javax.inject.Provider) rsuRequestRepositoryProvider));
        this.pushNotificationTypeProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PushNotificationTypeFactoryFactory.create());
        this.smartAccessNotificationTypeProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessNotificationTypeFactory.create());
        this.messageTransferObjectProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.MessageTransferObjectFactory.create(pushNotificationTypeProvider, smartAccessNotificationTypeProvider));
        this.pushMessageModule_ProvidesMessageTransferProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PushMessageModule_ProvidesMessageTransferFactoryFactory.create(resourcesProvider));
        this.pushReceiverProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PushReceiverFactory.create(pushMessageModule_ProvidesActivityRouteProvider, pushNotificationServiceProvider, messageTransferObjectProvider, pushMessageModule_ProvidesMessageTransferProvider, userProfileProvider, pushMessageRelayProvider));
        this.huaWeiPushReceiverMembersInjector = de.torvatec.connected.lib.xinge.receivers.HuaWeiPushReceiverMembersInjector.create(pushReceiverProvider);
        this.xGPushReceiverMembersInjector = de.torvatec.connected.lib.xinge.receivers.XGPushReceiverMembersInjector.create(pushReceiverProvider);
        this.termsAndConditionsStorageRequestProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TermsAndConditionsStorageRequestFactoryProvider.create());
        this.termsAndConditionsRemoteStorageServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TermsAndConditionsRemoteStorageServiceFactory.create(gatewayApiProvider, eulaStorageProvider, termsAndConditionsStorageRequestProviderProvider, applicationProvider, userProfileProvider, appVersionProviderProvider, androidStringProviderProvider));
        this.termsAndConditionsRemotePersistenceServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TermsAndConditionsRemotePersistenceServiceFactory.create(eventsProviderProvider, configurationManagerProvider, stringDateUtilsProvider, termsAndConditionsRemoteStorageServiceProvider, schedulerProviderProvider, eulaStorageProvider));
        this.historyStorageProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.HistoryStorageFactory.create(eventsProviderProvider));
        this.remoteHistoryMaxItemCountProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RemoteHistoryMaxItemCountFactory.create(resourcesProvider));
        this.remoteHistoryServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RemoteHistoryServiceFactory.create(bmwRemoteProxyProviderProvider, remoteHistoryMaxItemCountProvider));
        this.remoteHistoryRepositoryProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RemoteHistoryRepositoryFactory.create(historyStorageProvider, remoteHistoryServiceProvider));
        this.remoteServiceTypeUtilsProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RemoteServiceTypeUtilsFactory.create((javax.inject.Provider) contextProvider));
        this.remoteModule_ProvideVehicleChargingProfileHelperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RemoteModule_ProvideVehicleChargingProfileHelperFactory.getFactory());
        this.chargingProfileProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ChargingProfileFactoryProvider.create());
        this.remoteActivationHandlerProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RemoteActivationHandlerProvider.create(remoteFunctionsServiceProvider, vehicleServiceProvider, carOverviewModule_ProvidesVehicleCapabilityHelperProvider));
        this.climateTimerProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ClimateTimerFactoryProvider.create());
        this.remote360ModuleProvidesView3dWrapperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.Remote360ModuleProvidesView3dWrapperFactory.create());
        this.minimumCameraCountProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.MinimumCameraCountProvider.create(resourcesProvider));
        this.maximumCameraCountProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.MaximumCameraCountProvider.create(resourcesProvider));
        this.remote360ModuleProvidesRemote360FunctionsServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.Remote360ModuleProvidesRemote360FunctionsServiceFactory.create(bmwRemoteProxyProviderProvider, conditionProviderProvider, analyticsSender_Provider, schedulerProviderProvider, remoteServiceTrackerProvider, remote360PersistenceManagementProvider, eventBusProvider, loggerRemote360Provider, minimumCameraCountProviderProvider, maximumCameraCountProviderProvider));
        this.remote360AddressFileServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.Remote360AddressFileServiceFactory.create(loggerRemote360Provider));
        this.remote360AddressServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.Remote360AddressServiceFactory.create(addressFinderProvider, loggerRemote360Provider, remote360AddressFileServiceProvider, nearbyDestinationsModule_ProvidesAddressFormatterProvider));
        this.remote360ExecutionManagerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.Remote360ExecutionManagerFactory.create(remote360ModuleProvidesRemote360FunctionsServiceProvider, eventsProviderProvider, eventBusProvider, schedulerProviderProvider, loggerRemote360Provider, localeProviderProvider, remote360PersistenceManagementProvider, remote360AddressServiceProvider, analyticsSender_Provider));
        this.mpegFrameExtractorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.MpegFrameExtractorFactory.create(remote360DetailsViewModule));
        this.downloadManagerProvider = DoubleCheck.provider((javax.inject.Provider) () -> androidModule.provideDownloadManager(contextProvider.get()));  // AndroidModule.provideDownloadManager has no factory
        this.rsuModule_ProvidesDownloadRequestProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RsuModule_ProvidesDownloadRequestFactoryFactory.create(rsuModule));
        this.rsuModule_ProvidesRsuDownloadManagerProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RsuModule_ProvidesRsuDownloadManagerFactory.create(rsuModule, downloadManagerProvider, rsuModule_ProvidesDownloadRequestProvider, (javax.inject.Provider) rsuStorageFacadeProvider));
        this.rsuServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesRsuServiceFactory.create(rsuModule, rsuRequestRepositoryProvider, rsuModule_ProvidesRsuDownloadManagerProvider));
        this.findMateTagItemProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FindMateTagItemFactoryFactory.create());
        this.findMateTagImageHelperProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FindMateTagImageHelperFactory.create((javax.inject.Provider) contextProvider, baseDirPathProvider));
        this.lastTripStatisticServiceProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LastTripStatisticServiceProvider.create(persistenceModuleVehicleStorageProvider, bmwRemoteProxyProviderProvider, schedulerProviderProvider, eventBusProvider));
        this.ccmProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CcmProvider.create());
        this.ccmHelperProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CcmHelperProvider.create(resourcesProvider, ccmProviderProvider));
    }

    @Override
    public de.torvatec.connected.lib.injection.CarOverviewInjector getCarOverviewInjector() {
        return new CarOverviewInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.VehicleTabInjector getVehicleTabInjector() {
        return new VehicleTabInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.ConfigurationLoadingInjector getConfigurationLoadingInjector() {
        return new ConfigurationLoadingInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.VehicleFinderInjector getVehicleFinderInjector() {
        return new VehicleFinderInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.VehicleMappingInjector getVehicleMappingInjector() {
        return new VehicleMappingInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.VehicleListInjector getVehicleListInjector() {
        return new VehicleListInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.AmazonAlexaInjector getAmazonAlexaInjector() {
        return new AmazonAlexaInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.EulaWebInjector getEulaWebInjector() {
        return new EulaWebInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.DebugInjector getDebugInjector() {
        return new DebugInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.GearWatchProviderInjector getGearWatchProviderInjector() {
        return new GearWatchProviderInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.AppHubInjector getAppHubInjector() {
        return new AppHubInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.BcoInjector getBcoInjector() {
        return new BcoInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.EmptyInjector getEmptyInjector() {
        return new EmptyInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.ActivityScreenInjector getActivityScreenInjector() {
        return new ActivityScreenInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.ServicePackageExpiredInjector getServicePackageExpiredInjector() {
        return new ServicePackageExpiredInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.AppLockInjector getAppLockInjector() {
        return new AppLockInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.DiscoverInjector getDiscoverInjector() {
        return new DiscoverInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.ServiceAppointmentInjector getServiceAppointmentInjector() {
        return new ServiceAppointmentInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.WebViewInjector getWebViewInjector() {
        return new WebViewInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.CnPoiSearchInjector getCnPoiSearchInjector() {
        return new CnPoiSearchInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.RoadsideAssistanceInjector getRoadsideAssistanceInjector() {
        return new RoadsideAssistanceInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.CitySelectionInjector getCitySelectionInjector() {
        return new CitySelectionInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.PaymentInjector getPaymentInjector() {
        return new PaymentInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.PreferredDealerInjector getPreferredDealerInjector() {
        return new PreferredDealerInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.ModuleInjector getModuleInjector() {
        return new ModuleInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.FMTagListInjector getFMTagListInjector() {
        return new FMTagListInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.A4ACalendarInjector inject(de.torvatec.connected.lib.dependency_injection.modules.A4ACalendarModule module) {
        return new A4ACalendarInjectorImpl(Preconditions.checkNotNull(module));
    }

    @Override
    public de.torvatec.connected.lib.injection.GoogleHomeInjector inject(de.torvatec.connected.lib.dependency_injection.modules.GoogleHomeModule module) {
        return new GoogleHomeInjectorImpl(Preconditions.checkNotNull(module));
    }

    @Override
    public de.torvatec.connected.lib.injection.RemoteServicesInjector inject(de.torvatec.connected.lib.dependency_injection.modules.RemoteUnlockWithPinViewModule module) {
        return new RemoteServicesInjectorImpl(Preconditions.checkNotNull(module));
    }

    @Override
    public de.torvatec.connected.lib.injection.PointsOfInterestInjector inject(de.torvatec.connected.lib.dependency_injection.modules.PointsOfInterestViewModelModule module) {
        return new PointsOfInterestInjectorImpl(Preconditions.checkNotNull(module));
    }

    @Override
    public de.torvatec.connected.lib.injection.SmartAccessInjector inject(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessDataViewModule module) {
        return new SmartAccessInjectorImpl(Preconditions.checkNotNull(module));
    }

    @Override
    public de.torvatec.connected.lib.injection.TripsInjector inject(de.torvatec.connected.lib.dependency_injection.modules.TripDetailsViewModule module) {
        return new TripsInjectorImpl(Preconditions.checkNotNull(module));
    }

    @Override
    public de.torvatec.connected.lib.injection.ActiveTripInjector inject(de.torvatec.connected.lib.dependency_injection.modules.TripViewModule module) {
        return new ActiveTripInjectorImpl(Preconditions.checkNotNull(module));
    }

    @Override
    public de.torvatec.connected.lib.injection.TypicalArrivalTimesInjector inject(de.torvatec.connected.lib.dependency_injection.modules.TypicalArrivalTimesViewModule module) {
        return new TypicalArrivalTimesInjectorImpl(Preconditions.checkNotNull(module));
    }

    @Override
    public de.torvatec.connected.lib.injection.AccessoryLaunchInjector getAccessoryLaunchInjector() {
        return new AccessoryLaunchInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.DestinationsInjector inject(de.torvatec.connected.lib.dependency_injection.modules.DestinationDetailsModule module) {
        return new DestinationsInjectorImpl(Preconditions.checkNotNull(module));
    }

    @Override
    public de.torvatec.connected.lib.injection.DestinationsCInjector inject(de.torvatec.connected.lib.dependency_injection.modules.DestinationListViewModule module) {
        return new DestinationsCInjectorImpl(Preconditions.checkNotNull(module));
    }

    @Override
    public de.torvatec.connected.lib.injection.OBDStatisticsInjector getOBDStatisticsInjector() {
        return new OBDStatisticsInjectorImpl();
    }

    @Override
    public void inject(de.torvatec.connected.lib.fakevehicle.view.FakeVehicleBottomSheet target) {
        fakeVehicleBottomSheetMembersInjector.injectMembers(target);
    }

    @Override
    public de.torvatec.connected.lib.injection.AccountCreationInjector getAccountCreationInjector() {
        return new AccountCreationInjectorImpl();
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.BMWOneA4AApplication failsafeLogger) {
        bMWOneA4AApplicationMembersInjector.injectMembers(failsafeLogger);
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.BMWOneHMICarApplication bmwOneHMICarApplication) {
        bMWOneHMICarApplicationMembersInjector.injectMembers(bmwOneHMICarApplication);
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.bco.managers.BCOContextWidgetManager bcoContextWidgetManager) {
        bCOContextWidgetManagerMembersInjector.injectMembers(bcoContextWidgetManager);
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.cds.CdsFuelService cdsFuelService) {
        cdsFuelServiceMembersInjector.injectMembers(cdsFuelService);
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.cds.CdsMetaService cdsMetaService) {
        cdsMetaServiceMembersInjector.injectMembers(cdsMetaService);
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.cds.CdsNavigationService cdsNavigationService) {
        cdsNavigationServiceMembersInjector.injectMembers(cdsNavigationService);
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.common.location.VehicleUserLocationProvider vehicleUserLocationProvider) {
        vehicleUserLocationProviderMembersInjector.injectMembers(vehicleUserLocationProvider);
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.common.trip.TripProviderService tripProviderService) {
        tripProviderServiceMembersInjector.injectMembers(tripProviderService);
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views.A4AEmailComposeCarActivity a4AEmailComposeCarActivity) {
        a4AEmailComposeCarActivityMembersInjector.injectMembers(a4AEmailComposeCarActivity);
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views.A4AEmailMessageSelectionCarActivity a4AEmailMessageSelectionCarActivity) {
        a4AEmailMessageSelectionCarActivityMembersInjector.injectMembers(a4AEmailMessageSelectionCarActivity);
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views.A4AEmailSendCarActivity a4AEmailSendCarActivity) {
        a4AEmailSendCarActivityMembersInjector.injectMembers(a4AEmailSendCarActivity);
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.legacy.next_trip.views.A4ANextTripCarActivity a4ANextTripCarActivity) {
        a4ANextTripCarActivityMembersInjector.injectMembers(a4ANextTripCarActivity);
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.legacy.notify_others.views.A4ANotifyOthersCarActivity a4ANotifyOthersCarActivity) {
        a4ANotifyOthersCarActivityMembersInjector.injectMembers(a4ANotifyOthersCarActivity);
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.legacy.notify_others.views.id4pp.A4AContactSearchCarActivity a4AContactSearchCarActivity) {
        a4AContactSearchCarActivityMembersInjector.injectMembers(a4AContactSearchCarActivity);
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.legacy.notify_others.views.id5.A4ACustomSuggestionsCarActivity a4ACustomSuggestionsCarActivity) {
        a4ACustomSuggestionsCarActivityMembersInjector.injectMembers(a4ACustomSuggestionsCarActivity);
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.legacy.notify_others.views.id5.A4AModernContactSearchCarActivity a4AModernContactSearchCarActivity) {
        a4AModernContactSearchCarActivityMembersInjector.injectMembers(a4AModernContactSearchCarActivity);
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.legacy.trips.views.A4ATripsCarActivity a4ATripsCarActivity) {
        a4ATripsCarActivityMembersInjector.injectMembers(a4ATripsCarActivity);
    }

    @Override
    public void inject(de.torvatec.connected.lib.a4a.offboard.accessory_launch.views.A4ASafetyDialogFragment a4ASafetyDialogFragment) {
        a4ASafetyDialogFragmentMembersInjector.injectMembers(a4ASafetyDialogFragment);
    }

    @Override
    public void inject(de.torvatec.connected.lib.BaseApplication application) {
        // BaseApplication has no members-injector: its lateinit properties are set here.
        application.setTelemetryManager(telemetryManagerProvider.get());
        application.setLockManager(appLockProvider.get());
        application.setJourneyUpdateCoordinator(journeyUpdateCoordinatorProvider.get());
        application.setCalendarSyncScheduler(backgroundJourneyCalendarSyncSchedulerProvider.get());
        application.setStopFollowMeScheduler(stopFollowMeSchedulerProvider.get());
        application.setCardTemplatesContentRepository(cardTemplatesContentRepositoryProviderProvider.get());
        application.setEventsProvider(eventsProviderProvider.get());
        application.setCalendarSyncServiceScheduler(calendarSyncServiceSchedulerProvider.get());
        application.setFirebaseCloudMessagingRegistrationServiceScheduler(firebaseCloudMessagingRegistrationServiceSchedulerProvider.get());
        application.setVehiclePushNotificationService(pushNotificationService2Provider.get());
        application.setNotificationCleanupService(notificationCleanupServiceProvider.get());
        application.setSslCertificatesLoader(sslCertificateLoaderProvider.get());
        application.setUserProfile(userProfileProvider.get());
        application.setHumorbot50InformationProvider(humorbot50InformationProviderProvider.get());
        application.setPaymentService((de.torvatec.connected.lib.payment.services.PayService) paymentModule_ProvidesPaymentServiceProvider.get());
        application.setAppBgStateTracker((rx.subjects.Subject) backgroundTrackerProvider.get());
    }

    @Override
    public void inject(de.torvatec.connected.lib.active_trip.services.android.EndActiveTripService target) {
        endActiveTripServiceMembersInjector.injectMembers(target);
    }

    @Override
    public void inject(de.torvatec.connected.lib.active_trip.views.ActiveTripBar target) {
        activeTripBarMembersInjector.injectMembers(target);
    }

    @Override
    public void inject(de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.GatewayTokenRefreshIntentService target) {
        gatewayTokenRefreshIntentServiceMembersInjector.injectMembers(target);
    }

    @Override
    public de.torvatec.connected.lib.injection.A4AStatusInjector getA4AStatusInjector() {
        return new A4AStatusInjectorImpl();
    }

    @Override
    public void inject(de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.A4AReadyAppListSection a4AReadyAppListSection) {
        a4AReadyAppListSectionMembersInjector.injectMembers(a4AReadyAppListSection);
    }

    @Override
    public void inject(de.torvatec.connected.lib.app_hub.sections.app_services.AppServiceListSection targetObject) {
        appServiceListSectionMembersInjector.injectMembers(targetObject);
    }

    @Override
    public void inject(de.torvatec.connected.lib.app_hub.views.BMWWatchfacesDetailsActivity bmwWatchfacesDetailsActivity) {
        bMWWatchfacesDetailsActivityMembersInjector.injectMembers(bmwWatchfacesDetailsActivity);
    }

    @Override
    public void inject(de.torvatec.connected.lib.calendar.sync.CalendarChangeReceiver calendarChangeReceiver) {
        calendarChangeReceiverMembersInjector.injectMembers(calendarChangeReceiver);
    }

    @Override
    public void inject(de.torvatec.connected.lib.campaign_attribution.CampaignAttributionReceiver attributionReceiver) {
        campaignAttributionReceiverMembersInjector.injectMembers(attributionReceiver);
    }

    @Override
    public void inject(de.torvatec.connected.lib.car_cloud.logic.SharingActiveDialogViewHandler sharingActiveDialogViewHandler) {
        sharingActiveDialogViewHandlerMembersInjector.injectMembers(sharingActiveDialogViewHandler);
    }

    @Override
    public void inject(de.torvatec.connected.lib.car_cloud.logic.WalkingDirectionsViewHandler walkingDirectionsViewHandler) {
        walkingDirectionsViewHandlerMembersInjector.injectMembers(walkingDirectionsViewHandler);
    }

    @Override
    public void inject(de.torvatec.connected.lib.cararea.view.EmptyCarAreaFragment emptyCarAreaFragment) {
        emptyCarAreaFragmentMembersInjector.injectMembers(emptyCarAreaFragment);
    }

    @Override
    public void inject(de.torvatec.connected.lib.common.BaseActivity baseActivity) {
        baseActivityMembersInjector.injectMembers(baseActivity);
    }

    @Override
    public void inject(de.torvatec.connected.lib.common.LoggedInActivity loggedInActivity) {
        loggedInActivityMembersInjector.injectMembers(loggedInActivity);
    }

    @Override
    public void inject(de.torvatec.connected.lib.common.placedetails.JourneyDetailsFragment targetObject) {
        journeyDetailsFragmentMembersInjector.injectMembers(targetObject);
    }

    @Override
    public void inject(de.torvatec.connected.lib.common.placedetails.PlaceDetailsFragment placeDetailsFragment) {
        placeDetailsFragmentMembersInjector.injectMembers(placeDetailsFragment);
    }

    @Override
    public void inject(de.torvatec.connected.lib.database.migrations.MigrateToVersion12 targetObject) {
        migrateToVersion12MembersInjector.injectMembers(targetObject);
    }

    @Override
    public void inject(de.torvatec.connected.lib.find_mate.services.FindMateEventsService findMateEventsService) {
        findMateEventsServiceMembersInjector.injectMembers(findMateEventsService);
    }

    @Override
    public void inject(de.torvatec.connected.lib.gear_watch.views.SamsungGearDetailsActivity targetObject) {
        samsungGearDetailsActivityMembersInjector.injectMembers(targetObject);
    }

    @Override
    public void inject(de.torvatec.connected.lib.journey_management.background.BackgroundJourneyCalendarSyncService backgroundJourneyCalendarSyncService) {
        backgroundJourneyCalendarSyncServiceMembersInjector.injectMembers(backgroundJourneyCalendarSyncService);
    }

    @Override
    public void inject(de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity targetObject) {
        navigationDrawerActivityMembersInjector.injectMembers(targetObject);
    }

    @Override
    public void inject(de.torvatec.connected.lib.navigation_drawer.views.DrawerToggle drawerToggle) {
        // DrawerToggle has no members-injector and no injectable fields here.
    }

    @Override
    public de.torvatec.connected.lib.injection.LoginInjector getLoginInjector() {
        return new LoginInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.StartupInjector getStartupInjector() {
        return new StartupInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.ResetPasswordInjector getResetPasswordInjector() {
        return new ResetPasswordInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.ActivateAccountInjector getActivateAccountInjector() {
        return new ActivateAccountInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.SettingsInjector getSettingsInjector() {
        return new SettingsInjectorImpl();
    }

    @Override
    public void inject(de.torvatec.connected.lib.points_of_interest.views.PointsOfInterestFragment pointsOfInterestFragment) {
        pointsOfInterestFragmentMembersInjector.injectMembers(pointsOfInterestFragment);
    }

    @Override
    public void inject(de.torvatec.connected.lib.remote_services.charging_timers.view.ChargingTimerWidget chargingTimerWidget) {
        chargingTimerWidgetMembersInjector.injectMembers(chargingTimerWidget);
    }

    @Override
    public de.torvatec.connected.lib.injection.LearnedDestinationsInjector getLearnedDestinationsInjector() {
        return new LearnedDestinationsInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.FeedbackInjector getFeedbackInjector() {
        return new FeedbackInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.ContactDestinationsSearchInjector getContactDestinationsSearchInjector() {
        return new ContactDestinationsSearchInjectorImpl();
    }

    @Override
    public void inject(de.torvatec.connected.lib.remote_services.services.RemoteNotificationActionIntentService remoteNotificationActionIntentService) {
        remoteNotificationActionIntentServiceMembersInjector.injectMembers(remoteNotificationActionIntentService);
    }

    @Override
    public de.torvatec.connected.lib.injection.FirstTimeUseInjector getFirstTimeUseInjector() {
        return new FirstTimeUseInjectorImpl();
    }

    @Override
    public void inject(de.torvatec.connected.lib.smartaccess.services.VehicleDataPackageJobService vehicleDataPackageJobService) {
        vehicleDataPackageJobServiceMembersInjector.injectMembers(vehicleDataPackageJobService);
    }

    @Override
    public void inject(de.torvatec.connected.lib.telemetry.services.TelemetryIntentService target) {
        telemetryIntentServiceMembersInjector.injectMembers(target);
    }

    @Override
    public void inject(de.torvatec.connected.lib.vehicle.refresh.VehicleDataRefreshService target) {
        vehicleDataRefreshServiceMembersInjector.injectMembers(target);
    }

    @Override
    public void inject(de.torvatec.connected.lib.xinge.receivers.HuaWeiPushReceiver target) {
        huaWeiPushReceiverMembersInjector.injectMembers(target);
    }

    @Override
    public void inject(de.torvatec.connected.lib.xinge.receivers.XGPushReceiver target) {
        xGPushReceiverMembersInjector.injectMembers(target);
    }

    @Override
    public de.torvatec.connected.lib.injection.ProfileInjector getProfileInjector() {
        return new ProfileInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.DestinationsRootInjector getDestinationsRootInjector() {
        return new DestinationsRootInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.AcceptEulaInjector getAcceptEulaInjector() {
        return new AcceptEulaInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.ChargingStationsFilterInjector getChargingStationsFilterInjector() {
        return new ChargingStationsFilterInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.RemoteServicesScreensInjector getRemoteServicesScreensInjector() {
        return new RemoteServicesScreensInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.PushServiceInjector getPushServiceInjector() {
        return new PushServiceInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.Remote360Injector getRemote360Injector() {
        return new Remote360InjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.Remote360GalleryInjector getRemote360GalleryInjector() {
        return new Remote360GalleryInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.Remote360TransmissionInjector getRemote360TransmissionInjector() {
        return new Remote360TransmissionInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.Remote360DetailsInjector getRemote360DetailsInjector() {
        return new Remote360DetailsInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.Remote360PictureInjector getRemote360PictureInjector() {
        return new Remote360PictureInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.RemoteSoftwareUpdateInjector getRemoteSoftwareUpdateInjector() {
        return new RemoteSoftwareUpdateInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.FindMateInjector getFindMateInjector() {
        return new FindMateInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.RemoteStatusInjector getRemoteStatusInjector() {
        return new RemoteStatusInjectorImpl();
    }

    @Override
    public de.torvatec.connected.lib.injection.AdditionalViewsInjector getAdditionalViewsInjector() {
        return new AdditionalViewsInjectorImpl();
    }

    private final class CarOverviewInjectorImpl implements de.torvatec.connected.lib.injection.CarOverviewInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.cararea.contract.CarAreaContract> carOverviewModule_ProvidesCarOverviewViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.cararea.view.CarOverviewFragment> carOverviewFragmentMembersInjector;

        private CarOverviewInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.carOverviewModule_ProvidesCarOverviewViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CarOverviewModule_ProvidesCarOverviewViewModelFactory.create(carOverviewModule, vehicleServiceProvider, userProfileProvider, permissionServiceProvider, analyticsSender_Provider, compositeDisposableProvider, eventBusProvider, benderStorageProvider, schedulerProviderProvider, remoteModule_ProvideVehicleStatusHelperProvider, resourcesProvider, vehicleInMotionProvider, isObdServiceAvailableProvider));
            this.carOverviewFragmentMembersInjector = de.torvatec.connected.lib.cararea.view.CarOverviewFragment_MembersInjector.create(carOverviewModule_ProvidesCarOverviewViewModelProvider, compositeDisposableProvider, isObdServiceAvailableProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.cararea.view.CarOverviewFragment carOverviewFragment) {
            carOverviewFragmentMembersInjector.injectMembers(carOverviewFragment);
        }
    }

    private final class VehicleTabInjectorImpl implements de.torvatec.connected.lib.injection.VehicleTabInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.cararea.custom_views.view_models.ICarAreaWidgetViewModel> carAreaWidgetViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabWidget> vehicleTabWidgetMembersInjector;

        private VehicleTabInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.carAreaWidgetViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CarAreaWidgetViewModelFactory.create(vehicleServiceProvider, (javax.inject.Provider) vehicleModuleProvidesVehicleImageServiceProvider, vehicleStatusServiceProvider, eventBusProvider, remoteModule_ProvideVehicleStatusHelperProvider, vehicleChargingProfileServiceProvider, userProfileProvider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider, appModuleProvidesDateFormatterProvider, distanceConverterProvider, volumeConverterProvider, appModuleProvidesDateProvider, vehicleInMotionProvider));
            this.vehicleTabWidgetMembersInjector = de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabWidgetMembersInjector.create((javax.inject.Provider) carAreaWidgetViewModelProvider, compositeDisposableProvider, schedulerProviderProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabWidget targetObject) {
            vehicleTabWidgetMembersInjector.injectMembers(targetObject);
        }
    }

    private final class ConfigurationLoadingInjectorImpl implements de.torvatec.connected.lib.injection.ConfigurationLoadingInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.configuration_manager.view_models.ShouldNextRouteEulaSource> configurationLoadingViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.configuration_manager.views.ConfigurationLoadingFragment> configurationLoadingFragmentMembersInjector;

        private ConfigurationLoadingInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.configurationLoadingViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesConfigurationLoadingViewModelFactory.create(configurationModule, configurationManagerProvider));
            this.configurationLoadingFragmentMembersInjector = de.torvatec.connected.lib.configuration_manager.views.ConfigurationLoadingFragment_MembersInjector.create(configurationLoadingViewModelProvider, compositeDisposableProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.configuration_manager.views.ConfigurationLoadingFragment configurationLoadingFragment) {
            configurationLoadingFragmentMembersInjector.injectMembers(configurationLoadingFragment);
        }
    }

    private final class VehicleFinderInjectorImpl implements de.torvatec.connected.lib.injection.VehicleFinderInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.vehicle_finder.view_models.CarFinderViewModel> vehicleFinderMapViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.vehicle_finder.views.VehicleFinderMapFragment> vehicleFinderMapFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.vehicle_finder.view_models.VehicleFinderView> a4AVehicleFinderViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.vehicle_finder.views.A4AVehicleFinderActivity> a4AVehicleFinderActivityMembersInjector;

        private VehicleFinderInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.vehicleFinderMapViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.VehicleFinderMapViewModelFactory.create(eventBusProvider, vehicleServiceProvider, vehicleStatusServiceProvider, (javax.inject.Provider) vehicleModuleProvidesVehicleFinderServiceProvider, userLocationProviderProvider, compositeDisposableProvider, schedulerProviderProvider, appModuleProvidesDateFormatterProvider, locationProviderServiceProvider, carCloudHelperProvider, firstMileHelperProvider));
            this.vehicleFinderMapFragmentMembersInjector = de.torvatec.connected.lib.vehicle_finder.views.VehicleFinderMapFragment_MembersInjector.create(vehicleFinderMapViewModelProvider, externalRouterProvider, compositeDisposableProvider);
            this.baseActivityViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.loggedInActivityViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider));
            this.a4AVehicleFinderViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.A4AVehicleFinderViewModelFactory.create(vehicleServiceProvider, vehicleStatusServiceProvider, userLocationProviderProvider, permissionServiceProvider, appModuleProvidesDateFormatterProvider));
            this.a4AVehicleFinderActivityMembersInjector = de.torvatec.connected.lib.vehicle_finder.views.A4AVehicleFinderActivity_MembersInjector.create(baseActivityViewModelProvider, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, a4AVehicleFinderViewModelProvider, externalRouterProvider, compositeDisposableProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.vehicle_finder.views.VehicleFinderMapFragment genericVehicleMapFragment) {
            vehicleFinderMapFragmentMembersInjector.injectMembers(genericVehicleMapFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.vehicle_finder.views.A4AVehicleFinderActivity a4AVehicleFinderActivity) {
            a4AVehicleFinderActivityMembersInjector.injectMembers(a4AVehicleFinderActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.vehicle_finder.views.GenericVehicleMapFragment genericVehicleMapFragment) {
            // GenericVehicleMapFragment has no members-injector and no injectable fields here.
        }
    }

    private final class VehicleMappingInjectorImpl implements de.torvatec.connected.lib.injection.VehicleMappingInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider2;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider2;
        private dagger.MembersInjector<de.torvatec.connected.lib.vehicle_mapping.views.VehicleMappingActivity> vehicleMappingActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.vehicle_mapping.view_models.EnterVinContract> enterViewViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.vehicle_mapping.views.EnterVinFragment> enterVinFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.vehicle_mapping.view_models.VehicleMappingScreenModel> confirmCodeViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.vehicle_mapping.views.ConfirmCodeFragment> confirmCodeFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.vehicle_mapping.view_models.VehicleMappingViewModel> completeProfileViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.vehicle_mapping.views.CompleteProfileFragment> completeProfileFragmentMembersInjector;

        private VehicleMappingInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.baseActivityViewModelProvider2 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.loggedInActivityViewModelProvider2 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider));
            this.vehicleMappingActivityMembersInjector = de.torvatec.connected.lib.vehicle_mapping.views.VehicleMappingActivityMembersInjector.create(baseActivityViewModelProvider2, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider2, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, analyticsSender_Provider);
            this.enterViewViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.EnterViewViewModelFactory.create(vehicleMappingServiceProvider, vehicleMappingStorageProvider, vehicleMappingErrorMessageProvider, analyticsSender_Provider, compositeSubscriptionProvider));
            this.enterVinFragmentMembersInjector = de.torvatec.connected.lib.vehicle_mapping.views.EnterVinFragmentMembersInjector.create(enterViewViewModelProvider, compositeSubscriptionProvider);
            this.confirmCodeViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ConfirmCodeViewModelFactory.create(vehicleServiceProvider, vehicleMappingServiceProvider, persistenceModuleVehicleStorageProvider, vehicleMappingStorageProvider, (javax.inject.Provider) vehicleModuleProvidesVehicleImageServiceProvider, schedulerProviderProvider, vehicleMappingErrorMessageProvider, analyticsSender_Provider, remote360EgoModelServiceProvider, compositeSubscriptionProvider, compositeDisposableProvider));
            this.confirmCodeFragmentMembersInjector = de.torvatec.connected.lib.vehicle_mapping.views.ConfirmCodeFragmentMembersInjector.create(compositeSubscriptionProvider, confirmCodeViewModelProvider);
            this.completeProfileViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CompleteProfileViewModelFactory.create(vehicleMappingServiceProvider, vehicleMappingStorageProvider, mrTitleProvider, msTitleProvider, tokenRefreshDelegateProvider, vehicleMappingErrorMessageProvider, analyticsSender_Provider, schedulerProviderProvider, resourcesProvider, compositeSubscriptionProvider));
            this.completeProfileFragmentMembersInjector = de.torvatec.connected.lib.vehicle_mapping.views.CompleteProfileFragmentMembersInjector.create(compositeSubscriptionProvider, completeProfileViewModelProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.vehicle_mapping.views.VehicleMappingActivity vehicleMappingActivity) {
            vehicleMappingActivityMembersInjector.injectMembers(vehicleMappingActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.vehicle_mapping.views.EnterVinFragment enterVinFragment) {
            enterVinFragmentMembersInjector.injectMembers(enterVinFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.vehicle_mapping.views.ConfirmCodeFragment confirmCodeFragment) {
            confirmCodeFragmentMembersInjector.injectMembers(confirmCodeFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.vehicle_mapping.views.CompleteProfileFragment completeProfileFragment) {
            completeProfileFragmentMembersInjector.injectMembers(completeProfileFragment);
        }

        @Override
        public de.torvatec.connected.lib.injection.MapVehicleInjector createSubcomponent(de.torvatec.connected.lib.dependency_injection.modules.MapVehicleFragmentModule module) {
            return new MapVehicleInjectorImpl(Preconditions.checkNotNull(module));
        }

        private final class MapVehicleInjectorImpl implements de.torvatec.connected.lib.injection.MapVehicleInjector {
            private final de.torvatec.connected.lib.dependency_injection.modules.MapVehicleFragmentModule mapVehicleFragmentModule;
            private javax.inject.Provider<de.torvatec.connected.lib.vehicle_mapping.view_models.VehicleMappingView> mapVehicleViewModelProvider;
            private dagger.MembersInjector<de.torvatec.connected.lib.vehicle_mapping.views.MapVehicleFragment> mapVehicleFragmentMembersInjector;

            private MapVehicleInjectorImpl(de.torvatec.connected.lib.dependency_injection.modules.MapVehicleFragmentModule module) {
                this.mapVehicleFragmentModule = module;
                initialize();
            }

            private void initialize() {
                this.mapVehicleViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesMapVehicleViewModelFactory.create(mapVehicleFragmentModule, vehicleMappingStorageProvider, vehicleMappingServiceProvider, (javax.inject.Provider) vehicleModuleProvidesVehicleImageServiceProvider, tokenRefreshDelegateProvider, schedulerProviderProvider, vehicleMappingErrorMessageProvider, localeProviderProvider, resourcesProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider));
                this.mapVehicleFragmentMembersInjector = de.torvatec.connected.lib.vehicle_mapping.views.MapVehicleFragmentMembersInjector.create(mapVehicleViewModelProvider, compositeSubscriptionProvider);
            }

            @Override
            public void inject(de.torvatec.connected.lib.vehicle_mapping.views.MapVehicleFragment mapVehicleFragment) {
                mapVehicleFragmentMembersInjector.injectMembers(mapVehicleFragment);
            }
        }
    }

    private final class VehicleListInjectorImpl implements de.torvatec.connected.lib.injection.VehicleListInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider3;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider3;
        private javax.inject.Provider<de.torvatec.connected.lib.vehicle_list.card.VehicleListViewModel> vehicleListViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.vehicle_list.views.VehicleListActivity> vehicleListActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.vehicle_list.card.VehicleFeatureCard> carFeatureCardViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.vehicle_list.views.MappedVehicleCard> mappedVehicleCardMembersInjector;
        private dagger.MembersInjector<de.torvatec.connected.lib.vehicle_list.views.A4AConnectedVehicleCard> a4AConnectedVehicleCardMembersInjector;

        private VehicleListInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.loggedInActivityViewModelProvider3 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider));
            this.baseActivityViewModelProvider3 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.vehicleListViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.VehicleListViewModelFactory.create(vehicleListModule, vehicleServiceProvider, schedulerProviderProvider, compositeDisposableProvider, analyticsSender_Provider, obdServiceAvailableProvider, vehicleMappingAvailableProvider));
            this.vehicleListActivityMembersInjector = de.torvatec.connected.lib.vehicle_list.views.VehicleListActivity_MembersInjector.create(loggedInActivityViewModelProvider3, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, baseActivityViewModelProvider3, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, vehicleListViewModelProvider, compositeDisposableProvider);
            this.carFeatureCardViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CarFeatureCardViewModelFactory.create(vehicleListModule, (javax.inject.Provider) vehicleModuleProvidesVehicleImageServiceProvider, schedulerProviderProvider));
            this.mappedVehicleCardMembersInjector = de.torvatec.connected.lib.vehicle_list.views.MappedVehicleCard_MembersInjector.create(compositeSubscriptionProvider, carFeatureCardViewModelProvider);
            this.a4AConnectedVehicleCardMembersInjector = de.torvatec.connected.lib.vehicle_list.views.A4AConnectedVehicleCard_MembersInjector.create(compositeSubscriptionProvider, carFeatureCardViewModelProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.vehicle_list.views.VehicleListActivity vehicleListActivity) {
            vehicleListActivityMembersInjector.injectMembers(vehicleListActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.vehicle_list.views.MappedVehicleCard mappedVehicleCard) {
            mappedVehicleCardMembersInjector.injectMembers(mappedVehicleCard);
        }

        @Override
        public void inject(de.torvatec.connected.lib.vehicle_list.views.A4AConnectedVehicleCard a4AConnectedVehicleCard) {
            a4AConnectedVehicleCardMembersInjector.injectMembers(a4AConnectedVehicleCard);
        }
    }

    private final class AmazonAlexaInjectorImpl implements de.torvatec.connected.lib.injection.AmazonAlexaInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider4;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider4;
        private javax.inject.Provider<de.torvatec.connected.lib.app_hub.amazon_alexa.view_models.AmazonAlexaViewModelContract> amazonAlexaViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.app_hub.amazon_alexa.views.AmazonAlexaActivity> amazonAlexaActivityMembersInjector;

        private AmazonAlexaInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.baseActivityViewModelProvider4 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.loggedInActivityViewModelProvider4 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider));
            this.amazonAlexaViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesAmazonAlexaViewModelFactory.create(amazonAlexaModule, schedulerProviderProvider, amazonAlexaServiceProvider, compositeDisposableProvider));
            this.amazonAlexaActivityMembersInjector = de.torvatec.connected.lib.app_hub.amazon_alexa.views.AmazonAlexaActivity_MembersInjector.create(baseActivityViewModelProvider4, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider4, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, amazonAlexaViewModelProvider, compositeDisposableProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.app_hub.amazon_alexa.views.AmazonAlexaActivity amazonAlexaActivity) {
            amazonAlexaActivityMembersInjector.injectMembers(amazonAlexaActivity);
        }
    }

    private final class EulaWebInjectorImpl implements de.torvatec.connected.lib.injection.EulaWebInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.eula.view_models.EulaWebViewContract> eulaWebViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.eula.views.EulaWebView> eulaWebViewMembersInjector;

        private EulaWebInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.eulaWebViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.EulaWebViewModelFactory.create(eulaWebViewModule, eulaStorageProvider, resourcesProvider));
            this.eulaWebViewMembersInjector = de.torvatec.connected.lib.eula.views.EulaWebViewMembersInjector.create(eulaWebViewModelProvider, compositeSubscriptionProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.eula.views.EulaWebView targetObject) {
            eulaWebViewMembersInjector.injectMembers(targetObject);
        }
    }

    private final class DebugInjectorImpl implements de.torvatec.connected.lib.injection.DebugInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider5;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider5;
        private javax.inject.Provider<de.torvatec.connected.lib.bender.viewmodels.DebugToggleGroup> debugCarCloudViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.bender.views.DebugCarCloudActivity> debugCarCloudActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.bender.viewmodels.FeatureSwitch> debugOnboardMonitorViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.bender.views.DebugOnboardMonitorActivity> debugOnboardMonitorActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.bender.viewmodels.DebugActionHandler> debugOnboardTriggerViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.bender.views.DebugOnboardTriggerActivity> debugOnboardTriggerActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.bender.viewmodels.DebugScreenView> debugOnboardRenderViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.bender.views.DebugOnboardRenderActivity> debugOnboardRenderActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.bender.viewmodels.SecurityToggle> debugSecurityViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.bender.views.DebugSecurityActivity> debugSecurityActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.bender.viewmodels.DebugSmartAccessActions> debugSmartAccessViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.bender.views.DebugSmartAccessActivity> debugSmartAccessActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.bender.viewmodels.FeatureToggle> debugOBDViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.bender.views.DebugOBDActivity> debugOBDActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.bender.viewmodels.UserIdProvider> debugViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.bender.views.DebugActivity> debugActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.bender.viewmodels.DebugSettingsController> debugCarAreaViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.bender.views.DebugCarAreaActivity> debugCarAreaActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.bender.viewmodels.PreferenceToggle> remoteSoftwareUpdateViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.bender.views.DebugRemoteSoftwareUpdateActivity> debugRemoteSoftwareUpdateActivityMembersInjector;

        private DebugInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.baseActivityViewModelProvider5 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.loggedInActivityViewModelProvider5 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider));
            this.debugCarCloudViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DebugCarCloudViewModelFactory.create(benderViewModule, benderStorageProvider, jsCommunicationServiceProvider, carCloudDebugEnabledRelayProvider, carCloudFirstMileDebugEnabledRelayProvider, carCloudLastMileDebugEnabledRelayProvider));
            this.debugCarCloudActivityMembersInjector = de.torvatec.connected.lib.bender.views.DebugCarCloudActivityMembersInjector.create(baseActivityViewModelProvider5, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider5, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, debugCarCloudViewModelProvider);
            this.debugOnboardMonitorViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DebugOnboardMonitorViewModelFactory.create(benderViewModule, benderStorageProvider));
            this.debugOnboardMonitorActivityMembersInjector = new de.torvatec.connected.lib.bender.views.DebugOnboardMonitorActivityInjector(baseActivityViewModelProvider5, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider5, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, debugOnboardMonitorViewModelProvider);
            this.debugOnboardTriggerViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DebugOnboardTriggerViewModelFactory.create(benderViewModule, walkingHintTriggerRelayProvider, insufficientFuelTriggerDebugRelayProvider, tripStatisticsTriggerRelayProvider, jsWalkingDirectionProviderProvider));
            this.debugOnboardTriggerActivityMembersInjector = new de.torvatec.connected.lib.bender.views.DebugOnboardTriggerActivityInjector(baseActivityViewModelProvider5, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider5, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, debugOnboardTriggerViewModelProvider);
            this.debugOnboardRenderViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DebugOnboardRenderViewModelFactory.create(benderViewModule, (javax.inject.Provider) contextProvider, onboardTextSupportProvider, schedulerProviderProvider, secureFlagEnabledRelayProvider, compositeDisposableProvider, benderStorageProvider));
            this.debugOnboardRenderActivityMembersInjector = new de.torvatec.connected.lib.bender.views.DebugOnboardRenderActivityInjector(baseActivityViewModelProvider5, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider5, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, debugOnboardRenderViewModelProvider);
            this.debugSecurityViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DebugSecurityViewModelFactory.create(benderViewModule, benderStorageProvider, secureFlagEnabledRelayProvider));
            this.debugSecurityActivityMembersInjector = de.torvatec.connected.lib.bender.views.DebugSecurityActivityMembersInjector.create(baseActivityViewModelProvider5, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider5, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, debugSecurityViewModelProvider);
            this.debugSmartAccessViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DebugSmartAccessViewModelFactory.create(benderViewModule, benderStorageProvider, smartAccessServiceProvider, secureElementProxyProvider));
            this.debugSmartAccessActivityMembersInjector = de.torvatec.connected.lib.bender.views.DebugSmartAccessActivityMembersInjector.create(baseActivityViewModelProvider5, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider5, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, debugSmartAccessViewModelProvider, smartAccessPermissionHandlerProvider, compositeDisposableProvider);
            this.debugOBDViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DebugOBDViewModelFactory.create(benderViewModule, benderStorageProvider, eventBusProvider, secureFlagEnabledRelayProvider));
            this.debugOBDActivityMembersInjector = de.torvatec.connected.lib.bender.views.DebugOBDActivityMembersInjector.create(baseActivityViewModelProvider5, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider5, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, debugOBDViewModelProvider);
            this.debugViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DebugViewModelFactory.create(benderViewModule, userProfileProvider));
            this.debugActivityMembersInjector = de.torvatec.connected.lib.bender.views.DebugActivityMembersInjector.create(baseActivityViewModelProvider5, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider5, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, debugViewModelProvider);
            this.debugCarAreaViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DebugCarAreaViewModelFactory.create(benderViewModule, benderStorageProvider));
            this.debugCarAreaActivityMembersInjector = de.torvatec.connected.lib.bender.views.DebugCarAreaActivityMembersInjector.create(baseActivityViewModelProvider5, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider5, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, debugCarAreaViewModelProvider, compositeDisposableProvider);
            this.remoteSoftwareUpdateViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RemoteSoftwareUpdateViewModelFactory.create(benderViewModule, benderStorageProvider));
            this.debugRemoteSoftwareUpdateActivityMembersInjector = de.torvatec.connected.lib.bender.views.DebugRemoteSoftwareUpdateActivityMembersInjector.create(baseActivityViewModelProvider5, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider5, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, remoteSoftwareUpdateViewModelProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.bender.views.DebugCarCloudActivity debugCarCloudActivity) {
            debugCarCloudActivityMembersInjector.injectMembers(debugCarCloudActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.bender.views.DebugOnboardMonitorActivity debugOnboardMonitorActivity) {
            debugOnboardMonitorActivityMembersInjector.injectMembers(debugOnboardMonitorActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.bender.views.DebugOnboardTriggerActivity debugOnboardTriggerActivity) {
            debugOnboardTriggerActivityMembersInjector.injectMembers(debugOnboardTriggerActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.bender.views.DebugOnboardRenderActivity activity) {
            debugOnboardRenderActivityMembersInjector.injectMembers(activity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.bender.views.DebugSecurityActivity debugSecurityActivity) {
            debugSecurityActivityMembersInjector.injectMembers(debugSecurityActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.bender.views.DebugSmartAccessActivity debugSmartAccessActivity) {
            debugSmartAccessActivityMembersInjector.injectMembers(debugSmartAccessActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.bender.views.DebugOBDActivity targetObject) {
            debugOBDActivityMembersInjector.injectMembers(targetObject);
        }

        @Override
        public void inject(de.torvatec.connected.lib.bender.views.DebugActivity debugActivity) {
            debugActivityMembersInjector.injectMembers(debugActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.bender.views.DebugCarAreaActivity debugCarAreaActivity) {
            debugCarAreaActivityMembersInjector.injectMembers(debugCarAreaActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.bender.views.DebugRemoteSoftwareUpdateActivity remoteSoftwareUpdateActivity) {
            debugRemoteSoftwareUpdateActivityMembersInjector.injectMembers(remoteSoftwareUpdateActivity);
        }
    }

    private final class GearWatchProviderInjectorImpl implements de.torvatec.connected.lib.injection.GearWatchProviderInjector {
        private dagger.MembersInjector<de.torvatec.connected.lib.gear_watch.providers.GearBaseServiceProvider> gearBaseServiceProviderMembersInjector;

        private GearWatchProviderInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.gearBaseServiceProviderMembersInjector = de.torvatec.connected.lib.gear_watch.providers.GearBaseServiceProvider_MembersInjector.create(gearModuleProvidesSamsungAgentProvider, gearServiceProvider, analyticsSender_Provider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.gear_watch.providers.GearBaseServiceProvider gearBaseServiceProvider) {
            gearBaseServiceProviderMembersInjector.injectMembers(gearBaseServiceProvider);
        }
    }

    private final class AppHubInjectorImpl implements de.torvatec.connected.lib.injection.AppHubInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider6;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider6;
        private javax.inject.Provider<de.torvatec.connected.lib.app_hub.view_models.AppHubPartnerApi> a4APartnerAppDetailsViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.app_hub.views.A4APartnerAppDetailsActivity> a4APartnerAppDetailsActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.app_hub.view_models.AppHubContent> appHubViewModelProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.app_hub.factories.AppHubSectionFactory> appHubSectionViewModelProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.factory.A4AReadyAppViewModelCreator> a4AReadyAppViewModelProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.app_hub.sections.app_services.factory.AppServiceViewModelCreator> appServiceViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.app_hub.views.AppHubFragment> appHubFragmentMembersInjector;

        private AppHubInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.baseActivityViewModelProvider6 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.loggedInActivityViewModelProvider6 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider));
            this.a4APartnerAppDetailsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesA4APartnerAppDetailsViewModelFactory.create(appHubModule, analyticsSender_Provider, externalRouterProvider, resourcesProvider, showAppHubAvailableProvider));
            this.a4APartnerAppDetailsActivityMembersInjector = de.torvatec.connected.lib.app_hub.views.A4APartnerAppDetailsActivityMembersInjector.create(baseActivityViewModelProvider6, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider6, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, a4APartnerAppDetailsViewModelProvider, compositeDisposableProvider);
            this.a4AReadyAppViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesA4AReadyAppViewModelFactoryFactory.create(appHubModule));
            this.appServiceViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AppServiceViewModelFactory.create(appHubModule));
            this.appHubSectionViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesAppHubSectionViewModelFactoryFactory.create(appHubModule, analyticsSender_Provider, a4AReadyAppViewModelProvider, appServiceViewModelProvider, schedulerProviderProvider));
            this.appHubViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AppHubViewModelFactory.create(appHubModule, appHubServiceProvider, appHubSectionViewModelProvider, permissionServiceProvider, analyticsSender_Provider, schedulerProviderProvider, showAppHubAvailableProvider));
            this.appHubFragmentMembersInjector = de.torvatec.connected.lib.app_hub.views.AppHubFragmentMembersInjector.create(appHubViewModelProvider, externalRouterProvider, compositeDisposableProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.app_hub.views.A4APartnerAppDetailsActivity a4APartnerAppDetailsActivity) {
            a4APartnerAppDetailsActivityMembersInjector.injectMembers(a4APartnerAppDetailsActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.app_hub.views.AppHubFragment appHubFragment) {
            appHubFragmentMembersInjector.injectMembers(appHubFragment);
        }
    }

    private final class BcoInjectorImpl implements de.torvatec.connected.lib.injection.BcoInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOSingleTripSharedViewModel> bcoSingleTripSharedViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOActiveTripCarActivity> bCOActiveTripCarActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOMultipleTripsSharedViewModel> bCOViewModule_ProvidesBcoMultipleTripsSharedViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOActivityCarActivity> bCOActivityCarActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOCallParticipantsViewModel> bCOCallParticipantsViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOCallParticipantsCarActivity> bCOCallParticipantsCarActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCODestinationsListViewModel> bCOViewModule_ProvidesBcoDestinationsListViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.a4a.bco.use_cases.views.BCODestinationListCarActivity> bCODestinationListCarActivityMembersInjector;
        private dagger.MembersInjector<de.torvatec.connected.lib.a4a.bco.use_cases.views.BCODetailTripCarActivity> bCODetailTripCarActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOShareLiveTripViewModel> bCOViewModule_ProvidesBcoShareLiveTripViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOShareLiveTripCarActivity> bCOShareLiveTripCarActivityMembersInjector;
        private dagger.MembersInjector<de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOSingleTripPopupCarActivity> bCOSingleTripPopupCarActivityMembersInjector;

        private BcoInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.bcoSingleTripSharedViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BcoSingleTripSharedViewModelFactory.create(journeyRepositoryProvider, compositeSubscriptionProvider, cdsMetaServiceProvider, commuteDataServiceProvider, stringDateUtilsProvider, userProfileProvider, navigationHelperProvider, cdsNavigationServiceProvider, bCOModule_ProvidesBCOOnboardOffboardSyncServiceProvider, schedulerProviderProvider, calendarQueryServiceProvider, analyticsSender_Provider, a4ACalendarMeetingTripNameProvider, a4ACalendarMeetingTripAttendeesProvider, bitmapHelperProvider, followMeServiceProvider, carCloudHelperProvider));
            this.bCOActiveTripCarActivityMembersInjector = de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOActiveTripCarActivity_MembersInjector.create(bcoSingleTripSharedViewModelProvider, compositeSubscriptionProvider, locationBeautificationHelperProvider);
            // a new view model for each trip list the car shows: its arrival time relay starts empty, not with the ended list's last row
            this.bCOViewModule_ProvidesBcoMultipleTripsSharedViewModelProvider = de.torvatec.connected.lib.dependency_injection.modules.BCOViewModule_ProvidesBcoMultipleTripsSharedViewModelFactory.create(tripProviderServiceProviderProvider, journeyRepositoryProvider, compositeSubscriptionProvider, commuteDataServiceProvider, stringDateUtilsProvider, cdsMetaServiceProvider, schedulerProviderProvider, bitmapHelperProvider);
            this.bCOActivityCarActivityMembersInjector = de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOActivityCarActivity_MembersInjector.create(bCOViewModule_ProvidesBcoMultipleTripsSharedViewModelProvider, compositeSubscriptionProvider);
            this.bCOCallParticipantsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesBCOCallParticipantsViewModelFactory.create(contactListProvider, permissionServiceProvider, schedulerProviderProvider));
            this.bCOCallParticipantsCarActivityMembersInjector = de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOCallParticipantsCarActivity_MembersInjector.create(bCOCallParticipantsViewModelProvider, compositeSubscriptionProvider);
            this.bCOViewModule_ProvidesBcoDestinationsListViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BCOViewModule_ProvidesBcoDestinationsListViewModelFactory.create(tripProviderServiceProviderProvider, compositeSubscriptionProvider, mapGatewayApiProviderProvider, cdsMetaServiceProvider, bCOTrafficRequestProvider, vehicleUserLocationProviderProvider, distanceConverterProvider, schedulerProviderProvider));
            this.bCODestinationListCarActivityMembersInjector = de.torvatec.connected.lib.a4a.bco.use_cases.views.BCODestinationListCarActivity_MembersInjector.create(bCOViewModule_ProvidesBcoDestinationsListViewModelProvider, compositeSubscriptionProvider, analyticsSender_Provider, locationBeautificationHelperProvider, onboardTextSupportProvider, mapHandlerServiceProvider);
            this.bCODetailTripCarActivityMembersInjector = de.torvatec.connected.lib.a4a.bco.use_cases.views.BCODetailTripCarActivity_MembersInjector.create(bcoSingleTripSharedViewModelProvider, compositeSubscriptionProvider, locationBeautificationHelperProvider, carWidgetHelperProvider);
            this.bCOViewModule_ProvidesBcoShareLiveTripViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BCOViewModule_ProvidesBcoShareLiveTripViewModelFactory.create(bCOViewModule, followMeServiceProvider, compositeDisposableProvider));
            this.bCOShareLiveTripCarActivityMembersInjector = de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOShareLiveTripCarActivity_MembersInjector.create(compositeDisposableProvider, bCOViewModule_ProvidesBcoShareLiveTripViewModelProvider);
            this.bCOSingleTripPopupCarActivityMembersInjector = de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOSingleTripPopupCarActivity_MembersInjector.create(bcoSingleTripSharedViewModelProvider, compositeSubscriptionProvider, carWidgetHelperProvider, locationBeautificationHelperProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOActiveTripCarActivity target) {
            bCOActiveTripCarActivityMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOActivityCarActivity target) {
            bCOActivityCarActivityMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOCallParticipantsCarActivity target) {
            bCOCallParticipantsCarActivityMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(de.torvatec.connected.lib.a4a.bco.use_cases.views.BCODestinationListCarActivity target) {
            bCODestinationListCarActivityMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(de.torvatec.connected.lib.a4a.bco.use_cases.views.BCODestinationsCarActivity target) {
            // BCODestinationsCarActivity has no members to inject.
        }

        @Override
        public void inject(de.torvatec.connected.lib.a4a.bco.use_cases.views.BCODetailTripCarActivity target) {
            bCODetailTripCarActivityMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOShareLiveTripCarActivity target) {
            bCOShareLiveTripCarActivityMembersInjector.injectMembers(target);
        }

        @Override
        public void inject(de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOSingleTripPopupCarActivity target) {
            bCOSingleTripPopupCarActivityMembersInjector.injectMembers(target);
        }
    }

    private final class EmptyInjectorImpl implements de.torvatec.connected.lib.injection.EmptyInjector {

        private EmptyInjectorImpl() {
            initialize();
        }

        private void initialize() {
        }
    }

    private final class ActivityScreenInjectorImpl implements de.torvatec.connected.lib.injection.ActivityScreenInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.activity_screen.view_models.ActivityScreenActions> activityScreenViewModelProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.activity_screen.view_models.ActivityItemsSource> activityScreenListViewModelProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.activity_screen.view_models.ActivityScreenItemViewModel.Factory> activityScreenItemViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.activity_screen.views.ActivityScreenFragment> activityScreenFragmentMembersInjector;

        private ActivityScreenInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.activityScreenViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesActivityScreenViewModelFactory.create(cardTemplatesContentRepositoryProviderProvider, analyticsSender_Provider));
            this.activityScreenItemViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ActivityScreenItemViewModelFactoryFactory.create(journeyUpdateCoordinatorProvider, cardTemplatesContentRepositoryProviderProvider, commuteDataServiceProvider, commuteDataPresentationHelperProvider, appModuleProvidesDateFormatterProvider, firstMileHelperProvider, vehicleServiceProvider, vehicleStatusServiceProvider, analyticsSender_Provider, followMeServiceProvider));
            this.activityScreenListViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesActivityScreenListViewModelFactory.create(activityItemsServiceProvider, activityScreenItemViewModelProvider));
            this.activityScreenFragmentMembersInjector = de.torvatec.connected.lib.activity_screen.views.ActivityScreenFragmentMembersInjector.create(activityScreenViewModelProvider, activityScreenListViewModelProvider, internalRouterProvider, compositeDisposableProvider, appModuleProvidesDateFormatterProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.activity_screen.views.ActivityScreenFragment activityScreenFragment) {
            activityScreenFragmentMembersInjector.injectMembers(activityScreenFragment);
        }
    }

    private final class ServicePackageExpiredInjectorImpl implements de.torvatec.connected.lib.injection.ServicePackageExpiredInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider7;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider7;
        private javax.inject.Provider<de.torvatec.connected.lib.smartaccess.viewmodels.ServicePackageExpiration> servicePackageExpirationViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.smartaccess.views.ServicePackageExpiredActivity> servicePackageExpiredActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessDataSource> smartAccessOverviewViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.smartaccess.views.SmartAccessOverviewFragment> smartAccessOverviewFragmentMembersInjector;

        private ServicePackageExpiredInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.baseActivityViewModelProvider7 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.loggedInActivityViewModelProvider7 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider));
            this.servicePackageExpirationViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ServicePackageExpirationViewModelFactory.create(smartAccessViewModule));
            this.servicePackageExpiredActivityMembersInjector = de.torvatec.connected.lib.smartaccess.views.ServicePackageExpiredActivityMembersInjector.create(baseActivityViewModelProvider7, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider7, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, servicePackageExpirationViewModelProvider, compositeDisposableProvider);
            this.smartAccessOverviewViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessOverviewViewModelFactory.create(smartAccessViewModule, smartAccessServiceProvider, (javax.inject.Provider) vehicleModuleProvidesVehicleImageServiceProvider, smartAccessInfoBeforeExpirationInDaysProvider));
            this.smartAccessOverviewFragmentMembersInjector = de.torvatec.connected.lib.smartaccess.views.SmartAccessOverviewFragmentMembersInjector.create(smartAccessOverviewViewModelProvider, compositeDisposableProvider, appModuleProvidesDateFormatterProvider, smartAccessPermissionHandlerProvider, smartAccessDataObjectStringProviderProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.smartaccess.views.ServicePackageExpiredActivity servicePackageActivity) {
            servicePackageExpiredActivityMembersInjector.injectMembers(servicePackageActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.smartaccess.views.SmartAccessOverviewFragment smartAccessOverviewFragment) {
            smartAccessOverviewFragmentMembersInjector.injectMembers(smartAccessOverviewFragment);
        }
    }

    private final class AppLockInjectorImpl implements de.torvatec.connected.lib.injection.AppLockInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider8;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider8;
        private javax.inject.Provider<de.torvatec.connected.lib.pin.viewmodels.PinViewModelContract> pinViewModelProvider;
        private javax.inject.Provider pinMaxAttemptsProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.pin.managers.AppLockActivity> appLockActivityMembersInjector;

        private AppLockInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.baseActivityViewModelProvider8 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.loggedInActivityViewModelProvider8 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider));
            this.pinMaxAttemptsProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PinMaxAttemptsFactory.create(resourcesProvider));
            this.pinViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PinViewModelFactory.create(appLockProvider, takeUserToLoginScreenRelayProvider, analyticsSender_Provider, pinMaxAttemptsProvider, pinLengthProvider, compositeDisposableProvider));
            this.appLockActivityMembersInjector = de.torvatec.connected.lib.pin.managers.AppLockActivity_MembersInjector.create(baseActivityViewModelProvider8, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider8, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, pinLengthProvider, pinViewModelProvider, compositeDisposableProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.pin.managers.AppLockActivity appLockActivity) {
            appLockActivityMembersInjector.injectMembers(appLockActivity);
        }
    }

    private final class DiscoverInjectorImpl implements de.torvatec.connected.lib.injection.DiscoverInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.discover.viewmodels.DiscoverViewModelContract> discoverModule_DiscoverViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.discover.views.DiscoverFragment> discoverFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider9;
        private javax.inject.Provider<de.torvatec.connected.lib.discover.viewmodels.ContentViewModelFactory> discoverModuleServiceNewsCommentViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.discover.views.ServiceNewsCommentActivity> serviceNewsCommentActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider9;
        private javax.inject.Provider<de.torvatec.connected.lib.discover.viewmodels.ContentsHandler> discoverModuleServiceNewsWebViewViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.discover.views.ServiceNewsWebViewActivity> serviceNewsWebViewActivityMembersInjector;
        private dagger.MembersInjector<de.torvatec.connected.lib.discover.views.DiscoverNewsFragment> discoverNewsFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.discover.viewmodels.DiscoverListView> discoverModule_AllServicesViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.discover.views.AllServicesActivity> allServicesActivityMembersInjector;

        private DiscoverInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.discoverModule_DiscoverViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DiscoverModule_DiscoverViewModelFactory.create(discoverModule, discoverModule_DiscoverServiceProvider, discoverModuleDiskLruCacheManagerProvider, compositeSubscriptionProvider, userProfileProvider, analyticsSender_Provider, resourcesProvider));
            this.discoverFragmentMembersInjector = de.torvatec.connected.lib.discover.views.DiscoverFragmentMembersInjector.create(discoverModule_DiscoverViewModelProvider, compositeSubscriptionProvider, discoverModuleServiceContentRouteProvider, analyticsSender_Provider, (javax.inject.Provider) alertDialogInformationProviderProvider);
            this.baseActivityViewModelProvider9 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.discoverModuleServiceNewsCommentViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DiscoverModuleServiceNewsCommentViewModelFactoryFactory.create(discoverModule, discoverModule_DiscoverServiceProvider, discoverModuleServiceNewsCommentRequestProvider, compositeSubscriptionProvider, analyticsSender_Provider));
            this.serviceNewsCommentActivityMembersInjector = de.torvatec.connected.lib.discover.views.ServiceNewsCommentActivityMembersInjector.create(baseActivityViewModelProvider9, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, discoverModuleServiceNewsCommentViewModelProvider, (javax.inject.Provider) alertDialogInformationProviderProvider);
            this.loggedInActivityViewModelProvider9 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider));
            this.discoverModuleServiceNewsWebViewViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DiscoverModuleServiceNewsWebViewViewModelFactory.create(discoverModule, discoverModule_DiscoverServiceProvider, likeStorageProvider, analyticsSender_Provider));
            this.serviceNewsWebViewActivityMembersInjector = de.torvatec.connected.lib.discover.views.ServiceNewsWebViewActivityMembersInjector.create(baseActivityViewModelProvider9, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider9, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, discoverModuleServiceNewsWebViewViewModelProvider, externalRouterProvider, analyticsSender_Provider, okhttpClientWithSslPinningAndNoRefreshInterceptorProvider, certificatesProvider);
            this.discoverNewsFragmentMembersInjector = de.torvatec.connected.lib.discover.views.DiscoverNewsFragmentMembersInjector.create(analyticsSender_Provider);
            this.discoverModule_AllServicesViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DiscoverModule_AllServicesViewModelFactory.create(discoverModule, discoverModule_DiscoverServiceProvider, analyticsSender_Provider));
            this.allServicesActivityMembersInjector = de.torvatec.connected.lib.discover.views.AllServicesActivityMembersInjector.create(baseActivityViewModelProvider9, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider9, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, discoverModule_AllServicesViewModelProvider, discoverModuleServiceContentRouteProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.discover.views.DiscoverFragment discoverFragment) {
            discoverFragmentMembersInjector.injectMembers(discoverFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.discover.views.ServiceNewsCommentActivity serviceNewsCommentActivity) {
            serviceNewsCommentActivityMembersInjector.injectMembers(serviceNewsCommentActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.discover.views.ServiceNewsWebViewActivity serviceNewsWebViewActivity) {
            serviceNewsWebViewActivityMembersInjector.injectMembers(serviceNewsWebViewActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.discover.views.DiscoverNewsFragment discoverNewsFragment) {
            discoverNewsFragmentMembersInjector.injectMembers(discoverNewsFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.discover.views.AllServicesActivity discoverServicesSection) {
            allServicesActivityMembersInjector.injectMembers(discoverServicesSection);
        }
    }

    private final class ServiceAppointmentInjectorImpl implements de.torvatec.connected.lib.injection.ServiceAppointmentInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider10;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider10;
        private javax.inject.Provider<de.torvatec.connected.lib.service_appointment.view_models.AppointmentListViewModel> selectCarModelViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.service_appointment.views.SelectCarModelActivity> selectCarModelActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.service_appointment.view_models.AppointmentBookingViewModelFactory> serviceAppointmentViewModelProviderProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.service_appointment.views.ScheduleServiceFragment> scheduleServiceFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.service_appointment.view_models.ServiceAppointmentViewModelFactory> latestAppointmentViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.service_appointment.views.LatestAppointmentActivity> latestAppointmentActivityMembersInjector;
        private dagger.MembersInjector<de.torvatec.connected.lib.service_appointment.views.SelectCarModelFragment> selectCarModelFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.service_appointment.view_models.TextPropertyHolder> selectMileageViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.service_appointment.views.SelectMileageActivity> selectMileageActivityMembersInjector;
        private dagger.MembersInjector<de.torvatec.connected.lib.service_appointment.views.SelectCarSeriesFragment> selectCarSeriesFragmentMembersInjector;

        private ServiceAppointmentInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.baseActivityViewModelProvider10 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.loggedInActivityViewModelProvider10 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider));
            this.selectCarModelViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesSelectCarModelViewModelFactory.create(serviceAppointmentModule, serviceAppointmentServiceProvider, analyticsSender_Provider));
            this.selectCarModelActivityMembersInjector = de.torvatec.connected.lib.service_appointment.views.SelectCarModelActivity_MembersInjector.create(baseActivityViewModelProvider10, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider10, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, selectCarModelViewModelProvider);
            this.serviceAppointmentViewModelProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ServiceAppointmentViewModelFactoryProvider.create(serviceAppointmentModule, (javax.inject.Provider) contextProvider, journeyUpdateCoordinatorProvider, userProfileProvider, serviceAppointmentServiceProvider, vehicleServiceProvider, appModuleProvidesDateProvider, stringDateUtilsProvider, reserveMaintenanceRequestProvider, estimatedDurationAndCostProviderProvider, analyticsSender_Provider));
            this.scheduleServiceFragmentMembersInjector = de.torvatec.connected.lib.service_appointment.views.ScheduleServiceFragment_MembersInjector.create(compositeSubscriptionProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, serviceAppointmentViewModelProviderProvider, externalRouterProvider, analyticsSender_Provider, vehicleServiceProvider);
            this.latestAppointmentViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesLatestAppointmentViewModelFactory.create(serviceAppointmentModule, resourcesProvider, stringDateUtilsProvider, appModuleProvidesDateFormatterProvider, latestAppointmentServiceProviderProvider, estimatedDurationAndCostProviderProvider, serviceAppointmentServiceProvider, cancelMaintenanceRequestProviderProvider, journeyUpdateCoordinatorProvider, analyticsSender_Provider));
            this.latestAppointmentActivityMembersInjector = de.torvatec.connected.lib.service_appointment.views.LatestAppointmentActivity_MembersInjector.create(baseActivityViewModelProvider10, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider10, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, latestAppointmentViewModelProvider, externalRouterProvider);
            this.selectCarModelFragmentMembersInjector = de.torvatec.connected.lib.service_appointment.views.SelectCarModelFragment_MembersInjector.create(userProfileProvider);
            this.selectMileageViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesSelectMileageViewModelFactory.create(serviceAppointmentModule, analyticsSender_Provider));
            this.selectMileageActivityMembersInjector = de.torvatec.connected.lib.service_appointment.views.SelectMileageActivityMembersInjector.create(baseActivityViewModelProvider10, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider10, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, selectMileageViewModelProvider);
            this.selectCarSeriesFragmentMembersInjector = de.torvatec.connected.lib.service_appointment.views.SelectCarSeriesFragmentMembersInjector.create(compositeSubscriptionProvider, (javax.inject.Provider) alertDialogInformationProviderProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.service_appointment.views.SelectCarModelActivity selectCarModelActivity) {
            selectCarModelActivityMembersInjector.injectMembers(selectCarModelActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.service_appointment.views.ScheduleServiceFragment scheduleServiceFragment) {
            scheduleServiceFragmentMembersInjector.injectMembers(scheduleServiceFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.service_appointment.views.LatestAppointmentActivity latestAppointmentActivity) {
            latestAppointmentActivityMembersInjector.injectMembers(latestAppointmentActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.service_appointment.views.SelectCarModelFragment selectCarModelFragment) {
            selectCarModelFragmentMembersInjector.injectMembers(selectCarModelFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.service_appointment.views.SelectMileageActivity selectMileageActivity) {
            selectMileageActivityMembersInjector.injectMembers(selectMileageActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.service_appointment.views.SelectCarSeriesFragment selectCarSeriesFragment) {
            selectCarSeriesFragmentMembersInjector.injectMembers(selectCarSeriesFragment);
        }
    }

    private final class WebViewInjectorImpl implements de.torvatec.connected.lib.injection.WebViewInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider11;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider11;
        private javax.inject.Provider<de.torvatec.connected.lib.web_view.bridge.WebViewBridge> webViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.web_view.views.WebViewActivity> webViewActivityMembersInjector;

        private WebViewInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.baseActivityViewModelProvider11 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.loggedInActivityViewModelProvider11 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider));
            this.webViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesWebViewModelFactory.create(webModule, (javax.inject.Provider) contextProvider, resourcesProvider, externalRouterProvider, schedulerProviderProvider, compositeSubscriptionProvider, compositeDisposableProvider, webViewServiceProvider, eventBusProvider, userProfileProvider, vehicleServiceProvider, tokenRefreshDelegateProvider, localeProviderProvider, userLocationProviderProvider, selectedDateTimeProvider, applicationBrandProvider, geolocationServiceProvider));
            this.webViewActivityMembersInjector = de.torvatec.connected.lib.web_view.views.WebViewActivity_MembersInjector.create(baseActivityViewModelProvider11, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider11, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, externalRouterProvider, webViewModelProvider, appModuleProvidesDateProvider, okhttpClientWithSslPinningAndNoRefreshInterceptorProvider, certificatesProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.web_view.views.WebViewActivity webViewActivity) {
            webViewActivityMembersInjector.injectMembers(webViewActivity);
        }
    }

    private final class CnPoiSearchInjectorImpl implements de.torvatec.connected.lib.injection.CnPoiSearchInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider12;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider12;
        private javax.inject.Provider<de.torvatec.connected.lib.cn_poi_search.view_models.PoiSearchView> destinationSearchViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.cn_poi_search.views.CnPoiSearchActivity> cnPoiSearchActivityMembersInjector;
        private dagger.MembersInjector<de.torvatec.connected.lib.cn_poi_search.views.CnPoiSearchResultsFragment> cnPoiSearchResultsFragmentMembersInjector;
        private dagger.MembersInjector<de.torvatec.connected.lib.pickup_delivery.views.CnPickupAddressSearchActivity> cnPickupAddressSearchActivityMembersInjector;

        private CnPoiSearchInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.baseActivityViewModelProvider12 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.loggedInActivityViewModelProvider12 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider));
            this.destinationSearchViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DestinationSearchViewModelFactory.create(cnPoiSearchModule, (javax.inject.Provider) contextProvider, userLocationProviderProvider, destinationSearchKeywordStorageProvider, poiSearchManagerProvider, destinationsModule_ProvidesDestinationProvider, poiItemProvider, pickupAddressItemBuilderProvider, journeyUpdateCoordinatorProvider, savedDestinationSearchKeywordItemProvider, compositeDisposableProvider, schedulerProviderProvider, addressFinderProvider, analyticsSender_Provider));
            this.cnPoiSearchActivityMembersInjector = de.torvatec.connected.lib.cn_poi_search.views.CnPoiSearchActivity_MembersInjector.create(baseActivityViewModelProvider12, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider12, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, compositeDisposableProvider, destinationSearchViewModelProvider, schedulerProviderProvider);
            this.cnPoiSearchResultsFragmentMembersInjector = de.torvatec.connected.lib.cn_poi_search.views.CnPoiSearchResultsFragment_MembersInjector.create(compositeDisposableProvider, destinationSearchViewModelProvider);
            this.cnPickupAddressSearchActivityMembersInjector = de.torvatec.connected.lib.pickup_delivery.views.CnPickupAddressSearchActivityMembersInjector.create(baseActivityViewModelProvider12, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider12, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, compositeDisposableProvider, destinationSearchViewModelProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.cn_poi_search.views.CnPoiSearchActivity cnPoiSearchActivity) {
            cnPoiSearchActivityMembersInjector.injectMembers(cnPoiSearchActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.cn_poi_search.views.CnPoiSearchResultsFragment cnPoiSearchResultsFragment) {
            cnPoiSearchResultsFragmentMembersInjector.injectMembers(cnPoiSearchResultsFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.pickup_delivery.views.CnPickupAddressSearchActivity cnPickupAddressSearchActivity) {
            cnPickupAddressSearchActivityMembersInjector.injectMembers(cnPickupAddressSearchActivity);
        }
    }

    private final class RoadsideAssistanceInjectorImpl implements de.torvatec.connected.lib.injection.RoadsideAssistanceInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider13;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider13;
        private javax.inject.Provider<de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceViewModelContract> roadsideAssistanceViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.roadside_assistance.views.RoadsideAssistanceActivity> roadsideAssistanceActivityMembersInjector;
        private dagger.MembersInjector<de.torvatec.connected.lib.roadside_assistance.views.RescueTrackingActivity> rescueTrackingActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceLocationViewModel> trailerTrackingViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.roadside_assistance.views.TrailerTrackingFragment> trailerTrackingFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceMapViewModel> sendToRoadsideAssistanceViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.roadside_assistance.views.SendToRoadsideAssistanceFragment> sendToRoadsideAssistanceFragmentMembersInjector;

        private RoadsideAssistanceInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.baseActivityViewModelProvider13 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.loggedInActivityViewModelProvider13 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider));
            this.roadsideAssistanceViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RoadsideAssistanceViewModelFactory.create(roadsideAssistanceModule, roadsideAssistanceServiceProvider, analyticsSender_Provider));
            this.roadsideAssistanceActivityMembersInjector = de.torvatec.connected.lib.roadside_assistance.views.RoadsideAssistanceActivityMembersInjector.create(baseActivityViewModelProvider13, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider13, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, externalRouterProvider, roadsideAssistanceViewModelProvider, analyticsSender_Provider);
            this.rescueTrackingActivityMembersInjector = de.torvatec.connected.lib.roadside_assistance.views.RescueTrackingActivityMembersInjector.create(baseActivityViewModelProvider13, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider13, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, roadsideAssistanceViewModelProvider, analyticsSender_Provider);
            this.trailerTrackingViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TrailerTrackingViewModelFactory.create(roadsideAssistanceModule, eventBusProvider, vehicleServiceProvider, vehicleStatusServiceProvider, (javax.inject.Provider) vehicleModuleProvidesVehicleFinderServiceProvider, userLocationProviderProvider, appModuleProvidesDateFormatterProvider, compositeDisposableProvider, schedulerProviderProvider, roadsideAssistanceServiceProvider));
            this.trailerTrackingFragmentMembersInjector = de.torvatec.connected.lib.roadside_assistance.views.TrailerTrackingFragmentMembersInjector.create(compositeDisposableProvider, compositeSubscriptionProvider, trailerTrackingViewModelProvider, userLocationProviderProvider, externalRouterProvider, analyticsSender_Provider);
            this.sendToRoadsideAssistanceViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SendToRoadsideAssistanceViewModelFactory.create(roadsideAssistanceModule, eventBusProvider, vehicleServiceProvider, vehicleStatusServiceProvider, (javax.inject.Provider) vehicleModuleProvidesVehicleFinderServiceProvider, userLocationProviderProvider, compositeDisposableProvider, schedulerProviderProvider, appModuleProvidesDateFormatterProvider, userProfileProvider, addressFinderProvider, roadsideAssistanceServiceProvider, roadsideAssistanceOrderRequestProvider, stringDateUtilsProvider));
            this.sendToRoadsideAssistanceFragmentMembersInjector = de.torvatec.connected.lib.roadside_assistance.views.SendToRoadsideAssistanceFragmentMembersInjector.create(compositeDisposableProvider, compositeSubscriptionProvider, sendToRoadsideAssistanceViewModelProvider, userLocationProviderProvider, externalRouterProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.roadside_assistance.views.RoadsideAssistanceActivity roadsideAssistanceActivity) {
            roadsideAssistanceActivityMembersInjector.injectMembers(roadsideAssistanceActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.roadside_assistance.views.RescueTrackingActivity rescueTrackingActivity) {
            rescueTrackingActivityMembersInjector.injectMembers(rescueTrackingActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.roadside_assistance.views.TrailerTrackingFragment trailerTrackingFragment) {
            trailerTrackingFragmentMembersInjector.injectMembers(trailerTrackingFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.roadside_assistance.views.SendToRoadsideAssistanceFragment sendToRoadsideAssistanceFragment) {
            sendToRoadsideAssistanceFragmentMembersInjector.injectMembers(sendToRoadsideAssistanceFragment);
        }
    }

    private final class CitySelectionInjectorImpl implements de.torvatec.connected.lib.injection.CitySelectionInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsView> pickupDeliveryModuleCitySelectionViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.pickup_delivery.views.CitySelectionActivity> citySelectionActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.pickup_delivery.view_models.CnDealersSearchResultsViewModelApi> pickupDeliveryModuleCnDealersSearchResultsViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.pickup_delivery.views.CnDealersSearchResultsFragment> cnDealersSearchResultsFragmentMembersInjector;

        private CitySelectionInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.pickupDeliveryModuleCitySelectionViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PickupDeliveryModuleCitySelectionViewModelFactory.create(pickupDeliveryModule, pickupServiceProvider, compositeSubscriptionProvider, userLocationProviderProvider, schedulerProviderProvider));
            this.citySelectionActivityMembersInjector = de.torvatec.connected.lib.pickup_delivery.views.CitySelectionActivityMembersInjector.create(pickupDeliveryModuleCitySelectionViewModelProvider, compositeSubscriptionProvider);
            this.pickupDeliveryModuleCnDealersSearchResultsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PickupDeliveryModuleCnDealersSearchResultsViewModelFactory.create(pickupDeliveryModule, pickupServiceProvider, pickupDeliveryModuleDealerAddressBuilderProvider, userLocationProviderProvider, schedulerProviderProvider, destinationSearchKeywordStorageProvider));
            this.cnDealersSearchResultsFragmentMembersInjector = de.torvatec.connected.lib.pickup_delivery.views.CnDealersSearchResultsFragmentMembersInjector.create(compositeSubscriptionProvider, pickupDeliveryModuleCnDealersSearchResultsViewModelProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.pickup_delivery.views.CitySelectionActivity citySelectionActivity) {
            citySelectionActivityMembersInjector.injectMembers(citySelectionActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.pickup_delivery.views.CnDealersSearchResultsFragment cnDealersSearchResultsFragment) {
            cnDealersSearchResultsFragmentMembersInjector.injectMembers(cnDealersSearchResultsFragment);
        }
    }

    private final class PaymentInjectorImpl implements de.torvatec.connected.lib.injection.PaymentInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.payment.view_models.PaymentViewModel> paymentModule_ProvidesPaymentViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.payment.views.PaymentFragment> paymentFragmentMembersInjector;

        private PaymentInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.paymentModule_ProvidesPaymentViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PaymentModule_ProvidesPaymentViewModelFactory.create(paymentModule, paymentModule_ProvidesPaymentOrderBuilderProvider, paymentModule_ProvidesPaymentServiceProvider, schedulerProviderProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, resourcesProvider));
            this.paymentFragmentMembersInjector = de.torvatec.connected.lib.payment.views.PaymentFragment_MembersInjector.create(compositeSubscriptionProvider, paymentModule_ProvidesPaymentViewModelProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.payment.views.PaymentFragment paymentFragment) {
            paymentFragmentMembersInjector.injectMembers(paymentFragment);
        }
    }

    private final class PreferredDealerInjectorImpl implements de.torvatec.connected.lib.injection.PreferredDealerInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.preferred_dealer.repository.DealerRepository> preferredDealerModule_ProvidesCnDealersSearchResultsViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.preferred_dealer.views.CnDealersWithPreferredFragment> cnDealersWithPreferredFragmentMembersInjector;

        private PreferredDealerInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.preferredDealerModule_ProvidesCnDealersSearchResultsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.PreferredDealerModule_ProvidesCnDealersSearchResultsViewModelFactory.create(preferredDealerModule, preferredDealerServiceProvider, journeyUpdateCoordinatorProvider, preferredDealerModule_ProvidesDealerAddressBuilderProvider, userLocationProviderProvider, pointOfInterestModelProvider, destinationSearchKeywordStorageProvider));
            this.cnDealersWithPreferredFragmentMembersInjector = de.torvatec.connected.lib.preferred_dealer.views.CnDealersWithPreferredFragmentMembersInjector.create(compositeDisposableProvider, preferredDealerModule_ProvidesCnDealersSearchResultsViewModelProvider, eventBusProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.preferred_dealer.views.CnDealersWithPreferredFragment cnDealersWithPreferredFragment) {
            cnDealersWithPreferredFragmentMembersInjector.injectMembers(cnDealersWithPreferredFragment);
        }
    }

    private final class ModuleInjectorImpl implements de.torvatec.connected.lib.injection.ModuleInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.app_upgrade.view_models.AppUpgradeViewModel> appUpgradeViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.app_upgrade.views.AppUpgradeFragment> appUpgradeFragmentMembersInjector;

        private ModuleInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.appUpgradeViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AppUpgradeViewModelFactory.create(appUpgradeModule, appUpgradeServiceProvider));
            this.appUpgradeFragmentMembersInjector = de.torvatec.connected.lib.app_upgrade.views.AppUpgradeFragment_MembersInjector.create(appUpgradeViewModelProvider, compositeDisposableProvider, (javax.inject.Provider) alertDialogInformationProviderProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.app_upgrade.views.AppUpgradeFragment appUpgradeFragment) {
            appUpgradeFragmentMembersInjector.injectMembers(appUpgradeFragment);
        }
    }

    private final class FMTagListInjectorImpl implements de.torvatec.connected.lib.injection.FMTagListInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.a4a.findmate.view_models.IFMTagListActivityViewModel> findMateTagListViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.a4a.findmate.views.FMTagListCarActivity> fMTagListCarActivityMembersInjector;

        private FMTagListInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.findMateTagListViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FindMateTagListViewModelFactory.create(findMateOnboardViewModule, findMateTagManagerProvider, findMateFacadeProvider, compositeDisposableProvider, schedulerProviderProvider, tripCreationServiceProviderProvider, cdsMetaServiceProvider));
            this.fMTagListCarActivityMembersInjector = de.torvatec.connected.lib.a4a.findmate.views.FMTagListCarActivity_MembersInjector.create(compositeDisposableProvider, carWidgetHelperProvider, findMateTagListViewModelProvider, cdsMetaServiceProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.a4a.findmate.views.FMTagListCarActivity fmTagListActivity) {
            fMTagListCarActivityMembersInjector.injectMembers(fmTagListActivity);
        }
    }

    private final class A4ACalendarInjectorImpl implements de.torvatec.connected.lib.injection.A4ACalendarInjector {
        private final de.torvatec.connected.lib.dependency_injection.modules.A4ACalendarModule a4ACalendarModule;
        private javax.inject.Provider<de.torvatec.connected.lib.a4a_calendar.view_models.month.IA4ACalendarMonthViewModel> a4ACalendarViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.a4a_calendar.views.A4ACalendarMonthCarActivity> a4ACalendarMonthCarActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.a4a_calendar.view_models.day.IA4ACalendarDayViewModel> a4ACalendarDayViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.a4a_calendar.views.A4ACalendarDayCarActivity> a4ACalendarDayCarActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.a4a_calendar.view_models.event_details.IA4ACalendarEventDetailsViewModel> eventDetailsViewModelProviderProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.a4a_calendar.views.A4ACalendarEventDetailsCarActivity> a4ACalendarEventDetailsCarActivityMembersInjector;
        private dagger.MembersInjector<de.torvatec.connected.lib.a4a_calendar.A4ACalendarHMIApplication> a4ACalendarHMIApplicationMembersInjector;

        private A4ACalendarInjectorImpl(de.torvatec.connected.lib.dependency_injection.modules.A4ACalendarModule module) {
            this.a4ACalendarModule = module;
            initialize();
        }

        private void initialize() {
            this.a4ACalendarViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.A4ACalendarViewModelFactory.create(a4ACalendarModule, appModuleProvidesDateProvider, calendarProvider, calendarQueryServiceProvider, permissionServiceProvider, stringDateUtilsProvider, analyticsSender_Provider));
            this.a4ACalendarMonthCarActivityMembersInjector = de.torvatec.connected.lib.a4a_calendar.views.A4ACalendarMonthCarActivity_MembersInjector.create(a4ACalendarViewModelProvider, compositeDisposableProvider);
            this.a4ACalendarDayViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesA4ACalendarDayViewModelFactory.create(a4ACalendarModule, carCalendarAppointmentProvider, calendarProvider, calendarQueryServiceProvider, analyticsSender_Provider));
            this.a4ACalendarDayCarActivityMembersInjector = de.torvatec.connected.lib.a4a_calendar.views.A4ACalendarDayCarActivity_MembersInjector.create(a4ACalendarDayViewModelProvider, compositeDisposableProvider);
            this.eventDetailsViewModelProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.EventDetailsViewModelProvider.create(a4ACalendarModule, carCalendarAppointmentProvider, calendarQueryServiceProvider));
            this.a4ACalendarEventDetailsCarActivityMembersInjector = de.torvatec.connected.lib.a4a_calendar.views.A4ACalendarEventDetailsCarActivity_MembersInjector.create(carWidgetHelperProvider, eventDetailsViewModelProviderProvider);
            this.a4ACalendarHMIApplicationMembersInjector = de.torvatec.connected.lib.a4a_calendar.A4ACalendarHMIApplication_MembersInjector.create(analyticsSender_Provider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.a4a_calendar.views.A4ACalendarMonthCarActivity a4ACalendarMonthCarActivity) {
            a4ACalendarMonthCarActivityMembersInjector.injectMembers(a4ACalendarMonthCarActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.a4a_calendar.views.A4ACalendarDayCarActivity a4ACalendarDayCarActivity) {
            a4ACalendarDayCarActivityMembersInjector.injectMembers(a4ACalendarDayCarActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.a4a_calendar.views.A4ACalendarEventDetailsCarActivity a4ACalendarEventDetailsCarActivity) {
            a4ACalendarEventDetailsCarActivityMembersInjector.injectMembers(a4ACalendarEventDetailsCarActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.a4a_calendar.A4ACalendarHMIApplication a4ACalendarHMIApplication) {
            a4ACalendarHMIApplicationMembersInjector.injectMembers(a4ACalendarHMIApplication);
        }
    }

    private final class GoogleHomeInjectorImpl implements de.torvatec.connected.lib.injection.GoogleHomeInjector {
        private final de.torvatec.connected.lib.dependency_injection.modules.GoogleHomeModule googleHomeModule;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider14;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider14;
        private javax.inject.Provider<de.torvatec.connected.lib.app_hub.google_home.view_models.GoogleHomeView> googleHomeViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.app_hub.google_home.views.GoogleHomeActivity> googleHomeActivityMembersInjector;

        private GoogleHomeInjectorImpl(de.torvatec.connected.lib.dependency_injection.modules.GoogleHomeModule module) {
            this.googleHomeModule = module;
            initialize();
        }

        private void initialize() {
            this.baseActivityViewModelProvider14 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.loggedInActivityViewModelProvider14 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider));
            this.googleHomeViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.GoogleHomeViewModelFactory.create((javax.inject.Provider) contextProvider, googleHomeServiceProvider));
            this.googleHomeActivityMembersInjector = de.torvatec.connected.lib.app_hub.google_home.views.GoogleHomeActivityMembersInjector.create(baseActivityViewModelProvider14, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider14, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, googleHomeViewModelProvider, compositeDisposableProvider, externalRouterProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.app_hub.google_home.views.GoogleHomeActivity googleHomeActivity) {
            googleHomeActivityMembersInjector.injectMembers(googleHomeActivity);
        }
    }

    private final class RemoteServicesInjectorImpl implements de.torvatec.connected.lib.injection.RemoteServicesInjector {
        private final de.torvatec.connected.lib.dependency_injection.modules.RemoteUnlockWithPinViewModule remoteUnlockWithPinViewModule;
        private javax.inject.Provider<de.torvatec.connected.lib.remote_services.view_models.RemoteCommandHandler> remoteUnlockWithPinViewModelProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.remote_services.unlock_with_authentication.services.RemoteUnlockService> remoteUnlockWithPinServiceProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.remote_services.view.RemoteUnlockWithPinConfirmationDialog> remoteUnlockWithPinConfirmationDialogMembersInjector;

        private RemoteServicesInjectorImpl(de.torvatec.connected.lib.dependency_injection.modules.RemoteUnlockWithPinViewModule module) {
            this.remoteUnlockWithPinViewModule = module;
            initialize();
        }

        private void initialize() {
            this.remoteUnlockWithPinServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RemoteUnlockWithPinServiceFactory.create(pinLengthProvider, pinStorageProvider));
            this.remoteUnlockWithPinViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RemoteUnlockWithPinViewModelFactory.create(remoteUnlockWithPinServiceProvider));
            this.remoteUnlockWithPinConfirmationDialogMembersInjector = de.torvatec.connected.lib.remote_services.view.RemoteUnlockWithPinConfirmationDialogMembersInjector.create(remoteUnlockWithPinViewModelProvider, compositeDisposableProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.remote_services.view.RemoteUnlockWithPinConfirmationDialog remoteUnlockWithPinConfirmationDialog) {
            remoteUnlockWithPinConfirmationDialogMembersInjector.injectMembers(remoteUnlockWithPinConfirmationDialog);
        }
    }

    private final class PointsOfInterestInjectorImpl implements de.torvatec.connected.lib.injection.PointsOfInterestInjector {
        private final de.torvatec.connected.lib.dependency_injection.modules.PointsOfInterestViewModelModule pointsOfInterestViewModelModule;
        private javax.inject.Provider<de.torvatec.connected.lib.points_of_interest.view_models.PointsOfInterestView> chargingStationResultsViewModelProviderProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.points_of_interest.views.ChargingStationResultsFragment> chargingStationResultsFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.points_of_interest.view_models.PointsOfInterestTextView> dealerResultsViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.points_of_interest.views.DealerResultsFragment> dealerResultsFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.points_of_interest.view_models.TitledViewModel> fuelAndParkingResultsViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.points_of_interest.views.FuelAndParkingResultsFragment> fuelAndParkingResultsFragmentMembersInjector;

        private PointsOfInterestInjectorImpl(de.torvatec.connected.lib.dependency_injection.modules.PointsOfInterestViewModelModule module) {
            this.pointsOfInterestViewModelModule = module;
            initialize();
        }

        private void initialize() {
            this.chargingStationResultsViewModelProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ChargingStationResultsViewModelProvider.create(pointsOfInterestViewModelModule, journeyUpdateCoordinatorProvider, pointOfInterestSearchServiceProviderProvider, userLocationProviderProvider, commuteDataServiceProvider, commuteDataPresentationHelperProvider, chargingStationFilterStorageProvider, vehicleDestinationServiceProvider, analyticsSender_Provider, followMeServiceProvider));
            this.chargingStationResultsFragmentMembersInjector = de.torvatec.connected.lib.points_of_interest.views.ChargingStationResultsFragment_MembersInjector.create(compositeDisposableProvider, externalRouterProvider, commuteDataPresentationHelperProvider, chargingStationResultsViewModelProviderProvider);
            this.dealerResultsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DealerResultsViewModelFactory.create(pointsOfInterestViewModelModule, journeyUpdateCoordinatorProvider, pointOfInterestSearchServiceProviderProvider, userLocationProviderProvider, commuteDataServiceProvider, commuteDataPresentationHelperProvider, vehicleDestinationServiceProvider, resourcesProvider, analyticsSender_Provider, followMeServiceProvider));
            this.dealerResultsFragmentMembersInjector = de.torvatec.connected.lib.points_of_interest.views.DealerResultsFragment_MembersInjector.create(compositeDisposableProvider, externalRouterProvider, commuteDataPresentationHelperProvider, dealerResultsViewModelProvider);
            this.fuelAndParkingResultsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FuelAndParkingResultsViewModelFactory.create(pointsOfInterestViewModelModule, journeyUpdateCoordinatorProvider, pointOfInterestSearchServiceProviderProvider, userLocationProviderProvider, commuteDataServiceProvider, commuteDataPresentationHelperProvider, vehicleDestinationServiceProvider, resourcesProvider, analyticsSender_Provider, followMeServiceProvider));
            this.fuelAndParkingResultsFragmentMembersInjector = de.torvatec.connected.lib.points_of_interest.views.FuelAndParkingResultsFragment_MembersInjector.create(compositeDisposableProvider, externalRouterProvider, commuteDataPresentationHelperProvider, fuelAndParkingResultsViewModelProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.points_of_interest.views.ChargingStationResultsFragment chargingStationResultsFragment) {
            chargingStationResultsFragmentMembersInjector.injectMembers(chargingStationResultsFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.points_of_interest.views.DealerResultsFragment dealerResultsFragment) {
            dealerResultsFragmentMembersInjector.injectMembers(dealerResultsFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.points_of_interest.views.FuelAndParkingResultsFragment fuelAndParkingResultsFragment) {
            fuelAndParkingResultsFragmentMembersInjector.injectMembers(fuelAndParkingResultsFragment);
        }
    }

    private final class SmartAccessInjectorImpl implements de.torvatec.connected.lib.injection.SmartAccessInjector {
        private final de.torvatec.connected.lib.dependency_injection.modules.SmartAccessDataViewModule smartAccessDataViewModule;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider15;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider15;
        private javax.inject.Provider<de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessRegistration> smartAccessInvitationViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.smartaccess.views.SmartAccessInvitationActivity> smartAccessInvitationActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessUpdates> smartAccessSendTanViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.smartaccess.views.SmartAccessSendTanActivity> smartAccessSendTanActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessMasterActivation> smartAccessActivationViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.smartaccess.views.SmartAccessActivationActivity> smartAccessActivationActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.smartaccess.viewmodels.SharedSlotViewModel> smartAccessDetailsViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.smartaccess.views.SmartAccessDetailsFragment> smartAccessDetailsFragmentMembersInjector;

        private SmartAccessInjectorImpl(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessDataViewModule module) {
            this.smartAccessDataViewModule = module;
            initialize();
        }

        private void initialize() {
            this.baseActivityViewModelProvider15 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.loggedInActivityViewModelProvider15 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider));
            this.smartAccessInvitationViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessInvitationViewModelFactory.create(smartAccessDataViewModule, smartAccessServiceProvider, resourcesProvider));
            this.smartAccessInvitationActivityMembersInjector = de.torvatec.connected.lib.smartaccess.views.SmartAccessInvitationActivityMembersInjector.create(baseActivityViewModelProvider15, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider15, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, smartAccessInvitationViewModelProvider, externalRouterProvider, compositeDisposableProvider);
            this.smartAccessSendTanViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessSendTanViewModelFactory.create(smartAccessDataViewModule, smartAccessServiceProvider, smartAccessDataObjectStringProviderProvider, resourcesProvider));
            this.smartAccessSendTanActivityMembersInjector = de.torvatec.connected.lib.smartaccess.views.SmartAccessSendTanActivityMembersInjector.create(baseActivityViewModelProvider15, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider15, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, compositeDisposableProvider, smartAccessSendTanViewModelProvider, externalRouterProvider, smartAccessPermissionHandlerProvider);
            this.smartAccessActivationViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessActivationViewModelFactory.create(smartAccessDataViewModule, smartAccessServiceProvider, (javax.inject.Provider) vehicleModuleProvidesVehicleImageServiceProvider));
            this.smartAccessActivationActivityMembersInjector = de.torvatec.connected.lib.smartaccess.views.SmartAccessActivationActivityMembersInjector.create(baseActivityViewModelProvider15, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider15, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, smartAccessActivationViewModelProvider, compositeDisposableProvider, smartAccessDataObjectStringProviderProvider, externalRouterProvider, smartAccessPermissionHandlerProvider);
            this.smartAccessDetailsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SmartAccessDetailsViewModelFactory.create(smartAccessDataViewModule, smartAccessServiceProvider, (javax.inject.Provider) vehicleModuleProvidesVehicleImageServiceProvider, smartAccessInfoBeforeExpirationInDaysProvider));
            this.smartAccessDetailsFragmentMembersInjector = de.torvatec.connected.lib.smartaccess.views.SmartAccessDetailsFragmentMembersInjector.create(smartAccessDetailsViewModelProvider, compositeDisposableProvider, smartAccessPermissionHandlerProvider, smartAccessDataObjectStringProviderProvider, (javax.inject.Provider) alertDialogInformationProviderProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.smartaccess.views.SmartAccessInvitationActivity smartAccessInvitationActivity) {
            smartAccessInvitationActivityMembersInjector.injectMembers(smartAccessInvitationActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.smartaccess.views.SmartAccessSendTanActivity smartAccessSendTanActivity) {
            smartAccessSendTanActivityMembersInjector.injectMembers(smartAccessSendTanActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.smartaccess.views.SmartAccessActivationActivity smartAccessActivationActivity) {
            smartAccessActivationActivityMembersInjector.injectMembers(smartAccessActivationActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.smartaccess.views.SmartAccessDetailsFragment smartAccessDetailsFragment) {
            smartAccessDetailsFragmentMembersInjector.injectMembers(smartAccessDetailsFragment);
        }
    }

    private final class TripsInjectorImpl implements de.torvatec.connected.lib.injection.TripsInjector {
        private final de.torvatec.connected.lib.dependency_injection.modules.TripDetailsViewModule tripDetailsViewModule;
        private javax.inject.Provider<de.torvatec.connected.lib.trips.viewmodels.TripViewModel> tripDetailsViewModule_ProvidesTripViewModelProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.destinations.viewmodels.quicksearch.QuickSearchMenuHost> quickSearchDestinationsViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.trips.views.TripFragment> tripFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.trips.viewmodel.delete.DeleteTripActions> deleteTripViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.trips.views.DeleteTripDialogFragment> deleteTripDialogFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.trips.viewmodels.TripStopOutputs> tripStopViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.trips.views.details.TripStopsWidget> tripStopsWidgetMembersInjector;

        private TripsInjectorImpl(de.torvatec.connected.lib.dependency_injection.modules.TripDetailsViewModule module) {
            this.tripDetailsViewModule = module;
            initialize();
        }

        private void initialize() {
            this.tripDetailsViewModule_ProvidesTripViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TripDetailsViewModule_ProvidesTripViewModelFactory.create(tripDetailsViewModule, journeyRepositoryProvider, journeyUpdateCoordinatorProvider, vehicleDestinationServiceProvider, analyticsSender_Provider, appModuleProvidesDateFormatterProvider, carCloudHelperProvider, firstMileHelperProvider, resourcesProvider, vehicleServiceProvider, vehicleStatusServiceProvider, appModuleProvidesDateProvider, latestAppointmentServiceProviderProvider, followMeServiceProvider, preferredDealerServiceProvider, eventBusProvider));
            this.quickSearchDestinationsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.QuickSearchDestinationsViewModelFactory.create(destinationsModule_ProvidesQuickSearchServiceProvider, appModuleProvidesDestinationMenuTileProvider, analyticsSender_Provider, resourcesProvider));
            this.tripFragmentMembersInjector = de.torvatec.connected.lib.trips.views.TripFragmentMembersInjector.create(compositeDisposableProvider, tripDetailsViewModule_ProvidesTripViewModelProvider, quickSearchDestinationsViewModelProvider, analyticsSender_Provider, externalRouterProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, destinationsModule_ProvidesDestinationProvider);
            this.deleteTripViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DeleteTripViewModelFactory.create(tripDetailsViewModule, journeyUpdateCoordinatorProvider));
            this.deleteTripDialogFragmentMembersInjector = de.torvatec.connected.lib.trips.views.DeleteTripDialogFragmentMembersInjector.create(deleteTripViewModelProvider);
            this.tripStopViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TripStopViewModelFactory.create(tripDetailsViewModule, journeyRepositoryProvider, commuteDataServiceProvider, commuteDataPresentationHelperProvider));
            this.tripStopsWidgetMembersInjector = de.torvatec.connected.lib.trips.views.details.TripStopsWidget_MembersInjector.create(tripStopViewModelProvider, compositeDisposableProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.trips.views.TripFragment tripFragment) {
            tripFragmentMembersInjector.injectMembers(tripFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.trips.views.DeleteTripDialogFragment deleteTripDialogFragment) {
            deleteTripDialogFragmentMembersInjector.injectMembers(deleteTripDialogFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.trips.views.details.TripStopsWidget tripStopsWidget) {
            tripStopsWidgetMembersInjector.injectMembers(tripStopsWidget);
        }
    }

    private final class ActiveTripInjectorImpl implements de.torvatec.connected.lib.injection.ActiveTripInjector {
        private final de.torvatec.connected.lib.dependency_injection.modules.TripViewModule tripViewModule;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider16;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider16;
        private javax.inject.Provider<de.torvatec.connected.lib.active_trip.view_models.ActiveTripMapPresenter> activeTripScreenViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.active_trip.views.ActiveTripActivity> activeTripActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.share_live_trip.ShareTripViewModelContract> shareTripActivityViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.share_live_trip.views.ShareTripActivity> shareTripActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.notifications.local.types.last_mile.coordinator.LastMileCoordinator> lastMileNotificationCoordinatorProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.active_trip.view_models.ActiveTripNotificationSource> activeTripNotificationViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.active_trip.services.android.ActiveTripNotificationService> activeTripNotificationServiceMembersInjector;

        private ActiveTripInjectorImpl(de.torvatec.connected.lib.dependency_injection.modules.TripViewModule module) {
            this.tripViewModule = module;
            initialize();
        }

        private void initialize() {
            this.baseActivityViewModelProvider16 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.loggedInActivityViewModelProvider16 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider));
            this.activeTripScreenViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ActiveTripScreenViewModelFactory.create(tripViewModule, journeyRepositoryProvider, journeyUpdateCoordinatorProvider, commuteDataServiceProvider, commuteDataPresentationHelperProvider, vehicleDestinationServiceProvider, eventsProviderProvider, analyticsSender_Provider, carCloudHelperProvider, firstMileHelperProvider, lastMileHelperProvider, shareArrivalTimeServiceProvider, followMeServiceProvider, appModuleProvidesDateFormatterProvider, vehicleServiceProvider, vehicleStatusServiceProvider, compositeDisposableProvider));
            this.activeTripActivityMembersInjector = de.torvatec.connected.lib.active_trip.views.ActiveTripActivityMembersInjector.create(baseActivityViewModelProvider16, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider16, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, compositeDisposableProvider, externalRouterProvider, activeTripScreenViewModelProvider);
            this.shareTripActivityViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ShareTripActivityViewModelFactory.create(tripViewModule, appModuleProvidesDateFormatterProvider, followMeServiceProvider, shareArrivalTimeServiceProvider, journeyRepositoryProvider, commuteDataServiceProvider, analyticsSender_Provider));
            this.shareTripActivityMembersInjector = de.torvatec.connected.lib.share_live_trip.views.ShareTripActivityMembersInjector.create(baseActivityViewModelProvider16, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider16, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, shareTripActivityViewModelProvider, compositeDisposableProvider, externalRouterProvider);
            this.lastMileNotificationCoordinatorProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LastMileNotificationCoordinatorFactory.create(tripViewModule, (javax.inject.Provider) contextProvider, jsCommunicationServiceProvider, externalRouterProvider, compositeDisposableProvider, lastMileHelperProvider, (javax.inject.Provider) localNotificationSenderProvider, androidApiLevel_Provider, appModuleProvidesDateFormatterProvider));
            this.activeTripNotificationViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ActiveTripNotificationViewModelFactory.create(tripViewModule, commuteDataServiceProvider, commuteDataPresentationHelperProvider, shareArrivalTimeServiceProvider, resourcesProvider));
            this.activeTripNotificationServiceMembersInjector = de.torvatec.connected.lib.active_trip.services.android.ActiveTripNotificationServiceMembersInjector.create(compositeDisposableProvider, lastMileNotificationCoordinatorProvider, activeTripNotificationViewModelProvider, activeTripForegroundServiceNotificationProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.active_trip.views.ActiveTripActivity activeTripActivity) {
            activeTripActivityMembersInjector.injectMembers(activeTripActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.share_live_trip.views.ShareTripActivity shareTripActivity) {
            shareTripActivityMembersInjector.injectMembers(shareTripActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.active_trip.services.android.ActiveTripNotificationService activeTripNotificationService) {
            activeTripNotificationServiceMembersInjector.injectMembers(activeTripNotificationService);
        }
    }

    private final class TypicalArrivalTimesInjectorImpl implements de.torvatec.connected.lib.injection.TypicalArrivalTimesInjector {
        private final de.torvatec.connected.lib.dependency_injection.modules.TypicalArrivalTimesViewModule typicalArrivalTimesViewModule;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider17;
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityActions> loggedInActivityViewModelProvider17;
        private javax.inject.Provider<de.torvatec.connected.lib.legal.viewmodel.learneddestinations.LearnedDestinationItem> typicalArrivalTimesViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.legal.views.TypicalArrivalTimesActivity> typicalArrivalTimesActivityMembersInjector;

        private TypicalArrivalTimesInjectorImpl(de.torvatec.connected.lib.dependency_injection.modules.TypicalArrivalTimesViewModule module) {
            this.typicalArrivalTimesViewModule = module;
            initialize();
        }

        private void initialize() {
            this.baseActivityViewModelProvider17 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.loggedInActivityViewModelProvider17 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LoggedInActivityViewModelFactory.create(userProfileProvider, pushMessageRelayProvider, schedulerProviderProvider, loggedInServiceProvider, eventBusProvider));
            this.typicalArrivalTimesViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TypicalArrivalTimesViewModelFactory.create(typicalArrivalTimesViewModule, appModuleProvidesDateFormatterProvider, resourcesProvider));
            this.typicalArrivalTimesActivityMembersInjector = de.torvatec.connected.lib.legal.views.TypicalArrivalTimesActivityMembersInjector.create(baseActivityViewModelProvider17, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider17, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, typicalArrivalTimesViewModelProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.legal.views.TypicalArrivalTimesActivity typicalArrivalTimesActivity) {
            typicalArrivalTimesActivityMembersInjector.injectMembers(typicalArrivalTimesActivity);
        }
    }

    private final class AccessoryLaunchInjectorImpl implements de.torvatec.connected.lib.injection.AccessoryLaunchInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.a4a.offboard.accessory_launch.view_models.IAccessoryLaunchActivityViewModel> accessoryLaunchActivityViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.a4a.offboard.accessory_launch.views.AccessoryLaunchActivity> accessoryLaunchActivityMembersInjector;

        private AccessoryLaunchInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.accessoryLaunchActivityViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AccessoryLaunchActivityViewModelFactory.create(eventsProviderProvider));
            this.accessoryLaunchActivityMembersInjector = de.torvatec.connected.lib.a4a.offboard.accessory_launch.views.AccessoryLaunchActivity_MembersInjector.create(accessoryLaunchActivityViewModelProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.a4a.offboard.accessory_launch.views.AccessoryLaunchActivity accessoryLaunchActivity) {
            accessoryLaunchActivityMembersInjector.injectMembers(accessoryLaunchActivity);
        }
    }

    private final class DestinationsInjectorImpl implements de.torvatec.connected.lib.injection.DestinationsInjector {
        private final de.torvatec.connected.lib.dependency_injection.modules.DestinationDetailsModule destinationDetailsModule;
        private javax.inject.Provider<de.torvatec.connected.lib.destinations.viewmodels.delete.DeleteDestinationHost> destinationDetailsDeleteViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.destinations.views.delete.DeleteDestinationDialogFragment> deleteDestinationDialogFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.destinations.viewmodels.edit.EditDestinationNameViewModel2> destinationDetailsEditNameViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.destinations.views.edit.EditDestinationNameDialogFragment> editDestinationNameDialogFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.destinations.details.DestinationDetailHost> destinationDetailsViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.destinations.views.details.DestinationDetailsFragment> destinationDetailsFragmentMembersInjector;

        private DestinationsInjectorImpl(de.torvatec.connected.lib.dependency_injection.modules.DestinationDetailsModule module) {
            this.destinationDetailsModule = module;
            initialize();
        }

        private void initialize() {
            this.destinationDetailsDeleteViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DestinationDetailsDeleteViewModelFactory.create(destinationDetailsModule, journeyUpdateCoordinatorProvider));
            this.deleteDestinationDialogFragmentMembersInjector = de.torvatec.connected.lib.destinations.views.delete.DeleteDestinationMembersInjector.create(destinationDetailsDeleteViewModelProvider);
            this.destinationDetailsEditNameViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DestinationDetailsEditNameViewModelFactory.create(destinationDetailsModule, journeyUpdateCoordinatorProvider, analyticsSender_Provider));
            this.editDestinationNameDialogFragmentMembersInjector = de.torvatec.connected.lib.destinations.views.edit.EditDestinationNameDialogFragmentMembersInjector.create(destinationDetailsEditNameViewModelProvider);
            this.destinationDetailsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DestinationDetailsViewModelFactory.create(destinationDetailsModule, commuteDataServiceProvider, commuteDataPresentationHelperProvider, journeyUpdateCoordinatorProvider, journeyRepositoryProvider, vehicleDestinationServiceProvider, analyticsSender_Provider, followMeServiceProvider));
            this.destinationDetailsFragmentMembersInjector = de.torvatec.connected.lib.destinations.views.details.DestinationDetailsFragmentMembersInjector.create(compositeDisposableProvider, destinationDetailsViewModelProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.destinations.views.delete.DeleteDestinationDialogFragment deleteDestinationDialogFragment) {
            deleteDestinationDialogFragmentMembersInjector.injectMembers(deleteDestinationDialogFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.destinations.views.edit.EditDestinationNameDialogFragment editDestinationNameDialogFragment) {
            editDestinationNameDialogFragmentMembersInjector.injectMembers(editDestinationNameDialogFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.destinations.views.details.DestinationDetailsFragment destinationDetailsFragment) {
            destinationDetailsFragmentMembersInjector.injectMembers(destinationDetailsFragment);
        }
    }

    private final class DestinationsCInjectorImpl implements de.torvatec.connected.lib.injection.DestinationsCInjector {
        private final de.torvatec.connected.lib.dependency_injection.modules.DestinationListViewModule destinationListViewModule;
        private javax.inject.Provider<de.torvatec.connected.lib.destinations.view_models.list.RecentDestinationsHost> destinationListViewModule_ProvidesDestinationListViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.destinations.views.list.DestinationListFragment> destinationListFragmentMembersInjector;

        private DestinationsCInjectorImpl(de.torvatec.connected.lib.dependency_injection.modules.DestinationListViewModule module) {
            this.destinationListViewModule = module;
            initialize();
        }

        private void initialize() {
            this.destinationListViewModule_ProvidesDestinationListViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DestinationListViewModule_ProvidesDestinationListViewModelFactory.create(destinationListViewModule, journeyRepositoryProvider, journeyUpdateCoordinatorProvider, analyticsSender_Provider, followMeServiceProvider));
            this.destinationListFragmentMembersInjector = de.torvatec.connected.lib.destinations.views.list.DestinationListFragmentMembersInjector.create(destinationListViewModule_ProvidesDestinationListViewModelProvider, compositeDisposableProvider, (javax.inject.Provider) alertDialogInformationProviderProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.destinations.views.list.DestinationListFragment destinationListFragment) {
            destinationListFragmentMembersInjector.injectMembers(destinationListFragment);
        }
    }

    private final class OBDStatisticsInjectorImpl implements de.torvatec.connected.lib.injection.OBDStatisticsInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.obd.view.CalendarView> oBDVehicleStatisticsViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.obd.views.OBDVehicleStatisticsFragment> oBDVehicleStatisticsFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.obd.view.ObdView> oBDVehicleInfoViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.obd.views.OBDVehicleInfoFragment> oBDVehicleInfoFragmentMembersInjector;

        private OBDStatisticsInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.oBDVehicleStatisticsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.OBDVehicleStatisticsViewModelFactory.create(oBDModule, oBDServiceProvider, stringDateUtilsProvider, appModuleProvidesDateProvider));
            this.oBDVehicleStatisticsFragmentMembersInjector = de.torvatec.connected.lib.obd.views.OBDVehicleStatisticsFragmentMembersInjector.create(oBDVehicleStatisticsViewModelProvider, compositeDisposableProvider);
            this.oBDVehicleInfoViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.OBDVehicleInfoViewModelFactory.create(oBDModule, vehicleServiceProvider, vehicleStatusServiceProvider, oBDServiceProvider, nearbyDestinationsModule_ProvidesAddressFormatterProvider, addressFinderProvider, compositeDisposableProvider));
            this.oBDVehicleInfoFragmentMembersInjector = de.torvatec.connected.lib.obd.views.OBDVehicleInfoFragment_MembersInjector.create(oBDVehicleInfoViewModelProvider, compositeDisposableProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, externalRouterProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.obd.views.OBDVehicleStatisticsFragment obdVehicleStatisticsFragment) {
            oBDVehicleStatisticsFragmentMembersInjector.injectMembers(obdVehicleStatisticsFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.obd.views.OBDVehicleInfoFragment obdVehicleInfoFragment) {
            oBDVehicleInfoFragmentMembersInjector.injectMembers(obdVehicleInfoFragment);
        }
    }

    private final class AccountCreationInjectorImpl implements de.torvatec.connected.lib.injection.AccountCreationInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.common.BaseActivityState> baseActivityViewModelProvider18;
        private javax.inject.Provider<de.torvatec.connected.lib.account_creation.view_models.AccountConfirmationActions> accountConfirmationViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.account_creation.views.AccountConfirmationActivity> accountConfirmationActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.account_creation.view_models.AccountConfirmationView> accountViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.account_creation.views.CreateAccountActivity> createAccountActivityMembersInjector;

        private AccountCreationInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.baseActivityViewModelProvider18 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.BaseActivityViewModelFactory.create(a4AShouldShowSafetyScreenProvider, forcedUpgradeResponseSubjectProvider, baseActivityInitRelayProvider, takeUserToLoginScreenObservableProvider, authenticationServiceProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider, compositeDisposableProvider, schedulerProviderProvider));
            this.accountConfirmationViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AccountConfirmationViewModelFactory.create(accountCreationServiceProvider));
            this.accountConfirmationActivityMembersInjector = new de.torvatec.connected.lib.account_creation.views.AccountConfirmationMembersInjector(baseActivityViewModelProvider18, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, accountConfirmationViewModelProvider, compositeDisposableProvider);
            this.accountViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.CreateAccountViewModelFactory.create(accountCreationServiceProvider, schedulerProviderProvider, compositeDisposableProvider, analyticsSender_Provider, (javax.inject.Provider) alertDialogInformationProviderProvider, resourcesProvider, honorificTitlesProvider, mrTitleProvider, msTitleProvider, userProfileProvider));
            this.createAccountActivityMembersInjector = new de.torvatec.connected.lib.account_creation.views.CreateAccountMembersInjector(baseActivityViewModelProvider18, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, compositeDisposableProvider, accountViewModelProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.account_creation.views.AccountConfirmationActivity accountConfirmationActivity) {
            accountConfirmationActivityMembersInjector.injectMembers(accountConfirmationActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.account_creation.views.CreateAccountActivity createAccountActivity) {
            createAccountActivityMembersInjector.injectMembers(createAccountActivity);
        }
    }

    private final class A4AStatusInjectorImpl implements de.torvatec.connected.lib.injection.A4AStatusInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.a4a_status.viewmodel.A4AStatusViewModel2> a4AStatusViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.a4a_status.view.A4AStatusFragment> a4AStatusFragmentMembersInjector;

        private A4AStatusInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.a4AStatusViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.A4AStatusViewModelFactory.create(eventBusProvider, vehicleServiceProvider, vehicleStatusServiceProvider, schedulerProviderProvider, distanceConverterProvider, speedConverterProvider, efficiencyHelperProviderProvider, analyticsSender_Provider, compositeSubscriptionProvider));
            this.a4AStatusFragmentMembersInjector = de.torvatec.connected.lib.a4a_status.view.A4AStatusFragment_MembersInjector.create(a4AStatusViewModelProvider, compositeSubscriptionProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.a4a_status.view.A4AStatusFragment a4AStatusFragment) {
            a4AStatusFragmentMembersInjector.injectMembers(a4AStatusFragment);
        }
    }

    private final class LoginInjectorImpl implements de.torvatec.connected.lib.injection.LoginInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.login.presenter.LoginPresenter> loginViewModelProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.login.services.LoginService> loginServiceProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.login.views.LoginActivity> loginActivityMembersInjector;

        private LoginInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.loginServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesLoginServiceFactory.create(authenticationServiceProviderProvider, vehicleInfoLoaderServiceProvider, agentsServiceProvider, userLifeCycleRelayProvider));
            this.loginViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesLoginViewModelFactory.create(loginViewModule, loginServiceProvider, firstTimeUseServiceProvider, userProfileProvider, gdprServiceProvider, schedulerProviderProvider, resourcesProvider, marketingContentSwitchServiceProvider, compositeSubscriptionProvider, analyticsSender_Provider));
            this.loginActivityMembersInjector = de.torvatec.connected.lib.login.views.LoginActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loginViewModelProvider, (javax.inject.Provider) alertDialogInformationProviderProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.login.views.LoginActivity loginActivity) {
            loginActivityMembersInjector.injectMembers(loginActivity);
        }
    }

    private final class StartupInjectorImpl implements de.torvatec.connected.lib.injection.StartupInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.startup.view_models.StartupViewModelApi> startupViewModelProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.startup.services.StartupServiceApi> startupServiceProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.startup.views.StartupActivity> startupActivityMembersInjector;

        private StartupInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.startupServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.StartupServiceFactory.create(userProfileProvider, startupStorageProvider, pinStorageProvider, firstTimeUseStorageProvider, resourcesProvider, pushTokenSyncServiceProvider));
            this.startupViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.StartupViewModelFactory.create(startupServiceProvider, gdprServiceProvider, androidApiLevel_Provider, analyticsSender_Provider, journeyRepositoryProvider, journeyUpdateCoordinatorProvider, resourcesProvider));
            this.startupActivityMembersInjector = de.torvatec.connected.lib.startup.views.StartupActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, startupViewModelProvider, compositeDisposableProvider, hockeyAppCrashManagerListenerProvider, externalRouterProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.startup.views.StartupActivity startupActivity) {
            startupActivityMembersInjector.injectMembers(startupActivity);
        }
    }

    private final class ResetPasswordInjectorImpl implements de.torvatec.connected.lib.injection.ResetPasswordInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.reset_password.view_models.ResetPasswordContract> resetPasswordViewModelProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.reset_password.services.ResetPasswordService> resetPasswordServiceProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.reset_password.services.ResetPasswordBodyFactory> resetPasswordRequestProviderProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.reset_password.views.ResetPasswordDialog> resetPasswordDialogMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.reset_password_cn.view_models.ResetPasswordCNPresenter> resetPasswordCNViewModelProviderProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.reset_password_cn.views.ResetPasswordCNActivity> resetPasswordCNActivityMembersInjector;

        private ResetPasswordInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.resetPasswordRequestProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ResetPasswordRequestFactoryProvider.getInstance());
            this.resetPasswordServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ResetPasswordServiceFactory.create(gcdmApiProvider, schedulerProviderProvider, gatewayApiKeyProvider, accountServiceProvider, resetPasswordRequestProviderProvider, resourcesProvider));
            this.resetPasswordViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ResetPasswordViewModelFactory.create(schedulerProviderProvider, resetPasswordServiceProvider, analyticsSender_Provider, compositeDisposableProvider, resourcesProvider));
            this.resetPasswordDialogMembersInjector = de.torvatec.connected.lib.reset_password.views.ResetPasswordDialog_MembersInjector.create(resetPasswordViewModelProvider, compositeDisposableProvider);
            this.resetPasswordCNViewModelProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ResetPasswordCNViewModelProvider.create(schedulerProviderProvider, resetPasswordServiceProvider, analyticsSender_Provider, compositeDisposableProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, resourcesProvider, userProfileProvider));
            this.resetPasswordCNActivityMembersInjector = de.torvatec.connected.lib.reset_password_cn.views.ResetPasswordCNActivity_MembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, resetPasswordCNViewModelProviderProvider, compositeDisposableProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.reset_password.views.ResetPasswordDialog resetPasswordDialog) {
            resetPasswordDialogMembersInjector.injectMembers(resetPasswordDialog);
        }

        @Override
        public void inject(de.torvatec.connected.lib.reset_password_cn.views.ResetPasswordCNActivity resetPasswordCNActivity) {
            resetPasswordCNActivityMembersInjector.injectMembers(resetPasswordCNActivity);
        }
    }

    private final class ActivateAccountInjectorImpl implements de.torvatec.connected.lib.injection.ActivateAccountInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.account_activation.view_models.ActivateAccountViewModelProvider> activateAccountViewModelProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.account_activation.service.AccountActivationService> accountActivationServiceProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.account_activation.views.ActivateAccountActivity> activateAccountActivityMembersInjector;

        private ActivateAccountInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.accountActivationServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AccountActivationServiceFactory.create(gcdmApiProvider, schedulerProviderProvider, resourcesProvider, bMWConnectedProviderProvider));
            this.activateAccountViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ActivateAccountViewModelFactory.create(schedulerProviderProvider, accountActivationServiceProvider, analyticsSender_Provider, compositeDisposableProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, resourcesProvider, userProfileProvider));
            this.activateAccountActivityMembersInjector = de.torvatec.connected.lib.account_activation.views.ActivateAccountActivity_MembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, compositeDisposableProvider, activateAccountViewModelProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.account_activation.views.ActivateAccountActivity activateAccountActivity) {
            activateAccountActivityMembersInjector.injectMembers(activateAccountActivity);
        }
    }

    private final class SettingsInjectorImpl implements de.torvatec.connected.lib.injection.SettingsInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.settings.view_models.about.AboutViewModelContract> aboutViewModelProviderProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.settings.views.AboutWebActivity> aboutWebActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.settings.view_models.units.UnitsContract> unitsViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.settings.views.UnitsActivity> unitsActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.settings.view_models.marketing_content_switch.MarketingContentViewModel> marketingContentNotificationViewModelProviderProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.settings.views.MarketingContentNotificationActivity> marketingContentNotificationActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.settings.adapters.SettingsListItem> settingsAdapterProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.settings.view_models.SettingsViewModel> settingsViewModelProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.settings.services.SettingsItemsProvider> settingsServiceProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.settings.views.SettingsFragment> settingsFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.settings.view_models.remote_software_update.RemoteSoftwareUpdateSettingsContract> remoteSoftwareUpdateSettingsViewModelProviderProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.settings.views.RemoteSoftwareUpdateSettingsActivity> remoteSoftwareUpdateSettingsActivityMembersInjector;

        private SettingsInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.aboutViewModelProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.AboutViewModelFactoryProvider.create(localeProviderProvider, resourcesProvider));
            this.aboutWebActivityMembersInjector = de.torvatec.connected.lib.settings.views.AboutWebActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, aboutViewModelProviderProvider, externalRouterProvider);
            this.unitsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.UnitsViewModelFactory.create(settingsViewModule, sharedPreferencesWrapperProvider, localeProviderProvider));
            this.unitsActivityMembersInjector = de.torvatec.connected.lib.settings.views.UnitsActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, unitsViewModelProvider);
            this.marketingContentNotificationViewModelProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.MarketingContentNotificationViewModelFactoryProvider.create(settingsViewModule, userProfileProvider, compositeSubscriptionProvider, marketingContentSwitchServiceProvider, settingsProviderProvider, analyticsSender_Provider));
            this.marketingContentNotificationActivityMembersInjector = de.torvatec.connected.lib.settings.views.MarketingContentNotificationActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, marketingContentNotificationViewModelProviderProvider);
            this.settingsServiceProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SettingsServiceFactory.create(androidApiLevel_Provider, resourcesProvider));
            this.settingsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SettingsViewModelFactory.create(settingsServiceProvider, permissionServiceProvider, analyticsSender_Provider));
            this.settingsAdapterProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.SettingsAdapterFactory.create(settingsViewModelProvider));
            this.settingsFragmentMembersInjector = de.torvatec.connected.lib.settings.views.SettingsFragmentMembersInjector.create(settingsAdapterProvider, externalRouterProvider, settingsViewModelProvider, compositeSubscriptionProvider);
            this.remoteSoftwareUpdateSettingsViewModelProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RemoteSoftwareUpdateSettingsViewModelFactoryProvider.create(rsuModule_ProvidesRemoteSoftwareUpdateSettingsServiceProvider));
            this.remoteSoftwareUpdateSettingsActivityMembersInjector = de.torvatec.connected.lib.settings.views.RemoteSoftwareUpdateSettingsActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, remoteSoftwareUpdateSettingsViewModelProviderProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.settings.views.AboutWebActivity aboutWebActivity) {
            aboutWebActivityMembersInjector.injectMembers(aboutWebActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.settings.views.UnitsActivity unitsActivity) {
            unitsActivityMembersInjector.injectMembers(unitsActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.settings.views.MarketingContentNotificationActivity simpleActivityWithFragment) {
            marketingContentNotificationActivityMembersInjector.injectMembers(simpleActivityWithFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.settings.views.SettingsFragment settingsFragment) {
            settingsFragmentMembersInjector.injectMembers(settingsFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.settings.views.RemoteSoftwareUpdateSettingsActivity remoteSoftwareUpdateSettingsActivity) {
            remoteSoftwareUpdateSettingsActivityMembersInjector.injectMembers(remoteSoftwareUpdateSettingsActivity);
        }
    }

    private final class LearnedDestinationsInjectorImpl implements de.torvatec.connected.lib.injection.LearnedDestinationsInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.legal.viewmodel.learneddestinations.LearnedDestinationsSource> learnedDestinationsViewModelProviderProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.legal.services.learneddestinations.LearnedDestinationsService> learnedDestinationsServiceProviderProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.legal.views.LearnedDestinationsActivity> learnedDestinationsActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.legal.viewmodel.LegalViewModel> privacyAndTermsViewModelProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.legal.services.deletepersonaldata.DeleteAllPersonalDataUseCase> deleteAllPersonalDataServiceProviderProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.legal.views.LegalFragment> legalFragmentMembersInjector;

        private LearnedDestinationsInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.learnedDestinationsServiceProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LearnedDestinationsServiceProvider.create(legalViewModule, userProfileProvider, mapGatewayApiProviderProvider));
            this.learnedDestinationsViewModelProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.LearnedDestinationsViewModelProvider.create(legalViewModule, learnedDestinationsServiceProviderProvider));
            this.learnedDestinationsActivityMembersInjector = de.torvatec.connected.lib.legal.views.LearnedDestinationsActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, learnedDestinationsViewModelProviderProvider, compositeDisposableProvider);
            this.deleteAllPersonalDataServiceProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DeleteAllPersonalDataServiceProvider.create(legalViewModule, gatewayApiProvider, userProfileProvider));
            this.privacyAndTermsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProvidesPrivacyAndTermsViewModelFactory.create(legalViewModule, analyticsSender_Provider, takeUserToLoginScreenRelayProvider, deleteAllPersonalDataServiceProviderProvider, legalStorageProvider, resourcesProvider));
            this.legalFragmentMembersInjector = de.torvatec.connected.lib.legal.views.LegalFragmentMembersInjector.create(privacyAndTermsViewModelProvider, compositeDisposableProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.legal.views.LearnedDestinationsActivity learnedDestinationsActivity) {
            learnedDestinationsActivityMembersInjector.injectMembers(learnedDestinationsActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.legal.views.LegalFragment legalFragment) {
            legalFragmentMembersInjector.injectMembers(legalFragment);
        }
    }

    private final class FeedbackInjectorImpl implements de.torvatec.connected.lib.injection.FeedbackInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.feedback.viewmodels.FeedbackViewModelContract> feedbackViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.feedback.views.FeedbackFragment> feedbackFragmentMembersInjector;

        private FeedbackInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.feedbackViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FeedbackViewModelFactory.create(feedbackViewModule, (javax.inject.Provider) connectedDrivePreactivationServiceProvider, schedulerProviderProvider, resourcesProvider, startupStorageProvider, analyticsSender_Provider));
            this.feedbackFragmentMembersInjector = de.torvatec.connected.lib.feedback.views.FeedbackFragment_MembersInjector.create(feedbackViewModelProvider, compositeDisposableProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.feedback.views.FeedbackFragment feedbackFragment) {
            feedbackFragmentMembersInjector.injectMembers(feedbackFragment);
        }
    }

    private final class ContactDestinationsSearchInjectorImpl implements de.torvatec.connected.lib.injection.ContactDestinationsSearchInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.destinations.view_models.contacts.DestinationListHost> contactDestinationsSearchViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.destinations.views.contacts.ContactDestinationsSearchActivity> contactDestinationsSearchActivityMembersInjector;

        private ContactDestinationsSearchInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.contactDestinationsSearchViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ContactDestinationsSearchViewModelFactory.create(compositeDisposableProvider, addressFinderProvider, destinationsModule_ProvidesDestinationProvider, schedulerProviderProvider, journeyUpdateCoordinatorProvider, contactDestinationSearchServiceProvider, analyticsSender_Provider, permissionServiceProvider, resourcesProvider, followMeServiceProvider));
            this.contactDestinationsSearchActivityMembersInjector = de.torvatec.connected.lib.destinations.views.contacts.ContactDestinationsSearchActivity_MembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, contactDestinationsSearchViewModelProvider, compositeDisposableProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.destinations.views.contacts.ContactDestinationsSearchActivity contactDestinationsSearchActivity) {
            contactDestinationsSearchActivityMembersInjector.injectMembers(contactDestinationsSearchActivity);
        }
    }

    private final class FirstTimeUseInjectorImpl implements de.torvatec.connected.lib.injection.FirstTimeUseInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.first_time_use.view_models.tutorial.FirstTimeUseTutorialViewModelContract> firstTimeUseTutorialViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.first_time_use.views.tutorial.FirstTimeUseTutorialActivity> firstTimeUseTutorialActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.first_time_use.view_models.permissions.FirstTimeUsePermissionsViewModelContract> firstTimeUsePermissionsViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.first_time_use.views.permissions.FirstTimeUsePermissionsActivity> firstTimeUsePermissionsActivityMembersInjector;

        private FirstTimeUseInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.firstTimeUseTutorialViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FirstTimeUseTutorialViewModelFactory.create(resourcesProvider, firstTimeUseStorageProvider, analyticsSender_Provider));
            this.firstTimeUseTutorialActivityMembersInjector = de.torvatec.connected.lib.first_time_use.views.tutorial.FirstTimeUseTutorialActivity_MembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, firstTimeUseTutorialViewModelProvider, compositeDisposableProvider);
            this.firstTimeUsePermissionsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FirstTimeUsePermissionsViewModelFactory.create(firstTimeUseStorageProvider, contextCompatWrapperProvider, permissionServiceProvider, analyticsSender_Provider, compositeDisposableProvider, (javax.inject.Provider) contextProvider));
            this.firstTimeUsePermissionsActivityMembersInjector = de.torvatec.connected.lib.first_time_use.views.permissions.FirstTimeUsePermissionsActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, compositeDisposableProvider, firstTimeUsePermissionsViewModelProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.first_time_use.views.tutorial.FirstTimeUseTutorialActivity firstTimeUseTutorialActivity) {
            firstTimeUseTutorialActivityMembersInjector.injectMembers(firstTimeUseTutorialActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.first_time_use.views.permissions.FirstTimeUsePermissionsActivity permissionsActivity) {
            firstTimeUsePermissionsActivityMembersInjector.injectMembers(permissionsActivity);
        }
    }

    private final class ProfileInjectorImpl implements de.torvatec.connected.lib.injection.ProfileInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.profile.presenter.ProfileActions> profileViewModule_ProvidesProfileViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.profile.views.ProfileFragment> profileFragmentMembersInjector;

        private ProfileInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.profileViewModule_ProvidesProfileViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ProfileViewModule_ProvidesProfileViewModelFactory.create(userProfileProvider, takeUserToLoginScreenRelayProvider, preferredDealerServiceProvider, analyticsSender_Provider, resourcesProvider, vehicleServiceProvider));
            this.profileFragmentMembersInjector = de.torvatec.connected.lib.profile.views.ProfileFragment_MembersInjector.create(profileViewModule_ProvidesProfileViewModelProvider, compositeDisposableProvider, externalRouterProvider, eventBusProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.profile.views.ProfileFragment profileFragment) {
            profileFragmentMembersInjector.injectMembers(profileFragment);
        }
    }

    private final class DestinationsRootInjectorImpl implements de.torvatec.connected.lib.injection.DestinationsRootInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.destinations.viewmodels.DestinationSearchHost> destinationsViewModule_ProvidesDestinationsViewModelProvider;
        private javax.inject.Provider<de.torvatec.connected.lib.destinations.viewmodels.quicksearch.QuickSearchMenuHost> quickSearchDestinationsViewModelProvider2;
        private dagger.MembersInjector<de.torvatec.connected.lib.destinations.views.DestinationsFragment> destinationsFragmentMembersInjector;

        private DestinationsRootInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.destinationsViewModule_ProvidesDestinationsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.DestinationsViewModule_ProvidesDestinationsViewModelFactory.create(destinationsModule_ProvidesDestinationProvider, userLocationProviderProvider, analyticsSender_Provider, resourcesProvider));
            this.quickSearchDestinationsViewModelProvider2 = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.QuickSearchDestinationsViewModelFactory.create(destinationsModule_ProvidesQuickSearchServiceProvider, appModuleProvidesDestinationMenuTileProvider, analyticsSender_Provider, resourcesProvider));
            this.destinationsFragmentMembersInjector = de.torvatec.connected.lib.destinations.views.DestinationsFragmentMembersInjector.create(destinationsViewModule_ProvidesDestinationsViewModelProvider, quickSearchDestinationsViewModelProvider2, compositeDisposableProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.destinations.views.DestinationsFragment destinationsFragment) {
            destinationsFragmentMembersInjector.injectMembers(destinationsFragment);
        }
    }

    private final class AcceptEulaInjectorImpl implements de.torvatec.connected.lib.injection.AcceptEulaInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.eula.view_models.AcceptEulaViewModelContract> eulaViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.eula.views.AcceptEulaActivity> acceptEulaActivityMembersInjector;

        private AcceptEulaInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.eulaViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.EulaViewModelFactory.create(termsAndConditionsRemotePersistenceServiceProvider, userProfileProvider, analyticsSender_Provider, compositeSubscriptionProvider));
            this.acceptEulaActivityMembersInjector = de.torvatec.connected.lib.eula.views.AcceptEulaActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, eulaViewModelProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.eula.views.AcceptEulaActivity acceptEulaActivity) {
            acceptEulaActivityMembersInjector.injectMembers(acceptEulaActivity);
        }
    }

    private final class ChargingStationsFilterInjectorImpl implements de.torvatec.connected.lib.injection.ChargingStationsFilterInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.points_of_interest.charging_station_filters.viewmodels.ChargingStationFiltersViewModel> chargingStationsFilterViewModelProviderProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.points_of_interest.charging_station_filters.views.ChargingStationsFilterActivity> chargingStationsFilterActivityMembersInjector;

        private ChargingStationsFilterInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.chargingStationsFilterViewModelProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ChargingStationsFilterViewModelProvider.create(chargingStationFilterStorageProvider, analyticsSender_Provider, compositeSubscriptionProvider));
            this.chargingStationsFilterActivityMembersInjector = de.torvatec.connected.lib.points_of_interest.charging_station_filters.views.ChargingStationsFilterActivity_MembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, chargingStationsFilterViewModelProviderProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.points_of_interest.charging_station_filters.views.ChargingStationsFilterActivity chargingStationsFilterActivity) {
            chargingStationsFilterActivityMembersInjector.injectMembers(chargingStationsFilterActivity);
        }
    }

    private final class RemoteServicesScreensInjectorImpl implements de.torvatec.connected.lib.injection.RemoteServicesScreensInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.remote_history.switchmap.RemoteHistoryViewModelContract> remoteHistoryViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.remote_history.view.RemoteHistoryActivity> remoteHistoryActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.remote_services.charging_timers.viewmodel.ChargingTimersController> chargingTimersActivityViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.remote_services.charging_timers.view.ChargingTimersActivity> chargingTimersActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.remote_services.view_models.RemoteServiceStatus> remoteViewModelProviderProvider;
        private javax.inject.Provider<java.lang.Long> climateTimerOffsetProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.remote_services.view.RemoteServicesFragment> remoteServicesFragmentMembersInjector;

        private RemoteServicesScreensInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.remoteHistoryViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RemoteHistoryViewModelFactory.create(remoteHistoryRepositoryProvider, vehicleServiceProvider, remoteServiceTypeUtilsProvider, appModuleProvidesDateFormatterProvider, resourcesProvider));
            this.remoteHistoryActivityMembersInjector = de.torvatec.connected.lib.remote_history.view.RemoteHistoryActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, remoteHistoryViewModelProvider, compositeDisposableProvider);
            this.chargingTimersActivityViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ChargingTimersActivityViewModelFactory.create(vehicleChargingProfileServiceProvider, vehicleServiceProvider, remoteFunctionsServiceProvider, schedulerProviderProvider, compositeSubscriptionProvider, compositeDisposableProvider, remoteModule_ProvideVehicleChargingProfileHelperProvider, chargingProfileProviderProvider, analyticsSender_Provider, vehicleStatusServiceProvider));
            this.chargingTimersActivityMembersInjector = de.torvatec.connected.lib.remote_services.charging_timers.view.ChargingTimersActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, chargingTimersActivityViewModelProvider, compositeDisposableProvider, appModuleProvidesDateFormatterProvider);
            this.climateTimerOffsetProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.ClimateTimerOffsetFactory.create(resourcesProvider));
            this.remoteViewModelProviderProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RemoteViewModelProvider.create(remoteFunctionsServiceProvider, vehicleServiceProvider, schedulerProviderProvider, remoteActivationHandlerProviderProvider, climateTimerProviderProvider, networkAvailabilityProviderProvider, vehicleStatusServiceProvider, compositeDisposableProvider, analyticsSender_Provider, climateTimerOffsetProvider, remote360ModuleProvidesView3dWrapperProvider, remoteServiceTypeUtilsProvider, nearbyDestinationsModule_ProvidesAddressFormatterProvider, addressFinderProvider, appModuleProvidesDateFormatterProvider, resourcesProvider));
            this.remoteServicesFragmentMembersInjector = de.torvatec.connected.lib.remote_services.view.RemoteServicesFragmentMembersInjector.create(remoteViewModelProviderProvider, compositeDisposableProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.remote_history.view.RemoteHistoryActivity remoteHistoryActivity) {
            remoteHistoryActivityMembersInjector.injectMembers(remoteHistoryActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.remote_services.charging_timers.view.ChargingTimersActivity chargingTimersActivity) {
            chargingTimersActivityMembersInjector.injectMembers(chargingTimersActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.remote_services.view.RemoteServicesFragment remoteServicesFragment) {
            remoteServicesFragmentMembersInjector.injectMembers(remoteServicesFragment);
        }
    }

    private final class PushServiceInjectorImpl implements de.torvatec.connected.lib.injection.PushServiceInjector {
        private dagger.MembersInjector<de.torvatec.connected.lib.notifications.push.internal.services.BmwInstanceIdListenerService> bmwInstanceIdListenerServiceMembersInjector;
        private dagger.MembersInjector<de.torvatec.connected.lib.notifications.push.internal.services.FirebaseCloudMessagingListenerService> firebaseCloudMessagingListenerServiceMembersInjector;

        private PushServiceInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.bmwInstanceIdListenerServiceMembersInjector = de.torvatec.connected.lib.notifications.push.internal.services.BmwInstanceIdListenerMembersInjector.create(pushTokenSyncServiceProvider);
            this.firebaseCloudMessagingListenerServiceMembersInjector = de.torvatec.connected.lib.notifications.push.internal.services.FirebaseCloudMessagingMembersInjector.create(pushNotificationServiceProvider, messageTransferObjectProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.notifications.push.internal.services.BmwInstanceIdListenerService bmwInstanceIdListenerService) {
            bmwInstanceIdListenerServiceMembersInjector.injectMembers(bmwInstanceIdListenerService);
        }

        @Override
        public void inject(de.torvatec.connected.lib.notifications.push.internal.services.FirebaseCloudMessagingListenerService firebaseCloudMessagingListenerService) {
            firebaseCloudMessagingListenerServiceMembersInjector.injectMembers(firebaseCloudMessagingListenerService);
        }
    }

    private final class Remote360InjectorImpl implements de.torvatec.connected.lib.injection.Remote360Injector {
        private javax.inject.Provider<de.torvatec.connected.lib.remote360.viewmodel.Remote360ImageView> remote360ViewModule_ProvidesRemote360ViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.remote360.view.Remote360Activity> remote360ActivityMembersInjector;

        private Remote360InjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.remote360ViewModule_ProvidesRemote360ViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.Remote360ViewModule_ProvidesRemote360ViewModelFactory.create(remote360ViewModule, vehicleServiceProvider, vehicleStatusServiceProvider, networkAvailabilityProviderProvider, compositeDisposableProvider, schedulerProviderProvider, remote360ModuleProvidesRemote360FunctionsServiceProvider, remote360ExecutionManagerProvider, loggerRemote360Provider, baseDirPathProvider, appModuleProvidesDateFormatterProvider, remote360EgoModelServiceProvider, remote360PersistenceManagementProvider, remote360AddressServiceProvider, localeProviderProvider, analyticsSender_Provider));
            this.remote360ActivityMembersInjector = de.torvatec.connected.lib.remote360.view.Remote360ActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, remote360ViewModule_ProvidesRemote360ViewModelProvider, compositeDisposableProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.remote360.view.Remote360Activity remote360Activity) {
            remote360ActivityMembersInjector.injectMembers(remote360Activity);
        }
    }

    private final class Remote360GalleryInjectorImpl implements de.torvatec.connected.lib.injection.Remote360GalleryInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.remote360.viewmodel.Remote360CameraViewModel> remote360GalleryActivityViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.remote360.view.Remote360GalleryActivity> remote360GalleryActivityMembersInjector;

        private Remote360GalleryInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.remote360GalleryActivityViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.Remote360GalleryActivityViewModelFactory.create(remote360GalleryViewModule, compositeDisposableProvider, vehicleServiceProvider, remote360PersistenceManagementProvider, remote360ExecutionManagerProvider, localeProviderProvider, remote360AddressServiceProvider, loggerRemote360Provider));
            this.remote360GalleryActivityMembersInjector = de.torvatec.connected.lib.remote360.view.Remote360GalleryActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, compositeDisposableProvider, remote360GalleryActivityViewModelProvider, appModuleProvidesDateFormatterProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.remote360.view.Remote360GalleryActivity remote360GalleryActivity) {
            remote360GalleryActivityMembersInjector.injectMembers(remote360GalleryActivity);
        }
    }

    private final class Remote360TransmissionInjectorImpl implements de.torvatec.connected.lib.injection.Remote360TransmissionInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.remote360.viewmodel.Remote360StatusViewModel> remote360TransmissionViewModuleProvidesRemote360TransmissionActivityViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.remote360.view.Remote360TransmissionActivity> remote360TransmissionActivityMembersInjector;

        private Remote360TransmissionInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.remote360TransmissionViewModuleProvidesRemote360TransmissionActivityViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.Remote360TransmissionViewModuleProvidesRemote360TransmissionActivityViewModelFactory.create(remote360TransmissionViewModule, remote360ExecutionManagerProvider, vehicleServiceProvider, networkAvailabilityProviderProvider, compositeDisposableProvider, vehicleStatusServiceProvider, loggerRemote360Provider, schedulerProviderProvider, analyticsSender_Provider));
            this.remote360TransmissionActivityMembersInjector = de.torvatec.connected.lib.remote360.view.Remote360TransmissionActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, remote360TransmissionViewModuleProvidesRemote360TransmissionActivityViewModelProvider, compositeDisposableProvider, appModuleProvidesDateFormatterProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.remote360.view.Remote360TransmissionActivity remote360TransmissionActivity) {
            remote360TransmissionActivityMembersInjector.injectMembers(remote360TransmissionActivity);
        }
    }

    private final class Remote360DetailsInjectorImpl implements de.torvatec.connected.lib.injection.Remote360DetailsInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.remote360.viewmodel.Remote360DetailsContract> remote360DetailsViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.remote360.view.Remote360DetailsActivity> remote360DetailsActivityMembersInjector;

        private Remote360DetailsInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.remote360DetailsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.Remote360DetailsViewModelFactory.create(remote360DetailsViewModule, remote360PersistenceManagementProvider, mpegFrameExtractorProvider, schedulerProviderProvider, compositeDisposableProvider, loggerRemote360Provider));
            this.remote360DetailsActivityMembersInjector = de.torvatec.connected.lib.remote360.view.Remote360DetailsActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, compositeDisposableProvider, remote360DetailsViewModelProvider, schedulerProviderProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.remote360.view.Remote360DetailsActivity remote360DetailsActivity) {
            remote360DetailsActivityMembersInjector.injectMembers(remote360DetailsActivity);
        }
    }

    private final class Remote360PictureInjectorImpl implements de.torvatec.connected.lib.injection.Remote360PictureInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.remote360.viewmodel.Remote360VinContract> remote360SinglePictureViewModuleProvidesRemote360SinglePictureViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.remote360.view.Remote360SinglePictureActivity> remote360SinglePictureActivityMembersInjector;

        private Remote360PictureInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.remote360SinglePictureViewModuleProvidesRemote360SinglePictureViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.Remote360SinglePictureViewModuleProvidesRemote360SinglePictureViewModelFactory.create(remote360SinglePictureViewModule, schedulerProviderProvider));
            this.remote360SinglePictureActivityMembersInjector = de.torvatec.connected.lib.remote360.view.Remote360SinglePictureActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, remote360SinglePictureViewModuleProvidesRemote360SinglePictureViewModelProvider, compositeDisposableProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.remote360.view.Remote360SinglePictureActivity remote360SinglePictureActivity) {
            remote360SinglePictureActivityMembersInjector.injectMembers(remote360SinglePictureActivity);
        }
    }

    private final class RemoteSoftwareUpdateInjectorImpl implements de.torvatec.connected.lib.injection.RemoteSoftwareUpdateInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.remote_software_update.view_models.RsuViewModelContract> rsuViewModuleProvidesRsuViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.remote_software_update.views.RsuFragment> rsuFragmentMembersInjector;

        private RemoteSoftwareUpdateInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.rsuViewModuleProvidesRsuViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RsuViewModuleProvidesRsuViewModelFactory.create(rsuViewModule, resourcesProvider, (javax.inject.Provider) rsuServiceProvider, vehicleServiceProvider));
            this.rsuFragmentMembersInjector = de.torvatec.connected.lib.remote_software_update.views.RsuFragment_MembersInjector.create(compositeDisposableProvider, rsuViewModuleProvidesRsuViewModelProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.remote_software_update.views.RsuFragment rsuFragment) {
            rsuFragmentMembersInjector.injectMembers(rsuFragment);
        }
    }

    private final class FindMateInjectorImpl implements de.torvatec.connected.lib.injection.FindMateInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.find_mate.view_models.TagRegisterCallbacks> findMateReconnectViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.find_mate.view.FindMateReconnectionActivity> findMateReconnectionActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.find_mate.view_models.FindMateListViewModel> findMateViewModule_ProvidesFindMateTagListViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.find_mate.view.FindMateTagListFragment> findMateTagListFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.find_mate.view_models.TagRegisterDataSource> findMateViewModule_ProvidesFindMateTagRegisterViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.find_mate.view.FindMateTagRegisterFragment> findMateTagRegisterFragmentMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.find_mate.view_models.FindMateViewModel> tagDetailsViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.find_mate.view.FindMateTagDetailsActivity> findMateTagDetailsActivityMembersInjector;
        private dagger.MembersInjector<de.torvatec.connected.lib.find_mate.view.FindMateTagSettingsActivity> findMateTagSettingsActivityMembersInjector;
        private javax.inject.Provider<de.torvatec.connected.lib.find_mate.view_models.FindMateScreen> findMateViewModule_ProvidesFindMateTagSettingsViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.find_mate.view.FindMateTagSettingsFragment> findMateTagSettingsFragmentMembersInjector;

        private FindMateInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.findMateReconnectViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FindMateReconnectViewModelFactory.create(findMateViewModule, compositeDisposableProvider, schedulerProviderProvider, findMateFacadeProvider, tagCollectionProvider, bluetoothInformationProviderProvider));
            this.findMateReconnectionActivityMembersInjector = de.torvatec.connected.lib.find_mate.view.FindMateReconnectionActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, findMateReconnectViewModelProvider, compositeDisposableProvider);
            this.findMateViewModule_ProvidesFindMateTagListViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FindMateViewModule_ProvidesFindMateTagListViewModelFactory.create(findMateViewModule, compositeDisposableProvider, schedulerProviderProvider, findMateFacadeProvider, findMateTagItemProvider, findMateTagManagerProvider, bluetoothInformationProviderProvider, findMateMaxRegisteredTagsCountProvider, locationProviderServiceProvider, permissionServiceProvider, androidApiLevel_Provider, analyticsSender_Provider));
            this.findMateTagListFragmentMembersInjector = de.torvatec.connected.lib.find_mate.view.FindMateTagListFragmentMembersInjector.create(findMateViewModule_ProvidesFindMateTagListViewModelProvider, compositeDisposableProvider, (javax.inject.Provider) alertDialogInformationProviderProvider);
            this.findMateViewModule_ProvidesFindMateTagRegisterViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FindMateViewModule_ProvidesFindMateTagRegisterViewModelFactory.create(findMateViewModule, compositeDisposableProvider, schedulerProviderProvider, findMateFacadeProvider, bluetoothInformationProviderProvider, de.torvatec.connected.lib.dependency_injection.modules.FindMateTagRegistrationTimeoutFactory.create(resourcesProvider)));
            this.findMateTagRegisterFragmentMembersInjector = de.torvatec.connected.lib.find_mate.view.FindMateTagRegisterFragment_MembersInjector.create(findMateViewModule_ProvidesFindMateTagRegisterViewModelProvider, compositeDisposableProvider);
            this.tagDetailsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.TagDetailsViewModelFactory.create(findMateViewModule, compositeDisposableProvider, schedulerProviderProvider, findMateTagManagerProvider, findMateFacadeProvider, findMateTagItemProvider, userLocationProviderProvider, locationProviderServiceProvider, analyticsSender_Provider));
            this.findMateTagDetailsActivityMembersInjector = de.torvatec.connected.lib.find_mate.view.FindMateTagDetailsActivityMembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider, tagDetailsViewModelProvider, compositeDisposableProvider, permissionServiceProvider, externalRouterProvider, appModuleProvidesDateFormatterProvider);
            this.findMateTagSettingsActivityMembersInjector = de.torvatec.connected.lib.find_mate.view.FindMateTagSettingsActivity_MembersInjector.create(baseActivityViewModelProvider19, secureFlagEnabledObservableProvider, compositeSubscriptionProvider, loggedInActivityViewModelProvider18, pushMessageModule_ProvidesActivityRouteProvider, (javax.inject.Provider) alertDialogInformationProviderProvider, appLockProvider);
            this.findMateViewModule_ProvidesFindMateTagSettingsViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.FindMateViewModule_ProvidesFindMateTagSettingsViewModelFactory.create(findMateViewModule, compositeDisposableProvider, schedulerProviderProvider, findMateFacadeProvider, findMateTagManagerProvider, findMateTagItemProvider, findMateTagImageHelperProvider, analyticsSender_Provider, permissionServiceProvider));
            this.findMateTagSettingsFragmentMembersInjector = de.torvatec.connected.lib.find_mate.view.FindMateTagSettingsFragment_MembersInjector.create(findMateViewModule_ProvidesFindMateTagSettingsViewModelProvider, compositeDisposableProvider, (javax.inject.Provider) alertDialogInformationProviderProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.find_mate.view.FindMateReconnectionActivity findMateReconnectionActivity) {
            findMateReconnectionActivityMembersInjector.injectMembers(findMateReconnectionActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.find_mate.view.FindMateTagListFragment findMateTagListFragment) {
            findMateTagListFragmentMembersInjector.injectMembers(findMateTagListFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.find_mate.view.FindMateTagRegisterFragment findMateTagRegisterFragment) {
            findMateTagRegisterFragmentMembersInjector.injectMembers(findMateTagRegisterFragment);
        }

        @Override
        public void inject(de.torvatec.connected.lib.find_mate.view.FindMateTagDetailsActivity findMateTagDetailsActivity) {
            findMateTagDetailsActivityMembersInjector.injectMembers(findMateTagDetailsActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.find_mate.view.FindMateTagSettingsActivity findMateTagSettingsActivity) {
            findMateTagSettingsActivityMembersInjector.injectMembers(findMateTagSettingsActivity);
        }

        @Override
        public void inject(de.torvatec.connected.lib.find_mate.view.FindMateTagSettingsFragment findMateTagSettingsFragment) {
            findMateTagSettingsFragmentMembersInjector.injectMembers(findMateTagSettingsFragment);
        }
    }

    private final class RemoteStatusInjectorImpl implements de.torvatec.connected.lib.injection.RemoteStatusInjector {
        private javax.inject.Provider<de.torvatec.connected.lib.remote_status.viewmodel.RemoteStatusSource> remoteStatusFragmentViewModelProvider;
        private dagger.MembersInjector<de.torvatec.connected.lib.remote_status.views.RemoteStatusFragment> remoteStatusFragmentMembersInjector;

        private RemoteStatusInjectorImpl() {
            initialize();
        }

        private void initialize() {
            this.remoteStatusFragmentViewModelProvider = DoubleCheck.provider(de.torvatec.connected.lib.dependency_injection.modules.RemoteStatusFragmentViewModelFactory.create(remoteStatusViewModule, vehicleServiceProvider, lastTripStatisticServiceProviderProvider, schedulerProviderProvider, vehicleStatusServiceProvider, distanceConverterProvider, ccmHelperProviderProvider, (javax.inject.Provider) contextProvider, benderStorageProvider));
            this.remoteStatusFragmentMembersInjector = de.torvatec.connected.lib.remote_status.views.RemoteStatusFragmentInjector.create(remoteStatusFragmentViewModelProvider, compositeDisposableProvider, efficiencyHelperProviderProvider, ccmHelperProviderProvider, distanceConverterProvider);
        }

        @Override
        public void inject(de.torvatec.connected.lib.remote_status.views.RemoteStatusFragment remoteStatusFragment) {
            remoteStatusFragmentMembersInjector.injectMembers(remoteStatusFragment);
        }
    }

    private final class AdditionalViewsInjectorImpl implements de.torvatec.connected.lib.injection.AdditionalViewsInjector {

        private AdditionalViewsInjectorImpl() {
            initialize();
        }

        private void initialize() {
        }
    }

    /**
     * A provider for a type that nothing in the app binds. It fails on get() and names the
     * type, so a missing binding shows where it is first needed.
     */
    private static <T> javax.inject.Provider<T> unbound(final String type) {
        return () -> {
            throw new IllegalStateException("No binding for " + type);
        };
    }

    public static final class Builder {
        private de.torvatec.connected.lib.dependency_injection.modules.A4AModule a4AModule;
        private de.torvatec.connected.lib.dependency_injection.modules.ActiveTripModule activeTripModule;
        private de.torvatec.connected.lib.dependency_injection.modules.AmazonAlexaModule amazonAlexaModule;
        private de.torvatec.connected.lib.dependency_injection.modules.AndroidModule androidModule;
        private de.torvatec.connected.lib.dependency_injection.modules.ApiUrlsModule apiUrlsModule;
        private de.torvatec.connected.lib.dependency_injection.modules.AppHubModule appHubModule;
        private de.torvatec.connected.lib.dependency_injection.modules.AppModule appModule;
        private de.torvatec.connected.lib.dependency_injection.modules.AppUpgradeModule appUpgradeModule;
        private de.torvatec.connected.lib.dependency_injection.modules.BCOViewModule bCOViewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.BenderModule benderModule;
        private de.torvatec.connected.lib.dependency_injection.modules.BenderViewModule benderViewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.CarCloudModule carCloudModule;
        private de.torvatec.connected.lib.dependency_injection.modules.CarOverviewModule carOverviewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.CardTemplatesModule cardTemplatesModule;
        private de.torvatec.connected.lib.dependency_injection.modules.ClipboardModule clipboardModule;
        private de.torvatec.connected.lib.dependency_injection.modules.CnPoiSearchModule cnPoiSearchModule;
        private de.torvatec.connected.lib.dependency_injection.modules.ConfigurationModule configurationModule;
        private de.torvatec.connected.lib.dependency_injection.modules.DiscoverModule discoverModule;
        private de.torvatec.connected.lib.dependency_injection.modules.EulaWebViewModule eulaWebViewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.FeedbackViewModule feedbackViewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.FindMateOnboardViewModule findMateOnboardViewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.FindMateViewModule findMateViewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.FirebaseCloudMessagingModule firebaseCloudMessagingModule;
        private de.torvatec.connected.lib.dependency_injection.modules.GearModule gearModule;
        private de.torvatec.connected.lib.dependency_injection.modules.GeolocationModule geolocationModule;
        private de.torvatec.connected.lib.dependency_injection.modules.GoogleHomeModule googleHomeModule2;
        private de.torvatec.connected.lib.dependency_injection.modules.JsAppModule jsAppModule;
        private de.torvatec.connected.lib.dependency_injection.modules.LegalViewModule legalViewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.LoginViewModule loginViewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.NearbyDestinationsModule nearbyDestinationsModule;
        private de.torvatec.connected.lib.dependency_injection.modules.OBDModule oBDModule;
        private de.torvatec.connected.lib.dependency_injection.modules.PaymentModule paymentModule;
        private de.torvatec.connected.lib.dependency_injection.modules.PersistenceModule persistenceModule;
        private de.torvatec.connected.lib.dependency_injection.modules.PickupDeliveryModule pickupDeliveryModule;
        private de.torvatec.connected.lib.dependency_injection.modules.PreferredDealerModule preferredDealerModule;
        private de.torvatec.connected.lib.dependency_injection.modules.Remote360DetailsViewModule remote360DetailsViewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.Remote360GalleryViewModule remote360GalleryViewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.Remote360SinglePictureViewModule remote360SinglePictureViewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.Remote360TransmissionViewModule remote360TransmissionViewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.Remote360ViewModule remote360ViewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.RemoteStatusViewModule remoteStatusViewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.RoadsideAssistanceModule roadsideAssistanceModule;
        private de.torvatec.connected.lib.dependency_injection.modules.RsuModule rsuModule;
        private de.torvatec.connected.lib.dependency_injection.modules.RsuNetworkModule rsuNetworkModule;
        private de.torvatec.connected.lib.dependency_injection.modules.RsuViewModule rsuViewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.ServiceAppointmentModule serviceAppointmentModule;
        private de.torvatec.connected.lib.dependency_injection.modules.SettingsViewModule settingsViewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.SmartAccessModule smartAccessModule;
        private de.torvatec.connected.lib.dependency_injection.modules.SmartAccessViewModule smartAccessViewModule;
        private de.torvatec.connected.lib.dependency_injection.modules.TelemetryModule telemetryModule;
        private de.torvatec.connected.lib.dependency_injection.modules.VehicleListModule vehicleListModule;
        private de.torvatec.connected.lib.dependency_injection.modules.WebModule webModule;

        private Builder() {
        }

        /**
         * androidModule has no default; build() throws IllegalStateException if it is unset. The
         * other modules take no arguments and are created here when not set.
         */
        public AppComponent build() {
            if (androidModule == null) {
                throw new IllegalStateException(de.torvatec.connected.lib.dependency_injection.modules.AndroidModule.class.getCanonicalName() + " must be set");
            }
            if (a4AModule == null) {
                this.a4AModule = new de.torvatec.connected.lib.dependency_injection.modules.A4AModule();
            }
            if (activeTripModule == null) {
                this.activeTripModule = new de.torvatec.connected.lib.dependency_injection.modules.ActiveTripModule();
            }
            if (amazonAlexaModule == null) {
                this.amazonAlexaModule = new de.torvatec.connected.lib.dependency_injection.modules.AmazonAlexaModule();
            }
            if (apiUrlsModule == null) {
                this.apiUrlsModule = new de.torvatec.connected.lib.dependency_injection.modules.ApiUrlsModule();
            }
            if (appHubModule == null) {
                this.appHubModule = new de.torvatec.connected.lib.dependency_injection.modules.AppHubModule();
            }
            if (appModule == null) {
                this.appModule = new de.torvatec.connected.lib.dependency_injection.modules.AppModule();
            }
            if (appUpgradeModule == null) {
                this.appUpgradeModule = new de.torvatec.connected.lib.dependency_injection.modules.AppUpgradeModule();
            }
            if (bCOViewModule == null) {
                this.bCOViewModule = new de.torvatec.connected.lib.dependency_injection.modules.BCOViewModule();
            }
            if (benderModule == null) {
                this.benderModule = new de.torvatec.connected.lib.dependency_injection.modules.BenderModule();
            }
            if (benderViewModule == null) {
                this.benderViewModule = new de.torvatec.connected.lib.dependency_injection.modules.BenderViewModule();
            }
            if (carCloudModule == null) {
                this.carCloudModule = new de.torvatec.connected.lib.dependency_injection.modules.CarCloudModule();
            }
            if (carOverviewModule == null) {
                this.carOverviewModule = new de.torvatec.connected.lib.dependency_injection.modules.CarOverviewModule();
            }
            if (cardTemplatesModule == null) {
                this.cardTemplatesModule = new de.torvatec.connected.lib.dependency_injection.modules.CardTemplatesModule();
            }
            if (clipboardModule == null) {
                this.clipboardModule = new de.torvatec.connected.lib.dependency_injection.modules.ClipboardModule();
            }
            if (cnPoiSearchModule == null) {
                this.cnPoiSearchModule = new de.torvatec.connected.lib.dependency_injection.modules.CnPoiSearchModule();
            }
            if (configurationModule == null) {
                this.configurationModule = new de.torvatec.connected.lib.dependency_injection.modules.ConfigurationModule();
            }
            if (discoverModule == null) {
                this.discoverModule = new de.torvatec.connected.lib.dependency_injection.modules.DiscoverModule();
            }
            if (eulaWebViewModule == null) {
                this.eulaWebViewModule = new de.torvatec.connected.lib.dependency_injection.modules.EulaWebViewModule();
            }
            if (feedbackViewModule == null) {
                this.feedbackViewModule = new de.torvatec.connected.lib.dependency_injection.modules.FeedbackViewModule();
            }
            if (findMateOnboardViewModule == null) {
                this.findMateOnboardViewModule = new de.torvatec.connected.lib.dependency_injection.modules.FindMateOnboardViewModule();
            }
            if (findMateViewModule == null) {
                this.findMateViewModule = new de.torvatec.connected.lib.dependency_injection.modules.FindMateViewModule();
            }
            if (firebaseCloudMessagingModule == null) {
                this.firebaseCloudMessagingModule = new de.torvatec.connected.lib.dependency_injection.modules.FirebaseCloudMessagingModule();
            }
            if (gearModule == null) {
                this.gearModule = new de.torvatec.connected.lib.dependency_injection.modules.GearModule();
            }
            if (geolocationModule == null) {
                this.geolocationModule = new de.torvatec.connected.lib.dependency_injection.modules.GeolocationModule();
            }
            if (googleHomeModule2 == null) {
                this.googleHomeModule2 = new de.torvatec.connected.lib.dependency_injection.modules.GoogleHomeModule();
            }
            if (jsAppModule == null) {
                this.jsAppModule = new de.torvatec.connected.lib.dependency_injection.modules.JsAppModule();
            }
            if (legalViewModule == null) {
                this.legalViewModule = new de.torvatec.connected.lib.dependency_injection.modules.LegalViewModule();
            }
            if (loginViewModule == null) {
                this.loginViewModule = new de.torvatec.connected.lib.dependency_injection.modules.LoginViewModule();
            }
            if (nearbyDestinationsModule == null) {
                this.nearbyDestinationsModule = new de.torvatec.connected.lib.dependency_injection.modules.NearbyDestinationsModule();
            }
            if (oBDModule == null) {
                this.oBDModule = new de.torvatec.connected.lib.dependency_injection.modules.OBDModule();
            }
            if (paymentModule == null) {
                this.paymentModule = new de.torvatec.connected.lib.dependency_injection.modules.PaymentModule();
            }
            if (persistenceModule == null) {
                this.persistenceModule = new de.torvatec.connected.lib.dependency_injection.modules.PersistenceModule();
            }
            if (pickupDeliveryModule == null) {
                this.pickupDeliveryModule = new de.torvatec.connected.lib.dependency_injection.modules.PickupDeliveryModule();
            }
            if (preferredDealerModule == null) {
                this.preferredDealerModule = new de.torvatec.connected.lib.dependency_injection.modules.PreferredDealerModule();
            }
            if (remote360DetailsViewModule == null) {
                this.remote360DetailsViewModule = new de.torvatec.connected.lib.dependency_injection.modules.Remote360DetailsViewModule();
            }
            if (remote360GalleryViewModule == null) {
                this.remote360GalleryViewModule = new de.torvatec.connected.lib.dependency_injection.modules.Remote360GalleryViewModule();
            }
            if (remote360SinglePictureViewModule == null) {
                this.remote360SinglePictureViewModule = new de.torvatec.connected.lib.dependency_injection.modules.Remote360SinglePictureViewModule();
            }
            if (remote360TransmissionViewModule == null) {
                this.remote360TransmissionViewModule = new de.torvatec.connected.lib.dependency_injection.modules.Remote360TransmissionViewModule();
            }
            if (remote360ViewModule == null) {
                this.remote360ViewModule = new de.torvatec.connected.lib.dependency_injection.modules.Remote360ViewModule();
            }
            if (remoteStatusViewModule == null) {
                this.remoteStatusViewModule = new de.torvatec.connected.lib.dependency_injection.modules.RemoteStatusViewModule();
            }
            if (roadsideAssistanceModule == null) {
                this.roadsideAssistanceModule = new de.torvatec.connected.lib.dependency_injection.modules.RoadsideAssistanceModule();
            }
            if (rsuModule == null) {
                this.rsuModule = new de.torvatec.connected.lib.dependency_injection.modules.RsuModule();
            }
            if (rsuNetworkModule == null) {
                this.rsuNetworkModule = new de.torvatec.connected.lib.dependency_injection.modules.RsuNetworkModule();
            }
            if (rsuViewModule == null) {
                this.rsuViewModule = new de.torvatec.connected.lib.dependency_injection.modules.RsuViewModule();
            }
            if (serviceAppointmentModule == null) {
                this.serviceAppointmentModule = new de.torvatec.connected.lib.dependency_injection.modules.ServiceAppointmentModule();
            }
            if (settingsViewModule == null) {
                this.settingsViewModule = new de.torvatec.connected.lib.dependency_injection.modules.SettingsViewModule();
            }
            if (smartAccessModule == null) {
                this.smartAccessModule = new de.torvatec.connected.lib.dependency_injection.modules.SmartAccessModule();
            }
            if (smartAccessViewModule == null) {
                this.smartAccessViewModule = new de.torvatec.connected.lib.dependency_injection.modules.SmartAccessViewModule();
            }
            if (telemetryModule == null) {
                this.telemetryModule = new de.torvatec.connected.lib.dependency_injection.modules.TelemetryModule();
            }
            if (vehicleListModule == null) {
                this.vehicleListModule = new de.torvatec.connected.lib.dependency_injection.modules.VehicleListModule();
            }
            if (webModule == null) {
                this.webModule = new de.torvatec.connected.lib.dependency_injection.modules.WebModule();
            }
            return new DaggerAppComponent(this);
        }

        public Builder androidModule(de.torvatec.connected.lib.dependency_injection.modules.AndroidModule androidModule) {
            this.androidModule = Preconditions.checkNotNull(androidModule);
            return this;
        }

        public Builder apiUrlsModule(de.torvatec.connected.lib.dependency_injection.modules.ApiUrlsModule apiUrlsModule) {
            this.apiUrlsModule = Preconditions.checkNotNull(apiUrlsModule);
            return this;
        }
    }
}
