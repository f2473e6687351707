/*
 * Takes each traffic-level pair, logs its string part and, inside execOnCarThread, writes to row 0
 * of the activity's trip widget, with left as the meeting-colour string and right as the
 * meeting-icon asset id.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import de.torvatec.connected.lib.common.utils.Pair
import rx.functions.Action1

/**
 * Subscriber to update the UI when new traffic level for the destination arrives.
 */
class TrafficLevelUpdateSubscriber(val activity: BCOActiveTripCarActivity) : Action1<Pair<String, Int>> {
    override fun call(trafficLevel: Pair<String, Int>) {
        activity.logger.debug("Received an traffic level update: ${trafficLevel.left}")

        execOnCarThread(activity) {
            with(activity.getWidgetCustomListAdapter(activity.tripWidget)) {
                val item = this.getItem(0) as CustomListItem
                // The left value goes in unchanged as a string under the MEETING_COLOR key and is
                // not parsed, so it is the same text that is logged above.
                item.setString(TripWidgetId.MEETING_COLOR.identifier, trafficLevel.left)
                item.setAsset(TripWidgetId.ICON_MEETING.identifier, trafficLevel.right)
                updateRow(this, 0, item)
            }
        }
    }
}
