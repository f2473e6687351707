/*
 * Fetches vehicle data and runs remote services by handing each request to an injected
 * IRemoteVehicleService and replacing any failure with the Single that ErrorMapper.fromThrowable
 * builds for a method-specific error type. Methods that send structured payloads (points of
 * interest, push settings, optional service payloads) first turn those objects into JSON strings
 * with Gson. The service-execution and status calls add a second error stage that stamps the
 * requested ServiceType onto a ServiceExecutionError. The Completable methods convert the mapper's
 * Single with toCompletable. Apart from the service field there is no shared state, so the methods
 * can be called in any order.
 */
package com.torvatec.remote.remoteCommunication.apis.vehicle;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.errors.ErrorMapper;
import com.torvatec.remote.remoteCommunication.errors.push.PushError;
import com.torvatec.remote.remoteCommunication.errors.remote360.EgoModelPackageError;
import com.torvatec.remote.remoteCommunication.errors.remote360.EgoModelVersionError;
import com.torvatec.remote.remoteCommunication.errors.remote360.Remote360PackageError;
import com.torvatec.remote.remoteCommunication.errors.remote360.Remote360StatusError;
import com.torvatec.remote.remoteCommunication.network.errors.ApiException;
import com.torvatec.remote.remoteCommunication.errors.service.ServiceExecutionError;
import com.torvatec.remote.remoteCommunication.errors.service.ServiceHistoryError;
import com.torvatec.remote.remoteCommunication.errors.detailed.DetailedErrorResponse;
import com.torvatec.remote.remoteCommunication.errors.vehicle.PoiError;
import com.torvatec.remote.remoteCommunication.errors.vehicle.RemoteCommunicationException;
import com.torvatec.remote.remoteCommunication.errors.vehicle.VehicleError;
import com.torvatec.remote.remoteCommunication.errors.vehicle.VehicleImageError;
import com.torvatec.remote.remoteCommunication.errors.vehicle.VehicleStatusError;
import com.torvatec.remote.remoteCommunication.errors.vehicle.VehicleTypeError;
import com.torvatec.remote.remoteCommunication.model.dealer.BrandCode;
import com.torvatec.remote.remoteCommunication.model.dealer.CameraView;
import com.torvatec.remote.remoteCommunication.model.dealer.VehicleList;
import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.charging.ChargingProfileError;
import com.torvatec.remote.remoteCommunication.climatetimer.ActivationOperation;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionHistory;
import com.torvatec.remote.remoteCommunication.climatetimer.RemoteServiceActivationStatus;
import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;
import com.torvatec.remote.remoteCommunication.remote360.EgoModelVersionControl;
import com.torvatec.remote.remoteCommunication.push.PushInformationContainer;
import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatisticWrapper;
import com.torvatec.remote.remoteCommunication.model.vehicle.VehicleType2;
import com.torvatec.remote.remoteCommunication.wrappers.ExecutionStatusWrapper;
import com.torvatec.remote.remoteCommunication.wrappers.PoiWrapper;
import com.torvatec.remote.remoteCommunication.wrappers.Remote360StatusWrapper;
import com.torvatec.remote.remoteCommunication.wrappers.VehicleStatusWrapper;
import com.torvatec.remote.remoteCommunication.wrappers.VehicleWrapper;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.util.Map;

/**
 * Each repository method builds a new reactive chain per call, and the chains are lazy, so nothing
 * reaches the network until the returned Single or Completable is subscribed.
 */
public class VehicleApiImpl implements VehicleRemoteRepository {

    /**
     * Set only by the constructor. Every method delegates to it, so its behaviour decides what
     * each request actually does.
     */
    private IRemoteVehicleService service;

    /**
     * The service is stored without a null check. A null here only fails later, with a
     * NullPointerException thrown by the first repository method that calls it, not at
     * subscription time.
     */
    public VehicleApiImpl(IRemoteVehicleService service) {
        this.service = service;
    }

    @Override
    @NonNull
    public Single<VehicleList> getVehicleList(@NonNull BrandCode brandCode) {
        // A failure from the service is not passed on as is. Subscribers instead get the Single
        // that ErrorMapper derives from the original throwable and RemoteCommunicationException.
        return service
                .getVehicleList(brandCode)
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends VehicleList>>() {
                    @Override
                    public SingleSource<? extends VehicleList> apply(@NonNull final Throwable error) throws Exception {
                        return ErrorMapper.fromThrowable(error, RemoteCommunicationException.class);
                    }
                });
    }

    @NonNull
    @Override
    public Single<ResponseBody> getVehicleImage(@NonNull String vin, @NonNull Integer radius, @NonNull Integer angle, @NonNull CameraView cameraView) {
        // The service call used here is getVehicleImageForUnregistered, and the raw OkHttp
        // ResponseBody is handed back unchanged. The subscriber owns that body and must consume or
        // close it. Failures are mapped to VehicleImageError.
        return service
                .getVehicleImageForUnregistered(vin, radius, angle, cameraView)
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends ResponseBody>>() {
                    @Override
                    public SingleSource<? extends ResponseBody> apply(@NonNull final Throwable error) throws Exception {
                        return ErrorMapper.fromThrowable(error, VehicleImageError.class);
                    }
                });
    }

    @Override
    @NonNull
    public Single<VehicleWrapper> getVehicle(@NonNull String vin) {
        // The mapping function is typed with Single rather than SingleSource. It behaves the same
        // way, and failures become VehicleError.
        return service
                .getVehicle(vin)
                .onErrorResumeNext(new Function<Throwable, Single<? extends VehicleWrapper>>() {
                    @Override
                    public Single<? extends VehicleWrapper> apply(@NonNull final Throwable error) throws Exception {
                        return ErrorMapper.fromThrowable(error, VehicleError.class);
                    }
                });
    }

    @NonNull
    @Override
    public Single<VehicleStatusWrapper> getVehicleStatus(@NonNull String vin, @Nullable Map<String, String> optionMap) {
        // optionMap may be null and is forwarded exactly as given. Any defaulting is left to the
        // service.
        return service
                .getVehicleStatus(vin, optionMap)
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends VehicleStatusWrapper>>() {
                    @Override
                    public SingleSource<? extends VehicleStatusWrapper> apply(@NonNull final Throwable error) throws Exception {
                        return ErrorMapper.fromThrowable(error, VehicleStatusError.class);
                    }
                });
    }

    @NonNull
    @Override
    public Single<VehicleType2> getVehicleType(@NonNull String vin) {
        // Failures are mapped to VehicleTypeError. A successful VehicleType2 is passed through
        // untouched.
        return service
                .getVehicleType(vin)
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends VehicleType2>>() {
                    @Override
                    public SingleSource<? extends VehicleType2> apply(@NonNull final Throwable error) throws Exception {
                        return ErrorMapper.fromThrowable(error, VehicleTypeError.class);
                    }
                });
    }

    @NonNull
    @Override
    public Single<ExecutionStatusWrapper> executeRemoteService(@NonNull String vin, @NonNull final ServiceType serviceType, @Nullable Integer destinationId, @Nullable Boolean remoteOnly, @Nullable Object poiPayload, @Nullable String targetVehicle) {
        // Stays null when no poiPayload is given, so the service receives a null payload rather
        // than an empty JSON string.
        String payload = null;

        if(poiPayload!=null) {
            // A fresh Gson is created per call and used only to serialize the optional payload
            // object into its JSON form.
            Gson gson = new Gson();
            payload = gson.toJson(poiPayload);
        }

        // The two error stages must stay in this order. The first turns the raw failure into the
        // mapper's result, and the second inspects whatever error that produces.
        return service
                .executeRemoteService(vin, serviceType, destinationId, remoteOnly, payload, targetVehicle)
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends ExecutionStatusWrapper>>() {
                    @Override
                    public SingleSource<? extends ExecutionStatusWrapper> apply(@NonNull final Throwable error) throws Exception {
                        return ErrorMapper.fromThrowable(error, ServiceExecutionError.class);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends ExecutionStatusWrapper>>() {
                    @Override
                    public SingleSource<? extends ExecutionStatusWrapper> apply(@NonNull Throwable error) throws Exception {
                        // Only a ServiceExecutionError gets the ServiceType attached. Any other
                        // error type passes through without change. serviceType is declared final
                        // in the signature so this anonymous class can read it.
                        if (error instanceof ServiceExecutionError) {
                            ((ServiceExecutionError) error).setServiceType(serviceType);
                        }
                        // The same error instance is re-emitted after being mutated. Subscribers
                        // therefore see the mapped type together with the attached serviceType.
                        return Single.error(error);
                    }
                });
    }

    @NonNull
    @Override
    public Completable terminateRemoteService(@NonNull String vin, @NonNull String eventId) {
        // A failure is mapped against ApiException. toCompletable then drops any value, so a
        // mapper Single that succeeds would complete this call normally, and one that errors
        // propagates the error.
        return service
                .terminateRemoteService(vin, eventId)
                .onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull Throwable error) throws Exception {
                        return ErrorMapper
                                .fromThrowable(error, ApiException.class)
                                .toCompletable();
                    }
                });
    }

    @NonNull
    @Override
    public Single<ExecutionStatusWrapper> serviceExecutionStatus(@NonNull String vin, @NonNull ServiceType serviceType, @Nullable String eventId, @Nullable Double latitude, @Nullable Double longitude) {
        // The same two-stage handling as executeRemoteService applies here. Failures become
        // ServiceExecutionError tagged with the queried serviceType. eventId, latitude and
        // longitude may each be null and are forwarded unchanged.
        return service
                .serviceExecutionStatus(vin, serviceType, eventId, latitude, longitude)
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends ExecutionStatusWrapper>>() {
                    @Override
                    public SingleSource<? extends ExecutionStatusWrapper> apply(@NonNull final Throwable error) throws Exception {
                        return ErrorMapper.fromThrowable(error, ServiceExecutionError.class);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends ExecutionStatusWrapper>>() {
                    @Override
                    public SingleSource<? extends ExecutionStatusWrapper> apply(@NonNull Throwable error) throws Exception {
                        if (error instanceof ServiceExecutionError) {
                            ((ServiceExecutionError) error).setServiceType(serviceType);
                        }
                        return Single.error(error);
                    }
                });
    }

    @NonNull
    @Override
    public Single<ExecutionHistory> serviceExecutionHistory(@NonNull String vin, @Nullable Integer status, @Nullable Integer historyDepthDays, @Nullable Integer numEntries) {
        // All three filters (status, historyDepthDays, numEntries) are nullable and passed
        // straight through. Failures become ServiceHistoryError.
        return service
                .serviceExecutionHistory(vin, status, historyDepthDays, numEntries)
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends ExecutionHistory>>() {
                    @Override
                    public SingleSource<? extends ExecutionHistory> apply(@NonNull final Throwable error) throws Exception {
                        return ErrorMapper.fromThrowable(error, ServiceHistoryError.class);
                    }
                });
    }

    @NonNull
    @Override
    public Single<RemoteServiceActivationStatus> activateRemoteServices(@NonNull String vin, @NonNull ActivationOperation activate) {
        // Unlike every other method here, no error mapping is applied. Subscribers see whatever
        // throwable activateRemoteSerives emits, not a domain error type.
        return service.activateRemoteSerives(vin, activate);
    }

    @NonNull
    @Override
    public Completable sendPoiToCar(@NonNull String vin, @NonNull PoiWrapper poi) {
        // The poi is always serialized, because the service takes the point of interest as a JSON
        // string rather than as an object.
        Gson gson = new Gson();
        String payload = gson.toJson(poi);

        // Failures are mapped to PoiError and reduced to a Completable. Success carries no value.
        return service
                .sendPoiToCar(vin, payload)
                .onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull final Throwable error) throws Exception {
                        return ErrorMapper
                                .fromThrowable(error, PoiError.class)
                                .toCompletable();
                    }
                });
    }

    @NonNull
    @Override
    public Single<ChargingPlan> getChargingProfile(@NonNull String vin) {
        // The repository's getChargingProfile is served by the service's chargingProfile call.
        // Failures become ChargingProfileError.
        return service
                .chargingProfile(vin)
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends ChargingPlan>>() {
                    @Override
                    public SingleSource<? extends ChargingPlan> apply(@NonNull final Throwable error) throws Exception {
                        return ErrorMapper.fromThrowable(error, ChargingProfileError.class);
                    }
                });
    }

    @NonNull
    @Override
    public Single<Remote360StatusWrapper> getRemote360Status(@NonNull String vin, @Nullable String option, @Nullable Integer remainingPackageCount) {
        // option and remainingPackageCount may be null and are forwarded as given. Failures become
        // Remote360StatusError.
        return service
                .getRemote360Status(vin, option, remainingPackageCount)
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends Remote360StatusWrapper>>() {
                    @Override
                    public SingleSource<? extends Remote360StatusWrapper> apply(@NonNull final Throwable error) throws Exception {
                        return ErrorMapper.fromThrowable(error, Remote360StatusError.class);
                    }
                });
    }

    @NonNull
    @Override
    public Single<ResponseBody> getRemote360DataPackage(@NonNull String vin, @NonNull String targetPlatform, @NonNull Integer remainingPackageCount) {
        // The package is returned as a raw ResponseBody that the subscriber must read or close.
        // Failures become Remote360PackageError.
        return service
                .getRemote360DataPackage(vin, targetPlatform, remainingPackageCount)
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends ResponseBody>>() {
                    @Override
                    public SingleSource<? extends ResponseBody> apply(@NonNull final Throwable error) throws Exception {
                        return ErrorMapper.fromThrowable(error, Remote360PackageError.class);
                    }
                });
    }

    @NonNull
    @Override
    public Single<ResponseBody> getEgoModelPackage(@NonNull String name) {
        // The package is looked up only by name, with no vehicle identifier. The body is returned
        // raw, and failures become EgoModelPackageError.
        return service
                .getEgoModelPackage(name)
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends ResponseBody>>() {
                    @Override
                    public SingleSource<? extends ResponseBody> apply(@NonNull final Throwable error) throws Exception {
                        return ErrorMapper.fromThrowable(error, EgoModelPackageError.class);
                    }
                });
    }

    @NonNull
    @Override
    public Single<EgoModelVersionControl> getEgoModelVersionControl() {
        // This is the only request here that takes no arguments. Failures become
        // EgoModelVersionError.
        return service
                .getEgoModelVersionControl()
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends EgoModelVersionControl>>() {
                    @Override
                    public SingleSource<? extends EgoModelVersionControl> apply(@NonNull final Throwable error) throws Exception {
                        return ErrorMapper.fromThrowable(error, EgoModelVersionError.class);
                    }
                });
    }

    @NonNull
    @Override
    public Single<LastTripStatisticWrapper> getLastTripStatistic(@NonNull String vin) {
        // Failures are mapped against DetailedErrorResponse rather than a dedicated
        // trip-statistics error type.
        return service.getLastTripStatistic(vin)
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends LastTripStatisticWrapper>>() {
                    @Override
                    public SingleSource<? extends LastTripStatisticWrapper> apply(@NonNull final Throwable error) throws Exception {
                        return ErrorMapper.fromThrowable(error, DetailedErrorResponse.class);
                    }
                });
    }

    @NonNull
    @Override
    public Completable updatePush(@NonNull String vin, @NonNull PushInformationContainer container) {
        // The push container is serialized to JSON the same way as in sendPoiToCar before it is
        // handed to the service.
        Gson gson = new Gson();
        String payload = gson.toJson(container);

        // Failures are mapped to PushError and converted with toCompletable, so the caller sees
        // only completion or an error.
        return service
                .updatePush(vin, payload)
                .onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull final Throwable error) throws Exception {
                        return ErrorMapper.fromThrowable(error, PushError.class)
                                .toCompletable();
                    }
                });
    }

}
