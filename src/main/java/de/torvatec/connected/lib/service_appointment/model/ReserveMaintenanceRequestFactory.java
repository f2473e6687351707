package de.torvatec.connected.lib.service_appointment.model;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.apis.gateway.models.request.ReserveMaintenanceBody;

/**
 * This is the default implementation of the {@link ReserveMaintenanceRequestCreator} interface.
 *
 */

public class ReserveMaintenanceRequestFactory implements ReserveMaintenanceRequestCreator
{

    /**
     * Constructor.
     */
    public ReserveMaintenanceRequestFactory()
    {
    }

    /**
     * Returns a new maintenance reservation request object initialized with the given
     * parameter values.
     *
     * @param phone         The telephone number of the vehicle owner.
     * @param dateOfBirth   The date of birth of the vehicle owner.
     * @param preferredTime A string representation of the time/date of the user selected time slot.
     * @param vehicleMode   The vehicle model type.
     * @param vehicleTitle  The vehicle title.
     * @param vehicleVin    The vehicle VIN.
     * @param customerId    The ID of the vehicle owner.
     * @param dealerId      The dealer ID.
     * @param services      A list containing the service texts which describe the service items that are
     *                      part of the corresponding maintenance appointment.
     * @return Returns a fully configured new maintenance reservation request object.
     */
    @NonNull
    @Override
    public ReserveMaintenanceBody createReservation(
            final String phone,
            final String dateOfBirth,
            final String preferredTime,
            final String vehicleMode,
            final String vehicleTitle,
            final String vehicleVin,
            final String customerId,
            final String dealerId,
            final String[] services)
    {
        // All nine values are passed by position in the declared order. Most are adjacent Strings,
        // so swapping two arguments still compiles and puts a value in the wrong field. No
        // parameter is checked for null or emptiness here; whatever the caller passes goes into
        // the body.
        return new ReserveMaintenanceBody( phone, dateOfBirth, preferredTime, vehicleMode, vehicleTitle, vehicleVin, customerId, dealerId, services );
    }
}
