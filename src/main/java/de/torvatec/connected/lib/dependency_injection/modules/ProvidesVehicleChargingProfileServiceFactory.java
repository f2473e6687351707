/*
 * Serves ChargingProfileService instances to a Dagger graph. The constructor, or create, checks
 * and stores four providers. get() delegates to provideVehicleChargingProfileService, which reads
 * the storage, remote service, scheduler source and event bus in that order, passes them to the
 * static VehicleModule.provideVehicleInfo and rejects a null result. Every method marks slots in
 * one static JaCoCo probe array obtained through $jacocoInit.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.vehicle.chargingprofile.ChargingProfileService;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import javax.inject.Provider;

/**
 * Builds a ChargingProfileService from four inputs via VehicleModule.provideVehicleInfo. No
 * instance is kept, so every get() call runs the module method again and calls get() on all four
 * inputs anew.
 */
public final class ProvidesVehicleChargingProfileServiceFactory implements dagger.internal.Factory<ChargingProfileService> {
  /**
   * Probe array shared by every instance; filled lazily by $jacocoInit and written by each method
   * as it runs.
   */
  private static transient boolean[] $jacocoData;

  /**
   * Holds the negation of desiredAssertionStatus, so it is true unless assertions were enabled;
   * when true, the constructor stores its arguments without null checks.
   */
  private static final boolean $assertionsDisabled;

  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!ProvidesVehicleChargingProfileServiceFactory.class.desiredAssertionStatus()) {
      arrayOfBoolean[26] = true;
      bool = true;
    } else {
      bool = false;
      arrayOfBoolean[27] = true;
    }
    $assertionsDisabled = bool;
    arrayOfBoolean[28] = true;
  }

  /**
   * Supplies the VehicleStorage passed as the first argument of provideVehicleInfo.
   */
  private final Provider<VehicleStorage> vehicleSourceProvider;

  /**
   * Supplies the RemoteService passed as the second argument.
   */
  private final Provider<RemoteService> serviceProvider;

  /**
   * Holds the Provider<SchedulerSource>, which becomes the third argument of provideVehicleInfo.
   */
  private final Provider<SchedulerSource> tokenProvider;

  /**
   * Supplies the EventBus<Object> passed as the fourth and last argument.
   */
  private final Provider<EventBus<Object>> eventBusProvider;

  /**
   * Each provider is checked and then assigned before the next is looked at. With assertions on,
   * the first null in parameter order throws AssertionError, and later arguments are never
   * checked. With assertions off, a null is stored and surfaces only as a NullPointerException
   * inside provideVehicleChargingProfileService.
   */
  public ProvidesVehicleChargingProfileServiceFactory(Provider<VehicleStorage> paramProviderOfVehicleStorage, Provider<RemoteService> paramProviderOfRemoteService, Provider<SchedulerSource> paramProviderOfSchedulerSource, Provider<EventBus<Object>> paramProviderOfEventBus) {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[1] = true;
    } else if (paramProviderOfVehicleStorage == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[3] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[2] = true;
    }
    this.vehicleSourceProvider = paramProviderOfVehicleStorage;
    arrayOfBoolean[4] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[5] = true;
    } else if (paramProviderOfRemoteService == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[7] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[6] = true;
    }
    this.serviceProvider = paramProviderOfRemoteService;
    arrayOfBoolean[8] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[9] = true;
    } else if (paramProviderOfSchedulerSource == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[11] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[10] = true;
    }
    this.tokenProvider = paramProviderOfSchedulerSource;
    arrayOfBoolean[12] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[13] = true;
    } else if (paramProviderOfEventBus == null) {
      AssertionError assertionError = new AssertionError();
      arrayOfBoolean[15] = true;
      throw assertionError;
    } else {
      arrayOfBoolean[14] = true;
    }
    this.eventBusProvider = paramProviderOfEventBus;
    arrayOfBoolean[16] = true;
  }

  @Override
  public ChargingProfileService get() {
    boolean[] arrayOfBoolean = $jacocoInit();
    // Adds no logic beyond the provide method, so get() and provideVehicleChargingProfileService
    // return equivalent results for the same provider state.
    ChargingProfileService chargingProfileService = provideVehicleChargingProfileService();
    arrayOfBoolean[25] = true;
    return chargingProfileService;
  }

  public ChargingProfileService provideVehicleChargingProfileService() {
    boolean[] arrayOfBoolean = $jacocoInit();
    Provider<VehicleStorage> vehicleSourceProvider = this.vehicleSourceProvider;
    arrayOfBoolean[17] = true;
    // Each of the four get() calls runs on every request, so a provider that builds new objects
    // yields a fresh storage, service, scheduler source or bus per ChargingProfileService.
    VehicleStorage vehicleStorage = vehicleSourceProvider.get();
    Provider<RemoteService> serviceProvider = this.serviceProvider;
    arrayOfBoolean[18] = true;
    RemoteService remoteService = serviceProvider.get();
    Provider<SchedulerSource> tokenProvider = this.tokenProvider;
    arrayOfBoolean[19] = true;
    SchedulerSource schedulerSource = tokenProvider.get();
    Provider<EventBus<Object>> eventBusProvider = this.eventBusProvider;
    arrayOfBoolean[20] = true;
    EventBus<Object> eventBus = eventBusProvider.get();
    arrayOfBoolean[21] = true;
    // Argument order must match the module method: storage, remote service, scheduler source,
    // event bus.
    ChargingProfileService chargingProfileService = VehicleModule.provideVehicleInfo(vehicleStorage, remoteService, schedulerSource, eventBus);
    arrayOfBoolean[22] = true;
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null service.
    ChargingProfileService checkedChargingProfileService = dagger.internal.Preconditions.checkNotNull(chargingProfileService, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[23] = true;
    return checkedChargingProfileService;
  }

  /**
   * Static entry point that calls the constructor and returns the result typed as dagger.internal.Factory, with
   * the same null checks.
   */
  public static dagger.internal.Factory<ChargingProfileService> create(Provider<VehicleStorage> paramProviderOfVehicleStorage, Provider<RemoteService> paramProviderOfRemoteService, Provider<SchedulerSource> paramProviderOfSchedulerSource, Provider<EventBus<Object>> paramProviderOfEventBus) {
    boolean[] arrayOfBoolean = $jacocoInit();
    dagger.internal.Factory<ChargingProfileService> factory = new ProvidesVehicleChargingProfileServiceFactory(paramProviderOfVehicleStorage, paramProviderOfRemoteService, paramProviderOfSchedulerSource, paramProviderOfEventBus);
    arrayOfBoolean[24] = true;
    return factory;
  }

  /**
   * Returns the cached probe array, first requesting a 29-slot array from JaCoCo's offline runtime
   * with this id and class name when none is cached.
   */
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean;
    boolean[] $jacocoData = ProvidesVehicleChargingProfileServiceFactory.$jacocoData;
    if ($jacocoData == null) {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(-2986330606019681198L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleModule_ProvidesVehicleChargingProfileServiceFactory", 29);
      ProvidesVehicleChargingProfileServiceFactory.$jacocoData = arrayOfBoolean;
      return arrayOfBoolean;
    } 
    return $jacocoData;
  }
}
