/*
 * Produces a VehicleRemoteRepository by taking an IRemoteVehicleService from its provider and
 * passing it to VehicleModule.createVehicleService, which wraps it in a VehicleApiImpl. Nothing is
 * cached, so each get() makes a new wrapper over a newly pulled remote service.
 */
package com.torvatec.remote.di.module;

import com.torvatec.remote.remoteCommunication.apis.vehicle.IRemoteVehicleService;
import com.torvatec.remote.remoteCommunication.apis.vehicle.VehicleRemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleServiceFactory implements Factory<VehicleRemoteRepository> {
    private final VehicleModule module;
    private final Provider<IRemoteVehicleService> remoteService;

    public VehicleServiceFactory(VehicleModule module,
        Provider<IRemoteVehicleService> remoteService) {
        // Active only when assertions are enabled; otherwise null arguments fail on the first
        // get().
        assert module != null;
        this.module = module;
        assert remoteService != null;
        this.remoteService = remoteService;
    }

    @Override
    public VehicleRemoteRepository get() {
        return provideVehicleService();

    }

    /**
     * The null check turns a null from the module into an immediate NullPointerException.
     */
    public VehicleRemoteRepository provideVehicleService() {
        return Preconditions.checkNotNull(
            module.createVehicleService(remoteService.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Creates a factory for {@link VehicleRemoteRepository}. */
    public static Factory<VehicleRemoteRepository> create(VehicleModule module,
        Provider<IRemoteVehicleService> remoteService) {
        return new VehicleServiceFactory(module, remoteService);
    }
}
