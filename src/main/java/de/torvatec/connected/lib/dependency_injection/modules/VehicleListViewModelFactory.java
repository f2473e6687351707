/*
 * Produces VehicleListViewModel instances for Dagger. On every get(), it resolves six providers in
 * order and passes the results, together with a held VehicleListModule instance, to the module's
 * createVehicleList method. Two of the providers yield Boolean flags for offline and demo mode,
 * which are forwarded as boxed values without being inspected here. The module and providers are
 * stored once in the constructor, whose null checks run only with assertions enabled, and create
 * merely forwards to that constructor. A null result from the module becomes a
 * NullPointerException, and coverage probes are recorded in a static array fetched on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle_list.card.VehicleListViewModel;
import javax.inject.Provider;

public final class VehicleListViewModelFactory implements Factory<VehicleListViewModel> {
  private static transient boolean[] $jacocoData;

  private static final boolean $assertionsDisabled;

  /**
   * The module instance whose createVehicleList builds each view model; the same object is used
   * for every get() call.
   */
  private final VehicleListModule module;

  /**
   * Supplies the VehicleRepository, the first argument to createVehicleList.
   */
  private final Provider<VehicleRepository> vehicleProvider;

  private final Provider<SchedulerSource> commonProvider;

  /**
   * Supplies the RxJava CompositeDisposable handed to createVehicleList; its get() runs once for
   * each view model built.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> trackerProvider;

  /**
   * Supplies the EventSender, which is passed as the fourth module argument.
   */
  private final Provider<EventSender> accountProvider;

  /**
   * The offline and demo flags come from providers rather than fixed values, so they are read
   * again for every view model instead of being frozen when the factory is created.
   */
  private final Provider<Boolean> offlineModeProvider;

  private final Provider<Boolean> demoModeProvider;

  static {
    boolean[] probes = VehicleListViewModelFactory.$jacocoInit();
    boolean disabled;
    // Computed once at class load; disabled becomes true unless assertions are enabled for this
    // class.
    if (!VehicleListViewModelFactory.class.desiredAssertionStatus()) {
      probes[40] = true;
      disabled = true;
    } else {
      disabled = false;
      probes[41] = true;
    }
    $assertionsDisabled = disabled;
    probes[42] = true;
  }

  public VehicleListViewModelFactory(
      VehicleListModule module, Provider<VehicleRepository> vehicleProvider,
      Provider<SchedulerSource> commonProvider, Provider<io.reactivex.disposables.CompositeDisposable> trackerProvider,
      Provider<EventSender> accountProvider, Provider<Boolean> offlineModeProvider,
      Provider<Boolean> demoModeProvider) {
    // The probe array must be fetched before any probe index below is marked.
    boolean[] probes = VehicleListViewModelFactory.$jacocoInit();
    probes[0] = true;
    // This check and the six like it run only with assertions enabled; with assertions off a null
    // argument is stored and fails with a NullPointerException only when
    // provideVehicleListViewModel uses it.
    if (!$assertionsDisabled) {
      if (module == null) {
        AssertionError assertionError = new AssertionError();
        probes[3] = true;
        throw assertionError;
      } else {
        probes[2] = true;
      }
    } else {
      probes[1] = true;
    }
    this.module = module;
    probes[4] = true;
    if (!$assertionsDisabled) {
      if (vehicleProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[7] = true;
        throw assertionError;
      } else {
        probes[6] = true;
      }
    } else {
      probes[5] = true;
    }
    this.vehicleProvider = vehicleProvider;
    probes[8] = true;
    if (!$assertionsDisabled) {
      if (commonProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[11] = true;
        throw assertionError;
      } else {
        probes[10] = true;
      }
    } else {
      probes[9] = true;
    }
    this.commonProvider = commonProvider;
    probes[12] = true;
    if (!$assertionsDisabled) {
      if (trackerProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[15] = true;
        throw assertionError;
      } else {
        probes[14] = true;
      }
    } else {
      probes[13] = true;
    }
    this.trackerProvider = trackerProvider;
    probes[16] = true;
    if (!$assertionsDisabled) {
      if (accountProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[19] = true;
        throw assertionError;
      } else {
        probes[18] = true;
      }
    } else {
      probes[17] = true;
    }
    this.accountProvider = accountProvider;
    probes[20] = true;
    if (!$assertionsDisabled) {
      if (offlineModeProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[23] = true;
        throw assertionError;
      } else {
        probes[22] = true;
      }
    } else {
      probes[21] = true;
    }
    this.offlineModeProvider = offlineModeProvider;
    probes[24] = true;
    if (!$assertionsDisabled) {
      if (demoModeProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[27] = true;
        throw assertionError;
      } else {
        probes[26] = true;
      }
    } else {
      probes[25] = true;
    }
    this.demoModeProvider = demoModeProvider;
    probes[28] = true;
  }

  /**
   * Each request goes through provideVehicleListViewModel; the factory itself caches no view
   * model.
   */
  @Override
  public VehicleListViewModel get() {
    boolean[] probes = VehicleListViewModelFactory.$jacocoInit();
    VehicleListViewModel vehicleListViewModel = provideVehicleListViewModel();
    probes[39] = true;
    return vehicleListViewModel;
  }

  /**
   * Each provider's get() is called exactly once per invocation, in the order of the module's
   * parameters, so any side effects of those providers happen in that order, and an exception from
   * one stops the later ones from running.
   */
  public VehicleListViewModel provideVehicleListViewModel() {
    boolean[] probes = $jacocoInit();
    VehicleListModule vehicleListModule = module;
    Provider<VehicleRepository> repositoryProvider = vehicleProvider;
    probes[29] = true;
    VehicleRepository vehicleRepository = repositoryProvider.get();
    probes[30] = true;
    SchedulerSource schedulerSource = commonProvider.get();
    probes[31] = true;
    io.reactivex.disposables.CompositeDisposable compositeDisposable = trackerProvider.get();
    probes[32] = true;
    EventSender eventSender = accountProvider.get();
    probes[33] = true;
    // The flags stay Boolean objects here; nothing unboxes them, so a null from either provider
    // reaches createVehicleList unchanged.
    Boolean offlineMode = offlineModeProvider.get();
    probes[34] = true;
    Boolean demoMode = demoModeProvider.get();
    probes[35] = true;
    VehicleListViewModel vehicleListViewModel = vehicleListModule
        .createVehicleList(vehicleRepository,
                           schedulerSource,
                           compositeDisposable,
                           eventSender,
                           offlineMode,
                           demoMode);
    probes[36] = true;
    // Throws a NullPointerException with this message when the module returns null, so get() never
    // hands out null.
    VehicleListViewModel checkedViewModel = Preconditions
        .checkNotNull(vehicleListViewModel, "Cannot return null from a non-@Nullable @Provides method");
    probes[37] = true;
    return checkedViewModel;
  }

  /**
   * Static entry point for wiring code; it forwards all seven arguments in constructor order and
   * adds no checks.
   */
  public static Factory<VehicleListViewModel> create(
      VehicleListModule module, Provider<VehicleRepository> vehicleProvider,
      Provider<SchedulerSource> commonProvider, Provider<io.reactivex.disposables.CompositeDisposable> trackerProvider,
      Provider<EventSender> accountProvider, Provider<Boolean> offlineModeProvider,
      Provider<Boolean> demoModeProvider) {
    boolean[] probes = $jacocoInit();
    VehicleListViewModelFactory vehicleListViewModelFactory = new VehicleListViewModelFactory(module, vehicleProvider, commonProvider, trackerProvider, accountProvider, offlineModeProvider, demoModeProvider);
    probes[38] = true;
    return vehicleListViewModelFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] jacocoData = $jacocoData;
    if (jacocoData == null) {
      // The probe count of 43 must exceed the highest index used in this class, 42.
      jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-4849390453073661514L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleListModule_ProvidesVehicleListViewModelFactory", 43);
      $jacocoData = jacocoData;
      return jacocoData;
    }
    return jacocoData;
  }
}
