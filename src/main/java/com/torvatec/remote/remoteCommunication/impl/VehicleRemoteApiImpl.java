/*
 * Adapts the RxJava calls of a VehicleRemoteRepository to the RemoteApi contract. Most methods
 * pass their arguments to one repository call, then unwrap the Gson envelope (VehicleWrapper,
 * ExecutionStatusWrapper and so on) into the model the caller wants. Binary replies are read into
 * byte arrays, and two calls turn a 404 into an EmptyResult error. Trip and charging results are
 * stamped with the requested vin. The WithRetry methods and getVehicleListPage do not loop
 * themselves: they give RetryHelper a Callable that builds a new request from getVehicleList,
 * getVehicle, getRemote360Status or executeWithLocation each time it is called. The only state is
 * the repository and three query keys, all set in the constructor.
 */
package com.torvatec.remote.remoteCommunication.impl;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.apis.vehicle.VehicleRemoteRepository;
import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.torvatec.remote.remoteCommunication.model.dealer.BrandCode;
import com.torvatec.remote.remoteCommunication.model.dealer.CameraView;
import com.torvatec.remote.remoteCommunication.model.dealer.DealerLocation;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.model.dealer.VehicleList;
import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.charging.ChargingProfileError;
import com.torvatec.remote.remoteCommunication.climatetimer.ActivationAction;
import com.torvatec.remote.remoteCommunication.climatetimer.ActivationOperation;
import com.torvatec.remote.remoteCommunication.climatetimer.ActivationResult;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionHistory;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.torvatec.remote.remoteCommunication.climatetimer.RemoteServiceActivationStatus;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;
import com.torvatec.remote.remoteCommunication.remote360.EgoModelVersionControl;
import com.torvatec.remote.remoteCommunication.remote360.Remote360Status;
import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatistic;
import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatisticWrapper;
import com.torvatec.remote.remoteCommunication.model.factory.ServiceSettingFactory;
import com.torvatec.remote.remoteCommunication.model.vehicle.VehicleType2;
import com.torvatec.remote.remoteCommunication.wrappers.ExecutionStatusWrapper;
import com.torvatec.remote.remoteCommunication.wrappers.PoiWrapper;
import com.torvatec.remote.remoteCommunication.wrappers.Remote360StatusWrapper;
import com.torvatec.remote.remoteCommunication.wrappers.VehicleStatusWrapper;
import com.torvatec.remote.remoteCommunication.wrappers.VehicleWrapper;
import com.torvatec.remote.remoteCommunication.network.errors.ApiException;
import com.torvatec.remote.remoteCommunication.network.errors.EmptyResult;
import com.torvatec.remote.remoteCommunication.util.RetryHelper;

import io.reactivex.functions.BiPredicate;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class VehicleRemoteApiImpl implements RemoteApi {

    /**
     * Parameter names used only by getVehicleStatus, for the device clock reading and the
     * latitude/longitude pair; they are fixed in the constructor and never reassigned.
     */
    private final String deviceTimeKey;
    private final String dlatKey;
    private final String dlonKey;

    /**
     * Every request in this class goes through this repository; no method reaches the network any
     * other way.
     */
    private VehicleRemoteRepository vehicleApi;

    public VehicleRemoteApiImpl(VehicleRemoteRepository vehicleApi) {
        deviceTimeKey = "deviceTime";
        dlatKey = "dlat";
        dlonKey = "dlon";
        this.vehicleApi = vehicleApi;
    }

    /**
     * Emits just the vehicle list taken out of the VehicleList envelope; an error from the
     * repository passes through unchanged, because map only touches successful results.
     */
    @Override
    @NonNull
    public Single<List<VehicleData>> getVehicleList(@NonNull final BrandCode brandCode) {
        return vehicleApi.getVehicleList(brandCode)
                .map(new Function<VehicleList, List<VehicleData>>() {
                    @Override
                    public List<VehicleData> apply(VehicleList vehicleList) throws Exception {
                        return extractVehicles(vehicleList);
                    }

                    public List<VehicleData> extractVehicles(VehicleList vehicleList)
                            throws Exception {
                        return vehicleList.getVehicles();
                    }
                });
    }

    /**
     * Each time RetryHelper invokes the Callable, a fresh getVehicleList Single is built, so each
     * attempt subscribes to a new request. maxCount and retryFunction are handed to RetryHelper
     * untouched, and it alone decides whether another attempt follows.
     */
    @Override
    @NonNull
    public Observable<List<VehicleData>> getVehicleListPage(@NonNull final BrandCode brandCode,
                                                            @NonNull Integer maxCount,
                                                            @NonNull BiPredicate<List<VehicleData>, Integer> retryFunction) {
        return RetryHelper.retryWithTimeout(new Callable<SingleSource<List<VehicleData>>>() {
            @Override
            public SingleSource<List<VehicleData>> call() throws Exception {
                return fetchVehicleList();
            }

            public SingleSource<List<VehicleData>> fetchVehicleList() throws Exception {
                return getVehicleList(brandCode);
            }
        }, maxCount, retryFunction);
    }

    /**
     * Unwraps the VehicleData from the "vehicle" envelope returned for one vin; it is used
     * directly and as the per-attempt request of getVehicleWithRetry.
     */
    @NonNull
    public Single<VehicleData> getVehicle(@NonNull final String vin) {
        return vehicleApi.getVehicle(vin)
                .map(new Function<VehicleWrapper, VehicleData>() {
                    @Override
                    public VehicleData apply(VehicleWrapper vehicleWrapper) throws Exception {
                        return extractVehicle(vehicleWrapper);
                    }

                    public VehicleData extractVehicle(VehicleWrapper vehicleWrapper)
                            throws Exception {
                        return vehicleWrapper.getVehicle();
                    }
                });
    }

    /**
     * Downloads a rendered vehicle image for the given size and camera view and returns the raw
     * body bytes.
     */
    @NonNull
    @Override
    public Single<byte[]> getImage(@NonNull String vin, @NonNull Integer width,
                                   @NonNull Integer height, @NonNull CameraView cameraView) {
        return vehicleApi.getVehicleImage(vin, width, height, cameraView)
                .map(new Function<ResponseBody, byte[]>() {
                    @Override
                    public byte[] apply(ResponseBody responseBody) throws Exception {
                        return toBytes(responseBody);
                    }

                    public byte[] toBytes(ResponseBody responseBody) throws Exception {
                        try {
                            // bytes() reads the whole body into memory. An IOException while
                            // reading is rewrapped as an unchecked RuntimeException, so
                            // subscribers receive a RuntimeException whose cause is the
                            // IOException.
                            return responseBody.bytes();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * Sends the device's local clock and an optional position with the status request, then
     * unwraps the "vehicleStatus" envelope. The position is sent as given only when both
     * coordinates are present; if either is null, both go out as "0.0". Example: dlat 48.1 with
     * dlon null yields dlat=0.0 and dlon=0.0, never half a position.
     */
    @NonNull
    @Override
    public Single<RemoteResponse> getVehicleStatus(@NonNull final String vin,
                                                   @Nullable final Double dlat,
                                                   @Nullable final Double dlon) {
        // The pattern has no zone field, so the value is the device's wall-clock time in its
        // default time zone, with no offset attached. A formatter is created per call, which keeps
        // it out of shared state; SimpleDateFormat is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String format = simpleDateFormat.format(Calendar.getInstance().getTime());
        // The map is passed with the vin to the repository; its three keys come from the fields
        // set in the constructor, and all three are always present.
        final Map<String, String> params = new HashMap<>();
        params.put(deviceTimeKey, format);
        if (dlat != null && dlon != null) {
            params.put(dlatKey, String.valueOf(dlat));
            params.put(dlonKey, String.valueOf(dlon));
        } else {
            params.put(dlatKey, String.valueOf(0.0));
            params.put(dlonKey, String.valueOf(0.0));
        }
        return vehicleApi.getVehicleStatus(vin, params)
                .map(new Function<VehicleStatusWrapper, RemoteResponse>() {
                    @Override
                    public RemoteResponse apply(VehicleStatusWrapper vehicleStatusWrapper) throws Exception {
                        return extractVehicleStatus(vehicleStatusWrapper);
                    }

                    public RemoteResponse extractVehicleStatus(VehicleStatusWrapper vehicleStatusWrapper)
                            throws Exception {
                        return vehicleStatusWrapper.getVehicleStatus();
                    }
                });
    }

    @NonNull
    @Override
    public Single<VehicleType2> getVehicleType(@NonNull String vin) {
        return vehicleApi.getVehicleType(vin);
    }

    /**
     * Wraps the flag in an ActivationOperation: true sends ACTIVATE, false sends DEACTIVATE. The
     * ternary unboxes the Boolean, so a null value throws NullPointerException before any request
     * is built. Only the status field of the reply is returned.
     */
    @NonNull
    @Override
    public Single<ActivationResult> setActivation(@NonNull String vin, @NonNull Boolean active) {
        ActivationOperation operation = new ActivationOperation();
        operation.setOperation(active ? ActivationAction.ACTIVATE : ActivationAction.DEACTIVATE);
        return vehicleApi.activateRemoteServices(vin, operation)
                .map(new Function<RemoteServiceActivationStatus, ActivationResult>() {
                    @Override
                    public ActivationResult apply(RemoteServiceActivationStatus remoteServiceActivationStatus) throws Exception {
                        return extractActivationResult(remoteServiceActivationStatus);
                    }

                    public ActivationResult extractActivationResult(RemoteServiceActivationStatus remoteServiceActivationStatus)
                            throws Exception {
                        return remoteServiceActivationStatus.getStatus();
                    }
                });
    }

    /**
     * Works the same way as getVehicleListPage but for one vehicle: each attempt calls
     * getVehicle(vin) anew, and RetryHelper uses maxCount and retryFunction to decide on further
     * attempts.
     */
    @Override
    public Observable<VehicleData> getVehicleWithRetry(@NonNull final String vin, int maxCount,
                                                       @NonNull BiPredicate<VehicleData, Integer> retryFunction) {
        return RetryHelper.retryWithTimeout(new Callable<SingleSource<VehicleData>>() {
            @Override
            public SingleSource<VehicleData> call() throws Exception {
                return fetchVehicle();
            }

            public SingleSource<VehicleData> fetchVehicle() throws Exception {
                return getVehicle(vin);
            }
        }, maxCount, retryFunction);
    }

    /**
     * Each attempt asks getRemote360Status for this vin and eventId with count left null, so the
     * retry path never supplies a count.
     */
    @Override
    public Observable<Remote360Status> getRemote360StatusWithRetry(@NonNull final String vin,
                                                                   @NonNull final String eventId,
                                                                   int maxCount,
                                                                   @NonNull BiPredicate<Remote360Status, Integer> retryFunction) {
        return RetryHelper.retryWithTimeout(new Callable<SingleSource<Remote360Status>>() {
            @Override
            public SingleSource<Remote360Status> call() throws Exception {
                return fetchRemote360Status();
            }

            public SingleSource<Remote360Status> fetchRemote360Status() throws Exception {
                return getRemote360Status(vin, eventId, null);
            }
        }, maxCount, retryFunction);
    }

    /**
     * Works in two phases. First, execute starts the remote service once with all the options.
     * Then RetryHelper repeatedly queries executeWithLocation for the eventId from that first
     * reply, with no position. The first ExecutionStatus is not emitted itself; subscribers see
     * only the polled statuses. If execute fails, no polling starts and its error reaches the
     * subscriber. targetTemperature, heatingOption and serviceOptions go only into the first
     * request.
     */
    @NonNull
    @Override
    public Observable<ExecutionStatus> executeWithRetry(@NonNull final String vin,
                                                        @NonNull final ServiceType type,
                                                        @Nullable final Integer targetTemperature,
                                                        @Nullable final Boolean heatingOption,
                                                        @Nullable final Object serviceOptions,
                                                        @Nullable final String eventId,
                                                        @NonNull final Integer maxCount,
                                                        @NonNull final BiPredicate<ExecutionStatus, Integer> retryFunction) {
        return execute(vin, type, targetTemperature, heatingOption, serviceOptions, eventId)
                .flatMapObservable(new Function<ExecutionStatus, ObservableSource<ExecutionStatus>>() {
                    @Override
                    public ObservableSource<ExecutionStatus> apply(final ExecutionStatus
                                                            executionStatus) throws Exception {
                        return retryExecution(executionStatus);
                    }

                    public ObservableSource<ExecutionStatus> retryExecution(final ExecutionStatus
                                                                     executionStatus)
                            throws Exception {
                        return RetryHelper
                                .retryWithTimeout(new Callable<SingleSource<ExecutionStatus>>() {
                                    @Override
                                    public SingleSource<ExecutionStatus> call()
                                            throws Exception {
                                        return fetchExecution();
                                    }

                                    public SingleSource<ExecutionStatus> fetchExecution()
                                            throws Exception {
                                        // The eventId is taken from the server's first reply, not
                                        // from the eventId argument, so polling follows the event
                                        // the server reported even when the caller passed null.
                                        return executeWithLocation(vin, type, executionStatus.getEventId(), null, null);
                                    }
                                }, maxCount, retryFunction);
                    }
                });
    }

    /**
     * Starts a remote service of the given type once and unwraps the ExecutionStatus from its
     * envelope; the nullable options are handed to the repository as they are.
     */
    @NonNull
    @Override
    public Single<ExecutionStatus> execute(@NonNull final String vin,
                                           @NonNull final ServiceType type,
                                           @Nullable final Integer targetTemperature,
                                           @Nullable final Boolean heatingOption,
                                           @Nullable final Object serviceOptions,
                                           @Nullable final String eventId) {
        return vehicleApi.executeRemoteService(vin, type, targetTemperature, heatingOption, serviceOptions, eventId)
                .map(new Function<ExecutionStatusWrapper, ExecutionStatus>() {
                    @Override
                    public ExecutionStatus apply(ExecutionStatusWrapper executionStatusWrapper) throws Exception {
                        return extractExecutionStatus(executionStatusWrapper);
                    }

                    public ExecutionStatus extractExecutionStatus(ExecutionStatusWrapper executionStatusWrapper)
                            throws Exception {
                        return executionStatusWrapper.getExecutionStatus();
                    }
                });
    }

    /**
     * Calls terminateRemoteService for the vin and processing id and completes when that call
     * completes; only the error path is altered.
     */
    @NonNull
    @Override
    public Completable sendPoiToCar(@NonNull String vin, @NonNull String processingId) {
        return vehicleApi.terminateRemoteService(vin, processingId)
                .onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                    @Override
                    public CompletableSource apply(Throwable e) throws Exception {
                        return handleError(e);
                    }

                    // a 404 response is reported as an EmptyResult error
                    public CompletableSource handleError(Throwable e) throws Exception {
                        // Only an ApiException whose status is exactly 404 is replaced, and the
                        // original exception is then dropped. Any other exception type, or an
                        // ApiException with, say, status 500, is re-emitted unchanged.
                        if (!(e instanceof ApiException) || 404 != ((ApiException) e).getStatusCode()) {
                            return Completable.error(e);
                        }
                        return Completable.error(new EmptyResult());
                    }
                });
    }

    /**
     * Queries the status of a service event that has already started; dlat and dlon are forwarded
     * as given, and executeWithRetry passes both as null.
     */
    @NonNull
    public Single<ExecutionStatus> executeWithLocation(@NonNull final String vin,
                                                       @NonNull final ServiceType type,
                                                       @Nullable final String eventId,
                                                       @Nullable final Double dlat,
                                                       @Nullable final Double dlon) {
        return vehicleApi.serviceExecutionStatus(vin, type, eventId, dlat, dlon)
                .map(new Function<ExecutionStatusWrapper, ExecutionStatus>() {
                    @Override
                    public ExecutionStatus apply(ExecutionStatusWrapper executionStatusWrapper) throws Exception {
                        return extractExecutionStatus(executionStatusWrapper);
                    }

                    public ExecutionStatus extractExecutionStatus(ExecutionStatusWrapper executionStatusWrapper)
                            throws Exception {
                        return executionStatusWrapper.getExecutionStatus();
                    }
                });
    }

    /**
     * Forwards the paging arguments amount, skip and last unchanged; nulls go straight to the
     * repository.
     */
    @NonNull
    @Override
    public Single<ExecutionHistory> getExecutionStatus(@NonNull String vin, @Nullable
            Integer amount, @Nullable Integer skip, @Nullable Integer last) {
        return vehicleApi.serviceExecutionHistory(vin, amount, skip, last);
    }

    /**
     * Wraps the location in a PoiWrapper so it is serialised under a "poi" key; PoiWrapper's
     * constructor rejects a null poi before any request is built.
     */
    @NonNull
    @Override
    public Completable sendPoiToCarAsync(@NonNull String vin, @NonNull DealerLocation poi) {
        PoiWrapper poiWrapper = new PoiWrapper(poi);
        return vehicleApi.sendPoiToCar(vin, poiWrapper);
    }

    /**
     * Loads the charging plan, turns a 404 into EmptyResult, then writes the requested vin into
     * the plan.
     */
    @NonNull
    @Override
    public Single<ChargingPlan> fetchDetails(@NonNull final String vin) {
        return vehicleApi.getChargingProfile(vin)
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends ChargingPlan>>() {
                    @Override
                    public SingleSource<? extends ChargingPlan> apply(Throwable e) throws Exception {
                        return handleNotFound(e);
                    }

                    // a 404 response is reported as an EmptyResult error
                    public SingleSource<? extends ChargingPlan> handleNotFound(Throwable e)
                            throws Exception {
                        // Unlike sendPoiToCar, this checks for ChargingProfileError, not
                        // ApiException. Any other error, or a ChargingProfileError with a status
                        // other than 404, is re-emitted unchanged.
                        if (!(e instanceof ChargingProfileError) || 404 != ((ChargingProfileError) e).getStatusCode()) {
                            return Single.error(e);
                        }
                        return Single.<ChargingPlan>error(new EmptyResult());
                    }
                })
                .map(new Function<ChargingPlan, ChargingPlan>() {
                    @Override
                    public ChargingPlan apply(ChargingPlan chargingPlan) throws Exception {
                        return withVin(chargingPlan);
                    }

                    // Runs only on success: an error, including the EmptyResult substitute, skips
                    // this step. The plan object from the repository is modified in place, not
                    // copied.
                    public ChargingPlan withVin(ChargingPlan chargingPlan)
                            throws Exception {
                        if (chargingPlan != null) {
                            chargingPlan.setVin(vin);
                        }
                        return chargingPlan;
                    }
                });
    }

    /**
     * Unwraps the last trip statistic and writes the requested vin into it when one is present.
     */
    @NonNull
    @Override
    public Single<LastTripStatistic> fetchRecords(@NonNull final String vin) {
        return vehicleApi.getLastTripStatistic(vin)
                .map(new Function<LastTripStatisticWrapper, LastTripStatistic>() {
                    @Override
                    public LastTripStatistic apply(LastTripStatisticWrapper lastTripStatisticWrapper) throws Exception {
                        return extractTripStatistic(lastTripStatisticWrapper);
                    }

                    public LastTripStatistic extractTripStatistic(LastTripStatisticWrapper lastTripStatisticWrapper)
                            throws Exception {
                        // The envelope may hold no statistic; the null check means setVin is
                        // called only on a present one, and the value is returned as it came.
                        LastTripStatistic statistic = lastTripStatisticWrapper.getLastTripStatistic();
                        if (statistic != null) {
                            statistic.setVin(vin);
                        }
                        return statistic;
                    }
                });
    }

    /**
     * Fetches the 360 status for an event; eventId and count may be null and are forwarded
     * unchanged. It is used directly and as the per-attempt request of
     * getRemote360StatusWithRetry.
     */
    @NonNull
    public Single<Remote360Status> getRemote360Status(@NonNull String vin, @Nullable String eventId,
                                                      @Nullable Integer count) {
        return vehicleApi.getRemote360Status(vin, eventId, count)
                .map(new Function<Remote360StatusWrapper, Remote360Status>() {
                    @Override
                    public Remote360Status apply(Remote360StatusWrapper remote360StatusWrapper) throws Exception {
                        return extractRemote360Status(remote360StatusWrapper);
                    }

                    public Remote360Status extractRemote360Status(Remote360StatusWrapper remote360StatusWrapper)
                            throws Exception {
                        return remote360StatusWrapper.getRemote360Status();
                    }
                });
    }

    /**
     * Requests the 360 status with neither event id nor count and reduces it to one number, the
     * play protection lock time.
     */
    @NonNull
    @Override
    public Single<Integer> fetchCount(@NonNull String vin) {
        return vehicleApi.getRemote360Status(vin, null, null)
                .map(new Function<Remote360StatusWrapper, Integer>() {
                    @Override
                    public Integer apply(Remote360StatusWrapper remote360StatusWrapper) throws Exception {
                        return extractCount(remote360StatusWrapper);
                    }

                    public Integer extractCount(Remote360StatusWrapper remote360StatusWrapper)
                            throws Exception {
                        // A missing lock time maps to 0. Example: a reply with 12 yields 12, and
                        // one without the value yields 0.
                        Integer remainingCount = remote360StatusWrapper.getRemote360Status().getPlayProtectionLockTime();
                        if (remainingCount != null) {
                            return remainingCount;
                        }
                        return 0;
                    }
                });
    }

    /**
     * Downloads the 360 data package for an event at the given size as raw bytes; read failures
     * surface as a RuntimeException with the IOException as cause, as in getImage.
     */
    @NonNull
    @Override
    public Single<byte[]> getVehicleImageBytes(@NonNull String vin, @NonNull String eventId,
                                               @NonNull Integer size) {
        return vehicleApi.getRemote360DataPackage(vin, eventId, size)
                .map(new Function<ResponseBody, byte[]>() {
                    @Override
                    public byte[] apply(ResponseBody responseBody) throws Exception {
                        return toBytes(responseBody);
                    }

                    public byte[] toBytes(ResponseBody responseBody) throws Exception {
                        try {
                            return responseBody.bytes();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * Downloads the ego model package for the vehicle as raw bytes, with the same IOException
     * wrapping as getImage.
     */
    @NonNull
    @Override
    public Single<byte[]> fetchData(@NonNull String vin) {
        return vehicleApi.getEgoModelPackage(vin)
                .map(new Function<ResponseBody, byte[]>() {
                    @Override
                    public byte[] apply(ResponseBody responseBody) throws Exception {
                        return toBytes(responseBody);
                    }

                    public byte[] toBytes(ResponseBody responseBody) throws Exception {
                        try {
                            return responseBody.bytes();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * Forwarded straight to the repository; unlike the other calls, this request takes no vin.
     */
    @NonNull
    @Override
    public Single<EgoModelVersionControl> fetchStatus() {
        return vehicleApi.getEgoModelVersionControl();
    }

    /**
     * Builds an always-on service setting from the characteristic, value and repository id through
     * the factory singleton and pushes it with updatePush.
     */
    @NonNull
    @Override
    public Completable sendParameters(@NonNull String vin, @NonNull String characteristic,
                                      @NonNull String value, @NonNull String idInRepository) {
        return vehicleApi.updatePush(vin, ServiceSettingFactory.getInstance()
                .createAlwaysOn(characteristic, value, idInRepository));
    }

    /**
     * Sends the same kind of push as sendParameters, but the setting comes from createOff, so the
     * two methods differ only in which factory method builds the setting.
     */
    @NonNull
    @Override
    public Completable sendParametersAsync(@NonNull String vin,
                                           @NonNull String characteristic,
                                           @NonNull String value,
                                           @NonNull String idInRepository) {
        return vehicleApi.updatePush(vin, ServiceSettingFactory.getInstance()
                .createOff(characteristic, value, idInRepository));
    }
}
