/*
 * Retrofit description of the smart-access HTTP endpoints for vehicles, user slots, vehicle data
 * packages, eligibility checks and digital keys. Every method returns an RxJava Single of the raw
 * Response<ResponseBody>, so HTTP error codes arrive as a normal emission that callers must
 * inspect, and network failures end in onError. No request is sent until the Single is subscribed.
 */
package de.torvatec.connected.lib.apis.gateway.smart_access;

import de.torvatec.connected.lib.apis.gateway.smart_access.network.UserSlotNetworkRequest;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ISmartAccessGatewayApi {
    /**
     * Paths begin with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path the base URL carries.
     */
    @GET("/api/gateway/smacc_omc/api/v2/smartaccessvehicles/{vin}")
    Single<Response<ResponseBody>> getSmartAccessVehicle(@Path("vin") String vin);

    @GET("/api/gateway/smacc_omc/api/v2/smartaccessvehicles")
    Single<Response<ResponseBody>> getSmartAccessVehicles();

    @GET("/api/gateway/smacc_omc/api/v2/slots/?q=userSlotType=SLAVE")
    Single<Response<ResponseBody>> getAllSlaveSlots();

    @GET("/api/gateway/smacc_omc/api/v2/slots/{userSlotId}")
    Single<Response<ResponseBody>> getUserSlot(@Path("userSlotId") String userSlotId);

    @POST("/api/gateway/smacc_omc/api/v2/slots")
    Single<Response<ResponseBody>> createUserSlot(@Body UserSlotNetworkRequest userSlotNetworkRequest);

    @PUT("/api/gateway/smacc_omc/api/v2/slots/{userSlotId}")
    Single<Response<ResponseBody>> updateUserSlot(@Path("userSlotId") String userSlotId, @Body UserSlotNetworkRequest userSlotNetworkRequest);

    @DELETE("/api/gateway/smacc_omc/api/v2/slots/{userSlotId}")
    Single<Response<ResponseBody>> deleteUserSlot(@Path("userSlotId") String userSlotId);

    @GET("/api/gateway/brs/smacc/core/v1/vdp")
    Single<Response<ResponseBody>> getVehicleDataPackage(@Query("seId") String seId);

    @GET("/api/gateway/brs/smacc/core/v1/devices/{seId}/check")
    Single<Response<ResponseBody>> getSecureElementEligibility(@Path("seId") String seId);

    @DELETE("/api/gateway/smacc_omc/api/v2/digitalkeys/{seId}/{transponderId}")
    Single<Response<ResponseBody>> deinstallDigitalKey(@Path("seId") String seId, @Path("transponderId") String transponderId);
}
