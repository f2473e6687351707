/*
 * Turns the trip-sharing flag into a dialog choice: true yields the end-trip-sharing confirmation
 * dialog and false yields NONE, as an Rx Function for map.
 */
package de.torvatec.connected.lib.trips.viewmodels

import de.torvatec.connected.lib.routes.DialogType
import io.reactivex.functions.Function

internal object DialogTypeMapper : Function<Boolean, DialogType> {
    override fun apply(isTripSharingActive: Boolean): DialogType = toDialogType(isTripSharingActive)

    private fun toDialogType(isTripSharingActive: Boolean) = when (isTripSharingActive) {
        true -> DialogType.SHOW_END_TRIP_SHARING_CONFIRMATION_DIALOG
        false -> DialogType.NONE
    }
}
