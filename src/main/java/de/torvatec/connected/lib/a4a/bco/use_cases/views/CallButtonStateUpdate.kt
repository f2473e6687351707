/*
 * Applies a captured visibility flag to the call button; CallButtonStateAction builds one instance
 * per received Boolean and passes it to execOnCarThread, which then calls invoke.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setVisible

/**
 * Update of the state of the call button.
 */
internal class CallButtonStateUpdate(private val action: CallButtonStateAction,
                                     private val visible: Boolean) : () -> Unit {

    override fun invoke() {
        update(action, visible)
    }

    private fun update(action: CallButtonStateAction, visible: Boolean) {
        action.activity.callButton.setVisible(visible)
    }
}
