package de.torvatec.connected.lib.smartaccess.viewmodels

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsErrorRoute
import io.reactivex.functions.Function

/**
 * Maps smart access errors to smart access error routes.
 */
object ServicePackageExtensionErrorMapper : Function<Throwable, SmartAccessDetailsErrorRoute> {
    /**
     * A failed extension lookup becomes an error route instead of ending the stream.
     */
    override fun apply(error: Throwable) = toErrorRoute(error)
    private fun toErrorRoute(error: Throwable) = SmartAccessDetailsErrorRoute(error)
}
