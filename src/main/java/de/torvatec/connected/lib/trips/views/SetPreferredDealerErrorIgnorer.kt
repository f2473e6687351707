/*
 * RxJava error consumer that drops each Throwable; accept has an empty body.
 */
package de.torvatec.connected.lib.trips.views

import io.reactivex.functions.Consumer

internal object SetPreferredDealerErrorIgnorer : Consumer<Throwable> {
    @Suppress("EmptyFunctionBlock")
    override fun accept(t: Throwable) {
    }
}
