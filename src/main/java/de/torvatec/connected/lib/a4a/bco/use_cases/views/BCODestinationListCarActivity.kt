/*
 * Shows a car screen that lists destinations and, for points of interest, their distances and map
 * pins. onCreate finds the widgets and starts dependency injection on its own thread. onStart,
 * onStop and onDestroy do their work on the executor, and only after joinInjectionThread reports
 * success. onStart shows a loading state and subscribes to the view model's list and distance
 * updates and to the map handler. It then starts the view model with the values read from the
 * bundle, which getBundle builds. List updates switch to the car thread, where they either show
 * the empty state or pass the trips on to be displayed.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import android.os.Bundle
import com.google.gson.Gson
import com.sysalio.connected.ui.widget.CarLabel
import com.sysalio.connected.ui.widget.CarList
import com.sysalio.connected.ui.widget.CarView
import com.velmeto.api.maps.model.LatLng
import de.torvatec.connected.lib.a4a.bco.map.IBCOMapHandlerService
import de.torvatec.connected.lib.a4a.bco.models.BCOImageIdTextStringContainer
import de.torvatec.connected.lib.a4a.bco.models.BCOImageIdTextStringTextStringContainer
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IOnboardTextSupport
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCODestinationsListViewModel
import de.torvatec.connected.lib.a4a.bco.use_cases.views.adapters.BCODestinationsListAdapter
import de.torvatec.connected.lib.a4a.bco.use_cases.views.adapters.BCODestinationsWithDistanceListAdapter
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.BCODestinationListType
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.BCOListLocationType
import de.torvatec.connected.lib.a4a.bco.use_cases.views.internal.BCOCarActivity
import de.torvatec.connected.lib.a4a.common.annotations.CarThread
import de.torvatec.connected.lib.a4a.common.annotations.ThreadSafe
import de.torvatec.connected.lib.analytics.EventSender
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.addRows
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.clearRows
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.hide
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setItemSelectedHandler
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setLabelText
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.show
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.startWaitingAnimation
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.stopWaitingAnimation
import de.torvatec.connected.lib.common.location.DestinationFormatter
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.journey_management.models.Trip
import io.reactivex.disposables.CompositeDisposable
import rx.subscriptions.CompositeSubscription

/**
 * Car activity that lists destinations of one type: recent or frequent trips, or gas stations or
 * parking around the car or around a trip's destination. Point lists show the distance to each
 * entry and their pins on the car's map; picking an entry opens its detail screen.
 */
open class BCODestinationListCarActivity : BCOCarActivity() {
    /**
     * These lateinit members are set by the injection thread. Reading one before injection has
     * finished throws UninitializedPropertyAccessException, which is why each use waits for
     * joinInjectionThread.
     */
    lateinit var viewModel: IBCODestinationsListViewModel
    lateinit var subscription: CompositeSubscription
    lateinit var analyticsSender: EventSender
    lateinit var beautificationHelper: DestinationFormatter
    lateinit var onboardTextSupport: IOnboardTextSupport
    lateinit var mapHandlerService: IBCOMapHandlerService

    /**
     * Holds the RxJava 2 map handler streams, apart from the RxJava 1 view model subscriptions. It
     * is created with the activity, not injected.
     */
    private val mapDisposables = CompositeDisposable()

    internal var title: CarView? = null
    internal lateinit var info: CarLabel
    internal var listWithDistance: CarList? = null
    internal var listWithoutDistance: CarList? = null
    /**
     * Both adapters are created on first access. onStop clears them, so it creates them if they
     * were never used.
     */
    internal val listAdapterWithDistance: BCODestinationsWithDistanceListAdapter by lazy { ListAdapterWithDistanceFactory() }
    internal val listAdapterWithoutDistance: BCODestinationsListAdapter by lazy { ListAdapterWithoutDistanceFactory() }

    @CarThread
    override fun getStateId(): Int {
        // The same value is used as the title widget's id in findCarWidgets.
        return 25
    }

    @CarThread
    public override fun onCreate() {
        super.onCreate()
        findCarWidgets()
        // Used only to log how long injection took.
        val start = now()
        logger.debug("CREATED.")
        // Injection runs on its own thread; the lifecycle methods join it before using injected
        // members.
        injectThread = Thread {
            AppInjector.get().createBCOViewComponent().inject(this@BCODestinationListCarActivity)
            logger.debug("injecting done on thread " + Thread.currentThread().id + ". Took: " + (now() - start) + " ms")
        }
        injectThread?.start()
    }

    @CarThread
    public override fun onStart(bundle: Bundle?) {
        super.onStart(bundle)
        val start = now()
        logger.debug("STARTED.")
        // The car thread does not wait for injection; setup runs on the executor once
        // joinInjectionThread succeeds.
        executor.execute {
            if (joinInjectionThread()) {
                setLoading()
                // The lists are read from the bundle that rememberLastBundle returns, not from the
                // raw argument.
                subscribeToListUpdates(rememberLastBundle(viewModel, bundle))
                logger.debug("Setup completed. Took: " + (now() - start) + " ms")
            } else {
                logger.warn("Setup failed onStart, negative response from inject thread")
            }
        }
    }

    @CarThread
    override fun onStop() {
        logger.debug("STOPPED. Cleaning up lifecycle objects")
        // Rows are cleared at once on the car thread, while the rest of the clean-up waits on the
        // executor for injection.
        listAdapterWithDistance.clearRows()
        listAdapterWithoutDistance.clearRows()
        executor.execute {
            if (joinInjectionThread()) {
                viewModel.stop()
                // clear() keeps the composite usable for the next onStart. onDestroy's
                // unsubscribe() makes it unsubscribe anything added afterwards.
                subscription.clear()
                mapDisposables.clear()
                // This undoes the init done in subscribeToListUpdates, which runs again on the
                // next start.
                mapHandlerService.deinit()
            } else {
                logger.warn("Clean up failed onStop, negative response from inject thread")
            }
        }
        // super.onStop runs right after the clean-up is queued, so the clean-up may finish after
        // this method returns.
        super.onStop()
    }

    @CarThread
    override fun onDestroy() {
        logger.debug("DESTROYED. Cleaning up all objects")
        executor.execute {
            if (joinInjectionThread()) {
                subscription.unsubscribe()
            } else {
                logger.warn("Clean up failed onDestroy, negative response from inject thread")
            }
        }
        super.onDestroy()
    }

    @CarThread
    open fun findCarWidgets() {
        // The title's id is the state id. The casts to non-null types throw if a widget is missing
        // or has another type.
        title = findWidgetById(stateId) as CarView
        info = findWidgetById(112) as CarLabel
        listWithoutDistance = findWidgetById(113) as CarList
        listWithDistance = findWidgetById(114) as CarList
    }

    /**
     * Reads the list to show from the bundle and starts the view model with it; its list and
     * distance updates fill the car lists.
     */
    @ThreadSafe
    private fun subscribeToListUpdates(bundle: Bundle?) {
        // A missing bundle or key falls back to RECENT, UNSPECIFIED entries, 10000 metres and
        // NEARBY.
        val type = bundle?.getSerializable(ARG_TYPE) as BCODestinationListType? ?: BCODestinationListType.RECENT
        val numberOfEntries = bundle?.getInt(ARG_NUMBER_OF_ENTRIES, UNSPECIFIED) ?: UNSPECIFIED
        val maxAirDistance = bundle?.getInt(ARG_MAX_AIR_DISTANCE, DEFAULT_MAX_AIR_DISTANCE) ?: DEFAULT_MAX_AIR_DISTANCE
        val locationType = bundle?.getSerializable(ARG_LOCATION_TYPE) as BCOListLocationType? ?: BCOListLocationType.NEARBY
        // Around a destination the search starts at the trip's final destination; nearby searches
        // pass no location, so the car's position is used.
        val location: LatLng? = if (locationType == BCOListLocationType.AT_DESTINATION) {
            // The trip JSON is parsed with Gson. If the string is absent or the trip has no final
            // destination, the location stays null.
            bundle?.getString(ARG_TRIP)?.let { Gson().fromJson(it, Trip::class.java)?.finalDestination?.coordinates }
        } else {
            null
        }
        // Recent and frequent trips are listed without distances; points of interest with them.
        val isWithoutDistance = type == BCODestinationListType.RECENT || type == BCODestinationListType.FREQUENT

        subscription.add(viewModel.listUpdate().subscribe({ trips ->
            logger.debug("List update received with " + trips.size + " entries")
            // An empty result shows the empty-state label instead of an empty list.
            if (trips.isEmpty()) {
                execOnCarThread { setListEmpty() }
            } else {
                // The trips, their type and whether distances are shown are handed to the car
                // thread together.
                execOnCarThread(SetContentAction(this, type, trips, isWithoutDistance))
            }
        }, { throwable -> logger.warn("Error while trying to update the destination list", throwable) }))
        // Each distance update is handled by DistanceUpdateSubscriber; errors are only logged.
        subscription.add(viewModel.distanceUpdate().subscribe(DistanceUpdateSubscriber(this),
                { throwable -> logger.warn("Error while trying to update a distance", throwable) }))
        // The map handler is initialised on every start; its completion and its errors are only
        // logged.
        mapDisposables.add(mapHandlerService.init(carApplication).subscribe({
            logger.debug("Map handler initialized")
        }, { throwable -> logger.warn("Unable to initialize the map handler", throwable) }))

        // Subscribing before starting means a stream that does not replay cannot lose updates sent
        // as soon as the view model starts.
        viewModel.startWithType(type, location, maxAirDistance, numberOfEntries)
    }

    /**
     * Fills the adapter of the list that shows the given type with one row per trip. Rows of
     * point lists get their distances later, through the view model's distance updates.
     */
    @CarThread
    internal fun setListData(type: BCODestinationListType, trips: List<Trip>) {
        // Recent and frequent rows carry only an icon and the formatted destination name.
        if (type == BCODestinationListType.RECENT || type == BCODestinationListType.FREQUENT) {
            listAdapterWithoutDistance.clearRows()
            listAdapterWithoutDistance.addRows(trips.map { trip ->
                BCOImageIdTextStringContainer(iconFor(type), beautificationHelper.formatName(trip.finalDestination))
            })
        } else {
            val rows = trips.map { trip ->
                BCOImageIdTextStringTextStringContainer(iconFor(type), beautificationHelper.formatName(trip.finalDestination))
            }
            listAdapterWithDistance.clearRows()
            listAdapterWithDistance.addRows(rows)
            // Each row is subscribed with its index and trips[index], so a row's distance update
            // stays paired with its trip.
            rows.forEachIndexed { index, row -> viewModel.subscribeToDistanceUpdateFor(index, row, trips[index]) }
            // Each new list replaces the selection handler. Selecting a row highlights its trip on
            // the map, and positions past the end of the list are ignored.
            listWithDistance?.setItemSelectedHandler { _, position ->
                if (position < trips.size) {
                    mapHandlerService.highlight(trips[position])
                }
            }
            // Each list update adds another disposable, and all of them stay until onStop clears
            // mapDisposables.
            mapDisposables.add(mapHandlerService.updateMapWith(trips, type).subscribe({
                logger.debug("Map updated with " + trips.size + " entries")
            }, { throwable -> logger.warn("Unable to update the map", throwable) }))
        }
    }

    @ThreadSafe
    private fun setLoading() {
        // The widget changes are posted to the car thread, so this can be called from the
        // executor.
        execOnCarThread {
            // Shows the loading label and animation and hides both lists until content or the
            // empty state arrives.
            info.setLabelText(277)
            info.startWaitingAnimation()
            info.show()
            listWithDistance?.hide()
            listWithoutDistance?.hide()
        }
    }

    @CarThread
    private fun setListEmpty() {
        logger.debug("List is set to empty state")
        listAdapterWithDistance.clearRows()
        listAdapterWithoutDistance.clearRows()
        // Stops the animation that setLoading started before showing the empty-state label.
        info.stopWaitingAnimation()
        info.setLabelText(275)
        info.show()
        listWithDistance?.hide()
        listWithoutDistance?.hide()
    }

    /**
     * The when must cover every BCODestinationListType, so adding a type without a branch here
     * fails to compile.
     */
    private fun iconFor(type: BCODestinationListType): Int = when (type) {
        BCODestinationListType.RECENT -> 191
        BCODestinationListType.FREQUENT -> 172
        BCODestinationListType.GAS_STATIONS -> 175
        BCODestinationListType.PARKING -> 186
    }

    companion object {
        /**
         * subscribeToListUpdates reads the same keys that getBundle writes.
         */
        const val ARG_TYPE = "argType"
        const val ARG_NUMBER_OF_ENTRIES = "argNumberOfEntries"
        const val ARG_TRIP = "argTrip"
        const val ARG_MAX_AIR_DISTANCE = "argMaxAirDistance"
        const val ARG_LOCATION_TYPE = "argLocationType"
        /**
         * Means no entry limit was given; it is passed on to startWithType unchanged.
         */
        private const val UNSPECIFIED = -1

        /**
         * Points of interest farther away than this (in metres, as the crow flies) are left out
         * unless the caller gives another limit.
         */
        private const val DEFAULT_MAX_AIR_DISTANCE = 10000

        /**
         * The bundle that opens the list: its type, how many entries at most, the trip (as JSON)
         * whose destination a search is done around, the largest air distance in metres, and where
         * to search.
         */
        @JvmStatic
        @JvmOverloads
        fun getBundle(type: BCODestinationListType,
                      numberOfEntries: Int = UNSPECIFIED,
                      tripJson: String? = null,
                      maxAirDistance: Int = DEFAULT_MAX_AIR_DISTANCE,
                      locationType: BCOListLocationType = BCOListLocationType.NEARBY): Bundle = Bundle().apply {
            // Every key is written, the trip even when null. For example, getBundle(PARKING) gives
            // NEARBY, 10000 metres, -1 entries and no trip. @JvmOverloads lets Java callers leave
            // out trailing arguments.
            putSerializable(ARG_TYPE, type)
            putInt(ARG_NUMBER_OF_ENTRIES, numberOfEntries)
            putString(ARG_TRIP, tripJson)
            putInt(ARG_MAX_AIR_DISTANCE, maxAirDistance)
            putSerializable(ARG_LOCATION_TYPE, locationType)
        }
    }
}
