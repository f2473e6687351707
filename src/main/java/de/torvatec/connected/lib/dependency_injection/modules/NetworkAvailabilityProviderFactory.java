/*
 * Supplies an AvailabilityProvider to the Dagger graph, built from an Android Context.
 * provideNetworkAvailabilityProvider fetches the Context from the stored provider, passes it to
 * the static AppModule.provideAvailabilityProvider and rejects null through
 * Preconditions.checkNotNull; get() forwards to it. create() returns a new factory per call, and
 * the constructor checks the provider for null only when assertions are enabled. No result is
 * cached, so each get() asks the provider and the module again.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.networkavailability.AvailabilityProvider;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class NetworkAvailabilityProviderFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * True unless assertions are enabled for this class; fixed once in the static initializer.
     */
    private static final boolean $assertionsDisabled;

    /**
     * Read on each provide call; the Context is not stored in this factory.
     */
    private final Provider<Context> contextProvider;

    static {
        boolean[] probes;
        probes = NetworkAvailabilityProviderFactory.$jacocoData();
        boolean assertionsDisabled;
        // desiredAssertionStatus() reports whether assertions were requested for this class, such
        // as with -ea; by default it is false and the flag becomes true.
        if (!NetworkAvailabilityProviderFactory.class.desiredAssertionStatus()) {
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
        boolean[] probes = NetworkAvailabilityProviderFactory.$jacocoData();
        AvailabilityProvider networkAvailabilityProvider = provideNetworkAvailabilityProvider();
        probes[10] = true;
        return networkAvailabilityProvider;
    }

    public NetworkAvailabilityProviderFactory(Provider<Context> contextProvider) {
        boolean[] probes = NetworkAvailabilityProviderFactory.$jacocoData();
        probes[0] = true;
        // If assertions are off, a null provider is accepted here and the failure moves to the
        // first contextProvider.get().
        if ($assertionsDisabled) {
            probes[1] = true;
        } else if (contextProvider == null) {
            AssertionError error = new AssertionError();
            probes[3] = true;
            throw error;
        } else {
            probes[2] = true;
        }
        this.contextProvider = contextProvider;
        probes[4] = true;
    }

    public AvailabilityProvider provideNetworkAvailabilityProvider() {
        boolean[] probes = NetworkAvailabilityProviderFactory.$jacocoData();
        Provider<Context> contextProvider = this.contextProvider;
        probes[5] = true;
        AvailabilityProvider provideNetworkAvailabilityProvider = AppModule.provideAvailabilityProvider(contextProvider.get());
        probes[6] = true;
        // A null result from the module becomes a NullPointerException with this message.
        provideNetworkAvailabilityProvider = Preconditions.checkNotNull(provideNetworkAvailabilityProvider, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return provideNetworkAvailabilityProvider;
    }

    public static Factory<AvailabilityProvider> create(Provider<Context> contextProvider) {
        boolean[] $jacocoInit = NetworkAvailabilityProviderFactory.$jacocoData();
        Factory<AvailabilityProvider> networkAvailabilityProviderFactory = new NetworkAvailabilityProviderFactory(contextProvider);
        $jacocoInit[8] = true;
        return networkAvailabilityProviderFactory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoData() {
        boolean[] $jacocoDataField = $jacocoData;
        if ($jacocoDataField == null) {
            // 14 flags, covering indices up to 13.
            $jacocoDataField = Offline.getProbes(5656060337948628343L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesNetworkAvailabilityProviderFactory", 14);
            $jacocoData = $jacocoDataField;
        }
        return $jacocoDataField;
    }
}
