/*
 * Rewrites the first row of the activity's trip widget list from a trip's final destination. It
 * sets an icon chosen by the destination tag, a formatted name and the address, then pushes the
 * changed item back with updateRow.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem

import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import de.torvatec.connected.lib.journey_management.models.Destination.DestinationTag
import de.torvatec.connected.lib.journey_management.models.Trip

internal class UpdateTripWidgetAction(private val subscriber: TripEventsSubscriber, private val trip: Trip) : () -> Unit
{
    override fun invoke()
    {
        with(subscriber)
        {
            with(activity)
            {
                val adapter = getWidgetCustomListAdapter(tripWidget)
                (adapter.getItem(0) as CustomListItem).apply {
                    // HOME and WORK each get their own asset number, and every other tag falls to
                    // the shared default asset.
                    when (trip.finalDestination.tag)
                    {
                        DestinationTag.HOME -> setAsset(TripWidgetId.ICON.getIdentifier(), 177)
                        DestinationTag.WORK -> setAsset(TripWidgetId.ICON.getIdentifier(), 197)
                        else -> setAsset(TripWidgetId.ICON.getIdentifier(), 183)
                    }

                    // The first row shows the name from beautificationHelper.formatName, and the
                    // second row shows the address as stored.
                    setString(TripWidgetId.TEXT_1ST_ROW.getIdentifier(), activity.beautificationHelper.formatName(trip.finalDestination))
                    setString(TripWidgetId.TEXT_2ND_ROW.getIdentifier(), trip.finalDestination.address)
                }.let { updateRow(adapter, 0, it) }
            }
        }
    }
}
