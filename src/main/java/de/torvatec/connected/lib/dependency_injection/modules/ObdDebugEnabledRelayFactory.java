package de.torvatec.connected.lib.dependency_injection.modules;

import d.a.b_2;
import d.a.d_2;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import javax.a.a_2;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Produces a Boolean relay from BenderFlags. The flags are fetched from the provider again on each
 * call.
 */
public final class ObdDebugEnabledRelayFactory implements b_2 {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;

    private final a_2<BenderFlags> benderServiceProvider;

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
    public Object b() {
        boolean[] probes = ObdDebugEnabledRelayFactory.$jacocoData();
        // Written as com.b.b.a_2 because the bare name a_2 is the javax.a import used for the
        // provider field.
        com.b.b.a_2<Boolean> obdDebugEnabledRelay = provideObdDebugEnabledRelay();
        probes[10] = true;
        return obdDebugEnabledRelay;
    }

    public ObdDebugEnabledRelayFactory(a_2<BenderFlags> benderServiceProvider) {
        boolean[] probes = ObdDebugEnabledRelayFactory.$jacocoData();
        probes[0] = true;
        // The null check applies only when assertions are on. Otherwise a null provider fails with
        // NullPointerException in provideObdDebugEnabledRelay.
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

    public com.b.b.a_2<Boolean> provideObdDebugEnabledRelay() {
        boolean[] probes = ObdDebugEnabledRelayFactory.$jacocoData();
        a_2<BenderFlags> benderServiceProvider = this.benderServiceProvider;
        probes[5] = true;
        // The raw local receives the module result. Its Boolean parameter is restored only by the
        // return type.
        com.b.b.a_2 provideObdDebugEnabledRelay = AppModule.provideObdDebugEnabledRelay(benderServiceProvider.b());
        probes[6] = true;
        // Going by the message, the module may not return null here.
        provideObdDebugEnabledRelay = d_2.a(provideObdDebugEnabledRelay, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return provideObdDebugEnabledRelay;
    }

    public static b_2<com.b.b.a_2<Boolean>> create(a_2<BenderFlags> benderServiceProvider) {
        boolean[] $jacocoInit = ObdDebugEnabledRelayFactory.$jacocoData();
        // A raw b_2 is returned as b_2 of the relay type. This is an unchecked conversion, so only
        // a warning results.
        b_2 obdDebugEnabledRelayFactory = new ObdDebugEnabledRelayFactory(benderServiceProvider);
        $jacocoInit[8] = true;
        return obdDebugEnabledRelayFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoData() {
        boolean[] $jacocoDataField = $jacocoData;
        if ($jacocoDataField == null) {
            // The count 14 covers probe indices 0 to 13.
            $jacocoDataField = Offline.getProbes(7009195896007435530L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesOBDDebugEnabledRelayFactory", 14);
            $jacocoData = $jacocoDataField;
        }
        return $jacocoDataField;
    }
}
