/*
 * Fetches the latest appointment from the gateway for the currently active vehicle. The request
 * runs on the IO scheduler and results are delivered on the main thread.
 */
package de.torvatec.connected.lib.service_appointment.services;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.response.LatestAppointmentResponse;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import rx.Observable;

public class LatestAppointmentService implements LatestAppointmentProvider {
    private VehicleRepository vehicleProvider;
    private IGatewayApi gatewayApi;
    private SchedulerSource schedulers;

    public LatestAppointmentService(IGatewayApi gatewayApi, SchedulerSource schedulers, VehicleRepository vehicleProvider) {
        this.gatewayApi = gatewayApi;
        this.schedulers = schedulers;
        this.vehicleProvider = vehicleProvider;
    }

    @Override
    public Observable<LatestAppointmentResponse> fetchLatestAppointment(String accessToken) {
        ConnectedVehicle2 activeVehicle = vehicleProvider.getActiveVehicle();
        // When there is no active vehicle, the plate is null and the gateway call is still made
        // with it.
        String licensePlate = activeVehicle == null ? null : activeVehicle.getLicensePlate();

        // subscribeOn moves the request off the caller's thread, and observeOn hands emissions
        // back to the main thread for the UI.
        return gatewayApi.getLatestAppointment(accessToken, licensePlate)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread());

    }
}
