/*
 * Handles an (index, address) pair pushed to it as an RxJava Action1. On the car thread it fetches
 * the row at that index from the trips list adapter, writes the address into the second-row text
 * slot, and hands the changed row back through updateRow. If the index no longer exists in the
 * adapter, it logs a warning and drops this update.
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
 * Action to perform to change an address in the trips listView.
 */
class BCOActivityCarActivityAddressListener(private val activity: BCOActivityCarActivity) : Action1<Pair<Int, String>> {
    override fun call(addressPair: Pair<Int, String>?) {
        activity.logger.debug("Received a new address: " + addressPair)

        activity.execOnCarThread {
            val tripsWidgetAdapter = activity.getTripsWidgetCustomListAdapter()
            val item: CustomListItem
            try {
                // An index past the adapter's end throws here and ends only this block, not the
                // listener. For example, row 3 of a list that now holds 2 rows.
                item = tripsWidgetAdapter.getItem(addressPair!!.left)
            } catch (e: IndexOutOfBoundsException) {
                activity.logger.warn("Adapter index was out of bounds. This might happen with back navigation in the HMI")
                return@execOnCarThread
            }
            item.setString(TripWidgetId.TEXT_2ND_ROW.identifier, addressPair!!.right)
            (tripsWidgetAdapter as CarListAdapter<CustomListItem>).updateRow(addressPair!!.left, item)
        }
    }
}
