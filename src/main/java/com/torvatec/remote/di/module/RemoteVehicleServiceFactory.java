/*
 * Produces the IRemoteVehicleService by pulling a Retrofit instance from its provider and passing
 * it to VehicleModule.createRemoteVehicleService, which asks Retrofit for an implementation of the
 * interface. Each get() builds a new proxy over a newly built Retrofit and client.
 */
package com.torvatec.remote.di.module;

import com.torvatec.remote.remoteCommunication.apis.vehicle.IRemoteVehicleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteVehicleServiceFactory implements Factory<IRemoteVehicleService> {
    private final VehicleModule module;
    private final Provider<Retrofit> retrofit;

    public RemoteVehicleServiceFactory(VehicleModule module,
        Provider<Retrofit> retrofit) {
        assert module != null;
        this.module = module;
        assert retrofit != null;
        this.retrofit = retrofit;
    }

    @Override
    public IRemoteVehicleService get() {
        return provideRemoteVehicleService();

    }

    /**
     * A null from the module is rejected with NullPointerException at this point.
     */
    public IRemoteVehicleService provideRemoteVehicleService() {
        return Preconditions.checkNotNull(
            module.createRemoteVehicleService(retrofit.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Creates a factory for {@link IRemoteVehicleService}. */
    public static Factory<IRemoteVehicleService> create(VehicleModule module,
        Provider<Retrofit> retrofit) {
        return new RemoteVehicleServiceFactory(module, retrofit);
    }
}
