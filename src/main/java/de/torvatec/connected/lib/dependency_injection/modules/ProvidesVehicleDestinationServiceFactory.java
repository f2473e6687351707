/*
 * Serves DestinationService instances to a Dagger graph from six providers. The constructor, or
 * create, checks and stores them. get() delegates to provideVehicleDestinationService, which reads
 * each provider once, passes the values to the static VehicleModule.provideTripsService and
 * rejects a null result. Every method also marks slots in one static JaCoCo probe array obtained
 * through $jacocoInit.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.notifications.remote_services.coordinator.NotificationCoordinator;
import de.torvatec.connected.lib.trips.services.DestinationService;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.poi.DestinationMapper;
import javax.inject.Provider;

/**
 * Builds a DestinationService from six inputs via VehicleModule.provideTripsService. One input is
 * a DestinationMapper of the kind ProvidesSendToCarPoiFactory builds. No instance is kept, so
 * every get() call runs the module method again and calls get() on all six inputs anew.
 */
public final class ProvidesVehicleDestinationServiceFactory implements dagger.internal.Factory<DestinationService> {
  /**
   * Probe array shared by every instance; null until the first $jacocoInit call, then reused by
   * all methods.
   */
  private static transient boolean[] $jacocoData;

  /**
   * True unless assertions were enabled for this class; the constructor consults it before each
   * null check, so with assertions off any null provider is stored as given.
   */
  private static final boolean $assertionsDisabled;

  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    // desiredAssertionStatus is false in the default run mode, which sets $assertionsDisabled to
    // true here.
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

  /**
   * Supplies the RemoteService, first argument of provideTripsService.
   */
  private final Provider<RemoteService> serviceProvider;

  /**
   * Supplies the VehicleRepository, second argument.
   */
  private final Provider<VehicleRepository> vehicleProvider;

  /**
   * Supplies the NotificationCoordinator, third argument.
   */
  private final Provider<NotificationCoordinator> notificationsProvider;

  /**
   * Holds the Provider<DestinationMapper>, which becomes the fourth argument of provideTripsService.
   */
  private final Provider<DestinationMapper> vehicleDataProvider;

  /**
   * Supplies the CarCloudHelper, fifth argument.
   */
  private final Provider<CarCloudHelper> carCloudProvider;

  /**
   * Holds the Provider<SchedulerSource>, which becomes the sixth and last argument of
   * provideTripsService.
   */
  private final Provider<SchedulerSource> preferencesProvider;

  /**
   * Checks and assigns the providers one at a time in parameter order. With assertions on, the
   * first null found throws AssertionError, so a null repository provider is reported even if the
   * coordinator provider is also null. With assertions off, nulls are kept and fail later as a
   * NullPointerException when provideVehicleDestinationService calls get() on them.
   */
  public ProvidesVehicleDestinationServiceFactory(Provider<RemoteService> paramProviderOfRemoteService, Provider<VehicleRepository> paramProviderOfVehicleRepository, Provider<NotificationCoordinator> paramProviderOfNotificationCoordinator, Provider<DestinationMapper> paramProviderOfDestinationMapper, Provider<CarCloudHelper> paramProviderOfCarCloudHelper, Provider<SchedulerSource> paramProviderOfSchedulerSource) {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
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
  public DestinationService get() {
    boolean[] arrayOfBoolean = $jacocoInit();
    // Adds no logic of its own; it just returns whatever provideVehicleDestinationService builds,
    // so both entry points behave the same.
    DestinationService destinationService = provideVehicleDestinationService();
    arrayOfBoolean[35] = true;
    return destinationService;
  }

  public DestinationService provideVehicleDestinationService() {
    boolean[] arrayOfBoolean = $jacocoInit();
    Provider<RemoteService> serviceProvider = this.serviceProvider;
    arrayOfBoolean[25] = true;
    // Inputs are fetched in the exact order provideTripsService takes them: remote service,
    // repository, coordinator, mapper, car cloud helper, scheduler source. Reordering these calls
    // changes which get() runs first, not the argument order.
    RemoteService remoteService = serviceProvider.get();
    Provider<VehicleRepository> vehicleProvider = this.vehicleProvider;
    arrayOfBoolean[26] = true;
    VehicleRepository vehicleRepository = vehicleProvider.get();
    Provider<NotificationCoordinator> notificationsProvider = this.notificationsProvider;
    arrayOfBoolean[27] = true;
    NotificationCoordinator notificationCoordinator = notificationsProvider.get();
    Provider<DestinationMapper> vehicleDataProvider = this.vehicleDataProvider;
    arrayOfBoolean[28] = true;
    // The mapper is read through its own provider on every request, so how often a new
    // DestinationMapper is built depends on that provider's binding, not on this factory.
    DestinationMapper destinationMapper = vehicleDataProvider.get();
    Provider<CarCloudHelper> carCloudProvider = this.carCloudProvider;
    arrayOfBoolean[29] = true;
    CarCloudHelper carCloudHelper = carCloudProvider.get();
    Provider<SchedulerSource> preferencesProvider = this.preferencesProvider;
    arrayOfBoolean[30] = true;
    SchedulerSource schedulerSource = preferencesProvider.get();
    arrayOfBoolean[31] = true;
    // The six values are passed positionally, so swapping two providers of the same type, such as
    // two SchedulerSource bindings, would compile yet change behaviour.
    DestinationService destinationService = VehicleModule.provideTripsService(remoteService, vehicleRepository, notificationCoordinator, destinationMapper, carCloudHelper, schedulerSource);
    arrayOfBoolean[32] = true;
    // Dagger's checkNotNull throws a NullPointerException with this message when
    // provideTripsService returns null; otherwise it returns the same reference.
    DestinationService checkedDestinationService = dagger.internal.Preconditions.checkNotNull(destinationService, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[33] = true;
    return checkedDestinationService;
  }

  /**
   * Static entry point that calls the constructor with the six inputs in the same order and
   * returns the result typed as dagger.internal.Factory.
   */
  public static dagger.internal.Factory<DestinationService> create(Provider<RemoteService> paramProviderOfRemoteService, Provider<VehicleRepository> paramProviderOfVehicleRepository, Provider<NotificationCoordinator> paramProviderOfNotificationCoordinator, Provider<DestinationMapper> paramProviderOfDestinationMapper, Provider<CarCloudHelper> paramProviderOfCarCloudHelper, Provider<SchedulerSource> paramProviderOfSchedulerSource) {
    boolean[] arrayOfBoolean = $jacocoInit();
    // Goes through the constructor, so the assertion-dependent null checks apply to create as
    // well.
    dagger.internal.Factory<DestinationService> factory = new ProvidesVehicleDestinationServiceFactory(paramProviderOfRemoteService, paramProviderOfVehicleRepository, paramProviderOfNotificationCoordinator, paramProviderOfDestinationMapper, paramProviderOfCarCloudHelper, paramProviderOfSchedulerSource);
    arrayOfBoolean[34] = true;
    return factory;
  }

  /**
   * Returns the cached probe array, first requesting a 39-slot array from JaCoCo's offline runtime
   * with this id and class name when $jacocoData is still null.
   */
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean;
    boolean[] $jacocoData = ProvidesVehicleDestinationServiceFactory.$jacocoData;
    if ($jacocoData == null) {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(-4207775544166360503L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleModule_ProvidesVehicleDestinationServiceFactory", 39);
      ProvidesVehicleDestinationServiceFactory.$jacocoData = arrayOfBoolean;
      return arrayOfBoolean;
    } 
    return $jacocoData;
  }
}
