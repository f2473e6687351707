/*
 * Updates the arrival column of one trip row from an (index, arrival time) pair. On the car thread
 * it looks the row up by index, sets the arrival text and icon asset, and writes the row back
 * through updateRow. As with the address and ETA actions, a stale index is logged and the update
 * is skipped.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.CarListAdapter
import com.sysalio.connected.ui.widget.custom.CustomListItem

import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import de.torvatec.connected.lib.common.utils.Pair

import rx.functions.Action1

/**
 * Action to perform to change the arrival time in the trips listView.
 */
class BCOActivityCarActivityArrivalTimeListener(private val activity: BCOActivityCarActivity) : Action1<Pair<Int, String>> {
    override fun call(arrivalTimePair: Pair<Int, String>?) {
        activity.logger.debug("Received a new arrival time: " + arrivalTimePair)

        activity.execOnCarThread {
            val tripWidgetAdapter = activity.getTripsWidgetCustomListAdapter()
            val item: CustomListItem
            try {
                item = tripWidgetAdapter.getItem(arrivalTimePair!!.left)
            } catch (e: IndexOutOfBoundsException) {
                activity.logger.warn("Adapter index was out of bounds. This might happen with back navigation in the HMI")
                return@execOnCarThread
            }
            // Asset ids: 157 while an arrival time is known, 127 otherwise
            if (arrivalTimePair!!.right != null) {
                item.setString(TripWidgetId.TEXT_ARRIVAL.identifier, arrivalTimePair!!.right)
                item.setAsset(TripWidgetId.ICON_ARRIVAL.identifier, 157)
            } else {
                item.setString(TripWidgetId.TEXT_ARRIVAL.identifier, "")
                item.setAsset(TripWidgetId.ICON_ARRIVAL.identifier, 127)
            }
            (tripWidgetAdapter as CarListAdapter<CustomListItem>).updateRow(arrivalTimePair!!.left, item)
        }
    }
}
