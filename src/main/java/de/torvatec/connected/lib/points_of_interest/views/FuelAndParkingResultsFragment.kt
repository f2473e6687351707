/*
 * Shows the fuel or parking points of interest on a map, with a bottom sheet for the selected one
 * and a toolbar. onCreateView inflates the layout, binds the views and injects the view model for
 * the type passed in the arguments, all before the base class runs, whose getters hand these views
 * over. onViewCreated refreshes the view model and sets up the toolbar. onDestroyView disposes
 * subscriptions and releases the injected component.
 */
package de.torvatec.connected.lib.points_of_interest.views

import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.velmeto.api.maps.MapView
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType
import de.torvatec.connected.lib.points_of_interest.view_models.TitledViewModel
import kotlinx.android.synthetic.main.fragment_fuel_and_parking_results.*

class FuelAndParkingResultsFragment : PointsOfInterestFragment<TitledViewModel>() {
    override fun getLocationView(): FloatingActionButton = goNowFloatingActionButton

    // Assigned by the inject call in subscribeToSelectedPointOfInterest, so onViewCreated can only
    // use it after onCreateView has run.
    override lateinit var viewModel: TitledViewModel

    override fun createMapView(): MapView = mapView
    private lateinit var mapView: MapView
    
    private lateinit var layoutContainer: View
    private lateinit var planTripButton: Button
    private lateinit var sendToVehicleMessagesButton: Button
    private lateinit var bottomSheet: View
    private lateinit var bottomSheetShadow: View
    private lateinit var goNowFloatingActionButton: FloatingActionButton
    private lateinit var pointOfInterestNameTextView: TextView
    private lateinit var pointOfInterestAddressTextView: TextView
    private lateinit var pointOfInterestPhoneNumberButton: Button
    private lateinit var travelTimeTextView: TextView
    private lateinit var travelDistanceTextView: TextView

    override fun getMapContainer(): View = layoutContainer

    override fun getBottomSheet(): View = bottomSheet

    override fun getBottomSheetFirstView(): View = bottomSheetShadow

    override fun getFloatingActionButton(): FloatingActionButton = goNowFloatingActionButton

    override fun getTitleView(): TextView = pointOfInterestNameTextView

    override fun getSubtitleView(): TextView = pointOfInterestAddressTextView

    // The button returned as the route button is the one with the phone number view id.
    override fun getRouteButton(): Button = pointOfInterestPhoneNumberButton

    override fun getTravelTimeView(): TextView = travelTimeTextView

    override fun getTravelDistanceView(): TextView = travelDistanceTextView

    override fun getSendToVehicleButton(): Button = sendToVehicleMessagesButton

    override fun getNavigationButton(): Button = planTripButton

    // Views are bound and the view model injected before super.onCreateView, so the base class
    // finds every getter's view and the view model already set.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_fuel_and_parking_results, container, false)
        bindViews(rootView)
        subscribeToSelectedPointOfInterest()
        super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    // The toolbar comes from the synthetic layout import, which looks it up in the fragment's
    // view, so this setup happens here rather than in onCreateView.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.refresh()
        subscribeToTravelDistance()
        super.onViewCreated(view, savedInstanceState)
    }

    // Subscriptions are disposed before the component is released, so none outlives the objects it
    // injected.
    override fun onDestroyView() {
        disposables.dispose()
        AppInjector.get().releasePointOfInterestViewComponent()
        super.onDestroyView()
    }

    private fun subscribeToSelectedPointOfInterest() {
        // The type comes from the argument bundle built by createFragment, so the fragment must be
        // created through that method.
        val type: PointOfInterestType? = arguments?.getSerializable(pointOfInterestArgKey) as PointOfInterestType
        if (type == null)
            throw IllegalArgumentException("Can't setup container if pointOfInterest is null")
        // Only FUEL and PARKING are accepted; any other type throws here before anything is
        // injected.
        if (type != PointOfInterestType.FUEL && type != PointOfInterestType.PARKING)
            throw IllegalArgumentException("Invalid POI for this fragment: $type")
        AppInjector.get().createPointOfInterestViewComponent(type).inject(this)
    }

    // With a null parent nothing is assigned, and a later read of any of these lateinit fields
    // throws UninitializedPropertyAccessException.
    private fun bindViews(parent: View?) {
        if (parent != null) {
            // Each !! throws a NullPointerException if the layout lacks the id.
            layoutContainer = parent.findViewById(R.id.fuel_and_parking_results_coordinator_layout)!!
            mapView = parent.findViewById(R.id.fuel_and_parking_results_map_view)!!
            planTripButton = parent.findViewById(R.id.plan_trip_button)!!
            sendToVehicleMessagesButton = parent.findViewById(R.id.send_to_car_inbox)!!
            bottomSheet = parent.findViewById(R.id.fuel_and_parking_results_bottom_sheet)!!
            bottomSheetShadow = parent.findViewById(R.id.shadow)!!
            goNowFloatingActionButton = parent.findViewById(R.id.go_now_button)!!
            pointOfInterestNameTextView = parent.findViewById(R.id.point_of_interest_name_text_view)!!
            pointOfInterestAddressTextView = parent.findViewById(R.id.point_of_interest_address_text_view)!!
            pointOfInterestPhoneNumberButton = parent.findViewById(R.id.point_of_interest_phone_number_button)!!
            travelTimeTextView = parent.findViewById(R.id.point_of_interest_travel_time_text_view)!!
            travelDistanceTextView = parent.findViewById(R.id.point_of_interest_distance_text_view)!!
        }
    }

    // Sets up the toolbar rather than any distance data: it becomes the support action bar, gets
    // an up arrow, and is titled with the view model's loading message.
    private fun subscribeToTravelDistance() {
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = viewModel.loadingMessage
        }
    }
    
    companion object {
        private val pointOfInterestArgKey = "argPointOfInterest"
        /**
         * The type is stored under pointOfInterestArgKey, the key
         * subscribeToSelectedPointOfInterest reads back.
         */
        fun createFragment(pointOfInterestType: PointOfInterestType): FuelAndParkingResultsFragment {
            val fragment = FuelAndParkingResultsFragment()
            val bundle = Bundle()
            bundle.putSerializable(pointOfInterestArgKey, pointOfInterestType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
