/*
 * Turns each error from setting next trips into an IllegalStateException that keeps the original
 * as its cause.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import rx.functions.Action1

internal object SetNextTripsErrorHandler : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        throw IllegalStateException("Unable to set next trips to car activity", throwable)
    }
}
