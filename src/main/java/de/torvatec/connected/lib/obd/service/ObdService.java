/*
 * Declares the asynchronous OBD queries: the drive history for one track date, the current
 * realtime info, and the vehicle driver list between a start and an end date, each returned as an
 * RxJava Single.
 */
package de.torvatec.connected.lib.obd.service;

import de.torvatec.connected.lib.apis.gateway.models.obd.VehicleRealtimeInfo;
import de.torvatec.connected.lib.obd.models.VehicleDriverInfo;
import de.torvatec.connected.lib.obd.models.VehicleDriverResponse;

import io.reactivex.Single;

public interface ObdService {
    Single<VehicleDriverInfo> getDriveHistory(String trackDate);

    Single<VehicleRealtimeInfo> getRealtimeInfo();

    Single<VehicleDriverResponse> getVehicleDriverList(String startDate, String endDate);
}
