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

import f.a.b_2;
import f.a.d.d_2;
import f.a.n;
import f.a.w;

import java.util.List;

public interface RemoteService
{

    @NonNull
    b_2 sendCommand(@NonNull String dest, @NonNull DealerLocation cmd);

    @NonNull
    b_2 sendRequest(@NonNull String dest, @NonNull String reg);

    @NonNull
    b_2 sendRequestWithArgs(@NonNull String dest, @NonNull String cmd, @NonNull String lat, @NonNull String lon);

    @NonNull
    n<List<VehicleData>> fetchVehicleList(@NonNull BrandCode code, @NonNull d_2<List<VehicleData>, Integer> pricer);

    n<ExecutionStatus> executeCommand(@NonNull String pos, @NonNull ChargingPlan prof, @Nullable Boolean forc, @NonNull d_2<ExecutionStatus, Integer> reg);

    @NonNull
    n<ExecutionStatus> sendCommandWithCallback(@NonNull String p, @NonNull ClimateTimer pair, @NonNull d_2<ExecutionStatus, Integer> status);

    @NonNull
    n<VehicleData> fetchStatus(@NonNull String pos, @NonNull d_2<VehicleData, Integer> loc);

    /**
     * lat and lon are both optional and may be passed as null independently.
     */
    @NonNull
    n<ExecutionStatus> fetchWithOptions(@NonNull String pos, @NonNull d_2<ExecutionStatus, Integer> reg, @Nullable Integer lat, @Nullable String lon);

    /**
     * pricer has no nullness annotation, unlike the matching parameter in the other methods.
     */
    @NonNull
    n<Remote360Status> fetchDetails(@NonNull String pos, @NonNull String dest, d_2<Remote360Status, Integer> pricer);

    @NonNull
    w<EgoModelVersionControl> fetchAccountInfo();

    @NonNull
    w<List<VehicleData>> listVehicles(@NonNull BrandCode code);

    @NonNull
    w<VehicleType2> fetchVehicleDetails(@NonNull String pos);

    /**
     * lon and lat are boxed and may be null, so callers can omit the position.
     */
    @NonNull
    w<RemoteResponse> fetchLocation(@NonNull String pos, @Nullable Double lon, @Nullable Double lat);

    /**
     * pos and lon must be present, but the Boolean lat may be null.
     */
    @NonNull
    w<RemoteResponse> sendLocationRequest(@NonNull String reg, @NonNull Double pos, @NonNull Double lon, @Nullable Boolean lat, @NonNull d_2<ExecutionStatus, Integer> cmd);

    w<byte[]> downloadImage(@NonNull String cmd, @NonNull Integer lon, @NonNull Integer lat, @NonNull CameraView pos);

    /**
     * cmd, reg and pos are unannotated boxed Integers.
     */
    @NonNull
    w<ExecutionHistory> fetchRemoteState(@NonNull String dest, Integer cmd, Integer reg, Integer pos);

    /**
     * lat is a primitive int, so it can never be null.
     */
    @NonNull
    w<byte[]> downloadFile(@NonNull String cmd, @NonNull String pos, int lat);

    @NonNull
    w<ExecutionStatus> fetchRemoteStatus(@NonNull String dest, @NonNull String pos, @NonNull String pair, @Nullable Integer cmd, @Nullable String lon);

    @NonNull
    w<ActivationResult> requestToggle(@NonNull String dest, boolean pos);

    @NonNull
    b_2 startRemoteSession(@NonNull String dest, @NonNull String pos, @NonNull String cmd, @NonNull String status);

    @NonNull
    n<ExecutionStatus> dispatchCommand(@NonNull String dest, @NonNull d_2<ExecutionStatus, Integer> pricer);

    @NonNull
    w<ChargingPlan> fetchRemoteInfo(@NonNull String pos);

    @NonNull
    n<ExecutionStatus> retryCommand(@NonNull String reg, @NonNull d_2<ExecutionStatus, Integer> pricer);

    @NonNull
    w<Integer> fetchCode(@NonNull String pair);

    @NonNull
    n<ExecutionStatus> cancelCommand(@NonNull String dest, @NonNull d_2<ExecutionStatus, Integer> cmd);

    @NonNull
    w<byte[]> fetchPreview(@NonNull String dest);

    @NonNull
    n<ExecutionStatus> confirmCommand(@NonNull String dest, @NonNull d_2<ExecutionStatus, Integer> pricer);

    @NonNull
    w<LastTripStatistic> fetchProfile(@NonNull String dest);

}
