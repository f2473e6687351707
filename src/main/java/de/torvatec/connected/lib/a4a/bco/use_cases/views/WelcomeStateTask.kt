/*
 * Sets the welcome text and headline labels of the activity to the same visibility, using the flag
 * captured by WelcomeStateListener.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setVisible

class WelcomeStateTask(private val listener: WelcomeStateListener,
                       private val b: Boolean?) : () -> Unit {

    override fun invoke() {
        setLabelVisibility()
    }

    private fun setLabelVisibility() {
        // A null flag throws NullPointerException here, before either label changes.
        listener.activity.welcomeTextLabel.setVisible(b!!)
        listener.activity.welcomeHeadlineLabel.setVisible(b!!)
    }
}
