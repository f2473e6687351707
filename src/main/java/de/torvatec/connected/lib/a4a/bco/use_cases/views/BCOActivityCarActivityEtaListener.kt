/*
 * Writes an ETA string into the meeting text slot of one trip row, given an (index, ETA) pair. On
 * the car thread it reads the row at the index, sets the text, and hands the row back through
 * updateRow. Rows that no longer exist in the adapter are logged at warn level and skipped. The
 * incoming value itself is logged only at trace level, unlike the address and arrival updates.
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
 * Action to perform to change the eta in the trips listView.
 */
class BCOActivityCarActivityEtaListener(private val activity: BCOActivityCarActivity) : Action1<Pair<Int, String>> {

    override fun call(etaPair: Pair<Int, String>?) {
        activity.logger.trace("Received a new eta: " + etaPair)

        activity.execOnCarThread {
            val tripsWidgetAdapter = activity.getTripsWidgetCustomListAdapter()
            val item: CustomListItem
            try {
                item = tripsWidgetAdapter.getItem(etaPair!!.left)
            } catch (e: IndexOutOfBoundsException) {
                activity.logger.warn("Adapter index was out of bounds. This might happen with back navigation in the HMI")
                return@execOnCarThread
            }
            item.setString(TripWidgetId.TEXT_MEETING.identifier, etaPair!!.right)
            (tripsWidgetAdapter as CarListAdapter<CustomListItem>).updateRow(etaPair!!.left, item)
        }
    }
}
