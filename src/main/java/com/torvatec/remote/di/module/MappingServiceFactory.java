/*
 * Produces a MappingService by taking an IRemoteMappingService from its provider and handing it to
 * the mapping module's createMappingService. It keeps no instance, so each get() pulls a remote
 * service and makes a new service; RemoteComponent builds it via create.
 */
package com.torvatec.remote.di.module;

import com.torvatec.remote.remoteCommunication.apis.mapping.IRemoteMappingService;
import com.torvatec.remote.remoteCommunication.apis.mapping.MappingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MappingServiceFactory implements Factory<MappingService> {
    private final MappingModule module;
    private final Provider<IRemoteMappingService> remoteService;

    public MappingServiceFactory(MappingModule module,
        Provider<IRemoteMappingService> remoteService) {
        // Assertions run only when enabled, so null arguments otherwise go undetected until get().
        assert module != null;
        this.module = module;
        assert remoteService != null;
        this.remoteService = remoteService;
    }

    @Override
    public MappingService get() {
        return provideMappingService();

    }

    /**
     * Null from the module becomes an immediate NullPointerException with the message below.
     */
    public MappingService provideMappingService() {
        return Preconditions.checkNotNull(
            module.createMappingService(remoteService.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Creates a factory for {@link MappingService}. */
    public static Factory<MappingService> create(MappingModule module,
        Provider<IRemoteMappingService> remoteService) {
        return new MappingServiceFactory(module, remoteService);
    }
}
