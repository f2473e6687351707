/*
 * Builds an IConnectedVehicleService on demand from four injected providers: a
 * VehicleStatusStreams, a VehicleStorage, a RemoteService and a ConnectedVehicleFactory2. It
 * passes them in that order to A4AModule.createConnectedVehicleService. The constructor and the
 * static create method only store the providers. Nothing is resolved until get or
 * provideConnectedVehicleService runs, and each such call asks every provider again and calls the
 * module method again. A static probe array records which paths ran: slots 0–16 in the
 * constructor, 17–23 in provideConnectedVehicleService, 24 in create, 25 in get and 26–28 in the
 * static block.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.common.vehicle.IConnectedVehicleService;
import de.torvatec.connected.lib.cararea.facade.VehicleStatusStreams;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory2;
import javax.inject.Provider;

public final class ConnectedVehicleServiceProvider implements Factory
{
  // Coverage probes, fetched lazily from the coverage runtime
  private static transient boolean[] $jacocoData = null;
  
  /**
   * Set once in the static block; when true, the constructor skips every null check on its
   * providers.
   */
  private static final boolean $assertionsDisabled;
  
  private final Provider<VehicleStatusStreams> cararea;
  
  /**
   * Supplies the VehicleStorage, which becomes the second argument to the module method.
   */
  private final Provider<VehicleStorage> vehicleProvider;
  
  private final Provider<RemoteService> serviceProvider;
  
  /**
   * Supplies the ConnectedVehicleFactory2, the last argument to the module method.
   */
  private final Provider<ConnectedVehicleFactory2> vehicleApiProvider;
  
  /**
   * Returns the shared probe array; on the first call it fetches an array of 29 slots (indices 0
   * through 28 are used here) from the coverage runtime and caches it in the static field for all
   * later calls.
   */
  private static boolean[] RevertCoverage() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3640884899260958514L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesConnectedVehicleServiceFactory", 29);
      $jacocoData = probes;
    }
    return probes;
  }
  
  static
  {
    boolean[] probes = RevertCoverage();
    boolean disabled;
    // Assertions count as disabled unless the JVM enables them for this class, so by default null
    // providers are accepted and only fail later, when get is called.
    if (!ConnectedVehicleServiceProvider.class.desiredAssertionStatus()) {
      probes[26] = true;
      disabled = true;
    } else {
      disabled = false;
      probes[27] = true;
    }
    $assertionsDisabled = disabled;
    probes[28] = true;
  }
  
  /**
   * With assertions enabled, a null provider throws AssertionError at its own check, so a null
   * serviceProvider stops construction after only cararea and vehicleProvider are assigned.
   */
  public ConnectedVehicleServiceProvider(Provider<VehicleStatusStreams> cararea, Provider<VehicleStorage> vehicleProvider, Provider<RemoteService> serviceProvider, Provider<ConnectedVehicleFactory2> vehicleApiProvider) {
    boolean[] probes = RevertCoverage();
    probes[0] = true;
    if ($assertionsDisabled) {
      probes[1] = true;
    } else if (cararea == null) {
      probes[3] = true;
      throw new AssertionError();
    } else {
      probes[2] = true;
    }
    this.cararea = cararea;
    probes[4] = true;
    if ($assertionsDisabled) {
      probes[5] = true;
    } else if (vehicleProvider == null) {
      probes[7] = true;
      throw new AssertionError();
    } else {
      probes[6] = true;
    }
    this.vehicleProvider = vehicleProvider;
    probes[8] = true;
    if ($assertionsDisabled) {
      probes[9] = true;
    } else if (serviceProvider == null) {
      probes[11] = true;
      throw new AssertionError();
    } else {
      probes[10] = true;
    }
    this.serviceProvider = serviceProvider;
    probes[12] = true;
    if ($assertionsDisabled) {
      probes[13] = true;
    } else if (vehicleApiProvider == null) {
      probes[15] = true;
      throw new AssertionError();
    } else {
      probes[14] = true;
    }
    this.vehicleApiProvider = vehicleApiProvider;
    probes[16] = true;
  }
  
  /**
   * Untyped Factory entry point; it returns exactly what provideConnectedVehicleService returns.
   */
  @Override
  public Object get() {
    boolean[] probes = RevertCoverage();
    IConnectedVehicleService service = provideConnectedVehicleService();
    probes[25] = true;
    return service;
  }
  
  /**
   * Calls the four providers in field order, so an exception from one means the later providers
   * are never asked.
   */
  public IConnectedVehicleService provideConnectedVehicleService()
  {
    boolean[] probes = RevertCoverage();
    probes[17] = true;
    VehicleStatusStreams statusStreams = this.cararea.get();
    probes[18] = true;
    VehicleStorage vehicleStorage = this.vehicleProvider.get();
    probes[19] = true;
    RemoteService remoteService = this.serviceProvider.get();
    probes[20] = true;
    ConnectedVehicleFactory2 vehicleFactory = this.vehicleApiProvider.get();
    probes[21] = true;
    IConnectedVehicleService service = A4AModule.createConnectedVehicleService(statusStreams, vehicleStorage, remoteService, vehicleFactory);
    probes[22] = true;
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of reaching the injection site.
    IConnectedVehicleService checkedService = Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    probes[23] = true;
    return checkedService;
  }
  
  /**
   * Only wraps the providers in a new instance typed as Factory<IConnectedVehicleService>; no
   * provider is called until get runs.
   */
  public static Factory<IConnectedVehicleService> create(Provider<VehicleStatusStreams> cararea, Provider<VehicleStorage> vehicleProvider, Provider<RemoteService> serviceProvider, Provider<ConnectedVehicleFactory2> vehicleApiProvider)
  {
    boolean[] probes = RevertCoverage();
    ConnectedVehicleServiceProvider factory = new ConnectedVehicleServiceProvider(cararea, vehicleProvider, serviceProvider, vehicleApiProvider);
    probes[24] = true;
    return factory;
  }
}
