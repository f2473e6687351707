/*
 * Receives ETA text from an Rx stream and logs it at trace level. It then writes the text into the
 * meeting field of the trip widget's first row on the car thread.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.CarListAdapter
import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import rx.functions.Action1

/**
 * @suppress
 */
// used internally only
internal class EtaUpdateAction(private val activity: BCOActiveTripCarActivity) : Action1<String> {

    override fun call(etaUpdate: String) {
        activity.logger.trace("Received an ETA update: $etaUpdate")

        // Only the widget change goes through execOnCarThread. The trace log runs on whatever
        // thread delivers the value.
        execOnCarThread(activity) {
            with(activity.getWidgetCustomListAdapter(activity.tripWidget)) {
                val customListItem = getItem(0) as CustomListItem
                customListItem.setString(TripWidgetId.TEXT_MEETING.identifier, etaUpdate)

                // The adapter is cast to CarListAdapter<CustomListItem> and passed with row 0 and
                // the edited item to this three-argument updateRow.
                updateRow(this as CarListAdapter<CustomListItem>, 0, customListItem)
            }
        }
    }

}
