/*
 * Supplies the latest service appointment as an RxJava Observable, given one string argument.
 */
package de.torvatec.connected.lib.service_appointment.services;

import de.torvatec.connected.lib.apis.gateway.models.response.LatestAppointmentResponse;

import rx.Observable;

public interface LatestAppointmentProvider {
    Observable<LatestAppointmentResponse> fetchLatestAppointment(String vin);
}
