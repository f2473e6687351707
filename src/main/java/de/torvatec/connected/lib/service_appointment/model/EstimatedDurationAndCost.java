package de.torvatec.connected.lib.service_appointment.model;

import android.content.Context;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.response.MaintenanceItem;

import java.util.ArrayList;

/**
 * Container object to hold an accumulated estimated duration and cost for a given set of
 * maintenance services that have been created using the {@link EstimatedDurationAndCostCreator}.
 *
 */
public class EstimatedDurationAndCost
{
    private double duration = 0.0;
    private double minCost = 0.0;
    private double maxCost = 0.0;

    /**
     * Constructor.
     */
    public EstimatedDurationAndCost( )
    {

    }

    /**
     * Checks if the provided list currently contains any items and if so iterates over all
     * items accumulating their estimated duration and minimum and maximum cost values.
     *
     * @param selectedItems A list of currently selected optional/repairs maintenance items.
     */
    public void accumulateOptionalItems(final ArrayList<MaintenanceItem> selectedItems)
    {
        // A null or empty list leaves all three totals unchanged.
        if( selectedItems == null )
        {
            return;
        }

        final ArrayList<MaintenanceItem> items = selectedItems;

        if( items.isEmpty() )
        {
            return;
        }

        // Adds onto the existing totals rather than replacing them. Passing the same list twice
        // counts its items twice, so start each estimate from a fresh object.
        for( final MaintenanceItem item : items )
        {
            duration += item.getEstimatedHours( );
            minCost  += item.getMinPrice( );
            maxCost  += item.getMaxPrice( );
        }
    }

    /**
     * Returns a readable representation of the current estimated duration.
     *
     * @param context Application context needed for the resource string.
     * @return The readable estimation as string.
     */
    public String formatDuration( final Context context )
    {
        // Uses the capped duration truncated to whole hours: 2.75 shows as 2, and 6.5 shows as 4.
        return context.getString( R.string.estimated_duration_value, (int)getDuration( ) );
    }

    /**
     * Returns a readable representation of the current estimated cost. If the maximum cost
     * is not positive then an empty string is returned.
     *
     * @param context Application context needed for the resource string.
     * @return The readable estimation as string.
     */
    public String formatCost(final Context context)
    {
        // A maximum of zero means no priced items were added, so no cost text is shown. Both
        // bounds are truncated, so 49.99 to 149.5 shows as 49 and 149.
        if( maxCost > 0.0 )
            return context.getString( R.string.estimated_cost_value, (int)minCost, (int)maxCost );
        else
            return "";
    }

    /**
     * Returns the estimated duration of the maintenance service, capped at 4.0 hours.
     *
     * @return The estimated duration of the maintenance service in hours.
     */
    public double getDuration( )
    {
        // The cap is applied only on read. The stored total keeps growing, so extra items still
        // add to it but never show above 4 hours.
        return ( (duration > 4.0) ? 4.0 : duration );
    }

    /**
     * @return The estimated minimum cost of the maintenance service.
     */
    public double getMinCost( )
    {
        return minCost;
    }

    /**
     * @return The estimated maximum cost of the maintenance service.
     */
    public double getMaxCost( )
    {
        return maxCost;
    }
}
