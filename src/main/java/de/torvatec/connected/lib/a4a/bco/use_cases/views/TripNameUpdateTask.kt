package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow

/**
 * Writes the trip name into the first text row of the home screen's trip widget; runs on the car
 * thread.
 */
class TripNameUpdateTask(private val listener: TripNameUpdateListener,
                         private val name: String?) : () -> Unit {

    override fun invoke() {
        updateFirstRow()
    }

    private fun updateFirstRow() {
        val adapter = listener.activity.getWidgetCustomListAdapter(listener.activity.tripWidget)
        val item = adapter.getItem(0) as CustomListItem
        item.setString(TripWidgetId.TEXT_1ST_ROW.identifier, name)
        adapter.updateRow(0, item)
    }
}
