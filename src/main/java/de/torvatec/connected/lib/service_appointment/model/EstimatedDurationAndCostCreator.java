package de.torvatec.connected.lib.service_appointment.model;

import android.support.annotation.NonNull;

/**
 * This interface defines how to create an estimated duration and cost object.
 *
 */

public interface EstimatedDurationAndCostCreator
{
    /**
     * Returns a new empty estimated duration and cost object.
     *
     * @return Returns a fully configured new estimated duration and cost object.
     */
    @NonNull
    EstimatedDurationAndCost createEstimate();
}
