/*
 * Produces the RemoteHistoryService for Dagger. provideRemoteHistoryService reads a RemoteService
 * and an Integer item limit from two injected providers, unboxes the limit and hands both to
 * RemoteModule.createRemoteHistoryStore, rejecting a null result. The constructor keeps the
 * providers and null-checks them only under enabled assertions. get() repeats the whole build on
 * each call. A static coverage array is loaded before any instance exists and marked at each step.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.remote_history.services.RemoteHistoryService;
import javax.inject.Provider;

public final class RemoteHistoryServiceFactory implements Factory<RemoteHistoryService> {

    /**
     * settingsProvider supplies the RemoteService and maxItemCountProvider the limit; each is
     * checked and then stored, in that order.
     */
    public RemoteHistoryServiceFactory(Provider<RemoteService> settingsProvider, 
                                       Provider<Integer> maxItemCountProvider) {
        coverageFlags[0] = true;
        if (assertionsOff) {
            coverageFlags[1] = true;
        } else {
            if (settingsProvider == null) {
                coverageFlags[3] = true;
                throw new AssertionError();
            }
            coverageFlags[2] = true;
        }
        this.settingsProvider = settingsProvider;
        coverageFlags[4] = true;
        if (assertionsOff) {
            coverageFlags[5] = true;
        } else {
            if (maxItemCountProvider == null) {
                coverageFlags[7] = true;
                throw new AssertionError();
            }
            coverageFlags[6] = true;
        }
        this.maxItemCountProvider = maxItemCountProvider;
        coverageFlags[8] = true;
    }

    @Override
    public RemoteHistoryService get() {
        // Probe 14 is set only when the build returns normally.
        RemoteHistoryService remoteHistoryService = provideRemoteHistoryService();
        coverageFlags[14] = true;
        return remoteHistoryService;
    }

    public static Factory<RemoteHistoryService> create(Provider<RemoteService> settingsProvider, 
                                                       Provider<Integer> maxItemCountProvider) {
        // Each call returns a new factory holding these two providers.
        RemoteHistoryServiceFactory factory = new RemoteHistoryServiceFactory(settingsProvider, 
                                               maxItemCountProvider);
        coverageFlags[13] = true;
        return factory;
    }

    public RemoteHistoryService provideRemoteHistoryService() {
        coverageFlags[9] = true;
        RemoteService remoteService = settingsProvider.get();
        // intValue() unboxes at once, so a provider returning null throws NullPointerException
        // here, before the module is called; RemoteHistoryMaxItemCountFactory never returns null
        // because it checks its own result. Probe 10 follows both reads, so a failure in either
        // leaves it unset.
        int maxItemCount = maxItemCountProvider.get().intValue();
        coverageFlags[10] = true;

        RemoteHistoryService result = RemoteModule.createRemoteHistoryStore(
                                                                            remoteService, 
                                                                            maxItemCount);
        coverageFlags[11] = true;

        // A null from the module becomes a NullPointerException with this message.
        RemoteHistoryService remoteHistoryService = Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        coverageFlags[12] = true;
        return remoteHistoryService;
    }

    private final Provider<RemoteService> settingsProvider;

    private final Provider<Integer> maxItemCountProvider;

    private static transient boolean[] coverageFlags = null;

    // Probe array of the offline coverage instrumentation, fetched once per class.
    private static boolean[] getCoverageFlags() {
        boolean[] flags = coverageFlags;
        if (flags == null) {
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(6200159663618067412L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteModule_ProvidesRemoteHistoryServiceFactory", 18);
            coverageFlags = flags;
        }
        return flags;
    }

    /**
     * True when assertions are disabled for this class; decided once in the static block.
     */
    private static final boolean assertionsOff;

    static {
        // This must run before any constructor writes probe 0. Probes 15 or 16 record the
        // assertion setting and 17 ends setup, so the 18 slots cover indices 0 to 17.
        coverageFlags = getCoverageFlags();
        if (!RemoteHistoryServiceFactory.class.desiredAssertionStatus()) {
            coverageFlags[15] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            coverageFlags[16] = true;
        }
        coverageFlags[17] = true;
    }
}
