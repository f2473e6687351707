package com.torvatec.remote.remoteCommunication.apis.vehicle;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.climatetimer.ActivationOperation;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionHistory;
import com.torvatec.remote.remoteCommunication.climatetimer.RemoteServiceActivationStatus;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;
import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.model.dealer.BrandCode;
import com.torvatec.remote.remoteCommunication.model.dealer.CameraView;
import com.torvatec.remote.remoteCommunication.model.dealer.VehicleList;
import com.torvatec.remote.remoteCommunication.model.vehicle.VehicleType2;
import com.torvatec.remote.remoteCommunication.remote360.EgoModelVersionControl;
import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatisticWrapper;
import com.torvatec.remote.remoteCommunication.wrappers.ExecutionStatusWrapper;
import com.torvatec.remote.remoteCommunication.wrappers.Remote360StatusWrapper;
import com.torvatec.remote.remoteCommunication.wrappers.VehicleStatusWrapper;
import com.torvatec.remote.remoteCommunication.wrappers.VehicleWrapper;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IRemoteVehicleService {

    /**
     * Activates remote services.
     * {@link RemoteServiceActivationStatus} indicates service status of every service.
     *
     * @param vin
     * @return successful response
     */
    @POST("api/me/service/remoteservices/v1/{VIN}")
    Single<RemoteServiceActivationStatus>
    activateRemoteSerives(@Path("VIN") String vin,
                          @Body ActivationOperation body);

    /**
     * Executes a given remote service for the vehicle identified by the given vehicle
     * identification number. Returns status of the service execution.
     *
     * @param vin
     * @param serviceType
     * @param repeatCount
     * @param extended
     * @param data
     * @param skAnswer
     * @return successful response
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("webapi/v1/user/vehicles/{VIN}/executeService")
    Single<ExecutionStatusWrapper>
    executeRemoteService(@android.support.annotation.NonNull @retrofit2.http.Path("VIN") java.lang.String vin,
                         @android.support.annotation.NonNull @retrofit2.http.Field("serviceType") ServiceType serviceType,
                         @android.support.annotation.Nullable @retrofit2.http.Field("count") java.lang.Integer repeatCount,
                         @android.support.annotation.Nullable @retrofit2.http.Field("extendedStatusUpdates") java.lang.Boolean extended,
                         @android.support.annotation.Nullable @retrofit2.http.Field("data") java.lang.String data,
                         @android.support.annotation.Nullable @retrofit2.http.Field("bmwSkAnswer") String skAnswer
    );

    /**
     * Forwards the POI data to the car.
     * @param vin
     * @param poiData
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("webapi/v1/user/vehicles/{VIN}/sendpoi")
    Completable
    sendPoiToCar(@retrofit2.http.Path("VIN") java.lang.String vin,
                 @retrofit2.http.Field("data") java.lang.String poiData);

    /**
     * Forwards the push data to the car.
     * @param vin
     * @param pushData
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("webapi/v1/user/vehicles/{VIN}/updatePush")
    Completable
    updatePush(@retrofit2.http.Path("VIN") java.lang.String vin,
               @retrofit2.http.Field("data") java.lang.String pushData);

    /**
     * Gets the status of the current last executed service.
     * @param vin
     * @param service
     * @param eventId Optional, EventId of last service request.
     * @param latitude Optional
     * @param longitude Optional
     * @return successful response
     */
    @retrofit2.http.GET("webapi/v1/user/vehicles/{VIN}/serviceExecutionStatus")
    Single<ExecutionStatusWrapper>
    serviceExecutionStatus(@retrofit2.http.Path("VIN") java.lang.String vin,
                           @retrofit2.http.Query("serviceType") @android.support.annotation.NonNull ServiceType service,
                           @retrofit2.http.Query("eventId") @android.support.annotation.Nullable java.lang.String eventId,
                           @retrofit2.http.Query("dlat") @android.support.annotation.Nullable java.lang.Double latitude,
                           @retrofit2.http.Query("dlon") @android.support.annotation.Nullable java.lang.Double longitude
    );

    /**
     * Gets an image of the given vehicle.
     * @param vin
     * @param width Width in pixel
     * @param height Height in pixel
     * @param cameraPos Viewpoint
     * @return successful response
     */
    @retrofit2.http.GET("webapi/v1/user/vehicles/{VIN}/image")
    Single<ResponseBody>
    getVehicleImage(@android.support.annotation.NonNull @retrofit2.http.Path("VIN") java.lang.String vin,
                    @retrofit2.http.Query("width") @android.support.annotation.NonNull int width,
                    @retrofit2.http.Query("height") @android.support.annotation.NonNull int height,
                    @retrofit2.http.Query("view") @android.support.annotation.NonNull CameraView cameraPos
    );

    /**
     * Retrieves the serviceExecutions history from the server.
     * @param vin
     * @param maxAge Optional, Maximum age of executions.
     * @param limit Optional, Limit number of returned executions.
     * @param offset Optional, Ignore the x most recent service requests.
     * @return
     */
    @retrofit2.http.GET("webapi/v1/user/vehicles/{VIN}/serviceExecutionHistory")
    Single<ExecutionHistory>
    serviceExecutionHistory(@android.support.annotation.NonNull @retrofit2.http.Path("VIN") java.lang.String vin,
                            @retrofit2.http.Query("maxAge") @android.support.annotation.Nullable java.lang.Integer maxAge,
                            @retrofit2.http.Query("limit") @android.support.annotation.Nullable java.lang.Integer limit,
                            @retrofit2.http.Query("offset") @android.support.annotation.Nullable java.lang.Integer offset
    );

    /**
     * Gets status of remote 360 of last execution or the one specified.
     * @param vin
     * @param eventId Optional, EventId of last service request
     * @param startId Optional
     * @return successful response
     */
    @retrofit2.http.GET("webapi/v1/user/vehicles/{VIN}/remote360executionStatus")
    Single<Remote360StatusWrapper>
    getRemote360Status(@android.support.annotation.NonNull @retrofit2.http.Path("VIN") java.lang.String vin,
                                           @retrofit2.http.Query("eventId") @android.support.annotation.Nullable java.lang.String eventId,
                                           @retrofit2.http.Query("startId") @android.support.annotation.Nullable java.lang.Integer startId
    );

    /**
     * Gets the current status of vehicle remote services.
     * @param vin
     * @param capabilities
     * @return successful response
     */
    @retrofit2.http.GET("webapi/v1/user/vehicles/{VIN}/status")
    Single<VehicleStatusWrapper>
    getVehicleStatus(@Path("VIN") java.lang.String vin,
                     @QueryMap Map<String, String> capabilities
    );

    /**
     * Gets a list of User's vehicles.
     * @param brandCode
     * @return successful response
     */
    @GET("webapi/v1/user/vehicles")
    Single<VehicleList>
    getVehicleList(@retrofit2.http.Query("brand") @android.support.annotation.NonNull BrandCode brandCode);

    /**
     * Gets a vehicle of the User.
     * @return successful response
     */
    @GET("webapi/v1/user/vehicles/{VIN}")
    Single<VehicleWrapper>
    getVehicle(@Path("VIN") java.lang.String vin);

    /**
     * Sends a call to terminate a remote service
     * @param vin
     * @return Success
     */
    @retrofit2.http.GET("webapi/v1/user/vehicles/{VIN}/terminateService")
    Completable
    terminateRemoteService(@android.support.annotation.NonNull @retrofit2.http.Path("VIN") java.lang.String vin,
                           @android.support.annotation.NonNull @retrofit2.http.Query("eventId") java.lang.String eventId);

    /**
     * Hides the service execution history.
     * @param vin
     * @return
     */
    @retrofit2.http.GET("webapi/v1/user/vehicles/{VIN}/hideServiceExecutionHistory")
    Completable
    hideServiceExecutionHistory(@android.support.annotation.NonNull @retrofit2.http.Path("VIN") java.lang.String vin);

    /**
     * Gets a remote 360 data package.
     * @param vin
     * @param eventId
     * @param dataPackageId
     * @return
     */
    @retrofit2.http.GET("webapi/v1/user/vehicles/{VIN}/remote360downloadPackage")
    Single<ResponseBody>
    getRemote360DataPackage(@android.support.annotation.NonNull @retrofit2.http.Path("VIN") java.lang.String vin,
                            @android.support.annotation.NonNull @retrofit2.http.Query("eventId") java.lang.String eventId,
                            @android.support.annotation.NonNull @retrofit2.http.Query("dataPackageId") java.lang.Integer dataPackageId
    );

    /**
     * Gets a the last trip statistics for the vehicle identified by the VIN.
     * @param vin
     * @return
     */
    @retrofit2.http.GET("webapi/v1/user/vehicles/{VIN}/statistics/lastTrip")
    Single<LastTripStatisticWrapper>
    getLastTripStatistic(@android.support.annotation.NonNull @retrofit2.http.Path("VIN") java.lang.String vin);

    /**
     * Gets the charging profile of the vehicle.
     * @param vin
     * @return
     */
    @retrofit2.http.GET("webapi/v1/user/vehicles/{VIN}/chargingprofile")
    Single<ChargingPlan>
    chargingProfile(@retrofit2.http.Path("VIN") java.lang.String vin);

    /**
     * Has no VIN and no "webapi" prefix. The version file comes from whichever host this Retrofit
     * instance targets, and getEgoModelPackage uses the same "model/" prefix with {EGO} encoded as
     * one path segment.
     */
    @retrofit2.http.GET("model/versioncontrol.json")
    Single<EgoModelVersionControl>
    getEgoModelVersionControl();

    /**
     * Gets the ego model package.
     * @param ego
     * @return
     */
    @retrofit2.http.GET("model/{EGO}")
    Single<ResponseBody>
    getEgoModelPackage(@android.support.annotation.NonNull @retrofit2.http.Path("EGO") java.lang.String ego);

    /**
     * Gets a picture of the given vehicle without being logged in.
     * @param vin
     * @param width Width in pixel
     * @param height Height in pixel
     * @param cameraPos Viewpoint
     * @return successful response
     */
    @retrofit2.http.GET("webapi/v1/vehicles/{VIN}/image")
    Single<ResponseBody>
    getVehicleImageForUnregistered(@android.support.annotation.NonNull @retrofit2.http.Path("VIN") java.lang.String vin,
                                   @retrofit2.http.Query("width") @android.support.annotation.NonNull int width,
                                   @retrofit2.http.Query("height") @android.support.annotation.NonNull int height,
                                   @retrofit2.http.Query("view") @android.support.annotation.NonNull CameraView cameraPos
    );

    /**
     * Gets the vehicle type for the given VIN.
     * @param vin
     * @return successful response
     */
    @retrofit2.http.GET("api/vehicle/v2/{VIN}")
    Single<VehicleType2>
    getVehicleType(@retrofit2.http.Path("VIN") java.lang.String vin);

    /**
     * deviceTime is sent unchanged as a required query value, so its format is set by the caller.
     */
    @GET("webapi/v1/user/vehicles/{VIN}/rangemap")
    Single<Object>
    getVehicleRangeSpider(@Path("VIN") @NonNull java.lang.String vin,
                                     @Query("deviceTime") @NonNull java.lang.String deviceTime);
}
