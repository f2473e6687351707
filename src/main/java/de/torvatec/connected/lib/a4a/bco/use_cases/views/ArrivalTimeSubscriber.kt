/*
 * Receives arrival times, including null, and logs each one. It then runs an ArrivalTimeRowUpdate
 * on the car thread through execOnCarThread.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import rx.functions.Action1

class ArrivalTimeSubscriber(val activity: BCOSingleTripPopupCarActivity): Action1<String?>
{
    override fun call(value: String?) {
        activity.logger.debug("Received an arrival time update: $value")
        execOnCarThread(activity, ArrivalTimeRowUpdate(this, value))
    }
}
