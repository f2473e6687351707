package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow

/**
 * Function to update the first row in the car widget with given text.
 */
class FirstRowTextUpdate(val activity: BCOActiveTripCarActivity, val text: String) : () -> Unit {
    /**
     * Does not switch threads itself, so the caller picks the thread; only the first-row text of
     * row 0 is replaced.
     */
    override fun invoke() = with(activity.getWidgetCustomListAdapter(activity.tripWidget)) {
        val item = this.getItem(0) as CustomListItem
        item.setString(TripWidgetId.TEXT_1ST_ROW.identifier, text)
        updateRow(this, 0, item)
    }
}
