/*
 * Supplies the car-cloud debug flag relay to the dependency graph. get delegates to
 * provideCarCloudDebugEnabledRelay, which pulls a BenderFlags value from the stored provider,
 * passes it to AppModule.provideCarCloudEnabled and returns the BehaviorRelay only after a
 * non-null check. Nothing is cached, so every get call reaches AppModule again. Every method also
 * sets flags in one static boolean array fetched lazily from the JaCoCo offline runtime; these
 * flags record which branches ran and never change what is returned.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideCarCloudEnabled. Each create call builds a new
 * instance that holds the BenderFlags provider.
 */
public final class CarCloudDebugEnabledRelayFactory implements Factory {

    /**
     * Shared by every instance and method of this class; stays null until the first initProbes
     * call, which the static block makes during class loading.
     */
    private static transient boolean[] probeData = null;
    /**
     * Set once in the static block from desiredAssertionStatus, so it reflects whether assertions
     * were enabled for this class when it loaded.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<BenderFlags> provider;

    public CarCloudDebugEnabledRelayFactory(Provider<BenderFlags> provider) {
        boolean[] probes = initProbes();
        boolean assertionsEnabled = !$assertionsDisabled;
        probes[0] = true;
        // With assertions off, a null provider is accepted here and only fails later, as a
        // NullPointerException at provider.get inside provideCarCloudDebugEnabledRelay.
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
        com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideCarCloudDebugEnabledRelay = provideCarCloudDebugEnabledRelay();
        probes[10] = true;
        return provideCarCloudDebugEnabledRelay;
    }

    public com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideCarCloudDebugEnabledRelay() {
        boolean[] probes = initProbes();
        Provider<BenderFlags> provider = this.provider;
        probes[5] = true;
        // provider.get runs on each invocation, so the relay is built from whatever BenderFlags
        // the provider yields at that moment.
        com.jakewharton.rxrelay.BehaviorRelay relay = AppModule.provideCarCloudEnabled(provider.get());
        probes[6] = true;
        // Throws NullPointerException with this message when AppModule returns null, so get never
        // hands out a null relay.
        com.jakewharton.rxrelay.BehaviorRelay checkedRelay = Preconditions.checkNotNull(relay, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return checkedRelay;
    }

    public static Factory<com.jakewharton.rxrelay.BehaviorRelay<Boolean>> create(Provider<BenderFlags> provider) {
        boolean[] probes = initProbes();
        CarCloudDebugEnabledRelayFactory carCloudDebugEnabledRelayFactory = new CarCloudDebugEnabledRelayFactory(provider);
        probes[8] = true;
        return carCloudDebugEnabledRelayFactory;
    }

    static {
        boolean[] probes = initProbes();
        boolean disabled;
        if (!CarCloudDebugEnabledRelayFactory.class.desiredAssertionStatus()) {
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
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(8588074761081314145L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesCarCloudDebugEnabledRelayFactory",
                    14);
            probeData = probes;
        }
        return probes;
    }
}
