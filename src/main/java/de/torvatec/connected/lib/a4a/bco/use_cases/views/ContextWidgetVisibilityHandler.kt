/*
 * Receives Boolean visibility values as an Rx Action1 and wraps each in a new
 * ContextWidgetVisibilityAction, which it passes with the activity to execOnCarThread.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread

import rx.functions.Action1

internal class ContextWidgetVisibilityHandler(val activity: BCOSingleTripPopupCarActivity): Action1<Boolean> {
    override fun call(value: Boolean) {
        execOnCarThread(activity, ContextWidgetVisibilityAction(this, value))
    }
}
