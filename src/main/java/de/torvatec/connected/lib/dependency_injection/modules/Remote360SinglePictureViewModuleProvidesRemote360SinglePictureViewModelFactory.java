/*
 * Dagger factory that produces a Remote360VinContract by pairing a
 * Remote360SinglePictureViewModule instance with a SchedulerSource provider. Each get() takes a
 * SchedulerSource from the provider and passes it to the module's createSinglePictureViewModel. A
 * null result is rejected. The constructor and the static create() both take the module and the
 * provider; with Java assertions enabled, a null for either throws AssertionError during
 * construction.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360VinContract;
import javax.inject.Provider;

public final class Remote360SinglePictureViewModuleProvidesRemote360SinglePictureViewModelFactory implements Factory {
    private static transient boolean[] $jacocoData = null;

    /**
     * True when assertions are disabled for this class; the constructor then stores null arguments
     * without complaint.
     */
    private static final boolean $assertionsDisabled;

    /**
     * Module instance that does the actual construction. It is supplied by the caller, not created
     * here, so the caller decides which module object is used.
     */
    private final Remote360SinglePictureViewModule module;

    /**
     * Supplies the SchedulerSource handed to the module; it is asked again on every build.
     */
    private final Provider<SchedulerSource> contextProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        // With -ea enabled for this class the flag becomes false and both constructor checks run.
        if (!Remote360SinglePictureViewModuleProvidesRemote360SinglePictureViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[14] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[15] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[16] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        Remote360VinContract remote360VinContract = createSinglePictureViewModel();
        $jacocoInit[13] = true;
        return remote360VinContract;
    }

    public Remote360SinglePictureViewModuleProvidesRemote360SinglePictureViewModelFactory(Remote360SinglePictureViewModule module, Provider<SchedulerSource> contextProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Probe slots for the module check: 1 when checks are off, 2 when the module passed, 3
        // when it was null. Slots 5 to 7 repeat this pattern for the provider.
        if (!$assertionsDisabled) {
            if (module == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        } else {
            $jacocoInit[1] = true;
        }
        this.module = module;
        $jacocoInit[4] = true;
        if (!$assertionsDisabled) {
            if (contextProvider == null) {
                AssertionError assertionError2 = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError2;
            }
            $jacocoInit[6] = true;
        } else {
            $jacocoInit[5] = true;
        }
        this.contextProvider = contextProvider;
        $jacocoInit[8] = true;
    }

    /**
     * Reads the module field before querying the provider. The provider is queried on every call
     * and its result is never cached.
     */
    public Remote360VinContract createSinglePictureViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        Remote360SinglePictureViewModule remote360SinglePictureViewModule = this.module;
        $jacocoInit[9] = true;
        SchedulerSource schedulerSource = this.contextProvider.get();
        Remote360VinContract createSinglePictureViewModel = remote360SinglePictureViewModule.createSinglePictureViewModel(schedulerSource);
        $jacocoInit[10] = true;
        // Throws NullPointerException with this message if the module returned null, so get()
        // never yields null.
        Remote360VinContract checkNotNull = Preconditions.checkNotNull(createSinglePictureViewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[11] = true;
        return checkNotNull;
    }

    /**
     * Only wraps the constructor; each call returns a new factory carrying the same null checks.
     */
    public static Factory<Remote360VinContract> create(Remote360SinglePictureViewModule module, Provider<SchedulerSource> contextProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        Remote360SinglePictureViewModuleProvidesRemote360SinglePictureViewModelFactory remote360SinglePictureViewModuleProvidesRemote360SinglePictureViewModelFactory = new Remote360SinglePictureViewModuleProvidesRemote360SinglePictureViewModelFactory(module, contextProvider);
        $jacocoInit[12] = true;
        return remote360SinglePictureViewModuleProvidesRemote360SinglePictureViewModelFactory;
    }

    // Fetches this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        boolean[] $jacocoData = Remote360SinglePictureViewModuleProvidesRemote360SinglePictureViewModelFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 17 probes cover indices 0 to 16; the static block sets 14 to 16.
        zArr = org.jacoco.agent.rt.internal.Offline.getProbes(804041095463980372L, "de/torvatec/connected/lib/dependency_injection/modules/Remote360SinglePictureViewModule_ProvidesRemote360SinglePictureViewModelFactory", 17);
        Remote360SinglePictureViewModuleProvidesRemote360SinglePictureViewModelFactory.$jacocoData = zArr;
        return zArr;
    }
}
