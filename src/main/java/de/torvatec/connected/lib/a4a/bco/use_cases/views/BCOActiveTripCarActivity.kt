/*
 * Shows an active trip on a car screen and ties its widgets to a shared trip view model. onCreate
 * looks up every widget on the car thread and then starts a separate injection thread. The pause,
 * resume and destroy callbacks hand their work to the executor, and that work touches the view
 * model only after joinInjectionThread reports success. subscribeToViewModel puts every view-model
 * stream into one CompositeSubscription, which is cleared on destroy. Button taps go to the view
 * model through setClickListeners, and the view model answers on intent streams that open other
 * car activities.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import android.os.Bundle
import android.support.annotation.WorkerThread

import com.sysalio.connected.ui.widget.CarButton
import com.sysalio.connected.ui.widget.CarLabel
import com.sysalio.connected.ui.widget.CarSeparator
import com.sysalio.connected.ui.widget.custom.CarCustomList

import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOSingleTripSharedViewModel
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.route.BCOShareLiveTripRoute
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.BCODestinationListType
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.BCOListLocationType
import de.torvatec.connected.lib.a4a.bco.use_cases.views.internal.BCOSingleWidgetCarActivity
import de.torvatec.connected.lib.a4a.common.annotations.CarThread
import de.torvatec.connected.lib.a4a.common.annotations.ThreadSafe
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views.A4AEmailComposeCarActivity
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views.A4AEmailSendCarActivity
import de.torvatec.connected.lib.a4a.legacy.notify_others.views.id5.A4AModernContactSearchCarActivity
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setOnClickAction
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.startActivity
import de.torvatec.connected.lib.common.location.DestinationFormatter

import rx.subscriptions.CompositeSubscription

class BCOActiveTripCarActivity : BCOSingleWidgetCarActivity() {

    /**
     * Declared lateinit and never assigned in this class. In the lifecycle callbacks it is read
     * only after joinInjectionThread returns true; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: IBCOSingleTripSharedViewModel
    lateinit var beautificationHelper: DestinationFormatter
    /**
     * Holds every stream subscription made in subscribeToViewModel, so destroy can release them
     * all with one clear() call.
     */
    lateinit var subscription: CompositeSubscription

    /**
     * These widget fields are assigned only in findCarWidgets, which runs first in onCreate.
     * Subscribers and click listeners that run before that would hit uninitialized lateinit
     * fields.
     */
    internal lateinit var tripWidget: CarCustomList
    internal lateinit var contextWidget: CarCustomList
    internal lateinit var welcomeTextLabel: CarLabel
    internal lateinit var welcomeHeadlineLabel: CarLabel
    internal lateinit var shareArrivalTimeButton: CarButton
    internal lateinit var sendMessageButton: CarButton
    internal lateinit var callParticipantsButton: CarButton
    internal lateinit var parkingAtDestinationButton: CarButton
    internal lateinit var shareLiveTripButton: CarButton
    internal lateinit var separator: CarSeparator

    @CarThread
    override fun getStateId(): Int = 20

    @CarThread
    override fun onCreate() {
        super.onCreate()
        // Each phase has its own start time. createStartMillis only times the widget lookup, while
        // injectStartMillis goes to the injection runnable so it can time its own work.
        val createStartMillis = System.currentTimeMillis()
        findCarWidgets()
        logger.debug("Got all car widgets. Took: ${System.currentTimeMillis() - createStartMillis} ms")
        val injectStartMillis = System.currentTimeMillis()
        // The runnable gets this activity, so the injection work runs off the car thread while
        // onCreate returns at once. Later callbacks synchronise with it through
        // joinInjectionThread.
        injectThread = Thread(InjectionRunnable(this, injectStartMillis))
        injectThread?.start()
    }

    @CarThread
    override fun onPause() {
        super.onPause()
        // The work is queued instead of run inline, so the car thread never blocks waiting for
        // injection. If the join fails, the pause is skipped without any log.
        executor.execute {
            if (joinInjectionThread()) {
                viewModel.pause(true)
            }
        }
    }

    @CarThread
    override fun onResume() {
        super.onResume()
        // Resume follows the same pattern as pause: it waits for injection on the executor and
        // skips the view-model call if the join reports failure.
        executor.execute {
            if (joinInjectionThread()) {
                viewModel.resume()
            }
        }
    }

    @CarThread
    override fun onDestroy() {
        // The start time is taken before the cleanup is queued. The logged duration therefore
        // includes the time the task waited in the executor and on the injection thread.
        val destroyStartMillis = System.currentTimeMillis()
        logger.debug("DESTROYED. Cleaning up all objects")
        // super.onDestroy() below runs right after this task is queued, so the cleanup can finish
        // after the base class has already been torn down.
        executor.execute {
            if (joinInjectionThread()) {
                // subscription.clear() runs before viewModel.deinit(); keep this order when adding
                // cleanup steps.
                subscription.clear()
                viewModel.deinit()
                logger.debug("All cleaned up. Took: ${System.currentTimeMillis() - destroyStartMillis} ms")
            } else {
                logger.warn("Clean up failed onDestroy, negative response from inject thread")
            }
        }
        super.onDestroy()
    }

    @WorkerThread
    internal fun subscribeToViewModel() {
        logger.debug("subscribing to updates from view model")
        subscribeToUiComponentStates()
        subscribeToUserRelatedEvents()
        subscribeToTripRelatedEvents()
        subscribeToButtonUserIntents()
    }

    @ThreadSafe
    private fun subscribeToUiComponentStates() {
        //region BCO STATES
        subscription.add(
                viewModel.callParticipantsButtonVisible()
                        .subscribe(CallParticipantsStateListener(this), { throwable ->
                            logger.error("Unable to get call participants button visibility", throwable)
                        })
        )
        subscription.add(
                viewModel.shareArrivalTimeButtonVisible()
                        .subscribe(ShareArrivalTimeButtonVisibilitySubscriber(this), { throwable ->
                            logger.error("Unable to get share arrival time button visibility", throwable)
                        })
        )
        subscription.add(
                viewModel.shareArrivalTimeButtonEnabled()
                        .subscribe(ShareArrivalTimeButtonEnabledSubscriber(this), { throwable ->
                            logger.error("Unable to get share arrival time button state", throwable)
                        })
        )
        subscription.add(
                viewModel.sendMessagesButtonVisible()
                        .subscribe(SendMessageButtonVisibilitySubscriber(this), { throwable ->
                            logger.error("Unable to get send messages button visibility", throwable)
                        })
        )
        subscription.add(
                viewModel.parkingAtDestinationButtonVisible()
                        .subscribe(ParkingAtDestinationButtonVisibilitySubscriber(this), { throwable ->
                            logger.error("Unable to get parking at destination button visibility", throwable)
                        })
        )
        subscription.add(
                viewModel.shareLiveTripButtonVisible()
                        .subscribe(ShareLiveTripStateListener(this), { throwable ->
                            logger.error("Unable to get share live trip button visibility", throwable)
                        })
        )
        subscription.add(
                viewModel.welcomeLabelVisible()
                        .subscribe(WelcomeStateListener(this), { throwable ->
                            logger.error("Unable to get welcome label visibility", throwable)
                        })
        )
        subscription.add(
                viewModel.addressWidgetVisible()
                        .subscribe(TripWidgetStateListener(this), { throwable ->
                            logger.error("Unable to get address widget visibility", throwable)
                        })
        )
        subscription.add(
                viewModel.contextWidgetVisible()
                        .subscribe(ContextWidgetStateListener(this), { throwable ->
                            logger.error("Unable to get context widget visibility", throwable)
                        })
        )
        //endregion
    }

    @ThreadSafe
    private fun subscribeToUserRelatedEvents() {
        subscription.add(
                viewModel.onUserNameUpdateReceived()
                        .subscribe(UserNameSubscriber(this), { throwable ->
                            logger.error("Unable to complete user name update", throwable)
                        })
        )
    }

    @ThreadSafe
    private fun subscribeToTripRelatedEvents() {
        subscription.add(
                viewModel.onFinishedTripReceived()
                        .subscribe(FinishedTripAction(this), { throwable ->
                            logger.error("Unable to get receive finished trip", throwable)
                        })
        )
        // Only items accepted by NonNullTripFilter reach NewTripSubscriber; rejected items are
        // dropped silently, not logged.
        subscription.add(
                viewModel.onNextTripReceived()
                        .filter(NonNullTripFilter)
                        .subscribe(NewTripSubscriber(this), { throwable ->
                            logger.error("Unable to receive next trip", throwable)
                        })
        )
        subscription.add(
                viewModel.onTripNameUpdateReceived()
                        .subscribe(TripNameUpdateListener(this), { throwable ->
                            logger.error("Unable to receive trip name update", throwable)
                        })
        )
        subscription.add(
                viewModel.onTripAddressUpdateReceived()
                        .subscribe(TripAddressUpdateListener(this), { throwable ->
                            logger.error("Unable to get receive trip address update", throwable)
                        })
        )
        // Unlike the other streams, errors here go to ContextWidgetErrorAction, which also
        // receives this activity, instead of an inline logging lambda.
        subscription.add(
                viewModel.onContextWidgetUpdateReceived()
                        .subscribe(ContextWidgetUpdateReceivedAction(this)
                                , ContextWidgetErrorAction(this))
        )
        subscription.add(
                viewModel.onEtaUpdateReceived()
                        .subscribe(EtaUpdateAction(this), { throwable ->
                            logger.error("Unable to receive ETA update", throwable)
                        })
        )
        subscription.add(
                viewModel.onTrafficLevelUpdateReceived()
                        .subscribe(TrafficLevelUpdateSubscriber(this), { throwable ->
                            logger.error("Unable to receive traffic level update", throwable)
                        })
        )
        subscription.add(
                viewModel.onTripArrivalTimeUpdateReceived()
                        .subscribe(ArrivalTimeUpdateSubscriber(this), { throwable ->
                            logger.error("Unable to receive trip arrival time update", throwable)
                        })
        )
        subscription.add(
                viewModel.onShareLiveTripButtonTextUpdateReceived()
                        .subscribe(ShareLiveTripButtonSubscriber(this), { throwable ->
                            logger.error("Unable to receive share live trip button text update", throwable);
                        })
        )
    }

    @ThreadSafe
    private fun subscribeToButtonUserIntents() {
        subscription.add(
                viewModel.onCallParticipantsIntent()
                        .subscribe({ participants ->
                            logger.debug("Intent to call participant registered.")
                            // ArrayList(participants) copies the emitted collection into a new
                            // ArrayList before it is put into the bundle.
                            val bundle = BCOCallParticipantsCarActivity
                                    .getBundle(ArrayList(participants))
                            logger.debug("Opening state [CarR.layout.BCOCallParticipants]")
                            startActivity(BCOCallParticipantsCarActivity::class.java, bundle)
                        }, { throwable ->
                            logger.error("Unable to handle call participants intent", throwable)
                        })
        )
        subscription.add(
                viewModel.onShareEtaIntent()
                        .subscribe({
                            logger.debug("Intent to share eta registered.")
                            logger.debug("Opening state [CarR.layout.ModernContactSearchScreen]")
                            // An empty Bundle is passed here, while the share-live-trip ETA route
                            // below opens the same screen with getA4AModernContactSearchBundle().
                            startActivity(A4AModernContactSearchCarActivity::class.java, Bundle())
                        }, { throwable ->
                            logger.error("Unable to handle share ETA intent", throwable)
                        })
        )
        subscription.add(
                viewModel.onSendMessageIntent()
                        .subscribe({
                            logger.debug("Intent to send message registered.")
                            logger.debug("Opening state [CarR.layout.EmailCompose]")
                            // Both assignments write static fields on A4AEmailSendCarActivity, and
                            // they are made before the compose screen starts. Any other code that
                            // writes these fields replaces this activity and bundle.
                            A4AEmailSendCarActivity.returnToActivity = BCOActiveTripCarActivity::class.java
                            A4AEmailSendCarActivity.returnToBundle = Bundle()
                            startActivity(A4AEmailComposeCarActivity::class.java, Bundle())
                        }, { throwable ->
                            logger.error("Unable to handle send message intent", throwable)
                        })
        )
        subscription.add(
                viewModel.onParkingAtDestinationIntent()
                        .subscribe({
                            logger.debug("Intent to see recommendations registered.")
                            // The emitted value has a left list type and an optional right trip.
                            // The trip is turned into JSON with Gson only when it is present;
                            // otherwise null is passed on in the bundle.
                            var serializedTripJson: String? = null
                            if (it.right != null) {
                                val tripGson = com.google.gson.Gson()
                                serializedTripJson = tripGson.toJson(it.right)
                            }
                            // Only PARKING opens a screen. Any other list type is ignored without
                            // a log, although the JSON has already been built.
                            if (it.left == BCODestinationListType.PARKING) {
                                logger.debug("Recommendations are of type PARKING")
                                // The call passes the list type, the literal values 10 and 2000,
                                // the optional trip JSON, and AT_DESTINATION as the location type.
                                val bundle = BCODestinationListCarActivity.getBundle(it.left,
                                        10,
                                        serializedTripJson,
                                        2000,
                                        BCOListLocationType.AT_DESTINATION)
                                startActivity(BCOParkingAtDestinationListCarActivity::class.java, bundle)
                                logger.debug("Opening state [CarR.layout.BCOParkingAtDestinationListCarActivity]")
                            }
                        }, { throwable ->
                            logger.error("Unable to handle parking at destination intent", throwable)
                        })
        )
        subscription.add(
                viewModel.onShareLiveTripIntent()
                        .subscribe({
                            // A null route and any value other than ETA or DESTINATION both log
                            // "Invalid route" and open nothing.
                            when (it) {
                                null -> logger.debug("Invalid route")
                                // ETA opens the contact search screen with its own prepared
                                // bundle.
                                BCOShareLiveTripRoute.ETA ->{
                                    logger.debug("Opening state [CarR.layout.ModernContactSearchScreen]")
                                    startActivity(A4AModernContactSearchCarActivity::class.java
                                            , A4AModernContactSearchCarActivity
                                            .getA4AModernContactSearchBundle())
                                }
                                // DESTINATION opens the share-live-trip options screen with a
                                // bundle from that activity.
                                BCOShareLiveTripRoute.DESTINATION ->{
                                    logger.debug("Opening state [CarR.layout.SharedLiveTripOptions]")
                                    startActivity(BCOShareLiveTripCarActivity::class.java
                                            , BCOShareLiveTripCarActivity.getBCOShareLiveTripBundle())
                                }
                                else -> logger.debug("Invalid route")
                            }
                        }, { throwable ->
                            logger.error("Unable to handle share live trip intent", throwable)
                        })
        )
    }

    @CarThread
    internal fun setClickListeners() {
        parkingAtDestinationButton.setOnClickAction {
            viewModel.parkingAtDestinationButtonClicked()
        }
        shareArrivalTimeButton.setOnClickAction {
            viewModel.shareArrivalTimeButtonClicked()
        }
        sendMessageButton.setOnClickAction {
            viewModel.sendMessagesButtonClicked()
        }
        callParticipantsButton.setOnClickAction {
            viewModel.callButtonClicked()
        }
        shareLiveTripButton.setOnClickAction {
            viewModel.shareLiveTripButtonClicked()
        }
    }

    @CarThread
    private fun findCarWidgets() {
        tripWidget = findWidgetById(84) as CarCustomList
        contextWidget = findWidgetById(91) as CarCustomList
        shareArrivalTimeButton = findWidgetById(88) as CarButton
        sendMessageButton = findWidgetById(89) as CarButton
        callParticipantsButton = findWidgetById(90) as CarButton
        parkingAtDestinationButton = findWidgetById(86) as CarButton
        shareLiveTripButton = findWidgetById(87) as CarButton
        welcomeHeadlineLabel = findWidgetById(82) as CarLabel
        welcomeTextLabel = findWidgetById(83) as CarLabel
        separator = findWidgetById(85) as CarSeparator
    }
}
