/*
 * Writes a new ETA string into the first row of the trip widget's list when invoked.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListAdapter
import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow

class UpdateEtaRowAction(private val subscriber: EtaUpdateSubscriber, private val eta: String) : () -> Unit {
    override fun invoke() = updateEtaRow()


    private fun updateEtaRow() {
        with(subscriber.activity) {
            val adapter: CustomListAdapter = getWidgetCustomListAdapter(tripWidget)
            (adapter.getItem(0) as CustomListItem).let {
                it.setString(TripWidgetId.TEXT_MEETING.identifier, eta)
                adapter.updateRow(0, it)
            }

        }
    }
}
