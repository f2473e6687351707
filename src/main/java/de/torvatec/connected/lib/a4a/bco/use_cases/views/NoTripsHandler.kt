/*
 * Reacts to a MapReadyEvent, whose value is never read and may be null, by switching the screen to
 * its no-trips state on the car thread.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.hide
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.show
import de.torvatec.connected.lib.common.rx.MapReadyEvent
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import rx.functions.Action1

internal class NoTripsHandler(private val activity: BCOActivityCarActivity) : Action1<MapReadyEvent> {

    override fun call(mapReadyEvent: MapReadyEvent?) {
        activity.logger.debug("No trips received. Setting no trips label to visible and trips widget list to invisible")
        activity.execOnCarThread {
            activity.noTripLabel.show()
            activity.tripWidget.hide()
            activity.contextWidget.hide()
            // The safe call skips clearing when the trip list has no adapter, while the widgets
            // above are still hidden.
            activity.tripWidget.adapter?.clear()
        }
    }
}
