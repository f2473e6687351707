/*
 * Shows dealer points of interest on a map by handing its own views to the
 * PointsOfInterestFragment base through the overridden getters. onCreateView inflates and binds
 * the views, then reads the type argument and injects the view model, all before calling the base
 * onCreateView. onViewCreated refreshes the view model, sets up the toolbar and subscribes to
 * hideProgress. Choosing the dealers menu item calls showProgress, and the titles emitted by
 * hideProgress relabel that item. onDestroyView disposes the subscriptions and releases the
 * injection component that subscribeToSelectedPointOfInterest created.
 */
package de.torvatec.connected.lib.points_of_interest.views

import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v7.app.ActionBar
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
import com.sysalio.connected.AppType
import com.velmeto.api.maps.MapView
import de.torvatec.connected.lib.BaseApplication
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType
import de.torvatec.connected.lib.points_of_interest.view_models.PointsOfInterestTextView
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.slf4j.LoggerFactory

/**
 * Class in charge of showing the dealers of the selected point of interest type on a map.
 */
class DealerResultsFragment : PointsOfInterestFragment<PointsOfInterestTextView>() {

    /**
     * Every view field is assigned in bindViews during onCreateView, so a getter called before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var mapView: MapView
    private lateinit var layoutContainer: View
    private lateinit var planTripButton: Button
    private lateinit var sendToVehicleMessagesButton: Button
    private lateinit var bottomSheet: View
    private lateinit var bottomSheetShadow: View
    private lateinit var goNowFloatingActionButton: FloatingActionButton
    private lateinit var pointOfInterestNameTextView : TextView
    private lateinit var pointOfInterestAddressTextView : TextView
    private lateinit var pointOfInterestPhoneNumberButton : Button
    private lateinit var travelTimeTextView: TextView
    private lateinit var travelDistanceTextView: TextView
    /**
     * Set by the component built in subscribeToSelectedPointOfInterest, so it can be used only
     * once onCreateView has run that step.
     */
    @Inject
    override lateinit var viewModel : PointsOfInterestTextView
    /**
     * Kept only when the menu is inflated; for the CHINA flavor it stays null and the title update
     * in bindViewsToViewModel does nothing through its safe calls.
     */
    private var menu: Menu? = null

    private val logger = LoggerFactory.getLogger("console")



    companion object {
        // The same key is written by newInstance and read back in
        // subscribeToSelectedPointOfInterest.
        private var extraKey: String = "extraPointOfInterest"

        /**
         * Creation of the fragment.
         * @param pointOfInterestType The type of points of interest to show.
         * */
        fun newInstance(pointOfInterestType: PointOfInterestType): DealerResultsFragment {
            val fragment = DealerResultsFragment()
            val args = Bundle()
            // The type is stored as a Serializable in the fragment arguments, which the framework
            // keeps when it recreates the fragment.
            args.putSerializable(extraKey, pointOfInterestType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createMapView(): MapView {
        return mapView
    }

    override fun getLocationView(): FloatingActionButton {
        return goNowFloatingActionButton
    }

    override fun getMapContainer(): View {
        return layoutContainer
    }

    override fun getBottomSheet(): View {
        return bottomSheet

    }

    /**
     * The shadow view serves as the bottom sheet's first view.
     */
    override fun getBottomSheetFirstView(): View {
        return bottomSheetShadow
    }

    override fun getFloatingActionButton(): FloatingActionButton {
        // Returns the same button as getLocationView.
        return goNowFloatingActionButton
    }

    override fun getTitleView(): TextView {
        return pointOfInterestNameTextView
    }

    override fun getSubtitleView(): TextView {
        return pointOfInterestAddressTextView
    }

    override fun getRouteButton(): Button {
        // The phone number button is handed to the base class as its route button.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_dealer_results, container, false)

        bindViews(view)
        subscribeToSelectedPointOfInterest()
        // The views and viewModel are already set when the base onCreateView runs; its return
        // value is ignored and this fragment's inflated view is returned.
        super.onCreateView(inflater, container, savedInstanceState)

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.refresh()
        // Runs here rather than in onCreateView because it looks up the toolbar through view,
        // which is set only after onCreateView returns.
        subscribeToTravelDistance()
       bindViewsToViewModel()

        super.onViewCreated(view, savedInstanceState)
    }


    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)

        // Only non-CHINA flavors get the dealers menu and keep a menu reference.
        if (BaseApplication.INSTANCE.flavorType != AppType.CHINA) {

            this.menu = menu
            inflater?.inflate(R.menu.menu_points_of_interes_dealers, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        item?.let {
            if (it.itemId == R.id.toggle_more_or_less_dealers_menu_item) {
                // The new label for this item arrives later through the hideProgress subscription.
                viewModel.showProgress()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        disposables.clear()
        // Pairs with createPointOfInterestViewComponent, so each new view creation builds and
        // injects a fresh component.
        AppInjector.get().releasePointOfInterestViewComponent()
        super.onDestroyView()
    }

    /*
    * Method in charge of getting the type of point of interest that should be navigated by the app and to use
    * it to build several objects needed to build the UI.
    */
    private fun subscribeToSelectedPointOfInterest() {
        val pointOfInterest: PointOfInterestType = arguments?.getSerializable(extraKey) as PointOfInterestType
        requireNotNull(pointOfInterest) { "Can't setup container if pointOfInterest is null" }
        // Only DEALERS and SERVICE_BOOKING_DEALERS are accepted; any other type, for example one
        // meant for another screen, throws IllegalArgumentException before injection.
        if (pointOfInterest != PointOfInterestType.DEALERS && pointOfInterest != PointOfInterestType.SERVICE_BOOKING_DEALERS) {
            throw IllegalArgumentException("Invalid POI for this fragment: " + pointOfInterest)
        }
        // Builds the component for this type and injects viewModel into this fragment.
        AppInjector.get().createPointOfInterestViewComponent(pointOfInterest).inject(this)

    }

    private fun bindViews(view: View?) {
        view?.let {
            // Each id must exist in fragment_dealer_results; a missing one makes !! throw
            // NullPointerException, and a null view leaves every field unassigned.
            layoutContainer = it.findViewById(R.id.dealer_results_coordinator_layout)!!
            mapView = it.findViewById(R.id.dealer_results_map_view)!!
            planTripButton = it.findViewById(R.id.plan_trip_button)!!
            sendToVehicleMessagesButton = it.findViewById(R.id.send_to_car_inbox)!!
            bottomSheet = it.findViewById(R.id.dealer_results_bottom_sheet)!!
            bottomSheetShadow = it.findViewById(R.id.shadow)!!
            goNowFloatingActionButton = it.findViewById(R.id.go_now_button)!!
            pointOfInterestNameTextView = it.findViewById(R.id.point_of_interest_name_text_view)!!
            pointOfInterestAddressTextView = it.findViewById(R.id.point_of_interest_address_text_view)!!
            pointOfInterestPhoneNumberButton = it.findViewById(R.id.point_of_interest_phone_number_button)!!
            travelTimeTextView = it.findViewById(R.id.point_of_interest_travel_time_text_view)!!
            travelDistanceTextView = it.findViewById(R.id.point_of_interest_distance_text_view)!!
        }
    }

    // Uses the toolbar as the action bar, with an up button and the dealers title.
    private fun subscribeToTravelDistance(){
        // The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
        val appCompatActivity = activity as AppCompatActivity
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)
        val actionBar: ActionBar?
        appCompatActivity.setSupportActionBar(toolbar)
        // Read back after setSupportActionBar so the title and up button apply to the toolbar just
        // installed.
        actionBar = appCompatActivity.supportActionBar

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = getString(R.string.nearby_destinations_dealers)
        }

    }

    private fun bindViewsToViewModel() {
        // Each emitted string becomes the title of the dealers menu item, errors are only logged
        // as warnings, and the subscription is added to disposables so onDestroyView disposes it.
        disposables.add(viewModel.hideProgress().subscribe(
                Consumer<String> { this.menu?.findItem(R.id.toggle_more_or_less_dealers_menu_item)?.title = it },
                Consumer<Throwable> { this@DealerResultsFragment.logger.warn("Could not toggle the show more button: $it") }))
    }

}
