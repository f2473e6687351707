package de.torvatec.connected.lib.service_appointment.model;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.apis.gateway.models.request.CancelMaintenanceBody;

/**
 * This interface defines how to create a cancel maintenance request object that is used to cancel
 * confirmed maintenance appointments.
 *
 */

public interface CancelMaintenanceRequestCreator
{
    /**
     * Returns a new cancel maintenance request object with the given appointment Id.
     *
     * @param appointmentId
     *         The id of the maintenance appointment which needs to
     *         be cancelled.
     * @return Returns a fully configured new cancel maintenance request object.
     */
    @NonNull
    CancelMaintenanceBody createRequest(@NonNull String appointmentId);
}
