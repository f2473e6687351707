/*
 * Supplies the first-mile debug flag relay. Each get call goes through
 * provideCarCloudFirstMileDebugEnabledRelay, which asks the stored provider for BenderFlags, feeds
 * it to AppModule.provideCarCloudFirstMileEnabled and rejects a null result. Nothing is cached
 * between calls. All methods also mark entries in a static boolean array fetched once from the
 * JaCoCo offline runtime; the static block is the first to fetch it, so probeData must be declared
 * and set to null before that block runs.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideCarCloudFirstMileEnabled. Each create call returns
 * a new instance that wraps the given BenderFlags provider.
 */
public final class CarCloudFirstMileDebugEnabledRelayFactory implements Factory {

    private static transient boolean[] probeData = null;
    /**
     * Read by the constructor; because it is static final, toggling assertions after class loading
     * has no effect on the null check.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<BenderFlags> provider;

    /**
     * Runs the null check on provider only when assertions are enabled; otherwise a null provider
     * is kept and surfaces later as a NullPointerException when
     * provideCarCloudFirstMileDebugEnabledRelay calls provider.get.
     */
    public CarCloudFirstMileDebugEnabledRelayFactory(Provider<BenderFlags> provider) {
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
        com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideCarCloudFirstMileDebugEnabledRelay = provideCarCloudFirstMileDebugEnabledRelay();
        probes[10] = true;
        return provideCarCloudFirstMileDebugEnabledRelay;
    }

    public com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideCarCloudFirstMileDebugEnabledRelay() {
        boolean[] probes = initProbes();
        Provider<BenderFlags> provider = this.provider;
        probes[5] = true;
        // A fresh provider.get call each time means changes to the flags seen by the provider
        // reach the next relay built here.
        com.jakewharton.rxrelay.BehaviorRelay relay = AppModule.provideCarCloudFirstMileEnabled(provider.get());
        probes[6] = true;
        // A null relay from AppModule ends here with NullPointerException, and probes[7] stays
        // unset for that call.
        com.jakewharton.rxrelay.BehaviorRelay checkedRelay = Preconditions.checkNotNull(relay, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return checkedRelay;
    }

    /**
     * Each call builds a separate factory around the given provider; factories built from the same
     * provider still share the one static probe array.
     */
    public static Factory<com.jakewharton.rxrelay.BehaviorRelay<Boolean>> create(Provider<BenderFlags> provider) {
        boolean[] probes = initProbes();
        CarCloudFirstMileDebugEnabledRelayFactory carCloudFirstMileDebugEnabledRelayFactory = new CarCloudFirstMileDebugEnabledRelayFactory(provider);
        probes[8] = true;
        return carCloudFirstMileDebugEnabledRelayFactory;
    }

    static {
        boolean[] probes = initProbes();
        boolean disabled;
        if (!CarCloudFirstMileDebugEnabledRelayFactory.class.desiredAssertionStatus()) {
            probes[11] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[12] = true;
        }
        $assertionsDisabled = disabled;
        probes[13] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2063445099104659979L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesCarCloudFirstMileDebugEnabledRelayFactory",
                    14);
            probeData = probes;
        }
        return probes;
    }
}
