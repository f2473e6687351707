/*
 * Retrofit describes two nearby-place searches, resolved against the client's base URL, that
 * differ only in the fixed place type. Both rank results by distance. Each call's location and key
 * are appended as query parameters, and the returned Single emits the parsed response once.
 */
package de.torvatec.connected.lib.apis.google_places;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IGooglePlacesApi {

    /**
     * Retrofit URL-encodes the location value, then appends location and key after the fixed
     * rankby and type parameters.
     */
    @GET("nearbysearch/json?rankby=distance&type=parking")
    Single<GooglePlacesResponse> searchParkingAt(@Query("location") String location, @Query("key") String key);

    @GET("nearbysearch/json?rankby=distance&type=gas_station")
    Single<GooglePlacesResponse> searchGasStationsAt(@Query("location") String location, @Query("key") String key);
}
