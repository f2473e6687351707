/*
 * Applies traffic-level updates to one row of the trips list on the car thread: the outer pair's
 * left value is the row index, and the inner pair carries a colour string and an asset value for
 * that row.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import de.torvatec.connected.lib.common.utils.Pair
import rx.functions.Action1

internal class TrafficLevelHandler(private val activity: BCOActivityCarActivity) : Action1<Pair<Int, Pair<String, Int>>> {

    override fun call(pair: Pair<Int, Pair<String, Int>>) {
        activity.logger.debug("Received an traffic level update: ${pair.left}")
        activity.execOnCarThread {
            val adapter = activity.getTripsWidgetCustomListAdapter()
            val item: CustomListItem
            // A row can be gone by the time the car thread runs, so a missing index is caught here
            // instead of failing the update.
            try {
                item = adapter.getItem(pair.left)
            } catch (e: IndexOutOfBoundsException) {
                activity.logger.warn("Adapter index was out of bounds. This might happen with back navigation in the HMI")
                // Returns only from the lambda, so this event is dropped and later events are
                // still handled.
                return@execOnCarThread
            }
            // For Pair(2, Pair(s, 7)), row 2 gets s as MEETING_COLOR and 7 as ICON_MEETING before
            // being written back at index 2.
            item.setString(TripWidgetId.MEETING_COLOR.identifier, pair.right.left)
            item.setAsset(TripWidgetId.ICON_MEETING.identifier, pair.right.right)
            adapter.updateRow(pair.left, item)
        }
    }
}
