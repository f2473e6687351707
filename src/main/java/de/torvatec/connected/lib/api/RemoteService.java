/*
 * Declares the asynchronous remote operations of the library as RxJava types. Completable methods
 * signal only success or error, Single methods deliver one result such as a model object, a list,
 * an Integer or raw bytes, and Observable methods stream values. Every Observable method takes a
 * BiPredicate whose first type matches the streamed element and whose second is an Integer.
 * Parameters marked @Nullable are optional; the rest must be non-null.
 */
package de.torvatec.connected.lib.api;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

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

public interface RemoteService
{

    /**
     * The Completable carries no value, so a caller learns of success only through onComplete and
     * of failure through onError.
     */
    @NonNull
    Completable sendCommand(@NonNull String dest, @NonNull DealerLocation cmd);

    @NonNull
    Completable sendRequest(@NonNull String dest, @NonNull String reg);

    @NonNull
    Completable sendRequestWithArgs(@NonNull String dest, @NonNull String cmd, @NonNull String lat, @NonNull String lon);

    /**
     * listVehicles returns the same list type for a code, but as one Single value. This one
     * streams lists and takes a predicate over each list and an Integer.
     */
    @NonNull
    Observable<List<VehicleData>> fetchVehicleList(@NonNull BrandCode code, @NonNull BiPredicate<List<VehicleData>, Integer> pricer);

    Observable<ExecutionStatus> executeCommand(@NonNull String pos, @NonNull ChargingPlan prof, @Nullable Boolean forc, @NonNull BiPredicate<ExecutionStatus, Integer> reg);

    @NonNull
    Observable<ExecutionStatus> sendCommandWithCallback(@NonNull String p, @NonNull ClimateTimer pair, @NonNull BiPredicate<ExecutionStatus, Integer> status);

    @NonNull
    Observable<VehicleData> fetchStatus(@NonNull String pos, @NonNull BiPredicate<VehicleData, Integer> loc);

    @NonNull
    Observable<ExecutionStatus> fetchWithOptions(@NonNull String pos, @NonNull BiPredicate<ExecutionStatus, Integer> reg, @Nullable Integer lat, @Nullable String lon);

    @NonNull
    Observable<Remote360Status> fetchDetails(@NonNull String pos, @NonNull String dest, BiPredicate<Remote360Status, Integer> pricer);

    @NonNull
    Single<EgoModelVersionControl> fetchAccountInfo();

    @NonNull
    Single<List<VehicleData>> listVehicles(@NonNull BrandCode code);

    @NonNull
    Single<VehicleType2> fetchVehicleDetails(@NonNull String pos);

    @NonNull
    Single<RemoteResponse> fetchLocation(@NonNull String pos, @Nullable Double lon, @Nullable Double lat);

    /**
     * The predicate is typed on ExecutionStatus, not on the RemoteResponse this Single returns.
     * pos and lon are boxed but must be non-null, and only lat may be null.
     */
    @NonNull
    Single<RemoteResponse> sendLocationRequest(@NonNull String reg, @NonNull Double pos, @NonNull Double lon, @Nullable Boolean lat, @NonNull BiPredicate<ExecutionStatus, Integer> cmd);

    Single<byte[]> downloadImage(@NonNull String cmd, @NonNull Integer lon, @NonNull Integer lat, @NonNull CameraView pos);

    /**
     * The three Integer arguments carry no nullness annotation, so whether null is accepted
     * depends on the implementation.
     */
    @NonNull
    Single<ExecutionHistory> fetchRemoteState(@NonNull String dest, Integer cmd, Integer reg, Integer pos);

    /**
     * lat is a primitive int, so it cannot be null, unlike the boxed Integers taken by
     * downloadImage.
     */
    @NonNull
    Single<byte[]> downloadFile(@NonNull String cmd, @NonNull String pos, int lat);

    /**
     * cmd and lon are optional and may be null. dest, pos and pair are required.
     */
    @NonNull
    Single<ExecutionStatus> fetchRemoteStatus(@NonNull String dest, @NonNull String pos, @NonNull String pair, @Nullable Integer cmd, @Nullable String lon);

    @NonNull
    Single<ActivationResult> requestToggle(@NonNull String dest, boolean pos);

    @NonNull
    Completable startRemoteSession(@NonNull String dest, @NonNull String pos, @NonNull String cmd, @NonNull String status);

    @NonNull
    Observable<ExecutionStatus> dispatchCommand(@NonNull String dest, @NonNull BiPredicate<ExecutionStatus, Integer> pricer);

    @NonNull
    Single<ChargingPlan> fetchRemoteInfo(@NonNull String pos);

    @NonNull
    Observable<ExecutionStatus> retryCommand(@NonNull String reg, @NonNull BiPredicate<ExecutionStatus, Integer> pricer);

    @NonNull
    Single<Integer> fetchCode(@NonNull String pair);

    @NonNull
    Observable<ExecutionStatus> cancelCommand(@NonNull String dest, @NonNull BiPredicate<ExecutionStatus, Integer> cmd);

    @NonNull
    Single<byte[]> fetchPreview(@NonNull String dest);

    @NonNull
    Observable<ExecutionStatus> confirmCommand(@NonNull String dest, @NonNull BiPredicate<ExecutionStatus, Integer> pricer);

    @NonNull
    Single<LastTripStatistic> fetchProfile(@NonNull String dest);

}
