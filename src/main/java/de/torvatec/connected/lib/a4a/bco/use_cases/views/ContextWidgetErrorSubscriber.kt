/*
 * Reacts to a context widget error by logging a warning and queuing SetDefaultContextWidgetAction
 * via execOnCarThread.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import rx.functions.Action1

class ContextWidgetErrorSubscriber(val activity: BCOSingleTripPopupCarActivity) : Action1<Any?> {

    override fun call(event: Any?) {
        // A null or non-Throwable event makes this cast throw.
        call(event as Throwable)
    }

    fun call(event: Throwable) {
        activity.logger.warn("Unable to draw context widget.")
        activity.execOnCarThread(SetDefaultContextWidgetAction(this))
    }
}
