/*
 * Builds a FindMateScreen for injection by calling the module's provideFindMateMapModel with one
 * value from each of eight providers. The constructor or create stores the module and providers,
 * and every get or provideViewModel call reads them again and calls the module again, with no
 * caching in between. When assertions are enabled for this class, null constructor arguments throw
 * AssertionError before they are stored. Each step also marks a slot in a shared coverage probe
 * array that is fetched lazily on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.find_mate.api.TagRepository;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;
import de.torvatec.connected.lib.find_mate.logic.TagImageHelper;
import de.torvatec.connected.lib.find_mate.view_models.FindMateScreen;
import de.torvatec.connected.lib.find_mate.view_models.FindMateStateFactory;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class FindMateViewModule_ProvidesFindMateTagSettingsViewModelFactory implements Factory {

  private static transient boolean[] $jacocoData = null;

  /**
   * Decided once in the static initializer; when true, the constructor skips all null checks.
   */
  private static final boolean $assertionsDisabled;

  private final FindMateViewModule module;

  /**
   * Supplies the CompositeDisposable that is passed first to provideFindMateMapModel.
   */
  private final Provider<CompositeDisposable> contextProvider;

  private final Provider<SchedulerSource> resourcesProvider;

  private final Provider<FindMateService> tagRepositoryProvider;

  /**
   * Supplies the TagRepository, the fourth module argument.
   */
  private final Provider<TagRepository> tagFilterProvider;

  /**
   * Supplies the FindMateStateFactory, the fifth module argument.
   */
  private final Provider<FindMateStateFactory> tagSelectionProvider;

  /**
   * Supplies the TagImageHelper, the sixth module argument.
   */
  private final Provider<TagImageHelper> tagStyleProvider;

  /**
   * Supplies the EventSender, which is passed before the PermissionsApi.
   */
  private final Provider<EventSender> settingsProvider;

  private final Provider<PermissionsApi> permissionsProvider;

  static {
    // $jacocoInit runs before any slot is set; slot 50 records assertions disabled and slot 51
    // enabled.
    boolean[] flags = $jacocoInit();
    boolean disabled;
    if (!FindMateViewModule_ProvidesFindMateTagSettingsViewModelFactory.class.desiredAssertionStatus()) {
      flags[50] = true;
      disabled = true;
    } else {
      disabled = false;
      flags[51] = true;
    }
    $assertionsDisabled = disabled;
    flags[52] = true;
  }

  /**
   * Stores nine references unchanged; with assertions off, nothing is checked, so a null module or
   * provider only fails later, with NullPointerException, inside provideViewModel.
   */
  public FindMateViewModule_ProvidesFindMateTagSettingsViewModelFactory(
      FindMateViewModule module,
      Provider<CompositeDisposable> contextProvider,
      Provider<SchedulerSource> resourcesProvider,
      Provider<FindMateService> tagRepositoryProvider,
      Provider<TagRepository> tagFilterProvider,
      Provider<FindMateStateFactory> tagSelectionProvider,
      Provider<TagImageHelper> tagStyleProvider,
      Provider<EventSender> settingsProvider,
      Provider<PermissionsApi> permissionsProvider) {
    boolean[] flags = $jacocoInit();
    flags[0] = true;
    // Repeated for every argument: slot n marks the disabled path, n+1 a passed check, n+2 a
    // failure, and n+3 the assignment; module uses 1 to 4 and permissionsProvider 33 to 36.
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
      if (settingsProvider == null) {
        flags[31] = true;
        throw new AssertionError();
      }
      flags[30] = true;
    }
    this.settingsProvider = settingsProvider;
    flags[32] = true;
    if ($assertionsDisabled) {
      flags[33] = true;
    } else {
      if (permissionsProvider == null) {
        flags[35] = true;
        throw new AssertionError();
      }
      flags[34] = true;
    }
    this.permissionsProvider = permissionsProvider;
    flags[36] = true;
  }

  /**
   * Untyped Factory entry point, since the class implements Factory raw; it returns the
   * provideViewModel result unchanged.
   */
  @Override
  public Object get() {
    boolean[] flags = $jacocoInit();
    FindMateScreen findMateScreen = provideViewModel();
    flags[49] = true;
    return findMateScreen;
  }

  /**
   * Each call reads all eight providers and calls the module again, so this factory never shares a
   * FindMateScreen between calls by itself.
   */
  public FindMateScreen provideViewModel() {
    boolean[] flags = $jacocoInit();
    FindMateViewModule findMateViewModule = module;
    flags[37] = true;
    // Providers are queried once per call, in the parameter order of
    // provideFindMateMapModel: TagRepository comes before FindMateStateFactory, and
    // EventSender before PermissionsApi.
    CompositeDisposable compositeDisposable = contextProvider.get();
    flags[38] = true;
    SchedulerSource schedulerSource = resourcesProvider.get();
    flags[39] = true;
    FindMateService findMateService = tagRepositoryProvider.get();
    flags[40] = true;
    TagRepository tagRepository = tagFilterProvider.get();
    flags[41] = true;
    FindMateStateFactory findMateStateFactory = tagSelectionProvider.get();
    flags[42] = true;
    TagImageHelper tagImageHelper = tagStyleProvider.get();
    flags[43] = true;
    EventSender eventSender = settingsProvider.get();
    flags[44] = true;
    PermissionsApi permissionsApi = permissionsProvider.get();
    flags[45] = true;
    // Argument positions follow provideFindMateMapModel; moving a provider read changes only the
    // order in which providers run, as long as each value still lands in its matching position.
    FindMateScreen findMateScreen = findMateViewModule.provideFindMateMapModel(compositeDisposable, schedulerSource, findMateService, tagRepository, findMateStateFactory, tagImageHelper, eventSender, permissionsApi);
    flags[46] = true;
    // Turns a null module result into a NullPointerException with this message, so get and
    // provideViewModel never return null.
    FindMateScreen findMateScreen2 = Preconditions.checkNotNull(findMateScreen, "Cannot return null from a non-@Nullable @Provides method");
    flags[47] = true;
    return findMateScreen2;
  }

  /**
   * Mirrors the constructor's argument order and creates a new factory on each call.
   */
  public static Factory<FindMateScreen> create(FindMateViewModule module,
      Provider<CompositeDisposable> contextProvider,
      Provider<SchedulerSource> resourcesProvider,
      Provider<FindMateService> tagRepositoryProvider,
      Provider<TagRepository> tagFilterProvider,
      Provider<FindMateStateFactory> tagSelectionProvider,
      Provider<TagImageHelper> tagStyleProvider,
      Provider<EventSender> settingsProvider,
      Provider<PermissionsApi> permissionsProvider) {
    boolean[] flags = $jacocoInit();
    FindMateViewModule_ProvidesFindMateTagSettingsViewModelFactory factory = new FindMateViewModule_ProvidesFindMateTagSettingsViewModelFactory(module, contextProvider, resourcesProvider, tagRepositoryProvider, tagFilterProvider, tagSelectionProvider, tagStyleProvider, settingsProvider, permissionsProvider);
    flags[48] = true;
    return factory;
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    // Fetched once and cached in the static field; the runtime call names this class by id and
    // internal name and asks for 53 slots, and indexes 0 to 52 are used above.
    boolean[] arr = $jacocoData;
    if (arr == null) {
      arr = Offline.getProbes(-5617668412070759354L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateViewModule_ProvidesFindMateTagSettingsViewModelFactory", 53);
      $jacocoData = arr;
    }
    return arr;
  }
}
