/*
 * RxJava Predicate that passes a vehicle only when its expiryDate is not null, so later steps in
 * the chain can rely on an expiry date being present.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels

import de.torvatec.connected.lib.common.kotlin_extensions.isNotNull
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle
import io.reactivex.functions.Predicate

/**
 * A [Predicate] for determining if [SmartAccessVehicle] has an expiry date.
 */
object ServicePackageExpiryFilter : Predicate<SmartAccessVehicle> {
    override fun test(smartAccessVehicle: SmartAccessVehicle) = hasExpiryDate(smartAccessVehicle)
    private fun hasExpiryDate(smartAccessVehicle: SmartAccessVehicle) = isNotNull(smartAccessVehicle.expiryDate)
}
