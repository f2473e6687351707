package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import rx.functions.Action1

/**
 * Represents a UI action of type [CallButtonStateUpdate].
 * See [CallButtonStateUpdate] for details.
 */
internal class CallButtonStateAction(val activity: BCODetailTripCarActivity) : Action1<Boolean> {

    override fun call(visible: Boolean) {
        // Each emitted flag is captured in its own update and applied on the car thread.
        activity.execOnCarThread(CallButtonStateUpdate(this, visible))
    }
}
