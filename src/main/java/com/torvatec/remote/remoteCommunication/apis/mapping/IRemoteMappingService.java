/*
 * One Retrofit GET call that emits the mapping status untyped.
 */
package com.torvatec.remote.remoteCommunication.apis.mapping;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface IRemoteMappingService {

    @GET("api/me/mapping/v1/status")
    Single<java.lang.Object> getMappingStatus();
}
