/*
 * On each get(), fetches a BenderFlags and a Boolean BehaviorRelay and hands both to
 * createSettingsViewModel on the stored module instance. The constructor and create() only store
 * references, and their null checks run only when assertions are enabled. The module's result goes
 * through Dagger's non-null check, so get() never returns null. No SecurityToggle is kept between
 * calls, so each get() builds through the module again.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.bender.viewmodels.SecurityToggle;
import com.jakewharton.rxrelay.BehaviorRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger Factory for the SecurityToggle, built by BenderViewModule.createSettingsViewModel from
 * the BenderFlags provider and the Boolean BehaviorRelay provider.
 */
public final class DebugSecurityViewModelFactory implements Factory<SecurityToggle> {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;
    /**
     * A BehaviorRelay from the RxRelay 1 package (com.jakewharton.rxrelay), fetched on every call
     * and passed as the second argument.
     */
    private final Provider<BehaviorRelay<Boolean>> enabledProvider;
    private final BenderViewModule module;
    /**
     * Supplies the BenderFlags, the first argument of createSettingsViewModel.
     */
    private final Provider<BenderFlags> sourceProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        // desiredAssertionStatus() true means assertions are on, so $assertionsDisabled becomes
        // false and the constructor checks run.
        if (DebugSecurityViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[20] = true;
            z = false;
        } else {
            $jacocoInit[19] = true;
            z = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[21] = true;
    }

    @Override
    public SecurityToggle get() {
        boolean[] $jacocoInit = $jacocoInit();
        SecurityToggle debugSecurityViewModel = provideDebugSecurityViewModel();
        $jacocoInit[18] = true;
        return debugSecurityViewModel;
    }

    /**
     * Checks run in parameter order: module, sourceProvider, enabledProvider. With assertions on,
     * the first null throws before the remaining fields are assigned, and the object under
     * construction never reaches a caller.
     */
    public DebugSecurityViewModelFactory(BenderViewModule module, Provider<BenderFlags> sourceProvider, Provider<BehaviorRelay<Boolean>> enabledProvider) {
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
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (enabledProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.enabledProvider = enabledProvider;
        $jacocoInit[12] = true;
    }

    public SecurityToggle provideDebugSecurityViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        BenderViewModule benderViewModule = this.module;
        Provider<BenderFlags> provider = this.sourceProvider;
        $jacocoInit[13] = true;
        // The BenderFlags is fetched before the relay. If either provider throws,
        // createSettingsViewModel is never reached.
        BenderFlags benderFlags = provider.get();
        BehaviorRelay<Boolean> enabled = this.enabledProvider.get();
        $jacocoInit[14] = true;
        SecurityToggle viewModel = benderViewModule.createSettingsViewModel(benderFlags, enabled);
        $jacocoInit[15] = true;
        // Turns a null from the module into a NullPointerException with Dagger's standard message.
        SecurityToggle securityToggle = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[16] = true;
        return securityToggle;
    }

    /**
     * Same argument order as the constructor. The result is typed as Factory<SecurityToggle>.
     */
    public static Factory<SecurityToggle> create(BenderViewModule module, Provider<BenderFlags> sourceProvider, Provider<BehaviorRelay<Boolean>> enabledProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        DebugSecurityViewModelFactory debugSecurityViewModelFactory = new DebugSecurityViewModelFactory(module, sourceProvider, enabledProvider);
        $jacocoInit[17] = true;
        return debugSecurityViewModelFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = DebugSecurityViewModelFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 22 probe slots for indices 0 to 21. The array is cached in the static field after the
        // first call.
        boolean[] $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-1517106687389240227L, "de/torvatec/connected/lib/dependency_injection/modules/BenderViewModule_ProvidesDebugSecurityViewModelFactory", 22);
        DebugSecurityViewModelFactory.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
