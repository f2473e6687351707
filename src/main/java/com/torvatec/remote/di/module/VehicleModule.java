/*
 * Creates the two vehicle-layer objects, the Retrofit-backed IRemoteVehicleService and the
 * VehicleApiImpl wrapping it, each new on every call.
 */
package com.torvatec.remote.di.module;

import com.torvatec.remote.remoteCommunication.apis.vehicle.IRemoteVehicleService;
import com.torvatec.remote.remoteCommunication.apis.vehicle.VehicleApiImpl;
import com.torvatec.remote.remoteCommunication.apis.vehicle.VehicleRemoteRepository;

import retrofit2.Retrofit;

public class VehicleModule {

    VehicleRemoteRepository createVehicleService(IRemoteVehicleService remoteService) {
        return new VehicleApiImpl(remoteService);
    }

    IRemoteVehicleService createRemoteVehicleService(Retrofit retrofit) {
        // Retrofit builds a proxy from the interface's annotated methods; it throws
        // IllegalArgumentException if the type is not an interface.
        return retrofit.create(IRemoteVehicleService.class);
    }
}
