/*
 * Shows the details of one destination and connects its views to a DestinationDetailHost view
 * model. The destination travels from newInstance through the fragment arguments and is unwrapped
 * in onCreate, where the injector supplies viewModel and disposables. onCreateView binds the views
 * before the PlaceDetailsFragment base runs, and onViewCreated wires clicks and subscriptions
 * before the base continues. Every subscription goes into disposables, which onDestroy disposes
 * together with the injector component. The route stream from observeDetails decides which notice
 * shows on layoutContainer and which edit or delete dialog opens.
 */
package de.torvatec.connected.lib.destinations.views.details

import android.os.Bundle
import android.support.design.widget.FloatingActionButton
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
import android.widget.TextView
import com.velmeto.api.maps.MapView
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.common.kotlin_extensions.runIfNull
import de.torvatec.connected.lib.common.kotlin_extensions.showMessageSentToInbox
import de.torvatec.connected.lib.common.kotlin_extensions.showSendingToCarInbox
import de.torvatec.connected.lib.common.kotlin_extensions.showSendingToCarInboxFailed
import de.torvatec.connected.lib.common.placedetails.PlaceDetailsFragment
import de.torvatec.connected.lib.car_cloud.CarCloudNavigator
import de.torvatec.connected.lib.car_cloud.logic.SharingActiveDialogViewHandler
import de.torvatec.connected.lib.destinations.details.DestinationDetailHost
import de.torvatec.connected.lib.destinations.views.delete.DeleteDestinationDialogFragment
import de.torvatec.connected.lib.destinations.views.edit.EditDestinationNameDialogFragment
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.journey_management.models.Destination
import de.torvatec.connected.lib.routes.DestinationDetailsRoute
import de.torvatec.connected.lib.trips.views.createIntent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.parceler.Parcels
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * [Fragment] which shows the detail view of a destination.
 */
class DestinationDetailsFragment : PlaceDetailsFragment() {

    /**
     * Injected in onCreate. It is also cast to CarCloudNavigator for the sharing dialog handler,
     * so the injected object must implement that interface or onCreate throws ClassCastException.
     */
    lateinit var viewModel: DestinationDetailHost

    /**
     * Injected in onCreate and also handed to SharingActiveDialogViewHandler, so that handler's
     * subscriptions end with this fragment's. It is disposed only in onDestroy.
     */
    lateinit var disposables: CompositeDisposable

    //region Views
    private lateinit var mapView: MapView
    private lateinit var layoutContainer: View
    private lateinit var toolbar: Toolbar
    private lateinit var destinationNameTextView: TextView
    private lateinit var destinationAddressTextView: TextView
    private lateinit var planTripButton: Button
    private lateinit var sendToVehicleMessagesButton: Button
    private lateinit var bottomSheet: View
    private lateinit var shadowView: View
    private lateinit var goNowFloatingActionButton: FloatingActionButton
    private lateinit var travelTimeTextView: TextView
    private lateinit var travelDistanceTextView: TextView
    //endregion

    //region Handle dialog
    private lateinit var sharingActiveDialogViewHandler: SharingActiveDialogViewHandler
    //endregion

    private val logger: Logger = LoggerFactory.getLogger("app")


    //region implements apis PlaceDetailsFragment
    override fun getLocationUpdates(): DestinationDetailHost = viewModel

    override fun createMapView() = mapView

    override fun getBottomSheetView() = bottomSheet

    /**
     * The travel-time text doubles as the base class's place text, so the traffic color from
     * bindToTrafficLevel is applied to the travel time.
     */
    override fun getPlaceTextView(): TextView = travelTimeTextView

    override fun getRootView(): View = layoutContainer
    //endregion


    //region Creation
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Bundle entry is written by newInstance under argsKey. If unwrapping yields null, the
        // fragment fails here rather than later.
        val destination = Parcels.unwrap<Destination>(arguments?.getParcelable(argsKey))
                ?: throw IllegalArgumentException("Cannot open details if destination is null")
        // Must run before anything reads viewModel or disposables. The component is built for this
        // destination and released in onDestroy.
        AppInjector.get().createDestinationDetailsViewComponent(destination).inject(this)

        // Without a context the handler is not created here. It receives the same disposables, so
        // its subscriptions are cleared with the fragment's.
        context?.apply {
            sharingActiveDialogViewHandler =
                    SharingActiveDialogViewHandler(this, viewModel as CarCloudNavigator, disposables)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_destination_details, container, false)
        // This must run before super.onCreateView. The overrides above (createMapView,
        // getBottomSheetView, getPlaceTextView, getRootView) return these lateinit fields, and
        // reading one before it is bound throws.
        bindViews(view)
        super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    /**
     * Views are already bound by onCreateView, so click listeners and subscriptions can touch
     * them. The toolbar is installed as the action bar before the base class's onViewCreated runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViewModel()
        setupToolbar()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Disposing ends every stream subscription and any send-to-vehicle subscription still running.
     * Releasing the component lets the next details screen build a fresh one for its own
     * destination.
     */
    override fun onDestroy() {
        disposables.dispose()
        AppInjector.get().releaseDestinationDetailsViewComponent()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.menu_destination_details, menu)
        // Only the edit item depends on isDeletable; the delete item stays as inflated.
        menu?.findItem(R.id.edit_destination_menu_item)?.apply {
            isVisible = viewModel.isDeletable()
        }
    }

    /**
     * Home finishes the whole host activity. Every item, handled or not, is still passed to super,
     * so the return value comes from the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.edit_destination_menu_item -> viewModel.onEditClicked()
            R.id.delete_destination_menu_item -> viewModel.onDeleteClicked()
            android.R.id.home -> activity?.finish()
        }
        return super.onOptionsItemSelected(item)
    }
    //endregion

    //region Private

    private fun bindViews(view: View?) {
        // Each !! throws if the layout lacks that id. A null view leaves every field unset, and
        // the first later read then throws.
        view?.let {
            mapView = it.findViewById(R.id.destination_details_map)!!
            layoutContainer = it.findViewById(R.id.destination_details_coordinator_layout)!!
            toolbar = it.findViewById(R.id.destination_details_toolbar)!!
            destinationNameTextView = it.findViewById(R.id.destination_name_text_view)!!
            destinationAddressTextView = it.findViewById(R.id.destination_address_text_view)!!
            planTripButton = it.findViewById(R.id.plan_trip_button)!!
            sendToVehicleMessagesButton = it.findViewById(R.id.send_to_car_inbox_button)!!
            bottomSheet = it.findViewById(R.id.destination_details_bottom_sheet)!!
            shadowView = it.findViewById(R.id.shadow)!!
            goNowFloatingActionButton = it.findViewById(R.id.go_now_button)!!
            travelTimeTextView = it.findViewById(R.id.destination_travel_time_text_view)!!
            travelDistanceTextView = it.findViewById(R.id.destination_distance_text_view)!!
        }
    }

    private fun setupToolbar() {
        // Enables the onCreateOptionsMenu callback. The cast fails unless the host is an
        // AppCompatActivity, and the empty title leaves the name to destinationNameTextView.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).let {
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                title = ""
            }
        }
    }

    /**
     * Button listeners are set before the subscriptions start. All seven stream subscriptions are
     * added at once so that onDestroy can dispose them together.
     */
    private fun bindViewModel() {
        setupSendToVehicleInboxButton()
        setupPlanTripButton()
        setupGoNowButton()
        disposables.addAll(
                bindToDestinationName(),
                bindToDestinationAddress(),
                bindToTrafficTravelTime(),
                bindToTrafficTravelDistance(),
                bindToTrafficLevel(),
                bindToNextRoute(),
                bindToOpenTripDetails()
        )
    }

    private fun bindToDestinationName() = viewModel.observeTitle()
            .subscribe({ destinationNameTextView.text = it }, { logger.warn("Could not update name: $it") })

    private fun bindToDestinationAddress() = viewModel.observeAddress()
            .subscribe({ destinationAddressTextView.text = it }, { logger.warn("Could not update address: $it") })

    private fun bindToTrafficTravelTime() = viewModel.observeSubtitle()
            .subscribe({ travelTimeTextView.text = it }, { logger.warn("Could not update traffic time: $it") })

    private fun bindToTrafficTravelDistance() = viewModel.observeDistance()
            .subscribe({ travelDistanceTextView.text = it }, { logger.warn("Could not update distance: $it") })

    private fun bindToTrafficLevel() = viewModel.observeStatus()
            .subscribe({
                // A non-null resId is resolved to a color only while a context exists. For
                // example, a status with a resId but no attached context leaves the color
                // unchanged.
                context?.let { con ->
                    it.resId?.let { getPlaceTextView().setTextColor(ContextCompat.getColor(con, it)) }
                }
                // Without a traffic color the text keeps its default color
                it.resId.runIfNull { getPlaceTextView().setTextColor(getPlaceTextView().textColors.defaultColor) }

            }, { logger.warn("Could not update traffic color: $it") })


    /**
     * Planning a trip only asks the view model to dismiss; nothing else happens here.
     */
    private fun setupPlanTripButton() {
        planTripButton.setOnClickListener { viewModel.dismiss() }
    }

    /**
     * The sharing handler decides whether a dialog appears before going anywhere.
     */
    private fun setupGoNowButton() {
        goNowFloatingActionButton.setOnClickListener {
            sharingActiveDialogViewHandler.checkForSharingAndShowDialog()
        }
    }

    private fun setupSendToVehicleInboxButton() {
        // Visibility follows isFavorite and enabled follows isNavigable, each read once when the
        // views are bound.
        sendToVehicleMessagesButton.visibility = if (viewModel.isFavorite()) View.VISIBLE else View.GONE
        sendToVehicleMessagesButton.isEnabled = viewModel.isNavigable()
        // Each click calls getSaveCompletable again and subscribes again, so repeated clicks start
        // repeated sends. Every subscription stays in disposables until onDestroy.
        sendToVehicleMessagesButton.setOnClickListener { disposables.add(bindToSendToVehicleInbox()) }
    }

    /**
     * Only logs the outcome. Progress, success and failure notices reach the user through the
     * route stream in bindToNextRoute.
     */
    private fun bindToSendToVehicleInbox() = viewModel.getSaveCompletable().subscribe(
            { logger.debug("Destination was sent successfully") },
            { logger.warn("Destination could not be send: $it") })


    /**
     * The three send-to-car routes show notices on layoutContainer. Edit and delete reread the
     * destination from the arguments so that each dialog gets the same Destination this screen was
     * opened with.
     */
    private fun bindToNextRoute(): Disposable = viewModel.observeDetails()
            .subscribe({
                when (it) {
                    null -> logger.warn("Received a null route! This should never happen")
                    DestinationDetailsRoute.NOTIFY_USER_SENT_TO_CAR_IN_PROGRESS -> showSendingToCarInbox(layoutContainer)
                    DestinationDetailsRoute.NOTIFY_USER_SENT_TO_CAR_COMPLETED -> showMessageSentToInbox(layoutContainer)
                    DestinationDetailsRoute.NOTIFY_USER_SENT_TO_CAR_FAILED -> showSendingToCarInboxFailed(layoutContainer)
                    DestinationDetailsRoute.EDIT_DESTINATION -> {
                        val destination = Parcels.unwrap<Destination>(arguments?.getParcelable(argsKey))
                        EditDestinationNameDialogFragment.newInstance(destination)
                                .show(fragmentManager, "Edit")
                    }
                    DestinationDetailsRoute.DELETE_DESTINATION -> {
                        val destination = Parcels.unwrap<Destination>(arguments?.getParcelable(argsKey))
                        DeleteDestinationDialogFragment.newInstance(destination)
                                .show(fragmentManager, "Delete")
                    }
                    else -> {
                    }
                }
            }, { logger.warn("Could not handle the route received: $it") })

    /**
     * Each emitted trip opens another activity, with the intent built on the host activity by
     * createIntent.
     */
    private fun bindToOpenTripDetails(): Disposable = viewModel.observeTrip()
            .subscribe({ startActivity(activity?.createIntent(it)) },
                    { logger.warn("Could not handle the trip received: $it") })
    //endregion

    companion object Factory {

        // Shared by newInstance, which writes the entry, and by onCreate and the dialog routes,
        // which read it.
        private val argsKey = "argsDestinationDetails"

        // Parceler wraps the destination so it can be stored in the Bundle; the fragment has no
        // other way to receive it.
        fun newInstance(destination: Destination): DestinationDetailsFragment {

            val args = Bundle()
            val fragment = DestinationDetailsFragment()
            args.putParcelable(argsKey, Parcels.wrap(destination))
            fragment.arguments = args

            return fragment
        }
    }

}
