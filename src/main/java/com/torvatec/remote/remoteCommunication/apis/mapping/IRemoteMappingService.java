package com.torvatec.remote.remoteCommunication.apis.mapping;

import f.a.w;

import retrofit2.http.GET;

public interface IRemoteMappingService {

    /**
     * Takes no VIN or user argument, and returns an untyped Object for the caller to map.
     */
    @GET("api/me/mapping/v1/status")
    w<java.lang.Object> getMappingStatus();
}
