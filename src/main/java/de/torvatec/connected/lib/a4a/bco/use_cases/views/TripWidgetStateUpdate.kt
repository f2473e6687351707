package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setVisible

/**
 * Update of the visibility of the list that contains the meeting details in the trip activity.
 */
internal class TripWidgetStateUpdate(private val action: TripWidgetStateAction,
                                     private val visible: Boolean) : () -> Unit {

    override fun invoke() {
        update(action, visible)
    }

    private fun update(action: TripWidgetStateAction, visible: Boolean) {
        // Shows or hides the whole trip widget, including row 0, which the ETA update writes into.
        action.activity.tripWidget.setVisible(visible)
    }
}
