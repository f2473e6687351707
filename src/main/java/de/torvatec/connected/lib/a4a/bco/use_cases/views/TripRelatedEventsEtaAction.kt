package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import rx.functions.Action1

/**
 * Represents a UI action of type [TripRelatedEventsEtaUpdate].
 * See [TripRelatedEventsEtaUpdate] for details.
 */
internal class TripRelatedEventsEtaAction(val activity: BCODetailTripCarActivity) : Action1<String> {

    override fun call(eta: String) {
        activity.logger.trace("Received an ETA update: $eta")

        // Each ETA emission posts its own update carrying that string, so widget access stays on
        // the car thread.
        activity.execOnCarThread(TripRelatedEventsEtaUpdate(this, eta))
    }
}
