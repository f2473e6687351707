/*
 * Implements ObdService by taking the active vehicle's license plate from the vehicle repository
 * and the usid from the user profile and passing both to the gateway API. Realtime info is
 * unwrapped from its response by RealtimeInfoMapper, while the other two calls return the
 * gateway's Single type as it is. Each result is wrapped first by subscribeSingleOnIo and then by
 * observeSingleOnMainThread before it is returned. No state changes between calls; the three
 * collaborators are fixed at construction.
 */
package de.torvatec.connected.lib.obd.service;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.obd.VehicleRealtimeInfo;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.obd.models.VehicleDriverInfo;
import de.torvatec.connected.lib.obd.models.VehicleDriverResponse;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class ObdServiceImpl implements ObdService {

    private final IGatewayApi gatewayApi;
    private final VehicleRepository vehicleListService;
    private final UserProfile userProfile;

    /**
     * Kotlin's checkParameterIsNotNull throws at once if any collaborator is null, so later
     * methods can dereference the fields without checks.
     */
    public ObdServiceImpl(IGatewayApi gatewayApi, VehicleRepository vehicleListService,  UserProfile userProfile) {
        Intrinsics.checkParameterIsNotNull(gatewayApi, "gatewayApi");
        Intrinsics.checkParameterIsNotNull(vehicleListService, "vehicleListService");
        Intrinsics.checkParameterIsNotNull(userProfile, "userProfile");

        this.gatewayApi = gatewayApi;
        this.vehicleListService = vehicleListService;
        this.userProfile = userProfile;
    }

    @Override
    public Single<VehicleRealtimeInfo> getRealtimeInfo() {
        String usid = this.userProfile.getUsid();
        ConnectedVehicle vehicle = this.vehicleListService.getActiveVehicle();
        // With no active vehicle, a null plate is passed on to the gateway instead of failing
        // here.
        String licensePlate  = vehicle != null ? vehicle.getLicensePlate() : null;
        Single map = this.gatewayApi.getVehicleRealtimeInfo(usid, licensePlate).map(RealtimeInfoMapper.INSTANCE);
        // Throws if the mapped Single is null; the string serves only as that exception's message.
        Intrinsics.checkExpressionValueIsNotNull(map,  "gatewayApi.getVehicleRea\u2026 .map { it.realtimeInfo }");
        // The inner call is applied first, so the IO-subscribe wrapper sits beneath the
        // main-thread-observe wrapper.
        Single<VehicleRealtimeInfo> realtimeSingle = RxJavaExtensionsKt.observeSingleOnMainThread(RxJavaExtensionsKt.subscribeSingleOnIo(map));
        return realtimeSingle;
    }

    @Override
    public Single<VehicleDriverResponse> getVehicleDriverList(String startDate, String endDate) {
        Intrinsics.checkParameterIsNotNull(startDate, "startDate");
        Intrinsics.checkParameterIsNotNull(endDate, "endDate");
        ConnectedVehicle vehicle = this.vehicleListService.getActiveVehicle();
        String licensePlate  = vehicle != null ? vehicle.getLicensePlate() : null;
        // Here the usid is the last argument, whereas getVehicleRealtimeInfo takes it first.
        Single<VehicleDriverResponse> response = this.gatewayApi.getVehicleDriveHistoryList(licensePlate, startDate, endDate, this.userProfile.getUsid());
        Intrinsics.checkExpressionValueIsNotNull(response, "gatewayApi.getVehicleDri\u2026ndDate, userProfile.usid)");
        Single<VehicleDriverResponse> vehicleDriverListSingle = RxJavaExtensionsKt.observeSingleOnMainThread(RxJavaExtensionsKt.subscribeSingleOnIo(response));
        return vehicleDriverListSingle;
    }

    @Override
    public Single<VehicleDriverInfo> getDriveHistory(String trackDate) {
        // A null trackDate throws before the repository or gateway is touched.
        Intrinsics.checkParameterIsNotNull(trackDate, "trackDate");
        ConnectedVehicle vehicle = this.vehicleListService.getActiveVehicle();
        String licensePlate  = vehicle != null ? vehicle.getLicensePlate() : null;
        Single<VehicleDriverInfo> response = this.gatewayApi.getVehicleDriveHistory(licensePlate, trackDate, this.userProfile.getUsid());
        Intrinsics.checkExpressionValueIsNotNull(response, "gatewayApi.getVehicleDri\u2026ckDate, userProfile.usid)");
        Single<VehicleDriverInfo> driverHistorySingle = RxJavaExtensionsKt.observeSingleOnMainThread(RxJavaExtensionsKt.subscribeSingleOnIo(response));
        return driverHistorySingle;
    }
}
