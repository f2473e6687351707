/*
 * Supplies a FeatureSwitch by calling BenderViewModule.createCarViewModel with a BenderFlags drawn
 * from its provider. The module and the provider are fixed at construction. Each get() repeats the
 * provider lookup and the module call and rejects a null result, so no instance is retained.
 * create() just calls the constructor. A static probe array, fetched lazily, records which
 * branches executed.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.bender.viewmodels.FeatureSwitch;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class DebugOnboardMonitorViewModelFactory implements Factory<FeatureSwitch> {
    private final BenderViewModule module;
    private final Provider<BenderFlags> benderProvider;

    public DebugOnboardMonitorViewModelFactory(
        BenderViewModule module,
        Provider<BenderFlags> benderProvider) {

        // Null checks on the module and provider run only when assertions are enabled. Otherwise a
        // null is stored and fails later, in get().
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
    }

    @Override
    public FeatureSwitch get() {
    	boolean[] $jacocoData = getProbes();
        $jacocoData[9] = true;
        FeatureSwitch debugOnboardMonitorViewModel =
            module.createCarViewModel(benderProvider.get());
        $jacocoData[10] = true;

        // checkNotNull passes a non-null result through and throws a NullPointerException with
        // this message on null.
        FeatureSwitch preconditions =
            Preconditions.checkNotNull(
                debugOnboardMonitorViewModel,
                "Cannot return null from a non-@Nullable @Provides method");
        $jacocoData[11] = true;
        return preconditions;
    }

    public static Factory<FeatureSwitch> create(
        BenderViewModule module,
        Provider<BenderFlags> benderProvider) {

    	boolean[] $jacocoData = getProbes();
        DebugOnboardMonitorViewModelFactory debugOnboardMonitorViewModelFactory = new DebugOnboardMonitorViewModelFactory(module, benderProvider);
        $jacocoData[12] = true;
        return debugOnboardMonitorViewModelFactory;
    }

    private static transient boolean[] $jacocoData;
    /**
     * Derived once in the static block; true means the constructor performs no null checks.
     */
    private static final boolean $assertionsDisabled;

    static {
    	// Runs before any instance or create() call, so this fetch populates the shared probe
    	// field.
    	boolean[] $jacocoData = getProbes();
        if (!DebugOnboardMonitorViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoData[14] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoData[15] = true;
        }
        $jacocoData[16] = true;
    }

    // Coverage probe array, fetched from the coverage runtime on first use.
    private static boolean[] getProbes() {
        boolean[] $jacocoInit = $jacocoData;
        if ( $jacocoInit == null) {
            // 17 probes; the highest index set here is 16.
            $jacocoInit = $jacocoData = Offline.getProbes(
                -5389388798415827184L,
                "de/torvatec/connected/lib/dependency_injection/modules/BenderViewModule_ProvidesDebugOnboardMonitorViewModelFactory",
                17);
        }
        return $jacocoInit;
    }
}
