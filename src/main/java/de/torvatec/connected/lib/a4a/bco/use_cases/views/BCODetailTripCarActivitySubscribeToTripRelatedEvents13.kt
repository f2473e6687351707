/*
 * Receives arrival time text, possibly null, from an RxJava stream, logs it and defers the trip
 * widget update to execOnCarThread through the paired Lambda.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import rx.functions.Action1

internal class BCODetailTripCarActivitySubscribeToTripRelatedEvents13(val activity: BCODetailTripCarActivity) : Action1<String?> {
    override fun call(arrivalTimeText: String?) {
        activity.logger.debug("Received an arrival time update: $arrivalTimeText")
        activity.execOnCarThread(BCODetailTripCarActivitySubscribeToTripRelatedEvents13Lambda(this, arrivalTimeText))
    }
}
