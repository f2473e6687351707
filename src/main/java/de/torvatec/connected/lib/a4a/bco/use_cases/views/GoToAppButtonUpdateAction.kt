package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setVisible

/**
 * Action to update the visibility of the go to app button.
 */
internal class GoToAppButtonUpdateAction(private val handler: GoToAppButtonUpdateHandler,
                                               private val visible: Boolean) : () -> Unit {
    override fun invoke() {
        update()
    }

    private fun update() {
        // Only visibility changes here; the button's enabled state is left as it is.
        handler.activity.goToAppButton.setVisible(this.visible)
    }
}
