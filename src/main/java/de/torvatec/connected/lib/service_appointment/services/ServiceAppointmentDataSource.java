/*
 * Declares the gateway operations the appointment screens use: loading car models, reserving and
 * cancelling maintenance, and reading maintenance data for a vehicle. Each returns an RxJava
 * Observable.
 */
package de.torvatec.connected.lib.service_appointment.services;

import de.torvatec.connected.lib.apis.gateway.models.request.CancelMaintenanceBody;
import de.torvatec.connected.lib.apis.gateway.models.request.ReserveMaintenanceBody;
import de.torvatec.connected.lib.apis.gateway.models.response.CancelMaintenanceResponse;
import de.torvatec.connected.lib.apis.gateway.models.response.GetAllCarModelResponse;
import de.torvatec.connected.lib.apis.gateway.models.response.MaintenanceResponse;
import de.torvatec.connected.lib.apis.gateway.models.response.ReserveMaintenanceResponse;

import rx.Observable;

public interface ServiceAppointmentDataSource {
    Observable<GetAllCarModelResponse> fetchAllCarModels();

    Observable<CancelMaintenanceResponse> cancelMaintenance(CancelMaintenanceBody cancelMaintenanceBody);

    Observable<ReserveMaintenanceResponse> reserveMaintenance(ReserveMaintenanceBody reserveMaintenanceRequest);

    /**
     * Unlike the other operations, which take a prepared request body or nothing, this one takes
     * the access token and the vehicle identifier as separate strings.
     */
    Observable<MaintenanceResponse> getMaintenance(String accessToken, String vin);
}
