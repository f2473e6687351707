/*
 * Shows or hides the activity's trip widget and its separator with the same flag, captured by
 * TripWidgetStateListener, in one invocation.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setVisible

class TripWidgetStateTask(private val listener: TripWidgetStateListener,
                          private val show: Boolean?) : () -> Unit {

    override fun invoke() {
        setWidgetVisibility()
    }

    private fun setWidgetVisibility() {
        listener.activity.tripWidget.setVisible(show!!)
        // If the flag is null, the first !! above already throws, so neither view changes.
        listener.activity.separator.setVisible(show!!)
    }
}
