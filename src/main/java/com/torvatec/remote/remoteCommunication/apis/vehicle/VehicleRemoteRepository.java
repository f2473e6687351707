package com.torvatec.remote.remoteCommunication.apis.vehicle;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.climatetimer.ActivationOperation;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionHistory;
import com.torvatec.remote.remoteCommunication.climatetimer.RemoteServiceActivationStatus;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;
import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.model.dealer.BrandCode;
import com.torvatec.remote.remoteCommunication.model.dealer.CameraView;
import com.torvatec.remote.remoteCommunication.model.dealer.VehicleList;
import com.torvatec.remote.remoteCommunication.model.vehicle.VehicleType2;
import com.torvatec.remote.remoteCommunication.push.PushInformationContainer;
import com.torvatec.remote.remoteCommunication.remote360.EgoModelVersionControl;
import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatisticWrapper;
import com.torvatec.remote.remoteCommunication.wrappers.ExecutionStatusWrapper;
import com.torvatec.remote.remoteCommunication.wrappers.PoiWrapper;
import com.torvatec.remote.remoteCommunication.wrappers.Remote360StatusWrapper;
import com.torvatec.remote.remoteCommunication.wrappers.VehicleStatusWrapper;
import com.torvatec.remote.remoteCommunication.wrappers.VehicleWrapper;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import java.util.Map;

public interface VehicleRemoteRepository {

    /**
     * Gets the ego model version control.
     * @return
     */
    @NonNull
    Single<EgoModelVersionControl>
    getEgoModelVersionControl();

    /**
     * Gets vehicle list assigned to current user.
     * @param brand
     * @return {@link VehicleList} A list of the user's vehicles.
     */
    @NonNull
    Single<VehicleList>
    getVehicleList(@NonNull BrandCode brand);

    /**
     * Gets a vehicle of the current user.
     * @return successful response
     */
    @NonNull
    Single<VehicleWrapper>
    getVehicle(@NonNull String vin);

    /**
     * Activates remote services.
     * {@link RemoteServiceActivationStatus} indicates service status of every service.
     *
     * @param vin
     * @param serviceActivation the activation operation
     * @return successful response
     */
    @NonNull
    Single<RemoteServiceActivationStatus>
    activateRemoteServices(@NonNull String vin,
                           @NonNull ActivationOperation serviceActivation);


    /**
     * Executes a given remote service for the vehicle identified by the given vehicle
     * identification number. Returns status of the service execution.
     *
     * @param vin not null
     * @param serviceType not null
     * @param repeat
     * @param extendedStatusUpdates
     * @param data a serializable object
     * @param skAnswer
     * @return successful response
     */
    @NonNull
    Single<ExecutionStatusWrapper>
    executeRemoteService(@NonNull String vin, @NonNull ServiceType serviceType,
                         @Nullable Integer repeat, @Nullable Boolean extendedStatusUpdates,
                         @Nullable Object data, @Nullable String skAnswer);


    /**
     * Terminates the remote service execution with the given event id.
     */
    @NonNull
    Completable terminateRemoteService(@NonNull String vin, @NonNull String eventId);

    /**
     * Gets status of remote service triggered by user.
     *
     * @param eventId Optional, id of last service request.
     */
    @NonNull
    Single<ExecutionStatusWrapper>
    serviceExecutionStatus(@NonNull String vin, @NonNull ServiceType serviceType,
                           @Nullable String eventId,
                           @Nullable Double latitude,
                           @Nullable Double longitude);


    /**
     * Gets an image of the given vehicle.
     */
    @NonNull
    Single<ResponseBody>
    getVehicleImage(@NonNull String vin,
                    @NonNull Integer width,
                    @NonNull Integer height,
                    @NonNull CameraView cameraView);

    /**
     * Retrieves the serviceExecutions history from the server.
     *
     * @param vin
     * @param maxAgeInDays       Optional, Maximum age of executions in number of days
     * @param limitNumExecutions Optional, limit number of returned executions
     * @param offsetNumExecutions
     * @return
     */
    @NonNull
    Single<ExecutionHistory>
    serviceExecutionHistory(@NonNull String vin,
                            @Nullable Integer maxAgeInDays,
                            @Nullable Integer limitNumExecutions,
                            @Nullable Integer offsetNumExecutions);

    /**
     * Retrieves the current vehicle status.
     * Vehicle id must be provided.
     *
     * @param vin        The vehicle's Vehicle Identification Number (VIN).
     * @param parameters Optional, The capabilities of the vehicle we want to request the status for.
     */
    @NonNull
    Single<VehicleStatusWrapper>
    getVehicleStatus(@NonNull String vin,
                     @Nullable Map<String, String> parameters);

    /**
     * Gets vehicle type for a given vehicle identification number.
     * @param vin
     * @return {@link VehicleType2}
     */
    @NonNull
    Single<VehicleType2>
    getVehicleType(@NonNull String vin);

    /**
     * Gets a remote 360 data package.
     * @param eventId
     * @param dataPackageId
     * @return
     */
    @NonNull
    Single<ResponseBody>
    getRemote360DataPackage(@NonNull String vin,
                            @NonNull String eventId,
                            @NonNull Integer dataPackageId);


    /**
     * Gets status of remote 360 of last execution or the one specified.
     * Vehicle id must be provided.
     *
     * @param eventId     Optional, EventId of last service request
     * @param startId     Optional
     * @return
     */
    @NonNull
    Single<Remote360StatusWrapper>
    getRemote360Status(@NonNull String vin,
                       @Nullable String eventId,
                       @Nullable Integer startId);

    /**
     * Send update for push to the server.
     * @param vin
     * @param pushInformationContainer
     */
    @NonNull
    Completable updatePush(@NonNull String vin,
                   @NonNull PushInformationContainer pushInformationContainer);

    /**
     * Send target poi to server.
     * @param vin
     * @param poiWrapper
     */
    @NonNull
    Completable sendPoiToCar(@NonNull String vin,
                     @NonNull PoiWrapper poiWrapper);

    /**
     * Gets a the last trip statistics for the vehicle identified by the VIN.
     * @param vin
     * @return
     */
    @NonNull
    Single<LastTripStatisticWrapper>
    getLastTripStatistic(@NonNull String vin);

    /**
     * Gets the charging profile of the vehicle.
     * @param vin
     * @return
     */
    @NonNull
    Single<ChargingPlan>
    getChargingProfile(@NonNull String vin);

    /**
     * Gets the ego model package.
     * @param ego
     * @return
     */
    @NonNull
    Single<ResponseBody>
    getEgoModelPackage(@NonNull String ego);
}
