/*
 * Rebuilds the trips list when a new list of trips arrives. On the car thread it adds items to the
 * adapter based on the trip count, attaches the adapter to the trip widget, and fills the items
 * and their listeners from the trips. It then swaps the no-trips label for the list and context
 * widget.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setAdapter
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.hide
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.show
import de.torvatec.connected.lib.journey_management.models.Trip

import rx.functions.Action1

/**
 * Action to perform when a new trip list is received.
 */
class BCOActivityCarActivityTripsListener(private val activity: BCOActivityCarActivity) : Action1<List<Trip>> {

    override fun call(trips: List<Trip>?) {
        activity.logger.debug("New trips list received with size " + trips!!.size)
        activity.execOnCarThread {
            val adapter = activity.getTripWidgetCustomListAdapter()
            // Items are created from the trip count and added before the adapter is attached and
            // refreshed. This way the refresh and listener setup work on rows that already exist.
            val listItems = adapter.createItems(trips.size)
            adapter.addItems(listOf(*listItems))
            activity.tripWidget.setAdapter(adapter)
            activity.refreshAdapterItems(adapter, trips)
            activity.setItemListeners(trips)

            activity.logger.trace("Setting no trips label to invisible and trips widget list to visible")
            activity.noTripLabel.hide()
            activity.tripWidget.show()
            activity.contextWidget.show()
            activity.logger.trace("...done")

            activity.setDefaultContextWidgetAndAdapter()
        }
    }
}
