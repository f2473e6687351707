/*
 * Supplies a DebugToggleGroup by handing BenderViewModule.createCommunicationViewModel five
 * inputs: a BenderFlags, an IJsAppCommunicatorService and three BehaviorRelay<Boolean> values. The
 * constructor keeps one provider per input plus the module. get() then pulls each provider in a
 * fixed order, passes the results by position to the module and rejects a null return. Nothing is
 * cached, so every get() builds a new toggle group from whatever the providers supply at that
 * moment. create() only wraps the constructor, and a lazily fetched static probe array records
 * which branches ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.carcloud.communication.IJsAppCommunicatorService;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.bender.viewmodels.DebugToggleGroup;
import com.jakewharton.rxrelay.BehaviorRelay;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class DebugCarCloudViewModelFactory implements Factory<DebugToggleGroup> {
    private final BenderViewModule module;
    private final Provider<BenderFlags> benderProvider;
    private final Provider<IJsAppCommunicatorService> communicatorServiceProvider;
    /**
     * The three relay providers share one type, so only their position in the constructor and in
     * the module call keeps enabled, loading and updating apart. Swapping two of them still
     * compiles.
     */
    private final Provider<BehaviorRelay<Boolean>> enabledProvider;
    private final Provider<BehaviorRelay<Boolean>> loadingProvider;
    private final Provider<BehaviorRelay<Boolean>> updatingProvider;

    public DebugCarCloudViewModelFactory(
        BenderViewModule module,
        Provider<BenderFlags> benderProvider,
        Provider<IJsAppCommunicatorService> communicatorServiceProvider,
        Provider<BehaviorRelay<Boolean>> enabledProvider,
        Provider<BehaviorRelay<Boolean>> loadingProvider,
        Provider<BehaviorRelay<Boolean>> updatingProvider) {

        // Each parameter is checked for null in declaration order, and only while assertions are
        // enabled; the first null one throws AssertionError. With assertions off, nulls are stored
        // and surface as a NullPointerException when get() dereferences them.
        boolean[] $jacocoData = getProbes();
        $jacocoData[0] = true;
        if ( $assertionsDisabled ) {
            $jacocoData[1] = true;
        } else if (module == null) {
            $jacocoData[3] = true;
            throw new AssertionError();
        } else {
            $jacocoData[2] = true;
        }
        this.module = module;
        $jacocoData[4] = true;
        if ( $assertionsDisabled ) {
            $jacocoData[5] = true;
        } else if (benderProvider == null) {
            $jacocoData[7] = true;
            throw new AssertionError();
        } else {
            $jacocoData[6] = true;
        }
        this.benderProvider = benderProvider;
        $jacocoData[8] = true;
        if ( $assertionsDisabled ) {
            $jacocoData[9] = true;
        } else if (communicatorServiceProvider == null) {
            $jacocoData[11] = true;
            throw new AssertionError();
        } else {
            $jacocoData[10] = true;
        }
        this.communicatorServiceProvider = communicatorServiceProvider;
        $jacocoData[12] = true;
        if ( $assertionsDisabled ) {
            $jacocoData[13] = true;
        } else if (enabledProvider == null) {
            $jacocoData[15] = true;
            throw new AssertionError();
        } else {
            $jacocoData[14] = true;
        }
        this.enabledProvider = enabledProvider;
        $jacocoData[16] = true;
        if ( $assertionsDisabled ) {
            $jacocoData[17] = true;
        } else if (loadingProvider == null) {
            $jacocoData[19] = true;
            throw new AssertionError();
        } else {
            $jacocoData[18] = true;
        }
        this.loadingProvider = loadingProvider;
        $jacocoData[20] = true;
        if ( $assertionsDisabled ) {
            $jacocoData[21] = true;
        } else if (updatingProvider == null) {
            $jacocoData[23] = true;
            throw new AssertionError();
        } else {
            $jacocoData[22] = true;
        }
        this.updatingProvider = updatingProvider;
        $jacocoData[24] = true;
    }

    @Override
    public DebugToggleGroup get() {
    	boolean[] $jacocoData = getProbes();
        $jacocoData[25] = true;
        // Providers are resolved one at a time before the module call. If one throws, get() stops
        // before createCommunicationViewModel runs and before any later provider is asked.
        BenderFlags benderFlags = benderProvider.get();
        $jacocoData[26] = true;
        IJsAppCommunicatorService communicatorService = communicatorServiceProvider.get();
        $jacocoData[27] = true;
        BehaviorRelay<Boolean> enabledRelay = enabledProvider.get();
        $jacocoData[28] = true;
        BehaviorRelay<Boolean> loadingRelay = loadingProvider.get();
        $jacocoData[29] = true;
        BehaviorRelay<Boolean> updatingRelay = updatingProvider.get();
        $jacocoData[30] = true;
        // Arguments follow the constructor's parameter order: flags, communicator service, then
        // the enabled, loading and updating relays.
        DebugToggleGroup debugCarCloudViewModel =
            module.createCommunicationViewModel(
                benderFlags,
                communicatorService,
                enabledRelay,
                loadingRelay,
                updatingRelay);
        $jacocoData[31] = true;

        // A null from the module becomes a NullPointerException with this message instead of being
        // returned to the caller.
        DebugToggleGroup preconditions =
            Preconditions.checkNotNull(
                debugCarCloudViewModel,
                "Cannot return null from a non-@Nullable @Provides method");
        $jacocoData[32] = true;
        return preconditions;
    }

    public static Factory<DebugToggleGroup> create(
        BenderViewModule module,
        Provider<BenderFlags> benderProvider,
        Provider<IJsAppCommunicatorService> communicatorServiceProvider,
        Provider<BehaviorRelay<Boolean>> enabledProvider,
        Provider<BehaviorRelay<Boolean>> loadingProvider,
        Provider<BehaviorRelay<Boolean>> updatingProvider) {

    	boolean[] $jacocoData = getProbes();
        DebugCarCloudViewModelFactory debugCarCloudViewModelFactory = new DebugCarCloudViewModelFactory(module, benderProvider, communicatorServiceProvider, enabledProvider, loadingProvider, updatingProvider);
        $jacocoData[33] = true;
        return debugCarCloudViewModelFactory;
    }

    private static transient boolean[] $jacocoData;
    /**
     * Fixed in the static block below; when true, every null check in the constructor is bypassed.
     */
    private static final boolean $assertionsDisabled;

    static {
    	// getProbes() must be called here because the probe field is still unset; later calls
    	// reuse the array fetched now.
    	boolean[] $jacocoData = getProbes();
        if (!DebugCarCloudViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoData[35] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoData[36] = true;
        }
        $jacocoData[37] = true;
    }

    // Coverage probe array, fetched from the coverage runtime on first use.
    private static boolean[] getProbes() {
        boolean[] $jacocoInit = $jacocoData;
        if ( $jacocoInit == null) {
            // 38 probes are requested, which covers indices 0 through 37 marked in this class.
            $jacocoInit = $jacocoData = Offline.getProbes(
                439561618923376136L,
                "de/torvatec/connected/lib/dependency_injection/modules/BenderViewModule_ProvidesDebugCarCloudViewModelFactory",
                38);
        }
        return $jacocoInit;
    }
}
