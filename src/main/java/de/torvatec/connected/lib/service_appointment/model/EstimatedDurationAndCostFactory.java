package de.torvatec.connected.lib.service_appointment.model;

import android.support.annotation.NonNull;

/**
 * This is the default implementation of the {@link EstimatedDurationAndCostCreator} interface.
 *
 */

public class EstimatedDurationAndCostFactory implements EstimatedDurationAndCostCreator
{

    /**
     * Constructor.
     */
    public EstimatedDurationAndCostFactory()
    {
    }

    /**
     * Returns a fully configured new estimated duration and cost object.
     *
     * @return Returns a fully configured new EstimatedDurationAndCost.
     */
    @NonNull
    @Override
    public EstimatedDurationAndCost createEstimate()
    {
        // Always a new instance with every total at zero, so sums from one estimate never carry
        // over into another.
        return new EstimatedDurationAndCost();
    }
}
