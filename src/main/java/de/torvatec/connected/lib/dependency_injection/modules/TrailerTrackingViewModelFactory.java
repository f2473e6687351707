/*
 * Builds a RoadsideAssistanceLocationViewModel on demand from nine injected providers plus a
 * RoadsideAssistanceModule. The constructor, or the static create method that only calls it,
 * stores them. Each get call goes through provideTrailerTrackingViewModel, which reads every
 * provider once in field order, passes the values to provideRoadsideAssistanceLocationViewModel,
 * and rejects a null result. Null checks on constructor arguments run only with assertions
 * enabled. Probe slots in a static 58-element array are set along the way for coverage.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService;
import de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceLocationViewModel;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.finder.VehicleFinder;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

/**
 * Implements Dagger's Factory for the location view model, so a component can use it as a
 * Provider. The factory holds no built view model and builds one on every get.
 */
public final class TrailerTrackingViewModelFactory implements dagger.internal.Factory<de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceLocationViewModel> {
  /**
   * Filled lazily by $jacocoInit and shared by all instances. Its valid indices are 0 to 57.
   */
  private static transient boolean[] $jacocoData;

  // True when assertions are disabled for this class; the constructor then skips its null checks.
  private static final boolean assertionsDisabled;

  /**
   * Does the construction through provideRoadsideAssistanceLocationViewModel and is consulted on
   * every get.
   */
  private final RoadsideAssistanceModule module;

  /**
   * Supplies the EventBus<Object>, the first module argument. Its position in the field list, the
   * constructor, create and the module call must stay the same.
   */
  private final javax.inject.Provider<de.torvatec.connected.lib.common.event_bus.EventBus<java.lang.Object>> accountProvider;

  private final javax.inject.Provider<de.torvatec.connected.lib.vehicle.list.VehicleRepository> vehicleStatusProvider;

  private final javax.inject.Provider<de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider> vehicleInfoProvider;

  private final javax.inject.Provider<de.torvatec.connected.lib.vehicle.finder.VehicleFinder> vehicleDataProvider;

  private final javax.inject.Provider<de.torvatec.connected.lib.geolocation.provider.LocationProvider> vehicleEventProvider;

  /**
   * In this factory the IDateFormatter provider comes before the CompositeDisposable provider, which is the
   * reverse of the map view model factory. The constructor, create and the module call all rely on
   * this position.
   */
  private final javax.inject.Provider<de.torvatec.connected.lib.timeformat.IDateFormatter> serviceProvider;

  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> userProvider;

  /**
   * Holds a SchedulerSource here, although a field with this name in the map view model factory
   * holds a GeoCoder2, so a value cannot be copied between the two factories by name.
   */
  private final javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> contactProvider;

  /**
   * Supplies the RoadsideAssistanceService, the ninth and last module argument.
   */
  private final javax.inject.Provider<de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService> roadsideProvider;

  static {
    // The probe array is created first so that slots 55 to 57, the last three of 58, can be set.
    boolean[] $jacocoInit = $jacocoInit();
    boolean disabled;
    // Running without -ea makes disabled true, and all ten constructor null checks are then
    // skipped.
    if (!TrailerTrackingViewModelFactory.class.desiredAssertionStatus()) {
      $jacocoInit[55] = true;
      disabled = true;
    } else {
      disabled = false;
      $jacocoInit[56] = true;
    }
    assertionsDisabled = disabled;
    $jacocoInit[57] = true;
  }

  /**
   * Probe 54 is set only after the view model has been built and checked. A failure in any
   * provider or in the module leaves it unset.
   */
  @Override()
  public de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceLocationViewModel get() {
    boolean[] $jacocoInit = $jacocoInit();
    RoadsideAssistanceLocationViewModel obj = provideTrailerTrackingViewModel();
    $jacocoInit[54] = true;
    return obj;
  }

  /**
   * Checks and assigns its ten arguments in parameter order. With assertions on, the first null
   * throws AssertionError. With them off, a null is kept and fails later with a
   * NullPointerException inside provideTrailerTrackingViewModel.
   */
  public TrailerTrackingViewModelFactory(RoadsideAssistanceModule module,
       javax.inject.Provider<de.torvatec.connected.lib.common.event_bus.EventBus<java.lang.Object>> accountProvider,
       javax.inject.Provider<de.torvatec.connected.lib.vehicle.list.VehicleRepository> vehicleStatusProvider,
       javax.inject.Provider<de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider> vehicleInfoProvider,
       javax.inject.Provider<de.torvatec.connected.lib.vehicle.finder.VehicleFinder> vehicleDataProvider,
       javax.inject.Provider<de.torvatec.connected.lib.geolocation.provider.LocationProvider> vehicleEventProvider,
       javax.inject.Provider<de.torvatec.connected.lib.timeformat.IDateFormatter> serviceProvider,
       javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> userProvider,
       javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> contactProvider,
       javax.inject.Provider<de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService> roadsideProvider) {
    super();
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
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
    // The IDateFormatter check comes sixth, matching the parameter order. Probe 26 marks a pass
    // and probe 27 a throw.
    if (assertionsDisabled) {
      $jacocoInit[25] = true;
    } else {
      if (serviceProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[27] = true;
        throw error;
      }
      $jacocoInit[26] = true;
    }
    this.serviceProvider = serviceProvider;
    $jacocoInit[28] = true;
    if (assertionsDisabled) {
      $jacocoInit[29] = true;
    } else {
      if (userProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[31] = true;
        throw error;
      }
      $jacocoInit[30] = true;
    }
    this.userProvider = userProvider;
    $jacocoInit[32] = true;
    if (assertionsDisabled) {
      $jacocoInit[33] = true;
    } else {
      if (contactProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[35] = true;
        throw error;
      }
      $jacocoInit[34] = true;
    }
    this.contactProvider = contactProvider;
    $jacocoInit[36] = true;
    if (assertionsDisabled) {
      $jacocoInit[37] = true;
    } else {
      if (roadsideProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[39] = true;
        throw error;
      }
      $jacocoInit[38] = true;
    }
    this.roadsideProvider = roadsideProvider;
    $jacocoInit[40] = true;
  }

  /**
   * Calls each of the nine providers once per invocation, in field order. An exception from one
   * stops the sequence before later providers are asked, and before the module is called.
   */
  public RoadsideAssistanceLocationViewModel provideTrailerTrackingViewModel() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[41] = true;
    EventBus<java.lang.Object> account = accountProvider.get();
    $jacocoInit[42] = true;
    VehicleRepository vehicleStatus = vehicleStatusProvider.get();
    $jacocoInit[43] = true;
    VehicleStatusProvider vehicleInfo = vehicleInfoProvider.get();
    $jacocoInit[44] = true;
    VehicleFinder vehicleData = vehicleDataProvider.get();
    $jacocoInit[45] = true;
    LocationProvider vehicleEvent = vehicleEventProvider.get();
    $jacocoInit[46] = true;
    IDateFormatter service = serviceProvider.get();
    $jacocoInit[47] = true;
    io.reactivex.disposables.CompositeDisposable user = userProvider.get();
    $jacocoInit[48] = true;
    SchedulerSource contact = contactProvider.get();
    $jacocoInit[49] = true;
    RoadsideAssistanceService roadside = roadsideProvider.get();
    $jacocoInit[50] = true;
    // Arguments are passed by position: service is the IDateFormatter, user is the CompositeDisposable, and
    // contact is the SchedulerSource.
    RoadsideAssistanceLocationViewModel provided = module.provideRoadsideAssistanceLocationViewModel(account, vehicleStatus, vehicleInfo, vehicleData, vehicleEvent, service, user, contact, roadside);
    $jacocoInit[51] = true;
    // Dagger's checkNotNull throws NullPointerException with this message if the module returned
    // null, so get never yields null.
    RoadsideAssistanceLocationViewModel roadsideAssistanceLocationViewModel = dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[52] = true;
    return roadsideAssistanceLocationViewModel;
  }

  /**
   * Equivalent to the constructor, with the same parameter order, including IDateFormatter before
   * CompositeDisposable. It returns the result typed as the Factory interface.
   */
  public static Factory<de.torvatec.connected.lib.roadside_assistance.view_models.RoadsideAssistanceLocationViewModel> create(
      RoadsideAssistanceModule module,
      javax.inject.Provider<de.torvatec.connected.lib.common.event_bus.EventBus<java.lang.Object>> accountProvider,
      javax.inject.Provider<de.torvatec.connected.lib.vehicle.list.VehicleRepository> vehicleStatusProvider,
      javax.inject.Provider<de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider> vehicleInfoProvider,
      javax.inject.Provider<de.torvatec.connected.lib.vehicle.finder.VehicleFinder> vehicleDataProvider,
      javax.inject.Provider<de.torvatec.connected.lib.geolocation.provider.LocationProvider> vehicleEventProvider,
      javax.inject.Provider<de.torvatec.connected.lib.timeformat.IDateFormatter> serviceProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> userProvider,
      javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> contactProvider,
      javax.inject.Provider<de.torvatec.connected.lib.roadside_assistance.service.RoadsideAssistanceService> roadsideProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    TrailerTrackingViewModelFactory trailerTrackingViewModelFactory = new TrailerTrackingViewModelFactory(module, accountProvider, vehicleStatusProvider, vehicleInfoProvider, vehicleDataProvider, vehicleEventProvider, serviceProvider, userProvider, contactProvider, roadsideProvider);
    $jacocoInit[53] = true;
    return trailerTrackingViewModelFactory;
  }

  // Lazily registers this class's coverage probes with the offline instrumentation runtime.
  private static boolean[] $jacocoInit() {
    // Reads the cached probe array and asks the runtime for it only while the static field is
    // still null.
    boolean[] $jacocoData = TrailerTrackingViewModelFactory.$jacocoData;
    if ($jacocoData == null) {
      // The 58 sets the array length, covering probe indices 0 to 57 used in this class.
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-1026550353530006383L, "de/torvatec/connected/lib/dependency_injection/modules/RoadsideAssistanceModule_ProvidesTrailerTrackingViewModelFactory", 58);
      TrailerTrackingViewModelFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
