/*
 * Runs the activity's startup steps in a fixed order: injection, context widget manager, view
 * model init, subscription, click listeners and finally starting the view model. The duration of
 * each step is logged, and viewModel is used only after inject(activity) has run.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.sysalio.connected.CarContext
import de.torvatec.connected.lib.a4a.bco.managers.BCOContextWidgetManager
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.di.AppInjector

/**
 * @suppress
 */
// used internally only
internal class InjectionRunnable(
        private val activity: BCOActiveTripCarActivity,
        private val timeStamp: Long
) : Runnable {

    override fun run() {

        AppInjector.get().createBCOViewComponent().inject(activity)
        // This first duration is measured from timeStamp, which the creator supplies, so it can
        // include time spent before run started.
        activity.logger.debug("Injecting done on thread ${Thread.currentThread().id}. " +
                "Took: ${System.currentTimeMillis() - timeStamp} ms")
        // startTime is reset after each step, so each later log line covers only the step just
        // before it.
        var startTime = System.currentTimeMillis()

        activity.viewModel.injectContextWidgetManager(
                BCOContextWidgetManager(activity.carApplication as CarContext))
        activity.logger.debug("Injected ContextWidgetManager. Took: ${System.currentTimeMillis() - startTime} ms")
        startTime = System.currentTimeMillis()

        activity.viewModel.init()
        activity.logger.debug("ViewModel init done. Took: ${System.currentTimeMillis() - startTime} ms")
        startTime = System.currentTimeMillis()

        activity.subscribeToViewModel()
        // Only setting click listeners is posted to the car thread. The log line after it may
        // therefore be written before the listeners are set.
        execOnCarThread(activity) {
            activity.setClickListeners()
        }
        activity.logger.debug("Setting click listeners done. Took: ${System.currentTimeMillis() - startTime} ms")
        startTime = System.currentTimeMillis()

        // Starting comes last, after subscribeToViewModel, so the activity is already subscribed
        // when the view model starts.
        activity.viewModel.startWithoutTripId(false)
        activity.logger.debug("Started ViewModel with or without trip done. " +
                "Took: ${System.currentTimeMillis() - startTime} ms")
    }

}
