/*
 * Builds the mapping chain: the Retrofit instance creates IRemoteMappingService, and that result
 * is wrapped in a MappingService.
 */
package com.torvatec.remote.di.module;

import com.torvatec.remote.remoteCommunication.apis.mapping.IRemoteMappingService;
import com.torvatec.remote.remoteCommunication.apis.mapping.MappingService;

import retrofit2.Retrofit;

/**
 * The component builder always creates this module with its no-arg constructor.
 */
public class MappingModule {

    MappingService createMappingService(IRemoteMappingService remoteService) {
        return new MappingService(remoteService);
    }

    IRemoteMappingService createRemoteMappingService(Retrofit retrofit) {
        return retrofit.create(IRemoteMappingService.class);
    }
}
