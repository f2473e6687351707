/*
 * Receives context widget byte payloads as an Rx Action1, logs their size, and hands each payload
 * in a new ContextWidgetUpdateAction to execOnCarThread with the activity.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread

import rx.functions.Action1

internal class ContextWidgetUpdateHandler(val activity: BCOSingleTripPopupCarActivity) : Action1<ByteArray> {
    override fun call(bytes: ByteArray) {
        activity.logger.debug("Received a context widget update with size: ${bytes.size} bytes")
        execOnCarThread(activity, ContextWidgetUpdateAction(this, bytes))
    }
}
