/*
 * Sets the welcome headline label on the car thread, using a string resource formatted with a name
 * taken from the finished-trip data.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.a4a.bco.models.BCOFinishedTripData
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setLabelTextFormat
import rx.functions.Action1

/**
 * @suppress
 */
// used internally only
internal class FinishedTripAction(private val activity: BCOActiveTripCarActivity): Action1<BCOFinishedTripData> {

    override fun call(finishedTripData: BCOFinishedTripData) {
        // Destructuring maps component1 to the name and component2 to the resource id, so the
        // order of BCOFinishedTripData's properties decides which is which.
        val (name, stringResId) = finishedTripData
        execOnCarThread(activity) {
            setLabelTextFormat(activity.welcomeHeadlineLabel, stringResId, name)
        }
    }

}
