/*
 * Supplies a BehaviorRelay of Boolean derived from BenderFlags to the Dagger graph.
 * provideOnboardWidgetDebugRelay gets BenderFlags from the stored provider, calls the static
 * AppModule.provideOnboardWidgetDebug with them and checks the relay for null; get() returns that
 * path's result. create() builds a fresh factory for each provider given. The constructor's null
 * check on the provider takes effect only when assertions are enabled for this class.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Produces a Boolean relay from BenderFlags through AppModule.provideOnboardWidgetDebug.
 * Nothing is cached, so each call asks again.
 */
public final class OnboardWidgetDebugRelayFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Fixed once during class initialization; true unless assertions were enabled, for example
     * with -ea.
     */
    private static final boolean $assertionsDisabled;

    /**
     * Asked for BenderFlags on every provide call; this factory keeps no reference to the flags
     * themselves.
     */
    private final Provider<BenderFlags> benderServiceProvider;

    static {
        boolean[] probes;
        probes = OnboardWidgetDebugRelayFactory.$jacocoData();
        boolean assertionsDisabled;
        // desiredAssertionStatus() is false by default, so the flag is usually true and the
        // constructor skips its check.
        if (!OnboardWidgetDebugRelayFactory.class.desiredAssertionStatus()) {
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
        boolean[] probes = OnboardWidgetDebugRelayFactory.$jacocoData();
        // A second get() repeats the provider lookup and the module call rather than returning an
        // earlier relay.
        com.jakewharton.rxrelay.BehaviorRelay<Boolean> onboardWidgetDebugRelay = provideOnboardWidgetDebugRelay();
        probes[10] = true;
        return onboardWidgetDebugRelay;
    }

    public OnboardWidgetDebugRelayFactory(Provider<BenderFlags> benderServiceProvider) {
        boolean[] probes = OnboardWidgetDebugRelayFactory.$jacocoData();
        probes[0] = true;
        // With assertions disabled, a null provider passes silently here and fails at the first
        // benderServiceProvider.get() call.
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

    public com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideOnboardWidgetDebugRelay() {
        boolean[] probes = OnboardWidgetDebugRelayFactory.$jacocoData();
        Provider<BenderFlags> benderServiceProvider = this.benderServiceProvider;
        probes[5] = true;
        // The raw BehaviorRelay from the module is returned as a BehaviorRelay of Boolean without
        // a check of what it holds.
        com.jakewharton.rxrelay.BehaviorRelay provideOnboardWidgetDebugRelay = AppModule.provideOnboardWidgetDebug(benderServiceProvider.get());
        probes[6] = true;
        // A null from the module ends here as a NullPointerException with this message.
        provideOnboardWidgetDebugRelay = Preconditions.checkNotNull(provideOnboardWidgetDebugRelay, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return provideOnboardWidgetDebugRelay;
    }

    public static Factory<com.jakewharton.rxrelay.BehaviorRelay<Boolean>> create(Provider<BenderFlags> benderServiceProvider) {
        boolean[] $jacocoInit = OnboardWidgetDebugRelayFactory.$jacocoData();
        // The raw Factory is returned where a parameterized type is declared. This is an unchecked
        // conversion, giving only a warning.
        Factory onboardWidgetDebugRelayFactory = new OnboardWidgetDebugRelayFactory(benderServiceProvider);
        $jacocoInit[8] = true;
        return onboardWidgetDebugRelayFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoData() {
        boolean[] $jacocoDataField = $jacocoData;
        if ($jacocoDataField == null) {
            // 14 flags, for indices up to 13.
            $jacocoDataField = Offline.getProbes(-3277871928440344504L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesOnboardWidgetDebugRelayFactory", 14);
            $jacocoData = $jacocoDataField;
        }
        return $jacocoDataField;
    }
}
