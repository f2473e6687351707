package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setEnabled

/**
 * Action to update the boolean state of the start guidance button.
 */
internal class StartGuidanceButtonUpdateAction(private val handler: StartGuidanceButtonUpdateHandler,
                                               private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        update()
    }

    /**
     * Applies the value captured at construction, so a later emission cannot change what this
     * action sets.
     */
    private fun update() {
        handler.activity.startGuidanceButton.setEnabled(this.enabled)
    }
}
