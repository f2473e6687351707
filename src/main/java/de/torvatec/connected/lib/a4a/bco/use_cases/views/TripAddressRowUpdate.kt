/*
 * Replaces only the second text line in the first row of the trip widget with an address.
 * TripAddressSubscriber queues it on the car thread, and every other field of the row stays as it
 * was.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow

class TripAddressRowUpdate(private val subscriber: TripAddressSubscriber, private val address: String?):()->Unit
{
    override fun invoke():Unit
    {
        updateAddressRow()
    }

    private fun updateAddressRow()
    {
        val adapter = subscriber.activity.getWidgetCustomListAdapter(subscriber.activity.tripWidget)

        val item = adapter.getItem(0) as CustomListItem

        // Null is passed straight to setString; it is not turned into an empty string as in
        // ArrivalTimeRowUpdate.
        item.setString(TripWidgetId.TEXT_2ND_ROW.identifier, address)

        updateRow(adapter = adapter, rowIndex = 0, item = item)
    }
}
