package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.CarWidget
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setVisible
import rx.functions.Action1

/**
 * Subscribes to the sendMessageButton's visibility and makes the change in the car's UI.
 */

class SendMessageButtonVisibilitySubscriber(private val activity: BCOActiveTripCarActivity) : Action1<Boolean> {

    override fun call(isSendMessageButtonVisible: Boolean?) {
        execOnCarThread(activity) {
            // A null emission throws NullPointerException at the !! when this block runs, and the
            // button must be a CarWidget for the cast.
            setVisible(activity.sendMessageButton as CarWidget, isSendMessageButtonVisible!!)
        }
    }
}
