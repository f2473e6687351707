package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import de.torvatec.connected.lib.common.utils.Pair

/**
 * Writes a traffic level into the popup's trip widget: the pair's left is the colour, its right
 * the icon asset id. Runs on the car thread.
 */
class TrafficLevelRowUpdate(private val subscriber: TrafficLevelSubscriber,
                            private val value: Pair<String, Int>) : () -> Unit {

    override fun invoke() {
        val adapter = subscriber.activity.getWidgetCustomListAdapter(subscriber.activity.tripWidget)
        val item = adapter.getItem(0) as CustomListItem
        item.setString(TripWidgetId.MEETING_COLOR.identifier, value.left)
        item.setAsset(TripWidgetId.ICON_MEETING.identifier, value.right)
        adapter.updateRow(0, item)
    }
}
