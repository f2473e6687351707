package com.torvatec.remote.remoteCommunication.apis.chargingstations;

import android.support.annotation.NonNull;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Both calls return an untyped Object for the caller to map. dynamicdata sends every id in the
 * single "ids" query value.
 */
public interface IRemoteChargingStationService {

    /**
     * Retrieves static ChargingStation data from the server
     * using the provided query parameters
     * @param input
     * @return Ok
     */
    @GET("webapi/v1/chargingstations/searchstatic")
    Single<Object>
    searchstatic(@QueryMap Map<String, String> input);

    /**
     * Retrieves dynamic ChargingStation data from the server
     * using the provided static dataIds
     * @param ids the ids for which the current status shall be found
     * @return Ok
     */
    @GET("webapi/v1/chargingstations/dynamicdata")
    Single<Object>
    dynamicdata(@NonNull @Query("ids") java.lang.String ids);
}
