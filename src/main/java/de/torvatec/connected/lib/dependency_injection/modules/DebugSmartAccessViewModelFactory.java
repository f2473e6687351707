/*
 * Dagger factory for DebugSmartAccessActions. On each get(), it fetches a BenderFlags, a
 * SmartAccessService and a SecureElementService from three providers and passes them to
 * createVehicleViewModel on the stored BenderViewModule instance. The constructor and create()
 * just hold the module and the providers, asserting non-null only when assertions are enabled. The
 * module's result goes through Dagger's non-null check, so a null becomes a NullPointerException
 * instead of reaching callers. No result is cached, so every get() builds through the module
 * again.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.bender.viewmodels.DebugSmartAccessActions;
import de.torvatec.connected.lib.secureelement.SecureElementService;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DebugSmartAccessViewModelFactory implements Factory<DebugSmartAccessActions> {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;
    /**
     * Held directly rather than through a Provider, so all view models from this factory come from
     * one module object.
     */
    private final BenderViewModule module;
    /**
     * Supplies the SmartAccessService, the second module argument.
     */
    private final Provider<SmartAccessService> smartAccessServiceProvider;
    /**
     * Despite its name, this provider yields the SecureElementService, the third module argument.
     */
    private final Provider<SecureElementService> vehicleProvider;
    private final Provider<BenderFlags> sourceProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        // Assertions enabled for this class makes desiredAssertionStatus() true, so
        // $assertionsDisabled becomes false and the null checks below are active.
        if (DebugSmartAccessViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[26] = true;
            z = false;
        } else {
            $jacocoInit[25] = true;
            z = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[27] = true;
    }

    @Override
    public DebugSmartAccessActions get() {
        boolean[] $jacocoInit = $jacocoInit();
        DebugSmartAccessActions debugSmartAccessViewModel = provideDebugSmartAccessViewModel();
        $jacocoInit[24] = true;
        return debugSmartAccessViewModel;
    }

    /**
     * The parameter order (module, flags, smart access, secure element) differs from the field
     * declaration order. The null checks follow the parameter order, so the first null parameter
     * is the one that throws.
     */
    public DebugSmartAccessViewModelFactory(BenderViewModule module, Provider<BenderFlags> sourceProvider, Provider<SmartAccessService> smartAccessServiceProvider, Provider<SecureElementService> vehicleProvider) {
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
        } else if (smartAccessServiceProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.smartAccessServiceProvider = smartAccessServiceProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (vehicleProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.vehicleProvider = vehicleProvider;
        $jacocoInit[16] = true;
    }

    public DebugSmartAccessActions provideDebugSmartAccessViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        BenderViewModule benderViewModule = this.module;
        Provider<BenderFlags> provider = this.sourceProvider;
        $jacocoInit[17] = true;
        // The providers are asked in argument order. An exception from any of them stops the call
        // before the later providers or the module are touched.
        BenderFlags benderFlags = provider.get();
        $jacocoInit[18] = true;
        SmartAccessService smartAccessService = this.smartAccessServiceProvider.get();
        $jacocoInit[19] = true;
        SecureElementService secureElementService = this.vehicleProvider.get();
        $jacocoInit[20] = true;
        // BenderFlags, SmartAccessService and SecureElementService must stay in this order to
        // match createVehicleViewModel.
        DebugSmartAccessActions viewModel = benderViewModule.createVehicleViewModel(benderFlags, smartAccessService, secureElementService);
        $jacocoInit[21] = true;
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returned null.
        DebugSmartAccessActions debugSmartAccessActions = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[22] = true;
        return debugSmartAccessActions;
    }

    /**
     * Takes the same four arguments in the same order as the constructor and returns the new
     * factory as a plain Factory.
     */
    public static Factory<DebugSmartAccessActions> create(BenderViewModule module, Provider<BenderFlags> sourceProvider, Provider<SmartAccessService> smartAccessServiceProvider, Provider<SecureElementService> vehicleProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        DebugSmartAccessViewModelFactory debugSmartAccessViewModelFactory = new DebugSmartAccessViewModelFactory(module, sourceProvider, smartAccessServiceProvider, vehicleProvider);
        $jacocoInit[23] = true;
        return debugSmartAccessViewModelFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = DebugSmartAccessViewModelFactory.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 28 probe slots, covering indices 0 to 27 used in this class.
        boolean[] $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(8775759034721293022L, "de/torvatec/connected/lib/dependency_injection/modules/BenderViewModule_ProvidesDebugSmartAccessViewModelFactory", 28);
        DebugSmartAccessViewModelFactory.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
