/*
 * Takes each new Trip, logs its id, name and destination address, and queues a
 * DestinationRowUpdate on the car thread.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.journey_management.models.Trip
import rx.functions.Action1

class TripSubscriber(val activity: BCOSingleTripPopupCarActivity): Action1<Trip>
{
    override fun call(trip: Trip) {
        // Destructuring uses Trip's first three component functions, in that order.
        val (id, name, destination) = trip

        activity.logger.debug("Received a new trip")
        activity.logger.debug("... with id: $id")
        activity.logger.debug("... with name: $name")
        activity.logger.debug("... with address: ${destination.address}")

        execOnCarThread(activity, DestinationRowUpdate(this, destination))
    }

}
