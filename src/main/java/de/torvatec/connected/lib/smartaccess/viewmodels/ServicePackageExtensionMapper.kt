/*
 * Turns a vehicle into an extension route carrying the days left until its expiry date, counted
 * from the current time at the moment of mapping.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels

import de.torvatec.connected.lib.common.kotlin_extensions.daysUntil
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle
import de.torvatec.connected.lib.smartaccess.routes.GetServicePackageExtensionRoute
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsRoute
import io.reactivex.functions.Function
import java.util.Date

/**
 * Maps vehicles to package extension routes.
 */
object ServicePackageExtensionMapper : Function<SmartAccessVehicle, SmartAccessDetailsRoute> {
    override fun apply(smartAccessVehicle: SmartAccessVehicle) = toExtensionRoute(smartAccessVehicle)

    private fun toExtensionRoute(smartAccessVehicle: SmartAccessVehicle): SmartAccessDetailsRoute? {
        // Vehicles without an expiry date yield null; in the details view model this mapper only
        // receives vehicles that passed ServicePackageExpiryFilter.
        val expiryDate = smartAccessVehicle.expiryDate ?: return null
        val daysUntilMasterExpires = daysUntil(Date(), expiryDate)
        return GetServicePackageExtensionRoute(true, daysUntilMasterExpires)
    }
}
