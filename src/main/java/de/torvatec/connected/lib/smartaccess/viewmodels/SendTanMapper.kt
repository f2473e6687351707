/*
 * Chooses the route after a device compatibility check: a compatible device opens the send-TAN
 * screen for the slot id given at construction, and any other device gets the shared
 * not-compatible screen instance.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels

import de.torvatec.connected.lib.smartaccess.routes.OpenSendTanScreenRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowDeviceNotCompatibleScreen
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsRoute
import io.reactivex.functions.Function

/**
 * Maps the device compatibility to the send tan routes.
 */
internal class SendTanMapper(private val userSlotId: String) : Function<Boolean, SmartAccessDetailsRoute> {
    override fun apply(isCompatible: Boolean) = toSendTanRoute(isCompatible)
    private fun toSendTanRoute(isCompatible: Boolean) =
        if (isCompatible) OpenSendTanScreenRoute(userSlotId) else ShowDeviceNotCompatibleScreen.INSTANCE
}
