/*
 * Supplies a FeatureToggle by passing a BenderFlags, an EventBus<Object> and a
 * BehaviorRelay<Boolean> to BenderViewModule.createFeedbackViewModel. The constructor stores the
 * module and the three providers. Each get() draws one value from every provider, calls the module
 * and throws if it returns null. No instance is kept between calls, and create() is a plain static
 * route to the constructor. Branch probes live in a static array fetched on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.jakewharton.rxrelay.BehaviorRelay;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.bender.viewmodels.FeatureToggle;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class DebugOBDViewModelFactory implements Factory<FeatureToggle> {
    private final BenderViewModule module;
    private final Provider<BenderFlags> benderProvider;
    private final Provider<EventBus<Object>> dataProvider;
    /**
     * Held as a Provider rather than a relay, so each get() may receive a different relay
     * depending on how the binding is scoped.
     */
    private final Provider<BehaviorRelay<Boolean>> flagProvider;

    public DebugOBDViewModelFactory(
        BenderViewModule module,
        Provider<BenderFlags> benderProvider,
        Provider<EventBus<Object>> dataProvider,
        Provider<BehaviorRelay<Boolean>> flagProvider) {

        // Each of the four parameters is null-checked in order, but only with assertions enabled.
        // A failing check throws AssertionError before any later field is assigned.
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
        } else if (dataProvider == null) {
            $jacocoData[11] = true;
            throw new AssertionError();
        } else {
            $jacocoData[10] = true;
        }
        this.dataProvider = dataProvider;
        $jacocoData[12] = true;
        if ( $assertionsDisabled ) {
            $jacocoData[13] = true;
        } else if (flagProvider == null) {
            $jacocoData[15] = true;
            throw new AssertionError();
        } else {
            $jacocoData[14] = true;
        }
        this.flagProvider = flagProvider;
        $jacocoData[16] = true;
    }

    @Override
    public FeatureToggle get() {
    	boolean[] $jacocoData = getProbes();
        $jacocoData[17] = true;
        // All three lookups run between two probe marks. A set probe after them shows only that
        // every provider returned without throwing, not which one was reached first.
        BenderFlags benderFlags = benderProvider.get();
        EventBus<Object> debugWebDataBus = dataProvider.get();
        BehaviorRelay<Boolean> webAnimationRelay = flagProvider.get();
        $jacocoData[18] = true;
        // The bus and relay are handed to the module as received; this factory keeps no reference
        // to them after get() returns.
        FeatureToggle debugOBDViewModel =
            module.createFeedbackViewModel(
                benderFlags,
                debugWebDataBus,
                webAnimationRelay);
        $jacocoData[19] = true;

        // Turns a null from the module into a NullPointerException with this message.
        FeatureToggle preconditions =
            Preconditions.checkNotNull(
                debugOBDViewModel,
                "Cannot return null from a non-@Nullable @Provides method");
        $jacocoData[20] = true;
        return preconditions;
    }

    public static Factory<FeatureToggle> create(
        BenderViewModule module,
        Provider<BenderFlags> benderProvider,
        Provider<EventBus<Object>> dataProvider,
        Provider<BehaviorRelay<Boolean>> flagProvider) {

    	boolean[] $jacocoData = getProbes();
        DebugOBDViewModelFactory debugOBDViewModelFactory = new DebugOBDViewModelFactory(module, benderProvider, dataProvider, flagProvider);
        $jacocoData[21] = true;
        return debugOBDViewModelFactory;
    }

    private static transient boolean[] $jacocoData;
    /**
     * true when assertions are off for this class, which makes the constructor store parameters
     * unchecked.
     */
    private static final boolean $assertionsDisabled;

    static {
    	boolean[] $jacocoData = getProbes();
        if (!DebugOBDViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoData[23] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoData[24] = true;
        }
        $jacocoData[25] = true;
    }

    // Coverage probe array, fetched from the coverage runtime on first use.
    private static boolean[] getProbes() {
        boolean[] $jacocoInit = $jacocoData;
        if ( $jacocoInit == null) {
            // 26 probes; indices 0 through 25 are set in this class.
            $jacocoInit = $jacocoData = Offline.getProbes(
                -5337413835356285902L,
                "de/torvatec/connected/lib/dependency_injection/modules/BenderViewModule_ProvidesDebugOBDViewModelFactory",
                26);
        }
        return $jacocoInit;
    }
}
