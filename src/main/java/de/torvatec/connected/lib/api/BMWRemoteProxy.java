/*
 * Exposes the RemoteService operations by forwarding each call to one RemoteCommunication instance
 * and returning its Single, Observable or Completable unchanged; most methods write a debug line
 * first. Several interface method names do not match the action they trigger: dispatchCommand
 * blows the horn, retryCommand flashes the lights, cancelCommand starts climate now,
 * fetchRemoteInfo reads the charging profile and fetchProfile reads last trip statistics.
 * Interface methods without a lowPriority or count argument go through a public overload that
 * passes null for it. The only state is the RemoteCommunication given to the constructor, and the
 * proxy neither subscribes to nor transforms any returned stream.
 */
package de.torvatec.connected.lib.api;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.RemoteCommunication;
import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.torvatec.remote.remoteCommunication.model.dealer.BrandCode;
import com.torvatec.remote.remoteCommunication.model.dealer.CameraView;
import com.torvatec.remote.remoteCommunication.model.dealer.DealerLocation;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.climatetimer.ActivationResult;
import com.torvatec.remote.remoteCommunication.climatetimer.ClimateTimer;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionHistory;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionStatus;
import com.torvatec.remote.remoteCommunication.remote360.EgoModelVersionControl;
import com.torvatec.remote.remoteCommunication.remote360.Remote360Status;
import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatistic;
import com.torvatec.remote.remoteCommunication.model.vehicle.VehicleType2;

import io.reactivex.Completable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Proxy class that implements all remote functionalities by delegating to {@link RemoteCommunication}
 */
public class BMWRemoteProxy implements RemoteService {

    /**
     * Output goes to the shared logger named "console", not to a logger named after this class.
     */
    private static final Logger logger = LoggerFactory.getLogger("console");
    /**
     * Set once in the constructor and not reassigned anywhere in this class, so every call in this
     * class goes to the same RemoteCommunication.
     */
    private RemoteCommunication remoteService;

    public BMWRemoteProxy(@NonNull RemoteCommunication remoteManager) {
        remoteService = remoteManager;
    }


    @Override
    @NonNull
    public Single<List<VehicleData>> listVehicles(@NonNull BrandCode brandCode) {
        logger.debug("Requested vehicle list for brand " + brandCode);
        return remoteService.getVehicles(brandCode);
    }


    /**
     * The retry predicate is passed through as given, so the caller's BiPredicate alone decides
     * when polling of the vehicle continues.
     */
    @Override
    @NonNull
    public Observable<VehicleData> fetchStatus(@NonNull String vin, @NonNull BiPredicate<VehicleData, Integer> shouldRetry) {
        logger.debug("Started vehicle polling");
        return remoteService.pollVehicle(vin, shouldRetry);
    }


    @Override
    public Single<byte[]> downloadImage(@NonNull String vin, @NonNull Integer imgHeight, @NonNull Integer imgWidth, @NonNull CameraView position) {
        logger.debug("Requested (unregistered) vehicle image for vin " + vin);
        // The boxed height and width are unboxed here, so a null imgHeight or imgWidth throws
        // NullPointerException before getVehicleImage is reached.
        return remoteService.getVehicleImage(vin, imgHeight.intValue(), imgWidth.intValue(), position);
    }


    @Override
    @NonNull
    public Single<RemoteResponse> fetchLocation(@NonNull String vin, @Nullable Double latitude, @Nullable Double longitude) {
        // The device position may be null; string concatenation then logs the text "null", and the
        // null values are passed on as they are.
        logger.debug("Requested vehicle status for vin " + vin + " with device position lat: " + latitude + " lon: " + longitude);
        return remoteService.getVehicleStatus(vin, latitude, longitude);
    }




    @Override
    @NonNull
    public Single<VehicleType2> fetchVehicleDetails(@NonNull String vin) {
        logger.debug("Requested vehicle type for vin " + vin);
        return remoteService.getVehicleType(vin);
    }


    /**
     * executionIdLast, limit and filterFlags carry no null annotation and are forwarded unchecked,
     * so null is left for getExecutionHistory to handle.
     */
    @Override
    @NonNull
    public Single<ExecutionHistory> fetchRemoteState(@NonNull String vin, Integer executionIdLast, Integer limit, Integer filterFlags) {
        logger.debug("Requested service execution history for vin " + vin);
        return remoteService.getExecutionHistory(vin, executionIdLast, limit, filterFlags);
    }




    /**
     * Blows the horn by calling blowHornWithCount with a null count, so the caller cannot choose a
     * count through the interface.
     */
    @Override
    @NonNull
    public Observable<ExecutionStatus> dispatchCommand(@NonNull String vin, @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        logger.debug("Requested horn blow for vin " + vin);
        return blowHornWithCount(vin, null, shouldRetry);
    }


    /**
     * Public but not part of the interface: callers that hold this class directly can pass an
     * explicit horn count.
     */
    @NonNull
    public Observable<ExecutionStatus> blowHornWithCount(@NonNull String vin, @Nullable Integer count, @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        logger.debug("Requested horn blow for vin " + vin);
        return remoteService.blowHorn(vin, count, shouldRetry);
    }


    /**
     * Despite the name, this flashes the vehicle lights.
     */
    @Override
    @NonNull
    public Observable<ExecutionStatus> retryCommand(@NonNull String vin, @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        logger.debug("Requested light flash for vin " + vin);
        return remoteService.flashLights(vin, shouldRetry);
    }


    /**
     * Despite the name, this starts climate now, with lowPriority left null; logging happens in
     * startClimateNow.
     */
    @Override
    @NonNull
    public Observable<ExecutionStatus> cancelCommand(@NonNull String vin, @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        return startClimateNow(vin, null, shouldRetry);
    }


    @NonNull
    public Observable<ExecutionStatus> startClimateNow(@NonNull String vin, @Nullable Boolean lowPriority, @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        logger.debug("Requested climate now for vin " + vin);
        return remoteService.startClimateNow(vin, lowPriority, shouldRetry);
    }


    /**
     * Forwards to sendRemoteCommand with a null lowPriority; neither method writes a log line.
     */
    @Override
    @NonNull
    public Observable<ExecutionStatus> confirmCommand(@NonNull String vin, @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        return sendRemoteCommand(vin, null, shouldRetry);
    }


    @NonNull
    public Observable<ExecutionStatus> sendRemoteCommand(@NonNull String vin, @Nullable Boolean lowPriority, @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        return remoteService.sendRemoteCommand(vin, lowPriority, shouldRetry);
    }


    /**
     * Routes to the door unlock overload with lowPriority null.
     */
    @Override
    @NonNull
    public Observable<ExecutionStatus> fetchWithOptions(@NonNull String vin, @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry, @Nullable Integer doorFlags, @Nullable String windowFlags) {
        return unlockDoorsWithKey(vin, null, shouldRetry, doorFlags, windowFlags);
    }


    /**
     * Public overload that lets a caller holding this class set lowPriority for the door unlock.
     */
    @NonNull
    public Observable<ExecutionStatus> unlockDoorsWithKey(@NonNull String vin, @Nullable Boolean lowPriority, @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry, @Nullable Integer doorFlags, @Nullable String windowFlags) {
        logger.debug("Requested door unlock with secretKnowledge for vin " + vin);
        return remoteService.unlockDoors(vin, lowPriority, shouldRetry, windowFlags);
    }


    @Override
    @NonNull
    public Single<RemoteResponse> sendLocationRequest(@NonNull String vin, @NonNull Double latitude, @NonNull Double longitude, @Nullable Boolean lowPriority, @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        logger.debug("Requested vehicle finder for vin " + vin);
        // Latitude and longitude are unboxed for findVehicle, so null coordinates throw
        // NullPointerException here; lowPriority stays boxed and may be null.
        return remoteService.findVehicle(vin, latitude.doubleValue(), longitude.doubleValue(), lowPriority, shouldRetry);
    }

    /**
     * Updates the given climate timer with lowPriority null through updateClimateTimerWithOption.
     */
    @Override
    @NonNull
    public Observable<ExecutionStatus> sendCommandWithCallback(@NonNull String vin, @NonNull ClimateTimer timer, @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        return updateClimateTimerWithOption(vin, timer, null, shouldRetry);
    }

    @NonNull
    public Observable<ExecutionStatus> updateClimateTimerWithOption(@NonNull String vin, @NonNull ClimateTimer timer, @Nullable Boolean lowPriority, @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
      logger.debug("Requested climate timer update for vin " + vin);
      return remoteService.updateClimateTimer(vin, timer, lowPriority, shouldRetry);
    }

    /**
     * Sends the ChargingPlan as an updated charging profile, passing the caller's lowPriority
     * through.
     */
    @Override
    @NonNull
    public Observable<ExecutionStatus> executeCommand(@NonNull String vin, @NonNull ChargingPlan data, @Nullable Boolean lowPriority, @NonNull BiPredicate<ExecutionStatus, Integer> shouldRetry) {
        logger.debug("Requested charging profile update for vin " + vin);
        return remoteService.updateChargingProfile(vin, data, lowPriority, shouldRetry);
    }

    /**
     * Reads the current charging profile for the vin, with no log line.
     */
    @Override
    @NonNull
    public Single<ChargingPlan> fetchRemoteInfo(@NonNull String vin) {
        return remoteService.getChargingProfile(vin);
    }

    /**
     * Starts a Remote360 execution and emits a single ExecutionStatus; resendCount and
     * additionalEventId may be null.
     */
    @Override
    @NonNull
    public Single<ExecutionStatus> fetchRemoteStatus(@NonNull String vin, @NonNull String eventId, @NonNull String data, @Nullable Integer resendCount, @Nullable String additionalEventId) {
        logger.debug("Executed Remote360 Service");
        return remoteService.executeRemote360(vin, eventId, data, resendCount, additionalEventId);
    }

    /**
     * Returns the Remote360 lock time as an Integer from getRemote360LockTime.
     */
    @Override
    @NonNull
    public Single<Integer> fetchCode(@NonNull String vin) {
        logger.debug("Requested Remote360 play protection lock time");
        return remoteService.getRemote360LockTime(vin);
    }

    /**
     * Polls Remote360Status for one eventId, with the caller's predicate deciding whether to
     * retry.
     */
    @Override
    @NonNull
    public Observable<Remote360Status> fetchDetails(@NonNull String vin, @NonNull String eventId, @NonNull BiPredicate<Remote360Status, Integer> shouldRetry) {
        logger.debug("Started Polling of Remote360Status");
        return remoteService.pollRemote360Status(vin, eventId, shouldRetry);
    }

    /**
     * Completes or errors without a value once terminateRemote360 does, for the given vin and
     * eventId.
     */
    @Override
    @NonNull
    public Completable sendRequest(@NonNull String vin, @NonNull String eventId) {
        logger.debug("Trying to terminate Remote360 Service for vin "+ vin +" and eventId " + eventId);
        return remoteService.terminateRemote360(vin, eventId);
    }

    /**
     * resolution is a primitive int and so is never null, unlike the boxed sizes in downloadImage.
     */
    @Override
    @NonNull
    public Single<byte[]> downloadFile (@NonNull String vin, @NonNull String fileName, int resolution) {
        logger.debug("Starting Download of Remote360DataPackage");
        return remoteService.downloadRemote360DataPackage(vin, fileName, resolution);
    }

    @Override
    @NonNull
    public Single<byte[]> fetchPreview (@NonNull String vin) {
        logger.debug("Starting Download of EgoModel");
        return remoteService.downloadEgoModel(vin);
    }

    /**
     * The only call here that takes no vin, since the version control data is not tied to a
     * vehicle.
     */
    @Override
    @NonNull
    public Single<EgoModelVersionControl> fetchAccountInfo() {
        logger.debug("Fetching current EgoModelVersionControl File");
        return remoteService.getEgoModelVersionControl();
    }

    @NonNull
    @Override
    public Single<LastTripStatistic> fetchProfile(@NonNull String vin) {
        logger.debug("Requesting last trip statistics for vin " + vin);
        return remoteService.getLastTripStatistics(vin);
    }

    @NonNull
    @Override
    public Single<ActivationResult> requestToggle(@NonNull String vin, boolean activate) {
        return remoteService.requestActivation(vin, activate);
    }

    @Override
    @NonNull
    public Completable sendCommand(@NonNull String vin, @NonNull DealerLocation location) {
        // location is dereferenced for the log line, so a null location throws
        // NullPointerException before sendPoi is called.
        logger.debug("Sending poi (" + location.getLatitude() + "," + location.getLongitude() + ") to car with vin "+ vin);
        return remoteService.sendPoi(vin, location);
    }

    @NonNull
    @Override
    public Observable<List<VehicleData>> fetchVehicleList(@NonNull BrandCode brandCode, @NonNull BiPredicate<List<VehicleData>, Integer> shouldRetry) {
        return remoteService.pollVehicleList(brandCode, shouldRetry);
    }


    @Override
    @NonNull
    public Completable sendRequestWithArgs(@NonNull String eventId, @NonNull String vin, @NonNull String vehicleType, @NonNull String mode) {
        return remoteService.sendRequestWithArgs(eventId, vin, vehicleType, mode);
    }

    @Override
    @NonNull
    public Completable startRemoteSession(@NonNull String vin, @NonNull String vehicleType, @NonNull String mode, @NonNull String appVersion) {
        // Passes appVersion along with vehicle type and mode to open the remote session.
        return remoteService.startRemoteSession(vin, vehicleType, mode, appVersion);
    }
}
