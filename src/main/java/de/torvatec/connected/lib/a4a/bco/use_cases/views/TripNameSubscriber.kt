/*
 * Receives trip names, including null, and logs each one. It then runs a TripNameRowUpdate on the
 * car thread through execOnCarThread.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import rx.functions.Action1

class TripNameSubscriber(val activity: BCOSingleTripPopupCarActivity): Action1<String?>
{
    override fun call(value: String?) {
        activity.logger.debug("Received trip name update: $value")
        execOnCarThread(activity, TripNameRowUpdate(this, value))
    }
}
