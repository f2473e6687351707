/*
 * Receives a nullable trip address from an RxJava stream, logs it and defers writing it into the
 * trip widget to execOnCarThread.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import rx.functions.Action1

internal class BCODetailTripCarActivitySubscribeToTripRelatedEvents5(val activity: BCODetailTripCarActivity) : Action1<String?> {
    override fun call(address: String?) {
        activity.logger.debug("Received trip address update: $address")
        activity.execOnCarThread(BCODetailTripCarActivitySubscribeToTripRelatedEvents5Lambda(this, address))
    }
}
