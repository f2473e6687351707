/*
 * Builds the objects behind the watch link, with each public method constructing one concrete
 * implementation from its arguments and returning it under an interface type. The methods feed one
 * another through their parameters, so a caller wires them in dependency order. The
 * ByteStringConverter goes into the GearParser encoder, and the resource flag becomes a
 * FeaturesMapper and then an ActiveVehicleSource. The active vehicle, trip, location and fuel
 * sources make the GearPayloadFactory, whose GearResponseFactory feeds the three service objects.
 * The encoder, the result factory and those services all meet in GearMessageRouter.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import com.velmeto.api.services.GeoCoder;
import com.samsung.android.sdk.accessory.SA;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.volume.VolumeConverter;
import de.torvatec.connected.lib.gear_watch.factory.CommandResultFactory;
import de.torvatec.connected.lib.gear_watch.factory.GearFactory;
import de.torvatec.connected.lib.gear_watch.factory.GearPayloadFactory;
import de.torvatec.connected.lib.gear_watch.factory.GearResponseFactory;
import de.torvatec.connected.lib.gear_watch.active_vehicle.ActiveVehicleFactory;
import de.torvatec.connected.lib.gear_watch.active_vehicle.ActiveVehicleSource;
import de.torvatec.connected.lib.gear_watch.active_vehicle.FeaturesMapper;
import de.torvatec.connected.lib.gear_watch.active_vehicle.RemoteFeaturesSupportedFactory;
import de.torvatec.connected.lib.gear_watch.fuel_status.FuelStatusFactory;
import de.torvatec.connected.lib.gear_watch.fuel_status.FuelStatusProvider;
import de.torvatec.connected.lib.gear_watch.location.LocationProvider;
import de.torvatec.connected.lib.gear_watch.location.VehicleLocationProvider;
import de.torvatec.connected.lib.gear_watch.upcoming_trip.TripSource;
import de.torvatec.connected.lib.gear_watch.upcoming_trip.UpcomingTripFactory;
import de.torvatec.connected.lib.gear_watch.parser.ByteStringConverter;
import de.torvatec.connected.lib.gear_watch.parser.GearCommandEncoder;
import de.torvatec.connected.lib.gear_watch.parser.GearParser;
import de.torvatec.connected.lib.gear_watch.parser.StringByteFactory;
import de.torvatec.connected.lib.gear_watch.router.GearMessageRouter;
import de.torvatec.connected.lib.gear_watch.router.GearRouter;
import de.torvatec.connected.lib.gear_watch.services.GearRemoteService;
import de.torvatec.connected.lib.gear_watch.services.GearSyncApi;
import de.torvatec.connected.lib.gear_watch.services.GearSyncService;
import de.torvatec.connected.lib.gear_watch.services.GearVehicleCommands;
import de.torvatec.connected.lib.gear_watch.services.GearVehicleRequests;
import de.torvatec.connected.lib.gear_watch.services.GearVehicleService;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.notifications.local.types.samsung_gear.coordinator.GearNotificationSender;
import de.torvatec.connected.lib.remote_services.services.RemoteCommandService;
import de.torvatec.connected.lib.trips.services.DestinationService;
import de.torvatec.connected.lib.vehicle.finder.VehicleFinder;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

/**
 * No provider method caches its result, and each one calls new on every call. If one object must
 * be shared, for example a single CommandResultFactory for the router and the services, the caller
 * has to pass that same instance into each method instead of calling the provider again.
 */
public class GearModule {
    /**
     * Coverage probe flags shared by all instances. The field stays null until the first
     * $jacocoInit call fills it, and each method then sets its own index to true when it runs.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Apart from marking probe 0 the constructor does nothing, so a GearModule holds no
     * configuration of its own.
     */
    public GearModule() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    
    /**
     * Takes no inputs and returns a fresh SA on each call; no other method in this module takes an
     * SA.
     */
    public SA provideSamsungAccessory(){
        boolean[] $jacocoInit = $jacocoInit();
        SA samsungAccessory = new SA();
        $jacocoInit[1] = true;
        return samsungAccessory;
    }
    
    /**
     * Returns a StringByteFactory under the ByteStringConverter type, which is the argument
     * provideGearMessageHandler expects; each call makes a separate converter.
     */
    public ByteStringConverter provideGearAgent(){
        boolean[] $jacocoInit = $jacocoInit();
        ByteStringConverter gearAgent = new StringByteFactory();
        $jacocoInit[2] = true;
        return gearAgent;
    }
    
    /**
     * The converter is passed on without a check, so a null argument reaches the GearParser
     * constructor as it is.
     */
    public GearCommandEncoder provideGearMessageHandler(final ByteStringConverter byteStringConverter) {
        boolean[] $jacocoInit = $jacocoInit();
        // A new com.google.gson.Gson is created on every call and handed only to this GearParser, so
        // two parsers built here never share that instance.
        GearCommandEncoder messageHandler = new GearParser(byteStringConverter, new com.google.gson.Gson());
        $jacocoInit[3] = true;
        return messageHandler;
    }
    
    /**
     * The boolean resource is read once, at build time, and RemoteFeaturesSupportedFactory
     * receives only that value and not the Resources, so it cannot read the resource again later.
     * Resources.getBoolean throws Resources.NotFoundException if the id has no value.
     */
    public FeaturesMapper provideDoorUnlockConfig(final Resources resources) {
        boolean[] $jacocoInit = $jacocoInit();
        FeaturesMapper doorUnlockConfig = new RemoteFeaturesSupportedFactory(resources.getBoolean(R.bool.GEAR_APP_SUPPORTS_DOOR_UNLOCK_US));
        $jacocoInit[4] = true;
        return doorUnlockConfig;
    }
    
    /**
     * Pairs the vehicle repository with a FeaturesMapper, such as the one provideDoorUnlockConfig
     * returns. The resulting ActiveVehicleSource is the first argument of provideGearController.
     */
    public ActiveVehicleSource provideActiveVehicleHolder(VehicleRepository vehiclesRepository,
                                                   FeaturesMapper doorUnlockConfig) {
        boolean[] $jacocoInit = $jacocoInit();
        ActiveVehicleSource activeVehicleHolder = new ActiveVehicleFactory(vehiclesRepository, doorUnlockConfig);
        $jacocoInit[5] = true;
        return activeVehicleHolder;
    }
    
    /**
     * The JourneyRepositoryContract type is also a parameter of provideGearDataSource, so a single
     * repository instance can serve both the trip source and the sync service.
     */
    public TripSource provideJourneyCache(JourneyRepositoryContract repository, DateProvider dateProvider,
                                               IDateFormatter tripFormatter) {
        boolean[] $jacocoInit = $jacocoInit();
        TripSource journeyCache = new UpcomingTripFactory(repository, dateProvider, tripFormatter);
        $jacocoInit[6] = true;
        return journeyCache;
    }
    
    /**
     * This LocationProvider is the gear_watch.location type. It is not the geolocation
     * LocationProvider that provideGearVehicleCommands takes.
     */
    public LocationProvider provideLocationService(VehicleStorage vehicleStorage, IDateFormatter dateFormatter,
                                                        GeoCoder geoCoder, AddressFormatting addressFormatting) {
        boolean[] $jacocoInit = $jacocoInit();
        LocationProvider locationService = new VehicleLocationProvider(vehicleStorage, dateFormatter, geoCoder, addressFormatting);
        $jacocoInit[7] = true;
        return locationService;
    }
    
    /**
     * The arguments go to FuelStatusFactory in the order received. The parameter names do not
     * follow their types: tripProvider carries the IDateFormatter, settingsProvider the
     * DistanceConverter and unitsProvider the VolumeConverter.
     */
    public FuelStatusProvider provideFuelStatusService(VehicleStorage vehicleData,
                                                            IDateFormatter tripProvider,
                                                            DistanceConverter settingsProvider,
                                                            VolumeConverter unitsProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        FuelStatusProvider fuelStatusService = new FuelStatusFactory(vehicleData, tripProvider, settingsProvider, unitsProvider);
        $jacocoInit[8] = true;
        return fuelStatusService;
    }
    
    /**
     * The four watch data sources are passed in the order active vehicle, trip, location, fuel
     * status. The resulting GearFactory is the only input of provideCommandResultFactory.
     */
    public GearFactory provideGearController(ActiveVehicleSource activeVehicleService, TripSource tripService,
                                             LocationProvider locationProvider, FuelStatusProvider fuelStatusProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        GearFactory gearController = new GearPayloadFactory(activeVehicleService, tripService, locationProvider, fuelStatusProvider);
        $jacocoInit[9] = true;
        return gearController;
    }
    
    /**
     * The returned CommandResultFactory is a parameter of provideGearDataSource,
     * provideGearSyncService, provideGearVehicleCommands and provideGearViewModel. Passing one
     * instance to all four makes their results come from the same factory.
     */
    public CommandResultFactory provideCommandResultFactory(final GearFactory gearFactory){
        boolean[] $jacocoInit = $jacocoInit();
        CommandResultFactory commandResultFactory = new GearResponseFactory(gearFactory);
        $jacocoInit[10] = true;
        return commandResultFactory;
    }
    
    /**
     * None of the four inputs are created here, so their lifetimes belong to the caller;
     * GearSyncService receives them in parameter order.
     */
    public GearSyncApi provideGearDataSource(final EventsSource eventsSource,
                                      final JourneyRepositoryContract journeyRepository,
                                      final EventBus<Object> eventBus,
                                      final CommandResultFactory commandResultFactory){
        boolean[] $jacocoInit = $jacocoInit();
        GearSyncApi gearDataSource = new GearSyncService(eventsSource, journeyRepository, eventBus, commandResultFactory);
        $jacocoInit[11] = true;
        return gearDataSource;
    }
    
    /**
     * The RxJava 2 CompositeDisposable and the BehaviorRelay<Boolean> come from the caller and go
     * to GearRemoteService unchanged. If the same container is also given to provideGearViewModel,
     * both holders share it, and disposing it ends every subscription it holds.
     */
    public GearVehicleRequests provideGearSyncService(RemoteCommandService remoteCommandService,
                                               final CommandResultFactory commandResultFactory,
                                               final GearNotificationSender notificationSender,
                                               final EventSender eventSender,
                                               final SchedulerSource schedulers,
                                               final io.reactivex.disposables.CompositeDisposable subscriptions,
                                               final com.jakewharton.rxrelay2.BehaviorRelay<Boolean> refresh){
        boolean[] $jacocoInit = $jacocoInit();
        GearVehicleRequests gearSyncService = new GearRemoteService(remoteCommandService, commandResultFactory, notificationSender, eventSender, schedulers, subscriptions, refresh);
        $jacocoInit[12] = true;
        return gearSyncService;
    }
    
    /**
     * The location parameter is written fully qualified because the imported simple name
     * LocationProvider already refers to the gear_watch.location type. All eight values go to
     * GearVehicleService in the order received.
     */
    public GearVehicleCommands provideGearVehicleCommands(VehicleStatusProvider vehicleStatusService,
                                                   VehicleFinder vehicleFinderService,
                                                   DestinationService destinationService,
                                                   de.torvatec.connected.lib.geolocation.provider.LocationProvider vehicleLocationProvider,
                                                   CommandResultFactory commandResultFactory,
                                                   GearNotificationSender gearNotificationSender,
                                                   EventSender eventSender,
                                                   final SchedulerSource schedulers){
        boolean[] $jacocoInit = $jacocoInit();
        GearVehicleCommands gearVehicleCommands = new GearVehicleService(vehicleStatusService, vehicleFinderService, destinationService, vehicleLocationProvider, commandResultFactory, gearNotificationSender, eventSender, schedulers);
        $jacocoInit[13] = true;
        return gearVehicleCommands;
    }
    
    /**
     * The router takes an RxJava 1 CompositeSubscription and an RxJava 2 CompositeDisposable
     * together with the encoder, user profile, result factory and three services. Every other
     * provider here except provideSamsungAccessory produces a type that reaches this method,
     * either directly or through another provider.
     */
    public GearRouter provideGearViewModel(final GearCommandEncoder encoder,
                                    final UserProfile userProfile,
                                    final CommandResultFactory commandResultFactory,
                                    final GearSyncApi gearSyncApi,
                                    final GearVehicleRequests gearVehicleRequests,
                                    final GearVehicleCommands gearVehicleCommands,
                                    final rx.subscriptions.CompositeSubscription subscriptions,
                                    final io.reactivex.disposables.CompositeDisposable disposables){
        boolean[] $jacocoInit = $jacocoInit();
        GearRouter gearViewModel = new GearMessageRouter(encoder, userProfile, commandResultFactory, gearSyncApi, gearVehicleRequests, gearVehicleCommands, subscriptions, disposables);
        $jacocoInit[14] = true;
        return gearViewModel;
    }

    /**
     * Fetches the probe array from Offline.getProbes on the first call and stores it in
     * $jacocoData so later calls reuse it. The 15 flags requested match indices 0 to 14 used in
     * this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 == null) {
            $jacocoData2 = org.jacoco.agent.rt.internal.Offline.getProbes(-3254143195683646743L, "de/torvatec/connected/lib/dependency_injection/modules/GearModule", 15);
            $jacocoData = $jacocoData2;
        }
        return $jacocoData2;
    }
}
