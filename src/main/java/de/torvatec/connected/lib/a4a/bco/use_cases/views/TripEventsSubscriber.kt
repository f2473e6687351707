/*
 * Takes trips from an Rx stream, logs each id, and hands an UpdateTripWidgetAction to
 * execOnCarThread to redraw the trip widget.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.journey_management.models.Trip

import rx.functions.Action1

internal class TripEventsSubscriber(val activity: BCODetailTripCarActivity) : Action1<Trip>
{
    override fun call(trip: Trip?)
    {
        // A null trip throws NullPointerException here.
        with(trip!!)
        {
            activity.logger.debug("Received a new trip with id: $id")
            activity.execOnCarThread(syncBody = UpdateTripWidgetAction(this@TripEventsSubscriber, this))
        }
    }
}
