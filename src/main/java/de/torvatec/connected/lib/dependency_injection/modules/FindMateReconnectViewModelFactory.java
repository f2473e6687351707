/*
 * Builds the reconnect view model on demand: the factory keeps one FindMateViewModule and five
 * providers, and each get() pulls a fresh value from every provider, hands them to the module's
 * provideFindMateSearchModel, and rejects a null result. The constructor and the static create()
 * only store their arguments in final fields, so the factory holds no state that changes between
 * calls. Every method first fetches the class's shared coverage probe array and sets entries as
 * branches run. This records which paths executed without changing any result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.bluetooth.BluetoothStatusProvider;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;
import de.torvatec.connected.lib.find_mate.logic.TagCollection;
import de.torvatec.connected.lib.find_mate.view_models.TagRegisterCallbacks;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class FindMateReconnectViewModelFactory implements Factory {
    private static /* synthetic */ transient boolean[] $jacocoData;
    /**
     * True when the JVM runs this class without assertions. In that case the constructor skips all
     * six of its null checks.
     */
    private static final /* synthetic */ boolean $assertionsDisabled;
    /**
     * Each of these providers is asked again on every provideFindMateReconnectViewModel call.
     * Whether two calls share an instance is therefore decided by each provider's own scoping, not
     * by this factory.
     */
    private final Provider<BluetoothStatusProvider> bluetoothStatusProvider;
    private final Provider<CompositeDisposable> disposablesProvider;
    private final Provider<FindMateService> findMateServiceProvider;
    private final FindMateViewModule module;
    private final Provider<TagCollection> tagCollectionProvider;
    private final Provider<SchedulerSource> schedulerProvider;

    static {
        boolean[] $jacocoInit = FindMateReconnectViewModelFactory.$jacocoInit();
        boolean z;
        // desiredAssertionStatus() is false unless assertions are enabled for this class (for
        // example with -ea), so the flag is the inverse: running without -ea gives
        // $assertionsDisabled = true.
        if (!FindMateReconnectViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[35] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[36] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[37] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = FindMateReconnectViewModelFactory.$jacocoInit();
        // The class implements the raw Factory type, so get() returns Object and simply delegates
        // to the typed method below.
        TagRegisterCallbacks provideFindMateReconnectViewModel = provideFindMateReconnectViewModel();
        $jacocoInit[34] = true;
        return provideFindMateReconnectViewModel;
    }

    public FindMateReconnectViewModelFactory(FindMateViewModule findMateViewModule, Provider<CompositeDisposable> disposablesProvider, Provider<SchedulerSource> schedulerProvider, Provider<FindMateService> findMateServiceProvider, Provider<TagCollection> tagCollectionProvider, Provider<BluetoothStatusProvider> bluetoothStatusProvider) {
        boolean[] $jacocoInit = FindMateReconnectViewModelFactory.$jacocoInit();
        $jacocoInit[0] = true;
        // With assertions on, a null argument throws AssertionError here. With them off, the null
        // is stored and only fails later, as a NullPointerException when
        // provideFindMateReconnectViewModel dereferences it.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (findMateViewModule == null) {
            // Probes follow a fixed pattern per argument: skipped check, passed check, failed
            // check, stored. For the module that is 1, 2, 3, 4, and each later argument shifts
            // four slots on (5–8, 9–12, up to 21–24).
            $jacocoInit[3] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[2] = true;
        }
        this.module = findMateViewModule;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (disposablesProvider == null) {
            $jacocoInit[7] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[6] = true;
        }
        this.disposablesProvider = disposablesProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (schedulerProvider == null) {
            $jacocoInit[11] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[10] = true;
        }
        this.schedulerProvider = schedulerProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (findMateServiceProvider == null) {
            $jacocoInit[15] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[14] = true;
        }
        this.findMateServiceProvider = findMateServiceProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (tagCollectionProvider == null) {
            $jacocoInit[19] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[18] = true;
        }
        this.tagCollectionProvider = tagCollectionProvider;
        $jacocoInit[20] = true;
        if ($assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (bluetoothStatusProvider == null) {
            $jacocoInit[23] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[22] = true;
        }
        this.bluetoothStatusProvider = bluetoothStatusProvider;
        $jacocoInit[24] = true;
    }

    /**
     * Dependencies are fetched one after another in the module method's parameter order:
     * disposables, schedulers, service, tag collection, Bluetooth status. Each value is then
     * passed positionally.
     */
    public TagRegisterCallbacks provideFindMateReconnectViewModel() {
        boolean[] $jacocoInit = FindMateReconnectViewModelFactory.$jacocoInit();
        FindMateViewModule findMateViewModule = this.module;
        Provider<CompositeDisposable> disposablesProvider = this.disposablesProvider;
        $jacocoInit[25] = true;
        CompositeDisposable compositeDisposable = disposablesProvider.get();
        Provider<SchedulerSource> schedulerProvider = this.schedulerProvider;
        $jacocoInit[26] = true;
        SchedulerSource schedulerSource = schedulerProvider.get();
        Provider<FindMateService> findMateServiceProvider = this.findMateServiceProvider;
        $jacocoInit[27] = true;
        FindMateService findMateService = findMateServiceProvider.get();
        Provider<TagCollection> tagCollectionProvider = this.tagCollectionProvider;
        $jacocoInit[28] = true;
        TagCollection tagCollection = tagCollectionProvider.get();
        Provider<BluetoothStatusProvider> bluetoothStatusProvider = this.bluetoothStatusProvider;
        $jacocoInit[29] = true;
        BluetoothStatusProvider bluetoothStatus = bluetoothStatusProvider.get();
        $jacocoInit[30] = true;
        // The module receives the arguments in this order and builds a FindMateReconnectViewModel
        // from them.
        TagRegisterCallbacks provideFindMateSearchModel = findMateViewModule.provideFindMateSearchModel(compositeDisposable, schedulerSource, findMateService, tagCollection, bluetoothStatus);
        $jacocoInit[31] = true;
        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
        // module returns null, so a caller of get() never receives null.
        TagRegisterCallbacks checkedViewModel = Preconditions.checkNotNull(provideFindMateSearchModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[32] = true;
        return checkedViewModel;
    }

    /**
     * Static entry point that does the same as the constructor. It hands back the instance typed
     * as Factory<TagRegisterCallbacks>.
     */
    public static Factory<TagRegisterCallbacks> create(FindMateViewModule findMateViewModule, Provider<CompositeDisposable> disposablesProvider, Provider<SchedulerSource> schedulerProvider, Provider<FindMateService> findMateServiceProvider, Provider<TagCollection> tagCollectionProvider, Provider<BluetoothStatusProvider> bluetoothStatusProvider) {
        boolean[] $jacocoInit = FindMateReconnectViewModelFactory.$jacocoInit();
        FindMateReconnectViewModelFactory findMateReconnectViewModelFactory = new FindMateReconnectViewModelFactory(findMateViewModule, disposablesProvider, schedulerProvider, findMateServiceProvider, tagCollectionProvider, bluetoothStatusProvider);
        $jacocoInit[33] = true;
        return findMateReconnectViewModelFactory;
    }

    // Loads the coverage probe array for this class once and caches it.
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // The third argument sizes the array at 38, so the highest index set in this class (37, in
        // the static initializer) still fits. The long id and class name identify the class to the
        // coverage agent.
        boolean[] newProbes = Offline.getProbes(-2466020997823160383L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateViewModule_ProvidesFindMateReconnectViewModelFactory", 38);
        $jacocoData = newProbes;
        return newProbes;
    }
}
