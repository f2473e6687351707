/*
 * Builds a detail view model from an open appointment and its trip.
 * LatestAppointmentViewModelFactory is one implementation.
 */
package de.torvatec.connected.lib.service_appointment.view_models;

import de.torvatec.connected.lib.apis.gateway.models.response.Appointment;
import de.torvatec.connected.lib.journey_management.models.Trip;

public interface ServiceAppointmentViewModelFactory {
    ServiceAppointmentViewModel create(Appointment openAppointment, Trip trip);
}
