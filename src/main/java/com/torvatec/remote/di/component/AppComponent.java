/*
 * Exposes what the remote component builds: three repositories and the execution-data factory;
 * RemoteCommunication reads only the vehicle repository and the factory.
 */
package com.torvatec.remote.di.component;

import com.torvatec.remote.remoteCommunication.impl.ChargingStationRepository;
import com.torvatec.remote.remoteCommunication.impl.MappingRepository;
import com.torvatec.remote.remoteCommunication.impl.RemoteApi;
import com.torvatec.remote.remoteCommunication.model.factory.DealerInfoFactory;

/**
 * The graph that RemoteComponent builds: the three repositories and the dealer-info factory.
 */
public interface AppComponent {

    RemoteApi getVehicleRepository();

    MappingRepository getMappingRepository();

    ChargingStationRepository getChargingStationRepository();

    DealerInfoFactory getConnectionService();
}
