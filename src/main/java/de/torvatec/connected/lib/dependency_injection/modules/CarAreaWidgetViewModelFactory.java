/*
 * Supplies ICarAreaWidgetViewModel instances to the dependency graph from fifteen injected
 * providers. create or the constructor stores the providers. Each get calls
 * createCarAreaWidgetViewModel, which fetches one value from every provider in field order. It
 * passes them to CarAreaViewModule.provideCarAreaViewModel and refuses a null result. Because that
 * module method always constructs a new CarAreaWidgetViewModel, every get returns a distinct view
 * model. The providers themselves decide whether its dependencies are shared. A static probe array
 * shared by all instances records which branches ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.cararea.custom_views.view_models.ICarAreaWidgetViewModel;
import de.torvatec.connected.lib.cararea.helper.VehicleStatusChecker;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.volume.VolumeConverter;
import de.torvatec.connected.lib.vehicle.chargingprofile.ChargingProfileService;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import javax.inject.Provider;

/**
 * Implements the raw Factory, so get is declared to return Object. The typed
 * Factory<ICarAreaWidgetViewModel> is available through create.
 */
public final class CarAreaWidgetViewModelFactory
  implements Factory
{
  private static transient boolean[] $jacocoData;
  private static final boolean assertionsDisabled;
  /**
   * Several field names do not match what they supply. carAreaConfigProvider gives the
   * VehicleStatusChecker and vehicleActionProvider the ChargingProfileService. featureProvider
   * gives the UserProfile, and schedulersProvider the RxJava 1 CompositeSubscription.
   * threadingProvider gives the RxJava 2 CompositeDisposable and resourceProvider the
   * SchedulerSource. carSettingsProvider, carCapabilitiesProvider and carServiceProvider give the
   * date formatter, distance converter and volume converter, and networkProvider gives the
   * DateProvider. Go by the types when wiring.
   */
  private final Provider<VehicleRepository> vehicleInfoProvider;
  private final Provider<VehicleImageLoader> vehicleClientProvider;
  private final Provider<VehicleStatusProvider> vehicleStatusProvider;
  private final Provider<EventBus<Object>> commonFlowProvider;
  private final Provider<VehicleStatusChecker> carAreaConfigProvider;
  private final Provider<ChargingProfileService> vehicleActionProvider;
  private final Provider<UserProfile> featureProvider;
  private final Provider<rx.subscriptions.CompositeSubscription> schedulersProvider;
  private final Provider<io.reactivex.disposables.CompositeDisposable> threadingProvider;
  /**
   * Despite its name, supplies the SchedulerSource, passed as the tenth argument.
   */
  private final Provider<SchedulerSource> resourceProvider;
  private final Provider<IDateFormatter> carSettingsProvider;
  private final Provider<DistanceConverter> carCapabilitiesProvider;
  private final Provider<VolumeConverter> carServiceProvider;
  private final Provider<DateProvider> networkProvider;
  private final Provider<com.jakewharton.rxrelay2.BehaviorRelay<Boolean>> flagProvider;
  
  @Override
  public Object get()
  {
    boolean[] probes = $jacocoInit();
    ICarAreaWidgetViewModel viewModel = createCarAreaWidgetViewModel();
    probes[80] = true;
    return viewModel;
  }
  
  /**
   * The parameter order matches both the field order and the argument order of the module method,
   * and create forwards its arguments in the same order. Because the check-then-assign step is
   * repeated fifteen times, an added provider needs its own block and four new probes. The later
   * probe indexes and the array size must then shift to match.
   */
  public CarAreaWidgetViewModelFactory(Provider<VehicleRepository> vehicleInfoProvider, Provider<VehicleImageLoader> vehicleClientProvider, Provider<VehicleStatusProvider> vehicleStatusProvider, Provider<EventBus<Object>> commonFlowProvider, Provider<VehicleStatusChecker> carAreaConfigProvider, Provider<ChargingProfileService> vehicleActionProvider, Provider<UserProfile> featureProvider, Provider<rx.subscriptions.CompositeSubscription> schedulersProvider, Provider<io.reactivex.disposables.CompositeDisposable> threadingProvider, Provider<SchedulerSource> resourceProvider, Provider<IDateFormatter> carSettingsProvider, Provider<DistanceConverter> carCapabilitiesProvider, Provider<VolumeConverter> carServiceProvider, Provider<DateProvider> networkProvider, Provider<com.jakewharton.rxrelay2.BehaviorRelay<Boolean>> flagProvider)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // Provider k (0 to 14) uses probe 4k+1 when assertions are off, 4k+2 when its null check
    // passes, 4k+3 just before the AssertionError and 4k+4 after the field is assigned. For
    // flagProvider, k=14, these are 57, 58, 59 and 60, so 60 marks a finished constructor.
    if (assertionsDisabled)
    {
      probes[1] = true;
    }
    else
    {
      // Reached only with assertions enabled. A null provider stops construction here, before any
      // later provider is stored.
      if (vehicleInfoProvider == null) {
        AssertionError error = new AssertionError();
        probes[3] = true;
        throw error;
      }
      probes[2] = true;
    }
    this.vehicleInfoProvider = vehicleInfoProvider;
    probes[4] = true;
    if (assertionsDisabled)
    {
      probes[5] = true;
    }
    else
    {
      if (vehicleClientProvider == null) {
        AssertionError error = new AssertionError();
        probes[7] = true;
        throw error;
      }
      probes[6] = true;
    }
    this.vehicleClientProvider = vehicleClientProvider;
    probes[8] = true;
    if (assertionsDisabled)
    {
      probes[9] = true;
    }
    else
    {
      if (vehicleStatusProvider == null) {
        AssertionError error = new AssertionError();
        probes[11] = true;
        throw error;
      }
      probes[10] = true;
    }
    this.vehicleStatusProvider = vehicleStatusProvider;
    probes[12] = true;
    if (assertionsDisabled)
    {
      probes[13] = true;
    }
    else
    {
      if (commonFlowProvider == null) {
        AssertionError error = new AssertionError();
        probes[15] = true;
        throw error;
      }
      probes[14] = true;
    }
    this.commonFlowProvider = commonFlowProvider;
    probes[16] = true;
    if (assertionsDisabled)
    {
      probes[17] = true;
    }
    else
    {
      if (carAreaConfigProvider == null) {
        AssertionError error = new AssertionError();
        probes[19] = true;
        throw error;
      }
      probes[18] = true;
    }
    this.carAreaConfigProvider = carAreaConfigProvider;
    probes[20] = true;
    if (assertionsDisabled)
    {
      probes[21] = true;
    }
    else
    {
      if (vehicleActionProvider == null) {
        AssertionError error = new AssertionError();
        probes[23] = true;
        throw error;
      }
      probes[22] = true;
    }
    this.vehicleActionProvider = vehicleActionProvider;
    probes[24] = true;
    if (assertionsDisabled)
    {
      probes[25] = true;
    }
    else
    {
      if (featureProvider == null) {
        AssertionError error = new AssertionError();
        probes[27] = true;
        throw error;
      }
      probes[26] = true;
    }
    this.featureProvider = featureProvider;
    probes[28] = true;
    if (assertionsDisabled)
    {
      probes[29] = true;
    }
    else
    {
      if (schedulersProvider == null) {
        AssertionError error = new AssertionError();
        probes[31] = true;
        throw error;
      }
      probes[30] = true;
    }
    this.schedulersProvider = schedulersProvider;
    probes[32] = true;
    if (assertionsDisabled)
    {
      probes[33] = true;
    }
    else
    {
      if (threadingProvider == null) {
        AssertionError error = new AssertionError();
        probes[35] = true;
        throw error;
      }
      probes[34] = true;
    }
    this.threadingProvider = threadingProvider;
    probes[36] = true;
    if (assertionsDisabled)
    {
      probes[37] = true;
    }
    else
    {
      if (resourceProvider == null) {
        AssertionError error = new AssertionError();
        probes[39] = true;
        throw error;
      }
      probes[38] = true;
    }
    this.resourceProvider = resourceProvider;
    probes[40] = true;
    if (assertionsDisabled)
    {
      probes[41] = true;
    }
    else
    {
      if (carSettingsProvider == null) {
        AssertionError error = new AssertionError();
        probes[43] = true;
        throw error;
      }
      probes[42] = true;
    }
    this.carSettingsProvider = carSettingsProvider;
    probes[44] = true;
    if (assertionsDisabled)
    {
      probes[45] = true;
    }
    else
    {
      if (carCapabilitiesProvider == null) {
        AssertionError error = new AssertionError();
        probes[47] = true;
        throw error;
      }
      probes[46] = true;
    }
    this.carCapabilitiesProvider = carCapabilitiesProvider;
    probes[48] = true;
    if (assertionsDisabled)
    {
      probes[49] = true;
    }
    else
    {
      if (carServiceProvider == null) {
        AssertionError error = new AssertionError();
        probes[51] = true;
        throw error;
      }
      probes[50] = true;
    }
    this.carServiceProvider = carServiceProvider;
    probes[52] = true;
    if (assertionsDisabled)
    {
      probes[53] = true;
    }
    else
    {
      if (networkProvider == null) {
        AssertionError error = new AssertionError();
        probes[55] = true;
        throw error;
      }
      probes[54] = true;
    }
    this.networkProvider = networkProvider;
    probes[56] = true;
    if (assertionsDisabled)
    {
      probes[57] = true;
    }
    else
    {
      if (flagProvider == null) {
        AssertionError error = new AssertionError();
        probes[59] = true;
        throw error;
      }
      probes[58] = true;
    }
    // The last provider stored. Probe 60, written next, is the final constructor probe, and
    // creation continues at 61.
    this.flagProvider = flagProvider;
    probes[60] = true;
  }
  
  /**
   * Probe 61 marks entry. After the k-th provider is fetched (k from 0), probe 62+k is set, so
   * vehicleInfoProvider marks 62 and flagProvider 76. If a provider throws, the later providers
   * are never asked, which shows as the first unset probe in that range.
   */
  public ICarAreaWidgetViewModel createCarAreaWidgetViewModel()
  {
    boolean[] probes = $jacocoInit();
    probes[61] = true;
    VehicleRepository vehicleRepository = this.vehicleInfoProvider.get();
    probes[62] = true;
    VehicleImageLoader vehicleImageLoader = this.vehicleClientProvider.get();
    probes[63] = true;
    VehicleStatusProvider vehicleStatus = this.vehicleStatusProvider.get();
    probes[64] = true;
    EventBus<Object> eventBus = this.commonFlowProvider.get();
    probes[65] = true;
    VehicleStatusChecker vehicleStatusChecker = this.carAreaConfigProvider.get();
    probes[66] = true;
    ChargingProfileService chargingProfileService = this.vehicleActionProvider.get();
    probes[67] = true;
    UserProfile userProfile = this.featureProvider.get();
    probes[68] = true;
    // The local is named schedulers but holds the CompositeSubscription, passed as the eighth
    // argument.
    rx.subscriptions.CompositeSubscription schedulers = this.schedulersProvider.get();
    probes[69] = true;
    io.reactivex.disposables.CompositeDisposable disposables = this.threadingProvider.get();
    probes[70] = true;
    SchedulerSource schedulerSource = this.resourceProvider.get();
    probes[71] = true;
    IDateFormatter dateFormatter = this.carSettingsProvider.get();
    probes[72] = true;
    DistanceConverter distanceConverter = this.carCapabilitiesProvider.get();
    probes[73] = true;
    VolumeConverter volumeConverter = this.carServiceProvider.get();
    probes[74] = true;
    DateProvider dateProvider = this.networkProvider.get();
    probes[75] = true;
    // The BehaviorRelay of Boolean is passed last. The module hands it on to the view model
    // constructor, also as the last argument.
    com.jakewharton.rxrelay2.BehaviorRelay<Boolean> flagRelay = this.flagProvider.get();
    probes[76] = true;
    // Arguments go in provider order. The module reorders them for the CarAreaWidgetViewModel
    // constructor, and it builds a new view model on each call.
    ICarAreaWidgetViewModel viewModel = CarAreaViewModule.provideCarAreaViewModel(vehicleRepository, vehicleImageLoader, vehicleStatus, eventBus, vehicleStatusChecker, chargingProfileService, userProfile, schedulers, disposables, schedulerSource, dateFormatter, distanceConverter, volumeConverter, dateProvider, flagRelay);
    probes[77] = true;
    // Throws a NullPointerException with this message if the module returned null. Probe 78 is set
    // only when a non-null view model is returned.
    ICarAreaWidgetViewModel checkedViewModel = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    probes[78] = true;
    return checkedViewModel;
  }
  
  /**
   * Builds a factory around the providers without fetching any of them. Every provider must be
   * non-null whenever assertions are enabled.
   */
  public static Factory<ICarAreaWidgetViewModel> create(Provider<VehicleRepository> vehicleInfoProvider, Provider<VehicleImageLoader> vehicleClientProvider, Provider<VehicleStatusProvider> vehicleStatusProvider, Provider<EventBus<Object>> commonFlowProvider, Provider<VehicleStatusChecker> carAreaConfigProvider, Provider<ChargingProfileService> vehicleActionProvider, Provider<UserProfile> featureProvider, Provider<rx.subscriptions.CompositeSubscription> schedulersProvider, Provider<io.reactivex.disposables.CompositeDisposable> threadingProvider, Provider<SchedulerSource> resourceProvider, Provider<IDateFormatter> carSettingsProvider, Provider<DistanceConverter> carCapabilitiesProvider, Provider<VolumeConverter> carServiceProvider, Provider<DateProvider> networkProvider, Provider<com.jakewharton.rxrelay2.BehaviorRelay<Boolean>> flagProvider)
  {
    boolean[] probes = $jacocoInit();
    CarAreaWidgetViewModelFactory factory = new CarAreaWidgetViewModelFactory(vehicleInfoProvider, vehicleClientProvider, vehicleStatusProvider, commonFlowProvider, carAreaConfigProvider, vehicleActionProvider, featureProvider, schedulersProvider, threadingProvider, resourceProvider, carSettingsProvider, carCapabilitiesProvider, carServiceProvider, networkProvider, flagProvider);
    probes[79] = true;
    return factory;
  }
  
  // Lazily fetches the coverage probe array from the instrumentation agent.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // The 84 entries cover indexes 0 to 83. The constructor uses 0 to 60, creation 61 to 78,
      // create 79 and get 80, and the static block uses 81 to 83.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(3264903754488319649L, "de/torvatec/connected/lib/dependency_injection/modules/CarAreaViewModule_ProvideCarAreaWidgetViewModelFactory", 84);
      $jacocoData = probes;
    }
    return probes;
  }
  
  static
  {
    boolean[] probes = $jacocoInit();
    // Decides once, at class load, whether the constructor's null checks run. The result is stored
    // in the final assertionsDisabled flag, and probe 81 or 82 records which branch ran.
    if (!CarAreaWidgetViewModelFactory.class.desiredAssertionStatus())
    {
      probes[81] = true;
      assertionsDisabled = true;
    }
    else
    {
      assertionsDisabled = false;
      probes[82] = true;
    }
    probes[83] = true;
  }
}
