/*
 * Wraps a loaded vehicle image File in a RequestedVehicleImageRoute; the details view model
 * applies it to each file its image stream emits, before errors are mapped.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels

import de.torvatec.connected.lib.smartaccess.routes.RequestedVehicleImageRoute
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsRoute
import io.reactivex.functions.Function
import java.io.File

/**
 * Maps the vehicle image file to a route.
 */
object VehicleImageRouteMapper : Function<File, SmartAccessDetailsRoute> {
    override fun apply(vehicleImg: File) = toVehicleImageRoute(vehicleImg)
    private fun toVehicleImageRoute(vehicleImg: File) = RequestedVehicleImageRoute(vehicleImg)
}
