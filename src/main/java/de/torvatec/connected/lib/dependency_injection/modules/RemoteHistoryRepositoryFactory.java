/*
 * Builds the RemoteHistoryRepositoryApi for Dagger by combining a RemoteHistoryRepository and a
 * RemoteHistoryService, each pulled from its own provider, through
 * RemoteModule.createRemoteHistoryRepository. The constructor stores both providers and checks
 * them for null only when assertions are enabled. get() runs provideRemoteHistoryRepository, which
 * asks both providers on every call and refuses a null result. Probe writes into a static coverage
 * array trace each step, so the static block loads that array before any instance exists.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote_history.persistence.RemoteHistoryRepository;
import de.torvatec.connected.lib.remote_history.repository.RemoteHistoryRepositoryApi;
import de.torvatec.connected.lib.remote_history.services.RemoteHistoryService;
import javax.inject.Provider;

public final class RemoteHistoryRepositoryFactory implements Factory<RemoteHistoryRepositoryApi> {

    /**
     * historyStoreProvider yields the persistence RemoteHistoryRepository and
     * historyServiceProvider the RemoteHistoryService. They are checked in that order, so if both
     * are null with assertions on, the AssertionError comes from the first check.
     */
    public RemoteHistoryRepositoryFactory(Provider<RemoteHistoryRepository> historyStoreProvider, 
                                          Provider<RemoteHistoryService> historyServiceProvider) {
        coverageFlags[0] = true;
        if (assertionsOff) {
            coverageFlags[1] = true;
        } else {
            if (historyStoreProvider == null) {
                coverageFlags[3] = true;
                throw new AssertionError();
            }
            coverageFlags[2] = true;
        }
        this.historyStoreProvider = historyStoreProvider;
        coverageFlags[4] = true;
        if (assertionsOff) {
            coverageFlags[5] = true;
        } else {
            if (historyServiceProvider == null) {
                coverageFlags[7] = true;
                throw new AssertionError();
            }
            coverageFlags[6] = true;
        }
        this.historyServiceProvider = historyServiceProvider;
        coverageFlags[8] = true;
    }

    @Override
    public RemoteHistoryRepositoryApi get() {
        // No instance is cached: each call returns whatever the module builds from freshly fetched
        // provider values.
        RemoteHistoryRepositoryApi remoteHistoryRepositoryApi = provideRemoteHistoryRepository();
        coverageFlags[13] = true;
        return remoteHistoryRepositoryApi;
    }

    public static Factory<RemoteHistoryRepositoryApi> create(
                                                         Provider<RemoteHistoryRepository> historyStoreProvider, 
                                                         Provider<RemoteHistoryService> historyServiceProvider) {
        // Each call makes a new factory, so both providers pass through the constructor's checks.
        RemoteHistoryRepositoryFactory factory = new RemoteHistoryRepositoryFactory(historyStoreProvider, 
                                                  historyServiceProvider);
        coverageFlags[12] = true;
        return factory;
    }

    public RemoteHistoryRepositoryApi provideRemoteHistoryRepository() {
        coverageFlags[9] = true;

        // Arguments are evaluated left to right, so the store provider is asked before the service
        // provider; an exception from either leaves probe 10 unset.
        RemoteHistoryRepositoryApi result = RemoteModule.createRemoteHistoryRepository(
                                                                                       historyStoreProvider.get(), 
                                                                                       historyServiceProvider.get());
        coverageFlags[10] = true;

        // A null from the module surfaces as a NullPointerException with this message, not as a
        // null repository.
        RemoteHistoryRepositoryApi remoteHistoryRepositoryApi = Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        coverageFlags[11] = true;
        return remoteHistoryRepositoryApi;
    }

    private final Provider<RemoteHistoryRepository> historyStoreProvider;

    private final Provider<RemoteHistoryService> historyServiceProvider;

    private static transient boolean[] coverageFlags = null;

    // Probe array of the offline coverage instrumentation, fetched once per class.
    private static boolean[] getCoverageFlags() {
        boolean[] flags = coverageFlags;
        if (flags == null) {
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(1372244594597664974L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteModule_ProvidesRemoteHistoryRepositoryFactory", 17);
            coverageFlags = flags;
        }
        return flags;
    }

    /**
     * Fixed when the class loads; true means the constructor accepts null providers.
     */
    private static final boolean assertionsOff;

    static {
        // Index layout: 0 to 8 for the constructor, 9 to 11 for the provide method, 12 for create,
        // 13 for get, and 14 to 16 for static setup, 17 slots in total.
        coverageFlags = getCoverageFlags();
        if (!RemoteHistoryRepositoryFactory.class.desiredAssertionStatus()) {
            coverageFlags[14] = true;
            assertionsOff = true;
        } else {
            assertionsOff = false;
            coverageFlags[15] = true;
        }
        coverageFlags[16] = true;
    }
}
