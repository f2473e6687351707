/*
 * A car-screen popup shows one trip and lets the user start guidance to it, with all its content
 * driven by a shared view model. onCreate binds the widgets on the car thread and then runs
 * injection and view-model setup on a separate thread. onStart, onStop and onDestroy each move
 * their work to the executor and first join that thread, so the injected fields are set before
 * use. onStart resets the widgets, links each view-model stream to a widget update or handler
 * inside one CompositeSubscription, and hands the view model the trip from the bundle built by
 * getBundle. onStop clears those subscriptions and stops the view model, while onDestroy
 * unsubscribes for good and deinitialises it.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import android.os.Bundle
import android.support.annotation.WorkerThread
import com.sysalio.connected.CarContext
import com.sysalio.connected.ui.widget.CarButton
import com.sysalio.connected.ui.widget.CarView
import com.sysalio.connected.ui.widget.custom.CarCustomList
import com.velmeto.api.maps.model.LatLng
import de.torvatec.connected.lib.a4a.bco.managers.BCOContextWidgetManager
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOSingleTripSharedViewModel
import de.torvatec.connected.lib.a4a.bco.use_cases.views.internal.BCOSingleWidgetCarActivity
import de.torvatec.connected.lib.a4a.common.IA4AHelper
import de.torvatec.connected.lib.a4a.common.annotations.CarThread
import de.torvatec.connected.lib.a4a.common.annotations.ThreadSafe
import de.torvatec.connected.lib.common.rx.MapReadyEvent
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setOnClickAction
import de.torvatec.connected.lib.common.utils.Pair
import de.torvatec.connected.lib.common.location.DestinationFormatter
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.journey_management.models.Trip
import org.parceler.Parcels
import rx.subscriptions.CompositeSubscription
import javax.inject.Inject

/**
 * Display all available information about the next trip and allow the user to navigate to this trip.
 */
class BCOSingleTripPopupCarActivity : BCOSingleWidgetCarActivity() {

    /**
     * The injector fills these on the inject thread started in onCreate; reading a lateinit field
     * before then throws, so lifecycle work waits for joinInjectionThread first.
     */
    @field:Inject lateinit var beautificationHelper: DestinationFormatter
    @field:Inject lateinit var a4aHelper: IA4AHelper
    @field:Inject lateinit var viewModel: IBCOSingleTripSharedViewModel
    /**
     * Collects every subscription made in subscribeToViewModel, so one call on it ends them all
     * together.
     */
    @field:Inject lateinit var subscription: CompositeSubscription

    /**
     * Bound by findCarWidgets at the start of onCreate, before the inject thread exists, so they
     * are ready before any view-model stream is subscribed.
     */
    internal lateinit var startGuidanceButton: CarButton
    internal lateinit var goToAppButton: CarButton
    internal lateinit var title: CarView
    internal lateinit var tripWidget: CarCustomList
    internal lateinit var contextWidget: CarCustomList

    @CarThread
    override fun getStateId(): Int {
        // findCarWidgets also uses this same value as the widget id of the title view.
        return 19
    }

    @CarThread
    override fun onCreate() {
        super.onCreate()
        findCarWidgets()
        val creationStartTime = System.currentTimeMillis()
        logger.debug("CREATED.")
        // Injection runs off the car thread; keeping the thread in injectThread lets
        // joinInjectionThread wait for it later.
        injectThread = Thread(Runnable {
            AppInjector.get().createBCOViewComponent().inject(this)

            logger.debug("injecting done on thread " + Thread.currentThread().id
                    + ". Took: " + (System.currentTimeMillis() - creationStartTime) + " ms")

            // The manager is handed to the view model before init, so init runs with it already in
            // place.
            viewModel.injectContextWidgetManager(BCOContextWidgetManager(carApplication as CarContext))
            viewModel.init()
        })
        injectThread?.start()
    }

    @CarThread
    override fun onStart(data: Bundle) {
        super.onStart(data)
        val startTime = System.currentTimeMillis()
        logger.debug("STARTED.")

        // Work is moved to the executor so the wait for the inject thread does not block the car
        // thread that called onStart.
        executor.execute {
            if (joinInjectionThread()) {
                // The result is nullable, so the safe call below may pass no parcelable for
                // ARG_TRIP on to Parcels.unwrap.
                val lastBundle = rememberLastBundle(viewModel, data)
                setCarWidgetDefaults()
                // Subscribing before startWithTrip means the widgets are already listening when
                // the trip is handed to the view model.
                subscribeToViewModel()
                // ARG_TRIP is the key getBundle writes, so a bundle from getBundle yields the same
                // trip here.
                viewModel.startWithTrip(Parcels.unwrap<Trip>(lastBundle?.getParcelable<android.os.Parcelable>(ARG_TRIP)), true)
                logger.debug("All set up. Took: " + (System.currentTimeMillis() - startTime) + " ms")
            } else {
                logger.warn("Set up failed onStart, negative response from inject thread")
            }
        }
    }

    @CarThread
    override fun onStop() {
        val stopTime = System.currentTimeMillis()
        logger.debug("STOPPED. Cleaning up lifecycle objects")
        // Cleanup is queued on the executor while super.onStop runs at once, so the parent's stop
        // can finish before the subscriptions are cleared.
        executor.execute {
            if (joinInjectionThread()) {
                // In RxJava 1, clear ends the current subscriptions but leaves the composite
                // usable, so a later onStart can add to it again.
                subscription.clear()
                viewModel.stop()
                logger.debug("All cleaned up. Took: " + (System.currentTimeMillis() - stopTime) + " ms")
            } else {
                logger.warn("Clean up failed onStop, negative response from inject thread")
            }
        }
        super.onStop()
    }

    @CarThread
    override fun onDestroy() {
        val destroyTime = System.currentTimeMillis()
        logger.debug("DESTROYED. Cleaning up all objects")
        executor.execute {
            if (joinInjectionThread()) {
                // unsubscribe closes the composite for good, and any subscription added after this
                // is unsubscribed at once.
                subscription.unsubscribe()
                viewModel.deinit()
                logger.debug("All cleaned up. Took: " + (System.currentTimeMillis() - destroyTime) + " ms")
            } else {
                logger.warn("Clean up failed onDestroy, negative response from inject thread")
            }
        }
        super.onDestroy()
    }

    @ThreadSafe
    internal fun subscribeToViewModel() {
        logger.debug("subscribing to updates from view model")
        subscribeToUiComponentState()
        subscribeToUserRelatedEvents()
        subscribeToTripRelatedEvents()
        subscribeToButtonUserIntents()
        subscribeToDestructiveEvents()
    }

    @ThreadSafe
    private fun subscribeToUiComponentState() {

        // Each UI-state value is sent to the car thread through execOnCarThread before it reaches
        // a widget.
        subscription.add(viewModel.startGuidanceButtonEnabled().subscribe(rx.functions.Action1<Boolean> { enabled ->
            execOnCarThread { startGuidanceButton.setEnabled(enabled) }
        }, rx.functions.Action1<Throwable> { ex ->
            logger.error("Unable to get guidance button state", ex)
        }))

        subscription.add(viewModel.goToAppButtonVisible().subscribe(rx.functions.Action1<Boolean> { visible ->
            execOnCarThread { goToAppButton.setVisible(visible) }
        }, rx.functions.Action1<Throwable> { ex ->
            logger.error("Unable to get app button visibility", ex)
        }))

        subscription.add(viewModel.addressWidgetVisible().subscribe(rx.functions.Action1<Boolean> { visible ->
            execOnCarThread { tripWidget.setVisible(visible) }
        }, rx.functions.Action1<Throwable> { ex ->
            logger.error("Unable to get address widget visibility", ex)
        }))

        subscription.add(viewModel.contextWidgetVisible().subscribe(rx.functions.Action1<Boolean> { visible ->
            execOnCarThread { contextWidget.setVisible(visible) }
        }, rx.functions.Action1<Throwable> { ex ->
            logger.error("Unable to get context widget visibility", ex)
        }))
    }

    @ThreadSafe
    private fun subscribeToUserRelatedEvents() {
        subscription.add(viewModel.stateTitle().subscribe(rx.functions.Action1<String> { stateTitle ->
            title.setTitle(stateTitle)
        }, rx.functions.Action1<Throwable> { ex ->
            logger.error("Unable to get state title", ex)
        }))
    }

    @ThreadSafe
    private fun subscribeToTripRelatedEvents() {
        // The click action is set on the car thread each time onStart subscribes.
        execOnCarThread(this) { setClickListeners() }

        // only trips that are actually present are shown
        subscription.add(viewModel.onNextTripReceived().filter(rx.functions.Func1<Trip, Boolean> { trip -> trip != null }).subscribe(rx.functions.Action1<Trip> {
            // The trip value itself is not read here; the adapter is told its items changed and
            // reloads them itself.
            getWidgetCustomListAdapter(tripWidget).notifyItemsChanged()
        }, rx.functions.Action1<Throwable> { ex ->
            logger.error("Unable to receive next trip", ex)
        }))

        // Name, address, context, ETA, traffic and arrival updates each go to their own subscriber
        // object built with this activity.
        subscription.add(viewModel.onTripNameUpdateReceived().subscribe(TripNameSubscriber(this), rx.functions.Action1<Throwable> { ex ->
            logger.error("Unable to receive trip name update", ex)
        }))

        subscription.add(viewModel.onTripAddressUpdateReceived().subscribe(TripAddressSubscriber(this), rx.functions.Action1<Throwable> { ex ->
            logger.error("Unable to receive trip address update", ex)
        }))

        // Each image is written to the context widget. When the stream fails, the context widget
        // falls back to its default content.
        subscription.add(viewModel.onContextWidgetUpdateReceived().subscribe(ContextWidgetUpdateHandler(this), rx.functions.Action1<Throwable> { ex ->
            logger.error("Unable to receive context widget update", ex)
            execOnCarThread { setDefaultContextWidget(contextWidget) }
        }))

        subscription.add(viewModel.onEtaUpdateReceived().subscribe(EtaUpdateSubscriber(this), rx.functions.Action1<Throwable> { ex ->
            logger.error("Unable to receive ETA update", ex)
        }))

        subscription.add(viewModel.onTrafficLevelUpdateReceived().subscribe(TrafficLevelSubscriber(this), rx.functions.Action1<Throwable> { ex ->
            logger.error("Unable to receive traffic level update", ex)
        }))

        subscription.add(viewModel.onTripArrivalTimeUpdateReceived().subscribe(ArrivalTimeSubscriber(this), rx.functions.Action1<Throwable> { ex ->
            logger.error("Unable to receive trip arrival time update", ex)
        }))
    }

    @ThreadSafe
    private fun subscribeToButtonUserIntents() {
        // Navigation intents coming from the view model are handled by NavigationIntentSubscriber.
        subscription.add(viewModel.onStartNavigationIntent().subscribe(NavigationIntentSubscriber(this), rx.functions.Action1<Throwable> { ex ->
            logger.error("Unable to handle start navigation intent", ex)
        }))
    }

    @ThreadSafe
    private fun subscribeToDestructiveEvents() {
        // The location and trip deletion streams share the one hidePopupSubscriber instance.
        subscription.add(viewModel.locationDeleted().subscribe(hidePopupSubscriber, rx.functions.Action1<Throwable> { ex ->
            logger.error("Unable to delete location", ex)
        }))

        subscription.add(viewModel.tripDeleted().subscribe(hidePopupSubscriber, rx.functions.Action1<Throwable> { ex ->
            logger.error("Unable to delete trip", ex)
        }))
    }

    // closes the popup once the shown trip or location no longer exists
    private val hidePopupSubscriber = HidePopupSubscriber(this)

    @CarThread
    private fun findCarWidgets(): Unit {
        // ids of the widgets in the car UI description
        tripWidget = findWidgetById(77) as CarCustomList
        contextWidget = findWidgetById(81) as CarCustomList
        // The title view is looked up by the state id from getStateId, not by a separate constant.
        title = findWidgetById(stateId) as CarView
        startGuidanceButton = findWidgetById(79) as CarButton
        goToAppButton = findWidgetById(80) as CarButton
    }

    @CarThread
    internal fun setClickListeners() {
        // A tap is only reported to the view model; what follows comes back through the view-model
        // streams.
        startGuidanceButton.setOnClickAction {
            viewModel.startGuidanceButtonClicked()
        }
    }

    @WorkerThread
    internal fun setCarWidgetDefaults() {
        // Runs on the executor thread during onStart; the widget writes themselves are moved to
        // the car thread.
        logger.debug("Resetting all car widgets to a neutral state")
        execOnCarThread(this) {
            setDefaultTripWidget(tripWidget)
            setDefaultContextWidget(contextWidget)
        }
    }

    companion object {
        /**
         * Shared by getBundle, which writes the trip, and onStart, which reads it back.
         */
        const val ARG_TRIP = "argTrip"

        @JvmStatic
        fun getBundle(trip: Trip): Bundle {
            val returnBundle = Bundle()
            returnBundle.putParcelable(ARG_TRIP, Parcels.wrap(trip))
            return returnBundle
        }
    }
}
