/*
 * A stateless Rx Func1 predicate that lets a Trip pass only when it is not null.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.journey_management.models.Trip
import rx.functions.Func1

object TripPresentFilter: Func1<Trip?, Boolean>
{
    override fun call(trip: Trip?): Boolean {
        return trip != null
    }
}
