/*
 * Builds the tag-list activity view model on demand: the factory stores one
 * FindMateOnboardViewModule and six providers, and each get() draws values from them, passes seven
 * arguments to the module's createViewModel, and rejects a null result. The constructor and the
 * static create() take the providers in the same order and only assign final fields. Because one
 * provider fills two arguments, the view model receives two CompositeDisposable values from
 * separate get() calls. Coverage probes are fetched at the start of each method and marked as
 * branches run, without affecting results.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.common.trip.ITripCreationService;
import de.torvatec.connected.lib.a4a.findmate.view_models.IFMTagListActivityViewModel;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.find_mate.api.TagRepository;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class FindMateTagListViewModelFactory implements Factory {
    private static /* synthetic */ transient boolean[] $jacocoData;
    /**
     * True when assertions are off for this class. The constructor's seven null checks then do
     * nothing.
     */
    private static final /* synthetic */ boolean $assertionsDisabled;
    private final FindMateOnboardViewModule module;
    private final Provider<ITripCreationService> tripCreationServiceProvider;
    private final Provider<FindMateService> findMateServiceProvider;
    /**
     * Asked twice per provideTagListActivityViewModel call, once for each of the two
     * CompositeDisposable arguments.
     */
    private final Provider<CompositeDisposable> loggerProvider;
    private final Provider<ICdsMetaService> cdsMetaServiceProvider;
    private final Provider<SchedulerSource> resourceProvider;
    private final Provider<TagRepository> findMateProvider;

    static {
        boolean[] $jacocoInit = FindMateTagListViewModelFactory.$jacocoInit();
        boolean z;
        // With assertions disabled, desiredAssertionStatus() is false and this yields true. The
        // flag is the inverse of the requested status.
        if (!FindMateTagListViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[41] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[42] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[43] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = FindMateTagListViewModelFactory.$jacocoInit();
        // get() exists for the raw Factory interface, which is why it returns Object. It forwards
        // to the typed method.
        IFMTagListActivityViewModel provideTagListActivityViewModel = provideTagListActivityViewModel();
        $jacocoInit[40] = true;
        return provideTagListActivityViewModel;
    }

    /**
     * Parameter order here differs from the field declaration order above. Callers must match this
     * signature, and create() passes the arguments through in the same sequence.
     */
    public FindMateTagListViewModelFactory(FindMateOnboardViewModule findMateOnboardViewModule, Provider<TagRepository> findMateProvider, Provider<FindMateService> findMateServiceProvider, Provider<CompositeDisposable> loggerProvider, Provider<SchedulerSource> resourceProvider, Provider<ITripCreationService> tripCreationServiceProvider, Provider<ICdsMetaService> cdsMetaServiceProvider) {
        boolean[] $jacocoInit = FindMateTagListViewModelFactory.$jacocoInit();
        $jacocoInit[0] = true;
        // If assertions are enabled, a null argument raises AssertionError immediately. If they
        // are disabled, the null is stored and surfaces as a NullPointerException on the first
        // get().
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (findMateOnboardViewModule == null) {
            // Each argument uses four probe slots: skipped, passed, failed, stored. For example,
            // the module uses 1–4 and cdsMetaServiceProvider uses 25–28.
            $jacocoInit[3] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[2] = true;
        }
        this.module = findMateOnboardViewModule;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (findMateProvider == null) {
            $jacocoInit[7] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[6] = true;
        }
        this.findMateProvider = findMateProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (findMateServiceProvider == null) {
            $jacocoInit[11] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[10] = true;
        }
        this.findMateServiceProvider = findMateServiceProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (loggerProvider == null) {
            $jacocoInit[15] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[14] = true;
        }
        this.loggerProvider = loggerProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (resourceProvider == null) {
            $jacocoInit[19] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[18] = true;
        }
        this.resourceProvider = resourceProvider;
        $jacocoInit[20] = true;
        if ($assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (tripCreationServiceProvider == null) {
            $jacocoInit[23] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[22] = true;
        }
        this.tripCreationServiceProvider = tripCreationServiceProvider;
        $jacocoInit[24] = true;
        if ($assertionsDisabled) {
            $jacocoInit[25] = true;
        } else if (cdsMetaServiceProvider == null) {
            $jacocoInit[27] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[26] = true;
        }
        this.cdsMetaServiceProvider = cdsMetaServiceProvider;
        $jacocoInit[28] = true;
    }

    /**
     * Values are fetched in the exact order createViewModel expects them: repository, service, two
     * disposables, scheduler source, trip creation service, CDS meta service. Each provider call
     * happens on every invocation, so no value is cached by this factory.
     */
    public IFMTagListActivityViewModel provideTagListActivityViewModel() {
        boolean[] $jacocoInit = FindMateTagListViewModelFactory.$jacocoInit();
        FindMateOnboardViewModule findMateOnboardViewModule = this.module;
        Provider<TagRepository> findMateProvider = this.findMateProvider;
        $jacocoInit[29] = true;
        TagRepository tagRepository = findMateProvider.get();
        Provider<FindMateService> findMateServiceProvider = this.findMateServiceProvider;
        $jacocoInit[30] = true;
        FindMateService findMateService = findMateServiceProvider.get();
        Provider<CompositeDisposable> loggerProvider = this.loggerProvider;
        $jacocoInit[31] = true;
        CompositeDisposable compositeDisposable = loggerProvider.get();
        // Re-reads the same field rather than reusing compositeDisposable. Whether
        // compositeDisposable2 is the same object depends on how that provider is scoped: an
        // unscoped provider would return a second, distinct instance.
        Provider<CompositeDisposable> secondLoggerProvider = this.loggerProvider;
        $jacocoInit[32] = true;
        CompositeDisposable compositeDisposable2 = secondLoggerProvider.get();
        Provider<SchedulerSource> resourceProvider = this.resourceProvider;
        $jacocoInit[33] = true;
        SchedulerSource schedulerSource = resourceProvider.get();
        Provider<ITripCreationService> tripCreationServiceProvider = this.tripCreationServiceProvider;
        $jacocoInit[34] = true;
        ITripCreationService iTripCreationService = tripCreationServiceProvider.get();
        Provider<ICdsMetaService> cdsMetaServiceProvider = this.cdsMetaServiceProvider;
        $jacocoInit[35] = true;
        ICdsMetaService iCdsMetaService = cdsMetaServiceProvider.get();
        $jacocoInit[36] = true;
        // All seven arguments are passed positionally, so reordering the fetches above would hand
        // values to the wrong parameters wherever types coincide. The two CompositeDisposable
        // slots are the case where this cannot be caught by the type checker.
        IFMTagListActivityViewModel provideTagListActivityViewModel = findMateOnboardViewModule.createViewModel(tagRepository, findMateService, compositeDisposable, compositeDisposable2, schedulerSource, iTripCreationService, iCdsMetaService);
        $jacocoInit[37] = true;
        // Dagger's Preconditions.checkNotNull throws NullPointerException carrying this message
        // when the module returns null. A non-null value is returned unchanged.
        IFMTagListActivityViewModel checkedViewModel = Preconditions.checkNotNull(provideTagListActivityViewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[38] = true;
        return checkedViewModel;
    }

    /**
     * Equivalent to calling the constructor. The result is typed as
     * Factory<IFMTagListActivityViewModel> for callers.
     */
    public static Factory<IFMTagListActivityViewModel> create(FindMateOnboardViewModule findMateOnboardViewModule, Provider<TagRepository> findMateProvider, Provider<FindMateService> findMateServiceProvider, Provider<CompositeDisposable> loggerProvider, Provider<SchedulerSource> resourceProvider, Provider<ITripCreationService> tripCreationServiceProvider, Provider<ICdsMetaService> cdsMetaServiceProvider) {
        boolean[] $jacocoInit = FindMateTagListViewModelFactory.$jacocoInit();
        FindMateTagListViewModelFactory findMateTagListViewModelFactory = new FindMateTagListViewModelFactory(findMateOnboardViewModule, findMateProvider, findMateServiceProvider, loggerProvider, resourceProvider, tripCreationServiceProvider, cdsMetaServiceProvider);
        $jacocoInit[39] = true;
        return findMateTagListViewModelFactory;
    }

    // Loads the coverage probe array for this class once and caches it.
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Requests a 44-slot probe array, covering indexes 0 through 43, the highest being set in
        // the static initializer. The id and name identify this class to the coverage agent.
        boolean[] newProbes = Offline.getProbes(-2058159352556752567L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateOnboardViewModule_ProvidesTagListActivityViewModelFactory", 44);
        $jacocoData = newProbes;
        return newProbes;
    }
}
