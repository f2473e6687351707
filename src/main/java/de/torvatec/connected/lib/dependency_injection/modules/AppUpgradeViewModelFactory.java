/*
 * Adapts AppUpgradeModule.createAppUpgradeService to the Dagger Factory contract, producing an
 * AppUpgradeViewModel from an AppUpgradeService2 supplied by a provider. get() delegates to
 * provideAppUpgradeViewModel, which reads the service provider, passes the value to the module and
 * rejects a null result. The constructor only null-checks and stores its two arguments.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.app_upgrade.service.AppUpgradeService2;
import de.torvatec.connected.lib.app_upgrade.view_models.AppUpgradeViewModel;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Creates a new AppUpgradeViewModel instance
 */
public final class AppUpgradeViewModelFactory implements Factory {
    private static transient boolean[] $jacocoData = null;
    /**
     * True unless assertions are enabled for this class; when true, the constructor accepts null
     * arguments without complaint.
     */
    private static final boolean assertionsDisabled;
    private final AppUpgradeModule appUpgradeModule;
    private final Provider<AppUpgradeService2> upgradeServiceProvider;

    static {
        boolean disabled;
        boolean[] $jacocoInit = $jacocoInit();
        if (!AppUpgradeViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[14] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[15] = true;
        }
        assertionsDisabled = disabled;
        $jacocoInit[16] = true;
    }

    public AppUpgradeViewModelFactory(AppUpgradeModule appUpgradeModule2, Provider<AppUpgradeService2> appUpgradeServiceProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With -ea active, a null module or provider raises AssertionError before the matching
        // field is set, so a half-built factory is never returned.
        if (assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (appUpgradeModule2 != null) {
            $jacocoInit[2] = true;
        } else {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        }
        this.appUpgradeModule = appUpgradeModule2;
        $jacocoInit[4] = true;
        if (assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (appUpgradeServiceProvider != null) {
            $jacocoInit[6] = true;
        } else {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        }
        this.upgradeServiceProvider = appUpgradeServiceProvider;
        $jacocoInit[8] = true;
    }

    public AppUpgradeViewModel provideAppUpgradeViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        AppUpgradeModule appUpgradeModule2 = this.appUpgradeModule;
        Provider<AppUpgradeService2> upgradeServiceProvider = this.upgradeServiceProvider;
        $jacocoInit[9] = true;
        // Queried on every call, so each view model wraps whatever service the provider returns at
        // that moment; this factory caches nothing.
        AppUpgradeService2 appUpgradeService = upgradeServiceProvider.get();
        // createAppUpgradeService returns a new AppUpgradeViewModelImpl wrapping the given
        // service, as AppUpgradeModule shows.
        AppUpgradeViewModel createAppUpgradeService = appUpgradeModule2.createAppUpgradeService(appUpgradeService);
        $jacocoInit[10] = true;
        // A null from the module becomes a NullPointerException with this message instead of a
        // null view model.
        AppUpgradeViewModel checkedViewModel = Preconditions.checkNotNull(createAppUpgradeService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[11] = true;
        return checkedViewModel;
    }

    /**
     * Returns a new factory each time; argument validation happens in the constructor.
     */
    public static Factory<AppUpgradeViewModel> create(AppUpgradeModule appUpgradeModule2, Provider<AppUpgradeService2> appUpgradeServiceProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        AppUpgradeViewModelFactory appUpgradeViewModelFactory = new AppUpgradeViewModelFactory(appUpgradeModule2, appUpgradeServiceProvider);
        $jacocoInit[12] = true;
        return appUpgradeViewModelFactory;
    }

    /**
     * Fetches the probe array, or lazily creates it with 17 entries (indices 0 to 16) from the
     * JaCoCo runtime, and caches it for all later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = AppUpgradeViewModelFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] newProbes = Offline.getProbes(118429391610955741L, "de/torvatec/connected/lib/dependency_injection/modules/AppUpgradeModule_ProvidesAppUpgradeViewModelFactory", 17);
        AppUpgradeViewModelFactory.$jacocoData = newProbes;
        return newProbes;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        AppUpgradeViewModel provideAppUpgradeViewModel = provideAppUpgradeViewModel();
        $jacocoInit[13] = true;
        return provideAppUpgradeViewModel;
    }
}
