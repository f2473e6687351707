/*
 * Produces a ChargingStationService by taking an IRemoteChargingStationService from its provider
 * and passing it to the charging-station module's createChargingStationService. It holds no
 * instance of its own, so each get() pulls a remote service and builds a new service object;
 * RemoteComponent creates it through create with the remote-service provider.
 */
package com.torvatec.remote.di.module;

import com.torvatec.remote.remoteCommunication.apis.chargingstations.ChargingStationService;
import com.torvatec.remote.remoteCommunication.apis.chargingstations.IRemoteChargingStationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChargingStationServiceFactory implements Factory<ChargingStationService> {
    private final ChargingStationModule module;
    private final Provider<IRemoteChargingStationService> remoteService;

    public ChargingStationServiceFactory(ChargingStationModule module,
        Provider<IRemoteChargingStationService> remoteService) {
        assert module != null;
        this.module = module;
        assert remoteService != null;
        this.remoteService = remoteService;
    }

    @Override
    public ChargingStationService get() {
        return provideChargingStationService();

    }

    /**
     * A null from the module is turned into a NullPointerException carrying the message, so a
     * missing service fails where it is made rather than at a later caller.
     */
    public ChargingStationService provideChargingStationService() {
        return Preconditions.checkNotNull(
            module.createChargingStationService(remoteService.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /** Creates a factory for {@link ChargingStationService}. */
    public static Factory<ChargingStationService> create(ChargingStationModule module,
        Provider<IRemoteChargingStationService> remoteService) {
        return new ChargingStationServiceFactory(module, remoteService);
    }
}
