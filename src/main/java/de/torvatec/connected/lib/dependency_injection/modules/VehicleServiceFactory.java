/*
 * Builds a VehicleRepository for the Dagger graph from eleven injected providers, and that is the
 * type the ActiveVehicleSync factory consumes through its vehicleProvider. The static create
 * method runs the constructor, which stores the providers in order and checks each for null only
 * when assertions are enabled. get() delegates to createVehicleService, which resolves each
 * provider, passes the values to VehicleModule.provideVehicleService and rejects a null result.
 * Coverage probes in a lazily fetched static array are set along every path.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory2;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.list.activevehicle.ActiveVehicleListener;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import com.torvatec.remote.remoteCommunication.model.dealer.BrandCode;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleServiceFactory implements Factory {
  private static transient boolean[] $jacocoData = null;
  /**
   * Fixed at class load by the static block. When true, which is the case without -ea, the
   * constructor stores providers without checking them for null.
   */
  private static final boolean assertionsOff;
  private final Provider<ConnectedVehicleFactory2> modelProvider;
  private final Provider<VehicleStorage> dataProvider;
  private final Provider<ActiveVehicleListener> vehicleProvider;
  private final Provider<RemoteService> sessionProvider;
  private final Provider<SchedulerSource> utilityProvider;
  /**
   * The event bus is typed on Object, so anything on it can be published; only the module method
   * decides how the repository uses it.
   */
  private final Provider<EventBus<Object>> eventProvider;
  private final Provider<EventSender> configProvider;
  private final Provider<Resources> resourcesProvider;
  /**
   * remoteProvider supplies the BrandCode and enabledProvider a boxed Boolean, so read these
   * fields by their types rather than their names.
   */
  private final Provider<BrandCode> remoteProvider;
  private final Provider<Boolean> enabledProvider;
  private final Provider<IGatewayApi> gatewayApiProvider;

  static {
    boolean[] probes = VehicleServiceFactory.$jacocoInit();
    boolean disabled;
    // A JVM without -ea makes desiredAssertionStatus false, sets assertionsOff to true and marks
    // probe 61; with -ea, probe 62 is set instead.
    if (!VehicleServiceFactory.class.desiredAssertionStatus()) {
      probes[61] = true;
      disabled = true;
    } else {
      disabled = false;
      probes[62] = true;
    }
    assertionsOff = disabled;
    probes[63] = true;
  }

  @Override
  public Object get() {
    boolean[] probes = VehicleServiceFactory.$jacocoInit();
    VehicleRepository vehicleRepository = this.createVehicleService();
    probes[60] = true;
    return vehicleRepository;
  }

  /**
   * The eleven checks run in parameter order, so with assertions on the first null provider throws
   * AssertionError and stops construction. With assertions off, a null provider goes unnoticed
   * until createVehicleService calls get() on it.
   */
  public VehicleServiceFactory(Provider<ConnectedVehicleFactory2> modelProvider, Provider<VehicleStorage> dataProvider, Provider<ActiveVehicleListener> vehicleProvider, Provider<RemoteService> sessionProvider, Provider<SchedulerSource> utilityProvider, Provider<EventBus<Object>> eventProvider, Provider<EventSender> configProvider, Provider<Resources> resourcesProvider, Provider<BrandCode> remoteProvider, Provider<Boolean> enabledProvider, Provider<IGatewayApi> gatewayApiProvider) {
    boolean[] probes = VehicleServiceFactory.$jacocoInit();
    probes[0] = true;
    if (assertionsOff) {
      probes[1] = true;
    } else {
      if (modelProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[3] = true;
        throw assertionError;
      }
      probes[2] = true;
    }
    this.modelProvider = modelProvider;
    probes[4] = true;
    if (assertionsOff) {
      probes[5] = true;
    } else {
      if (dataProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[7] = true;
        throw assertionError;
      }
      probes[6] = true;
    }
    this.dataProvider = dataProvider;
    probes[8] = true;
    if (assertionsOff) {
      probes[9] = true;
    } else {
      if (vehicleProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[11] = true;
        throw assertionError;
      }
      probes[10] = true;
    }
    this.vehicleProvider = vehicleProvider;
    probes[12] = true;
    if (assertionsOff) {
      probes[13] = true;
    } else {
      if (sessionProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[15] = true;
        throw assertionError;
      }
      probes[14] = true;
    }
    this.sessionProvider = sessionProvider;
    probes[16] = true;
    if (assertionsOff) {
      probes[17] = true;
    } else {
      if (utilityProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[19] = true;
        throw assertionError;
      }
      probes[18] = true;
    }
    this.utilityProvider = utilityProvider;
    probes[20] = true;
    if (assertionsOff) {
      probes[21] = true;
    } else {
      if (eventProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[23] = true;
        throw assertionError;
      }
      probes[22] = true;
    }
    this.eventProvider = eventProvider;
    probes[24] = true;
    if (assertionsOff) {
      probes[25] = true;
    } else {
      if (configProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[27] = true;
        throw assertionError;
      }
      probes[26] = true;
    }
    this.configProvider = configProvider;
    probes[28] = true;
    if (assertionsOff) {
      probes[29] = true;
    } else {
      if (resourcesProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[31] = true;
        throw assertionError;
      }
      probes[30] = true;
    }
    this.resourcesProvider = resourcesProvider;
    probes[32] = true;
    if (assertionsOff) {
      probes[33] = true;
    } else {
      if (remoteProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[35] = true;
        throw assertionError;
      }
      probes[34] = true;
    }
    this.remoteProvider = remoteProvider;
    probes[36] = true;
    if (assertionsOff) {
      probes[37] = true;
    } else {
      if (enabledProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[39] = true;
        throw assertionError;
      }
      probes[38] = true;
    }
    this.enabledProvider = enabledProvider;
    probes[40] = true;
    if (assertionsOff) {
      probes[41] = true;
    } else {
      if (gatewayApiProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[43] = true;
        throw assertionError;
      }
      probes[42] = true;
    }
    this.gatewayApiProvider = gatewayApiProvider;
    probes[44] = true;
  }

  /**
   * All eleven providers are resolved first, in the order the module method takes them, and only
   * then is provideVehicleService called. If one get() throws, the later providers are never asked
   * and no repository is built.
   */
  public VehicleRepository createVehicleService() {
    boolean[] probes = VehicleServiceFactory.$jacocoInit();
    probes[45] = true;
    ConnectedVehicleFactory2 connectedVehicleFactory = this.modelProvider.get();
    probes[46] = true;
    VehicleStorage vehicleStorage = this.dataProvider.get();
    probes[47] = true;
    ActiveVehicleListener activeVehicleListener = this.vehicleProvider.get();
    probes[48] = true;
    RemoteService remoteService = this.sessionProvider.get();
    probes[49] = true;
    SchedulerSource schedulerSource = this.utilityProvider.get();
    probes[50] = true;
    EventBus<Object> eventBus = this.eventProvider.get();
    probes[51] = true;
    EventSender eventSender = this.configProvider.get();
    probes[52] = true;
    Resources resources = this.resourcesProvider.get();
    probes[53] = true;
    BrandCode brandCode = this.remoteProvider.get();
    probes[54] = true;
    // enabledProvider yields a boxed Boolean that is passed on unchanged; whether null is accepted
    // is up to the module method.
    Boolean enabled = this.enabledProvider.get();
    probes[55] = true;
    IGatewayApi gatewayApi = this.gatewayApiProvider.get();
    probes[56] = true;
    VehicleRepository vehicleRepository = VehicleModule.provideVehicleService(connectedVehicleFactory, vehicleStorage, activeVehicleListener, remoteService, schedulerSource, eventBus, eventSender, resources, brandCode, enabled, gatewayApi);
    probes[57] = true;
    // Throws a NullPointerException with this message when provideVehicleService returns null,
    // which keeps the non-null contract for every consumer of VehicleRepository.
    VehicleRepository checkedRepository = Preconditions.checkNotNull(vehicleRepository, "Cannot return null from a non-@Nullable @Provides method");
    probes[58] = true;
    return checkedRepository;
  }

  /**
   * The returned Factory<VehicleRepository> is the object the graph keeps. Argument order must
   * match the constructor exactly, because several parameters share a Provider shape and a swapped
   * pair of the same type would still compile.
   */
  public static Factory<VehicleRepository> create(Provider<ConnectedVehicleFactory2> modelProvider, Provider<VehicleStorage> dataProvider, Provider<ActiveVehicleListener> vehicleProvider, Provider<RemoteService> sessionProvider, Provider<SchedulerSource> utilityProvider, Provider<EventBus<Object>> eventProvider, Provider<EventSender> configProvider, Provider<Resources> resourcesProvider, Provider<BrandCode> remoteProvider, Provider<Boolean> enabledProvider, Provider<IGatewayApi> gatewayApiProvider) {
    boolean[] probes = VehicleServiceFactory.$jacocoInit();
    VehicleServiceFactory vehicleServiceFactory = new VehicleServiceFactory(modelProvider, dataProvider, vehicleProvider, sessionProvider, utilityProvider, eventProvider, configProvider, resourcesProvider, remoteProvider, enabledProvider, gatewayApiProvider);
    probes[59] = true;
    return vehicleServiceFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    // Probes 0 to 63 are used across this class: the static block uses 61 to 63, get() uses 60,
    // create uses 59 and the rest trace the constructor and createVehicleService.
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-811841252142655485L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleModule_ProvidesVehicleServiceFactory", 64);
      $jacocoData = probes;
    }
    return probes;
  }
}
