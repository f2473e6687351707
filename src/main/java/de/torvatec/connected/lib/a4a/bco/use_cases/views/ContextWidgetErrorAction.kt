/*
 * Logs a warning when drawing the context widget fails, then resets the activity's context widget
 * to its default on the car thread.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import rx.functions.Action1

/**
 * @suppress
 */
// used internally only
internal class ContextWidgetErrorAction(private val activity: BCOActiveTripCarActivity):
        Action1<Throwable> {

    override fun call(throwable: Throwable) {
        activity.logger.warn("Unable to draw context widget.")

        execOnCarThread(activity) {
            activity.setDefaultContextWidget(activity.contextWidget)
        }
    }

}
