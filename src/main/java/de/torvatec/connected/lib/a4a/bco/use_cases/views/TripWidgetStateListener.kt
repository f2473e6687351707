/*
 * Turns each Boolean emission into a TripWidgetStateTask, passing this listener so the task can
 * reach the activity, and hands it to execOnCarThread.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import rx.functions.Action1

class TripWidgetStateListener(val activity: BCOActiveTripCarActivity) : Action1<Boolean?> {

    override fun call(onBeforeSharingControlsChange: Boolean?) {
        activity.execOnCarThread(TripWidgetStateTask(this, onBeforeSharingControlsChange))
    }
}
