package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread

import rx.functions.Action1

/**
 * Handler to update the state of the start guidance button.
 */
internal class StartGuidanceButtonUpdateHandler(val activity: BCOSingleTripPopupCarActivity): Action1<Boolean> {
    override fun call(value: Boolean) {
        // Each emission makes a new action holding its own value, handed to execOnCarThread.
        execOnCarThread(activity, StartGuidanceButtonUpdateAction(this, value))
    }
}
