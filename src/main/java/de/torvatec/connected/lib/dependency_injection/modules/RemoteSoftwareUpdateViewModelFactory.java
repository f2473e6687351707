/*
 * Builds a PreferenceToggle by passing the BenderFlags from its provider to createRouteViewModel
 * on a stored BenderViewModule instance. The constructor and create() only store these two
 * references, with AssertionError null checks active only when assertions are enabled. Each get()
 * goes through provideRemoteSoftwareUpdateViewModel, which fetches the flags again, calls the
 * module and rejects a null result with a NullPointerException. No toggle is cached between calls.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.bender.viewmodels.PreferenceToggle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteSoftwareUpdateViewModelFactory implements Factory<PreferenceToggle> {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;
    private final BenderViewModule module;
    /**
     * Supplies the BenderFlags passed as the only argument of createRouteViewModel.
     */
    private final Provider<BenderFlags> sourceProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        // Assertions enabled for this class makes desiredAssertionStatus() true, which leaves
        // $assertionsDisabled false and activates the constructor checks.
        if (RemoteSoftwareUpdateViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[15] = true;
            z = false;
        } else {
            $jacocoInit[14] = true;
            z = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[16] = true;
    }

    @Override
    public PreferenceToggle get() {
        boolean[] $jacocoInit = $jacocoInit();
        PreferenceToggle remoteSoftwareUpdateViewModel = provideRemoteSoftwareUpdateViewModel();
        $jacocoInit[13] = true;
        return remoteSoftwareUpdateViewModel;
    }

    /**
     * The module is checked first, then the provider. With assertions off, both are stored
     * unchecked, and a null only surfaces as a NullPointerException inside
     * provideRemoteSoftwareUpdateViewModel.
     */
    public RemoteSoftwareUpdateViewModelFactory(BenderViewModule module, Provider<BenderFlags> sourceProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.module = module;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (sourceProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.sourceProvider = sourceProvider;
        $jacocoInit[8] = true;
    }

    public PreferenceToggle provideRemoteSoftwareUpdateViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        BenderViewModule benderViewModule = this.module;
        Provider<BenderFlags> provider = this.sourceProvider;
        $jacocoInit[9] = true;
        // The flags are fetched inline as the argument, so a provider failure happens before
        // createRouteViewModel is entered.
        PreferenceToggle viewModel = benderViewModule.createRouteViewModel(provider.get());
        $jacocoInit[10] = true;
        // Dagger's checkNotNull converts a null from the module into a NullPointerException with
        // this message.
        PreferenceToggle preferenceToggle = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[11] = true;
        return preferenceToggle;
    }

    /**
     * Same argument order as the constructor. The result is returned as Factory<PreferenceToggle>.
     */
    public static Factory<PreferenceToggle> create(BenderViewModule module, Provider<BenderFlags> sourceProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteSoftwareUpdateViewModelFactory remoteSoftwareUpdateViewModelFactory = new RemoteSoftwareUpdateViewModelFactory(module, sourceProvider);
        $jacocoInit[12] = true;
        return remoteSoftwareUpdateViewModelFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = RemoteSoftwareUpdateViewModelFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 17 probe slots, covering indices 0 to 16 used in this class.
        boolean[] $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-3523158431491420487L, "de/torvatec/connected/lib/dependency_injection/modules/BenderViewModule_ProvidesRemoteSoftwareUpdateViewModelFactory", 17);
        RemoteSoftwareUpdateViewModelFactory.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
