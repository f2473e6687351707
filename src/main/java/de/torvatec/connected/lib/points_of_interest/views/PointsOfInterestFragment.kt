/*
 * Abstract map screen that shows points of interest from a PointsOfInterestViewModel as markers
 * and fills a three-state bottom sheet with details of the selected one. Subclasses supply the
 * view model and every view through the abstract getters. onViewCreated injects dependencies,
 * subscribes to the view model's streams and wires the buttons. Map work takes one event from
 * mapReadySubject, so it runs at once if the map is ready and otherwise waits until onMapReady
 * emits. A marker click highlights the marker and passes the point to the view model, whose
 * selection stream fills the sheet and moves the camera relative to the sheet.
 */
package de.torvatec.connected.lib.points_of_interest.views

import android.graphics.Point
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.velmeto.api.maps.VelmeTo
import com.velmeto.api.maps.CameraUpdateFactory
import com.velmeto.api.maps.model.LatLngBounds
import com.velmeto.api.maps.model.Marker
import com.velmeto.api.maps.model.MarkerOptions
import com.velmeto.api.services.OnMapNotInstalledListener
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.car_cloud.CarCloudNavigator
import de.torvatec.connected.lib.car_cloud.logic.SharingActiveDialogViewHandler
import de.torvatec.connected.lib.common.kotlin_extensions.setDefaultIcon
import de.torvatec.connected.lib.common.kotlin_extensions.setHighlightedIcon
import de.torvatec.connected.lib.common.kotlin_extensions.withBrandedIconAndAnchor
import de.torvatec.connected.lib.common.kotlin_extensions.runIfNotNull
import de.torvatec.connected.lib.common.kotlin_extensions.runIfNull
import de.torvatec.connected.lib.common.kotlin_extensions.showSendingToCarInbox
import de.torvatec.connected.lib.common.kotlin_extensions.showMessageSentToInbox
import de.torvatec.connected.lib.common.kotlin_extensions.showSendingToCarInboxFailed
import de.torvatec.connected.lib.common.kotlin_extensions.showMessageSnackbar
import de.torvatec.connected.lib.common.rx.MapReadyEvent
import de.torvatec.connected.lib.common.widgets.maps.MapViewManagingFragment
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog
import de.torvatec.connected.lib.common.widgets.loading.LoadingState
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper
import de.torvatec.connected.lib.common.widgets.three_state_bottom_sheet.ThreeStateBottomSheetBehavior
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest
import de.torvatec.connected.lib.points_of_interest.view_models.PointsOfInterestViewModel
import de.torvatec.connected.lib.routes.PointOfInterestRoute
import de.torvatec.connected.lib.routes.router.ExternalRouterApi
import de.torvatec.connected.lib.trips.views.createIntent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject

abstract class PointsOfInterestFragment<T : PointsOfInterestViewModel> : MapViewManagingFragment(), VelmeTo.OnMarkerClickListener, OnMapNotInstalledListener {

    /**
     * Created once per onViewCreated. It is shown and dismissed only from the widgetMessages
     * subscription.
     */
    private lateinit var pointsOfInterestLoadingDialog: LoadingDialog
    /**
     * Set only when a Context is available in onViewCreated. The location view's click listener
     * uses it.
     */
    private lateinit var viewHandler: SharingActiveDialogViewHandler
    @Inject
    lateinit var disposables: CompositeDisposable
    @Inject
    lateinit var loadingDialogDisposables: CompositeDisposable
    @Inject
    lateinit var externalRouter: ExternalRouterApi
    @Inject
    lateinit var commuteDataPresenter: ICommuteDataPresentationHelper

    /**
     * Set in onMapReady. Until then every map call below is skipped by the safe calls.
     */
    private var map: VelmeTo? = null
    /**
     * The last point passed to setupMapForSelectedPointOfInterest. Bottom-sheet state changes
     * re-center the camera on it.
     */
    private var selectedPointOfInterest: PointOfInterest? = null
    /**
     * Kept so the next marker click can return it to the default icon.
     */
    private var selectedMarker: Marker? = null

    private val logger: Logger = LoggerFactory.getLogger("console")

    /**
     * Animation length in milliseconds for every animated camera move.
     */
    private val animationDuration: Long = 150
    /**
     * Pixel padding around the bounds when several points are framed.
     */
    private val cameraPadding: Int = 120
    /**
     * Zoom level used when exactly one point is shown.
     */
    private val defaultZoom: Float = 17F
    /**
     * A BehaviorRelay keeps the latest event, so a subscriber that arrives after the map is ready
     * still receives one event immediately.
     */
    private val mapReadySubject: com.jakewharton.rxrelay2.BehaviorRelay<MapReadyEvent> = com.jakewharton.rxrelay2.BehaviorRelay.create()

    private val bottomSheetCallback: BottomSheetCallback = BottomSheetCallback()

    abstract var viewModel: T

    /**
     * Every subscription and click handler reaches the view model through this method, so an
     * override changes the source for all of them.
     */
    open fun provideViewModel(): PointsOfInterestViewModel = viewModel

    abstract fun getMapContainer(): View

    abstract fun getBottomSheet(): View

    abstract fun getBottomSheetFirstView(): View

    abstract fun getFloatingActionButton(): FloatingActionButton

    abstract fun getTitleView(): TextView

    abstract fun getSubtitleView(): TextView

    abstract fun getRouteButton(): Button

    abstract fun getTravelTimeView(): TextView

    abstract fun getTravelDistanceView(): TextView

    abstract fun getSendToVehicleButton(): Button

    abstract fun getLocationView(): View

    abstract fun getNavigationButton(): Button

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before anything below, because the composites, router and presenter are
        // injected lateinit fields.
        AppInjector.get().appComponent.inject(this)
        pointsOfInterestLoadingDialog = LoadingDialog.newInstance(getString(R.string.loading), true)

        // The view handler needs a Context, so it is only created while the Fragment is attached.
        context?.let {
            // The view model must also implement CarCloudNavigator, or this cast throws.
            viewHandler = SharingActiveDialogViewHandler(it, provideViewModel() as CarCloudNavigator, disposables)
        }

        bindViewsToViewModel()
        bindBottomSheet()
    }

    override fun onDestroyView() {
        // Both composites are disposed, so no stream callback touches the views after they are
        // destroyed.
        disposables.dispose()
        loadingDialogDisposables.dispose()
        super.onDestroyView()
    }

    override fun onMapReady(velmeTo: VelmeTo?) {
        super.onMapReady(velmeTo)
        map = velmeTo
        // The fragment itself handles marker clicks. This is what makes onMarkerClick reachable
        // from the map.
        map?.setOnMarkerClickListener(this)

        // Releases any setupMap or bottom-sheet handler that was waiting for the map.
        mapReadySubject.accept(MapReadyEvent)
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        (marker?.tag as PointOfInterest).runIfNotNull {
            context?.let {
                // The previous marker is reset before the new one is highlighted, so at most one
                // marker looks selected. Clicking the same marker again resets it and then
                // highlights it again.
                selectedMarker?.setDefaultIcon(it)
                marker.setHighlightedIcon(it)
            }
            selectedMarker = marker
            // The fragment does not fill the sheet itself. It waits for the view model to echo the
            // point on pointOfInterestSelections.
            provideViewModel().selectPointOfInterest(it)
        }
        return true
    }

    override fun onMapNotInstalled(errorMessage: String) {
        showErrorSnackbar(errorMessage)
    }

    /**
     * Anchored to the map container, so subclasses and onMapNotInstalled show errors in the same
     * place.
     */
    protected fun showErrorSnackbar(errorMessage: String) {
        SnackbarBuilderHelper.showError(getMapContainer(), errorMessage, Snackbar.LENGTH_LONG).show()
    }

    private fun bindViewsToViewModel() {
        // The loading-dialog subscription is kept in its own composite, which onDestroyView
        // disposes as well.
        loadingDialogDisposables.addAll(
                subscribeToLoadingDialog()
        )
        disposables.addAll(
                subscribeToPointsOfInterest(),
                subscribeToSelectedPointOfInterest(),
                subscribeToTravelDistance(),
                subscribeToTravelTime(),
                subscribeToTrafficLevel(),
                subscribeToNextPointOfInterestRoute(),
                subscribeToBottomSheetVisibility(),
                bindToOpenTripDetails()
        )

        // Permission and filter state are read once at bind time. Later changes do not update the
        // button.
        getSendToVehicleButton().isEnabled = provideViewModel().hasLocationPermission
        getSendToVehicleButton().visibility = if (provideViewModel().isFilterOpen()) View.VISIBLE else View.GONE
        getSendToVehicleButton().setOnClickListener {
            // Each click adds one more dismissal subscription to disposables.
            disposables.add(subscribeToSendToVehicle())
        }

        getNavigationButton().setOnClickListener {
            provideViewModel().onResume()
        }

        getLocationView().setOnClickListener {
            viewHandler.checkForSharingAndShowDialog()
        }
    }

    private fun bindBottomSheet() {
        // Bottom-sheet state changes drive camera re-centering through BottomSheetCallback.
        ThreeStateBottomSheetBehavior.from(getBottomSheet()).setBottomSheetCallback(bottomSheetCallback)
    }

    private fun updateCameraPosition(animate: Boolean) {
        // Does nothing until a point has been selected.
        selectedPointOfInterest.runIfNotNull { setupMapForSelectedPointOfInterest(it, animate) }
    }

    private fun subscribeToPointsOfInterest(): Disposable {
        return provideViewModel()
                .pointsOfInterest
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        { pointsOfInterest -> view?.post { setupMap(pointsOfInterest) } },
                        { logger.warn("Getting the coordinates failed: $it") }
                )
    }

    private fun subscribeToSelectedPointOfInterest(): Disposable {
        return provideViewModel()
                .pointOfInterestSelections
                .subscribe(
                        {
                            setupCommonElementsBottomSheetForSelectedPointOfInterest(it)
                            // Animated because this follows a user or filter selection.
                            // Sheet-state changes reach the same method through
                            // updateCameraPosition.
                            setupMapForSelectedPointOfInterest(it, true)
                        },
                        { logger.warn("Getting the selected POI failed: $it") }
                )
    }

    private fun subscribeToTravelDistance(): Disposable {
        return provideViewModel()
                .selectedPointOfInterestTravelDistance
                .subscribe(
                        { getTravelDistanceView().text = it },
                        { logger.warn("Could not get travel distance: $it") }
                )
    }

    private fun subscribeToTravelTime(): Disposable {
        return provideViewModel()
                .selectedPointOfInterestTravelTime
                .subscribe(
                        { getTravelTimeView().text = it },
                        { logger.warn("Could not get travel time: $it") }
                )
    }

    private fun subscribeToTrafficLevel(): Disposable {
        return provideViewModel()
                .selectedPointOfInterestTrafficLevelColor
                .subscribe(
                        { trafficLevel ->
                            context?.let { context ->
                                trafficLevel.resId?.let { getTravelTimeView().setTextColor(ContextCompat.getColor(context, it)) }
                            }
                            // The color is reset only when the traffic level has no resource id.
                            // The line above sets the color when there is one and a Context
                            // exists.
                            trafficLevel.resId.runIfNull { getTravelTimeView().setTextColor(getTravelTimeView().textColors.defaultColor) }
                        },
                        { logger.warn("Could not get traffic level: $it") }
                )
    }

    private fun setupMap(pointsOfInterest: List<PointOfInterest>) {
        // The take(1) subscription runs this block once per call, right away if the map is ready.
        mapReadySubject.take(1).subscribe({
            // Markers from any earlier list are removed before the new list is drawn.
            map?.clear()
            val builder = LatLngBounds.builder()
            pointsOfInterest.forEach { pointOfInterest ->
                builder.include(pointOfInterest.coordinates)

                context?.let {
                    val markerOptions = MarkerOptions().position(pointOfInterest.coordinates).withBrandedIconAndAnchor(it)

                    val marker = map?.addMarker(markerOptions)
                    marker?.tag = pointOfInterest

                    // In filter mode each marker is clicked in turn, so the last point in the list
                    // ends up highlighted and selected. For three points: marker 1 is highlighted,
                    // then marker 2 (marker 1 is reset), then marker 3.
                    if (provideViewModel().isFilterEnabled(pointsOfInterest.size)) {
                        onMarkerClick(marker)
                    } else {
                        // This runs inside the loop, so one animation starts per point, each using
                        // the bounds built so far. With three points the final animation frames
                        // all three. With one point the camera zooms to level 17 on it.
                        val update = if (pointsOfInterest.size == 1) {
                                CameraUpdateFactory.newLatLngZoom(pointOfInterest.coordinates, defaultZoom)
                            } else {
                                CameraUpdateFactory.newLatLngBounds(builder.build(), cameraPadding)
                            }

                        map?.animateCamera(update, animationDuration, null)
                    }
                }
            }
        })
    }

    private fun setupMapForSelectedPointOfInterest(pointOfInterest: PointOfInterest, animate: Boolean) {
        selectedPointOfInterest = pointOfInterest
        // A top of zero or less skips the camera move. The point is still stored, so a later sheet
        // state change can center it.
        val top = getBottomSheet().top
        if (top > 0) {
            val positionInScreen = map?.projection?.toScreenLocation(selectedPointOfInterest?.coordinates)
            positionInScreen.runIfNotNull {
                // Worked example: a map bottom of 1800 and a sheet top of 1200 give 600, so middle
                // is 300. A point at (500, 900) gives a target of (500, 1200). Centering the
                // camera there draws the point 300 px above the map's center.
                val mapSizeVisibleToTheUser = createMapView().bottom - top
                val middle = mapSizeVisibleToTheUser / 2
                val newPositionInScreen = Point(it.x, middle + it.y)
                val update = CameraUpdateFactory.newLatLng(map?.projection?.fromScreenLocation(newPositionInScreen))

                if (animate) {
                    map?.animateCamera(update, animationDuration, null)
                } else {
                    map?.moveCamera(update)
                }
            }
        }
    }

    private fun setupCommonElementsBottomSheetForSelectedPointOfInterest(pointOfInterest: PointOfInterest) {
        getTitleView().text = pointOfInterest.name
        getSubtitleView().text = pointOfInterest.address
        // The phone number is stored as the button text. OPEN_PHONE_INTENT_CHOOSER reads it back from there
        // to build the call intent, and the button is hidden when there is no number.
        getRouteButton().visibility = if (pointOfInterest.formattedPhoneNumber == null) View.GONE else View.VISIBLE
        // The travel fields are reset to the presenter's values and the default color on every new
        // selection. The travel streams overwrite them afterwards.
        getTravelTimeView().text = commuteDataPresenter.getFormattedTravelTime()
        getTravelTimeView().setTextColor(getTravelTimeView().textColors.defaultColor)
        getTravelDistanceView().text = commuteDataPresenter.getFormattedDistance()
        getRouteButton().text = pointOfInterest.formattedPhoneNumber
        getRouteButton().setOnClickListener {
            provideViewModel().onPause()
        }
    }

    private fun subscribeToNextPointOfInterestRoute(): Disposable {
        return provideViewModel()
                .vehicleEvents
                .subscribe(
                        {
                            when (it) {
                                PointOfInterestRoute.SEND_TO_VEHICLE_MESSAGES_IN_PROGRESS -> showSendingToCarInbox(getMapContainer())
                                PointOfInterestRoute.SEND_TO_VEHICLE_MESSAGES_SUCCESS -> showMessageSentToInbox(getMapContainer())
                                PointOfInterestRoute.SEND_TO_VEHICLE_MESSAGES_FAILED -> showSendingToCarInboxFailed(getMapContainer())
                                // The number is read back from the route button text, which
                                // setupCommonElementsBottomSheetForSelectedPointOfInterest set.
                                PointOfInterestRoute.OPEN_PHONE_INTENT_CHOOSER -> startActivity(externalRouter.phoneCallIntent(getRouteButton().text.toString()))
                                else -> logger.warn("Not supported route: $it")
                            }
                        },
                        { logger.warn("Could not receive next route: $it") }
                )
    }

    private fun subscribeToSendToVehicle(): Disposable {
        return provideViewModel()
                .dismissal
                .subscribe(
                        { logger.debug("Message sent") },
                        { logger.warn("Message not sent") }
                )
    }

    private fun subscribeToLoadingDialog(): Disposable {
        return provideViewModel()
                .widgetMessages
                .subscribe(
                        {
                            when (it) {
                                // INIT_LOADING shows the dialog. Both plain completion states only
                                // dismiss it. The message state shows a no-results snackbar, and
                                // any other state shows a generic error snackbar.
                                LoadingState.INIT_LOADING -> pointsOfInterestLoadingDialog.show(fragmentManager, "Points of interest")
                                LoadingState.LOADING_COMPLETED -> pointsOfInterestLoadingDialog.dismiss()
                                LoadingState.LOADING_COMPLETED_WITH_ERROR -> pointsOfInterestLoadingDialog.dismiss()
                                LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE -> showNoResultsMessage()
                                else -> {
                                    showGenericErrorMessage()
                                }
                            }
                        },
                        { logger.warn("Could not process loading state: " + it) }
                )
    }

    private fun showNoResultsMessage() {
        pointsOfInterestLoadingDialog.dismiss()
        showMessageSnackbar(getMapContainer(), getString(R.string.nearby_destinations_contact_search_no_results))
    }

    private fun showGenericErrorMessage() {
        pointsOfInterestLoadingDialog.dismiss()
        showMessageSnackbar(getMapContainer(), getString(R.string.something_went_wrong_please_try_again))
    }

    private fun subscribeToBottomSheetVisibility(): Disposable {
        return provideViewModel()
                .loadingState
                .subscribe(
                        {
                            // The Boolean from loadingState decides whether the sheet and the
                            // floating action button are shown.
                            setBottomSheetViewsVisible(it)
                        },
                        { logger.warn("Could not obtain bottom sheet visibility.") }
                )
    }

    private fun setBottomSheetViewsVisible(visible: Boolean) {
        if (visible) {
            getBottomSheet().visibility = View.VISIBLE
            getBottomSheetFirstView().visibility = View.VISIBLE
            getFloatingActionButton().visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the sheet's layout space. GONE removes the first view and the button
            // from layout.
            getBottomSheet().visibility = View.INVISIBLE
            getBottomSheetFirstView().visibility = View.GONE
            getFloatingActionButton().visibility = View.GONE
        }
    }

    private fun bindToOpenTripDetails(): Disposable {
        return provideViewModel()
                .getCurrentTrip()
                .subscribe(
                        {
                            // The trip is handed to createIntent together with the hosting
                            // activity, and the activity then uses a slide-up enter animation.
                            startActivity(activity?.let { activity -> createIntent(activity, it) })
                            activity?.overridePendingTransition(R.anim.slide_up, R.anim.nothing)
                        },
                        { logger.warn("Could not handle the trip received: $it") }
                )
    }

    /**
     * Inner class, so it can reach the fragment's mapReadySubject and updateCameraPosition.
     */
    private inner class BottomSheetCallback : android.support.design.widget.BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, state: Int) {
            // A new one-event subscription is made per state change, so a change that happens
            // before the map is ready is handled once the map arrives.
            mapReadySubject.take(1).subscribe(BottomSheetStateHandler(state))
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        /**
         * Holds the state value reported with the change until the map-ready event arrives.
         */
        private inner class BottomSheetStateHandler(private val state: Int) : Consumer<MapReadyEvent> {

            override fun accept(mapReadyEvent: MapReadyEvent) {
                // Bottom sheet states after which the camera is moved to the selected point of interest
                if (state == 5) {
                    updateCameraPosition(true)
                } else if (state == 3) {
                    updateCameraPosition(true)
                } else if (state == 4) {
                    updateCameraPosition(true)
                }
            }
        }
    }
}
