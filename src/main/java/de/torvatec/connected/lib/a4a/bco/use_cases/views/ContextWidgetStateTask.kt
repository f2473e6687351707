/*
 * Resets the activity's context widget to its default state, then shows or hides it from the flag
 * captured by ContextWidgetStateListener, both in a single invocation.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setVisible

class ContextWidgetStateTask(private val listener: ContextWidgetStateListener,
                             private val show: Boolean?) : () -> Unit {

    override fun invoke() {
        updateContextWidget()
    }

    private fun updateContextWidget() {

        // set the correct default state
        listener.activity.setDefaultContextWidget(listener.activity.contextWidget)

        // This runs after the default reset, so the show flag is the last thing this method
        // applies to the widget; a null flag throws here, after the reset has already happened.
        listener.activity.contextWidget.setVisible(show!!)
    }
}
