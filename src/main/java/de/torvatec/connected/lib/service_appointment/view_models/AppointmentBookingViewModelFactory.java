/*
 * Builds a booking view model for a given trip.
 */
package de.torvatec.connected.lib.service_appointment.view_models;

import de.torvatec.connected.lib.journey_management.models.Trip;

public interface AppointmentBookingViewModelFactory {
    AppointmentBookingViewModel create(Trip trip);
}
