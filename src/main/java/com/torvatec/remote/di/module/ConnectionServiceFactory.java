/*
 * Supplies a DealerInfoFactory straight from NetworkModule.createConnectionService, with no
 * dependencies and no caching, so every get() yields a new object.
 */
package com.torvatec.remote.di.module;

import com.torvatec.remote.remoteCommunication.model.factory.DealerInfoFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionServiceFactory implements Factory<DealerInfoFactory> {
    private final NetworkModule module;

    public ConnectionServiceFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DealerInfoFactory get() {
        return provideConnectionService();
    }

    /**
     * Fails with NullPointerException if the module returns null; with the shown NetworkModule
     * this is a new DefaultDealerInfoFactory per call.
     */
    public DealerInfoFactory provideConnectionService() {
        return Preconditions.checkNotNull(
            module.createConnectionService(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Creates a factory for {@link DealerInfoFactory}. */
    public static Factory<DealerInfoFactory> create(NetworkModule module) {
        return new ConnectionServiceFactory(module);
    }
}
