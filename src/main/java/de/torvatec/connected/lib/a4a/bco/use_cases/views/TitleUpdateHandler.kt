/*
 * Receives title strings as an Rx Action1, logs each one, and hands a new TitleUpdateAction
 * carrying it to execOnCarThread together with the activity.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread

import rx.functions.Action1

internal class TitleUpdateHandler(val activity: BCOSingleTripPopupCarActivity): Action1<String> {
    override fun call(title: String) {
        activity.logger.debug("Received a new state title: $title")
        execOnCarThread(activity, TitleUpdateAction(this, title))
    }
}
