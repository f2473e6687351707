/*
 * Builds A4AStatusViewModel2 instances for Dagger. The constructor stores nine javax.inject
 * providers. Each get() or createViewModel() call pulls one value from every provider, in a fixed
 * order, and hands the nine values to StatusViewModule.create. The result passes through Dagger's
 * Preconditions.checkNotNull, so a null from that method fails here and never reaches a caller.
 * The static create method only wraps the constructor, and every method also sets JaCoCo coverage
 * probes in one lazily fetched static array, which has no effect on the values returned.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a_status.viewmodel.A4AStatusViewModel2;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.locale_converter.speed.UnitLabelFormatter;
import de.torvatec.connected.lib.remote_status.helper.EfficiencyFormatter;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import javax.inject.Provider;

public final class A4AStatusViewModelFactory implements Factory {
  /**
   * Probe array shared by all instances; it stays null until the first $jc$() call fills it, and
   * after that every method reuses the cached array.
   */
  private static transient boolean[] $jacocoData;

  /**
   * Set once when the class loads, so the constructor reads a final field for each of its nine
   * checks.
   */
  private static final boolean $assertionsDisabled;

  /**
   * Nine provider fields in the same order as the arguments passed to StatusViewModule.create;
   * only createViewModel reads their values.
   */
  private final Provider<EventBus<Object>> dataProvider;

  private final Provider<VehicleRepository> vehicleInfoProvider;

  private final Provider<VehicleStatusProvider> vehicleStatusProvider;

  private final Provider<SchedulerSource> userSessionProvider;

  private final Provider<DistanceConverter> statusRepositoryProvider;

  private final Provider<UnitLabelFormatter> remoteCommandProvider;

  private final Provider<EfficiencyFormatter> remoteStatusProvider;

  private final Provider<EventSender> brandConfigProvider;

  private final Provider<rx.subscriptions.CompositeSubscription> eventBusProvider;

  // Null checks on the providers only run when assertions are enabled for this class.
  static {
    // Probes 51 and 52 record which branch ran and 53 that the block finished; indices 0 to 50
    // belong to the other methods.
    boolean[] $jacocoInit = $jc$();
    boolean assertionsDisabled;
    // desiredAssertionStatus follows JVM switches such as -ea for this class or its package; with
    // no switch it returns false, so by default the flag is true and the constructor skips its
    // null checks.
    if (!A4AStatusViewModelFactory.class.desiredAssertionStatus()) {
      $jacocoInit[51] = true;
      assertionsDisabled = true;
    } else {
      assertionsDisabled = false;
      $jacocoInit[52] = true;
    }
    $assertionsDisabled = assertionsDisabled;
    $jacocoInit[53] = true;
  }

  /**
   * With assertions enabled, a null argument throws AssertionError before any later field is
   * assigned. With them disabled, a null is stored and only fails as a NullPointerException when
   * createViewModel calls get() on it. No provider is read here.
   */
  public A4AStatusViewModelFactory(
      Provider<EventBus<Object>> dataProvider,
      Provider<VehicleRepository> vehicleInfoProvider,
      Provider<VehicleStatusProvider> vehicleStatusProvider,
      Provider<SchedulerSource> userSessionProvider,
      Provider<DistanceConverter> statusRepositoryProvider,
      Provider<UnitLabelFormatter> remoteCommandProvider,
      Provider<EfficiencyFormatter> remoteStatusProvider,
      Provider<EventSender> brandConfigProvider,
      Provider<rx.subscriptions.CompositeSubscription> eventBusProvider) {
    boolean[] $jacocoInit = $jc$();
    $jacocoInit[0] = true;
    // Each provider k, counting from 0, uses four probes: 4k+1 when checks are skipped, 4k+2 when
    // it is non-null, 4k+3 just before the AssertionError and 4k+4 after assignment.
    // eventBusProvider, k=8, uses 33 to 36.
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else {
      if (dataProvider == null) {
        $jacocoInit[3] = true;
        throw new AssertionError();
      }
      $jacocoInit[2] = true;
    }
    this.dataProvider = dataProvider;
    $jacocoInit[4] = true;
    if ($assertionsDisabled) {
      $jacocoInit[5] = true;
    } else {
      if (vehicleInfoProvider == null) {
        $jacocoInit[7] = true;
        throw new AssertionError();
      }
      $jacocoInit[6] = true;
    }
    this.vehicleInfoProvider = vehicleInfoProvider;
    $jacocoInit[8] = true;
    if ($assertionsDisabled) {
      $jacocoInit[9] = true;
    } else {
      if (vehicleStatusProvider == null) {
        $jacocoInit[11] = true;
        throw new AssertionError();
      }
      $jacocoInit[10] = true;
    }
    this.vehicleStatusProvider = vehicleStatusProvider;
    $jacocoInit[12] = true;
    if ($assertionsDisabled) {
      $jacocoInit[13] = true;
    } else {
      if (userSessionProvider == null) {
        $jacocoInit[15] = true;
        throw new AssertionError();
      }
      $jacocoInit[14] = true;
    }
    this.userSessionProvider = userSessionProvider;
    $jacocoInit[16] = true;
    if ($assertionsDisabled) {
      $jacocoInit[17] = true;
    } else {
      if (statusRepositoryProvider == null) {
        $jacocoInit[19] = true;
        throw new AssertionError();
      }
      $jacocoInit[18] = true;
    }
    this.statusRepositoryProvider = statusRepositoryProvider;
    $jacocoInit[20] = true;
    if ($assertionsDisabled) {
      $jacocoInit[21] = true;
    } else {
      if (remoteCommandProvider == null) {
        $jacocoInit[23] = true;
        throw new AssertionError();
      }
      $jacocoInit[22] = true;
    }
    this.remoteCommandProvider = remoteCommandProvider;
    $jacocoInit[24] = true;
    if ($assertionsDisabled) {
      $jacocoInit[25] = true;
    } else {
      if (remoteStatusProvider == null) {
        $jacocoInit[27] = true;
        throw new AssertionError();
      }
      $jacocoInit[26] = true;
    }
    this.remoteStatusProvider = remoteStatusProvider;
    $jacocoInit[28] = true;
    if ($assertionsDisabled) {
      $jacocoInit[29] = true;
    } else {
      if (brandConfigProvider == null) {
        $jacocoInit[31] = true;
        throw new AssertionError();
      }
      $jacocoInit[30] = true;
    }
    this.brandConfigProvider = brandConfigProvider;
    $jacocoInit[32] = true;
    if ($assertionsDisabled) {
      $jacocoInit[33] = true;
    } else {
      if (eventBusProvider == null) {
        $jacocoInit[35] = true;
        throw new AssertionError();
      }
      $jacocoInit[34] = true;
    }
    this.eventBusProvider = eventBusProvider;
    $jacocoInit[36] = true;
  }

  /**
   * Dagger's entry point; it delegates to createViewModel so both paths behave alike, and probe 50
   * marks a normal return.
   */
  @Override
  public Object get() {
    boolean[] $jacocoInit = $jc$();
    A4AStatusViewModel2 viewModel = createViewModel();
    $jacocoInit[50] = true;
    return viewModel;
  }

  /**
   * Every call asks all nine providers again, so whether view models share collaborators depends
   * on how those providers are bound. If any get() throws, the later providers are not asked and
   * no view model is built.
   */
  public A4AStatusViewModel2 createViewModel() {
    boolean[] $jacocoInit = $jc$();
    $jacocoInit[37] = true;
    EventBus<Object> eventBus = dataProvider.get();
    $jacocoInit[38] = true;
    VehicleRepository vehicleRepository = vehicleInfoProvider.get();
    $jacocoInit[39] = true;
    VehicleStatusProvider vehicleStatus = vehicleStatusProvider.get();
    $jacocoInit[40] = true;
    SchedulerSource schedulerSource = userSessionProvider.get();
    $jacocoInit[41] = true;
    DistanceConverter distanceConverter = statusRepositoryProvider.get();
    $jacocoInit[42] = true;
    UnitLabelFormatter unitLabelFormatter = remoteCommandProvider.get();
    $jacocoInit[43] = true;
    EfficiencyFormatter efficiencyFormatter = remoteStatusProvider.get();
    $jacocoInit[44] = true;
    EventSender eventSender = brandConfigProvider.get();
    $jacocoInit[45] = true;
    rx.subscriptions.CompositeSubscription rxComponent = eventBusProvider.get();
    $jacocoInit[46] = true;
    A4AStatusViewModel2 viewModel = StatusViewModule.create(
        eventBus,
        vehicleRepository,
        vehicleStatus,
        schedulerSource,
        distanceConverter,
        unitLabelFormatter,
        efficiencyFormatter,
        eventSender,
        rxComponent);
    $jacocoInit[47] = true;
    // If StatusViewModule.create returns null, checkNotNull throws a NullPointerException with
    // this message, so this Factory never hands out null.
    A4AStatusViewModel2 a4AStatusViewModel = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[48] = true;
    return a4AStatusViewModel;
  }

  /**
   * Takes the same arguments in the same order as the constructor and adds no checks of its own;
   * it returns the instance typed as Factory<A4AStatusViewModel2>.
   */
  public static Factory<A4AStatusViewModel2> create(
      Provider<EventBus<Object>> dataProvider,
      Provider<VehicleRepository> vehicleInfoProvider,
      Provider<VehicleStatusProvider> vehicleStatusProvider,
      Provider<SchedulerSource> userSessionProvider,
      Provider<DistanceConverter> statusRepositoryProvider,
      Provider<UnitLabelFormatter> remoteCommandProvider,
      Provider<EfficiencyFormatter> remoteStatusProvider,
      Provider<EventSender> brandConfigProvider,
      Provider<rx.subscriptions.CompositeSubscription> eventBusProvider) {
    boolean[] $jacocoInit = $jc$();
    A4AStatusViewModelFactory a4AStatusViewModelFactory = new A4AStatusViewModelFactory(dataProvider, vehicleInfoProvider, vehicleStatusProvider, userSessionProvider, statusRepositoryProvider, remoteCommandProvider, remoteStatusProvider, brandConfigProvider, eventBusProvider);
    $jacocoInit[49] = true;
    return a4AStatusViewModelFactory;
  }

  // Lazily fetches this class's coverage probe flags.
  private static boolean[] $jc$() {
    // When the cache is empty, the array is requested from JaCoCo's offline runtime and stored in
    // the static field. Indices run 0 to 36 in the constructor, 37 to 48 in createViewModel, 49 in
    // create, 50 in get and 51 to 53 in the static block, so the size passed must stay at least
    // 54.
    boolean[] $jacocoData = A4AStatusViewModelFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(6224136474801624184L, "de/torvatec/connected/lib/dependency_injection/modules/A4AStatusViewModule_ProvidesA4AStatusViewModelFactory", 54);
      A4AStatusViewModelFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
