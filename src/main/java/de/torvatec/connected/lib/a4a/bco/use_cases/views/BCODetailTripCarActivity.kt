/*
 * Drives a car-display screen that shows one trip: a trip row with meeting and arrival text, a
 * context widget, a title and buttons to start guidance, send a message or call participants.
 * onCreate looks up the widgets on the car thread, then a separate thread injects the view model
 * and helpers, initializes the view model and subscribes to it. Every later lifecycle step runs on
 * the executor and waits for that thread through joinInjectionThread before it touches any
 * injected field. View model streams come back as widget updates posted with execOnCarThread, and
 * view model intents open other car activities. The CompositeSubscription and the remembered trip
 * bundle are the state that the lifecycle callbacks share.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import android.os.Bundle
import android.os.Parcelable
import com.sysalio.connected.CarContext
import com.sysalio.connected.ui.widget.CarButton
import com.sysalio.connected.ui.widget.CarView
import com.sysalio.connected.ui.widget.custom.CarCustomList
import com.sysalio.connected.ui.widget.custom.CustomListItem
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.a4a.bco.managers.BCOContextWidgetManager
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOSingleTripSharedViewModel
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.TripWidgetId
import de.torvatec.connected.lib.a4a.bco.use_cases.views.internal.BCOSingleWidgetCarActivity
import de.torvatec.connected.lib.a4a.common.IA4AHelper
import de.torvatec.connected.lib.a4a.common.annotations.CarThread
import de.torvatec.connected.lib.a4a.common.annotations.ThreadSafe
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views.A4AEmailComposeCarActivity
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views.A4AEmailSendCarActivity
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setOnClickAction
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.startActivity
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.updateRow
import de.torvatec.connected.lib.common.rx.MapReadyEvent
import de.torvatec.connected.lib.common.location.DestinationFormatter
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.journey_management.models.Trip
import org.parceler.Parcels
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

/**
 * Open so that subclasses can override findCarWidgets. Every other method assumes that override
 * still assigns all six widget fields.
 */
open class BCODetailTripCarActivity : BCOSingleWidgetCarActivity() {

    @CarThread
    override fun getStateId(): Int = 21

    companion object {

        /**
         * Key to be used to place a trip object into the state bundle.
         */
        const val ARG_TRIP = "argTrip"

        /**
         * Creates a bundle for this car state which contain passed on [Trip] data.
         */
        @JvmStatic
        fun getBundle(trip: Trip) = Bundle().apply {
            // Trip is wrapped with Parceler so it can go into a Bundle. onStart unwraps it under
            // the same ARG_TRIP key.
            putParcelable(BCODetailTripCarActivity.ARG_TRIP, Parcels.wrap(trip))
        }

    }

    /**
     * The widget fields are assigned synchronously in onCreate, before the injection thread
     * starts. Subscriptions made on that thread can therefore already reach them.
     */
    lateinit var tripWidget: CarCustomList
    lateinit var contextWidget: CarCustomList
    lateinit var startGuidanceButton: CarButton
    lateinit var sendMessageButton: CarButton
    lateinit var callButton: CarButton
    lateinit var stateTitle: CarView

    /**
     * Used as the onNext handler for both the location-deleted stream and the trip-deleted stream.
     */
    private val closeActivitySubscriber = Action1<MapReadyEvent> { }

    /**
     * This field and the three below are filled by AppInjector on the injection thread. Reading
     * them before joinInjectionThread returns true throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: IBCOSingleTripSharedViewModel

    lateinit var beautificationHelper: DestinationFormatter

    lateinit var subscription: CompositeSubscription

    lateinit var a4aHelper: IA4AHelper

    /*
     * ----------------------------- LIFECYCLE -----------------------------
     * */

    @CarThread
    override fun onCreate() {
        super.onCreate()
        findCarWidgets()

        val startTime = System.currentTimeMillis()
        logger.debug("CREATED.")

        // The order inside this thread matters. inject must set viewModel before the manager is
        // handed over and init runs, and subscription must be injected before subscribeToViewModel
        // adds to it.
        injectThread = Thread(Runnable {
            logger.debug("Injecting dependencies")
            AppInjector.get().createBCOViewComponent().inject(this)
            // The cast throws ClassCastException if carApplication is not a CarContext, and the
            // thread then ends before init and subscription.
            viewModel.injectContextWidgetManager(BCOContextWidgetManager(carApplication as CarContext))
            viewModel.init()
            logger.debug("Injection complete after ${System.currentTimeMillis() - startTime} ms")
            subscribeToViewModel()
        })
        injectThread?.start()
    }

    @CarThread
    override fun onStart(bundle: Bundle?) {
        super.onStart(bundle)
        val startTime = System.currentTimeMillis()
        logger.debug("STARTED.")

        // This runs on the executor, so it may finish after onStart has returned. If the bundle is
        // null, the view model is started with the trip of the last bundle, if any.
        executor.execute {
            // If joining the injection thread reports failure, the whole start step is skipped: no
            // listeners, no defaults and no trip.
            if (joinInjectionThread()) {
                // After onCreate the injection thread has already subscribed, so this only fires
                // after onStop cleared the composite. A stop followed by a start therefore
                // subscribes again instead of leaving the screen deaf.
                if (!subscription.hasSubscriptions()) {
                    subscribeToViewModel()
                }
                bundle?.let {
                    // Reads the trip under the same ARG_TRIP key that getBundle writes. The result
                    // is typed nullable and only logged here.
                    val trip: Trip? = Parcels.unwrap<Trip>(it.getParcelable<Parcelable>(ARG_TRIP))
                    logger.debug("Initializing trip with : $trip")
                    rememberLastBundle(viewModel, it)
                }

                // Defaults are applied before the view model starts, so updates triggered by the start
                // land on top of the defaults instead of being reset by them.
                execOnCarThread { setClickListeners(); setWidgetDefaults() }
                // The bundle is read back through rememberLastBundle, so the same line covers a
                // fresh bundle just stored and an earlier one. If no bundle is held, or no trip
                // can be unwrapped from it, startWithTrip is not called.
                rememberLastBundle(viewModel)?.let { Parcels.unwrap<Trip>(it.getParcelable<Parcelable>(ARG_TRIP)) }?.let { viewModel.startWithTrip(it, false) }
                logger.debug("Start complete after ${System.currentTimeMillis() - startTime} ms")
            }
        }
    }

    override fun onPause() {
        super.onPause()

        executor.execute {
            if (joinInjectionThread()) {
                // Like every executor step, pausing waits for injection, so a pause that comes
                // right after create still reaches an initialized view model.
                viewModel.pause(false)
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
        logger.debug("STOPPED. Cleaning up lifecycle objects")

        // Cleanup is only queued. super.onStop runs right away, and the cleanup may finish after
        // it.
        executor.execute {
            if (joinInjectionThread()) {
                // clear unsubscribes every stream but keeps the composite reusable, which the
                // hasSubscriptions check in onStart relies on.
                subscription.clear()
                viewModel.stop()

                logger.debug("All cleaned up")
            } else {
                logger.warn("Clean up failed onStop, negative response from inject thread")
            }
        }
        super.onStop()
    }

    @CarThread
    override fun onDestroy() {
        logger.debug("DESTROYED. Cleaning up all objects")

        executor.execute {
            if (joinInjectionThread()) {
                // Unlike clear, unsubscribe leaves the RxJava composite in a terminal state.
                // Anything added to it later is unsubscribed at once, so this instance cannot
                // subscribe again.
                subscription.unsubscribe()
                viewModel.deinit()

                logger.debug("All cleaned up")
            } else {
                logger.warn("Clean up failed onDestroy, negative response from inject thread")
            }
        }
        super.onDestroy()
    }

    /*
     * ----------------------------------------------------------------------
     * UI CLICK LISTENERS
     * ----------------------------------------------------------------------
     * */

    @CarThread
    internal fun setClickListeners() {
        // The lambdas read viewModel when a click happens. They are installed only from onStart
        // after injection has been joined.
        startGuidanceButton.setOnClickAction { viewModel.startGuidanceButtonClicked() }
        sendMessageButton.setOnClickAction { viewModel.sendMessagesButtonClicked() }
        callButton.setOnClickAction { viewModel.callButtonClicked() }
    }

    /*
     * ----------------------------------------------------------------------
     * VIEW MODEL SUBSCRIPTION
     * ----------------------------------------------------------------------
     * */

    /**
     * Subscribes this car activity to all update channels provided by the view model.
     */
    @ThreadSafe
    internal fun subscribeToViewModel() {
        // This is called from the injection thread in onCreate and from the executor in onStart,
        // never from the car thread. Because emissions can arrive on any thread, each widget
        // change is posted with execOnCarThread.
        logger.debug("subscribing to updates from view model")
        subscribeToUiComponentStates()
        subscribeToUserRelatedEvents()
        subscribeToTripRelatedEvents()
        subscribeToButtonUserIntents()
        subscribeToDestructiveEvents()
    }

    @ThreadSafe
    private fun subscribeToUiComponentStates() {
        // Each stream pairs an onNext with an onError. In RxJava an error ends that one stream and
        // is only logged, so the widget keeps its last state.
        subscription.add(
            viewModel.callParticipantsButtonVisible().subscribe(
                { visible -> execOnCarThread { callButton.setVisible(visible) } },
                { logger.error("Unable to get call participants button visibility", it) }
            ))

        subscription.add(
            viewModel.sendMessagesButtonVisible().subscribe(
                { execOnCarThread { sendMessageButton.setVisible(it) } },
                { logger.error("Unable to get send message button visibility", it) }
            ))

        subscription.add(
            viewModel.startGuidanceButtonEnabled().subscribe(
                { enabled -> execOnCarThread { startGuidanceButton.setEnabled(enabled) } },
                { logger.error("Unable to get start guidance button state", it) }
            ))

        subscription.add(
            viewModel.addressWidgetVisible().subscribe(
                { execOnCarThread { tripWidget.setVisible(it) } },
                { logger.error("Unable to get address widget visibility", it) }
            ))

        subscription.add(
            viewModel.contextWidgetVisible().subscribe(
                { execOnCarThread { contextWidget.setVisible(it) } },
                { logger.error("Unable to get context widget visibility", it) }
            ))
    }

    @ThreadSafe
    private fun subscribeToUserRelatedEvents() {
        subscription.add(
            viewModel.stateTitle().subscribe(
                { execOnCarThread { stateTitle.setText(it) } },
                { logger.error("Unable to get state title", it) }
            ))
    }

    @ThreadSafe
    private fun subscribeToTripRelatedEvents() {
        // A new trip is only stored, wrapped by getBundle, and no widget is touched. A later
        // onStart with a null bundle can pick it up, as can the send-message return bundle.
        subscription.add(viewModel.onNextTripReceived().subscribe(
            { trip -> rememberLastBundle(viewModel, getBundle(trip)) },
            { logger.error("Unable to receive next trip", it) }
        ))

        subscription.add(viewModel.onTripNameUpdateReceived().subscribe(
            { name -> execOnCarThread {
                // Row 0 holds both the meeting and the arrival fields. The item is read, only
                // TEXT_MEETING is changed and the row is written back, so the arrival text
                // survives.
                with(getWidgetCustomListAdapter(tripWidget)) {
                    val item = getItem(0) as CustomListItem
                    item.setString(TripWidgetId.TEXT_MEETING.identifier, name)
                    updateRow(0, item)
                }
            } },
            { logger.error("Unable to receive trip name update", it) }
        ))

        // This stream, the context widget stream, the ETA stream and the traffic stream only log
        // their updates here.
        subscription.add(viewModel.onTripAddressUpdateReceived().subscribe(
            { logger.debug("Trip address update received") },
            { logger.error("Unable to receive trip address update", it) }
        ))

        subscription.add(viewModel.onContextWidgetUpdateReceived().subscribe(
            { logger.debug("Context widget update received") },
            {
                logger.error("Unable to receive context widget update", it)
                // When the context widget stream fails, the widget is reset to its default on the
                // car thread, so it does not keep stale content.
                execOnCarThread { setDefaultContextWidget(contextWidget) }
            }
        ))

        subscription.add(viewModel.onEtaUpdateReceived().subscribe(
            { logger.debug("ETA update received") },
            { logger.error("Unable to receive ETA update", it) }
        ))

        subscription.add(viewModel.onTrafficLevelUpdateReceived().subscribe(
            { logger.debug("Traffic level update received") },
            { logger.error("Unable to receive traffic level update", it) }
        ))

        // Mirrors the name update, but writes TEXT_ARRIVAL into the same row 0.
        subscription.add(viewModel.onTripArrivalTimeUpdateReceived().subscribe(
            { arrivalTime -> execOnCarThread {
                with(getWidgetCustomListAdapter(tripWidget)) {
                    val item = getItem(0) as CustomListItem
                    item.setString(TripWidgetId.TEXT_ARRIVAL.identifier, arrivalTime)
                    updateRow(0, item)
                }
            } },
            { logger.error("Unable to receive trip arrival time update", it) }
        ))
    }

    @ThreadSafe
    private fun subscribeToButtonUserIntents() {
        subscription.add(
            viewModel.onStartNavigationIntent().subscribe(
                ButtonUserIntentsSubscriber(this),
                { logger.error("Unable to handle start navigation intent", it) }
            ))

        subscription.add(
            viewModel.onCallParticipantsIntent().subscribe(
                { attendees ->
                    logger.debug("Intent to call participant registered.")
                    // The attendees are copied into a new ArrayList before they are bundled for
                    // the call-participants screen.
                    val bundle = BCOCallParticipantsCarActivity.getBundle(ArrayList(attendees))
                    logger.debug("Opening state [CarR.layout.BCOCallParticipants]")
                    startActivity(
                        this@BCODetailTripCarActivity,
                        BCOCallParticipantsCarActivity::class.java, bundle
                    )
                },
                { logger.error("Unable to handle call participants intent", it) }
            ))

        subscription.add(
            viewModel.onSendMessageIntent().subscribe(
                {
                    logger.debug("Intent to send message registered.")
                    logger.debug("Opening state [CarR.layout.EmailCompose]")
                    // The return target and return bundle are static fields on
                    // A4AEmailSendCarActivity, so they are set before compose opens. Compose gets
                    // an empty Bundle, so the trip travels only through returnToBundle.
                    A4AEmailSendCarActivity.returnToActivity = BCODetailTripCarActivity::class.java
                    A4AEmailSendCarActivity.returnToBundle = viewModel.lastBundle
                    startActivity(
                        this@BCODetailTripCarActivity,
                        A4AEmailComposeCarActivity::class.java,
                        Bundle()
                    )
                },
                { logger.error("Unable to handle send message intent", it) }
            ))
    }

    @ThreadSafe
    private fun subscribeToDestructiveEvents() {
        // Both destructive streams share one handler, and only their errors are logged here.
        subscription.add(
            viewModel.locationDeleted()
                .subscribe(
                    closeActivitySubscriber,
                    { logger.error("Unable to delete location", it) }
                ))

        subscription.add(
            viewModel.tripDeleted()
                .subscribe(
                    closeActivitySubscriber,
                    { logger.error("Unable to delete trip", it) }
                ))
    }

    /*
     * ----------------------------------------------------------------------
     * UI SETUP
     * ----------------------------------------------------------------------
     * */

    @CarThread
    open fun findCarWidgets() {
        // Each cast throws ClassCastException if the widget with that id has another type in the
        // layout.
        tripWidget = findWidgetById(94) as CarCustomList
        contextWidget = findWidgetById(99) as CarCustomList
        sendMessageButton = findWidgetById(97) as CarButton
        startGuidanceButton = findWidgetById(96) as CarButton
        callButton = findWidgetById(98) as CarButton
        stateTitle = findWidgetById(getStateId()) as CarView
    }

    @CarThread
    internal fun setWidgetDefaults() {
        logger.debug("Setting all car widgets to default state")
        // The defaults are applied in onStart before the view model starts. Title, button
        // visibility and row 0 start blank until streams fill them.
        stateTitle.setText("")
        // Only visibility is reset here. The enabled state of startGuidanceButton comes only from
        // the startGuidanceButtonEnabled stream.
        callButton.setVisible(false)
        sendMessageButton.setVisible(false)

        with(getWidgetCustomListAdapter(tripWidget)) {
            var item = getItem(0) as CustomListItem
            // The asset ids 163 and 127 are written into the meeting and arrival icon slots of row
            // 0.
            item.setAsset(
                TripWidgetId.ICON_MEETING.identifier,
                163
            )

            // The meeting text starts from the empty_time string resource, while the arrival text
            // below is cleared to an empty string.
            item.setString(
                TripWidgetId.TEXT_MEETING.identifier,
                carApplication.androidContext.getString(R.string.empty_time)
            )

            item.setAsset(TripWidgetId.ICON_ARRIVAL.identifier,
                127
            )

            item.setString(TripWidgetId.TEXT_ARRIVAL.identifier, "")
            // All four field changes are made on one item and written back in a single row update.
            updateRow(0, item)
        }

        // The same reset is used when the context widget stream fails.
        setDefaultContextWidget(contextWidget)
    }
}
