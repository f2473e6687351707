/*
 * Logs each arrival-time string it receives, then, through execOnCarThread, writes it into the
 * arrival text of row 0 of the activity's trip widget and sets the arrival icon asset.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import rx.functions.Action1

/**
 * Subscriber to update the UI when new arrival time for the destination arrives.
 */
class ArrivalTimeUpdateSubscriber(val activity: BCOActiveTripCarActivity) : Action1<String> {
    override fun call(arrivalTime: String) {
        activity.logger.debug("Received an arrival time update: $arrivalTime")

        execOnCarThread(activity) {
            with(activity.getWidgetCustomListAdapter(activity.tripWidget)) {
                // Row 0 must hold a CustomListItem, because any other item type makes this cast
                // throw.
                val item = this.getItem(0) as CustomListItem
                item.setString(TripWidgetId.TEXT_ARRIVAL.identifier, arrivalTime)
                item.setAsset(TripWidgetId.ICON_ARRIVAL.identifier, 157)
                updateRow(this, 0, item)
            }
        }
    }
}
