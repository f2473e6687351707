/*
 * Produces the ServiceAppointmentDataSource by calling
 * ServiceAppointmentModule.provideServiceAppointmentDataSource with an IGatewayApi and a
 * SchedulerSource, each taken from a provider. The constructor or create() stores the module and
 * both providers, and checks them for null only when assertions are on. Each get() goes through
 * provideServiceAppointmentService(), which resolves the gateway first and the scheduler source
 * second, calls the module, and refuses a null result. The class holds no result, so repeated
 * get() calls rebuild the data source through the module each time.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.service_appointment.services.ServiceAppointmentDataSource;
import javax.inject.Provider;

public final class ProvidesServiceAppointmentServiceFactory implements Factory {

  private static transient boolean[] $jacocoData;
  private static final boolean assertionsDisabled;
  private final ServiceAppointmentModule module;
  /**
   * These providers are held unresolved. configProvider, despite its name, yields the
   * SchedulerSource that becomes the module's second argument.
   */
  private final Provider<IGatewayApi> gatewayApiProvider;
  private final Provider<SchedulerSource> configProvider;

  static {
    boolean[] jacocoInit = $jacocoInit();
    boolean z = !ProvidesServiceAppointmentServiceFactory.class.desiredAssertionStatus();
    if (z) {
      z = true;
      jacocoInit[18] = true;
    } else {
      jacocoInit[19] = true;
      z = false;
    }
    assertionsDisabled = z;
    jacocoInit[20] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    ServiceAppointmentDataSource serviceAppointmentDataSource = provideServiceAppointmentService();
    $jacocoInit[17] = true;
    return serviceAppointmentDataSource;
  }

  /**
   * Assigns the fields in parameter order. With assertions on, a null argument throws
   * AssertionError before its field is set. With assertions off, nulls are kept and fail with a
   * NullPointerException only when provideServiceAppointmentService() uses them.
   */
  public ProvidesServiceAppointmentServiceFactory(ServiceAppointmentModule module, Provider<IGatewayApi> gatewayApiProvider, Provider<SchedulerSource> configProvider) {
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
    if (assertionsDisabled) {
      jacocoInit[5] = true;
    } else if (gatewayApiProvider == null) {
      AssertionError assertionError2 = new AssertionError();
      jacocoInit[7] = true;
      throw assertionError2;
    } else {
      jacocoInit[6] = true;
    }
    this.gatewayApiProvider = gatewayApiProvider;
    jacocoInit[8] = true;
    if (assertionsDisabled) {
      jacocoInit[9] = true;
    } else if (configProvider == null) {
      AssertionError assertionError3 = new AssertionError();
      jacocoInit[11] = true;
      throw assertionError3;
    } else {
      jacocoInit[10] = true;
    }
    this.configProvider = configProvider;
    jacocoInit[12] = true;
  }

  public ServiceAppointmentDataSource provideServiceAppointmentService() {
    boolean[] $jacocoInit = $jacocoInit();
    ServiceAppointmentModule serviceAppointmentModule = this.module;
    Provider<IGatewayApi> gatewayApiProvider = this.gatewayApiProvider;
    $jacocoInit[13] = true;
    // The gateway is fetched before the scheduler source. If it throws, configProvider is never
    // asked and the module is not called.
    IGatewayApi iGatewayApi = gatewayApiProvider.get();
    // Java evaluates arguments left to right, so the scheduler source is resolved here, just
    // before the module call. Slot 14 marks that both it and the module call returned.
    ServiceAppointmentDataSource provideServiceAppointmentService = serviceAppointmentModule.provideServiceAppointmentDataSource(iGatewayApi, this.configProvider.get());
    $jacocoInit[14] = true;
    // A null from the module becomes a NullPointerException carrying this message, so callers of
    // get() never receive null.
    ServiceAppointmentDataSource serviceAppointmentDataSource = Preconditions.checkNotNull(provideServiceAppointmentService, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[15] = true;
    return serviceAppointmentDataSource;
  }

  /**
   * Typed static entry point used to obtain a Factory of ServiceAppointmentDataSource. It builds a
   * new instance through the constructor and inherits its null rules.
   */
  public static Factory<ServiceAppointmentDataSource> create(ServiceAppointmentModule module, Provider<IGatewayApi> gatewayApiProvider, Provider<SchedulerSource> configProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    ProvidesServiceAppointmentServiceFactory providesServiceAppointmentServiceFactory = new ProvidesServiceAppointmentServiceFactory(module, gatewayApiProvider, configProvider);
    $jacocoInit[16] = true;
    return providesServiceAppointmentServiceFactory;
  }

  // Loads this class's coverage probe array once and caches it.
  private static boolean[] $jacocoInit() {
    boolean[] zArr;
    boolean[] zArr2 = $jacocoData;
    if (zArr2 != null) {
      zArr = zArr2;
    } else {
      // The array is sized for the 21 probe slots, 0 to 20, used in this class. It is requested
      // from the JaCoCo runtime only while the cached field is still null.
      zArr = org.jacoco.agent.rt.internal.Offline.getProbes(-461603136707114719L, "de/torvatec/connected/lib/dependency_injection/modules/ServiceAppointmentModule_ProvidesServiceAppointmentServiceFactory", 21);
      $jacocoData = zArr;
    }
    return zArr;
  }
}
