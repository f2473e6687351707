package de.torvatec.connected.lib.a4a.bco.use_cases.views

/**
 * UI update run on the car thread when trip related events fail in [BCODetailTripCarActivity].
 */
internal class TripRelatedEventsErrorUpdate(private val action: TripRelatedEventsErrorAction) : () -> Unit {

    /**
     * Runs on the car thread once TripRelatedEventsErrorAction posts it.
     */
    override fun invoke() {
        update(action)
    }

    private fun update(action: TripRelatedEventsErrorAction) {
    }
}
