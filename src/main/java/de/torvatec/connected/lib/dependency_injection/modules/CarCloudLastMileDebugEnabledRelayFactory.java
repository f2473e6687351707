/*
 * Supplies the last-mile debug flag relay. get calls provideCarCloudLastMileDebugEnabledRelay,
 * which reads BenderFlags from the stored provider, passes it to
 * AppModule.provideCarCloudLastMileEnabled and checks the relay for null before returning it. No
 * result is cached, so repeated get calls repeat the AppModule call. Alongside this, each method
 * writes true into one static boolean array obtained lazily from the JaCoCo offline runtime; the
 * writes track which branches ran and leave the returned value alone.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideCarCloudLastMileEnabled. It is not shared: create
 * returns a fresh instance bound to its BenderFlags provider.
 */
public final class CarCloudLastMileDebugEnabledRelayFactory implements Factory {

    /**
     * Filled on first use by initProbes and then reused by all later calls; the static block is
     * that first use.
     */
    private static transient boolean[] probeData = null;
    private static final boolean $assertionsDisabled;
    private final Provider<BenderFlags> provider;

    /**
     * A null provider throws AssertionError here only when assertions are enabled for this class;
     * otherwise it is stored and fails later as a NullPointerException at provider.get in
     * provideCarCloudLastMileDebugEnabledRelay.
     */
    public CarCloudLastMileDebugEnabledRelayFactory(Provider<BenderFlags> provider) {
        boolean[] probes = initProbes();
        boolean assertionsEnabled = !$assertionsDisabled;
        probes[0] = true;
        if (!assertionsEnabled) {
            probes[1] = true;
        } else if (provider == null) {
            probes[3] = true;
            throw new AssertionError();
        } else {
            probes[2] = true;
        }
        this.provider = provider;
        probes[4] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = initProbes();
        com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideCarCloudLastMileDebugEnabledRelay = provideCarCloudLastMileDebugEnabledRelay();
        probes[10] = true;
        return provideCarCloudLastMileDebugEnabledRelay;
    }

    public com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideCarCloudLastMileDebugEnabledRelay() {
        boolean[] probes = initProbes();
        Provider<BenderFlags> provider = this.provider;
        probes[5] = true;
        // provider.get is called every time, so each relay reflects the BenderFlags the provider
        // gives at that call.
        com.jakewharton.rxrelay.BehaviorRelay relay = AppModule.provideCarCloudLastMileEnabled(provider.get());
        probes[6] = true;
        // If AppModule returns null this throws NullPointerException with the given message
        // instead of returning.
        com.jakewharton.rxrelay.BehaviorRelay checkedRelay = Preconditions.checkNotNull(relay, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return checkedRelay;
    }

    public static Factory<com.jakewharton.rxrelay.BehaviorRelay<Boolean>> create(Provider<BenderFlags> provider) {
        boolean[] probes = initProbes();
        CarCloudLastMileDebugEnabledRelayFactory carCloudLastMileDebugEnabledRelayFactory = new CarCloudLastMileDebugEnabledRelayFactory(provider);
        probes[8] = true;
        return carCloudLastMileDebugEnabledRelayFactory;
    }

    static {
        boolean[] probes = initProbes();
        boolean disabled;
        if (!CarCloudLastMileDebugEnabledRelayFactory.class.desiredAssertionStatus()) {
            probes[11] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[12] = true;
        }
        // Assigned exactly once here; the constructor reads it for every later instance.
        $assertionsDisabled = disabled;
        probes[13] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] initProbes() {
        // The three arguments go to the JaCoCo runtime; the array must hold at least 14 entries
        // because indices up to 13 are written in this class.
        boolean[] probes = probeData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(2550188247770972679L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesCarCloudLastMileDebugEnabledRelayFactory",
                    14);
            probeData = probes;
        }
        return probes;
    }
}
