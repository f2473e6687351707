/*
 * Receives graphic bytes from an Rx stream, logs their size, and on the car thread writes them as
 * the GRAPHIC asset of the first context-list row, then pushes that row back to the adapter.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.ContextWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import rx.functions.Action1

internal class ContextWidgetHandler(private val activity: BCOActivityCarActivity) : Action1<ByteArray> {

    override fun call(byteArray: ByteArray) {
        activity.logger.debug("Received a context widget update with size: ${byteArray.size} bytes")
        activity.execOnCarThread {
            val adapter = activity.getContextWidgetCustomListAdapter()
            val item = adapter.getItem(0)
            item.setAsset(ContextWidgetId.GRAPHIC.identifier, byteArray)
            // The same index 0 is passed back, so the edited item replaces that row in place.
            adapter.updateRow(0, item)
        }
    }
}
