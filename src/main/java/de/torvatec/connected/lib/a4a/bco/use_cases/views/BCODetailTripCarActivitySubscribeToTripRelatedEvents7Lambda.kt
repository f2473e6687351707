/*
 * Sets the received bytes as the graphic of row 0 in the context widget list, unlike the other
 * handlers, which edit the trip widget.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.ContextWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import kotlin.jvm.internal.Lambda

internal class BCODetailTripCarActivitySubscribeToTripRelatedEvents7Lambda(
    private val action: BCODetailTripCarActivitySubscribeToTripRelatedEvents7,
    private val byteArray: ByteArray
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val listadapter = action.activity.getWidgetCustomListAdapter(action.activity.contextWidget)
        val item = listadapter.getItem(0) as CustomListItem
        // image-graphic
        item.setAsset(ContextWidgetId.GRAPHIC.identifier, byteArray)
        listadapter.updateRow(0, item)
    }
}
