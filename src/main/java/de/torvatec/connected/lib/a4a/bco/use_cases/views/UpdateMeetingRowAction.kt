/*
 * Writes the meeting color and icon into the first row of the trip widget's list when invoked,
 * taking both values from a Pair.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListAdapter
import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import de.torvatec.connected.lib.common.utils.Pair

class UpdateMeetingRowAction(private val subscriber: MeetingUpdateSubscriber, private val pair: Pair<*, *>) : () -> Unit {
    override fun invoke() = updateMeetingRow()

    private fun updateMeetingRow() {
        with(subscriber.activity) {
            val adapter: CustomListAdapter = getWidgetCustomListAdapter(tripWidget)
            (adapter.getItem(0) as CustomListItem).let {
                // The Pair is untyped, so left must be a String and right a Number, or these casts
                // throw.
                it.setString(TripWidgetId.MEETING_COLOR.identifier, pair.left as String)
                // toInt truncates, so a right value of 3.9 gives asset 3.
                it.setAsset(TripWidgetId.ICON_MEETING.identifier, (pair.right as Number).toInt())
                adapter.updateRow(0, it)
            }
        }
    }
}
