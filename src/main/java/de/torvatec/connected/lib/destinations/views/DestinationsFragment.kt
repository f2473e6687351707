package de.torvatec.connected.lib.destinations.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sysalio.connected.AppType
import com.google.android.gms.location.places.ui.PlaceAutocomplete
import com.google.android.gms.location.places.ui.PlacePicker
import de.torvatec.connected.lib.BaseApplication
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.cn_poi_search.views.CnPoiSearchActivity
import de.torvatec.connected.lib.common.kotlin_extensions.showShortSnackbar
import de.torvatec.connected.lib.destinations.adapters.DestinationsViewPagerAdapter
import de.torvatec.connected.lib.destinations.models.DestinationOption
import de.torvatec.connected.lib.destinations.viewmodels.DestinationSearchHost
import de.torvatec.connected.lib.destinations.viewmodels.quicksearch.QuickSearchMenuHost
import de.torvatec.connected.lib.destinations.views.contacts.ContactDestinationsSearchActivity
import de.torvatec.connected.lib.destinations.views.details.DestinationDetailsActivityKt.createIntent
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerFragment
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType
import de.torvatec.connected.lib.points_of_interest.views.PointOfInterestIntentKt.createIntent
import de.torvatec.connected.lib.routes.NextRouteType
import de.torvatec.connected.lib.routes.SearchRoute
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_destinations.*
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * A [NavigationDrawerFragment] subclass.
 */
class DestinationsFragment : NavigationDrawerFragment() {

    lateinit var viewModel: DestinationSearchHost

    lateinit var quickSearchViewModel: QuickSearchMenuHost

    lateinit var disposables: CompositeDisposable

    private val logger: Logger = LoggerFactory.getLogger("app")

    /**
     * Request codes tell onActivityResult which screen returned. The two values must differ so a
     * place is read with the matching getPlace call.
     */
    private val placePickerRequestCode = 1001

    private val autocompleteRequestCode = 1002

    override fun getToolbar() = destinations_toolbar as Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onViewCreated reads viewModel, quickSearchViewModel and
        // disposables. These lateinit fields throw if they are read before they are set. The
        // component is released in onDestroy.
        AppInjector.get().createDestinationsViewComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_destinations, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewsToViewModel()
        setupViewPager()
        bindQuickTileMenu()
    }

    override fun onDestroyView() {
        // The subscriptions made in onViewCreated are cleared with their view and made again when
        // a new view is created.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The composite is disposed before the component that supplied the view models is
        // released.
        disposables.dispose()
        AppInjector.get().releaseDestinationsViewComponent()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // The result code is checked first. The request code matters only for RESULT_OK, so the
        // error branch serves both screens. Any other result code, such as a cancel, is ignored.
        when (resultCode) {

            // Error result returned by the place picker or autocomplete screen
            2 -> {
                val layout = destinations_relative_layout
                showShortSnackbar(layout, getString(R.string.something_went_wrong_please_try_again))
            }

            Activity.RESULT_OK -> when (requestCode) {

                placePickerRequestCode -> {
                    val place = PlacePicker.getPlace(context, data)
                    viewModel.setPlace(place)
                }

                autocompleteRequestCode -> {
                    val place = PlaceAutocomplete.getPlace(context, data)
                    viewModel.setPlace(place)
                }
            }
        }
    }

    /***
     * Binds the generic search button to the view model and subscribes to the
     * view model's route and destination streams.
     */
    private fun bindViewsToViewModel() {
        // If the view model already holds a place, the button starts hidden. A click clears the
        // held place.
        if (viewModel.hasPlace()) {
            destination_generic_search_button.hide()
        }
        destination_generic_search_button.setOnClickListener { viewModel.clearPlace() }
        // All three subscriptions go into one composite so that onDestroyView clears them together.
        disposables.addAll(bindToPointsOfInterestMenu(), bindToNextRoute(), bindToNextDestinationDetails())
    }

    private fun bindQuickTileMenu() {

        quick_search_destination_menu.apply {

            val list = quickSearchViewModel.getMenuTiles()
            val maxResults = quickSearchViewModel.getMaxResults()
            setTiles(list, maxResults)
        }
    }

    private fun setupViewPager() {

        toolbar_title.text = getString(R.string.navigation_drawer_destinations)

        setHasOptionsMenu(true)

        // The adapter and tabs are wired only while a context exists. A null context leaves the
        // pager without an adapter.
        context?.also { context ->

            destinations_view_pager.apply {
                adapter = DestinationsViewPagerAdapter(childFragmentManager, context)
            }
            destinations_tab_layout.setupWithViewPager(destinations_view_pager)
        }
    }

    /***
     * Interprets the selections done on the point of interest menu and starts the required route.
     * Errors are logged. The [Disposable] is returned to add it to a composite disposable
     * of the [DestinationsFragment], thus allowing to dispose all listeners later on.
     */
    private fun bindToPointsOfInterestMenu(): Disposable {

        // A tile id becomes a DestinationOption and then a route. If either mapping throws, the
        // error is logged and the stream ends, so later tile clicks are no longer handled.
        return quick_search_destination_menu.clickedTileId
                .map { id -> DestinationOption.fromInt(id) }

                .map { quickSearchViewModel.getSearchRoute(it) }

                .subscribe({ openRoute(it) }, { logger.warn("Could not get selected POI route: $it") })
    }

    private fun openRoute(route: SearchRoute) {

        when (route) {

            SearchRoute.NEARBY_SEARCH_ROUTE -> startPlacePicker()

            SearchRoute.CONTACTS_SEARCH_ROUTE -> startActivity(ContactDestinationsSearchActivity.createIntent(activity))

            SearchRoute.CHARGING_STATIONS_SEARCH_ROUTE -> startActivity(activity?.run { createIntent(this, PointOfInterestType.CHARGING_STATIONS) })

            SearchRoute.FUEL_SEARCH_ROUTE -> startActivity(activity?.run { createIntent(this, PointOfInterestType.FUEL) })

            SearchRoute.DEALERS_SEARCH_ROUTE -> startActivity(activity?.run { createIntent(this, PointOfInterestType.DEALERS) })

            SearchRoute.PARKING_SEARCH_ROUTE -> startActivity(activity?.run { createIntent(this, PointOfInterestType.PARKING) })
        }
    }

    /***
     * Interprets the search results when the main search button was used. The next route is determined
     * depending on the AppType which can either start the places autocomplete procedure or the
     * poi search functionality.
     */
    private fun bindToNextRoute(): Disposable {

        return viewModel.getSuggestions().subscribe({

            when (it) {
                NextRouteType.GENERIC_SEARCH_ROUTE -> {
                    // The China flavor uses its own POI search screen. Every other flavor uses the
                    // places autocomplete.
                    if (BaseApplication.INSTANCE.flavorType == AppType.CHINA) {
                        startActivity(CnPoiSearchActivity.createIntent(context))
                    } else {
                        startPlaceAutocomplete()
                    }
                }
            }

        }, { logger.warn("Could not handle next route: $it") })
    }

    private fun bindToNextDestinationDetails(): Disposable {

        return viewModel.getDestinations().subscribe({

            logger.debug("Selected destination: $it")
            startActivity(activity?.run { createIntent(this, it, false) })

        }, { logger.warn("Could not handle selected destination: $it") })
    }

    /***
     * Start next route: Autocomplete procedure.
     */
    private fun startPlaceAutocomplete() {

        // Any failure while building or starting the intent shows the same snackbar as an error
        // result. Nothing is rethrown.
        try {

            PlaceAutocomplete.IntentBuilder(2)

                    .setBoundsBias(viewModel.getBounds())

                    .run { build(activity) }.also {

                        // The chosen place comes back through onActivityResult under
                        // autocompleteRequestCode.
                        startActivityForResult(it, autocompleteRequestCode)
                    }

        } catch (throwable: Throwable) {
            val layout = destinations_relative_layout
            showShortSnackbar(layout, getString(R.string.something_went_wrong_please_try_again))
        }
    }

    /**
     * Start next route: Place Picker.
     */
    private fun startPlacePicker() {

        // A failure while building or launching the picker is caught and reported with the generic
        // snackbar.
        try {

            PlacePicker.IntentBuilder().run { build(activity) }.also {
                // The picked place comes back through onActivityResult under
                // placePickerRequestCode.
                startActivityForResult(it, placePickerRequestCode)
            }
        } catch (throwable: Throwable) {
            val layout = destinations_relative_layout
            showShortSnackbar(layout, getString(R.string.something_went_wrong_please_try_again))
        }
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment [DestinationsFragment].
         */
        @JvmStatic
        fun newInstance(): DestinationsFragment {
            return DestinationsFragment()
        }
    }
}
