package com.torvatec.remote.remoteCommunication.apis.chargingstations;

/**
 * Holds the Retrofit charging-station service for ChargingStationRepositoryImpl. Nothing in the
 * app searches charging stations yet.
 */
public class ChargingStationService {

    private final IRemoteChargingStationService service;

    public ChargingStationService(IRemoteChargingStationService service) {
        this.service = service;
    }
}
