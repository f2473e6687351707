/*
 * Produces the IRemoteChargingStationService by pulling a Retrofit instance from its provider and
 * giving it to the charging-station module. Because the Retrofit provider in RemoteComponent is
 * not cached, each get() here leads to a new Retrofit and a new OkHttpClient as well as a new
 * service.
 */
package com.torvatec.remote.di.module;

import com.torvatec.remote.remoteCommunication.apis.chargingstations.IRemoteChargingStationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteChargingStationServiceFactory
    implements Factory<IRemoteChargingStationService> {
    private final ChargingStationModule module;
    private final Provider<Retrofit> retrofit;

    public RemoteChargingStationServiceFactory(ChargingStationModule module,
        Provider<Retrofit> retrofit) {
        assert module != null;
        this.module = module;
        assert retrofit != null;
        this.retrofit = retrofit;
    }

    @Override
    public IRemoteChargingStationService get() {
        return provideRemoteChargingStationService();

    }

    /**
     * The module's result is checked for null, which raises NullPointerException with the message
     * below.
     */
    public IRemoteChargingStationService provideRemoteChargingStationService() {
        return Preconditions.checkNotNull(
            module.createRemoteChargingStationService(retrofit.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Creates a factory for {@link IRemoteChargingStationService}. */
    public static Factory<IRemoteChargingStationService> create(ChargingStationModule module,
        Provider<Retrofit> retrofit) {
        return new RemoteChargingStationServiceFactory(module, retrofit);
    }
}
