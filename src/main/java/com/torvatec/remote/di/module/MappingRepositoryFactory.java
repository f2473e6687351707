/*
 * Produces a MappingRepository by pulling a MappingService from its provider and passing it to
 * NetworkModule.createMappingRepository, which wraps it in a MappingRepositoryImpl. Each get()
 * builds a new repository along with a new service chain beneath it; the single shared instance
 * comes from the DoubleCheck wrapper RemoteComponent puts around this factory.
 */
package com.torvatec.remote.di.module;

import com.torvatec.remote.remoteCommunication.apis.mapping.MappingService;
import com.torvatec.remote.remoteCommunication.impl.MappingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MappingRepositoryFactory implements Factory<MappingRepository> {
    private final NetworkModule module;
    private final Provider<MappingService> mappingService;

    public MappingRepositoryFactory(NetworkModule module,
        Provider<MappingService> mappingService) {
        assert module != null;
        this.module = module;
        assert mappingService != null;
        this.mappingService = mappingService;
    }

    @Override
    public MappingRepository get() {
        return provideMappingRepository();
    }

    /**
     * A null from the module raises NullPointerException here rather than later at a caller.
     */
    public MappingRepository provideMappingRepository() {
        return Preconditions.checkNotNull(
            module.createMappingRepository(mappingService.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Creates a factory for {@link MappingRepository}. */
    public static Factory<MappingRepository> create(NetworkModule module,
        Provider<MappingService> mappingService) {
        return new MappingRepositoryFactory(module, mappingService);
    }
}
