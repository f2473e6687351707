/*
 * Wraps an image loading Throwable in a SmartAccessVehicleImageErrorRoute, for use with
 * onErrorReturn so the image stream ends with an error route instead of an error.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessVehicleImageErrorRoute
import io.reactivex.functions.Function

/**
 * Maps vehicle image loading errors to error routes.
 */
object VehicleImageErrorMapper : Function<Throwable, SmartAccessVehicleImageErrorRoute> {
    override fun apply(error: Throwable) = toErrorRoute(error)
    private fun toErrorRoute(error: Throwable) = SmartAccessVehicleImageErrorRoute(error)
}
