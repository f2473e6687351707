/*
 * Supplies the ReserveMaintenanceRequestCreator built by ServiceAppointmentModule. create() wraps
 * a module in a new instance, and each get() calls provideReserveMaintenanceRequest(), which asks
 * the module for a result with no arguments and refuses null. No result is kept, so every get()
 * invokes the module again. A lazily loaded static probe array records which steps ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.service_appointment.model.ReserveMaintenanceRequestCreator;

public final class ProvidesReserveMaintenanceRequestFactory implements Factory {

  private static transient boolean[] $jacocoData;
  /**
   * True when assertions are off, which skips the constructor's null check on the module.
   */
  private static final boolean assertionsDisabled;
  private final ServiceAppointmentModule module;

  static {
    boolean[] jacocoInit = $jacocoInit();
    boolean z = !ProvidesReserveMaintenanceRequestFactory.class.desiredAssertionStatus();
    if (z) {
      z = true;
      jacocoInit[10] = true;
    } else {
      jacocoInit[11] = true;
      z = false;
    }
    assertionsDisabled = z;
    jacocoInit[12] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    ReserveMaintenanceRequestCreator reserveMaintenanceRequestCreator = provideReserveMaintenanceRequest();
    $jacocoInit[9] = true;
    return reserveMaintenanceRequestCreator;
  }

  /**
   * The module is the only dependency. Its null check runs only when assertions are on; otherwise
   * a null module fails later with a NullPointerException inside
   * provideReserveMaintenanceRequest().
   */
  public ProvidesReserveMaintenanceRequestFactory(ServiceAppointmentModule module) {
    boolean[] jacocoInit = $jacocoInit();
    jacocoInit[0] = true;
    if (assertionsDisabled) {
      jacocoInit[1] = true;
    } else if (module == null) {
      AssertionError assertionError = new AssertionError();
      jacocoInit[3] = true;
      throw assertionError;
    } else {
      jacocoInit[2] = true;
    }
    this.module = module;
    jacocoInit[4] = true;
  }

  public ReserveMaintenanceRequestCreator provideReserveMaintenanceRequest() {
    boolean[] $jacocoInit = $jacocoInit();
    ServiceAppointmentModule serviceAppointmentModule = this.module;
    $jacocoInit[5] = true;
    ReserveMaintenanceRequestCreator provideReserveMaintenanceRequest = serviceAppointmentModule.provideReserveMaintenanceRequest();
    $jacocoInit[6] = true;
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null return.
    ReserveMaintenanceRequestCreator reserveMaintenanceRequestCreator = Preconditions.checkNotNull(provideReserveMaintenanceRequest, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[7] = true;
    return reserveMaintenanceRequestCreator;
  }

  public static Factory<ReserveMaintenanceRequestCreator> create(ServiceAppointmentModule module) {
    boolean[] $jacocoInit = $jacocoInit();
    ProvidesReserveMaintenanceRequestFactory providesReserveMaintenanceRequestFactory = new ProvidesReserveMaintenanceRequestFactory(module);
    $jacocoInit[8] = true;
    return providesReserveMaintenanceRequestFactory;
  }

  // Loads this class's coverage probe array once and caches it.
  private static boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr != null) {
      return zArr;
    }
    // The array has 13 slots for probes 0 to 12. The static block always sets 12, after setting 10
    // or 11.
    boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-4775090485316677978L, "de/torvatec/connected/lib/dependency_injection/modules/ServiceAppointmentModule_ProvidesReserveMaintenanceRequestFactoryFactory", 13);
    $jacocoData = probes;
    return probes;
  }
}
