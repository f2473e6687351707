/*
 * Receives image bytes for the context widget from an RxJava stream, logs only their size and
 * defers setting the image to execOnCarThread through the paired Lambda.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import rx.functions.Action1

internal class BCODetailTripCarActivitySubscribeToTripRelatedEvents7(val activity: BCODetailTripCarActivity) : Action1<ByteArray> {
    override fun call(byteArray: ByteArray) {
        activity.logger.debug("Received a context widget update with size: ${byteArray.size} bytes")
        activity.execOnCarThread(BCODetailTripCarActivitySubscribeToTripRelatedEvents7Lambda(this, byteArray))
    }
}
