/*
 * Receives a Pair of text and an integer from an RxJava stream, logs the text and defers the trip
 * widget update to execOnCarThread through the paired Lambda.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.utils.Pair
import rx.functions.Action1

internal class BCODetailTripCarActivitySubscribeToTripRelatedEvents11(val activity: BCODetailTripCarActivity) : Action1<Pair<String, Int>> {
    override fun call(pair: Pair<String, Int>) {
        activity.logger.debug("Received an traffic level update: ${pair.left}")
        activity.execOnCarThread(BCODetailTripCarActivitySubscribeToTripRelatedEvents11Lambda(this, pair))
    }
}
