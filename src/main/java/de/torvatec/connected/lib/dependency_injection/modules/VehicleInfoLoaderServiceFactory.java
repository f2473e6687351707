/*
 * Builds an ActiveVehicleSync for the Dagger graph by pulling six dependencies from injected
 * providers and passing them to VehicleModule.provideVehicleHealthService. Callers get the factory
 * through the static create method, which runs the constructor to store each provider. get() then
 * delegates to createVehicleInfoLoaderService, which resolves every provider, calls the module
 * method and rejects a null result. Every method also sets JaCoCo coverage probes in one static
 * boolean array, which is fetched lazily the first time any of them runs.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.remote360.egomodel.VehicleAddressFormatter;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.remote360.ActiveVehicleSync;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleInfoLoaderServiceFactory implements Factory {
  private static transient boolean[] $jacocoData = null;
  /**
   * Computed once in the static block: true when the JVM runs this class with assertions disabled,
   * and while true the constructor skips its null checks on providers.
   */
  private static final boolean assertionsOff;
  private final Provider<VehicleRepository> vehicleProvider;
  private final Provider<VehicleImageLoader> vehicleDataProvider;
  private final Provider<VehicleStatusProvider> vehicleStatusProvider;
  /**
   * configProvider supplies the EventSender, remote360Provider the VehicleAddressFormatter and
   * utilityProvider the SchedulerSource, so match these fields to module parameters by type, not
   * by name.
   */
  private final Provider<EventSender> configProvider;
  private final Provider<VehicleAddressFormatter> remote360Provider;
  private final Provider<SchedulerSource> utilityProvider;

  static {
    boolean[] probes = VehicleInfoLoaderServiceFactory.$jacocoInit();
    boolean disabled;
    // desiredAssertionStatus is read at class initialization, so the flag is fixed for the life of
    // the class; a JVM started without -ea ends with assertionsOff set to true (probe 36).
    if (!VehicleInfoLoaderServiceFactory.class.desiredAssertionStatus()) {
      probes[36] = true;
      disabled = true;
    } else {
      disabled = false;
      probes[37] = true;
    }
    assertionsOff = disabled;
    probes[38] = true;
  }

  @Override
  public Object get() {
    boolean[] probes = VehicleInfoLoaderServiceFactory.$jacocoInit();
    ActiveVehicleSync activeVehicleSync = this.createVehicleInfoLoaderService();
    probes[35] = true;
    return activeVehicleSync;
  }

  /**
   * With assertions on, a null provider throws AssertionError before the following fields are
   * assigned. With them off, a null provider is stored as given and fails only later, with a
   * NullPointerException when createVehicleInfoLoaderService calls get() on it.
   */
  public VehicleInfoLoaderServiceFactory(Provider<VehicleRepository> vehicleProvider, Provider<VehicleImageLoader> vehicleDataProvider, Provider<VehicleStatusProvider> vehicleStatusProvider, Provider<EventSender> configProvider, Provider<VehicleAddressFormatter> remote360Provider, Provider<SchedulerSource> utilityProvider) {
    boolean[] probes = VehicleInfoLoaderServiceFactory.$jacocoInit();
    probes[0] = true;
    if (assertionsOff) {
      probes[1] = true;
    } else {
      if (vehicleProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[3] = true;
        throw assertionError;
      }
      probes[2] = true;
    }
    this.vehicleProvider = vehicleProvider;
    probes[4] = true;
    if (assertionsOff) {
      probes[5] = true;
    } else {
      if (vehicleDataProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[7] = true;
        throw assertionError;
      }
      probes[6] = true;
    }
    this.vehicleDataProvider = vehicleDataProvider;
    probes[8] = true;
    if (assertionsOff) {
      probes[9] = true;
    } else {
      if (vehicleStatusProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[11] = true;
        throw assertionError;
      }
      probes[10] = true;
    }
    this.vehicleStatusProvider = vehicleStatusProvider;
    probes[12] = true;
    if (assertionsOff) {
      probes[13] = true;
    } else {
      if (configProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[15] = true;
        throw assertionError;
      }
      probes[14] = true;
    }
    this.configProvider = configProvider;
    probes[16] = true;
    if (assertionsOff) {
      probes[17] = true;
    } else {
      if (remote360Provider == null) {
        AssertionError assertionError = new AssertionError();
        probes[19] = true;
        throw assertionError;
      }
      probes[18] = true;
    }
    this.remote360Provider = remote360Provider;
    probes[20] = true;
    if (assertionsOff) {
      probes[21] = true;
    } else {
      if (utilityProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[23] = true;
        throw assertionError;
      }
      probes[22] = true;
    }
    this.utilityProvider = utilityProvider;
    probes[24] = true;
  }

  /**
   * Providers are resolved one after another in the module method's parameter order, so side
   * effects of building a dependency happen in that order and a failure stops the later ones from
   * being requested.
   */
  public ActiveVehicleSync createVehicleInfoLoaderService() {
    boolean[] probes = VehicleInfoLoaderServiceFactory.$jacocoInit();
    probes[25] = true;
    VehicleRepository vehicleRepository = this.vehicleProvider.get();
    probes[26] = true;
    VehicleImageLoader vehicleImageLoader = this.vehicleDataProvider.get();
    probes[27] = true;
    VehicleStatusProvider vehicleStatus = this.vehicleStatusProvider.get();
    probes[28] = true;
    EventSender eventSender = this.configProvider.get();
    probes[29] = true;
    VehicleAddressFormatter addressFormatter = this.remote360Provider.get();
    probes[30] = true;
    SchedulerSource schedulerSource = this.utilityProvider.get();
    probes[31] = true;
    ActiveVehicleSync activeVehicleSync = VehicleModule.provideVehicleHealthService(vehicleRepository, vehicleImageLoader, vehicleStatus, eventSender, addressFormatter, schedulerSource);
    probes[32] = true;
    // Dagger's checkNotNull throws a NullPointerException carrying this message if the module
    // method returned null, so this factory never hands null to its callers.
    ActiveVehicleSync checkedVehicleSync = Preconditions.checkNotNull(activeVehicleSync, "Cannot return null from a non-@Nullable @Provides method");
    probes[33] = true;
    return checkedVehicleSync;
  }

  /**
   * Passes the six providers straight to the constructor in the same order, so the
   * assertion-dependent null checks apply here as well.
   */
  public static Factory<ActiveVehicleSync> create(Provider<VehicleRepository> vehicleProvider, Provider<VehicleImageLoader> vehicleDataProvider, Provider<VehicleStatusProvider> vehicleStatusProvider, Provider<EventSender> configProvider, Provider<VehicleAddressFormatter> remote360Provider, Provider<SchedulerSource> utilityProvider) {
    boolean[] probes = VehicleInfoLoaderServiceFactory.$jacocoInit();
    VehicleInfoLoaderServiceFactory vehicleInfoLoaderServiceFactory = new VehicleInfoLoaderServiceFactory(vehicleProvider, vehicleDataProvider, vehicleStatusProvider, configProvider, remote360Provider, utilityProvider);
    probes[34] = true;
    return vehicleInfoLoaderServiceFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    // The probe indices set across this class run from 0 to 38, one per branch or statement group,
    // so the array fetched here must cover all of them.
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(776510834821481588L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleModule_ProvidesVehicleInfoLoaderServiceFactory", 39);
      $jacocoData = probes;
    }
    return probes;
  }
}
