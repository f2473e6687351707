/*
 * Applies a captured visibility flag to the context widget; ContextWidgetStateAction builds one
 * instance per received Boolean and hands it to execOnCarThread, which then runs invoke.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setVisible

/**
 * Updates the visibility of the context widget. See [BCODetailTripCarActivity]
 */
internal class ContextWidgetStateUpdate(private val action: ContextWidgetStateAction,
                                        private val visible: Boolean) : () -> Unit {

    override fun invoke() {
        update(action, visible)
    }

    private fun update(action: ContextWidgetStateAction, visible: Boolean) {
        action.activity.contextWidget.setVisible(visible)
    }
}
