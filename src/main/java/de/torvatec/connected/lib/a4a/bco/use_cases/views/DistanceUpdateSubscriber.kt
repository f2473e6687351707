/*
 * Receives a row index paired with new row data and applies it to the activity's distance list
 * adapter. The update runs on the car thread and is skipped when the adapter is empty or the index
 * lies past its last row. An IllegalStateException from the row update is logged and dropped
 * rather than thrown back to the caller.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.a4a.bco.models.BCOImageIdTextStringTextStringContainer
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import de.torvatec.connected.lib.common.utils.Pair

import rx.functions.Action1

internal class DistanceUpdateSubscriber(private val activity: BCODestinationListCarActivity) : Action1<Pair<Int, BCOImageIdTextStringTextStringContainer>> {

    override fun call(indexedRow: Pair<Int, BCOImageIdTextStringTextStringContainer>) {
        activity.logger.debug("Got distance update for index ${indexedRow.left} with data ${indexedRow.right.textRight}")

        // The checks and the update run together in this block, so they test the adapter as it is
        // when the row is changed, not as it was when the pair arrived.
        execOnCarThread(activity) {
            with(activity.listAdapterWithDistance) {
                if (activity.listAdapterWithDistance.isEmpty()) {
                    activity.logger.debug("Async distance update attempted to update distance on an invalid list index. Ignored.")
                    return@execOnCarThread
                }

                // With 3 rows, index 3 or higher is ignored and index 2 is updated; negative
                // indexes are not checked here.
                if (all.size <= indexedRow.left) {
                    activity.logger.debug("Async distance update attempted to update distance on an invalid list index. Ignored.")
                    return@execOnCarThread
                }

                // Only IllegalStateException is caught, so any other exception from updateRow
                // still propagates.
                try {
                    activity.listAdapterWithDistance.updateRow(indexedRow.left, indexedRow.right)
                } catch (e: IllegalStateException) {
                    //Not much we can do beside logging and ignoring it
                    activity.logger.warn("Distance update attempted to update distance but failed. Ignored.", e)
                }
            }
        }
    }

}
