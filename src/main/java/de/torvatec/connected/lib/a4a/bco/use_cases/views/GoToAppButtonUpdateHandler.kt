package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread

import rx.functions.Action1

/**
 * Handler to update the visibility of the go to app button.
 */
internal class GoToAppButtonUpdateHandler(val activity: BCOSingleTripPopupCarActivity): Action1<Boolean> {
    override fun call(value: Boolean) {
        // Each emitted value gets its own action, run through execOnCarThread, not inline.
        execOnCarThread(activity, GoToAppButtonUpdateAction(this, value))
    }
}
