/*
 * Writes a received graphic into the first row of the activity's context widget list. invoke only
 * delegates to update, which looks up the adapter and item each time it runs.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListAdapter
import com.sysalio.connected.ui.widget.custom.CustomListItem

import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.ContextWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow

internal class ContextWidgetUpdateAction(private val handler: ContextWidgetUpdateHandler,
                                         private val bytes: ByteArray) : () -> Unit {
    override fun invoke() {
        update()
    }

    private fun update() {
        val adapter: CustomListAdapter = handler.activity.getWidgetCustomListAdapter(handler.activity.contextWidget)
        // Put the received graphic into the first row and hand that row back to the adapter
        val item = adapter.getItem(0) as CustomListItem
        // The bytes are stored under the GRAPHIC identifier. Row 0 must exist and be a
        // CustomListItem, or the cast throws.
        item.setAsset(ContextWidgetId.GRAPHIC.identifier, this.bytes)
        adapter.updateRow(0, item)
    }
}
