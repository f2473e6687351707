package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.ui.widget.CarWidget
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setEnabled
import rx.functions.Action1

/**
 * Subscribes to the shareArrivalTimeButton's enabled state and makes the change in the car's UI.
 */
class ShareArrivalTimeButtonEnabledSubscriber(private val activity: BCOActiveTripCarActivity) : Action1<Boolean> {

    override fun call(isShareArrivalTimeButtonEnabled: Boolean?) {
        execOnCarThread(activity) {
            // A null emission throws NullPointerException at the !! when this block runs, and the
            // button must be a CarWidget for the cast.
            setEnabled(activity.shareArrivalTimeButton as CarWidget, isShareArrivalTimeButtonEnabled!!)
        }
    }
}
