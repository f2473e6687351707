/*
 * Writes one received Pair into the first row of the trip widget's list, and is run by
 * execOnCarThread as a function with no arguments.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import de.torvatec.connected.lib.common.utils.Pair
import kotlin.jvm.internal.Lambda

internal class BCODetailTripCarActivitySubscribeToTripRelatedEvents11Lambda(
    private val action: BCODetailTripCarActivitySubscribeToTripRelatedEvents11,
    private val pair: Pair<String, Int>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val calendarListAdapter = action.activity.getWidgetCustomListAdapter(action.activity.tripWidget)
        // Assumes position 0 holds a CustomListItem; any other item type makes the cast throw
        // ClassCastException.
        val calendarItem = calendarListAdapter.getItem(0) as CustomListItem
        // text
        calendarItem.setString(TripWidgetId.MEETING_COLOR.identifier, pair.left)
        // icon
        calendarItem.setAsset(TripWidgetId.ICON_MEETING.identifier, pair.right)
        // updateRow writes the edited item back to row 0 of the adapter, only after both fields
        // are set.
        calendarListAdapter.updateRow(0, calendarItem)
    }
}
