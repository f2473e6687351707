/*
 * Shows dealers as numbered markers on a map, with a sliding panel holding the dealer list, and
 * lets the user pick a city to reload them. onCreateView binds the views, injects the repository,
 * event bus and disposable container, then sets up the list and panel. onActivityCreated sets up
 * the toolbar and subscribes to the repository's trip, dealer, city and loading streams. Dealers
 * from loadDealers are kept in a field that includeMarkers reads, and a city returned from the
 * selection screen triggers a new search. The loading-dialog subscription lives from resume to
 * pause; all others stay in the shared container until onDestroy.
 */
package de.torvatec.connected.lib.preferred_dealer.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import butterknife.ButterKnife
import butterknife.OnClick
import com.velmeto.api.maps.VelmeTo
import com.velmeto.api.maps.MapView
import com.velmeto.api.maps.model.LatLngBounds
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.cn_poi_search.utils.PoiSearchMapUtils
import de.torvatec.connected.lib.cn_poi_search.views.PoiSearchMapViewManagingFragment
import de.torvatec.connected.lib.common.event_bus.EventBus
import de.torvatec.connected.lib.common.kotlin_extensions.isNotEmpty
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog
import de.torvatec.connected.lib.common.widgets.loading.LoadingState
import de.torvatec.connected.lib.common.widgets.recycler_view.ItemDividerDecorator
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.pickup_delivery.views.CitySelectionActivity
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest
import de.torvatec.connected.lib.preferred_dealer.adapter.DealerWithPreferredListAdapter
import de.torvatec.connected.lib.preferred_dealer.models.PreferredDealerResponse
import de.torvatec.connected.lib.preferred_dealer.repository.DealerRepository
import de.torvatec.connected.lib.trips.views.TripActivityKt
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.slf4j.LoggerFactory

class CnDealersWithPreferredFragment :
		PoiSearchMapViewManagingFragment() {

	private val logger = LoggerFactory.getLogger("console")

	private val loadingDialog_TAG = "CnDealersSearchResultsFragment"

	/**
	 * The request code ties the startActivityForResult call in clickCity to the check in
	 * onActivityResult, and the extra key names the city string read from the returned intent.
	 */
	private val CITY_REQEST_CODE: Int = 1
	private val CITY_EXTRA_KEY: String = "City"

	/**
	 * Shared with the list adapter and disposed only in onDestroy, so subscriptions added here
	 * outlive the fragment's view.
	 */
	@Inject
	lateinit var disposables: CompositeDisposable

	@Inject
	lateinit var viewModel: DealerRepository

	@Inject
	lateinit var eventBus: EventBus<Any>

	private lateinit var mapView: MapView

	private lateinit var slidingUpPanelLayout: SlidingUpPanelLayout

	private lateinit var searchResultRecyclerView: RecyclerView

	private lateinit var toolbar: Toolbar

	private lateinit var cityText: Button

	private lateinit var loadingDialog: LoadingDialog
	/**
	 * Kept apart from disposables because it is recreated on every resume and disposed on every
	 * pause.
	 */
	private lateinit var loadingDialogDisposable: Disposable


	/**
	 * Null until loadDealers first emits; while null, includeMarkers adds no markers and no
	 * bounds.
	 */
	private var dealers: List<PointOfInterest>? = null
	private var cityName: String? = null


	companion object {
		fun createFragment(): CnDealersWithPreferredFragment {
			return CnDealersWithPreferredFragment()
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.fragment_dealers_search_results, container, false)
		// Views must be bound and the fields injected before setupRecyclerView and
		// configureSlidingPanel run, since both read lateinit fields and would throw
		// UninitializedPropertyAccessException otherwise.
		bindViews(view)
		view?.let {
			ButterKnife.bind(this, view)
		}
		AppInjector.get().createPreferredDealerComponentComponent().inject(
				this)
		setHasOptionsMenu(true)
		setupRecyclerView()
		configureSlidingPanel()
		super.onCreateView(inflater, container, savedInstanceState)
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		loadingDialog = LoadingDialog.newInstance(
				getString(R.string.loading),
				true
		)
		loadingDialogDisposable = subscribeToDisplayLoadingDialog()
	}


	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		setupToolbar()
		bindViewsToViewModel()
	}


	override fun onResume() {
		loadingDialog.onResume()
		// Drops the subscription made in onViewCreated or in an earlier resume, so only one
		// subscription drives the dialog at a time.
		loadingDialogDisposable.dispose()
		loadingDialogDisposable = subscribeToDisplayLoadingDialog()
		super.onResume()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only a result for request code 1 with RESULT_OK is handled; if the city extra is missing
		// or empty, the button text and data stay unchanged.
		if (requestCode == CITY_REQEST_CODE && resultCode == Activity.RESULT_OK) {
			cityName = data?.getStringExtra(CITY_EXTRA_KEY)
			if (isNotEmpty(cityName)) {
				cityText.text = cityName
				refreshData(cityName ?: "")
			}
		}
	}

	override fun onPause() {
		loadingDialogDisposable.dispose()
		loadingDialog.onPause()
		super.onPause()
	}

	override fun onDestroy() {
		// Releases the injector component requested in onCreateView, after disposing every
		// subscription in the shared container.
		disposables.dispose()
		AppInjector.get().releasePreferredDealerComponent()
		super.onDestroy()
	}

	override fun createMapView(): MapView {
		return this.mapView
	}

	override fun includeMarkers(map: VelmeTo, latLngBounds: LatLngBounds.Builder) {
		// Markers are numbered index + 1, so the first dealer gets 1. A dealer without a position
		// gets no marker and no bounds entry but still uses up its number: if the second dealer
		// lacks a position, the markers read 1 and 3.
		dealers?.forEachIndexed { index, element ->
			val staName = element.displayName
			element.position?.let { pos ->
				latLngBounds.include(pos)
				PoiSearchMapUtils.addPlaceMarker(
						this.context, map, pos, index + 1, staName)
			}
		}
	}

	/**
	 * Returns the panel's top edge in pixels, relative to its parent.
	 */
	override fun getBottomPanelTop(): Int {
		return this.slidingUpPanelLayout.top
	}

	@OnClick
	fun clickCity() {
		// Hands the repository's current dealers to the city selection screen; the chosen city
		// comes back through onActivityResult.
		startActivityForResult(CitySelectionActivity.newIntent(context, this.viewModel.dealers), CITY_REQEST_CODE)
	}

	private fun setupToolbar() {
		(activity as AppCompatActivity)?.let {
			cityText.visibility = View.VISIBLE
			it.setSupportActionBar(toolbar)
			it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
			it.title = resources.getString(R.string.nearby_destinations_dealers)
		}
	}

	private fun configureSlidingPanel() {
		// transparent white, so the covered map is not dimmed
		slidingUpPanelLayout.setCoveredFadeColor(0x00FFFFFF)
		// An anchor of 0.5 stops the panel halfway along its slide range, and starting ANCHORED
		// keeps both the map and the list visible.
		slidingUpPanelLayout.setAnchorPoint(0.5f)
		slidingUpPanelLayout.panelState = SlidingUpPanelLayout.PanelState.ANCHORED
	}

	private fun setupRecyclerView() {
		val adapter = DealerWithPreferredListAdapter(viewModel, disposables)
		val layoutManager = LinearLayoutManager(
				context,
				LinearLayoutManager.VERTICAL,
				false)
		layoutManager.setAutoMeasureEnabled(true)
		searchResultRecyclerView.layoutManager = layoutManager
		searchResultRecyclerView.setHasFixedSize(true)
		searchResultRecyclerView.addItemDecoration(
				ItemDividerDecorator(
						context,
						LinearLayout.VERTICAL,
						R.color.preferredDealerItemDividerDecoratorColor))
		searchResultRecyclerView.adapter = adapter
	}

	// The subscriptions only trigger the requests; their consumers ignore the results
	private fun refreshData(searchTitle: String) {
		// Each call adds two more subscriptions to the shared container, and they are released
		// only in onDestroy.
		disposables.add(viewModel.observePreferredDealer()
				.subscribe(RefreshDataSuccessConsumer(), RefreshDataErrorConsumer()))
		disposables.add(viewModel.searchDealers(searchTitle)
				.subscribe(DealersDataConsumer(), DealersDataErrorConsumer()))
	}


	private fun bindViewsToViewModel() {
		// Each emitted trip opens the trip screen with a slide-up transition.
		disposables.add(viewModel.observeTrip()
				.subscribe({ trip ->
					startActivity(
							activity?.let { TripActivityKt.createIntent(it, trip, true) })
					activity?.overridePendingTransition(
							R.anim.slide_up, R.anim.nothing)
				}, { error ->
					logger.warn("click dealer item error: " + error)
				}))

		// Stores the dealer list and redraws the markers, which includeMarkers builds from this
		// field.
		disposables.add(viewModel.loadDealers()
				.subscribe({ dealers ->
					this.dealers = dealers
					refreshMarkers()

				}, { error ->
					logger.warn("get dealers data failed: " + error)
				}))

		// Keeps cityName and the city button in step with the repository's current city.
		disposables.add(viewModel.observeCity()
				.subscribe({ name ->
					cityName = name
					cityText.text = cityName

				}, { error ->
					logger.warn("cant get current city name: " + error)
				}))

		// Converts the event bus stream into an RxJava 2 observable so it fits the container, then
		// passes each PreferredDealerResponse to the repository.
		disposables.add(RxJavaInterop.toV2Observable(eventBus.observeEvents(PreferredDealerResponse::class.java))
				.subscribe({ response ->
					viewModel.setPreferredDealer(response)
				}, { error ->
					logger.warn("get PreferredDealer eventBus error: " + error)
				}))

		// The initial search runs with an empty title, which is separate from the city-based
		// refresh in onActivityResult.
		refreshData("")
	}


	private fun subscribeToDisplayLoadingDialog(): Disposable {

		// Maps loading state to the dialog. Null dismisses it, INIT_LOADING shows it, an error
		// with a message shows the load-failure text, and every other state dismisses it.
		return viewModel.observeLoadingState().subscribe(
				{ loadingState ->
					if (loadingState == null) {
						loadingDialog.dismiss()
					} else {
						when (loadingState) {
							LoadingState.INIT_LOADING -> {
								// The isAdded check stops repeated INIT_LOADING emissions from
								// showing the same dialog fragment twice.
								if (!loadingDialog.isAdded) {
									loadingDialog.show(fragmentManager,
											loadingDialog_TAG)
								}
							}
							LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE -> {
								loadingDialog
										.showError(getString(
												R.string.general_failed_to_load_data))
							}
							else -> {
								loadingDialog.dismiss()
							}
						}
					}
				}) { error ->
			logger.warn("dialog error: " + error)
		}

	}

	private fun bindViews(rootView: View?) {
		rootView?.let {
			// The !! throws if the inflated layout lacks one of these ids.
			mapView = it.findViewById<MapView>(R.id.search_results_map)!!
			slidingUpPanelLayout = it.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)!!
			searchResultRecyclerView = it.findViewById<RecyclerView>(R.id.destination_search_result_list)!!
			toolbar = it.findViewById<Toolbar>(R.id.toolbar)!!
			cityText = it.findViewById<Button>(R.id.city_text)!!
		}
	}

	/**
	 * These consumers do nothing on purpose. Giving each subscribe an error consumer keeps RxJava
	 * 2 from passing failures to its global error handler.
	 */
	private class DealersDataConsumer : Consumer<List<PointOfInterest>> {
		override fun accept(t: List<PointOfInterest>) {
		}

	}

	private class DealersDataErrorConsumer : Consumer<Throwable> {
		override fun accept(e: Throwable) {
		}

	}

	private class  RefreshDataSuccessConsumer : Consumer<PreferredDealerResponse> {
		override fun accept(response: PreferredDealerResponse) {
		}
	}

	private class  RefreshDataErrorConsumer : Consumer<Throwable> {
		override fun accept(e: Throwable) {
		}
	}

}
