/*
 * Writes the trip name into the first-row text field of row 0 of the trip widget list, run by
 * execOnCarThread as a function with no arguments.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import kotlin.jvm.internal.Lambda

internal class BCODetailTripCarActivitySubscribeToTripRelatedEvents3Lambda(
    private val action: BCODetailTripCarActivitySubscribeToTripRelatedEvents3,
    private val name: String?
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val listadapter = action.activity.getWidgetCustomListAdapter(action.activity.tripWidget)
        val item = listadapter.getItem(0) as CustomListItem
        // text
        item.setString(TripWidgetId.TEXT_1ST_ROW.identifier, name)
        listadapter.updateRow(0, item)
    }
}
