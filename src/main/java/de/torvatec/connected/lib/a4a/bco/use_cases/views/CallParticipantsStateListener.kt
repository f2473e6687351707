/*
 * Receives each Boolean emission for the call-participants button and passes it, with this
 * listener, to a CallParticipantsStateTask that is handed to execOnCarThread.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import rx.functions.Action1

class CallParticipantsStateListener(val activity: BCOActiveTripCarActivity) : Action1<Boolean?> {

    override fun call(enabled: Boolean?) {
        // The task reaches the activity through this listener, so the listener is passed rather
        // than the button itself.
        activity.execOnCarThread(CallParticipantsStateTask(this, enabled))
    }
}
