/*
 * Logs each trip name at debug level, null included, then passes it with this listener to a
 * TripNameUpdateTask handed to execOnCarThread.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import rx.functions.Action1

class TripNameUpdateListener(val activity: BCOActiveTripCarActivity) : Action1<String?> {

    override fun call(tripName: String?) {
        activity.logger.debug("Received trip name update: $tripName")
        activity.execOnCarThread(TripNameUpdateTask(this, tripName))
    }
}
