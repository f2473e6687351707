/*
 * Supplies the maximum remote history item count as an Integer for Dagger. The value comes from
 * RemoteModule.getRemoteHistoryMaxCount, fed with the Android Resources from an injected provider.
 * Each get() fetches Resources again and calls the module anew. A null count is rejected, so
 * consumers such as RemoteHistoryServiceFactory can unbox the value without a null check.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteHistoryMaxItemCountFactory implements Factory<Integer> {

    /**
     * With assertions enabled a null provider throws AssertionError here; with them disabled it is
     * stored and fails only when get() is called.
     */
    public RemoteHistoryMaxItemCountFactory(Provider<Resources> resourcesProvider) {
        coverageFlags[0] = true;
        if (assertionsOff) {
            coverageFlags[1] = true;
        } else {
            if (resourcesProvider == null) {
                coverageFlags[3] = true;
                throw new AssertionError();
            }
            coverageFlags[2] = true;
        }
        this.resourcesProvider = resourcesProvider;
        coverageFlags[4] = true;
    }

    @Override
    public Integer get() {
        Integer integer = provideRemoteHistoryMaxItemCount();
        coverageFlags[9] = true;
        return integer;
    }

    public static Factory<Integer> create(Provider<Resources> resourcesProvider) {
        // Each call gives a new factory wrapping the provider passed in.
        RemoteHistoryMaxItemCountFactory factory = new RemoteHistoryMaxItemCountFactory(resourcesProvider);
        coverageFlags[8] = true;
        return factory;
    }

    public Integer provideRemoteHistoryMaxItemCount() {
        coverageFlags[5] = true;

        // Probe 5 marks entry; probe 6 is set only once Resources were fetched and the module
        // returned.
        Integer result = RemoteModule.getRemoteHistoryMaxCount(resourcesProvider.get());
        coverageFlags[6] = true;

        // A boxed null would otherwise break callers that call intValue() on the result.
        Integer integer = Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        coverageFlags[7] = true;
        return integer;
    }

    private final Provider<Resources> resourcesProvider;

    private static transient boolean[] coverageFlags = null;

    // Probe array of the offline coverage instrumentation, fetched once per class.
    private static boolean[] getCoverageFlags() {
        boolean[] flags = coverageFlags;
        if (flags == null) {
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(2820913212210501408L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteModule_ProvidesRemoteHistoryMaxItemCountFactory", 13);
            coverageFlags = flags;
        }
        return flags;
    }

    private static final boolean assertionsOff;

    static {
        // The array is loaded before any instance exists, since the constructor writes probe 0.
        // Probes 10 or 11 record the assertion setting and 12 ends setup, filling the 13 slots
        // requested.
        coverageFlags = getCoverageFlags();
        if (!RemoteHistoryMaxItemCountFactory.class.desiredAssertionStatus()) {
            coverageFlags[10] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            coverageFlags[11] = true;
        }
        coverageFlags[12] = true;
    }
}
