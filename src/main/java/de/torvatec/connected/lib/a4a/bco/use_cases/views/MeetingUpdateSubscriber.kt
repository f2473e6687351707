package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.utils.Pair
import rx.functions.Action1

/**
 * Receives the popup's meeting row updates (colour and icon) and hands them to the car thread.
 */
class MeetingUpdateSubscriber(val activity: BCOSingleTripPopupCarActivity) : Action1<Any?> {

    override fun call(event: Any?) {
        val pair = event as Pair<*, *>
        activity.logger.trace("Received a meeting row update: ${pair.left}")
        execOnCarThread(activity, UpdateMeetingRowAction(this, pair))
    }
}
