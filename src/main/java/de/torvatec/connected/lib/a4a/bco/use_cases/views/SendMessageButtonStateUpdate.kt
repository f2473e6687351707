/*
 * Applies a captured visibility flag to the send message button; SendMessageButtonStateAction
 * creates one instance per received Boolean and hands it to execOnCarThread, which then runs
 * invoke.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setVisible

/**
 * Update of the state of the send message button.
 */
internal class SendMessageButtonStateUpdate(private val action: SendMessageButtonStateAction,
                                            private val visible: Boolean) : () -> Unit {

    override fun invoke() {
        update(action, visible)
    }

    private fun update(action: SendMessageButtonStateAction, visible: Boolean) {
        action.activity.sendMessageButton.setVisible(visible)
    }
}
