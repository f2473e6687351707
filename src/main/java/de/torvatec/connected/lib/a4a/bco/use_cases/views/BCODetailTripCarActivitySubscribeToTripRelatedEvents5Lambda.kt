/*
 * Writes the trip address into the second-row text field of row 0 of the trip widget list, run by
 * execOnCarThread as a function with no arguments.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import kotlin.jvm.internal.Lambda

internal class BCODetailTripCarActivitySubscribeToTripRelatedEvents5Lambda(
    private val action: BCODetailTripCarActivitySubscribeToTripRelatedEvents5,
    private val address: String?
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val listadapter = action.activity.getWidgetCustomListAdapter(action.activity.tripWidget)
        val item = listadapter.getItem(0) as CustomListItem
        // text
        item.setString(TripWidgetId.TEXT_2ND_ROW.identifier, address)
        listadapter.updateRow(0, item)
    }
}
