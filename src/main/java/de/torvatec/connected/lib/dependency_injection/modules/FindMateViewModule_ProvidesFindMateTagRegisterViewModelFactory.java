/*
 * Builds a TagRegisterDataSource for injection through the module's provideFindMateDetailModel.
 * The constructor or create stores a FindMateViewModule and five providers, and each get or
 * provideViewModel call reads every provider once and passes the values on. No result is kept
 * between calls. Null arguments are rejected with AssertionError only when assertions are enabled,
 * and each step marks a slot in a lazily fetched coverage probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.bluetooth.BluetoothStatusProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;
import de.torvatec.connected.lib.find_mate.view_models.TagRegisterDataSource;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class FindMateViewModule_ProvidesFindMateTagRegisterViewModelFactory implements Factory {

  private static transient boolean[] $jacocoData = null;

  /**
   * Fixed at class load; when true, every constructor null check is skipped.
   */
  private static final boolean $assertionsDisabled;

  private final FindMateViewModule module;

  private final Provider<CompositeDisposable> contextProvider;

  private final Provider<SchedulerSource> resourcesProvider;

  private final Provider<FindMateService> tagRepositoryProvider;

  private final Provider<BluetoothStatusProvider> tagSelectionProvider;

  /**
   * Holds a boxed Integer; provideViewModel unboxes it into the int maxTags argument.
   */
  private final Provider<Integer> maxTagsProvider;

  static {
    // Slot 35 marks assertions disabled and slot 36 enabled; $jacocoInit runs first so the array
    // exists.
    boolean[] flags = $jacocoInit();
    boolean disabled;
    if (!FindMateViewModule_ProvidesFindMateTagRegisterViewModelFactory.class.desiredAssertionStatus()) {
      flags[35] = true;
      disabled = true;
    } else {
      disabled = false;
      flags[36] = true;
    }
    $assertionsDisabled = disabled;
    flags[37] = true;
  }

  /**
   * Each null check guards its assignment, and uses slots n to n+3 for disabled, passed, failed
   * and assigned, starting at 1 for module; with assertions off, a null is stored and surfaces as
   * NullPointerException in provideViewModel.
   */
  public FindMateViewModule_ProvidesFindMateTagRegisterViewModelFactory(
      FindMateViewModule module,
      Provider<CompositeDisposable> contextProvider,
      Provider<SchedulerSource> resourcesProvider,
      Provider<FindMateService> tagRepositoryProvider,
      Provider<BluetoothStatusProvider> tagSelectionProvider,
      Provider<Integer> maxTagsProvider) {
    boolean[] flags = $jacocoInit();
    flags[0] = true;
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
      if (tagSelectionProvider == null) {
        flags[19] = true;
        throw new AssertionError();
      }
      flags[18] = true;
    }
    this.tagSelectionProvider = tagSelectionProvider;
    flags[20] = true;
    if ($assertionsDisabled) {
      flags[21] = true;
    } else {
      if (maxTagsProvider == null) {
        flags[23] = true;
        throw new AssertionError();
      }
      flags[22] = true;
    }
    this.maxTagsProvider = maxTagsProvider;
    flags[24] = true;
  }

  /**
   * Untyped Factory entry point that returns the provideViewModel result.
   */
  @Override
  public Object get() {
    boolean[] flags = $jacocoInit();
    TagRegisterDataSource tagRegisterDataSource = provideViewModel();
    flags[34] = true;
    return tagRegisterDataSource;
  }

  /**
   * Calls the module anew on every invocation; any reuse of the data source is up to the providers
   * or the module.
   */
  public TagRegisterDataSource provideViewModel() {
    boolean[] flags = $jacocoInit();
    FindMateViewModule findMateViewModule = module;
    flags[25] = true;
    // Queried in the parameter order of provideFindMateDetailModel, once per call.
    CompositeDisposable compositeDisposable = contextProvider.get();
    flags[26] = true;
    SchedulerSource schedulerSource = resourcesProvider.get();
    flags[27] = true;
    FindMateService findMateService = tagRepositoryProvider.get();
    flags[28] = true;
    BluetoothStatusProvider bluetoothStatusProvider = tagSelectionProvider.get();
    flags[29] = true;
    // A null Integer from the provider throws NullPointerException on unboxing, before the module
    // is reached.
    int maxTags = maxTagsProvider.get().intValue();
    flags[30] = true;
    // The BluetoothStatusProvider comes from tagSelectionProvider; argument order follows the
    // module method, not the field names.
    TagRegisterDataSource tagRegisterDataSource = findMateViewModule.provideFindMateDetailModel(compositeDisposable, schedulerSource, findMateService, bluetoothStatusProvider, maxTags);
    flags[31] = true;
    // A null from the module becomes a NullPointerException with this message rather than a null
    // result.
    TagRegisterDataSource tagRegisterDataSource2 = Preconditions.checkNotNull(tagRegisterDataSource, "Cannot return null from a non-@Nullable @Provides method");
    flags[32] = true;
    return tagRegisterDataSource2;
  }

  /**
   * Returns a new factory on every call, with the same argument order as the constructor.
   */
  public static Factory<TagRegisterDataSource> create(FindMateViewModule module,
      Provider<CompositeDisposable> contextProvider,
      Provider<SchedulerSource> resourcesProvider,
      Provider<FindMateService> tagRepositoryProvider,
      Provider<BluetoothStatusProvider> tagSelectionProvider,
      Provider<Integer> maxTagsProvider) {
    boolean[] flags = $jacocoInit();
    FindMateViewModule_ProvidesFindMateTagRegisterViewModelFactory factory = new FindMateViewModule_ProvidesFindMateTagRegisterViewModelFactory(module, contextProvider, resourcesProvider, tagRepositoryProvider, tagSelectionProvider, maxTagsProvider);
    flags[33] = true;
    return factory;
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    // Fetched once per class and reused; the runtime sizes it to 38 slots, and slots 0 to 37 are
    // used above.
    boolean[] arr = $jacocoData;
    if (arr == null) {
      arr = Offline.getProbes(3377894913556535975L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateViewModule_ProvidesFindMateTagRegisterViewModelFactory", 38);
      $jacocoData = arr;
    }
    return arr;
  }
}
