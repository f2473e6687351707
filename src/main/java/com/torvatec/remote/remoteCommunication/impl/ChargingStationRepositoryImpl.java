/*
 * Implements the ChargingStationRepository interface, which declares no methods, and keeps the
 * ChargingStationService handed to its constructor in a final field.
 */
package com.torvatec.remote.remoteCommunication.impl;

import com.torvatec.remote.remoteCommunication.apis.chargingstations.ChargingStationService;

public class ChargingStationRepositoryImpl implements ChargingStationRepository {

    private final ChargingStationService chargingStationService;

    public ChargingStationRepositoryImpl(ChargingStationService chargingStationService) {
        this.chargingStationService = chargingStationService;
    }
}
