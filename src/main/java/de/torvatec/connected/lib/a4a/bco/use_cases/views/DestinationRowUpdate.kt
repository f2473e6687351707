/*
 * Fills the first row of the trip widget from a Destination and then writes the row back. It sets
 * a fixed icon asset, the name formatted by the activity's beautificationHelper on the first text
 * line, and the address on the second line.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import de.torvatec.connected.lib.journey_management.models.Destination

class DestinationRowUpdate(private val subscriber: TripSubscriber, private val destination: Destination) : () -> Unit
{
    override fun invoke() : Unit
    {
        updateDestinationRow()
    }

    private fun updateDestinationRow()
    {
        val adapter = subscriber.activity.getWidgetCustomListAdapter(subscriber.activity.tripWidget)

        val item = adapter.getItem(0) as CustomListItem

        // destination icon
        item.setAsset(TripWidgetId.ICON.identifier, 183)

        // destination name
        val destinationName = subscriber.activity.beautificationHelper.formatName(destination)
        // Row 0 is shared: TripNameRowUpdate writes this same text field, and TripAddressRowUpdate
        // writes the second-line field below.
        item.setString(TripWidgetId.TEXT_1ST_ROW.identifier, destinationName)

        // + destination address
        item.setString(TripWidgetId.TEXT_2ND_ROW.identifier, destination.address)

        // Writes the changed item back into row 0.
        updateRow(adapter = adapter, rowIndex = 0, item = item)
    }
}
