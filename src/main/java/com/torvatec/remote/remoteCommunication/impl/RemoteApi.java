/*
 * Declares the vehicle calls as RxJava types: Single for one answer, Observable for exactly those
 * methods that take a maxCount and a retryFunction, and Completable for the four send methods,
 * which carry no result body. Each call takes the vehicle's vin except the two vehicle-list
 * methods, which take a BrandCode, and fetchStatus.
 */
package com.torvatec.remote.remoteCommunication.impl;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.torvatec.remote.remoteCommunication.model.dealer.BrandCode;
import com.torvatec.remote.remoteCommunication.model.dealer.CameraView;
import com.torvatec.remote.remoteCommunication.model.dealer.DealerLocation;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.climatetimer.ActivationResult;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionHistory;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;
import com.torvatec.remote.remoteCommunication.remote360.EgoModelVersionControl;
import com.torvatec.remote.remoteCommunication.remote360.Remote360Status;
import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatistic;
import com.torvatec.remote.remoteCommunication.model.vehicle.VehicleType2;
import io.reactivex.functions.BiPredicate;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;

/**
 * The vehicle remote API that RemoteComponent gives out (VehicleRemoteApiImpl).
 */
public interface RemoteApi {

    @NonNull
    Single<List<VehicleData>> getVehicleList(@NonNull BrandCode brandCode);

    /**
     * Streams the brand's vehicle list; retryFunction is a BiPredicate over a list and an Integer,
     * and maxCount here is a boxed Integer.
     */
    @NonNull
    Observable<List<VehicleData>> getVehicleListPage(@NonNull BrandCode brandCode, @NonNull Integer maxCount, @NonNull BiPredicate<List<VehicleData>, Integer> retryFunction);

    /**
     * The vehicle picture as raw bytes, at the given width and height, seen from the given
     * CameraView.
     */
    Single<byte[]> getImage(@NonNull String vin, @NonNull Integer width, @NonNull Integer height, @NonNull CameraView cameraView);

    /**
     * dlat and dlon may be null. A RemoteResponse whose isSuccessful is false holds only a vin and
     * stands in for a status that could not be loaded.
     */
    Single<RemoteResponse> getVehicleStatus(@NonNull String vin, @Nullable Double dlat, @Nullable Double dlon);

    Single<VehicleType2> getVehicleType(@NonNull String vin);

    Single<ActivationResult> setActivation(@NonNull String vin, @NonNull Boolean active);

    /**
     * retryFunction is given a VehicleData and an Integer; maxCount is a primitive int here,
     * unlike the boxed Integer of getVehicleListPage and executeWithRetry.
     */
    Observable<VehicleData> getVehicleWithRetry(@NonNull String vin, int maxCount, @NonNull BiPredicate<VehicleData, Integer> retryFunction);

    Observable<Remote360Status> getRemote360StatusWithRetry(@NonNull String vin, @NonNull String eventId, int maxCount, @NonNull BiPredicate<Remote360Status, Integer> retryFunction);

    /**
     * Takes the same arguments as execute plus maxCount and retryFunction; targetTemperature,
     * heatingOption, serviceOptions and eventId may all be null.
     */
    Observable<ExecutionStatus> executeWithRetry(@NonNull String vin, @NonNull ServiceType type, @Nullable Integer targetTemperature, @Nullable Boolean heatingOption, @Nullable Object serviceOptions, @Nullable String eventId, @NonNull Integer maxCount, @NonNull BiPredicate<ExecutionStatus, Integer> retryFunction);

    Single<ExecutionStatus> execute(@NonNull String vin, @NonNull ServiceType type, @Nullable Integer targetTemperature, @Nullable Boolean heatingOption, @Nullable Object serviceOptions, @Nullable String eventId);

    /**
     * Names the point by a processingId, whereas sendPoiToCarAsync passes a whole DealerLocation.
     */
    Completable sendPoiToCar(@NonNull String vin, @NonNull String processingId);

    /**
     * amount, skip and last may each be null.
     */
    Single<ExecutionHistory> getExecutionStatus(@NonNull String vin, @Nullable Integer amount, @Nullable Integer skip, @Nullable Integer last);

    Completable sendPoiToCarAsync(@NonNull String vin, @NonNull DealerLocation poi);

    Single<ChargingPlan> fetchDetails(@NonNull String vin);

    Single<LastTripStatistic> fetchRecords(@NonNull String vin);

    Single<Integer> fetchCount(@NonNull String vin);

    /**
     * Image bytes for one eventId at a single size, unlike getImage's width, height and camera
     * view.
     */
    Single<byte[]> getVehicleImageBytes(@NonNull String vin, @NonNull String eventId, @NonNull Integer size);

    Single<byte[]> fetchData(@NonNull String vin);

    /**
     * The one call without a vin; it yields an EgoModelVersionControl.
     */
    Single<EgoModelVersionControl> fetchStatus();

    Completable sendParameters(@NonNull String vin, @NonNull String characteristic, @NonNull String value, @NonNull String idInRepository);

    /**
     * Takes the same four strings as sendParameters.
     */
    Completable sendParametersAsync(@NonNull String vin, @NonNull String characteristic, @NonNull String value, @NonNull String idInRepository);
}
