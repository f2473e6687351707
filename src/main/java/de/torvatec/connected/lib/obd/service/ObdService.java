package de.torvatec.connected.lib.obd.service;

import de.torvatec.connected.lib.apis.gateway.models.obd.VehicleRealtimeInfo;
import de.torvatec.connected.lib.obd.models.VehicleDriverInfo;
import de.torvatec.connected.lib.obd.models.VehicleDriverResponse;

import f.a.w;

/**
 * Each call returns a stream for the currently active vehicle. Dates are passed as plain strings.
 */
public interface ObdService {
    w<VehicleDriverInfo> getDriveHistory(String trackDate);

    w<VehicleRealtimeInfo> getRealtimeInfo();

    /**
     * Covers a date range, from startDate to endDate.
     */
    w<VehicleDriverResponse> getVehicleDriverList(String startDate, String endDate);
}
