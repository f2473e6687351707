/*
 * Builds a remote component from a NetworkModule for one backend and keeps two things from it: the
 * vehicle repository and the execution-data factory. Each public method forwards to one repository
 * call. Every service that yields a stream of execution statuses (horn, lights, climate, locking,
 * unlocking, finder, climate timer, charging) goes through executeService, which adds the shared
 * poll interval. Remote 3D View is started by a single execute call and polled on its own by event
 * id. findVehicle is the only method that chains two repository calls, and it reads the status
 * only after the finder stream ends.
 */
package com.torvatec.remote;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.di.component.AppComponent;
import com.torvatec.remote.di.component.RemoteComponent;
import com.torvatec.remote.di.module.NetworkModule;
import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.climatetimer.ActivationResult;
import com.torvatec.remote.remoteCommunication.climatetimer.ClimateTimer;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionHistory;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;
import com.torvatec.remote.remoteCommunication.impl.RemoteApi;
import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.torvatec.remote.remoteCommunication.model.dealer.BrandCode;
import com.torvatec.remote.remoteCommunication.model.dealer.CameraView;
import com.torvatec.remote.remoteCommunication.model.dealer.DealerLocation;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.model.factory.DealerInfoFactory;
import com.torvatec.remote.remoteCommunication.model.vehicle.VehicleType2;
import com.torvatec.remote.remoteCommunication.remote360.EgoModelVersionControl;
import com.torvatec.remote.remoteCommunication.remote360.Remote360Status;
import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatistic;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function;

import java.security.cert.X509Certificate;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Entry point of the vehicle remote API: builds the remote component for one backend and carries
 * out each vehicle call on its vehicle repository. Remote services are sent once and their status
 * is then polled until the caller's predicate says the execution is done.
 */
public class RemoteCommunication {

    /** Seconds between two status requests while an execution is polled. */
    static final int POLL_INTERVAL_SECONDS = 3;

    /**
     * Receives every request of this class; apart from findVehicle, each public method is a single
     * call to it.
     */
    private final RemoteApi vehicleRepository;
    /**
     * Used only by executeRemote360, to turn the keys, image compression and push token into the
     * execution data of a Remote 3D View request.
     */
    private final DealerInfoFactory executionDataFactory;

    /**
     * Each construction builds its own component from a new NetworkModule; null interceptors or
     * certificates reach NetworkModule as they are, and that module decides what null means.
     */
    public RemoteCommunication(@NonNull String baseUrl, @Nullable List<? extends Interceptor> interceptors,
                               @Nullable List<X509Certificate> certificates) {
        // Only the network module is supplied; any other module the component needs is left for
        // the builder to create itself.
        AppComponent component = RemoteComponent.builder()
                .setNetworkModule(new NetworkModule(baseUrl, interceptors, certificates))
                .build();
        // Both objects are read once and kept in final fields; the mapping and charging-station
        // repositories that the component also offers are not used here.
        vehicleRepository = component.getVehicleRepository();
        executionDataFactory = component.getConnectionService();
    }

    @NonNull
    public Single<List<VehicleData>> getVehicles(@NonNull BrandCode brandCode) {
        // One request for the brand's vehicle list with no repetition; pollVehicleList is the
        // repeating variant.
        return vehicleRepository.getVehicleList(brandCode);
    }

    /**
     * Hands the predicate and POLL_INTERVAL_SECONDS to the repository's paging call, which decides
     * from them when to ask again; the predicate sees the latest list and an Integer supplied by
     * the repository.
     */
    @NonNull
    public Observable<List<VehicleData>> pollVehicleList(@NonNull BrandCode brandCode,
                                                         @NonNull BiPredicate<List<VehicleData>, Integer> shouldRetry) {
        return vehicleRepository.getVehicleListPage(brandCode, POLL_INTERVAL_SECONDS, shouldRetry);
    }

    /**
     * Same pattern as pollVehicleList for one vehicle chosen by VIN, at the same interval.
     */
    @NonNull
    public Observable<VehicleData> pollVehicle(@NonNull String vin, @NonNull BiPredicate<VehicleData, Integer> shouldRetry) {
        return vehicleRepository.getVehicleWithRetry(vin, POLL_INTERVAL_SECONDS, shouldRetry);
    }

    /**
     * Width, height and camera view reach the repository unchanged; the image comes back as raw
     * bytes, with no decoding or size check here.
     */
    @NonNull
    public Single<byte[]> getVehicleImage(@NonNull String vin, int width, int height, @NonNull CameraView view) {
        return vehicleRepository.getImage(vin, width, height, view);
    }

    /**
     * Latitude and longitude may be null; findVehicle is the caller here that always fills both.
     */
    @NonNull
    public Single<RemoteResponse> getVehicleStatus(@NonNull String vin, @Nullable Double latitude, @Nullable Double longitude) {
        return vehicleRepository.getVehicleStatus(vin, latitude, longitude);
    }

    @NonNull
    public Single<VehicleType2> getVehicleType(@NonNull String vin) {
        return vehicleRepository.getVehicleType(vin);
    }

    /**
     * maxAge, limit and offset may each be null and reach the repository's getExecutionStatus
     * unchanged; no defaults are filled in here.
     */
    @NonNull
    public Single<ExecutionHistory> getExecutionHistory(@NonNull String vin, @Nullable Integer maxAge,
                                                        @Nullable Integer limit, @Nullable Integer offset) {
        return vehicleRepository.getExecutionStatus(vin, maxAge, limit, offset);
    }

    /**
     * The only service that passes count; a null count is forwarded as null.
     */
    @NonNull
    public Observable<ExecutionStatus> blowHorn(@NonNull String vin, @Nullable Integer count,
                                                @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        return executeService(vin, ServiceType.HORN_BLOW, count, null, null, null, shouldRetry);
    }

    /**
     * Sends neither count, extended-status flag, data nor answer; only the VIN, the service type
     * and the predicate are used.
     */
    @NonNull
    public Observable<ExecutionStatus> flashLights(@NonNull String vin, @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        return executeService(vin, ServiceType.LIGHT_FLASH, null, null, null, null, shouldRetry);
    }

    /**
     * Differs from flashLights only in the service type and in the extended-status flag it
     * forwards.
     */
    @NonNull
    public Observable<ExecutionStatus> startClimateNow(@NonNull String vin, @Nullable Boolean extendedStatusUpdates,
                                                       @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        return executeService(vin, ServiceType.CLIMATE_NOW, null, extendedStatusUpdates, null, null, shouldRetry);
    }

    /** Locks the doors. */
    @NonNull
    public Observable<ExecutionStatus> sendRemoteCommand(@NonNull String vin, @Nullable Boolean extendedStatusUpdates,
                                                         @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        // No secret knowledge answer goes with this request; only unlockDoors passes one.
        return executeService(vin, ServiceType.DOOR_LOCK, null, extendedStatusUpdates, null, null, shouldRetry);
    }

    /** Unlocks the doors; the secret knowledge answer goes with the request when given. */
    @NonNull
    public Observable<ExecutionStatus> unlockDoors(@NonNull String vin, @Nullable Boolean extendedStatusUpdates,
                                                   @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry,
                                                   @Nullable String secretKnowledgeAnswer) {
        // The answer fills executeService's secretKnowledgeAnswer slot; when it is null the
        // request goes without it.
        return executeService(vin, ServiceType.DOOR_UNLOCK, null, extendedStatusUpdates, null, secretKnowledgeAnswer, shouldRetry);
    }

    /**
     * Runs the vehicle finder until the predicate ends it, then reads the vehicle's status (with
     * its position) for the device position given.
     */
    @NonNull
    public Single<RemoteResponse> findVehicle(@NonNull final String vin, final double latitude, final double longitude,
                                              @Nullable Boolean extendedStatusUpdates,
                                              @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        // lastOrError keeps only the final status, so the status read starts only after the finder
        // polling ends. If the polling completes without emitting any status, the Single fails
        // with NoSuchElementException and no status is read; an error in the polling also ends it
        // before the read.
        return executeService(vin, ServiceType.VEHICLE_FINDER, null, extendedStatusUpdates, null, null, shouldRetry)
                .lastOrError()
                .flatMap(new Function<ExecutionStatus, SingleSource<RemoteResponse>>() {
                    @Override
                    public SingleSource<RemoteResponse> apply(ExecutionStatus executionStatus) throws Exception {
                        // The final execution status is not looked at; only the captured VIN and
                        // device position drive the status read, and the two doubles are boxed
                        // into non-null Doubles.
                        return vehicleRepository.getVehicleStatus(vin, latitude, longitude);
                    }
                });
    }

    /**
     * The timer travels in executeService's untyped data slot, so nothing here checks its
     * contents.
     */
    @NonNull
    public Observable<ExecutionStatus> updateClimateTimer(@NonNull String vin, @NonNull ClimateTimer timer,
                                                          @Nullable Boolean extendedStatusUpdates,
                                                          @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        return executeService(vin, ServiceType.CLIMATE_CONTROL, null, extendedStatusUpdates, timer, null, shouldRetry);
    }

    /**
     * Same as updateClimateTimer, with CHARGING_CONTROL as the service and the charging plan as
     * the data; getChargingProfile reads a plan back.
     */
    @NonNull
    public Observable<ExecutionStatus> updateChargingProfile(@NonNull String vin, @NonNull ChargingPlan chargingPlan,
                                                             @Nullable Boolean extendedStatusUpdates,
                                                             @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        return executeService(vin, ServiceType.CHARGING_CONTROL, null, extendedStatusUpdates, chargingPlan, null, shouldRetry);
    }

    @NonNull
    public Single<ChargingPlan> getChargingProfile(@NonNull String vin) {
        // A single read through fetchDetails, with no polling.
        return vehicleRepository.fetchDetails(vin);
    }

    /** Starts a Remote 3D View execution with the execution data built from the given keys. */
    @NonNull
    public Single<ExecutionStatus> executeRemote360(@NonNull String vin, @NonNull String publicKey,
                                                    @NonNull String encryptedPackageKey,
                                                    @Nullable Integer imageCompression, @Nullable String pushToken) {
        // Unlike the other services, this is one execute call with no predicate or interval; the
        // status is polled separately through pollRemote360Status with an event id.
        return vehicleRepository.execute(vin, ServiceType.REMOTE360, null, null,
                executionDataFactory.create(publicKey, encryptedPackageKey, imageCompression, pushToken), null);
    }

    @NonNull
    public Single<Integer> getRemote360LockTime(@NonNull String vin) {
        // Reads an Integer through fetchCount and returns it as the repository gives it, with no
        // unit conversion here.
        return vehicleRepository.fetchCount(vin);
    }

    @NonNull
    public Observable<Remote360Status> pollRemote360Status(@NonNull String vin, @NonNull String eventId,
                                                           @NonNull BiPredicate<Remote360Status, Integer> shouldRetry) {
        // Passes the VIN, event id, predicate and shared interval to the repository's retrying
        // status call.
        return vehicleRepository.getRemote360StatusWithRetry(vin, eventId, POLL_INTERVAL_SECONDS, shouldRetry);
    }

    @NonNull
    public Completable terminateRemote360(@NonNull String vin, @NonNull String eventId) {
        // Returns a Completable, so success carries no data; the VIN and event id go to
        // sendPoiToCar.
        return vehicleRepository.sendPoiToCar(vin, eventId);
    }

    @NonNull
    public Single<byte[]> downloadRemote360DataPackage(@NonNull String vin, @NonNull String eventId, int dataPackageId) {
        // dataPackageId picks one package of the event; its bytes are returned undecoded.
        return vehicleRepository.getVehicleImageBytes(vin, eventId, dataPackageId);
    }

    @NonNull
    public Single<byte[]> downloadEgoModel(@NonNull String egoModel) {
        // Needs no VIN; the egoModel string alone names what fetchData loads, and the bytes are
        // returned raw.
        return vehicleRepository.fetchData(egoModel);
    }

    @NonNull
    public Single<EgoModelVersionControl> getEgoModelVersionControl() {
        // Takes no arguments; reads the version-control data through fetchStatus.
        return vehicleRepository.fetchStatus();
    }

    @NonNull
    public Single<LastTripStatistic> getLastTripStatistics(@NonNull String vin) {
        return vehicleRepository.fetchRecords(vin);
    }

    /**
     * The activate flag is passed unchanged, so the same call serves both true and false.
     */
    @NonNull
    public Single<ActivationResult> requestActivation(@NonNull String vin, boolean activate) {
        return vehicleRepository.setActivation(vin, activate);
    }

    @NonNull
    public Completable sendPoi(@NonNull String vin, @NonNull DealerLocation poi) {
        // The DealerLocation is sent as the point of interest through sendPoiToCarAsync; the
        // Completable completes without a result.
        return vehicleRepository.sendPoiToCarAsync(vin, poi);
    }

    /** Registers the device for the vehicle's pushes. */
    @NonNull
    public Completable sendRequestWithArgs(@NonNull String vin, @NonNull String uuid, @NonNull String pushToken,
                                           @NonNull String appId) {
        // VIN, device uuid, push token and app id go to sendParameters in that order.
        return vehicleRepository.sendParameters(vin, uuid, pushToken, appId);
    }

    /** Switches the vehicle's pushes off for the device. */
    @NonNull
    public Completable startRemoteSession(@NonNull String vin, @NonNull String uuid, @NonNull String pushToken,
                                          @NonNull String appId) {
        // Takes the same four arguments as sendRequestWithArgs but goes to sendParametersAsync.
        return vehicleRepository.sendParametersAsync(vin, uuid, pushToken, appId);
    }

    /**
     * Each caller fills only the slots it needs and leaves the rest null: count only for the horn,
     * data only for the climate timer and the charging plan, the answer only for unlocking. Every
     * call uses POLL_INTERVAL_SECONDS, so changing that constant changes the polling of all these
     * services at once.
     */
    private Observable<ExecutionStatus> executeService(@NonNull String vin, @NonNull ServiceType type,
                                                       @Nullable Integer count, @Nullable Boolean extendedStatusUpdates,
                                                       @Nullable Object data, @Nullable String secretKnowledgeAnswer,
                                                       @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        return vehicleRepository.executeWithRetry(vin, type, count, extendedStatusUpdates, data, secretKnowledgeAnswer,
                POLL_INTERVAL_SECONDS, shouldRetry);
    }
}
