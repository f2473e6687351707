/*
 * Writes an ETA string into the first row of the trip widget's list; TripRelatedEventsEtaAction
 * logs each value and queues one instance through execOnCarThread.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import com.sysalio.connected.ui.widget.custom.CustomListItem

/**
 * UI update that updates the estimated time of arrival in [BCODetailTripCarActivity].
 */
internal class TripRelatedEventsEtaUpdate(private val action: TripRelatedEventsEtaAction, private val eta: String) : () -> Unit {

    override fun invoke() {
        update(action, eta)
    }

    private fun update(action: TripRelatedEventsEtaAction, eta: String) {
        val adapter = action.activity.getWidgetCustomListAdapter(action.activity.tripWidget)
        // Row 0 is treated as the meeting row, so the adapter must already hold a CustomListItem
        // there, or the cast throws.
        val meetingItem = adapter.getItem(0) as CustomListItem

        meetingItem.setString(TripWidgetId.TEXT_MEETING.identifier, eta)
        adapter.updateRow(0, meetingItem)
    }
}
