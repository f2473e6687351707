/*
 * Shows one trip's details: a map, a bottom sheet and a stop list built from the Trip passed in
 * the fragment arguments, plus buttons for sending to the vehicle inbox, rescheduling, adding
 * stops, booking service and dealer actions. onCreate unwraps the trip, builds the injection
 * component for it and creates the dialogs. onCreateView binds views and adds the stops widget
 * before the superclass runs, and onViewCreated then wires listeners and subscriptions. Clicks
 * mostly call into TripViewModel, and the fragment reacts to its streams, chiefly
 * observeTripState, by showing snackbars or dialogs or by starting activities. View-bound
 * subscriptions go into viewDisposables, cleared in onDestroyView, while the injected disposables
 * are disposed and the component released in onDestroy.
 */
package de.torvatec.connected.lib.trips.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.appeaser.sublimepickerlibrary.optional_scheduled_arrival.OptionalScheduledArrivalDialogFragment
import com.velmeto.api.maps.MapView
import com.google.android.gms.location.places.ui.PlacePicker
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.analytics.EventSender
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent
import de.torvatec.connected.lib.car_cloud.models.WalkingDirectionsType
import de.torvatec.connected.lib.car_cloud.logic.SharingActiveDialogViewHandler
import de.torvatec.connected.lib.car_cloud.logic.WalkingDirectionsViewHandler
import de.torvatec.connected.lib.car_cloud.views.CarCloudWalkToWidget
import de.torvatec.connected.lib.apis.gateway.models.response.Appointment
import de.torvatec.connected.lib.common.alert.AlertDialogCallback
import de.torvatec.connected.lib.common.alert.AlertDialogFactory
import de.torvatec.connected.lib.common.alert.AlertDialogUtils
import de.torvatec.connected.lib.common.kotlin_extensions.ifNotBlank
import de.torvatec.connected.lib.common.kotlin_extensions.setVisible
import de.torvatec.connected.lib.common.kotlin_extensions.showMessageSentToInbox
import de.torvatec.connected.lib.common.kotlin_extensions.showSendingToCarInbox
import de.torvatec.connected.lib.common.kotlin_extensions.showSendingToCarInboxFailed
import de.torvatec.connected.lib.common.kotlin_extensions.showShortSnackbar
import de.torvatec.connected.lib.common.placedetails.JourneyDetailsFragment
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog
import de.torvatec.connected.lib.common.widgets.loading.LoadingState
import de.torvatec.connected.lib.common.widgets.quick_tile_menu.QuickTileMenu
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2
import de.torvatec.connected.lib.journey_management.models.Destination
import de.torvatec.connected.lib.journey_management.models.Trip
import de.torvatec.connected.lib.destinations.models.DestinationOption
import de.torvatec.connected.lib.destinations.viewmodels.quicksearch.QuickSearchMenuHost
import de.torvatec.connected.lib.destinations.views.contacts.ContactDestinationsSearchActivity
import de.torvatec.connected.lib.destinations.views.details.DestinationDetailsActivityKt
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType
import de.torvatec.connected.lib.points_of_interest.views.PointOfInterestIntentKt
import de.torvatec.connected.lib.routes.NextRouteAction
import de.torvatec.connected.lib.routes.SearchRoute
import de.torvatec.connected.lib.routes.router.ExternalRouterApi
import de.torvatec.connected.lib.service_appointment.views.LatestAppointmentActivity
import de.torvatec.connected.lib.service_appointment.views.ScheduleServiceActivity
import de.torvatec.connected.lib.trips.viewmodels.TripViewModel
import de.torvatec.connected.lib.trips.views.details.TripStopsWidget
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.GregorianCalendar
import javax.inject.Inject
import org.parceler.Parcels
import org.slf4j.LoggerFactory

/**
 * The superclass gets its map, snackbar anchor, bottom sheet and location source through the
 * overrides below. Every bound view is lateinit and assigned in bindViews, so reading one before
 * onCreateView has run throws UninitializedPropertyAccessException.
 */
class TripFragment : JourneyDetailsFragment() {

    // region Injectables
    @Inject
    lateinit var viewModel: TripViewModel

    /**
     * Disposed in onDestroy, so it holds subscriptions meant to outlive a single view, such as
     * send-to-inbox and set-as-preferred-dealer requests; the sharing dialog handler receives it
     * too.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    /**
     * Supplies the add-stop menu tiles and maps a chosen DestinationOption to the SearchRoute
     * handled in handleRouteOption.
     */
    @Inject
    lateinit var quickSearchViewModel: QuickSearchMenuHost

    @Inject
    lateinit var analyticsSender: EventSender

    /**
     * Used only to build the phone call intent for the dealer number.
     */
    @Inject
    lateinit var externalRouter: ExternalRouterApi

    /**
     * Builds the dialog data for both the set-as-preferred-dealer prompt and its error retry
     * prompt.
     */
    @Inject
    lateinit var alertDialogInformationFactory: AlertDialogFactory

    /**
     * Converts a place returned by the place picker into a Destination for the details screen.
     */
    @Inject
    lateinit var destinationFactory: DestinationFactory2
    // endregion

    // region Bound views
    private lateinit var latestAppointmentButton: Button
    private lateinit var preferredDealerPhoneNumberButton: Button
    private lateinit var setAsPreferredDealerButton: Button
    /**
     * Created in onCreate rather than bound from the layout; shown on INIT_LOADING and dismissed
     * on any other loading state.
     */
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var tripStopsWidget: TripStopsWidget
    private lateinit var mapView: MapView
    private lateinit var layoutContainer: View
    private lateinit var toolbar: Toolbar
    private lateinit var bottomSheet: View
    private lateinit var tripStopsContainer: FrameLayout
    private lateinit var sendToVehicleInboxButton: Button
    private lateinit var scheduleServiceButton: Button
    private lateinit var rescheduleTripButton: Button
    private lateinit var addStopButton: Button
    private lateinit var addStopPoiMenu: QuickTileMenu
    private lateinit var walkToVehicleWidget: CarCloudWalkToWidget
    /**
     * Built once per fragment in onCreate for the unwrapped trip, and shown only when the trip
     * state emits OPEN_DELETE_TRIP_DIALOG.
     */
    private lateinit var deleteTripDialog: DeleteTripDialogFragment
    /**
     * Recreated by configureRescheduleArrivalTimeDialog in onCreate and again on every reschedule
     * click, so it opens with the current departure time.
     */
    private lateinit var rescheduleTripDialog: OptionalScheduledArrivalDialogFragment
    private lateinit var showWalkingDirectionsButton: Button
    /**
     * Created per view in setupBindings and torn down in onDestroyView.
     */
    private lateinit var walkingDirectionsViewHandler: WalkingDirectionsViewHandler
    /**
     * Assigned in onCreate only when a context is available; the go-now click and the location
     * subscription both read it afterwards.
     */
    private lateinit var sharingActiveDialogViewHandler: SharingActiveDialogViewHandler
    private lateinit var goNowButton: View
    // endregion

    // region Private Vals
    private val logger = LoggerFactory.getLogger("app")

    /**
     * Owned here rather than injected, and cleared instead of disposed in onDestroyView: a cleared
     * CompositeDisposable still accepts new subscriptions, so a recreated view can bind again.
     */
    private val viewDisposables = CompositeDisposable()
    // endregion

    override fun getLocationSource(): TripViewModel = viewModel

    /**
     * Works because onCreateView calls bindViews before super.onCreateView, so mapView is already
     * set when the superclass asks for it.
     */
    override fun createMapView(): MapView = mapView

    override fun getSnackbarView(): View = layoutContainer

    override fun getBottomSheet(): View = bottomSheet

    // region Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reverses Parcels.wrap from newInstance.
        val tripOnly = Parcels.unwrap<Trip>(arguments?.getParcelable<Parcelable>(argsTripKey))
        // Null when the fragment has no arguments; the nullable value goes to setPinned unchanged.
        val isPreferDealer = arguments?.getBoolean(preferDealerArgKey)

        // Fails with IllegalArgumentException when no trip was supplied, because the injection
        // component below is built for that trip.
        requireNotNull(tripOnly) { "Cannot open trip fragment if it is null" }

        // Must run before anything touches the injected fields, including viewModel in
        // configureRescheduleArrivalTimeDialog; it is paired with releaseTripDetailsViewComponent
        // in onDestroy.
        AppInjector.get()
            .createTripDetailsViewComponent(tripOnly)
            .inject(this)

        deleteTripDialog = DeleteTripDialogFragment.newInstance(tripOnly, true)

        context?.let {
            sharingActiveDialogViewHandler = SharingActiveDialogViewHandler(
                it,
                viewModel, disposables)
        }

        // Reads the departure time from the view model, so it has to follow injection.
        configureRescheduleArrivalTimeDialog()

        loadingDialog = LoadingDialog.newInstance(getString(R.string.loading), true)
        viewModel.setPinned(isPreferDealer)
    }

    /**
     * Ordering matters: views are bound before the stops widget is added and before the superclass
     * runs; the superclass's returned view is ignored and the inflated layout is returned instead.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_trip, container, false)

        bindViews(view)
        // Unwraps the trip from the arguments again instead of reusing the one from onCreate, so
        // the stop list always reflects the arguments.
        addTripStopsWidget(Parcels.unwrap<Trip>(arguments?.getParcelable<Parcelable>(argsTripKey)))

        super.onCreateView(inflater, container, savedInstanceState)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners and subscriptions are set up before the superclass's onViewCreated runs.
        setupBindings()
        setupToolbar()

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)

        // A null inflater leaves the menu without the trip items.
        inflater?.inflate(R.menu.menu_trip_details, menu)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so service appointments are requested again each time the screen
        // returns to the foreground.
        loadServiceAppointments()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val menuItemResId = item?.itemId

        //delete trip
        if (menuItemResId == R.id.delete_trip_menu_item) {
            // Only delegates to the view model; the delete dialog itself opens from
            // bindToNextRoute on OPEN_DELETE_TRIP_DIALOG.
            viewModel.onStart()
            return super.onOptionsItemSelected(item)
        }

        //back button
        if (menuItemResId == android.R.id.home) {
            // Up either finishes the host activity, when isLoading() is true, or opens the
            // navigation drawer screen on the next-trips item; both paths then fall through to the
            // superclass.
            if (viewModel.isLoading()) {
                activity?.finish()
            } else {
                val nextRoutesIntent = NavigationDrawerActivity.createIntent(context, R.id.next_trips_drawer_item)
                startActivity(nextRoutesIntent)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // As the destinations tab does: the picked place opens its destination details.
        if (requestCode == TripFragment.requestCode && resultCode == Activity.RESULT_OK) {
            // The requestCode here is the companion's 1001, the same one openPlacesAutocomplete
            // uses, so only place picker results reach this branch; cancelled picks are ignored.
            val place = PlacePicker.getPlace(context, data)
            // The picked place becomes a Destination tagged GOOGLE_MAPS before its details screen
            // opens.
            startActivity(DestinationDetailsActivityKt.createIntent(activity, destinationFactory.createFromPlace(place, Destination.DestinationSourceType.GOOGLE_MAPS), false))
        }
    }

    override fun onDestroyView() {
        // The handler is torn down before the view subscriptions are cleared, since both belong to
        // the view that is going away.
        walkingDirectionsViewHandler.onDestroy()
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposed rather than cleared because the fragment itself is ending and no further
        // subscriptions should be added.
        disposables.dispose()
        // Pairs with createTripDetailsViewComponent in onCreate.
        AppInjector.get().releaseTripDetailsViewComponent()
        super.onDestroy()
    }
    // endregion

    // region View initialization
    private fun bindViews(view: View?) {
        // A null view skips every assignment, leaving all bound fields uninitialised.
        view?.apply {
            // Each !! makes a missing ID fail here at bind time with a NullPointerException,
            // rather than later at first use.
            mapView = this.findViewById(R.id.trip_map)!!
            layoutContainer = this.findViewById(R.id.trip_coordinator_layout)!!
            toolbar = this.findViewById(R.id.trip_toolbar)!!
            bottomSheet = this.findViewById(R.id.trip_bottom_sheet)!!
            tripStopsContainer = this.findViewById(R.id.trip_stops_container)!!
            rescheduleTripButton = this.findViewById(R.id.reschedule_button)!!
            addStopButton = this.findViewById(R.id.add_stop_button)!!
            addStopPoiMenu = this.findViewById(R.id.quick_search_destination_menu)!!
            sendToVehicleInboxButton = this.findViewById(R.id.send_trip_to_car_inbox_button)!!
            scheduleServiceButton = this.findViewById(R.id.schedule_service_button)!!
            walkToVehicleWidget = this.findViewById(R.id.trip_details_walk_to_vehicle_widget)!!
            showWalkingDirectionsButton = this.findViewById(R.id.show_walking_directions_button)!!
            goNowButton = this.findViewById(R.id.go_now_button)!!
            latestAppointmentButton = this.findViewById(R.id.latest_appointment_button)!!
            preferredDealerPhoneNumberButton = this.findViewById(R.id.preferred_dealer_phone_number_button)!!
            setAsPreferredDealerButton = this.findViewById(R.id.set_as_preferred_dealer_button)!!
        }
    }

    private fun addTripStopsWidget(trip: Trip) {
        // Clearing first keeps repeated calls from stacking several stop widgets in the container.
        tripStopsContainer.removeAllViews()
        tripStopsWidget = TripStopsWidget(context, trip)
        tripStopsContainer.addView(tripStopsWidget)
    }
    // endregion

    // region View bindings
    private fun setupBindings() {
        // Built per view with null as its third argument; onDestroyView calls its onDestroy.
        walkingDirectionsViewHandler = WalkingDirectionsViewHandler(viewModel, walkToVehicleWidget, null, showWalkingDirectionsButton)
        // The setup calls only read view model state and attach listeners; the stream
        // subscriptions are collected afterwards.
        setupSendToVehicleInboxButton()
        setupScheduleServiceButton()
        setupRescheduleButton()
        setupAddStopPoiMenu()
        setupGoNowButton()
        setupLatestAppointmentButton()
        setupPreferredDealerPhoneNumberButton()
        setupSetAsPreferredDealerButton()

        // Collecting these subscriptions lets onDestroyView end them all at once.
        viewDisposables.addAll(
            bindToAddStopPoiMenu(),
            bindToNextRoute(),
            bindToWalkingDirections(),
            bindToLatestAppointmentVisibility(),
            bindToShowWalkingDirections(),
            bindToLoadingState(),
            bindSetAsPreferredDealerStatus()
        )
    }

    private fun setupToolbar() {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // Hides the activity title so the toolbar shows only the up arrow and the menu.
            title = ""
        }
    }

    /**
     * Any emission from the command relay makes the button visible, and nothing hides it again;
     * errors are swallowed. openLatestAppointment later reads this relay's current value.
     */
    private fun bindToLatestAppointmentVisibility(): Disposable {
        return viewModel
            .getCommandRelay()
            .subscribe({ _ ->
                latestAppointmentButton.visibility = View.VISIBLE
            }, {})
    }

    /**
     * Subscribed afresh on each click and only logs the outcome; the sending snackbars come
     * separately from the NextRouteAction values in bindToNextRoute.
     */
    private fun bindToSendToVehicleInbox() =
        viewModel.getFinishCompletable()
            .subscribe(
                { logger.debug("Trip sent successfully") },
                { e -> logger.warn("Trip could not be send: $e") }
            )

    /**
     * Central dispatcher: each NextRouteAction from observeTripState becomes a snackbar, a dialog
     * or a new activity.
     */
    private fun bindToNextRoute(): Disposable =
        viewModel.observeTripState()
            .subscribe({ route ->
                if (route == null) logger.warn("Received a null route! This should never happen")
                else {
                    // Used as a statement, so any action not listed here is silently ignored.
                    when (route) {
                        NextRouteAction.SEND_TO_VEHICLE_INBOX_IN_PROGRESS -> showSendingToCarInbox(layoutContainer)
                        NextRouteAction.SEND_TO_VEHICLE_INBOX_FAILED -> showSendingToCarInboxFailed(layoutContainer)
                        NextRouteAction.SEND_TO_VEHICLE_INBOX_SUCCESS -> showMessageSentToInbox(layoutContainer)
                        // Both dialogs use the fragment's own fragmentManager and fixed tags.
                        NextRouteAction.OPEN_DELETE_TRIP_DIALOG -> deleteTripDialog.show(fragmentManager, "DeleteTripDialog")
                        NextRouteAction.OPEN_RESCHEDULE_TRIP_DIALOG -> rescheduleTripDialog.show(fragmentManager, "RescheduleTripDialog")
                        NextRouteAction.SCHEDULE_SERVICE -> startScheduleService()
                        NextRouteAction.SHOW_LATEST_APPOINTMENT -> openLatestAppointment()
                        NextRouteAction.OPEN_PHONE_INTENT_CHOOSER -> {
                            // The number comes from the button text, which
                            // setupPreferredDealerPhoneNumberButton sets from the trip's final
                            // destination; if that number was null or blank, the layout's default
                            // text is dialled.
                            preferredDealerPhoneNumberButton.text.toString().let {
                                startActivity(externalRouter.phoneCallIntent(it))
                            }
                        }
                        NextRouteAction.OPEN_SET_AS_PREFERRED_DEALER_DIALOG -> showSetAsPreferredDealerDialog()
                    }
                }
            }, {
                e -> logger.warn("Could not handle route received: $e")
            })

    /**
     * observeLoading emits a nullable Boolean here: true marks the dealer as preferred in the stop
     * widget, false shows the retry dialog, and null does nothing. Errors are swallowed.
     */
    private fun bindSetAsPreferredDealerStatus(): Disposable {
        return viewModel
            .observeLoading()
            .subscribe({ success: Boolean? ->
                when {
                    success == true -> {
                        tripStopsWidget.showPreferredDealer()
                    }
                    success == false -> showSetAsPreferredDealerErrorDialog()
                }
                tripStopsWidget.viewModel
            }, {})
    }

    /**
     * Confirming calls setAsPreferredDealer, while cancelling only logs.
     */
    private fun showSetAsPreferredDealerDialog() {
        val alertDialogInformation = alertDialogInformationFactory.create(
            getString(R.string.set_as_preferred_dealer_dialog_title),
            getString(R.string.set_as_preferred_dealer_dialog_content),
            getString(R.string.set_as_preferred_dealer_dialog_save),
            getString(R.string.set_as_preferred_dealer_dialog_cancel),
            null,
            object : AlertDialogCallback {
                override fun onPositiveClick() {
                    setAsPreferredDealer()
                }

                override fun onNegativeClick() {
                    logger.debug("User cancel set as preferred dealer")
                }
            })

        val alertDialogBuilder = AlertDialogUtils.createAlertDialogBuilder(context, alertDialogInformation)

        alertDialogBuilder.show()
    }

    /**
     * Retry runs the same setAsPreferredDealer as the first prompt, so a failure can lead to this
     * dialog again for as long as the user keeps retrying.
     */
    private fun showSetAsPreferredDealerErrorDialog() {
        val alertDialogInformation = alertDialogInformationFactory.create(
            getString(R.string.set_as_preferred_dealer_error_dialog_title),
            getString(R.string.set_as_preferred_dealer_error_dialog_content),
            getString(R.string.set_as_preferred_dealer_error_dialog_retry),
            getString(R.string.set_as_preferred_dealer_error_dialog_cancel),
            null,
            object : AlertDialogCallback {
                override fun onPositiveClick() {
                    setAsPreferredDealer()
                }

                override fun onNegativeClick() {
                    logger.debug("User cancel set as preferred dealer")
                }
            })

        AlertDialogUtils.createAlertDialogBuilder(context, alertDialogInformation).show()
    }

    /**
     * Kept in the fragment-lifetime disposables, not viewDisposables, so the subscription survives
     * view recreation. Each emission hides the set-as-preferred-dealer button, and errors are
     * ignored.
     */
    private fun setAsPreferredDealer() {
        disposables.add(
            viewModel.observeVisibility()
                .subscribe({
                    setAsPreferredDealerButton.visibility = View.GONE
                }, {})
        )
    }

    private fun setupPreferredDealerPhoneNumberButton() {
        // The button appears only for a non-null, non-blank number; otherwise it keeps the
        // visibility from the layout but still gets the click listener.
        viewModel.getTrip().finalDestination.phoneNumber?.let { phoneNumber ->
            ifNotBlank(phoneNumber) {
                preferredDealerPhoneNumberButton.visibility = View.VISIBLE
                preferredDealerPhoneNumberButton.text = it
            }
        }

        preferredDealerPhoneNumberButton.setOnClickListener {
            viewModel.show()
        }
    }

    private fun setupSetAsPreferredDealerButton() {
        // Visibility is decided once, from isError() at setup time; afterwards only
        // setAsPreferredDealer hides it.
        setAsPreferredDealerButton.setVisible(viewModel.isError())
        setAsPreferredDealerButton.setOnClickListener {
            viewModel.hide()
        }
    }


    /**
     * INIT_LOADING shows the blocking dialog; every other state dismisses it.
     */
    private fun bindToLoadingState(): Disposable {
        return viewModel.observeWidgets().subscribe({
            when (it) {
                LoadingState.INIT_LOADING -> {
                    loadingDialog.show(fragmentManager, "TripFragment")
                }
                else -> {
                    loadingDialog.dismiss()
                }
            }
        }, { e ->
            logger.warn("Unable to bind to loading state: $e")
        })
    }

    private fun startScheduleService() {
        // The analytics event is sent before the activity starts, so it is recorded even if
        // starting fails.
        analyticsSender.sendEvent(AnalyticsEvent.SERVICE_APPOINTMENT_TAPPED)
        startActivity(ScheduleServiceActivity.createIntent(activity, viewModel.getTrip()))
    }

    private fun openLatestAppointment() {
        // The cast requires the relay's current value to be a non-null Appointment; anything else
        // throws at this point.
        startActivity(LatestAppointmentActivity
            .newIntent(activity, viewModel.getCommandRelay().getValue() as Appointment, viewModel.getTrip()))
    }

    /**
     * Each location emission is passed with this fragment to the sharing handler, which decides
     * whether to show its dialog.
     */
    private fun bindToShowWalkingDirections(): Disposable =
        viewModel.observeLocation()
            .subscribe({ lng ->
                sharingActiveDialogViewHandler.checkForSharingAndShowDialog(lng, this)
            }, { e -> logger.error(e.message, e) })

    private fun bindToWalkingDirections(): Disposable =
        viewModel.observeSelection()
            .subscribe({
                // The walk-to-vehicle widget is visible only for FIRST_MILE; every other type
                // hides it.
                walkToVehicleWidget.setVisible(it == WalkingDirectionsType.FIRST_MILE)
            }, { e -> logger.warn("Could not handle walking directions type: $e") })

    /**
     * Rebuilt on every reschedule click so the dialog starts from the view model's current
     * departure time rather than the value at creation.
     */
    private fun configureRescheduleArrivalTimeDialog() {

        val title = getString(R.string.location_details_schedule_arrival)
        val message = ""
        val noTimeText = getString(R.string.location_details_remove_arrival_time)
        val backText = getString(R.string.location_details_ok)
        val scheduledTime = viewModel.getDepartureTime()

        rescheduleTripDialog = OptionalScheduledArrivalDialogFragment.newInstance(title, message, noTimeText, backText, scheduledTime)
        rescheduleTripDialog.setListener(object : OptionalScheduledArrivalDialogFragment.ScheduledArrivalCallback {
            override fun onCancel() {
                // Nothing
            }

            override fun onSaveForLater() {
                // Choosing the no-time option clears the departure time by passing null.
                viewModel.setDepartureTime(null)
            }

            override fun onScheduled(arrivalTime: GregorianCalendar) {
                // Only the Date part of the picked calendar is stored.
                viewModel.setDepartureTime(arrivalTime.time)
            }
        })
        // Theme 0 lets DialogFragment pick its default theme for the no-title style.
        rescheduleTripDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    private fun setupSendToVehicleInboxButton() {
        // Shown only for editable trips and enabled only when isCompleted() is true; both are read
        // once at setup.
        sendToVehicleInboxButton.visibility = if (viewModel.isEditable()) View.VISIBLE else View.GONE
        sendToVehicleInboxButton.isEnabled = viewModel.isCompleted()
        sendToVehicleInboxButton.setOnClickListener {
            // Each click adds a new subscription to the fragment-lifetime disposables.
            disposables.add(bindToSendToVehicleInbox())
        }
    }

    private fun setupScheduleServiceButton() {
        // When the resource flag is false, the button keeps its layout defaults and gets no click
        // listener.
        if (resources.getBoolean(R.bool.SUPPORT_SERVICE_BOOKING_ITEM_IN_DEALER_DETAIL)) {
            scheduleServiceButton.visibility = if (viewModel.isSharable()) View.VISIBLE else View.GONE
            scheduleServiceButton.setOnClickListener {
                viewModel.refresh()
            }
        }
    }

    private fun setupRescheduleButton() {
        // Hidden while isLoading() is true and enabled only when hasCommute() is true, both
        // checked once at setup.
        rescheduleTripButton.setVisible(!viewModel.isLoading())
        rescheduleTripButton.isEnabled = viewModel.hasCommute()
        rescheduleTripButton.setOnClickListener {
            // The dialog is rebuilt before the view model is told, so whatever opens it on
            // OPEN_RESCHEDULE_TRIP_DIALOG gets the fresh instance.
            configureRescheduleArrivalTimeDialog()
            viewModel.onStop()
        }

        // Added straight to viewDisposables here, before setupBindings adds the rest, so it is
        // also cleared in onDestroyView.
        viewDisposables.add(viewModel.getTitle()
            .subscribe({
                rescheduleTripButton.text = it
            }, { e ->
                logger.warn("Unable to handle arrival time: $e")
            })
        )
    }

    private fun setupAddStopPoiMenu() {
        addStopPoiMenu.setTiles(quickSearchViewModel.getMenuTiles(), quickSearchViewModel.getMaxResults())
        // The background is tinted only when a context is available.
        context?.let { addStopPoiMenu.setBackgroundColor(ContextCompat.getColor(it, R.color.locationBottomSheetBackgroundColor)) }
    }

    private fun setupGoNowButton() =
        goNowButton.setOnClickListener {
            // Uses the handler's no-argument check, unlike the location-driven call in
            // bindToShowWalkingDirections.
            sharingActiveDialogViewHandler.checkForSharingAndShowDialog()
        }

    private fun setupLatestAppointmentButton() {
        latestAppointmentButton.setOnClickListener {
            viewModel.start()
        }
    }
    // endregion

    // region Add stop menu
    private fun bindToAddStopPoiMenu() =
        addStopPoiMenu.getClickedTileId()
            .map { DestinationOption.fromInt(it) }
            .map { selectedOption -> quickSearchViewModel.getSearchRoute(selectedOption) }
            .subscribe({
                // Each tap is mapped from a tile ID to a DestinationOption and then to a
                // SearchRoute; an exception anywhere in the chain ends the subscription, so later
                // taps go unhandled until the view binds again.
                handleRouteOption(it)
            }, { e ->
                logger.warn("Could not get selected POI route: $e")
            })

    private fun handleRouteOption(route: SearchRoute) {
        when (route) {
            // The nearby route opens the place picker, whose result comes back through
            // onActivityResult.
            SearchRoute.NEARBY_SEARCH_ROUTE -> openPlacesAutocomplete()
            SearchRoute.CONTACTS_SEARCH_ROUTE -> startActivity(
                ContactDestinationsSearchActivity.createIntent(activity))
            // The charging, fuel, dealer and parking routes each open the point-of-interest screen
            // for the matching type.
            SearchRoute.CHARGING_STATIONS_SEARCH_ROUTE -> startActivity(activity?.let { PointOfInterestIntentKt.createIntent(it, PointOfInterestType.CHARGING_STATIONS) })
            SearchRoute.FUEL_SEARCH_ROUTE -> startActivity(activity?.let { PointOfInterestIntentKt.createIntent(it, PointOfInterestType.FUEL) })
            SearchRoute.DEALERS_SEARCH_ROUTE -> startActivity(activity?.let { PointOfInterestIntentKt.createIntent(it, PointOfInterestType.DEALERS) })
            SearchRoute.PARKING_SEARCH_ROUTE -> startActivity(activity?.let { PointOfInterestIntentKt.createIntent(it, PointOfInterestType.PARKING) })
        }
    }

    private fun openPlacesAutocomplete() =
        try {
            // Started with the companion requestCode so onActivityResult can pick out the result.
            PlacePicker.IntentBuilder()
                .build(activity)
                .let { startActivityForResult(it, requestCode) }
        } catch (e: Throwable) {
            val errorMessage = getString(R.string.something_went_wrong_please_try_again)
            // Both !! require the fragment to have a view that contains that layout ID.
            showShortSnackbar(view!!.findViewById<RelativeLayout>(R.id.destinations_relative_layout)!!, errorMessage)
        }
    // endregion

    private fun loadServiceAppointments() {
        //Service Appointment is supported
        if (resources.getBoolean(R.bool.SUPPORT_SERVICE_BOOKING_ITEM_IN_DEALER_DETAIL)) {
            // Runs only when the service booking flag is set; otherwise resuming loads nothing.
            viewModel.stop()
        }
    }

    /**
     * The argument keys are shared by newInstance and by the unwrapping in onCreate and
     * onCreateView.
     */
    companion object {
        private val argsTripKey = "argsTrip"

        /**
         * Ties the place picker launch to its result in onActivityResult.
         */
        private val requestCode = 1001

        private val preferDealerArgKey = "isPreferDealer"

        /**
         * The only shown way to supply the trip; a fragment created without argsTrip fails the
         * requireNotNull check in onCreate.
         */
        fun newInstance(trip: Trip, preferDealer: Boolean): TripFragment {
            val args = Bundle().apply {
                putParcelable(argsTripKey, Parcels.wrap(trip))
                putBoolean(preferDealerArgKey, preferDealer)
            }
            return TripFragment().apply { arguments = args }
        }
    }
}
