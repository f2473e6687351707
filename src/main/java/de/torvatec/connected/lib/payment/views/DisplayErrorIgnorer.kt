/*
 * Error callback that swallows every throwable, used for the fragment's pay-status stream.
 */
package de.torvatec.connected.lib.payment.views

import rx.functions.Action1

/**
 * Error ignorer.
 */

internal object DisplayErrorIgnorer : Action1<Throwable> {
    override fun call(throwable: Throwable?) {
        // Ignore
    }
}
