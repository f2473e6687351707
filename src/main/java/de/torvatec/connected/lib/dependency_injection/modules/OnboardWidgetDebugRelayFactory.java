package de.torvatec.connected.lib.dependency_injection.modules;

import d.a.b_2;
import d.a.d_2;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import javax.a.a_2;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Produces a Boolean relay from BenderFlags through AppModule.provideOnboardWidgetDebugRelay.
 * Nothing is cached, so each call asks again.
 */
public final class OnboardWidgetDebugRelayFactory implements b_2 {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;

    private final a_2<BenderFlags> benderServiceProvider;

    static {
        boolean[] probes;
        probes = OnboardWidgetDebugRelayFactory.$jacocoData();
        boolean assertionsDisabled;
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
    public Object b() {
        boolean[] probes = OnboardWidgetDebugRelayFactory.$jacocoData();
        // Written fully qualified because the bare name a_2 is the javax.a provider type imported
        // above.
        com.b.b.a_2<Boolean> onboardWidgetDebugRelay = provideOnboardWidgetDebugRelay();
        probes[10] = true;
        return onboardWidgetDebugRelay;
    }

    public OnboardWidgetDebugRelayFactory(a_2<BenderFlags> benderServiceProvider) {
        boolean[] probes = OnboardWidgetDebugRelayFactory.$jacocoData();
        probes[0] = true;
        // With assertions disabled, a null provider passes silently here and fails at the first
        // benderServiceProvider.b() call.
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

    public com.b.b.a_2<Boolean> provideOnboardWidgetDebugRelay() {
        boolean[] probes = OnboardWidgetDebugRelayFactory.$jacocoData();
        a_2<BenderFlags> benderServiceProvider = this.benderServiceProvider;
        probes[5] = true;
        com.b.b.a_2 provideOnboardWidgetDebugRelay = AppModule.provideOnboardWidgetDebugRelay(benderServiceProvider.b());
        probes[6] = true;
        // Going by the message, a null relay from the module is not an accepted result.
        provideOnboardWidgetDebugRelay = d_2.a(provideOnboardWidgetDebugRelay, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return provideOnboardWidgetDebugRelay;
    }

    public static b_2<com.b.b.a_2<Boolean>> create(a_2<BenderFlags> benderServiceProvider) {
        boolean[] $jacocoInit = OnboardWidgetDebugRelayFactory.$jacocoData();
        // The raw b_2 is returned where a parameterized type is declared. This is an unchecked
        // conversion, giving only a warning.
        b_2 onboardWidgetDebugRelayFactory = new OnboardWidgetDebugRelayFactory(benderServiceProvider);
        $jacocoInit[8] = true;
        return onboardWidgetDebugRelayFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoData() {
        boolean[] $jacocoDataField = $jacocoData;
        if ($jacocoDataField == null) {
            // The count 14 covers indices 0 to 13. A new probe index needs a larger count.
            $jacocoDataField = Offline.getProbes(-3277871928440344504L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesOnboardWidgetDebugRelayFactory", 14);
            $jacocoData = $jacocoDataField;
        }
        return $jacocoDataField;
    }
}
