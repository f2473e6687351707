/*
 * Retrofit interface with two GET calls to the relative "around" endpoint. Each call fixes its own
 * keywords value, adds location and key as query parameters, and emits one parsed
 * AutoNaviPlacesResponse through an RxJava Single.
 */
package de.torvatec.connected.lib.apis.auto_navi_places;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IAutoNaviPlacesApi {

    @GET("around?keywords=停车场")
    Single<AutoNaviPlacesResponse> searchParkingAt(@Query("location") String position, @Query("key") String autoNaviPlacesApiKey);

    @GET("around?keywords=加油站")
    Single<AutoNaviPlacesResponse> searchGasStationsAt(@Query("location") String position, @Query("key") String autoNaviPlacesApiKey);
}
