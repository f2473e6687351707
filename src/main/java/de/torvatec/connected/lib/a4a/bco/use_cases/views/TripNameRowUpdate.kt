/*
 * Replaces only the first text line in the first row of the trip widget with a trip name.
 * TripNameSubscriber queues it on the car thread, and the row's icon and second line are left as
 * they were.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow

class TripNameRowUpdate(private val subscriber: TripNameSubscriber, private val name: String?):()->Unit
{

    override fun invoke():Unit
    {
        updateNameRow()
    }

    private fun updateNameRow()
    {
        val adapter = subscriber.activity.getWidgetCustomListAdapter(subscriber.activity.tripWidget)

        val item = adapter.getItem(0) as CustomListItem
        // This field also holds the formatted destination name that DestinationRowUpdate writes.
        item.setString(TripWidgetId.TEXT_1ST_ROW.identifier, name)

        updateRow(adapter = adapter, rowIndex = 0, item = item)
    }
}
