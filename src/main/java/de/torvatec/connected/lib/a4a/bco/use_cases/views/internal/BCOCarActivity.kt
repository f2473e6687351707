package de.torvatec.connected.lib.a4a.bco.use_cases.views.internal

import android.os.Bundle
import android.support.annotation.WorkerThread

import com.sysalio.connected.ui.CarActivity

import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal.IBCOViewModel

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Abstract activity class that is used for car features.
 *
 * It holds the logger interface and has some utility methods.
 */
abstract class BCOCarActivity : CarActivity() {

    /**
     * Resolved on first access, so subclasses that never log never look up the "a4a" logger.
     */
    val logger: Logger by lazy {
        LoggerFactory.getLogger("a4a")
    }

    protected val executor: ExecutorService by lazy {
        // Single worker thread: submitted tasks run one at a time, in submission order.
        Executors.newSingleThreadExecutor()
    }

    /**
     * Returns a [Bundle] which should be used inside of [BCOCarActivity.onCreate].
     *
     * If [local] is null or empty, the view model's last bundle is used instead. The returned
     * bundle is saved as the view model's last bundle.
     *
     * @param viewModel
     * @param local may be null. is saved inside the model if not null and not empty.
     * @return
     */
    fun rememberLastBundle(viewModel: IBCOViewModel, local: Bundle? = null): Bundle? {
        val last = if (local == null || local.isEmpty) viewModel.lastBundle else local
        viewModel.lastBundle = last
        return last
    }

    protected var injectThread: Thread? = null

    @WorkerThread
    fun joinInjectionThread(): Boolean {
        // Blocks until the injection thread finishes, so it must not run on the UI thread. Returns
        // false if no thread was set.
        return try {
            injectThread?.let {
                it.join()
                true
            } ?: false
        } catch (e: InterruptedException) {
            // An interrupt while waiting is reported as IllegalStateException rather than as
            // false.
            throw IllegalStateException("Unable to join inject thread to thread pool")
        } catch (e: NullPointerException) {
            // A NullPointerException during the join is logged at trace level only and reported as
            // false.
            logger.trace(
                "Injection thread is not alive anymore. " +
                        "This is fine if the activity is destroyed before joining. Ignored."
            )
            false
        }
    }

    /**
     * @return the current system time in milliseconds.
     */
    fun now() = System.currentTimeMillis()

}
