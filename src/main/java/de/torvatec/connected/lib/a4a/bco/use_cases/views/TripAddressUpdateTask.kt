/*
 * Writes a trip address into the second text row of the first item in the trip widget's list, then
 * writes that item back to the same row. The address arrives through TripAddressUpdateListener.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow

class TripAddressUpdateTask(private val listener : TripAddressUpdateListener,
                            private val address : String?) : () -> Unit {

    override fun invoke() {
        updateSecondRow()
    }

    private fun updateSecondRow () {
        val adapter = listener.activity.getWidgetCustomListAdapter(listener.activity.tripWidget)
        // The list must already hold a first item of type CustomListItem; otherwise this line
        // throws.
        val item = adapter.getItem(0) as CustomListItem
        // The address may be null and is stored unchanged; only the TEXT_2ND_ROW field is set
        // here.
        item.setString(TripWidgetId.TEXT_2ND_ROW.identifier, address)
        // Index 0 matches the read above, so the changed item replaces the row it came from.
        adapter.updateRow(0, item)
    }
}
