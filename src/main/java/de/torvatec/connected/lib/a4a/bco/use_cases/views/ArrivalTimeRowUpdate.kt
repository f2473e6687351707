/*
 * Writes an arrival time into the first row of the activity's trip widget. ArrivalTimeSubscriber
 * creates this object, and the car thread runs it as a no-argument function. It reads row 0, sets
 * the arrival text and icon, and writes the item back with updateRow.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow

class ArrivalTimeRowUpdate(private val subscriber: ArrivalTimeSubscriber, private val arrival: String?):()->Unit
{

    override fun invoke():Unit
    {
        updateArrivalRow()
    }

    private fun updateArrivalRow()
    {
        val adapter = subscriber.activity.getWidgetCustomListAdapter(subscriber.activity.tripWidget)

        // Only row 0 is touched. The cast throws if that item is not a CustomListItem.
        val item = adapter.getItem(0) as CustomListItem

        // no arrival time: empty text and a different icon asset
        if (arrival == null)
        {
            item.setString(TripWidgetId.TEXT_ARRIVAL.identifier, "")
            item.setAsset(TripWidgetId.ICON_ARRIVAL.identifier, 127)
        }
        else
        {
            // Any non-null value, even an empty string, is shown as it is and selects the second
            // icon asset.
            item.setString(TripWidgetId.TEXT_ARRIVAL.identifier, arrival)
            item.setAsset(TripWidgetId.ICON_ARRIVAL.identifier, 157)
        }

        updateRow(adapter = adapter, rowIndex = 0, item = item)
    }
}
