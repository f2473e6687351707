/*
 * Sets whether the start guidance button is enabled, unlike the sibling updates that set
 * visibility; StartGuidanceButtonStateAction creates one instance per received Boolean and hands
 * it to execOnCarThread, which runs invoke.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setEnabled

/**
 * Updates whether the start guidance button is enabled. (See
 * [BCODetailTripCarActivity]).
 */
internal class StartGuidanceButtonStateUpdate(private val action: StartGuidanceButtonStateAction,
                                              private val enabled: Boolean) : () -> Unit {

    override fun invoke() {
        update(action, enabled)
    }

    private fun update(action: StartGuidanceButtonStateAction, enabled: Boolean) {
        action.activity.startGuidanceButton.setEnabled(enabled)
    }
}
