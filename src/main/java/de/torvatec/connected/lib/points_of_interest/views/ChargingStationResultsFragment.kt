/*
 * Shows charging-station results on a map, with a bottom sheet of details for the selected
 * station, and hands its bound views to the points-of-interest base fragment through the
 * overridden getters. onCreateView binds the views and injects the view model before the base
 * runs; onViewCreated then refreshes the view model and subscribes to its streams.
 * chargingStationInformation fills the detail sections, and mapClicks route events open either the
 * filter screen or the operator website. Between onResume and onPause, snackbarMessages drive a
 * loading dialog. The filter screen returns through onActivityResult, which retints the filter
 * icon and shows or hides progress.
 */
package de.torvatec.connected.lib.points_of_interest.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.velmeto.api.maps.MapView

import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.common.kotlin_extensions.runIfNotNull
import de.torvatec.connected.lib.common.kotlin_extensions.startActivityForResultWithSlideUp
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog
import de.torvatec.connected.lib.common.widgets.loading.LoadingState
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.views.ChargingOptionsAdapter
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.views.ChargingStationDetailsListAdapter
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.views.ChargingStationsFilterActivity
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest.ChargingStationInfo
import de.torvatec.connected.lib.points_of_interest.view_models.PointsOfInterestView as ChargingStationsViewModel
import de.torvatec.connected.lib.routes.RouteEvent

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Fragment for viewing charging station results.
 */
class ChargingStationResultsFragment : PointsOfInterestFragment<ChargingStationsViewModel>() {

    //region Properties
    private val logger: Logger = LoggerFactory.getLogger("console")
    /**
     * Tags the filter activity launch in handleRouteEvent so onActivityResult can recognise its
     * result; both places must use this same field.
     */
    private val requestCode: Int = 1988
    /**
     * Filled by injectDependencies during onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModel: ChargingStationsViewModel
    /**
     * Stays null until onCreateOptionsMenu runs; tintFilterIcon does nothing while it is null.
     */
    private var optionsMenu: Menu? = null
    /**
     * Created in onAttach, so it already exists whenever onResume and onPause use it.
     */
    private lateinit var applyingFiltersLoadingDialog: LoadingDialog

    /**
     * These lateinit views are all assigned in bindViews and returned by the getters below, so
     * none of the getters may be called before onCreateView has bound them.
     */
    private lateinit var mapView: MapView
    private lateinit var layoutContainer: View
    private lateinit var sendToVehicleMessagesButton: Button
    private lateinit var planTripButton: Button
    private lateinit var bottomSheet: View
    private lateinit var bottomSheetShadow: View
    private lateinit var goNowFloatingActionButton: FloatingActionButton
    private lateinit var pointOfInterestNameTextView: TextView
    private lateinit var pointOfInterestAddressTextView: TextView
    private lateinit var pointOfInterestPhoneNumberButton: Button
    private lateinit var travelTimeTextView: TextView
    private lateinit var travelDistanceTextView: TextView
    private lateinit var chargingStationDetailsContainer: LinearLayout
    private lateinit var preferredChargingStationTextView: TextView
    private lateinit var chargingOptionsSection: LinearLayout
    private lateinit var chargingOptionsRecyclerView: RecyclerView
    private lateinit var operatorSection: LinearLayout
    private lateinit var operatorName: TextView
    private lateinit var operatorWebsite: TextView
    private lateinit var paymentMethodsSection: LinearLayout
    private lateinit var paymentMethodsRecyclerView: RecyclerView
    private lateinit var authenticationMethodsSection: LinearLayout
    private lateinit var authenticationMethodsRecyclerView: RecyclerView
    /**
     * Replaced on every onResume and disposed on every onPause, unlike the view-lifetime
     * subscriptions held in disposables.
     */
    private lateinit var applyingFiltersDialogDisposable: Disposable

    /**
     * View model reference
     */
    override fun provideViewModel(): ChargingStationsViewModel {
        return viewModel
    }

    /**
     * The same go-now button also serves as the floating action button below.
     */
    override fun getLocationView(): FloatingActionButton {
        return goNowFloatingActionButton
    }

    override fun getMapContainer(): View {
        return layoutContainer
    }

    /**
     * Returns the map view already inflated from the layout rather than building a new one.
     */
    override fun createMapView(): MapView {
        return mapView
    }

    override fun getBottomSheet(): View {
        return bottomSheet
    }

    override fun getBottomSheetFirstView(): View {
        return bottomSheetShadow
    }

    override fun getFloatingActionButton(): FloatingActionButton {
        return goNowFloatingActionButton
    }

    override fun getTitleView(): TextView {
        return pointOfInterestNameTextView
    }

    override fun getSubtitleView(): TextView {
        return pointOfInterestAddressTextView
    }

    /**
     * In this layout, the base class's route button is the phone-number button.
     */
    override fun getRouteButton(): Button {
        return pointOfInterestPhoneNumberButton
    }

    override fun getTravelTimeView(): TextView {
        return travelTimeTextView
    }

    override fun getTravelDistanceView(): TextView {
        return travelDistanceTextView
    }

    override fun getSendToVehicleButton(): Button {
        return sendToVehicleMessagesButton
    }

    override fun getNavigationButton(): Button {
        return planTripButton
    }

    //endregion

    //region Fragment methods

    /**
     * Provides a static factory for this fragment
     */
    companion object {
        fun newInstance(): ChargingStationResultsFragment {
            return ChargingStationResultsFragment()
        }
    }

    /**
     * Overridden to enable the options menu and create the loading dialog for applying filters.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Without this, onCreateOptionsMenu is never called, optionsMenu stays null and the filter
        // icon is never tinted.
        setHasOptionsMenu(true)
        // getString needs an attached context, so this runs after super.onAttach.
        applyingFiltersLoadingDialog = LoadingDialog.newInstance(getString(R.string.charging_station_filter_applying_filters))
    }

    /**
     * Overridden to initialize the layout for this fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_charging_station_results, viewGroup, false)
        // Views are bound and the view model injected before super.onCreateView, so the lateinit
        // fields behind the overridden getters and viewModel are already set if the base class
        // reads them.
        bindViews(view)
        injectDependencies()
        super.onCreateView(inflater, viewGroup, savedInstanceState)
        return view
    }

    /**
     * Overridden to refresh the view model, bind the views to it and set up the toolbar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The refresh is requested before bindViewsToViewModel subscribes and before the base
        // class's onViewCreated runs.
        viewModel.refresh()

        bindViewsToViewModel()
        setupToolbar()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The dialog is resumed first, then a fresh subscription replaces the one disposed in the
        // last onPause.
        applyingFiltersLoadingDialog.onResume()
        applyingFiltersDialogDisposable = subscribeToApplyingFiltersDialog()
    }

    /**
     * Hooks up the menu items to the toolbar menu
     */
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        optionsMenu = menu
        // Inflates the filter item into the menu kept in optionsMenu, which tintFilterIcon later
        // looks the item up in.
        inflater?.inflate(R.menu.menu_points_of_interest_charging_stations, optionsMenu)
    }

    /**
     * Handles selections of the menu items
     */
    override fun onOptionsItemSelected(item: MenuItem?) = when (item?.itemId) {
        R.id.filter_charging_stations_menu_item -> {
            onFilterMenuItemSelected()
        }
        // Respect superclass implementation
        else -> super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The parameter shadows the field, so this.requestCode is needed. Results for other
        // request codes get only the superclass handling.
        if (requestCode == this.requestCode) {
            // The tint runs for both OK and cancelled results because it is derived from
            // viewModel.isLocationPermissionGranted() rather than from the result code.
            tintFilterIcon()

            // RESULT_OK shows progress. Any other code, including a cancelled result, hides it.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.showProgress()
                }
                else -> {
                    viewModel.hideProgress()
                }
            }
        }
    }

    /**
     * Disposes the applying filters subscription and pauses the loading dialog.
     */
    override fun onPause() {
        // The subscription is disposed first, so no later snackbarMessages event can call show or
        // dismiss on the dialog once it is paused.
        applyingFiltersDialogDisposable.dispose()
        applyingFiltersLoadingDialog.onPause()
        super.onPause()
    }

    /**
     * Cleanup as this view is being destroyed.
     */
    override fun onDestroyView() {
        // Drops the subscriptions added in bindViewsToViewModel, which is called again on the next
        // onViewCreated.
        disposables.clear()
        // Pairs with createPointOfInterestViewComponent in injectDependencies; the next
        // onCreateView creates a new component.
        AppInjector.get().releasePointOfInterestViewComponent()
        super.onDestroyView()
    }

    //endregion

    //region Charging station details

    /**
     * Shows or hides the preferred charging station label.
     */
    private fun showPreferredStation(isPreferred: Boolean) {
        // GONE removes the label from the layout, so it leaves no empty space.
        if (isPreferred) {
            preferredChargingStationTextView.visibility = View.VISIBLE
        } else {
            preferredChargingStationTextView.visibility = View.GONE
        }
    }

    /**
     * Shows the list of [ChargingStationInfo.ChargingOption], or hides the section when there are none
     */
    private fun setChargingOptions(chargingOptions: List<ChargingStationInfo.ChargingOption>) {
        // An empty list hides the whole section, header included. A non-empty list gets a fresh
        // adapter on every call.
        if (chargingOptions.isNotEmpty()) {
            val chargingOptionsAdapter = ChargingOptionsAdapter(chargingOptions, context)
            chargingOptionsRecyclerView.adapter = chargingOptionsAdapter
            chargingOptionsAdapter.notifyDataSetChanged()
            chargingOptionsSection.visibility = View.VISIBLE
        } else {
            chargingOptionsSection.visibility = View.GONE
        }
    }

    /**
     * Shows the operator name and website, or hides the section when there is no operator
     */
    private fun setOperatorInfo(operator: ChargingStationInfo.Operator?) {
        // A null operator hides the section. Otherwise the name view shows operator.type and the
        // website view shows operator.label, the text that handleRouteEvent later opens as a URL.
        if (operator != null) {
            operatorSection.visibility = View.VISIBLE

            operatorName.text = operator.type
            operatorWebsite.text = operator.label
        } else {
            operatorSection.visibility = View.GONE
        }
    }

    /**
     * Same pattern as setChargingOptions: an empty list hides the section, and otherwise a new
     * ChargingStationDetailsListAdapter holds the strings.
     */
    private fun setPaymentMethods(paymentMethods: List<String>) {
        if (paymentMethods.isNotEmpty()) {
            val paymentMethodsAdapter = ChargingStationDetailsListAdapter(paymentMethods)
            paymentMethodsRecyclerView.adapter = paymentMethodsAdapter
            paymentMethodsAdapter.notifyDataSetChanged()
            paymentMethodsSection.visibility = View.VISIBLE
        } else {
            paymentMethodsSection.visibility = View.GONE
        }
    }

    /**
     * Same show-or-hide pattern as setPaymentMethods, using its own section and recycler view.
     */
    private fun setAuthenticationMethods(authenticationMethods: List<String>) {
        if (authenticationMethods.isNotEmpty()) {
            val authenticationMethodsAdapter = ChargingStationDetailsListAdapter(authenticationMethods)
            authenticationMethodsRecyclerView.adapter = authenticationMethodsAdapter
            authenticationMethodsAdapter.notifyDataSetChanged()
            authenticationMethodsSection.visibility = View.VISIBLE
        } else {
            authenticationMethodsSection.visibility = View.GONE
        }
    }

    //endregion

    //region Private Methods

    /**
     * Binds the view fields to their layout objects.
     */
    private fun bindViews(view: View?) {
        // A null view leaves every field unbound, and later access throws. The !! makes any
        // missing id fail here instead of at first use.
        view?.let {
            layoutContainer = view.findViewById(R.id.charging_station_results_coordinator_layout)!!
            mapView = view.findViewById(R.id.charging_station_results_map_view)!!
            planTripButton = view.findViewById(R.id.plan_trip_button)!!
            sendToVehicleMessagesButton = view.findViewById(R.id.send_to_car_inbox)!!
            bottomSheet = view.findViewById(R.id.charging_station_results_bottom_sheet)!!
            bottomSheetShadow = view.findViewById(R.id.shadow)!!
            goNowFloatingActionButton = view.findViewById(R.id.go_now_button)!!
            pointOfInterestNameTextView = view.findViewById(R.id.point_of_interest_name_text_view)!!
            pointOfInterestAddressTextView = view.findViewById(R.id.point_of_interest_address_text_view)!!
            pointOfInterestPhoneNumberButton = view.findViewById(R.id.point_of_interest_phone_number_button)!!
            travelTimeTextView = view.findViewById(R.id.point_of_interest_travel_time_text_view)!!
            travelDistanceTextView = view.findViewById(R.id.point_of_interest_distance_text_view)!!
            chargingStationDetailsContainer = view.findViewById(R.id.charging_station_details_container)!!
            preferredChargingStationTextView = view.findViewById(R.id.charging_station_preferred)!!
            chargingOptionsSection = view.findViewById(R.id.charging_options)!!
            chargingOptionsRecyclerView = view.findViewById(R.id.charging_options_recycler_view)!!
            operatorSection = view.findViewById(R.id.charging_station_operator)!!
            operatorName = view.findViewById(R.id.charging_station_operator_name)!!
            operatorWebsite = view.findViewById(R.id.charging_station_operator_website)!!
            paymentMethodsSection = view.findViewById(R.id.charging_station_payment_methods)!!
            paymentMethodsRecyclerView = view.findViewById(R.id.charging_station_payment_methods_recycler_view)!!
            authenticationMethodsSection = view.findViewById(R.id.charging_station_authentication_methods)!!
            authenticationMethodsRecyclerView = view.findViewById(R.id.charging_station_authentication_methods_recycler_view)!!
        }
    }

    /**
     * Sets the toolbar as the support action bar with an up button and title
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity).apply {
            // Inside apply, this refers to the activity, so the fragment's view is reached through
            // the labelled this. The cast throws if the host is not an AppCompatActivity.
            setSupportActionBar(this@ChargingStationResultsFragment.view?.findViewById<Toolbar>(R.id.toolbar))
            val actionBar = supportActionBar
            actionBar?.let {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.title = getString(R.string.nearby_destinations_charging_stations)
            }
        }
    }

    /**
     * Forwards a click on the filter menu item to the view model
     */
    private fun onFilterMenuItemSelected(): Boolean {
        // Returning true marks the item as handled. The filter screen itself is opened only in
        // handleRouteEvent, when mapClicks emits FILTERS.
        viewModel.requestLocationPermission()
        return true
    }

    /**
     * Binds the operator website click and the view model subscriptions.
     */
    private fun bindViewsToViewModel() {
        // A click on the website text only calls viewModel.showMap. The browser is opened only
        // when mapClicks emits OPERATOR_WEBSITE.
        operatorWebsite.setOnClickListener { viewModel.showMap() }
        // Both subscriptions live in disposables until onDestroyView clears them.
        disposables.addAll(subscribeToChargingStationInformation(), subscribeToNextRoute())
    }

    /**
     * Injects the dependencies of this fragment
     */
    private fun injectDependencies() {
        // Builds the component for CHARGING_STATIONS and fills the @Inject viewModel.
        // onDestroyView releases it.
        AppInjector.get().createPointOfInterestViewComponent(PointOfInterestType.CHARGING_STATIONS).inject(this)
    }

    private fun subscribeToNextRoute(): Disposable {
        // After onError the stream ends, so once an error has been logged no further route events
        // are handled for this view.
        return provideViewModel().mapClicks
                .subscribe(
                        { handleRouteEvent(it) },
                        { logger.warn("Could not process next route: $it") }
                )
    }

    /**
     * Helper method to handle route events.
     */
    private fun handleRouteEvent(routeEvent: RouteEvent) = when (routeEvent) {
        // The filter activity is launched with requestCode, so its result comes back to
        // onActivityResult above.
        RouteEvent.FILTERS -> startActivityForResultWithSlideUp(this,
                ChargingStationsFilterActivity.createIntent(this.context),
                requestCode)
        // The URL is the website text that setOperatorInfo set from operator.label. If
        // setOperatorInfo never ran, it is whatever text the layout holds.
        RouteEvent.OPERATOR_WEBSITE -> startActivity(externalRouter.viewUrlIntent(operatorWebsite.text.toString()))
    }

    /**
     * Tints the filter menu icon while filters are active, otherwise clears the tint
     */
    private fun tintFilterIcon() {
        // Runs only once onCreateOptionsMenu has stored a menu.
        runIfNotNull(optionsMenu) {
            val item = getChargingFiltersMenuItem(it)
            val drawable = item.icon
            if (viewModel.isLocationPermissionGranted()) {
                // With no context, for example after detach, no tint is applied. SRC_ATOP colours
                // only the icon's opaque pixels, so its shape is kept.
                context?.run {
                    val iconColor = ContextCompat.getColor(this, R.color.chargingStationFilterIconSelectedColor)
                    DrawableCompat.wrap(drawable!!).setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
                }
            } else {
                // Looks the item up again and removes any earlier tint, so the icon returns to its
                // own colours.
                DrawableCompat.wrap(getChargingFiltersMenuItem(it).icon!!).clearColorFilter()
            }
        }
    }

    /**
     * Finds the filter item by id in the given menu.
     */
    private fun getChargingFiltersMenuItem(menu: Menu) = menu.findItem(R.id.filter_charging_stations_menu_item)

    /**
     * Subscribes to the information of the selected charging station
     */
    private fun subscribeToChargingStationInformation(): Disposable {
        // On error only a warning is logged and the stream ends, so later station selections no
        // longer update the sheet.
        return viewModel.chargingStationInformation
                .subscribe(
                        { showChargingStationInformation(it) },
                        { logger.warn("Failed") }
                )
    }

    /**
     * Helper method that sets up all UI elements for this screen.
     */
    private fun showChargingStationInformation(chargingStationInfo: ChargingStationInfo) {
        // The details container is made visible on the first emission, and nothing in this file
        // hides it again.
        chargingStationDetailsContainer.visibility = View.VISIBLE
        showPreferredStation(chargingStationInfo.isPreferredStation)
        setChargingOptions(chargingStationInfo.chargingOptions)

        setOperatorInfo(chargingStationInfo.operator)
        setPaymentMethods(chargingStationInfo.paymentMethods)
        setAuthenticationMethods(chargingStationInfo.authenticationMethods)
    }

    /**
     * Shows, dismisses or shows an error in the loading dialog while filters are applied
     */
    private fun subscribeToApplyingFiltersDialog(): Disposable {
        // Each LoadingState drives the dialog: INIT_LOADING shows it under the tag "Filters",
        // LOADING_COMPLETED dismisses it, and any other state shows the generic retry error in the
        // dialog.
        return viewModel.snackbarMessages
                .subscribe(
                        {
                            when (it) {
                                LoadingState.INIT_LOADING -> applyingFiltersLoadingDialog.show(fragmentManager, "Filters")
                                LoadingState.LOADING_COMPLETED -> applyingFiltersLoadingDialog.dismiss()
                                else -> applyingFiltersLoadingDialog.showError(getString(R.string.something_went_wrong_please_try_again))
                            }
                        },
                        { logger.warn("Could not get loading state for filters: $it") }
                )
    }
    //endregion
}
