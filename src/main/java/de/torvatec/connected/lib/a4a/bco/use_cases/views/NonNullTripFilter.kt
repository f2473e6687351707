package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.journey_management.models.Trip
import rx.functions.Func1

/**
 * Filter which checks whether a trip object is null or not.
 */
object NonNullTripFilter : Func1<Trip?, Boolean> {
    /**
     * False for null, so only actual trips pass on to non-null Trip handlers.
     */
    override fun call(trip: Trip?): Boolean = trip != null
}
