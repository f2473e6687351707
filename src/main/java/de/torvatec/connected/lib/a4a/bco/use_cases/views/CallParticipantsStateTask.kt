/*
 * Applies one visibility flag to the activity's call-participants button when invoked;
 * CallParticipantsStateListener creates it and supplies the activity through its activity field.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setVisible

class CallParticipantsStateTask(private val listener : CallParticipantsStateListener,
                                private val b : Boolean?) : () -> Unit {

    override fun invoke() {
        setButtonVisibility()
    }

    private fun setButtonVisibility () {
        // A null flag is not accepted: the !! throws NullPointerException before the button is
        // touched.
        listener.activity.callParticipantsButton.setVisible(b!!)
    }
}
