/*
 * Shows each title passed to this Action1 in the activity's title view and logs it.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setViewTextString
import rx.functions.Action1

class BCODetailTripCarActivitySubscriber(private val activity: BCODetailTripCarActivity) : Action1<String> {

    override fun call(title: String) {
        // The view update is posted to the car thread; the log line runs on the caller's thread.
        activity.execOnCarThread {
            activity.stateTitle.setViewTextString(title)
        }
        activity.logger.debug("Received a new title: " + title)
    }
}
