package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.notifications.remote_services.coordinator.NotificationCoordinator;
import de.torvatec.connected.lib.trips.services.DestinationService;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.poi.DestinationMapper;
import javax.a.a_2;

/**
 * Builds a DestinationService from six inputs via VehicleModule.provideTripsService. One input is
 * a DestinationMapper of the kind ProvidesSendToCarPoiFactory builds. No instance is kept, so
 * every b() call runs the module method again and calls b() on all six inputs anew.
 */
public final class ProvidesVehicleDestinationServiceFactory implements d.a.b_2<DestinationService> {
  private static transient boolean[] $jacocoData;

  private static final boolean $assertionsDisabled;

  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    // $assertionsDisabled is true unless the JVM enables assertions for this class, so the six
    // null checks below only run under -ea.
    if (!ProvidesVehicleDestinationServiceFactory.class.desiredAssertionStatus()) {
      arrayOfBoolean[36] = true;
      bool = true;
    } else {
      bool = false;
      arrayOfBoolean[37] = true;
    }
    $assertionsDisabled = bool;
    arrayOfBoolean[38] = true;
  }

  private final a_2<RemoteService> serviceProvider;

  private final a_2<VehicleRepository> vehicleProvider;

  private final a_2<NotificationCoordinator> notificationsProvider;

  /**
   * Holds the a_2<DestinationMapper>, which becomes the fourth argument of provideTripsService.
   */
  private final a_2<DestinationMapper> vehicleDataProvider;

  private final a_2<CarCloudHelper> carCloudProvider;

  /**
   * Holds the a_2<SchedulerSource>, which becomes the sixth and last argument of
   * provideTripsService.
   */
  private final a_2<SchedulerSource> preferencesProvider;

  public ProvidesVehicleDestinationServiceFactory(a_2<RemoteService> paramProviderOfRemoteService, a_2<VehicleRepository> paramProviderOfVehicleRepository, a_2<NotificationCoordinator> paramProviderOfNotificationCoordinator, a_2<DestinationMapper> paramProviderOfDestinationMapper, a_2<CarCloudHelper> paramProviderOfCarCloudHelper, a_2<SchedulerSource> paramProviderOfSchedulerSource) {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    // Arguments are checked in parameter order, each just before it is stored. With assertions on,
    // the first null throws AssertionError and the constructor stops, so no object is created.
    // With assertions off, nulls are stored and only fail in provideVehicleDestinationService.
    if ($assertionsDisabled) {
      arrayOfBoolean[1] = true;
    } else if (paramProviderOfRemoteService == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[3] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[2] = true;
    }
    this.serviceProvider = paramProviderOfRemoteService;
    arrayOfBoolean[4] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[5] = true;
    } else if (paramProviderOfVehicleRepository == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[7] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[6] = true;
    }
    this.vehicleProvider = paramProviderOfVehicleRepository;
    arrayOfBoolean[8] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[9] = true;
    } else if (paramProviderOfNotificationCoordinator == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[11] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[10] = true;
    }
    this.notificationsProvider = paramProviderOfNotificationCoordinator;
    arrayOfBoolean[12] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[13] = true;
    } else if (paramProviderOfDestinationMapper == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[15] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[14] = true;
    }
    this.vehicleDataProvider = paramProviderOfDestinationMapper;
    arrayOfBoolean[16] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[17] = true;
    } else if (paramProviderOfCarCloudHelper == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[19] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[18] = true;
    }
    this.carCloudProvider = paramProviderOfCarCloudHelper;
    arrayOfBoolean[20] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[21] = true;
    } else if (paramProviderOfSchedulerSource == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[23] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[22] = true;
    }
    this.preferencesProvider = paramProviderOfSchedulerSource;
    arrayOfBoolean[24] = true;
  }

  @Override
  public DestinationService b() {
    boolean[] arrayOfBoolean = $jacocoInit();
    DestinationService destinationService = provideVehicleDestinationService();
    arrayOfBoolean[35] = true;
    return destinationService;
  }

  public DestinationService provideVehicleDestinationService() {
    boolean[] arrayOfBoolean = $jacocoInit();
    a_2<RemoteService> serviceProvider = this.serviceProvider;
    arrayOfBoolean[25] = true;
    // Inputs are fetched in the exact order provideTripsService takes them: remote service,
    // repository, coordinator, mapper, car cloud helper, scheduler source. Reordering these calls
    // changes which b() runs first, not the argument order.
    RemoteService remoteService = serviceProvider.b();
    a_2<VehicleRepository> vehicleProvider = this.vehicleProvider;
    arrayOfBoolean[26] = true;
    VehicleRepository vehicleRepository = vehicleProvider.b();
    a_2<NotificationCoordinator> notificationsProvider = this.notificationsProvider;
    arrayOfBoolean[27] = true;
    NotificationCoordinator notificationCoordinator = notificationsProvider.b();
    a_2<DestinationMapper> vehicleDataProvider = this.vehicleDataProvider;
    arrayOfBoolean[28] = true;
    DestinationMapper destinationMapper = vehicleDataProvider.b();
    a_2<CarCloudHelper> carCloudProvider = this.carCloudProvider;
    arrayOfBoolean[29] = true;
    CarCloudHelper carCloudHelper = carCloudProvider.b();
    a_2<SchedulerSource> preferencesProvider = this.preferencesProvider;
    arrayOfBoolean[30] = true;
    SchedulerSource schedulerSource = preferencesProvider.b();
    arrayOfBoolean[31] = true;
    // The six values go straight to the module method without further checks here.
    DestinationService destinationService = VehicleModule.provideTripsService(remoteService, vehicleRepository, notificationCoordinator, destinationMapper, carCloudHelper, schedulerSource);
    arrayOfBoolean[32] = true;
    // Per its message, a null result from the module method is not accepted here.
    DestinationService checkedDestinationService = d.a.d_2.a(destinationService, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[33] = true;
    return checkedDestinationService;
  }

  /**
   * Static entry point that calls the constructor with the six inputs in the same order and
   * returns the result typed as d.a.b_2.
   */
  public static d.a.b_2<DestinationService> create(a_2<RemoteService> paramProviderOfRemoteService, a_2<VehicleRepository> paramProviderOfVehicleRepository, a_2<NotificationCoordinator> paramProviderOfNotificationCoordinator, a_2<DestinationMapper> paramProviderOfDestinationMapper, a_2<CarCloudHelper> paramProviderOfCarCloudHelper, a_2<SchedulerSource> paramProviderOfSchedulerSource) {
    boolean[] arrayOfBoolean = $jacocoInit();
    d.a.b_2<DestinationService> factory = new ProvidesVehicleDestinationServiceFactory(paramProviderOfRemoteService, paramProviderOfVehicleRepository, paramProviderOfNotificationCoordinator, paramProviderOfDestinationMapper, paramProviderOfCarCloudHelper, paramProviderOfSchedulerSource);
    arrayOfBoolean[34] = true;
    return factory;
  }

  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean;
    boolean[] $jacocoData = ProvidesVehicleDestinationServiceFactory.$jacocoData;
    // The static block calls this first, so the 39-slot array is created once and every later call
    // reuses it.
    if ($jacocoData == null) {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(-4207775544166360503L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleModule_ProvidesVehicleDestinationServiceFactory", 39);
      ProvidesVehicleDestinationServiceFactory.$jacocoData = arrayOfBoolean;
      return arrayOfBoolean;
    } 
    return $jacocoData;
  }
}
