/*
 * Receives traffic-level updates as a String and Int Pair and logs only the left part. It then
 * hands the whole pair to a TrafficLevelRowUpdate that runs on the car thread.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.utils.Pair
import rx.functions.Action1

class TrafficLevelSubscriber(val activity: BCOSingleTripPopupCarActivity): Action1<Pair<String, Int>>
{
    override fun call(value: Pair<String, Int>) {
        activity.logger.debug("Received an traffic level update: ${value.left}")
        execOnCarThread(activity, TrafficLevelRowUpdate(this, value))
    }
}
