/*
 * Static factory methods that each hand out one BCO collaborator: data and request factories,
 * text, bitmap and destination helpers, trip and location services, a popup route helper, a
 * call-participants view model, KMZ and map services, a widget renderer factory and six widget
 * coordinators. Most methods construct a fresh object on every call, while three return whatever a
 * getInstance() method yields. Outputs of some methods are inputs of others: the renderer factory
 * and the data and request factories built here are parameters of the coordinator methods, so they
 * must exist before a coordinator is requested. Apart from the coverage probe array, the class
 * keeps no state.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.graphics.Typeface;

import de.torvatec.connected.lib.a4a.bco.managers.BCOPopupRouteHelper;
import de.torvatec.connected.lib.a4a.bco.managers.IBCOPopupRouteHelper;
import de.torvatec.connected.lib.a4a.bco.map.BCOMapHandlerService;
import de.torvatec.connected.lib.a4a.bco.map.IBCOMapHandlerService;
import de.torvatec.connected.lib.a4a.bco.map.common.IKmzZipService;
import de.torvatec.connected.lib.a4a.bco.map.common.KmzZipService;
import de.torvatec.connected.lib.a4a.bco.rendering.factory.BCOWidgetRendererFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.factory.IBCOWidgetRendererFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.BCOBitmapHelper;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IBCOBitmapHelper;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IOnboardTextSupport;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IWidgetManagerCollection;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.OnboardTextSupport;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.WidgetManagerCollection;
import de.torvatec.connected.lib.a4a.bco.rendering.models.participants.BCOParticipantsWidgetDataFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.models.participants.IBCOParticipantsWidgetDataFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.BCOTrafficInfoFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.BCOTrafficRequestFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.BCOTrafficWidgetDataFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficInfoFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficRequestFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficWidgetDataFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.models.weather.BCOWeatherWidgetDataFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.models.weather.IBCOWeatherWidgetDataFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_fuel_warning.BCOInsufficientFuelWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_fuel_warning.IBCOInsufficientFuelWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_participants.BCOParticipantsWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_participants.IBCOParticipantsWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_traffic.BCOTrafficWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_traffic.IBCOTrafficWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_trip_statistics.BCOTripStatisticsWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_trip_statistics.IBCOTripStatisticsWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_walking_hint.BCOWalkingHintWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_walking_hint.IBCOWalkingHintWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_weather.BCOWeatherWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_weather.IBCOWeatherWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.services.BCOOnboardOffboardSyncService;
import de.torvatec.connected.lib.a4a.bco.services.IBCOOnboardOffboardSyncService;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.BCOCallParticipantsViewModel;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOCallParticipantsViewModel;
import de.torvatec.connected.lib.a4a.carcloud.communication.IJsAppCommunicatorService;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.trip_summary.JsTripSummary;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.JsWalkingDirections;
import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;
import de.torvatec.connected.lib.a4a.cds.ICdsFuelService;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.cds.ICdsNavigationService;
import de.torvatec.connected.lib.a4a.common.A4AHelper;
import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.common.location.IVehicleUserLocationProvider;
import de.torvatec.connected.lib.a4a.common.location.VehicleUserLocationProvider;
import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.a4a.common.navigation.ISmartNavService;
import de.torvatec.connected.lib.a4a.common.trip.ITripCreationService;
import de.torvatec.connected.lib.a4a.common.trip.ITripProviderService;
import de.torvatec.connected.lib.a4a.common.trip.TripCreationService;
import de.torvatec.connected.lib.a4a.common.trip.TripProviderService;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.common.location.DefaultDestinationFormatter;
import de.torvatec.connected.lib.common.location.DestinationFormatter;
import de.torvatec.connected.lib.contacts.services.ContactProvider;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.locale_converter.temperature.TemperatureConversion;
import de.torvatec.connected.lib.timeformat.TimeSplitter;
import de.torvatec.connected.lib.permissions.PermissionsApi;

/**
 * Provides the BCO services, helpers and widget coordinators.
 */
public class BCOModule {
// -------------------------->
    // ProbeFields
// -------------------------->
    private static transient /* synthetic */ boolean[] $jacocoData;

    /**
     * Builds no new service: it configures whatever BCOOnboardOffboardSyncService.getInstance()
     * returns by calling create() with these ten dependencies, and does so again on every call.
     * Arguments go by position.
     */
    public static IBCOOnboardOffboardSyncService createOnboardOffboardSyncService(final JourneyRepositoryContract journeyProvider, final JourneyCoordinator journeyAccessProvider, final rx.subscriptions.CompositeSubscription subscriptions, final ICdsNavigationService cdsNavigationService, final ITripProviderService tripProviderService, final IA4AHelper a4aHelperProvider, final INavigationHelper navigationHelperProvider, final DistanceConverter distanceConverter, final IVehicleUserLocationProvider vehicleLocationProvider, final DestinationFactory2 destinationFactory) {
        // The probe array is fetched first so that slot 1 records that getInstance() returned and
        // slot 2 records that create() finished; if create() throws, slot 2 stays false.
        final boolean[] $jacocoInit = $jacocoInit();
        final BCOOnboardOffboardSyncService service = BCOOnboardOffboardSyncService.getInstance();
        $jacocoInit[1] = true;
        // The ten arguments pass straight through with no checks in this method, so a null input
        // reaches create() unchanged.
        service.create(journeyProvider, journeyAccessProvider, subscriptions, cdsNavigationService, tripProviderService, a4aHelperProvider, navigationHelperProvider, distanceConverter, vehicleLocationProvider, destinationFactory);
        $jacocoInit[2] = true;
        // Returns the same reference getInstance() produced, typed as the service interface.
        return service;
    }

    /**
     * Takes no inputs and builds a new WidgetManagerCollection on each call, so two calls give two
     * separate collections unless the caller keeps the first.
     */
    public static IWidgetManagerCollection createWidgetManagerCollection() {
        final boolean[] $jacocoInit = $jacocoInit();
        final IWidgetManagerCollection iWidgetManagerCollection = new WidgetManagerCollection();
        $jacocoInit[3] = true;
        return iWidgetManagerCollection;
    }

    /**
     * No configuration is applied here: the result is exactly what
     * VehicleUserLocationProvider.getInstance() returns, widened to the interface, which is also a
     * parameter type of createOnboardOffboardSyncService and
     * createInsufficientFuelWidgetCoordinator.
     */
    public static IVehicleUserLocationProvider createVehicleUserLocationProvider() {
        final boolean[] $jacocoInit = $jacocoInit();
        final VehicleUserLocationProvider locationProvider = VehicleUserLocationProvider.getInstance();
        $jacocoInit[4] = true;
        return locationProvider;
    }

    /**
     * Hands back TripProviderService.getInstance() unchanged; its interface type is an input to
     * createOnboardOffboardSyncService and createPopupRouteHelper.
     */
    public static ITripProviderService createTripProviderService() {
        final boolean[] $jacocoInit = $jacocoInit();
        final ITripProviderService property = TripProviderService.getInstance();
        $jacocoInit[5] = true;
        return property;
    }

    /**
     * Fresh no-argument instance per call; its interface is the bcoTrafficInfoFactory input of
     * createTrafficWidgetCoordinator.
     */
    public static IBCOTrafficInfoFactory createTrafficInfoFactory() {
        final boolean[] $jacocoInit = $jacocoInit();
        final IBCOTrafficInfoFactory iBCOTrafficInfoFactory = new BCOTrafficInfoFactory();
        $jacocoInit[6] = true;
        return iBCOTrafficInfoFactory;
    }

    /**
     * New instance per call; createWeatherWidgetCoordinator takes it as its widgetDataProvider.
     */
    public static IBCOWeatherWidgetDataFactory createWeatherWidgetDataFactory() {
        final boolean[] $jacocoInit = $jacocoInit();
        final IBCOWeatherWidgetDataFactory iBCOWeatherWidgetDataFactory = new BCOWeatherWidgetDataFactory();
        $jacocoInit[7] = true;
        return iBCOWeatherWidgetDataFactory;
    }

    /**
     * New instance per call; createTrafficWidgetCoordinator takes it as its widgetDataProvider.
     */
    public static IBCOTrafficWidgetDataFactory createTrafficWidgetDataFactory() {
        final boolean[] $jacocoInit = $jacocoInit();
        final IBCOTrafficWidgetDataFactory iBCOTrafficWidgetDataFactory = new BCOTrafficWidgetDataFactory();
        $jacocoInit[8] = true;
        return iBCOTrafficWidgetDataFactory;
    }

    /**
     * Two coordinators consume this request factory, the insufficient-fuel one and the traffic
     * one, so a caller that passes one instance to both shares it between them.
     */
    public static IBCOTrafficRequestFactory createTrafficRequestFactory() {
        final boolean[] $jacocoInit = $jacocoInit();
        final IBCOTrafficRequestFactory iBCOTrafficRequestFactory = new BCOTrafficRequestFactory();
        $jacocoInit[9] = true;
        return iBCOTrafficRequestFactory;
    }

    /**
     * New instance per call; createParticipantsWidgetCoordinator takes it as its
     * widgetDataProvider.
     */
    public static IBCOParticipantsWidgetDataFactory createParticipantsWidgetDataFactory() {
        final boolean[] $jacocoInit = $jacocoInit();
        final IBCOParticipantsWidgetDataFactory iBCOParticipantsWidgetDataFactory = new BCOParticipantsWidgetDataFactory();
        $jacocoInit[10] = true;
        return iBCOParticipantsWidgetDataFactory;
    }

    /**
     * Builds a new BCOBitmapHelper with no arguments on each call; no other method in this class
     * takes it.
     */
    public static IBCOBitmapHelper createBitmapHelper() {
        final boolean[] $jacocoInit = $jacocoInit();
        final IBCOBitmapHelper iBCOBitmapHelper = new BCOBitmapHelper();
        $jacocoInit[11] = true;
        return iBCOBitmapHelper;
    }

    /**
     * New A4AHelper per call; the IA4AHelper type is also an input of
     * createOnboardOffboardSyncService.
     */
    public static IA4AHelper createA4AHelper() {
        final boolean[] $jacocoInit = $jacocoInit();
        final IA4AHelper ia4AHelper = new A4AHelper();
        $jacocoInit[12] = true;
        return ia4AHelper;
    }

    /**
     * The object built is a DefaultDestinationFormatter returned as a DestinationFormatter; no
     * method in this class takes that type as input.
     */
    public static DestinationFormatter createCommonHelper() {
        final boolean[] $jacocoInit = $jacocoInit();
        final DestinationFormatter destinationFormatter = new DefaultDestinationFormatter();
        $jacocoInit[13] = true;
        return destinationFormatter;
    }

    /**
     * New OnboardTextSupport per call; createWidgetRendererFactory takes this interface as a
     * parameter, so the text support has to be created before the renderer factory.
     */
    public static IOnboardTextSupport createOnboardTextSupport() {
        final boolean[] $jacocoInit = $jacocoInit();
        final IOnboardTextSupport iOnboardTextSupport = new OnboardTextSupport();
        $jacocoInit[14] = true;
        return iOnboardTextSupport;
    }

    /**
     * The constructor expects the arguments in a different order from this method's parameters:
     * journey coordinator, destination factory, geocoder, then scheduler source, so keep that
     * mapping when editing either signature.
     */
    public static ITripCreationService createTripCreationService(final GeoCoder2 geoCoder2, final JourneyCoordinator journeyCoordinatorProvider, final DestinationFactory2 destinationFactoryProvider, final SchedulerSource schedulerSourceProvider) {
        final boolean[] $jacocoInit = $jacocoInit();
        final TripCreationService service = new TripCreationService(journeyCoordinatorProvider, destinationFactoryProvider, geoCoder2, schedulerSourceProvider);
        $jacocoInit[15] = true;
        return service;
    }

    /**
     * All seven inputs go to the BCOPopupRouteHelper constructor in the same order; the
     * subscription container here is an RxJava 1 CompositeSubscription, not the RxJava 2
     * CompositeDisposable that some other methods take.
     */
    public static IBCOPopupRouteHelper createPopupRouteHelper(final ITripProviderService tripProviderServiceProvider, final JourneyRepositoryContract journeyProvider, final ICdsDataHub cdsDataServiceProvider, final ICdsNavigationService cdsNavigationServiceProvider, final ISmartNavService navigationServiceProvider, final SchedulerSource schedulerSourceProvider, final rx.subscriptions.CompositeSubscription subscriptions) {
        final boolean[] $jacocoInit = $jacocoInit();
        final BCOPopupRouteHelper bcoPopupRouteHelper = new BCOPopupRouteHelper(tripProviderServiceProvider, journeyProvider, cdsDataServiceProvider, cdsNavigationServiceProvider, navigationServiceProvider, schedulerSourceProvider, subscriptions);
        $jacocoInit[16] = true;
        return bcoPopupRouteHelper;
    }

    /**
     * Contact access, permissions and scheduling are passed to the view model as-is, in parameter
     * order.
     */
    public static IBCOCallParticipantsViewModel createCallParticipantsViewModel(final ContactProvider contactProvider, final PermissionsApi permissionsApi, final SchedulerSource schedulerSource) {
        final boolean[] $jacocoInit = $jacocoInit();
        final IBCOCallParticipantsViewModel callParticipantsViewModel = new BCOCallParticipantsViewModel(contactProvider, permissionsApi, schedulerSource);
        $jacocoInit[17] = true;
        return callParticipantsViewModel;
    }

    /**
     * Wraps the context in a new KmzZipService with a fixed 8192 as second argument; the result is
     * the zipService input of createMapHandlerService.
     */
    public static IKmzZipService createKmzZipService(final Context context) {
        final boolean[] $jacocoInit = $jacocoInit();
        final IKmzZipService kmzZipService = new KmzZipService(context, 8192);
        $jacocoInit[18] = true;
        return kmzZipService;
    }

    /**
     * Pairs the zip service with an RxJava 2 CompositeDisposable, in that order, in a new
     * BCOMapHandlerService.
     */
    public static IBCOMapHandlerService createMapHandlerService(final IKmzZipService zipService, final io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        final boolean[] $jacocoInit = $jacocoInit();
        final BCOMapHandlerService bcoMapHandlerService = new BCOMapHandlerService(zipService, compositeDisposable);
        $jacocoInit[19] = true;
        return bcoMapHandlerService;
    }

    /**
     * Each of the six coordinator methods takes the IBCOWidgetRendererFactory returned here; the
     * weather preference relay is an RxRelay 1 BehaviorRelay, unlike the rxrelay2 PublishRelay
     * inputs of the coordinators.
     */
    public static IBCOWidgetRendererFactory createWidgetRendererFactory(final Context context, final IOnboardTextSupport iOnboardTextSupport, final com.jakewharton.rxrelay.BehaviorRelay<Boolean> weatherWidgetPrefRelay) {
        final boolean[] $jacocoInit = $jacocoInit();
        // A Typeface is loaded from a font file in the app assets on every call;
        // Typeface.createFromAsset throws a RuntimeException when the asset cannot be found, in
        // which case no factory is built and probe 21 stays unset.
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BMWTALG_3_000.ttf");
        $jacocoInit[20] = true;
        // The loaded typeface is handed to the renderer factory beside the context, the text
        // support and the weather preference relay.
        final BCOWidgetRendererFactory bcoWidgetRendererFactory = new BCOWidgetRendererFactory(context, iOnboardTextSupport, typeface, weatherWidgetPrefRelay);
        $jacocoInit[21] = true;
        return bcoWidgetRendererFactory;
    }

    /**
     * Uses RxJava 2 types, a CompositeDisposable for subscriptions and an rxrelay2 PublishRelay of
     * Boolean for user input, next to fuel data, vehicle location, map gateway and traffic request
     * factory, all passed in order.
     */
    public static IBCOInsufficientFuelWidgetCoordinator createInsufficientFuelWidgetCoordinator(final io.reactivex.disposables.CompositeDisposable compositeDisposable, final IBCOWidgetRendererFactory widgetRendererFactory, final ICdsFuelService cdsFuelService, final IVehicleUserLocationProvider locationProvider, final IMapGatewayApi mapGatewayApi, final IBCOTrafficRequestFactory trafficRequestFactory, final com.jakewharton.rxrelay2.PublishRelay<Boolean> userInputRelay) {
        final boolean[] $jacocoInit = $jacocoInit();
        final BCOInsufficientFuelWidgetCoordinator bcoInsufficientFuelWidgetCoordinator = new BCOInsufficientFuelWidgetCoordinator(compositeDisposable, widgetRendererFactory, cdsFuelService, locationProvider, mapGatewayApi, trafficRequestFactory, userInputRelay);
        $jacocoInit[22] = true;
        return bcoInsufficientFuelWidgetCoordinator;
    }

    /**
     * Unlike the fuel coordinator, this one takes an RxJava 1 CompositeSubscription and a
     * LocationProvider rather than an IVehicleUserLocationProvider; its ten arguments reach the
     * constructor in parameter order.
     */
    public static IBCOTrafficWidgetCoordinator createTrafficWidgetCoordinator(final rx.subscriptions.CompositeSubscription subscriptions, final IBCOWidgetRendererFactory widgetRendererFactory, final IBCOTrafficWidgetDataFactory widgetDataProvider, final ICdsMetaService cdsMetaService, final SchedulerSource schedulerSource, final IMapGatewayApi mapGatewayApi, final DistanceConverter distanceConverter, final IBCOTrafficInfoFactory bcoTrafficInfoFactory, final LocationProvider locationProvider, final IBCOTrafficRequestFactory bcoRequestFactory) {
        final boolean[] $jacocoInit = $jacocoInit();
        final BCOTrafficWidgetCoordinator bcoTrafficWidgetCoordinator = new BCOTrafficWidgetCoordinator(subscriptions, widgetRendererFactory, widgetDataProvider, cdsMetaService, schedulerSource, mapGatewayApi, distanceConverter, bcoTrafficInfoFactory, locationProvider, bcoRequestFactory);
        $jacocoInit[23] = true;
        return bcoTrafficWidgetCoordinator;
    }

    /**
     * Needs no subscription container: only the renderer factory, data factory, meta service and
     * calendar query service are passed on.
     */
    public static IBCOParticipantsWidgetCoordinator createParticipantsWidgetCoordinator(final IBCOWidgetRendererFactory widgetRendererFactory, final IBCOParticipantsWidgetDataFactory widgetDataProvider, final ICdsMetaService cdsMetaService, final CalendarQueryService calendarQueryService) {
        final boolean[] $jacocoInit = $jacocoInit();
        final BCOParticipantsWidgetCoordinator bcoParticipantsWidgetCoordinator = new BCOParticipantsWidgetCoordinator(widgetRendererFactory, widgetDataProvider, cdsMetaService, calendarQueryService);
        $jacocoInit[24] = true;
        return bcoParticipantsWidgetCoordinator;
    }

    /**
     * Takes an Android Context and an RxJava 1 CompositeSubscription as well, plus date formatting
     * and temperature conversion for the weather data; all nine arguments go over in order.
     */
    public static IBCOWeatherWidgetCoordinator createWeatherWidgetCoordinator(final Context context, final rx.subscriptions.CompositeSubscription subscriptions, final IBCOWidgetRendererFactory widgetRendererFactory, final IBCOWeatherWidgetDataFactory widgetDataProvider, final ICdsMetaService cdsMetaService, final SchedulerSource schedulerSource, final StringDateFormatter dateFormatter, final IMapGatewayApi mapGatewayApi, final TemperatureConversion temperatureConversion) {
        final boolean[] $jacocoInit = $jacocoInit();
        final BCOWeatherWidgetCoordinator bcoWeatherWidgetCoordinator = new BCOWeatherWidgetCoordinator(context, subscriptions, widgetRendererFactory, widgetDataProvider, cdsMetaService, schedulerSource, dateFormatter, mapGatewayApi, temperatureConversion);
        $jacocoInit[25] = true;
        return bcoWeatherWidgetCoordinator;
    }

    /**
     * Its PublishRelay carries JsWalkingDirections values, and the app communicator service is
     * passed through alongside it.
     */
    public static IBCOWalkingHintWidgetCoordinator createWalkingHintWidgetCoordinator(final io.reactivex.disposables.CompositeDisposable compositeDisposable, final IBCOWidgetRendererFactory widgetRendererFactory, final IJsAppCommunicatorService appCommunicatorService, final com.jakewharton.rxrelay2.PublishRelay<JsWalkingDirections> userInputRelay) {
        final boolean[] $jacocoInit = $jacocoInit();
        final BCOWalkingHintWidgetCoordinator bcoWalkingHintWidgetCoordinator = new BCOWalkingHintWidgetCoordinator(compositeDisposable, widgetRendererFactory, appCommunicatorService, userInputRelay);
        $jacocoInit[26] = true;
        return bcoWalkingHintWidgetCoordinator;
    }

    /**
     * Same inputs as the walking hint method plus a TimeSplitter, with the PublishRelay typed to
     * JsTripSummary instead.
     */
    public static IBCOTripStatisticsWidgetCoordinator createTripStatisticsWidgetCoordinator(final io.reactivex.disposables.CompositeDisposable compositeDisposable, final IBCOWidgetRendererFactory widgetRendererFactory, final IJsAppCommunicatorService appCommunicatorService, final TimeSplitter timeSplitter, final com.jakewharton.rxrelay2.PublishRelay<JsTripSummary> userInputRelay) {
        final boolean[] $jacocoInit = $jacocoInit();
        final BCOTripStatisticsWidgetCoordinator bcoTripStatisticsWidgetCoordinator = new BCOTripStatisticsWidgetCoordinator(compositeDisposable, widgetRendererFactory, appCommunicatorService, timeSplitter, userInputRelay);
        $jacocoInit[27] = true;
        return bcoTripStatisticsWidgetCoordinator;
    }

    // Lazily fetches the coverage probe array for this class.
    private static /* synthetic */ boolean[] $jacocoInit() {
        // Copies the static cache into a local so the null test and the return work on one value.
        boolean[] $jacocoData = BCOModule.$jacocoData;
        // On first use the JaCoCo offline runtime supplies a 28-slot array for this class, enough
        // for the indices 1 to 27 written by the factory methods; the numeric id and the class
        // name key the array in the agent.
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(3353906915650501887L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule", 28);
            // Stores the array so later calls skip the agent lookup.
            BCOModule.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
