package de.torvatec.connected.lib.service_appointment.model;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.apis.gateway.models.request.ReserveMaintenanceBody;

/**
 * This interface defines how to create a reservation request object that is used to confirm
 * the reservation of a maintenance appointment.
 *
 */

public interface ReserveMaintenanceRequestCreator
{
    /**
     * Returns a new maintenance reservation request object initialized with the given parameter values.
     *
     * @param phone The telephone number of the vehicle owner.
     * @param dateOfBirth The date of birth of the vehicle owner.
     * @param preferredTime A string representation of the time/date of the user selected time slot.
     * @param vehicleMode The vehicle model type.
     * @param vehicleTitle The vehicle title.
     * @param vehicleVin The vehicle VIN.
     * @param customerId The ID of the vehicle owner.
     * @param dealerId The dealer ID.
     * @param services A list containing the service texts which describe the service items that are
     *                 part of the corresponding maintenance appointment.
     * @return Returns a fully configured new maintenance reservation request object.
     */
    @NonNull
    ReserveMaintenanceBody createReservation(final String phone,
        final String dateOfBirth,
        final String preferredTime,
        final String vehicleMode,
        final String vehicleTitle,
        final String vehicleVin,
        final String customerId,
        final String dealerId,
        final String[] services);
}
