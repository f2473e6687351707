/*
 * Supplies a BehaviorRelay of Boolean, built from BenderFlags, to the Dagger graph.
 * provideObdDebugEnabledRelay reads BenderFlags from the stored provider, passes them to the
 * static AppModule.provideObdEnabled and lets only a non-null relay through
 * Preconditions.checkNotNull; get() forwards to it. create() wraps each given provider in a new
 * factory. Nothing is cached here, so whether callers share one relay depends on AppModule and on
 * the provider.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class ObdDebugEnabledRelayFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are disabled for this class, the default; it switches off the
     * constructor's null check.
     */
    private static final boolean $assertionsDisabled;

    /**
     * Supplies the BenderFlags read by AppModule.provideObdEnabled on each call.
     */
    private final Provider<BenderFlags> benderServiceProvider;

    static {
        boolean[] probes;
        probes = ObdDebugEnabledRelayFactory.$jacocoData();
        boolean assertionsDisabled;
        if (!ObdDebugEnabledRelayFactory.class.desiredAssertionStatus()) {
            probes[11] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            probes[12] = true;
        }
        $assertionsDisabled = assertionsDisabled;
        probes[13] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = ObdDebugEnabledRelayFactory.$jacocoData();
        com.jakewharton.rxrelay.BehaviorRelay<Boolean> obdDebugEnabledRelay = provideObdDebugEnabledRelay();
        probes[10] = true;
        return obdDebugEnabledRelay;
    }

    public ObdDebugEnabledRelayFactory(Provider<BenderFlags> benderServiceProvider) {
        boolean[] probes = ObdDebugEnabledRelayFactory.$jacocoData();
        probes[0] = true;
        // With assertions enabled a null provider throws AssertionError here; otherwise it is
        // stored and provideObdDebugEnabledRelay later throws NullPointerException at
        // benderServiceProvider.get().
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (benderServiceProvider == null) {
            AssertionError error = new AssertionError();
            probes[3] = true;
            throw error;
        } else {
            probes[2] = true;
        }
        this.benderServiceProvider = benderServiceProvider;
        probes[4] = true;
    }

    public com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideObdDebugEnabledRelay() {
        boolean[] probes = ObdDebugEnabledRelayFactory.$jacocoData();
        Provider<BenderFlags> benderServiceProvider = this.benderServiceProvider;
        probes[5] = true;
        // The module returns a raw BehaviorRelay, which is returned as a BehaviorRelay of Boolean
        // with no check on the element type.
        com.jakewharton.rxrelay.BehaviorRelay provideObdDebugEnabledRelay = AppModule.provideObdEnabled(benderServiceProvider.get());
        probes[6] = true;
        // Throws NullPointerException with this message if the module returned null.
        provideObdDebugEnabledRelay = Preconditions.checkNotNull(provideObdDebugEnabledRelay, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return provideObdDebugEnabledRelay;
    }

    public static Factory<com.jakewharton.rxrelay.BehaviorRelay<Boolean>> create(Provider<BenderFlags> benderServiceProvider) {
        boolean[] $jacocoInit = ObdDebugEnabledRelayFactory.$jacocoData();
        // A raw Factory is returned as Factory of the relay type. This is an unchecked conversion, so only
        // a warning results.
        Factory obdDebugEnabledRelayFactory = new ObdDebugEnabledRelayFactory(benderServiceProvider);
        $jacocoInit[8] = true;
        return obdDebugEnabledRelayFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoData() {
        boolean[] $jacocoDataField = $jacocoData;
        if ($jacocoDataField == null) {
            // 14 flags, covering indices up to 13.
            $jacocoDataField = Offline.getProbes(7009195896007435530L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesOBDDebugEnabledRelayFactory", 14);
            $jacocoData = $jacocoDataField;
        }
        return $jacocoDataField;
    }
}
