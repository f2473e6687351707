/*
 * Builds a FindMateListViewModel on demand for dependency injection. The constructor, or the
 * static create, stores a FindMateViewModule and eleven providers. Each get or provideViewModel
 * call reads one value from every provider and passes them to the module's
 * provideFindMateOverviewModel. Nothing is cached, so every call runs the module method again with
 * freshly fetched arguments. Null constructor arguments are rejected with AssertionError only when
 * assertions are enabled for this class, and each step sets a slot in a coverage probe array that
 * is fetched lazily from the JaCoCo offline runtime.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.bluetooth.BluetoothStatusProvider;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.common.location.services.LocationProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.find_mate.api.TagRepository;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;
import de.torvatec.connected.lib.find_mate.view_models.FindMateListViewModel;
import de.torvatec.connected.lib.find_mate.view_models.FindMateStateFactory;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class FindMateViewModule_ProvidesFindMateTagListViewModelFactory implements Factory {

  /**
   * Shared by all instances; null until $jacocoInit first runs, after which every method writes
   * into the same array.
   */
  private static transient boolean[] $jacocoData = null;

  /**
   * Set once in the static initializer from desiredAssertionStatus; when true, the constructor
   * skips every null check.
   */
  private static final boolean $assertionsDisabled;

  private final FindMateViewModule module;

  /**
   * Supplies the CompositeDisposable that provideViewModel passes as the first argument to the
   * module method.
   */
  private final Provider<CompositeDisposable> contextProvider;

  private final Provider<SchedulerSource> resourcesProvider;

  private final Provider<FindMateService> tagRepositoryProvider;

  private final Provider<FindMateStateFactory> tagFilterProvider;

  private final Provider<TagRepository> tagSelectionProvider;

  private final Provider<BluetoothStatusProvider> tagStyleProvider;

  /**
   * Supplies a boxed Integer that provideViewModel unboxes into the int maxTags argument.
   */
  private final Provider<Integer> maxTagsProvider;

  private final Provider<LocationProvider> colorProvider;

  private final Provider<PermissionsApi> permissionsProvider;

  private final Provider<ApiLevel> trackingProvider;

  private final Provider<EventSender> settingsProvider;

  static {
    // $jacocoInit is called first so the probe array exists before any slot is set; slot 65 marks
    // assertions disabled and slot 66 marks them enabled.
    boolean[] flags = $jacocoInit();
    boolean disabled;
    if (!FindMateViewModule_ProvidesFindMateTagListViewModelFactory.class.desiredAssertionStatus()) {
      flags[65] = true;
      disabled = true;
    } else {
      disabled = false;
      flags[66] = true;
    }
    $assertionsDisabled = disabled;
    flags[67] = true;
  }

  /**
   * Stores the module and providers unchanged; with assertions off, a null argument is kept and
   * only fails later, with NullPointerException, when provideViewModel calls get on it or uses the
   * module.
   */
  public FindMateViewModule_ProvidesFindMateTagListViewModelFactory(
      FindMateViewModule module,
      Provider<CompositeDisposable> contextProvider,
      Provider<SchedulerSource> resourcesProvider,
      Provider<FindMateService> tagRepositoryProvider,
      Provider<FindMateStateFactory> tagFilterProvider,
      Provider<TagRepository> tagSelectionProvider,
      Provider<BluetoothStatusProvider> tagStyleProvider,
      Provider<Integer> maxTagsProvider,
      Provider<LocationProvider> colorProvider,
      Provider<PermissionsApi> permissionsProvider,
      Provider<ApiLevel> trackingProvider,
      Provider<EventSender> settingsProvider) {
    boolean[] flags = $jacocoInit();
    flags[0] = true;
    // Same pattern for every argument: slot n marks the disabled path, n+1 a passed check, n+2 a
    // failed one, and n+3 the assignment; for module that is 1, 2, 3 and 4, and for
    // contextProvider 5 through 8.
    if ($assertionsDisabled) {
      flags[1] = true;
    } else {
      if (module == null) {
        flags[3] = true;
        throw new AssertionError();
      }
      flags[2] = true;
    }
    this.module = module;
    flags[4] = true;
    if ($assertionsDisabled) {
      flags[5] = true;
    } else {
      if (contextProvider == null) {
        flags[7] = true;
        throw new AssertionError();
      }
      flags[6] = true;
    }
    this.contextProvider = contextProvider;
    flags[8] = true;
    if ($assertionsDisabled) {
      flags[9] = true;
    } else {
      if (resourcesProvider == null) {
        flags[11] = true;
        throw new AssertionError();
      }
      flags[10] = true;
    }
    this.resourcesProvider = resourcesProvider;
    flags[12] = true;
    if ($assertionsDisabled) {
      flags[13] = true;
    } else {
      if (tagRepositoryProvider == null) {
        flags[15] = true;
        throw new AssertionError();
      }
      flags[14] = true;
    }
    this.tagRepositoryProvider = tagRepositoryProvider;
    flags[16] = true;
    if ($assertionsDisabled) {
      flags[17] = true;
    } else {
      if (tagFilterProvider == null) {
        flags[19] = true;
        throw new AssertionError();
      }
      flags[18] = true;
    }
    this.tagFilterProvider = tagFilterProvider;
    flags[20] = true;
    if ($assertionsDisabled) {
      flags[21] = true;
    } else {
      if (tagSelectionProvider == null) {
        flags[23] = true;
        throw new AssertionError();
      }
      flags[22] = true;
    }
    this.tagSelectionProvider = tagSelectionProvider;
    flags[24] = true;
    if ($assertionsDisabled) {
      flags[25] = true;
    } else {
      if (tagStyleProvider == null) {
        flags[27] = true;
        throw new AssertionError();
      }
      flags[26] = true;
    }
    this.tagStyleProvider = tagStyleProvider;
    flags[28] = true;
    if ($assertionsDisabled) {
      flags[29] = true;
    } else {
      if (maxTagsProvider == null) {
        flags[31] = true;
        throw new AssertionError();
      }
      flags[30] = true;
    }
    this.maxTagsProvider = maxTagsProvider;
    flags[32] = true;
    if ($assertionsDisabled) {
      flags[33] = true;
    } else {
      if (colorProvider == null) {
        flags[35] = true;
        throw new AssertionError();
      }
      flags[34] = true;
    }
    this.colorProvider = colorProvider;
    flags[36] = true;
    if ($assertionsDisabled) {
      flags[37] = true;
    } else {
      if (permissionsProvider == null) {
        flags[39] = true;
        throw new AssertionError();
      }
      flags[38] = true;
    }
    this.permissionsProvider = permissionsProvider;
    flags[40] = true;
    if ($assertionsDisabled) {
      flags[41] = true;
    } else {
      if (trackingProvider == null) {
        flags[43] = true;
        throw new AssertionError();
      }
      flags[42] = true;
    }
    this.trackingProvider = trackingProvider;
    flags[44] = true;
    if ($assertionsDisabled) {
      flags[45] = true;
    } else {
      if (settingsProvider == null) {
        flags[47] = true;
        throw new AssertionError();
      }
      flags[46] = true;
    }
    this.settingsProvider = settingsProvider;
    flags[48] = true;
  }

  /**
   * Untyped entry point, because the class implements Factory without a type argument; it returns
   * exactly what provideViewModel returns.
   */
  @Override
  public Object get() {
    boolean[] flags = $jacocoInit();
    FindMateListViewModel findMateListViewModel = provideViewModel();
    flags[64] = true;
    return findMateListViewModel;
  }

  /**
   * A new module call is made every time, so any sharing of the view model must come from the
   * providers or the module, not from this factory.
   */
  public FindMateListViewModel provideViewModel() {
    boolean[] flags = $jacocoInit();
    FindMateViewModule findMateViewModule = module;
    flags[49] = true;
    // Providers are queried in the parameter order of provideFindMateOverviewModel, each once
    // per call, so any side effects of a provider happen in this sequence.
    CompositeDisposable compositeDisposable = contextProvider.get();
    flags[50] = true;
    SchedulerSource schedulerSource = resourcesProvider.get();
    flags[51] = true;
    FindMateService findMateService = tagRepositoryProvider.get();
    flags[52] = true;
    FindMateStateFactory findMateStateFactory = tagFilterProvider.get();
    flags[53] = true;
    TagRepository tagRepository = tagSelectionProvider.get();
    flags[54] = true;
    BluetoothStatusProvider bluetoothStatusProvider = tagStyleProvider.get();
    flags[55] = true;
    // If the provider returns null, unboxing throws NullPointerException here, before the module
    // is called.
    int maxTags = maxTagsProvider.get().intValue();
    flags[56] = true;
    LocationProvider locationProvider = colorProvider.get();
    flags[57] = true;
    PermissionsApi permissionsApi = permissionsProvider.get();
    flags[58] = true;
    ApiLevel apiLevel = trackingProvider.get();
    flags[59] = true;
    EventSender eventSender = settingsProvider.get();
    flags[60] = true;
    // Argument order here must follow the module's parameter order, not the order of the field
    // names; for example, the TagRepository comes from tagSelectionProvider and the EventSender
    // from settingsProvider.
    FindMateListViewModel findMateListViewModel = findMateViewModule.provideFindMateOverviewModel(compositeDisposable, schedulerSource, findMateService, findMateStateFactory, tagRepository, bluetoothStatusProvider, maxTags, locationProvider, permissionsApi, apiLevel, eventSender);
    flags[61] = true;
    // Throws NullPointerException with this message if the module returned null, so callers never
    // receive null.
    FindMateListViewModel findMateListViewModel2 = Preconditions.checkNotNull(findMateListViewModel, "Cannot return null from a non-@Nullable @Provides method");
    flags[62] = true;
    return findMateListViewModel2;
  }

  /**
   * Same argument order as the constructor; each call builds and returns a new factory.
   */
  public static Factory<FindMateListViewModel> create(FindMateViewModule module,
      Provider<CompositeDisposable> contextProvider,
      Provider<SchedulerSource> resourcesProvider,
      Provider<FindMateService> tagRepositoryProvider,
      Provider<FindMateStateFactory> tagFilterProvider,
      Provider<TagRepository> tagSelectionProvider,
      Provider<BluetoothStatusProvider> tagStyleProvider,
      Provider<Integer> maxTagsProvider,
      Provider<LocationProvider> colorProvider,
      Provider<PermissionsApi> permissionsProvider,
      Provider<ApiLevel> trackingProvider,
      Provider<EventSender> settingsProvider) {
    boolean[] flags = $jacocoInit();
    FindMateViewModule_ProvidesFindMateTagListViewModelFactory factory = new FindMateViewModule_ProvidesFindMateTagListViewModelFactory(module, contextProvider, resourcesProvider, tagRepositoryProvider, tagFilterProvider, tagSelectionProvider, tagStyleProvider, maxTagsProvider, colorProvider, permissionsProvider, trackingProvider, settingsProvider);
    flags[63] = true;
    return factory;
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    // Reads the field once; if it is still null, it asks the runtime for this class's probes by
    // class id and internal name, with 68 slots (indexes 0 to 67 are used above), and stores them
    // for later calls.
    boolean[] arr = $jacocoData;
    if (arr == null) {
      arr = Offline.getProbes(-7128426253599169749L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateViewModule_ProvidesFindMateTagListViewModelFactory", 68);
      $jacocoData = arr;
    }
    return arr;
  }
}
