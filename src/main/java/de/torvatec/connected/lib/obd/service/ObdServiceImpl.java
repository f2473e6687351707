package de.torvatec.connected.lib.obd.service;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.obd.VehicleRealtimeInfo;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.obd.models.VehicleDriverInfo;
import de.torvatec.connected.lib.obd.models.VehicleDriverResponse;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.data.model.ConnectedVehicle;

import f.a.w;

import h.f.b.Intrinsics;

/**
 * Looks up the active vehicle and the user's usid again on every call, so a change made between
 * calls applies to the next request.
 */
public final class ObdServiceImpl implements ObdService {

    private final IGatewayApi gatewayApi;
    private final VehicleRepository vehicleListService;
    private final UserProfile userProfile;

    public ObdServiceImpl(IGatewayApi gatewayApi, VehicleRepository vehicleListService,  UserProfile userProfile) {
        Intrinsics.b(gatewayApi, "gatewayApi");
        Intrinsics.b(vehicleListService, "vehicleListService");
        Intrinsics.b(userProfile, "userProfile");

        this.gatewayApi = gatewayApi;
        this.vehicleListService = vehicleListService;
        this.userProfile = userProfile;
    }

    @Override
    public w<VehicleRealtimeInfo> getRealtimeInfo() {
        String usid = this.userProfile.getUsid();
        ConnectedVehicle vehicle = this.vehicleListService.getActiveVehicle();
        // With no active vehicle, a null license plate is still sent to the gateway.
        String licensePlate  = vehicle != null ? vehicle.getLicensePlate() : null;
        // The realtime call takes usid first and plate second. The two history calls take plate
        // first and usid last.
        w map = this.gatewayApi.getVehicleRealtimeInfo(usid, licensePlate).f(RealtimeInfoMapper.INSTANCE);
        Intrinsics.a(map,  "gatewayApi.getVehicleRea\u2026 .map { it.realtimeInfo }");
        // subscribeSingleOnIo wraps the call first and observeSingleOnMainThread wraps that.
        // Callers get the outer result.
        w<VehicleRealtimeInfo> realtimeSingle = RxJavaExtensionsKt.observeSingleOnMainThread(RxJavaExtensionsKt.subscribeSingleOnIo(map));
        return realtimeSingle;
    }

    @Override
    public w<VehicleDriverResponse> getVehicleDriverList(String startDate, String endDate) {
        // Both dates are passed through unchanged. No format or order is checked here.
        Intrinsics.b(startDate, "startDate");
        Intrinsics.b(endDate, "endDate");
        ConnectedVehicle vehicle = this.vehicleListService.getActiveVehicle();
        String licensePlate  = vehicle != null ? vehicle.getLicensePlate() : null;
        w<VehicleDriverResponse> response = this.gatewayApi.getVehicleDriveHistoryList(licensePlate, startDate, endDate, this.userProfile.getUsid());
        Intrinsics.a(response, "gatewayApi.getVehicleDri\u2026ndDate, userProfile.usid)");
        w<VehicleDriverResponse> vehicleDriverListSingle = RxJavaExtensionsKt.observeSingleOnMainThread(RxJavaExtensionsKt.subscribeSingleOnIo(response));
        return vehicleDriverListSingle;
    }

    @Override
    public w<VehicleDriverInfo> getDriveHistory(String trackDate) {
        Intrinsics.b(trackDate, "trackDate");
        ConnectedVehicle vehicle = this.vehicleListService.getActiveVehicle();
        String licensePlate  = vehicle != null ? vehicle.getLicensePlate() : null;
        w<VehicleDriverInfo> response = this.gatewayApi.getVehicleDriveHistory(licensePlate, trackDate, this.userProfile.getUsid());
        Intrinsics.a(response, "gatewayApi.getVehicleDri\u2026ckDate, userProfile.usid)");
        w<VehicleDriverInfo> driverHistorySingle = RxJavaExtensionsKt.observeSingleOnMainThread(RxJavaExtensionsKt.subscribeSingleOnIo(response));
        return driverHistorySingle;
    }
}
