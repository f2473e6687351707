/*
 * Supplies a DebugSettingsController by calling BenderViewModule.createTripViewModel with a
 * BenderFlags drawn from its provider. The constructor stores the module and the provider once.
 * Each get() asks the provider again, calls the module and rejects a null result, so nothing is
 * cached between calls. create() is a static route to the constructor. A static boolean probe
 * array, fetched on first use, is marked as each branch runs.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.bender.viewmodels.DebugSettingsController;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class DebugCarAreaViewModelFactory implements Factory<DebugSettingsController> {
    private final BenderViewModule module;
    private final Provider<BenderFlags> benderProvider;

    public DebugCarAreaViewModelFactory(
        BenderViewModule module,
        Provider<BenderFlags> benderProvider) {

        // The null checks below run only when assertions are enabled for this class. With
        // assertions disabled, a null module or provider is stored as is and fails with a
        // NullPointerException the first time get() uses it.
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
    public DebugSettingsController get() {
    	boolean[] $jacocoData = getProbes();
        $jacocoData[9] = true;
        // The provider is asked on every call, so whether the same BenderFlags comes back each
        // time depends on how that provider is scoped.
        DebugSettingsController debugCarAreaViewModel =
            module.createTripViewModel(benderProvider.get());
        $jacocoData[10] = true;

        // checkNotNull returns its argument unchanged when it is non-null, and otherwise throws a
        // NullPointerException carrying this message.
        DebugSettingsController preconditions =
            Preconditions.checkNotNull(
                debugCarAreaViewModel,
                "Cannot return null from a non-@Nullable @Provides method");
        $jacocoData[11] = true;
        return preconditions;
    }

    public static Factory<DebugSettingsController> create(
        BenderViewModule module,
        Provider<BenderFlags> benderProvider) {

    	boolean[] $jacocoData = getProbes();
        DebugCarAreaViewModelFactory debugCarAreaViewModelFactory = new DebugCarAreaViewModelFactory(module, benderProvider);
        $jacocoData[12] = true;
        return debugCarAreaViewModelFactory;
    }

    private static transient boolean[] $jacocoData;
    /**
     * Set once in the static block from desiredAssertionStatus(); true makes the constructor skip
     * its null checks.
     */
    private static final boolean $assertionsDisabled;

    static {
    	// Class initialization runs before any constructor or create() call, so this is normally
    	// the first fetch, and it fills the static field for later callers.
    	boolean[] $jacocoData = getProbes();
        if (!DebugCarAreaViewModelFactory.class.desiredAssertionStatus()) {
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
            // 17 is the probe count; every index marked in this class stays below it.
            $jacocoInit = $jacocoData = Offline.getProbes(
                -961215097555069856L,
                "de/torvatec/connected/lib/dependency_injection/modules/BenderViewModule_ProvidesDebugCarAreaViewModelFactory",
                17);
        }
        return $jacocoInit;
    }
}
