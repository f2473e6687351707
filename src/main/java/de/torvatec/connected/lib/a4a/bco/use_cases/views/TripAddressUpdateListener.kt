/*
 * Logs each address update at debug level, null included, then passes it with this listener to a
 * TripAddressUpdateTask handed to execOnCarThread.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import rx.functions.Action1

class TripAddressUpdateListener(val activity: BCOActiveTripCarActivity) : Action1<String?> {

    override fun call(address: String?) {
        activity.logger.debug("Received trip address update: $address")
        activity.execOnCarThread(TripAddressUpdateTask(this, address))
    }
}
