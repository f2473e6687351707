/*
 * Turns each Boolean emission into a ContextWidgetStateTask and hands it to execOnCarThread; the
 * task later resets the activity's context widget and sets its visibility.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import rx.functions.Action1

class ContextWidgetStateListener(val activity: BCOActiveTripCarActivity) : Action1<Boolean?> {

    override fun call(onBeforeSharingControlsChange: Boolean?) {
        activity.execOnCarThread(ContextWidgetStateTask(this, onBeforeSharingControlsChange))
    }
}
