/*
 * Turns a trip-sharing flag into a dialog choice: true asks for the end-trip-sharing confirmation
 * dialog, and false yields DialogType.NONE.
 */
package de.torvatec.connected.lib.destinations.details

import de.torvatec.connected.lib.routes.DialogType
import io.reactivex.functions.Function

/**
 * Maps a tripSharing state to dialog type
 */
internal object TripSharingDialogMapper : Function<Boolean, DialogType> {
    override fun apply(isTripSharingActive: Boolean): DialogType {
        return if (isTripSharingActive) {
            DialogType.SHOW_END_TRIP_SHARING_CONFIRMATION_DIALOG
        } else {
            DialogType.NONE
        }

    }
}
