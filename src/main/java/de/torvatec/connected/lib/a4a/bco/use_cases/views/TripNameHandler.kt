/*
 * Writes a new trip name into the first text row of one trips-list item on the car thread, where
 * the pair's left value is the list index and its right value is the name.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import de.torvatec.connected.lib.common.utils.Pair
import rx.functions.Action1

internal class TripNameHandler(private val activity: BCOActivityCarActivity) : Action1<Pair<Int, String>> {

    override fun call(pair: Pair<Int, String>) {
        activity.logger.debug("Received a new trip name: $pair")
        activity.execOnCarThread {
            val adapter = activity.getTripsWidgetCustomListAdapter()
            val item: CustomListItem
            try {
                // Fetching can throw when the list has shrunk since the index was sent, so the
                // lookup is guarded.
                item = adapter.getItem(pair.left)
            } catch (e: IndexOutOfBoundsException) {
                activity.logger.warn("Adapter index was out of bounds. This might happen with back navigation in the HMI")
                // Leaves the lambda only, dropping this one name update.
                return@execOnCarThread
            }
            item.setString(TripWidgetId.TEXT_1ST_ROW.identifier, pair.right)
            // For Pair(1, "Office"), row 1 gets "Office" as TEXT_1ST_ROW and is replaced at index
            // 1.
            adapter.updateRow(pair.left, item)
        }
    }
}
