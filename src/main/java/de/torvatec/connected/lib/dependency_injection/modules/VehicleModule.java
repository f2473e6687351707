/*
 * Static builder methods that turn dependencies into the concrete services behind vehicle
 * interfaces, for example LastActiveVehicleStorage for LastActiveVehicleStore and
 * ConnectedVehicleFactory for ConnectedVehicleFactory2. Factory classes in this package call these
 * methods with instances taken from their providers, check the result for null and pass it on.
 * Most methods simply construct one new object per call. provideVehicleService differs: it picks a
 * network-backed or an offline VehicleRepository from boolean Android resources, using
 * shouldLoadVehicles. Each method also sets its own slot in the shared probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.apis.motorist.active_vehicle.ActiveVehicleRequest;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.common.utils.RemoteServiceChecker;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.notifications.remote_services.coordinator.NotificationCoordinator;
import de.torvatec.connected.lib.remote360.egomodel.VehicleAddressFormatter;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceRegistry;
import de.torvatec.connected.lib.remote_services.base.StatusConditionFactory;
import de.torvatec.connected.lib.trips.services.DestinationService;
import de.torvatec.connected.lib.trips.services.VehicleDestinationService;
import de.torvatec.connected.lib.vehicle.chargingprofile.ChargingProfileService;
import de.torvatec.connected.lib.vehicle.chargingprofile.VehicleChargingProfileService;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory2;
import de.torvatec.connected.lib.vehicle.poi.DestinationMapper;
import de.torvatec.connected.lib.vehicle.poi.SendToCarPoiFactory;
import de.torvatec.connected.lib.vehicle.finder.VehicleFinder;
import de.torvatec.connected.lib.vehicle.finder.VehicleFinderService;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import de.torvatec.connected.lib.vehicle.image.VehicleImageService;
import de.torvatec.connected.lib.vehicle.list.NetworkBasedVehicleService;
import de.torvatec.connected.lib.vehicle.list.NonNetworkVehicleService;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.list.activevehicle.ActiveVehicleHelper;
import de.torvatec.connected.lib.vehicle.list.activevehicle.ActiveVehicleListener;
import de.torvatec.connected.lib.vehicle.list.activevehicle.LastActiveVehicleStorage;
import de.torvatec.connected.lib.vehicle.list.activevehicle.LastActiveVehicleStore;
import de.torvatec.connected.lib.vehicle.remote360.ActiveVehicleSync;
import de.torvatec.connected.lib.vehicle.remote360.VehicleInfoLoaderService;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusService;
import com.torvatec.remote.remoteCommunication.model.dealer.BrandCode;

/**
 * Holds no state besides the probe array. Every provider method is static, so callers never need
 * an instance.
 */
public class VehicleModule {
    private static transient boolean[] $jacocoData = null;

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] arrayOfBoolean1 = $jacocoData;
        if (arrayOfBoolean1 == null) {
            arrayOfBoolean1 = org.jacoco.agent.rt.internal.Offline.getProbes(2767389852110284593L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleModule", 20);
            $jacocoData = arrayOfBoolean1;
        }
        return arrayOfBoolean1;
    }

    /**
     * Each call wraps the given preference store in a new LastActiveVehicleStorage. Two calls
     * therefore return two storage objects, even when they share one store.
     */
    public static LastActiveVehicleStore provideVehicleStorage(PreferenceStore sharedPreferencesStore) {
        boolean[] arrayOfBoolean = $jacocoInit();
        LastActiveVehicleStorage lastActiveVehicleStorage = new LastActiveVehicleStorage(sharedPreferencesStore);
        arrayOfBoolean[1] = true;
        return lastActiveVehicleStorage;
    }

    /**
     * A new ActiveVehicleRequest.Factory is made for each helper instead of being a parameter, so
     * callers supply only the four shared dependencies.
     */
    public static ActiveVehicleListener provideActiveVehicleHelper(IMotoristApi iMotoristApi, UserProfile userProfile, CommuteRepository commuteRepository, LastActiveVehicleStore lastActiveVehicleStore) {
        boolean[] arrayOfBoolean = $jacocoInit();
        ActiveVehicleRequest.Factory factory = new ActiveVehicleRequest.Factory();
        arrayOfBoolean[2] = true;
        ActiveVehicleHelper activeVehicleHelper = new ActiveVehicleHelper(iMotoristApi, userProfile, factory, commuteRepository, lastActiveVehicleStore);
        arrayOfBoolean[3] = true;
        return activeVehicleHelper;
    }

    /**
     * Returns a new ConnectedVehicleFactory over the given checker, exposed only through its
     * ConnectedVehicleFactory2 interface.
     */
    public static ConnectedVehicleFactory2 provideVehicleRemoteDataSource(RemoteServiceChecker remoteServiceChecker) {
        boolean[] arrayOfBoolean = $jacocoInit();
        ConnectedVehicleFactory connectedVehicleFactory = new ConnectedVehicleFactory(remoteServiceChecker);
        arrayOfBoolean[4] = true;
        return connectedVehicleFactory;
    }

    /**
     * The implementation is chosen at call time from resources. When shouldLoadVehicles is false,
     * it returns a NonNetworkVehicleService that uses only storage, the active-vehicle listener
     * and the event bus; the other seven arguments, besides resources, go unused. Otherwise it
     * builds a NetworkBasedVehicleService from every argument except resources, whose place is
     * taken by the OBD flag read from it.
     */
    public static VehicleRepository provideVehicleService(ConnectedVehicleFactory2 connectedVehicleFactory, VehicleStorage vehicleStorage, ActiveVehicleListener activeVehicleListener, RemoteService remoteService, SchedulerSource schedulerSource, EventBus<Object> eventBus, EventSender eventSender, Resources resources, BrandCode brandCode, Boolean optionEnabled, IGatewayApi iGatewayApi) {
        boolean[] arrayOfBoolean = $jacocoInit();
        // Example: with SHOULD_DOWNLOAD_VEHICLE_LIST and REMOTE_SERVICES_ENABLED both false, the
        // offline service is returned. If either flag is true, the network path below runs.
        if (!shouldLoadVehicles(resources)) {
            NonNetworkVehicleService nonNetworkVehicleService = new NonNetworkVehicleService(vehicleStorage, activeVehicleListener, eventBus);
            arrayOfBoolean[7] = true;
            return nonNetworkVehicleService;
        }
        arrayOfBoolean[5] = true;
        // Read only on the network path, so this resource has no effect on the offline service.
        boolean loadObdVehicles = resources.getBoolean(R.bool.SHOULD_LOAD_OBD_VEHICLES);
        // optionEnabled is passed on as a boxed Boolean, unlike loadObdVehicles, so a null value reaches the
        // service as null.
        NetworkBasedVehicleService networkBasedVehicleService = new NetworkBasedVehicleService(connectedVehicleFactory, vehicleStorage, activeVehicleListener, remoteService, schedulerSource, eventBus, eventSender, brandCode, loadObdVehicles, optionEnabled, iGatewayApi);
        arrayOfBoolean[6] = true;
        return networkBasedVehicleService;
    }

    /**
     * Returns a VehicleImageService even though the method name says store.
     * provideVehicleSyncService and provideVehicleInfo pass the same four arguments, in the same
     * order, to their services.
     */
    public static VehicleImageService provideVehicleStore(VehicleStorage vehicleStorage, RemoteService remoteService, SchedulerSource schedulerSource, EventBus<Object> eventBus) {
        boolean[] arrayOfBoolean = $jacocoInit();
        VehicleImageService vehicleImageService = new VehicleImageService(vehicleStorage, remoteService, schedulerSource, eventBus);
        arrayOfBoolean[8] = true;
        return vehicleImageService;
    }

    /**
     * Returns a VehicleStatusService typed as VehicleStatusProvider. That is the interface
     * provideVehicleHealthService accepts as its status argument.
     */
    public static VehicleStatusProvider provideVehicleSyncService(VehicleStorage vehicleStorage, RemoteService remoteService, SchedulerSource schedulerSource, EventBus<Object> eventBus) {
        boolean[] arrayOfBoolean = $jacocoInit();
        VehicleStatusService vehicleStatusService = new VehicleStatusService(vehicleStorage, remoteService, schedulerSource, eventBus);
        arrayOfBoolean[9] = true;
        return vehicleStatusService;
    }

    /**
     * Returns a SendToCarPoiFactory built from resources and the geocoder, typed as
     * DestinationMapper. provideTripsService accepts such a mapper as its destinationRepository
     * argument.
     */
    public static DestinationMapper provideVehicleDetailsRepository(Resources resources, GeoCoder2 geoCoder2) {
        boolean[] arrayOfBoolean = $jacocoInit();
        SendToCarPoiFactory sendToCarPoiFactory = new SendToCarPoiFactory(resources, geoCoder2);
        arrayOfBoolean[10] = true;
        return sendToCarPoiFactory;
    }

    /**
     * Passes all six arguments to a new VehicleDestinationService in the same order they arrive.
     */
    public static DestinationService provideTripsService(RemoteService remoteService, VehicleRepository vehicleRepository, NotificationCoordinator coordinator, DestinationMapper destinationRepository, CarCloudHelper carCloudHelper, SchedulerSource schedulerSource) {
        boolean[] arrayOfBoolean = $jacocoInit();
        VehicleDestinationService vehicleDestinationService = new VehicleDestinationService(remoteService, vehicleRepository, coordinator, destinationRepository, carCloudHelper, schedulerSource);
        arrayOfBoolean[11] = true;
        return vehicleDestinationService;
    }

    public static ChargingProfileService provideVehicleInfo(VehicleStorage vehicleStorage, RemoteService remoteService, SchedulerSource schedulerSource, EventBus<Object> eventBus) {
        boolean[] arrayOfBoolean = $jacocoInit();
        VehicleChargingProfileService vehicleChargingProfileService = new VehicleChargingProfileService(vehicleStorage, remoteService, schedulerSource, eventBus);
        arrayOfBoolean[12] = true;
        return vehicleChargingProfileService;
    }

    /**
     * The constructor takes the registry third, before schedulers and the event bus, so its order
     * differs from this method's parameter list. Keep both sides in step when adding or moving an
     * argument.
     */
    public static VehicleFinderService provideVehicleRemoteService(VehicleStorage vehicleStorage, RemoteService remoteService, SchedulerSource schedulerSource, EventBus<Object> eventBus, RemoteServiceRegistry remoteServiceRegistry, StatusConditionFactory statusConditionFactory, EventSender eventSender) {
        boolean[] arrayOfBoolean = $jacocoInit();
        VehicleFinderService vehicleFinderService = new VehicleFinderService(vehicleStorage, remoteService, remoteServiceRegistry, schedulerSource, eventBus, statusConditionFactory, eventSender);
        arrayOfBoolean[13] = true;
        return vehicleFinderService;
    }

    /**
     * Returns a VehicleInfoLoaderService typed as ActiveVehicleSync. It combines the repository,
     * image loader and status provider with event sending, address formatting and schedulers, all
     * passed in this method's order.
     */
    public static ActiveVehicleSync provideVehicleHealthService(VehicleRepository vehicleRepository, VehicleImageLoader vehicleImageLoader, VehicleStatusProvider vehicleStatusProvider, EventSender eventSender, VehicleAddressFormatter vehicleAddressFormatter, SchedulerSource schedulerSource) {
        boolean[] arrayOfBoolean = $jacocoInit();
        VehicleInfoLoaderService vehicleInfoLoaderService = new VehicleInfoLoaderService(vehicleRepository, vehicleImageLoader, vehicleStatusProvider, eventSender, vehicleAddressFormatter, schedulerSource);
        arrayOfBoolean[14] = true;
        return vehicleInfoLoaderService;
    }

    /**
     * True when SHOULD_DOWNLOAD_VEHICLE_LIST is true, or otherwise when REMOTE_SERVICES_ENABLED is
     * true. The second resource is read only if the first is false, and the result is false only
     * when both are false.
     */
    private static boolean shouldLoadVehicles(Resources resources) {
        boolean[] arrayOfBoolean = $jacocoInit();
        boolean shouldLoad;
        if (resources.getBoolean(R.bool.SHOULD_DOWNLOAD_VEHICLE_LIST)) {
            arrayOfBoolean[15] = true;
        } else if (resources.getBoolean(R.bool.REMOTE_SERVICES_ENABLED)) {
            arrayOfBoolean[16] = true;
        } else {
            arrayOfBoolean[18] = true;
            shouldLoad = false;
            arrayOfBoolean[19] = true;
            return shouldLoad;
        }
        // Reached from either of the two true branches above; the false case has already returned
        // early.
        shouldLoad = true;
        arrayOfBoolean[17] = true;
        arrayOfBoolean[19] = true;
        return shouldLoad;
    }
}
