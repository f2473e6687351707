/*
 * Puts each rendered context widget image on the active trip screen: the image bytes arrive
 * through call, are logged by size, and on the car thread become the graphic asset of the widget's
 * first list item, which is then written back to its row.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.CarListAdapter
import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.ContextWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import rx.functions.Action1

/**
 * @suppress
 */
// used internally only
internal class ContextWidgetUpdateReceivedAction(private val activity: BCOActiveTripCarActivity) : Action1<ByteArray> {

    override fun call(imageContent: ByteArray) {
        activity.logger.debug("Received a context widget update with size: ${imageContent.size} bytes")

        execOnCarThread(activity) {
            with(activity.getWidgetCustomListAdapter(activity.contextWidget)) {
                val customListItem = getItem(0)
                customListItem.setAsset(ContextWidgetId.GRAPHIC.identifier, imageContent)
                // The changed item goes back to the adapter at index 0, the same row it was read
                // from.
                updateRow(this as CarListAdapter<CustomListItem>, 0, customListItem)
            }
        }
    }

}
