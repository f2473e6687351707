/*
 * Builds a VehicleStatusProvider for the Dagger graph from four injected providers, and it is the
 * type the ActiveVehicleSync factory reads through its vehicleStatusProvider. The static create
 * method runs the constructor, which stores the providers and, only with assertions enabled,
 * rejects null ones. get() delegates to createVehicleStatusService, which resolves the providers
 * in parameter order, calls VehicleModule.provideVehicleSyncService and throws if that returns
 * null. Each step also sets a slot in a lazily fetched static coverage array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleStatusServiceFactory implements Factory {
  private static transient boolean[] $jacocoData = null;
  /**
   * Set once in the static block from desiredAssertionStatus. While true, the constructor stores
   * providers without testing them for null.
   */
  private static final boolean assertionsOff;
  /**
   * vehicleDataProvider supplies the VehicleStorage, sessionProvider the RemoteService and
   * utilityProvider the SchedulerSource.
   */
  private final Provider<VehicleStorage> vehicleDataProvider;
  private final Provider<RemoteService> sessionProvider;
  private final Provider<SchedulerSource> utilityProvider;
  private final Provider<EventBus<Object>> eventProvider;

  static {
    boolean[] probes = VehicleStatusServiceFactory.$jacocoInit();
    boolean disabled;
    if (!VehicleStatusServiceFactory.class.desiredAssertionStatus()) {
      probes[26] = true;
      disabled = true;
    } else {
      disabled = false;
      probes[27] = true;
    }
    assertionsOff = disabled;
    probes[28] = true;
  }

  @Override
  public Object get() {
    boolean[] probes = VehicleStatusServiceFactory.$jacocoInit();
    VehicleStatusProvider vehicleStatusProvider = this.createVehicleStatusService();
    probes[25] = true;
    return vehicleStatusProvider;
  }

  /**
   * A null provider throws AssertionError only under -ea; otherwise it is stored and the failure
   * moves to the get() call in createVehicleStatusService.
   */
  public VehicleStatusServiceFactory(Provider<VehicleStorage> vehicleDataProvider, Provider<RemoteService> sessionProvider, Provider<SchedulerSource> utilityProvider, Provider<EventBus<Object>> eventProvider) {
    boolean[] probes = VehicleStatusServiceFactory.$jacocoInit();
    probes[0] = true;
    if (assertionsOff) {
      probes[1] = true;
    } else {
      if (vehicleDataProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[3] = true;
        throw assertionError;
      }
      probes[2] = true;
    }
    this.vehicleDataProvider = vehicleDataProvider;
    probes[4] = true;
    if (assertionsOff) {
      probes[5] = true;
    } else {
      if (sessionProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[7] = true;
        throw assertionError;
      }
      probes[6] = true;
    }
    this.sessionProvider = sessionProvider;
    probes[8] = true;
    if (assertionsOff) {
      probes[9] = true;
    } else {
      if (utilityProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[11] = true;
        throw assertionError;
      }
      probes[10] = true;
    }
    this.utilityProvider = utilityProvider;
    probes[12] = true;
    if (assertionsOff) {
      probes[13] = true;
    } else {
      if (eventProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[15] = true;
        throw assertionError;
      }
      probes[14] = true;
    }
    this.eventProvider = eventProvider;
    probes[16] = true;
  }

  /**
   * All four dependencies are resolved before the module call. An exception from any provider
   * aborts the build and leaves the remaining providers unrequested.
   */
  public VehicleStatusProvider createVehicleStatusService() {
    boolean[] probes = VehicleStatusServiceFactory.$jacocoInit();
    probes[17] = true;
    VehicleStorage vehicleStorage = this.vehicleDataProvider.get();
    probes[18] = true;
    RemoteService remoteService = this.sessionProvider.get();
    probes[19] = true;
    SchedulerSource schedulerSource = this.utilityProvider.get();
    probes[20] = true;
    EventBus<Object> eventBus = this.eventProvider.get();
    probes[21] = true;
    VehicleStatusProvider vehicleStatusProvider = VehicleModule.provideVehicleSyncService(vehicleStorage, remoteService, schedulerSource, eventBus);
    probes[22] = true;
    // checkNotNull turns a null from provideVehicleSyncService into a NullPointerException
    // carrying this message, so the graph never injects a null status provider.
    VehicleStatusProvider checkedStatusProvider = Preconditions.checkNotNull(vehicleStatusProvider, "Cannot return null from a non-@Nullable @Provides method");
    probes[23] = true;
    return checkedStatusProvider;
  }

  /**
   * Arguments are forwarded to the constructor unchanged and in the same order, so its null checks
   * cover this entry point too.
   */
  public static Factory<VehicleStatusProvider> create(Provider<VehicleStorage> vehicleDataProvider, Provider<RemoteService> sessionProvider, Provider<SchedulerSource> utilityProvider, Provider<EventBus<Object>> eventProvider) {
    boolean[] probes = VehicleStatusServiceFactory.$jacocoInit();
    VehicleStatusServiceFactory vehicleStatusServiceFactory = new VehicleStatusServiceFactory(vehicleDataProvider, sessionProvider, utilityProvider, eventProvider);
    probes[24] = true;
    return vehicleStatusServiceFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(8702710367813730737L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleModule_ProvidesVehicleStatusServiceFactory", 29);
      $jacocoData = probes;
    }
    return probes;
  }
}
