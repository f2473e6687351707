/*
 * Builds the charging-station chain: the Retrofit instance creates the remote interface, and that
 * result is then wrapped in a ChargingStationService.
 */
package com.torvatec.remote.di.module;

import com.torvatec.remote.remoteCommunication.apis.chargingstations.ChargingStationService;
import com.torvatec.remote.remoteCommunication.apis.chargingstations.IRemoteChargingStationService;

import retrofit2.Retrofit;

/**
 * The component builder always creates this module with its no-arg constructor.
 */
public class ChargingStationModule {

    ChargingStationService createChargingStationService(IRemoteChargingStationService remoteService) {
        return new ChargingStationService(remoteService);
    }

    /**
     * retrofit.create makes the implementation from the interface's annotations.
     */
    IRemoteChargingStationService createRemoteChargingStationService(Retrofit retrofit) {
        return retrofit.create(IRemoteChargingStationService.class);
    }
}
