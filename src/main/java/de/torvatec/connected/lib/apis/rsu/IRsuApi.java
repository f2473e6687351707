/*
 * Retrofit endpoint that fetches one vehicle's remote software update status by VIN, sending the
 * API key as a subscription-key header.
 */
package de.torvatec.connected.lib.apis.rsu;

import de.torvatec.connected.lib.apis.rsu.models.RsuStatusResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface IRsuApi {

    @GET("/api/gateway/apikey-vehicle/v1/vehicle/{vin}/rsustatus")
    Single<RsuStatusResponse> getRsuStatus(@Header("ocp-apim-subscription-key") String apiKey, @Path("vin") String vin);

}
