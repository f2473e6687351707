package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import rx.functions.Action1

/**
 * Represents a UI action of type [TripRelatedEventsErrorUpdate].
 * See [TripRelatedEventsErrorUpdate] for details.
 */
internal class TripRelatedEventsErrorAction(val activity: BCODetailTripCarActivity) : Action1<Throwable> {

    /**
     * Called on whatever thread the source emits on; only a fixed warning is logged, not the
     * throwable.
     */
    override fun call(t: Throwable) {
        activity.logger.warn("Unable to draw context widget.")

        // The follow-up UI work is posted to the car thread instead of running here.
        activity.execOnCarThread(TripRelatedEventsErrorUpdate(this))
    }
}
