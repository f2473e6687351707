package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.CarContext

import de.torvatec.connected.lib.a4a.bco.managers.BCOContextWidgetManager
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.di.AppInjector

internal class OnCreateRunnable(internal val activity: BCODetailTripCarActivity,
                                private val timestamp: Long) : Runnable
{

    override fun run()
    {
        // Injection runs first, before anything touches the view model, so this order must stay.
        AppInjector.get().createBCOViewComponent().inject(activity)
        activity.logger.debug("injecting done on thread ${Thread.currentThread().id}. Took: ${timestamp - System.currentTimeMillis()} ms")

        with(activity)
        {
            viewModel.injectContextWidgetManager(BCOContextWidgetManager(carApplication as CarContext))
            viewModel.init()

        }

        // Widget defaults are posted to the car thread after the view model is initialised.
        activity.execOnCarThread(syncBody = OnCreateWidgetDefaultsAction(this))
    }
}
