/*
 * Runs the live trip sharing car screen. On creation it finds the stop button, injects the view
 * model and disposables on a background thread, then wires the button's click to the view model
 * once that injection is joined. Teardown disposes the bag through the same executor after the
 * same join.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import android.os.Bundle
import com.sysalio.connected.ui.widget.CarButton
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOShareLiveTripViewModel
import de.torvatec.connected.lib.a4a.bco.use_cases.views.internal.BCOCarActivity
import de.torvatec.connected.lib.a4a.common.annotations.CarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.invokeIfTrue
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setOnClickAction
import de.torvatec.connected.lib.di.AppInjector
import io.reactivex.disposables.CompositeDisposable

class BCOShareLiveTripCarActivity : BCOCarActivity() {
    lateinit var disposeBag: CompositeDisposable
    lateinit var viewModel: IBCOShareLiveTripViewModel

    private lateinit var stopSharingCarButton: CarButton

    override fun getStateId(): Int = 29

    override fun onCreate() {
        super.onCreate()
        findCarWidgets()
        val timeStampOnCreate = System.currentTimeMillis()

        logger.debug("CREATED.")
        // Injection fills viewModel and disposeBag off the car thread; both are lateinit and must
        // not be read before it finishes.
        injectThread = Thread {
            AppInjector.get().createBCOViewComponent().inject(this)
            val threadId = Thread.currentThread().id
            logger.debug ("injecting done on thread $threadId. Took: ${System.currentTimeMillis() - timeStampOnCreate} ms")
        }
        injectThread?.start()

        executor.execute {
            // setListeners reads viewModel, so it runs only when joinInjectionThread returns true,
            // and then on the car thread.
            invokeIfTrue(joinInjectionThread()) {
                execOnCarThread {
                    setListeners()
                    logger.debug("Lists have been setup. Took: ${System.currentTimeMillis() - timeStampOnCreate} ms")
                }
            }
        }
    }

    override fun onDestroy() {
        val onDestroyTimeStamp = System.currentTimeMillis()
        logger.debug("DESTROYED. Cleaning up all objects")
        executor.execute {
            // Disposal waits on the same join check because disposeBag is set only by injection;
            // reading it earlier would throw.
            if (joinInjectionThread()) {
                disposeBag.dispose()
                logger.debug("All cleaned up. Took: ${(System.currentTimeMillis() - onDestroyTimeStamp)} ms")
            } else logger.warn("Clean up failed onDestroy, negative response from inject thread")
        }
        // The cleanup is queued, so super.onDestroy can return before disposal happens.
        super.onDestroy()
    }

    @CarThread
    private fun findCarWidgets () {
        stopSharingCarButton = findWidgetById(125) as CarButton
    }

    @CarThread
    private fun setListeners() {
        stopSharingCarButton.setOnClickAction { viewModel.onStopLiveSharingClicked() }
    }

    companion object {
        @JvmStatic
        fun getBCOShareLiveTripBundle(): Bundle {
            return Bundle()
        }
    }
}
