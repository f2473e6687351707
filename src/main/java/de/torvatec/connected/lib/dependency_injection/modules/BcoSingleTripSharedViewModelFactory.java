/*
 * Creates IBCOSingleTripSharedViewModel instances for dependency injection. It holds one Provider
 * per dependency and, on each request, pulls a value from every provider and passes them all to
 * the static BCOViewModule.createSingleTripSharedViewModel. The static create method and the
 * public constructor both yield a ready factory. get() and createViewModel() then run the same
 * sequence: provider lookups, the module call and a null check. The only shared state is the
 * static coverage probe array, which every other method fetches through $jacocoInit before doing
 * its work and marks as each step is passed.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IBCOBitmapHelper;
import de.torvatec.connected.lib.a4a.bco.services.IBCOOnboardOffboardSyncService;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOSingleTripSharedViewModel;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.cds.ICdsNavigationService;
import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import javax.inject.Provider;

import java.util.List;

/**
 * Builds the IBCOSingleTripSharedViewModel from seventeen injected sources and forwards their
 * values to BCOViewModule.createSingleTripSharedViewModel. Nothing is cached, so every call to get()
 * produces a new view model.
 */
public final class BcoSingleTripSharedViewModelFactory
    implements Factory<IBCOSingleTripSharedViewModel> {
  /**
   * Coverage probe array for the JaCoCo agent, shared by all instances of this class. It stays
   * null until the first $jacocoInit call fills it, and each index set to true records that a
   * particular step has run.
   */
  private static transient boolean[] $jacocoData;

  /**
   * One provider per argument of the module method. They are only stored here and are not queried
   * until createViewModel runs, so building the factory does no dependency work. The types hold as
   * declared: rxSchedulerProvider yields a CompositeSubscription, carProvider a UserProfile and
   * commonProvider a StringDateFormatter. The two Relay providers yield relays of strings and of
   * attendee lists.
   */
  private final Provider<JourneyRepositoryContract> journeyManagementProvider;private final Provider<rx.subscriptions.CompositeSubscription> rxSchedulerProvider;private final Provider<ICdsMetaService> cdsMetaServiceProvider;private final Provider<CommuteRepository> storeProvider;private final Provider<StringDateFormatter> commonProvider;private final Provider<UserProfile> carProvider;private final Provider<INavigationHelper> navigationHelperProvider;private final Provider<ICdsNavigationService> cdsNavigationServiceProvider;private final Provider<IBCOOnboardOffboardSyncService> onboardOffboardSyncServiceProvider;private final Provider<SchedulerSource> schedulerSourceProvider;private final Provider<CalendarQueryService> calendarProvider;private final Provider<EventSender> eventSenderProvider;private final Provider<com.jakewharton.rxrelay.Relay<String, String>> stringMapProvider;private final Provider<com.jakewharton.rxrelay.Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>>> calendarModelsMapProvider;private final Provider<IBCOBitmapHelper> bitmapHelperProvider;private final Provider<FollowMeService2> shareLiveTripProvider;private final Provider<CarCloudHelper> carCloudProvider;

  /**
   * Stores each of the seventeen providers unchanged in its matching field, in parameter order. No
   * provider is called here, so the constructor cannot fail because of a dependency.
   */
  public BcoSingleTripSharedViewModelFactory(
          Provider<JourneyRepositoryContract> journeyManagementProvider,
          Provider<rx.subscriptions.CompositeSubscription> rxSchedulerProvider,
          Provider<ICdsMetaService> cdsMetaServiceProvider,
          Provider<CommuteRepository> storeProvider,
          Provider<StringDateFormatter> commonProvider,
          Provider<UserProfile> carProvider,
          Provider<INavigationHelper> navigationHelperProvider,
          Provider<ICdsNavigationService> cdsNavigationServiceProvider,
          Provider<IBCOOnboardOffboardSyncService> onboardOffboardSyncServiceProvider,
          Provider<SchedulerSource> schedulerSourceProvider,
          Provider<CalendarQueryService> calendarProvider,
          Provider<EventSender> eventSenderProvider,
          Provider<com.jakewharton.rxrelay.Relay<String, String>> stringMapProvider,
          Provider<com.jakewharton.rxrelay.Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>>>
              calendarModelsMapProvider,
          Provider<IBCOBitmapHelper> bitmapHelperProvider,
          Provider<FollowMeService2> shareLiveTripProvider,
          Provider<CarCloudHelper> carCloudProvider) {
    // The null checks below run only when the JVM has assertions enabled. Otherwise a null source
    // is stored and only fails later, when createViewModel calls get() on it.
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    assert journeyManagementProvider != null;
    $jacocoInit[1] = true;
    this.journeyManagementProvider = journeyManagementProvider;
    $jacocoInit[4] = true;
    assert rxSchedulerProvider != null;
    $jacocoInit[5] = true;
    this.rxSchedulerProvider = rxSchedulerProvider;
    $jacocoInit[8] = true;
    assert cdsMetaServiceProvider != null;
    $jacocoInit[9] = true;
    this.cdsMetaServiceProvider = cdsMetaServiceProvider;
    $jacocoInit[12] = true;
    assert storeProvider != null;
    $jacocoInit[13] = true;
    this.storeProvider = storeProvider;
    $jacocoInit[16] = true;
    assert commonProvider != null;
    $jacocoInit[17] = true;
    this.commonProvider = commonProvider;
    $jacocoInit[20] = true;
    assert carProvider != null;
    $jacocoInit[21] = true;
    this.carProvider = carProvider;
    $jacocoInit[24] = true;
    assert navigationHelperProvider != null;
    $jacocoInit[25] = true;
    this.navigationHelperProvider = navigationHelperProvider;
    $jacocoInit[28] = true;
    assert cdsNavigationServiceProvider != null;
    $jacocoInit[29] = true;
    this.cdsNavigationServiceProvider = cdsNavigationServiceProvider;
    $jacocoInit[32] = true;
    assert onboardOffboardSyncServiceProvider != null;
    $jacocoInit[33] = true;
    this.onboardOffboardSyncServiceProvider = onboardOffboardSyncServiceProvider;
    $jacocoInit[36] = true;
    assert schedulerSourceProvider != null;
    $jacocoInit[37] = true;
    this.schedulerSourceProvider = schedulerSourceProvider;
    $jacocoInit[40] = true;
    assert calendarProvider != null;
    $jacocoInit[41] = true;
    this.calendarProvider = calendarProvider;
    $jacocoInit[44] = true;
    assert eventSenderProvider != null;
    $jacocoInit[45] = true;
    this.eventSenderProvider = eventSenderProvider;
    $jacocoInit[48] = true;
    assert stringMapProvider != null;
    $jacocoInit[49] = true;
    this.stringMapProvider = stringMapProvider;
    $jacocoInit[52] = true;
    assert calendarModelsMapProvider != null;
    $jacocoInit[53] = true;
    this.calendarModelsMapProvider = calendarModelsMapProvider;
    $jacocoInit[56] = true;
    assert bitmapHelperProvider != null;
    $jacocoInit[57] = true;
    this.bitmapHelperProvider = bitmapHelperProvider;
    $jacocoInit[60] = true;
    assert shareLiveTripProvider != null;
    $jacocoInit[61] = true;
    this.shareLiveTripProvider = shareLiveTripProvider;
    $jacocoInit[64] = true;
    assert carCloudProvider != null;
    $jacocoInit[65] = true;
    this.carCloudProvider = carCloudProvider;
    $jacocoInit[68] = true;
  }

  /**
   * Implements the Factory contract by delegating to createViewModel, so the same work can also be
   * reached through createViewModel directly.
   */
  @Override
  public IBCOSingleTripSharedViewModel get() {
    boolean[] $jacocoInit = $jacocoInit();
    // Probe 91 is set only after createViewModel returns, so a call that throws from a provider or
    // from the null check leaves that probe false.
    IBCOSingleTripSharedViewModel iBCOSingleTripSharedViewModel = createViewModel();
    $jacocoInit[91] = true;
    return iBCOSingleTripSharedViewModel;
  }

  /**
   * Pulls one value from each provider in field order, then hands them to
   * BCOViewModule.createSingleTripSharedViewModel in the same order. An exception thrown by any
   * provider's get() stops the sequence before the module method is reached. The providers are
   * queried afresh on every call, so their own bindings decide whether dependencies are shared
   * between view models.
   */
  public IBCOSingleTripSharedViewModel createViewModel() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[69] = true;
    JourneyRepositoryContract journeyRepositoryContract = journeyManagementProvider.get();
    $jacocoInit[70] = true;
    // rxSchedulerProvider is queried twice, and the two results fill the second and third module
    // arguments. Whether they are the same CompositeSubscription or two different ones depends
    // entirely on how that provider is bound.
    rx.subscriptions.CompositeSubscription rxSchedulers = rxSchedulerProvider.get();
    $jacocoInit[71] = true;
    rx.subscriptions.CompositeSubscription rxSchedulers1 = rxSchedulerProvider.get();
    $jacocoInit[72] = true;
    ICdsMetaService iCdsMetaService = cdsMetaServiceProvider.get();
    $jacocoInit[73] = true;
    CommuteRepository commuteRepository = storeProvider.get();
    $jacocoInit[74] = true;
    StringDateFormatter stringDateFormatter = commonProvider.get();
    $jacocoInit[75] = true;
    UserProfile userProfile = carProvider.get();
    $jacocoInit[76] = true;
    INavigationHelper iNavigationHelper = navigationHelperProvider.get();
    $jacocoInit[77] = true;
    ICdsNavigationService iCdsNavigationService = cdsNavigationServiceProvider.get();
    $jacocoInit[78] = true;
    IBCOOnboardOffboardSyncService iBCOOnboardOffboardSyncService =
        onboardOffboardSyncServiceProvider.get();
    $jacocoInit[79] = true;
    SchedulerSource schedulerSource = schedulerSourceProvider.get();
    $jacocoInit[80] = true;
    CalendarQueryService calendarQueryService = calendarProvider.get();
    $jacocoInit[81] = true;
    EventSender eventSender = eventSenderProvider.get();
    $jacocoInit[82] = true;
    com.jakewharton.rxrelay.Relay<String, String> stringMap = stringMapProvider.get();
    $jacocoInit[83] = true;
    com.jakewharton.rxrelay.Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>> calendarModelsMap =
        calendarModelsMapProvider.get();
    $jacocoInit[84] = true;
    IBCOBitmapHelper iBCOBitmapHelper = bitmapHelperProvider.get();
    $jacocoInit[85] = true;
    FollowMeService2 followMeService2 = shareLiveTripProvider.get();
    $jacocoInit[86] = true;
    CarCloudHelper carCloudHelper = carCloudProvider.get();
    $jacocoInit[87] = true;
    // Argument order must match the module method's parameter list exactly. The two
    // CompositeSubscription values share a type, so swapping those two would still type-check
    // while changing behaviour; every other argument has a distinct type.
    IBCOSingleTripSharedViewModel viewModel =
        BCOViewModule.createSingleTripSharedViewModel(
            journeyRepositoryContract,
            rxSchedulers,
            rxSchedulers1,
            iCdsMetaService,
            commuteRepository,
            stringDateFormatter,
            userProfile,
            iNavigationHelper,
            iCdsNavigationService,
            iBCOOnboardOffboardSyncService,
            schedulerSource,
            calendarQueryService,
            eventSender,
            stringMap,
            calendarModelsMap,
            iBCOBitmapHelper,
            followMeService2,
            carCloudHelper);
    $jacocoInit[88] = true;
    // The module result goes through Preconditions.checkNotNull together with a message that a non-@Nullable @Provides
    // method cannot return null. Callers receive the value checkNotNull returns, not viewModel itself.
    IBCOSingleTripSharedViewModel iBCOSingleTripSharedViewModel =
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[89] = true;
    // The returned reference is the one that passed the check, so this method either returns a
    // non-null view model or throws.
    return iBCOSingleTripSharedViewModel;
  }

  /**
   * Static entry point that only wraps the given providers in a new factory. Its return type is
   * the Factory interface, so callers can use get() but cannot reach createViewModel() without a
   * cast.
   */
  public static Factory<IBCOSingleTripSharedViewModel> create(
          Provider<JourneyRepositoryContract> journeyManagementProvider,
          Provider<rx.subscriptions.CompositeSubscription> rxSchedulerProvider,
          Provider<ICdsMetaService> cdsMetaServiceProvider,
          Provider<CommuteRepository> storeProvider,
          Provider<StringDateFormatter> commonProvider,
          Provider<UserProfile> carProvider,
          Provider<INavigationHelper> navigationHelperProvider,
          Provider<ICdsNavigationService> cdsNavigationServiceProvider,
          Provider<IBCOOnboardOffboardSyncService> onboardOffboardSyncServiceProvider,
          Provider<SchedulerSource> schedulerSourceProvider,
          Provider<CalendarQueryService> calendarProvider,
          Provider<EventSender> eventSenderProvider,
          Provider<com.jakewharton.rxrelay.Relay<String, String>> stringMapProvider,
          Provider<com.jakewharton.rxrelay.Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>>>
              calendarModelsMapProvider,
          Provider<IBCOBitmapHelper> bitmapHelperProvider,
          Provider<FollowMeService2> shareLiveTripProvider,
          Provider<CarCloudHelper> carCloudProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    BcoSingleTripSharedViewModelFactory bcoSingleTripSharedViewModelFactory =
        new BcoSingleTripSharedViewModelFactory(
            journeyManagementProvider,
            rxSchedulerProvider,
            cdsMetaServiceProvider,
            storeProvider,
            commonProvider,
            carProvider,
            navigationHelperProvider,
            cdsNavigationServiceProvider,
            onboardOffboardSyncServiceProvider,
            schedulerSourceProvider,
            calendarProvider,
            eventSenderProvider,
            stringMapProvider,
            calendarModelsMapProvider,
            bitmapHelperProvider,
            shareLiveTripProvider,
            carCloudProvider);
    $jacocoInit[90] = true;
    return bcoSingleTripSharedViewModelFactory;
  }

  /**
   * Lazily obtains the probe array from the JaCoCo offline agent on first use and caches it in the
   * static field. Later calls return the same array without asking the agent again.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = BcoSingleTripSharedViewModelFactory.$jacocoData;
    // A null field means the agent has not been asked yet. Once set, the array is never replaced,
    // so all methods write into the same probes.
    if ($jacocoData == null) {
      // The last argument asks for 95 probes, which bounds the indices usable in this class; the
      // highest index set here is 91.
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(1611991571700742307L, "de/torvatec/connected/lib/dependency_injection/modules/BCOViewModule_ProvidesBcoSingleTripSharedViewModelFactory", 95);
      BcoSingleTripSharedViewModelFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
