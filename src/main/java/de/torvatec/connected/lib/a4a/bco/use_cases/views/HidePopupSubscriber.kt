/*
 * On a MapReadyEvent, logs and queues a HidePopupAction via execOnCarThread, so the popup is
 * hidden once that event arrives.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.rx.MapReadyEvent
import rx.functions.Action1

class HidePopupSubscriber(val activity: BCOSingleTripPopupCarActivity) : Action1<Any?> {

    override fun call(event: Any?) {
        // A null event or any other event type makes this cast throw.
        call(event as MapReadyEvent)
    }

    fun call(event: MapReadyEvent) {
        activity.logger.debug("Hiding popup")
        activity.execOnCarThread(HidePopupAction(this))
    }
}
