/*
 * Produces the RemoteApi used for vehicle calls by pulling a VehicleRemoteRepository from its
 * provider and passing it to NetworkModule.createVehicleRepository, which wraps it in a
 * VehicleRemoteApiImpl. Each get() builds a new object and a new chain beneath it; RemoteComponent
 * wraps this factory in DoubleCheck so the component keeps one.
 */
package com.torvatec.remote.di.module;

import com.torvatec.remote.remoteCommunication.apis.vehicle.VehicleRemoteRepository;
import com.torvatec.remote.remoteCommunication.impl.RemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleRepositoryFactory implements Factory<RemoteApi> {
    private final NetworkModule module;
    private final Provider<VehicleRemoteRepository> vehicleService;

    public VehicleRepositoryFactory(NetworkModule module,
        Provider<VehicleRemoteRepository> vehicleService) {
        assert module != null;
        this.module = module;
        assert vehicleService != null;
        this.vehicleService = vehicleService;
    }

    @Override
    public RemoteApi get() {
        return provideVehicleRepository();
    }

    /**
     * Null from the module turns into NullPointerException with the message below.
     */
    public RemoteApi provideVehicleRepository() {
        return Preconditions.checkNotNull(
            module.createVehicleRepository(vehicleService.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Creates a factory for {@link RemoteApi}. */
    public static Factory<RemoteApi> create(NetworkModule module,
        Provider<VehicleRemoteRepository> vehicleService) {
        return new VehicleRepositoryFactory(module, vehicleService);
    }
}
