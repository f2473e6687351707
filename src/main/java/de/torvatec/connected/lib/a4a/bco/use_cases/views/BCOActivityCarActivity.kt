package de.torvatec.connected.lib.a4a.bco.use_cases.views

import android.os.Bundle
import com.sysalio.connected.CarContext
import com.sysalio.connected.ui.widget.CarLabel
import com.sysalio.connected.ui.widget.custom.CarCustomList
import com.sysalio.connected.ui.widget.custom.CustomListAdapter
import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.a4a.bco.managers.BCOContextWidgetManager
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOMultipleTripsSharedViewModel
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.ContextWidgetId
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.a4a.bco.use_cases.views.internal.BCOCarActivity
import de.torvatec.connected.lib.a4a.common.annotations.CarThread
import de.torvatec.connected.lib.a4a.common.annotations.ThreadSafe
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.clearRows
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.hide
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setItemClickHandler
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setItemSelectedHandler
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.show
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.startActivity
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.journey_management.models.Trip
import rx.subscriptions.CompositeSubscription
import javax.inject.Inject

/**
 * Activity class of the BCO journey management module in the car.
 *
 * This class pertains to all views in the car, that are hosted by the Activity itself. That is, the
 * list of the trips the driver has arranged.
 * To see the views of the trip details, please have a look at [BCOActivityDetailTripCarActivity].
 */
class BCOActivityCarActivity : BCOCarActivity() {

    /**
     * Subscription used to de-allocate all resources.
     */
    @Inject lateinit var subscription: CompositeSubscription
    /**
     * Trip view model that will tell the car activity any updates on what to display.
     */
    @Inject lateinit var viewModel: IBCOMultipleTripsSharedViewModel
    /**
     * Widget for the list of trips.
     */
    internal lateinit var tripWidget: CarCustomList
    /**
     * Label to display to the user in the case that there are no trips to set up yet.
     */
    internal lateinit var noTripLabel: CarLabel
    /**
     * Widget for the context list, that will merely display an image.
     */
    internal lateinit var contextWidget: CarCustomList

    override fun getStateId(): Int = 23

    @CarThread
    override fun onCreate() {
        super.onCreate()
        // Widgets are looked up first, on the car thread, so every later binding and cleanup finds
        // them assigned.
        findCarWidgets()
        val startCreateTime = System.currentTimeMillis()
        logger.debug("CREATED.")

        // Initialize
        injectThread = Thread {
            // inject dependencies
            AppInjector.get().createBCOViewComponent().inject(this)
            logger.debug("injecting done on thread ${Thread.currentThread().id}. " +
                    "Took: ${System.currentTimeMillis() - startCreateTime} ms")
            // Context used in BCOContextWidgetManager to display image assets on context widget
            val bcoContextWidgetManager = BCOContextWidgetManager(carApplication as CarContext)
            // inject context into context widget manager
            viewModel.injectContextWidgetManager(bcoContextWidgetManager)
            // init view model
            viewModel.init()
        }
        // injectThread is read once into a local, so the null check and start() act on the same
        // thread object.
        val injectThread = injectThread
        injectThread?.start()
    }

    @CarThread
    override fun onStart(bundle: Bundle?) {
        super.onStart(bundle)
        val startStartTime = System.currentTimeMillis()
        logger.debug("STARTED.")
        // Setup listeners
        executor.execute {
            // subscription and viewModel are lateinit and injected on the inject thread, so they
            // are only touched after joinInjectionThread() returns true; touching them earlier
            // would throw UninitializedPropertyAccessException. On false, this step is skipped and
            // only a warning is logged.
            if (joinInjectionThread()) {
                // Bindings are made before the view model is started, so the widgets are bound by
                // the time it starts.
                subscribeToViewModel()
                viewModel.start()
                logger.debug("All cleaned up. Took: ${System.currentTimeMillis() - startStartTime} ms")
            } else {
                logger.warn("Setup failed onStart, negative response from inject thread")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        executor.execute {
            if (joinInjectionThread()) {
                viewModel.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        executor.execute {
            if (joinInjectionThread()) {
                viewModel.resume()
            }
        }
    }

    @CarThread
    override fun onStop() {
        // Widget cleanup is posted to the car thread right away. The executor work below and
        // super.onStop() do not wait for it.
        cleanUpCarWidgets()
        val startStopTime = System.currentTimeMillis()
        logger.debug("STOPPED. Cleaning up lifecycle objects")
        // Disconnect listeners
        executor.execute {
            if (joinInjectionThread()) {
                // clear() unsubscribes the current bindings but leaves the composite usable, so
                // the next onStart can add fresh ones.
                subscription.clear()
                viewModel.stop()
                logger.debug("All cleaned up. Took: ${System.currentTimeMillis() - startStopTime} ms")
            } else {
                logger.warn("Clean up failed onStop, negative response from inject thread")
            }
        }

        // super.onStop() can return before the queued cleanup has run on the executor.
        super.onStop()
    }

    @CarThread
    override fun onDestroy() {
        val startDestroyTime = System.currentTimeMillis()
        logger.debug("DESTROYED. Cleaning up all objects")
        executor.execute {
            if (joinInjectionThread()) {
                // unsubscribe() is final: the composite stays unsubscribed, and anything added to
                // it later is unsubscribed at once. That is why it is used only in onDestroy, and
                // clear() is used in onStop.
                subscription.unsubscribe()
                viewModel.deinit()
                logger.debug("All cleaned up. Took: ${System.currentTimeMillis() - startDestroyTime} ms")
            } else {
                logger.warn("Clean up failed onDestroy, negative response from inject thread")
            }
        }
        super.onDestroy()
    }

    /**
     * Creates bindings for all displayed data.
     * Whenever something is supposed to be presented anew to the user, the returned objects
     * will help to express that. `subscribeToTripRelatedEvents` binds trip events.
     * `subscribeToButtonUserIntents` creates bindings for the user intentions by usage of the UI elements.
     */
    @ThreadSafe
    private fun subscribeToViewModel() {
        subscribeToTripRelatedEvents()
        subscribeToButtonUserIntents()
    }

    /**
     * Binds all observables to their consumers the [BCOActivityCarActivity].
     */
    @ThreadSafe
    private fun subscribeToTripRelatedEvents() {
        // Receive the next trip
        // Consumed if there is at least one trip to display.
        val nextTripReceived = viewModel.onNextTripReceived().subscribe(
                { trips ->
                    this@BCOActivityCarActivity.execOnCarThread {
                        val adapter = getTripWidgetCustomListAdapter()
                        // The adapter comes back with its rows cleared and then gets one row per trip.
                        // This keeps every index used by refreshAdapterItems within range.
                        adapter.addItems(adapter.createItems(trips.size).toList())
                        tripWidget.setAdapter(adapter)
                        // setAdapter on the line above has just attached this adapter, so the
                        // lookup here does not throw.
                        refreshAdapterItems(getTripsWidgetCustomListAdapter(), trips)
                        // Shown again here, as onStop and the no-trips event hide the list.
                        tripWidget.show()
                    }
                    // The handlers capture this trips list. Positions they receive are checked
                    // against its size, not against any later list.
                    setItemListeners(trips)
                },
                { t -> t.printStackTrace() }
        )
        // Every binding is added to the composite so that onStop's clear() and onDestroy's
        // unsubscribe() release it.
        subscription.add(nextTripReceived)

        // Receive next trips
        // Consumed if the next trips of a driver are not available.
        val noNextTripsReceived = viewModel.onNoNextTripsReceived().subscribe(
                {
                    this@BCOActivityCarActivity.execOnCarThread {
                        tripWidget.hide()
                    }
                },
                { t -> logger.error("Unable to receive no next trips", t) }
        )
        subscription.add(noNextTripsReceived)

        // Receive context widget updates upon trip list item selection.
        // Consumed if there is an update for a displayed trip data set.
        val contextWidgetUpdateReceived = viewModel.onContextWidgetUpdateReceived().subscribe(
                { bitmapData ->
                    this@BCOActivityCarActivity.execOnCarThread {
                        val adapter = getContextWidgetCustomListAdapter()
                        // The context adapter always holds exactly one item (see
                        // getContextWidgetCustomListAdapter), so row 0 exists.
                        val listItem = adapter.getItem(0) as CustomListItem
                        listItem.setAsset(
                                ContextWidgetId.GRAPHIC.identifier,
                                bitmapData)
                        adapter.updateRow(0, listItem)
                    }
                },
                {
                    logger.warn("Unable to set new context widget bitmap data")
                    // After onError the subscription is terminated, so no further context updates
                    // arrive until onStart binds again. The widget falls back to the default
                    // graphic.
                    setDefaultContextWidgetAndAdapter()
                }
        )
        subscription.add(contextWidgetUpdateReceived)

        // Receive the default context widget data set.
        // Consumed if there are no trips available.
        val defaultContextWidget = viewModel.defaultContextWidget().subscribe(
                {
                    logger.debug("Setting context widget to default data set")
                    setDefaultContextWidgetAndAdapter()
                },
                { t -> logger.error("Unable to set default context widget", t) }
        )
        subscription.add(defaultContextWidget)

        // Receive the update for a trip name.
        val tripNameUpdateReceived = viewModel.onTripNameUpdateReceived().subscribe(
                { (index, name) ->
                    this@BCOActivityCarActivity.execOnCarThread {
                        val adapter = getTripsWidgetCustomListAdapter()
                        // index is a row position in the trip adapter.
                        // getTripsWidgetCustomListAdapter throws IllegalStateException if no trip
                        // list has been received yet.
                        val listItem = adapter.getItem(index) as CustomListItem
                        listItem.setString(TripWidgetId.TEXT_1ST_ROW.identifier, name)
                        adapter.updateRow(index, listItem)
                    }
                },
                { t -> logger.error("Unable to receive trip name update", t) }
        )
        subscription.add(tripNameUpdateReceived)

        // Receive the update for a trip address.
        val tripAddressUpdateReceived = viewModel.onTripAddressUpdateReceived().subscribe(
                { (index, address) ->
                    this@BCOActivityCarActivity.execOnCarThread {
                        val adapter = getTripsWidgetCustomListAdapter()
                        val listItem = adapter.getItem(index) as CustomListItem
                        listItem.setString(TripWidgetId.TEXT_2ND_ROW.identifier, address)
                        adapter.updateRow(index, listItem)
                    }
                },
                { t -> logger.error("Unable to receive trip address update", t) }
        )
        subscription.add(tripAddressUpdateReceived)

        // Receive the update for a trip ETA
        val etaUpdateReceived = viewModel.onEtaUpdateReceived().subscribe(
                { (index, eta) ->
                    this@BCOActivityCarActivity.execOnCarThread {
                        val adapter = getTripsWidgetCustomListAdapter()
                        val listItem = adapter.getItem(index) as CustomListItem
                        // ETA and traffic-level updates both write TEXT_ARRIVAL, so whichever
                        // arrives last is what is displayed.
                        listItem.setString(TripWidgetId.TEXT_ARRIVAL.identifier, eta)
                        adapter.updateRow(index, listItem)
                    }
                },
                { t -> logger.error("Unable to receive ETA update", t) }
        )
        subscription.add(etaUpdateReceived)

        // Receive the update for a trip arrival time
        val tripArrivalTimeUpdateReceived = viewModel.onTripArrivalTimeUpdateReceived().subscribe(
                { (index, arrivalTime) ->
                    this@BCOActivityCarActivity.execOnCarThread {
                        val adapter = getTripsWidgetCustomListAdapter()
                        val listItem = adapter.getItem(index) as CustomListItem
                        listItem.setString(TripWidgetId.TEXT_MEETING.identifier, arrivalTime)
                        adapter.updateRow(index, listItem)
                    }
                },
                { t -> logger.error("Unable to receive trip arrival time update", t) }
        )
        subscription.add(tripArrivalTimeUpdateReceived)

        // Receive the update for a trip traffic level
        val trafficLevelUpdateReceived = viewModel.onTrafficLevelUpdateReceived().subscribe(
                { (index, trafficLevel) ->
                    val (text, asset) = trafficLevel
                    this@BCOActivityCarActivity.execOnCarThread {
                        val adapter = getTripsWidgetCustomListAdapter()
                        val listItem = adapter.getItem(index) as CustomListItem
                        listItem.setString(TripWidgetId.TEXT_ARRIVAL.identifier, text)
                        listItem.setAsset(TripWidgetId.ICON_ARRIVAL.identifier, asset)
                        adapter.updateRow(index, listItem)
                    }
                },
                { t -> logger.error("Unable to receive traffic level update", t) }
        )
        subscription.add(trafficLevelUpdateReceived)
    }

    /**
     * Takes a [List] of [Trip] and iterates over it to update the
     * [CustomListAdapter] associated with this object.
     *
     * @param adapter  The [CustomListAdapter] to update.
     * @param trips    The [List] to update the [CustomListAdapter] from.
     */
    @CarThread
    internal fun refreshAdapterItems(adapter: CustomListAdapter, trips: List<Trip>) {
        // Every row is reset to placeholder values. The meeting text comes from a string resource
        // and the arrival text starts empty until ETA or traffic updates fill it in.
        trips.forEachIndexed { index, trip ->
            logger.debug("Set widget item with index $index for ${trip.id} / ${trip.name}")
            val listItem = adapter.getItem(index) as CustomListItem
            listItem.setAsset(
                    TripWidgetId.ICON.identifier,
                    183
            )
            listItem.setString(
                    TripWidgetId.TEXT_1ST_ROW.identifier,
                    trip.finalDestination.name)
            listItem.setString(
                    TripWidgetId.TEXT_2ND_ROW.identifier,
                    trip.finalDestination.address)
            listItem.setString(
                    TripWidgetId.TEXT_MEETING.identifier,
                    carApplication.androidContext.getString(R
                            .string.empty_time
                    ))
            listItem.setAsset(
                    TripWidgetId.ICON_MEETING.identifier,
                    163
            )
            listItem.setString(
                    TripWidgetId.TEXT_ARRIVAL.identifier,
                    "")
            listItem.setAsset(
                    TripWidgetId.ICON_ARRIVAL.identifier,
                    127
            )

            // setAsset and setString change only the item. updateRow pushes the change to the car
            // list.
            adapter.updateRow(index, listItem)
        }
    }

    /**
     * Sets the click and selection handlers of the trip list.
     *
     * @param trips    The [List] of [Trip] objects to use in the listener.
     */
    @ThreadSafe
    internal fun setItemListeners(trips: List<Trip>) {
        tripWidget.setItemClickHandler { _, position ->
            if (position != -1 && position < trips.size) {
                logger.debug("Trip widget index " + position + " clicked. Requesting " +
                        "details for ${trips[position].id} with name ${trips[position].name}")
                viewModel.onClickListItem(trips[position])
            }
        }
        tripWidget.setItemSelectedHandler { _, position ->
            if (position != -1 && position < trips.size) {
                logger.debug("Trip widget index " + position + " selected. Requesting " +
                        "context widget update for ${trips[position].id} with name " +
                        trips[position].name)
                viewModel.updateContextWidgetForTripContainer(trips[position])
            }
        }
    }

    /**
     * Creates all bindings for the when a user presses on one of the buttons.
     */
    @ThreadSafe
    private fun subscribeToButtonUserIntents() {
        // On click listener on a list item
        val goToTripDetailsIntent = viewModel.goToTripDetailsIntent()
                .subscribe({ trip ->
                    logger.debug("Intent to go trip details...")
                    logger.debug("... for id ${trip.id}")
                    logger.debug("... for name ${trip.name}")
                    logger.debug("... for address ${trip.finalDestination.address}")
                    logger.debug("Opening state [CarR.layout.BCODetailTrip]")
                    // The detail activity receives the selected trip through the bundle built by
                    // getBundle.
                    this@BCOActivityCarActivity.startActivity(
                            BCOActivityDetailTripCarActivity::class.java,
                            BCODetailTripCarActivity.getBundle(trip)
                    )
                }, { t -> logger.error("Unable to handle go to trip detail intent", t) })
        subscription.add(goToTripDetailsIntent)
    }


    /**
     * Sets the default context image on the context widget item.
     */
    @ThreadSafe
    internal fun setDefaultContextWidgetAndAdapter() {
        logger.debug("Setting default context widget")
        // Posted to the car thread because callers, such as the error handler above, may run on
        // another thread.
        this@BCOActivityCarActivity.execOnCarThread {
            val adapter = getContextWidgetCustomListAdapter()
            val listItem = adapter.getItem(0) as CustomListItem
            // This is the same graphic value that cleanUpCarWidgets writes, so the default state
            // and the stopped state look alike.
            listItem.setAsset(
                    ContextWidgetId.GRAPHIC.identifier,
                    127)
            adapter.updateRow(0, listItem)
        }
    }

    /**
     * Returns the [CustomListAdapter] for the trip list, cleared of old entries, if it exists or it creates
     * one if it doesn't.
     */
    @ThreadSafe
    internal fun getTripWidgetCustomListAdapter(): CustomListAdapter {
        // An existing adapter is reused but emptied, so rows from an earlier trip list do not
        // remain.
        var adapter = tripWidget.adapter as CustomListAdapter?
        if (adapter == null) {
            logger.trace("CustomListAdapter for trips was null, creating one.")
            adapter = tripWidget.createAdapter()
            logger.trace("...done")
        } else {
            logger.trace("CustomListAdapter for trips already exists. Clearing old entries.")
            adapter.clearRows()
            logger.trace("...done")
        }
        // adapter is non-null on both branches by this point.
        return adapter as CustomListAdapter
    }

    /**
     * Returns the [CustomListAdapter] for the context list item if it exists
     * or it creates one if it doesn't.
     *
     * @return The [CustomListAdapter] for the context list item.
     */
    @CarThread
    internal fun getContextWidgetCustomListAdapter(): CustomListAdapter {
        var adapter: CustomListAdapter? = contextWidget.adapter as CustomListAdapter?
        if (adapter == null) {
            logger.trace("Setting up adapter for context widget list")
            // set the adapter because we have to
            adapter = contextWidget.createAdapter()
            // The context list is given exactly one item. All context updates write to row 0.
            val items: Array<CustomListItem> = adapter.createItems(1)
            adapter.addItems(items.toList())
            contextWidget.setAdapter(adapter)
            logger.trace("...done")
        }
        return adapter as CustomListAdapter
    }

    /**
     * Returns the existing [CustomListAdapter] for the trip list.
     *
     * @return The [CustomListAdapter] for the trip list.
     * @throws IllegalStateException if the trip list has no adapter yet.
     */
    @CarThread
    internal fun getTripsWidgetCustomListAdapter(): CustomListAdapter {
        val adapter: CustomListAdapter? = tripWidget.adapter as CustomListAdapter?
        if (adapter == null) {
            // The trip adapter is only created when a trip list is received, so row updates before
            // that fail here.
            throw IllegalStateException("Trips list adapter must not be null at this point")
        }
        return adapter
    }

    @CarThread
    private fun cleanUpCarWidgets() {
        this@BCOActivityCarActivity.execOnCarThread {
            val adapter = getContextWidgetCustomListAdapter()
            val listItem = adapter.getItem(0) as CustomListItem
            // The context widget is reset to its default graphic before the trip rows are cleared
            // and the list is hidden.
            listItem.setAsset(
                    ContextWidgetId.GRAPHIC.identifier,
                    127)
            adapter.updateRow(0, listItem)
            (tripWidget.adapter as CustomListAdapter?)?.clearRows()
            tripWidget.hide()
        }
    }

    @CarThread
    private fun findCarWidgets() {
        // Each cast throws ClassCastException if the widget with that id is not of the expected
        // type.
        contextWidget = findWidgetById(108) as CarCustomList
        tripWidget = findWidgetById(107) as CarCustomList
        noTripLabel = findWidgetById(106) as CarLabel
    }
}
