package com.torvatec.remote.remoteCommunication.apis.mapping;

/**
 * Holds the Retrofit mapping service for MappingRepositoryImpl. Nothing in the app calls the
 * mapping status yet.
 */
public class MappingService {

    private final IRemoteMappingService service;

    public MappingService(IRemoteMappingService service) {
        this.service = service;
    }
}
