/*
 * Adapts a FindMateViewModule method that builds a FindMateViewModel to Dagger's Factory
 * interface. It keeps the module instance plus eight providers: disposables, schedulers, tag data,
 * the find-mate service and state factory, two different LocationProvider types and an event
 * sender. All of them are null-checked at construction only when assertions are enabled. Each
 * get() pulls one value from every provider in declaration order, passes them to
 * provideFindMateListModel on the module and rejects a null view model. Nothing is cached, so
 * every get() re-queries all eight providers and returns whatever the module builds.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.find_mate.api.TagRepository;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;
import de.torvatec.connected.lib.find_mate.view_models.FindMateStateFactory;
import de.torvatec.connected.lib.find_mate.view_models.FindMateViewModel;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class TagDetailsViewModelFactory implements Factory<FindMateViewModel> {
  private static transient boolean[] $jacocoData = null;

  /**
   * Holds !desiredAssertionStatus() from the static block; when true, none of the nine constructor
   * arguments is checked for null.
   */
  private static final boolean assertionsDisabled;

  // Lazily fetches the coverage probe array of this class.
  private static final boolean[] jacocoInit() {
    boolean[] arr_z = $jacocoData;
    if (arr_z == null) {
      arr_z = Offline.getProbes(-2182413427011563882L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateViewModule_ProvidesTagDetailsViewModelFactory", 53);
      TagDetailsViewModelFactory.$jacocoData = arr_z;
    }
    return arr_z;
  }

  /**
   * Kept as an instance because provideFindMateListModel is called on it, not statically.
   */
  private final FindMateViewModule module;

  /**
   * Supplies the CompositeDisposable passed first to the module.
   */
  private final Provider<CompositeDisposable> tagDetailsPresenterProvider;

  private final Provider<SchedulerSource> clockProvider;

  private final Provider<TagRepository> tagDetailsRepositoryProvider;

  private final Provider<FindMateService> tagDetailsUseCaseProvider;

  private final Provider<FindMateStateFactory> findMateProvider;

  /**
   * Uses the imported geolocation.provider LocationProvider, a separate type from the fully
   * qualified common.location.services one in the next field; their positions in the constructor
   * and in the module call must stay matched.
   */
  private final Provider<LocationProvider> vehicleProvider;

  /**
   * Written with its full package name because the simple name LocationProvider already refers to
   * the geolocation type imported above.
   */
  private final Provider<de.torvatec.connected.lib.common.location.services.LocationProvider> resourceProvider;

  private final Provider<EventSender> navigationProvider;

  static {
    boolean[] arr_z = TagDetailsViewModelFactory.jacocoInit();
    boolean z;
    // Without -ea this branch sets probe 50 and makes assertionsDisabled true; with -ea, probe 51
    // is set instead.
    if (!TagDetailsViewModelFactory.class.desiredAssertionStatus()) {
      arr_z[50] = true;
      z = true;
    } else {
      z = false;
      arr_z[51] = true;
    }
    assertionsDisabled = z;
    arr_z[52] = true;
  }

  public TagDetailsViewModelFactory(FindMateViewModule module, Provider<CompositeDisposable> tagDetailsPresenterProvider, Provider<SchedulerSource> clockProvider, Provider<TagRepository> tagDetailsRepositoryProvider, Provider<FindMateService> tagDetailsUseCaseProvider, Provider<FindMateStateFactory> findMateProvider, Provider<LocationProvider> vehicleProvider, Provider<de.torvatec.connected.lib.common.location.services.LocationProvider> resourceProvider, Provider<EventSender> navigationProvider) {
    super();
    boolean[] arr_z = TagDetailsViewModelFactory.jacocoInit();
    arr_z[0] = true;
    // The same check-then-assign step repeats for all nine arguments; with assertions on, a null
    // vehicleProvider, for example, throws AssertionError after the first six fields are assigned,
    // and the object is never returned.
    if (assertionsDisabled) {
      arr_z[1] = true;
    } else {
      if (module == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[3] = true;
        throw assertionError;
      }
      arr_z[2] = true;
    }
    this.module = module;
    arr_z[4] = true;
    if (assertionsDisabled) {
      arr_z[5] = true;
    } else {
      if (tagDetailsPresenterProvider == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[7] = true;
        throw assertionError;
      }
      arr_z[6] = true;
    }
    this.tagDetailsPresenterProvider = tagDetailsPresenterProvider;
    arr_z[8] = true;
    if (assertionsDisabled) {
      arr_z[9] = true;
    } else {
      if (clockProvider == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[11] = true;
        throw assertionError;
      }
      arr_z[10] = true;
    }
    this.clockProvider = clockProvider;
    arr_z[12] = true;
    if (assertionsDisabled) {
      arr_z[13] = true;
    } else {
      if (tagDetailsRepositoryProvider == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[15] = true;
        throw assertionError;
      }
      arr_z[14] = true;
    }
    this.tagDetailsRepositoryProvider = tagDetailsRepositoryProvider;
    arr_z[16] = true;
    if (assertionsDisabled) {
      arr_z[17] = true;
    } else {
      if (tagDetailsUseCaseProvider == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[19] = true;
        throw assertionError;
      }
      arr_z[18] = true;
    }
    this.tagDetailsUseCaseProvider = tagDetailsUseCaseProvider;
    arr_z[20] = true;
    if (assertionsDisabled) {
      arr_z[21] = true;
    } else {
      if (findMateProvider == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[23] = true;
        throw assertionError;
      }
      arr_z[22] = true;
    }
    this.findMateProvider = findMateProvider;
    arr_z[24] = true;
    if (assertionsDisabled) {
      arr_z[25] = true;
    } else {
      if (vehicleProvider == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[27] = true;
        throw assertionError;
      }
      arr_z[26] = true;
    }
    this.vehicleProvider = vehicleProvider;
    arr_z[28] = true;
    if (assertionsDisabled) {
      arr_z[29] = true;
    } else {
      if (resourceProvider == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[31] = true;
        throw assertionError;
      }
      arr_z[30] = true;
    }
    this.resourceProvider = resourceProvider;
    arr_z[32] = true;
    if (assertionsDisabled) {
      arr_z[33] = true;
    } else {
      if (navigationProvider == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[35] = true;
        throw assertionError;
      }
      arr_z[34] = true;
    }
    this.navigationProvider = navigationProvider;
    arr_z[36] = true;
  }

  @Override
  public FindMateViewModel get() {
    boolean[] arr_z = TagDetailsViewModelFactory.jacocoInit();
    FindMateViewModel findMateViewModel = provideTagDetailsViewModel();
    arr_z[49] = true;
    return findMateViewModel;
  }

  /**
   * Probes 37 to 47 mark each step, so coverage shows which provider call was the last one
   * reached.
   */
  public FindMateViewModel provideTagDetailsViewModel() {
    boolean[] arr_z = TagDetailsViewModelFactory.jacocoInit();
    FindMateViewModule findMateViewModule = module;
    arr_z[37] = true;
    // Providers are read in the same order the module method takes its arguments; if any get()
    // throws, the later providers are not consulted and no view model is built.
    CompositeDisposable compositeDisposable = tagDetailsPresenterProvider.get();
    arr_z[38] = true;
    SchedulerSource schedulerSource = clockProvider.get();
    arr_z[39] = true;
    TagRepository tagRepository = tagDetailsRepositoryProvider.get();
    arr_z[40] = true;
    FindMateService findMateService = tagDetailsUseCaseProvider.get();
    arr_z[41] = true;
    FindMateStateFactory findMateStateFactory = findMateProvider.get();
    arr_z[42] = true;
    LocationProvider locationProvider = vehicleProvider.get();
    arr_z[43] = true;
    // Named locationServices to tell it apart from locationProvider above, because the two types
    // share the simple name LocationProvider.
    de.torvatec.connected.lib.common.location.services.LocationProvider locationServices = resourceProvider.get();
    arr_z[44] = true;
    EventSender eventSender = navigationProvider.get();
    arr_z[45] = true;
    // This factory's method is provideTagDetailsViewModel, but it delegates to
    // provideFindMateListModel, so changes to how the view model is built belong in that module
    // method.
    FindMateViewModel viewModel = findMateViewModule.provideFindMateListModel(compositeDisposable, schedulerSource, tagRepository, findMateService, findMateStateFactory, locationProvider, locationServices, eventSender);
    arr_z[46] = true;
    // Throws NullPointerException with this message if the module returns null, so get() never
    // yields null.
    FindMateViewModel findMateViewModel = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    arr_z[47] = true;
    return findMateViewModel;
  }

  public static Factory<FindMateViewModel> create(FindMateViewModule module, Provider<CompositeDisposable> tagDetailsPresenterProvider, Provider<SchedulerSource> clockProvider, Provider<TagRepository> tagDetailsRepositoryProvider, Provider<FindMateService> tagDetailsUseCaseProvider, Provider<FindMateStateFactory> findMateProvider, Provider<LocationProvider> vehicleProvider, Provider<de.torvatec.connected.lib.common.location.services.LocationProvider> resourceProvider, Provider<EventSender> navigationProvider) {
    boolean[] arr_z = TagDetailsViewModelFactory.jacocoInit();
    // Static shortcut to the constructor, with the same argument order and the same assertion-time
    // checks.
    TagDetailsViewModelFactory tagDetailsViewModelFactory = new TagDetailsViewModelFactory(module, tagDetailsPresenterProvider, clockProvider, tagDetailsRepositoryProvider, tagDetailsUseCaseProvider, findMateProvider, vehicleProvider, resourceProvider, navigationProvider);
    arr_z[48] = true;
    return tagDetailsViewModelFactory;
  }
}
