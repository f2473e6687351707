package de.torvatec.connected.lib.service_appointment.model;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.apis.gateway.models.request.CancelMaintenanceBody;

/**
 * This is the default implementation of the {@link CancelMaintenanceRequestCreator} interface.
 *
 */

public class CancelMaintenanceRequestFactory implements CancelMaintenanceRequestCreator
{

    /**
     * Constructor.
     */
    public CancelMaintenanceRequestFactory()
    {

    }

    /**
     * Returns a new cancel maintenance request object with the given appointment Id.
     *
     * @param appointmentId The id of the maintenance appointment which needs to be cancelled.
     * @return Returns a fully configured new cancel maintenance request object.
     */
    @NonNull
    @Override
    public CancelMaintenanceBody createRequest(@NonNull final String appointmentId)
    {
        // Creates a new body on every call. The appointment id is passed on unchanged, with no
        // trimming or validation here, so callers must supply the exact id to cancel.
        return new CancelMaintenanceBody(appointmentId);
    }
}
