/*
 * Implements MappingRepository, an interface with no methods, and keeps the MappingService its
 * constructor receives in a final field.
 */
package com.torvatec.remote.remoteCommunication.impl;

import com.torvatec.remote.remoteCommunication.apis.mapping.MappingService;

public class MappingRepositoryImpl implements MappingRepository {

    private final MappingService mappingService;

    public MappingRepositoryImpl(MappingService mappingService) {
        this.mappingService = mappingService;
    }
}
