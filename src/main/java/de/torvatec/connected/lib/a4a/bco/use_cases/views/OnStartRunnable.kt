/*
 * Runs the start sequence for BCODetailTripCarActivity once the injection thread has been joined.
 * It restores the saved bundle, schedules the click listeners and subscribes to the view model. It
 * then unwraps the trip and starts the view model with it. A missing bundle or trip ends the run
 * with IllegalStateException, while a failed join only logs a warning.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import android.os.Bundle
import android.os.Parcelable

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.journey_management.models.Trip

import org.parceler.Parcels

internal class OnStartRunnable(
        internal val activity: BCODetailTripCarActivity,
        internal val data: Bundle,
        private val timestamp: Long) : Runnable
{
    override fun run()
    {
        if (activity.joinInjectionThread())
        {
            activity.logger.debug("Joined with Inject Thread. Setup view.")


            // The trip is read from the bundle that rememberLastBundle returns, not from data
            // directly.
            activity.rememberLastBundle(activity.viewModel, data).let { bundle ->
                activity.execOnCarThread(syncBody = OnStartClickListenersAction(this@OnStartRunnable))
                activity.subscribeToViewModel()

                if (bundle == null)
                {
                    throw IllegalStateException("${activity::class.java.simpleName} has to be initialized with valid bundle")
                }

                Parcels.unwrap<Trip>(bundle.getParcelable<Parcelable>("argTrip")).let {
                    if (it != null)
                    {
                        activity.logger.debug("Initializing non temp trip with ID: ${it.id}")
                        activity.execOnCarThread(syncBody = OnStartWidgetDefaultsAction(it, this@OnStartRunnable))
                        activity.logger.debug("started with trip id ${it.id}. Took: ${System.currentTimeMillis() - timestamp} ms")
                        activity.viewModel.startWithTrip(it, false)

                    }
                    else
                    {
                        throw IllegalStateException("${activity::class.java.simpleName} has to be initialized with a trip")
                    }
                }
            }
        }
        else
        {
            activity.logger.warn("Unable to join injector thread...")
        }

    }
}
