/*
 * Builds a RoadsideAssistanceMapViewModel on demand from thirteen injected providers plus a
 * RoadsideAssistanceModule. The constructor, or the static create method that only calls it,
 * stores the module and providers. Each get call goes through
 * provideSendToRoadsideAssistanceViewModel, which reads every provider once and hands the values,
 * in a fixed order, to the module's provideRoadsideAssistanceManager. A null result from the
 * module is rejected. Null checks on constructor arguments run only when assertions are enabled.
 * The constructor, get, create and the provide method also set slots in one static probe array
 * that JaCoCo reads as coverage.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.roadside_assistance.models.RoadsideAssistanceOrderFactory;
import de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService;
import de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceMapViewModel;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.finder.VehicleFinder;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

/**
 * Implements Dagger's Factory, so a component can hold it as a Provider and call get whenever it
 * needs a map view model. The factory keeps no built view model between calls.
 */
public final class SendToRoadsideAssistanceViewModelFactory implements dagger.internal.Factory<de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceMapViewModel> {
  /**
   * Shared by all instances and null until the first $jacocoInit call fills it. Each method then
   * writes true into its own fixed slots, so concurrent calls only ever set flags.
   */
  private static transient boolean[] $jacocoData;

  // True when assertions are disabled for this class; the constructor then skips its null checks.
  private static final boolean assertionsDisabled;

  /**
   * Does the actual construction through provideRoadsideAssistanceManager and is asked again on
   * every get.
   */
  private final RoadsideAssistanceModule module;

  /**
   * Each provider field is read once per get, in declaration order, and its value is passed at the
   * same position in the module call. This one supplies the EventBus<Object>, the first argument.
   */
  private final javax.inject.Provider<de.torvatec.connected.lib.common.event_bus.EventBus<java.lang.Object>> accountProvider;

  private final javax.inject.Provider<de.torvatec.connected.lib.vehicle.list.VehicleRepository> vehicleStatusProvider;

  private final javax.inject.Provider<de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider> vehicleInfoProvider;

  private final javax.inject.Provider<de.torvatec.connected.lib.vehicle.finder.VehicleFinder> vehicleDataProvider;

  private final javax.inject.Provider<de.torvatec.connected.lib.geolocation.provider.LocationProvider> vehicleEventProvider;

  /**
   * The CompositeDisposable value is passed on unchanged as the sixth module argument.
   */
  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> userProvider;

  /**
   * Supplies the SchedulerSource, the seventh module argument.
   */
  private final javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> settingsProvider;

  /**
   * Supplies the IDateFormatter passed eighth. It is a different type from the StringDateFormatter
   * passed last, so the two cannot be swapped without a compile error.
   */
  private final javax.inject.Provider<de.torvatec.connected.lib.timeformat.IDateFormatter> serviceProvider;

  private final javax.inject.Provider<de.torvatec.connected.lib.auth.model.UserProfile> dealerProvider;

  private final javax.inject.Provider<de.torvatec.connected.lib.common.addressfinder.GeoCoder2> contactProvider;

  private final javax.inject.Provider<de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService> roadsideProvider;

  /**
   * Supplies the RoadsideAssistanceOrderFactory, the twelfth argument.
   */
  private final javax.inject.Provider<RoadsideAssistanceOrderFactory> roadsideRequestProvider;

  /**
   * Supplies the StringDateFormatter, the thirteenth and final module argument.
   */
  private final javax.inject.Provider<StringDateFormatter> resourceProvider;

  static {
    // The probe array must exist before slots 75 to 77 are set. Its length is 78 as requested in
    // $jacocoInit, so these are the last three indices.
    boolean[] $jacocoInit = $jacocoInit();
    boolean disabled;
    // desiredAssertionStatus reflects the -ea/-da settings for this class. Running without -ea
    // gives disabled = true, and the constructor then skips all fourteen null checks.
    if (!SendToRoadsideAssistanceViewModelFactory.class.desiredAssertionStatus()) {
      $jacocoInit[75] = true;
      disabled = true;
    } else {
      disabled = false;
      $jacocoInit[76] = true;
    }
    assertionsDisabled = disabled;
    $jacocoInit[77] = true;
  }

  /**
   * Probe 74 is set only after the build returns. If a provider or the module throws, the
   * exception reaches the caller and that slot stays unset.
   */
  @Override()
  public de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceMapViewModel get() {
    boolean[] $jacocoInit = $jacocoInit();
    RoadsideAssistanceMapViewModel obj = provideSendToRoadsideAssistanceViewModel();
    $jacocoInit[74] = true;
    return obj;
  }

  /**
   * Handles the fourteen arguments in parameter order: check for null, then assign. With
   * assertions on, the first null throws AssertionError and construction fails. With assertions
   * off, a null is stored silently and only surfaces later as a NullPointerException, when the
   * provide method calls get on it or calls the module.
   */
  public SendToRoadsideAssistanceViewModelFactory(RoadsideAssistanceModule module,
       javax.inject.Provider<de.torvatec.connected.lib.common.event_bus.EventBus<java.lang.Object>> accountProvider,
       javax.inject.Provider<de.torvatec.connected.lib.vehicle.list.VehicleRepository> vehicleStatusProvider,
       javax.inject.Provider<de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider> vehicleInfoProvider,
       javax.inject.Provider<de.torvatec.connected.lib.vehicle.finder.VehicleFinder> vehicleDataProvider,
       javax.inject.Provider<de.torvatec.connected.lib.geolocation.provider.LocationProvider> vehicleEventProvider,
       javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> userProvider,
       javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> settingsProvider,
       javax.inject.Provider<de.torvatec.connected.lib.timeformat.IDateFormatter> serviceProvider,
       javax.inject.Provider<de.torvatec.connected.lib.auth.model.UserProfile> dealerProvider,
       javax.inject.Provider<de.torvatec.connected.lib.common.addressfinder.GeoCoder2> contactProvider,
       javax.inject.Provider<de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService> roadsideProvider,
       javax.inject.Provider<RoadsideAssistanceOrderFactory> roadsideRequestProvider,
       javax.inject.Provider<StringDateFormatter> resourceProvider) {
    super();
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // The same pattern repeats for every argument. The even-numbered probe marks a passed check
    // and the odd one is set just before a throw. For example, a null module sets probe 3, throws,
    // and never reaches probe 2.
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else {
      if (module == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[3] = true;
        throw error;
      }
      $jacocoInit[2] = true;
    }
    this.module = module;
    $jacocoInit[4] = true;
    if (assertionsDisabled) {
      $jacocoInit[5] = true;
    } else {
      if (accountProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[7] = true;
        throw error;
      }
      $jacocoInit[6] = true;
    }
    this.accountProvider = accountProvider;
    $jacocoInit[8] = true;
    if (assertionsDisabled) {
      $jacocoInit[9] = true;
    } else {
      if (vehicleStatusProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[11] = true;
        throw error;
      }
      $jacocoInit[10] = true;
    }
    this.vehicleStatusProvider = vehicleStatusProvider;
    $jacocoInit[12] = true;
    if (assertionsDisabled) {
      $jacocoInit[13] = true;
    } else {
      if (vehicleInfoProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[15] = true;
        throw error;
      }
      $jacocoInit[14] = true;
    }
    this.vehicleInfoProvider = vehicleInfoProvider;
    $jacocoInit[16] = true;
    if (assertionsDisabled) {
      $jacocoInit[17] = true;
    } else {
      if (vehicleDataProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[19] = true;
        throw error;
      }
      $jacocoInit[18] = true;
    }
    this.vehicleDataProvider = vehicleDataProvider;
    $jacocoInit[20] = true;
    if (assertionsDisabled) {
      $jacocoInit[21] = true;
    } else {
      if (vehicleEventProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[23] = true;
        throw error;
      }
      $jacocoInit[22] = true;
    }
    this.vehicleEventProvider = vehicleEventProvider;
    $jacocoInit[24] = true;
    if (assertionsDisabled) {
      $jacocoInit[25] = true;
    } else {
      if (userProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[27] = true;
        throw error;
      }
      $jacocoInit[26] = true;
    }
    this.userProvider = userProvider;
    $jacocoInit[28] = true;
    if (assertionsDisabled) {
      $jacocoInit[29] = true;
    } else {
      if (settingsProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[31] = true;
        throw error;
      }
      $jacocoInit[30] = true;
    }
    this.settingsProvider = settingsProvider;
    $jacocoInit[32] = true;
    if (assertionsDisabled) {
      $jacocoInit[33] = true;
    } else {
      if (serviceProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[35] = true;
        throw error;
      }
      $jacocoInit[34] = true;
    }
    this.serviceProvider = serviceProvider;
    $jacocoInit[36] = true;
    if (assertionsDisabled) {
      $jacocoInit[37] = true;
    } else {
      if (dealerProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[39] = true;
        throw error;
      }
      $jacocoInit[38] = true;
    }
    this.dealerProvider = dealerProvider;
    $jacocoInit[40] = true;
    if (assertionsDisabled) {
      $jacocoInit[41] = true;
    } else {
      if (contactProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[43] = true;
        throw error;
      }
      $jacocoInit[42] = true;
    }
    this.contactProvider = contactProvider;
    $jacocoInit[44] = true;
    if (assertionsDisabled) {
      $jacocoInit[45] = true;
    } else {
      if (roadsideProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[47] = true;
        throw error;
      }
      $jacocoInit[46] = true;
    }
    this.roadsideProvider = roadsideProvider;
    $jacocoInit[48] = true;
    if (assertionsDisabled) {
      $jacocoInit[49] = true;
    } else {
      if (roadsideRequestProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[51] = true;
        throw error;
      }
      $jacocoInit[50] = true;
    }
    this.roadsideRequestProvider = roadsideRequestProvider;
    $jacocoInit[52] = true;
    if (assertionsDisabled) {
      $jacocoInit[53] = true;
    } else {
      if (resourceProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[55] = true;
        throw error;
      }
      $jacocoInit[54] = true;
    }
    this.resourceProvider = resourceProvider;
    $jacocoInit[56] = true;
  }

  /**
   * Each provider's get is called exactly once per invocation, in field order. If any call throws,
   * the later providers are not asked and no view model is built. Whether the values are new
   * objects or shared ones depends on the providers, not on this factory.
   */
  public RoadsideAssistanceMapViewModel provideSendToRoadsideAssistanceViewModel() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[57] = true;
    EventBus<java.lang.Object> account = accountProvider.get();
    $jacocoInit[58] = true;
    VehicleRepository vehicleStatus = vehicleStatusProvider.get();
    $jacocoInit[59] = true;
    VehicleStatusProvider vehicleInfo = vehicleInfoProvider.get();
    $jacocoInit[60] = true;
    VehicleFinder vehicleData = vehicleDataProvider.get();
    $jacocoInit[61] = true;
    LocationProvider vehicleEvent = vehicleEventProvider.get();
    $jacocoInit[62] = true;
    io.reactivex.disposables.CompositeDisposable user = userProvider.get();
    $jacocoInit[63] = true;
    SchedulerSource settings = settingsProvider.get();
    $jacocoInit[64] = true;
    IDateFormatter service = serviceProvider.get();
    $jacocoInit[65] = true;
    UserProfile dealer = dealerProvider.get();
    $jacocoInit[66] = true;
    GeoCoder2 contact = contactProvider.get();
    $jacocoInit[67] = true;
    RoadsideAssistanceService roadside = roadsideProvider.get();
    $jacocoInit[68] = true;
    RoadsideAssistanceOrderFactory roadsideRequest = roadsideRequestProvider.get();
    $jacocoInit[69] = true;
    StringDateFormatter resource = resourceProvider.get();
    $jacocoInit[70] = true;
    // Arguments are positional and must match the module method's parameter list one-to-one.
    // Swapping two locals of the same type would still compile but wire the wrong dependency.
    RoadsideAssistanceMapViewModel provided = module.provideRoadsideAssistanceManager(account, vehicleStatus, vehicleInfo, vehicleData, vehicleEvent, user, settings, service, dealer, contact, roadside, roadsideRequest, resource);
    $jacocoInit[71] = true;
    // Dagger's checkNotNull throws NullPointerException with this message when the module returns
    // null, so callers of get never receive a null view model.
    RoadsideAssistanceMapViewModel roadsideAssistanceMapViewModel = dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[72] = true;
    return roadsideAssistanceMapViewModel;
  }

  /**
   * Static entry point, equivalent to the constructor, with the same argument order and null
   * rules. Its return type is the Factory interface, so callers depend only on get.
   */
  public static Factory<de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceMapViewModel> create(
      RoadsideAssistanceModule module,
      javax.inject.Provider<de.torvatec.connected.lib.common.event_bus.EventBus<java.lang.Object>> accountProvider,
      javax.inject.Provider<de.torvatec.connected.lib.vehicle.list.VehicleRepository> vehicleStatusProvider,
      javax.inject.Provider<de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider> vehicleInfoProvider,
      javax.inject.Provider<de.torvatec.connected.lib.vehicle.finder.VehicleFinder> vehicleDataProvider,
      javax.inject.Provider<de.torvatec.connected.lib.geolocation.provider.LocationProvider> vehicleEventProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> userProvider,
      javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> settingsProvider,
      javax.inject.Provider<de.torvatec.connected.lib.timeformat.IDateFormatter> serviceProvider,
      javax.inject.Provider<de.torvatec.connected.lib.auth.model.UserProfile> dealerProvider,
      javax.inject.Provider<de.torvatec.connected.lib.common.addressfinder.GeoCoder2> contactProvider,
      javax.inject.Provider<de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService> roadsideProvider,
      javax.inject.Provider<RoadsideAssistanceOrderFactory> roadsideRequestProvider,
      javax.inject.Provider<StringDateFormatter> resourceProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    SendToRoadsideAssistanceViewModelFactory sendToRoadsideAssistanceViewModelFactory = new SendToRoadsideAssistanceViewModelFactory(module, accountProvider, vehicleStatusProvider, vehicleInfoProvider, vehicleDataProvider, vehicleEventProvider, userProvider, settingsProvider, serviceProvider, dealerProvider, contactProvider, roadsideProvider, roadsideRequestProvider, resourceProvider);
    $jacocoInit[73] = true;
    return sendToRoadsideAssistanceViewModelFactory;
  }

  // Lazily registers this class's coverage probes with the offline instrumentation runtime.
  private static boolean[] $jacocoInit() {
    // Fetches the probe array once and caches it in the static field. The 78 passed to getProbes
    // sets the array length, so probe indices here run from 0 to 77.
    boolean[] $jacocoData = SendToRoadsideAssistanceViewModelFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(5438010978939121988L, "de/torvatec/connected/lib/dependency_injection/modules/RoadsideAssistanceModule_ProvidesSendToRoadsideAssistanceViewModelFactory", 78);
      SendToRoadsideAssistanceViewModelFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
