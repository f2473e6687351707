/*
 * Updates the arrival text and the arrival icon in the first trip widget row, choosing both values
 * by whether the received text is null.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import kotlin.jvm.internal.Lambda

internal class BCODetailTripCarActivitySubscribeToTripRelatedEvents13Lambda(
    private val action: BCODetailTripCarActivitySubscribeToTripRelatedEvents13,
    private val arrivalTimeText: String?
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val listadapter = action.activity.getWidgetCustomListAdapter(action.activity.tripWidget)
        val item = listadapter.getItem(0) as CustomListItem
        // text
        if (arrivalTimeText == null) {
            item.setString(TripWidgetId.TEXT_ARRIVAL.identifier, "")
            // icon
            item.setAsset(TripWidgetId.ICON_ARRIVAL.identifier, 127)
        } else {
            item.setString(TripWidgetId.TEXT_ARRIVAL.identifier, arrivalTimeText)
            // icon for arrival time
            item.setAsset(TripWidgetId.ICON_ARRIVAL.identifier, 157)
        }
        // Row 0 is written back once, after whichever branch ran.
        listadapter.updateRow(0, item)
    }
}
