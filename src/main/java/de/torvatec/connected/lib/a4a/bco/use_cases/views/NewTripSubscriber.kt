/*
 * Handles each Trip it receives by logging its id, name and address, then, through
 * execOnCarThread, rewriting row 0 of the activity's trip widget. The destination tag chooses the
 * icon asset, the first row shows the name from the activity's beautificationHelper, and the
 * second row shows the raw address.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import de.torvatec.connected.lib.journey_management.models.Destination
import de.torvatec.connected.lib.journey_management.models.Trip
import rx.functions.Action1

/**
 * Subscriber to handle new received trips.
 */
class NewTripSubscriber(val activity: BCOActiveTripCarActivity) : Action1<Trip> {
    override fun call(trip: Trip) {
        // Destructuring follows the component order of Trip, so its first three components are
        // taken as id, name and destination.
        val (tripId, tripName, destination) = trip
        activity.logger.debug("Received a new trip")
        activity.logger.debug("... with id: $tripId")
        activity.logger.debug("... with name: $tripName")
        activity.logger.debug("... with address: ${destination.address}")

        execOnCarThread(activity) {
            with(activity.getWidgetCustomListAdapter(activity.tripWidget)) {
                var item = getItem(0) as CustomListItem
                // Any tag other than HOME or WORK, including a tag added to the enum later, falls
                // to the else branch.
                when (destination.tag) {
                    Destination.DestinationTag.HOME -> item.setAsset(TripWidgetId.ICON.identifier, 177)
                    Destination.DestinationTag.WORK -> item.setAsset(TripWidgetId.ICON.identifier, 197)
                    else -> item.setAsset(TripWidgetId.ICON.identifier, 183)
                }
                item.setString(TripWidgetId.TEXT_1ST_ROW.identifier, activity.beautificationHelper.formatName(destination))
                item.setString(TripWidgetId.TEXT_2ND_ROW.identifier, destination.address)
                updateRow(this, 0, item)
            }
        }
    }
}
