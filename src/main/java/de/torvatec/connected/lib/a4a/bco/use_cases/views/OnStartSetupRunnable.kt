/*
 * Completes the activity's view setup once joinInjectionThread reports success: it gets the
 * remembered bundle, queues click listener setup via execOnCarThread, subscribes to the view
 * model, unwraps the trip from argTrip and starts the view model with it; otherwise it only logs a
 * warning.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import android.os.Bundle
import android.os.Parcelable
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.journey_management.models.Trip
import org.parceler.Parcels

/**
 * Finishes the activity setup once the injection thread has been joined.
 */
class OnStartSetupRunnable(val activity: BCOSingleTripPopupCarActivity, private val data: Bundle?, private val timestamp: Long) : Runnable {
    override fun run() {
        if (activity.joinInjectionThread()) {

            activity.logger.debug("Joined with Inject Thread. Setup view.")

            // A null from rememberLastBundle aborts setup here, before any listeners or
            // subscriptions are set.
            val safeBundle = activity.rememberLastBundle(activity.viewModel, data) ?: throw IllegalArgumentException("Required value was null.")

            activity.execOnCarThread(SetClickListenersAction(this))

            activity.subscribeToViewModel()

            val trip = Parcels.unwrap<Trip>(safeBundle.getParcelable<Parcelable>("argTrip"))

            activity.setCarWidgetDefaults()

            activity.viewModel.startWithTrip(trip, true)

            // E.g. a timestamp of 1000 and a current time of 1250 logs Took: 250 ms.
            activity.logger.debug("started with trip id ${trip.id}. Took: ${System.currentTimeMillis() - timestamp} ms")
        } else {
            activity.logger.warn("Setup failed onStart, negative response from inject thread")
        }
    }

}
