/*
 * Receives ETA strings, traces them, and queues an UpdateEtaRowAction via execOnCarThread to write
 * the ETA into the trip widget.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import rx.functions.Action1

class EtaUpdateSubscriber(val activity: BCOSingleTripPopupCarActivity) : Action1<Any?> {

    override fun call(event: Any?) {
        call(event as String)
    }

    fun call(eta: String) {
        with(activity) {
            logger.trace("Received an ETA update: $eta")

            // The labeled this is needed because a plain this inside with(activity) is the
            // activity.
            execOnCarThread(UpdateEtaRowAction(this@EtaUpdateSubscriber, eta))

        }
    }

}
