/*
 * Implements the appointment data source by passing each call unchanged to the gateway API. Every
 * result gets the same threading: the work is subscribed on the IO scheduler and emissions are
 * observed on the main thread. Both schedulers come from the injected SchedulerSource, so the
 * threads used are whatever that source supplies.
 */
package de.torvatec.connected.lib.service_appointment.services;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.request.CancelMaintenanceBody;
import de.torvatec.connected.lib.apis.gateway.models.request.ReserveMaintenanceBody;
import de.torvatec.connected.lib.apis.gateway.models.response.CancelMaintenanceResponse;
import de.torvatec.connected.lib.apis.gateway.models.response.GetAllCarModelResponse;
import de.torvatec.connected.lib.apis.gateway.models.response.MaintenanceResponse;
import de.torvatec.connected.lib.apis.gateway.models.response.ReserveMaintenanceResponse;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;

import rx.Observable;

public class ServiceAppointmentService implements ServiceAppointmentDataSource {
    private IGatewayApi gatewayApi;
    private SchedulerSource schedulers;

    public ServiceAppointmentService(IGatewayApi gatewayApi, SchedulerSource schedulers) {
        this.gatewayApi = gatewayApi;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<MaintenanceResponse> getMaintenance(String accessToken, String vin) {
        // The token and vin go straight to the gateway. This class adds only scheduling and does
        // no checks of its own.
        return gatewayApi.getMaintenance(accessToken, vin)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread());
    }

    @Override
    public Observable<ReserveMaintenanceResponse> reserveMaintenance(ReserveMaintenanceBody reserveMaintenanceRequest) {
        // The body is sent exactly as the caller built it. Any required fields must already be
        // filled in.
        return gatewayApi.reserveMaintenance(reserveMaintenanceRequest)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread());
    }

    @Override
    public Observable<GetAllCarModelResponse> fetchAllCarModels() {
        // Takes no arguments. The full car model list comes from the gateway as a single call.
        return gatewayApi.getAllCarModel()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread());
    }

    @Override
    public Observable<CancelMaintenanceResponse> cancelMaintenance(CancelMaintenanceBody cancelMaintenanceBody) {
        // The cancel body is passed through unchanged. Errors from the gateway reach the
        // subscriber on the main thread.
        return gatewayApi.cancelMaintenance(cancelMaintenanceBody)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread());
    }
}
