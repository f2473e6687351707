/*
 * Wraps any Throwable in a SmartAccessDetailsErrorRoute, for use with onErrorReturn so a failed
 * expiry check ends with an error route instead of an error.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsErrorRoute
import io.reactivex.functions.Function

/**
 * Maps throwables to smart access error routes.
 */
object ExpirationCheckErrorMapper : Function<Throwable, SmartAccessDetailsErrorRoute> {
    override fun apply(error: Throwable) = toErrorRoute(error)
    private fun toErrorRoute(error: Throwable) = SmartAccessDetailsErrorRoute(error)
}
