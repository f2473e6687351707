/*
 * Searches for charging stations around the user's last known location and runs the search again
 * with the stored filters each time a back-to-search event arrives. getPointsOfInterest merges the
 * inherited results stream with these filtered searches. While a filtered search runs, its loading
 * states are published on the snackbar stream. Navigation requests for the filters screen and the
 * operator website share one relay, which is exposed as map clicks. Analytics records whether the
 * user came back from the filters with or without changes.
 */
package de.torvatec.connected.lib.points_of_interest.view_models

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.sysalio.connected.AppType
import de.torvatec.connected.lib.BaseApplication
import de.torvatec.connected.lib.analytics.EventSender
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2 as AnalyticsKey
import de.torvatec.connected.lib.common.kotlin_extensions.observeSingleOnMainThread
import de.torvatec.connected.lib.common.kotlin_extensions.subscribeSingleOnIo
import de.torvatec.connected.lib.common.rx.MapReadyEvent
import de.torvatec.connected.lib.common.utils.Pair
import de.torvatec.connected.lib.common.widgets.loading.LoadingState
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper
import de.torvatec.connected.lib.commute_data.CommuteRepository
import de.torvatec.connected.lib.geolocation.provider.LocationProvider
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationFilters
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.storage.FilterStorage
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType
import de.torvatec.connected.lib.points_of_interest.services.PointOfInterestSearchEngine
import de.torvatec.connected.lib.routes.RouteEvent
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2
import de.torvatec.connected.lib.trips.services.DestinationService
import io.reactivex.Observable
import io.reactivex.Single

class ChargingStationResultsViewModel(
        journeyUpdateCoordinator: JourneyCoordinator,
        private val searchService: PointOfInterestSearchEngine,
        private val userLocationProvider: LocationProvider,
        commuteDataService: CommuteRepository,
        commuteDataPresenter: ICommuteDataPresentationHelper,
        private val chargingStationsFilterStorage: FilterStorage,
        vehicleDestinationService: DestinationService,
        private val analyticsSender: EventSender,
        private val pointOfInterestType: PointOfInterestType,
        followMeService: FollowMeService2
) : PointsOfInterestViewModel2(journeyUpdateCoordinator,
        commuteDataService, commuteDataPresenter, vehicleDestinationService, analyticsSender, followMeService),
        PointsOfInterestView {

    /**
     * Publish relay, so back-to-search events sent before anything subscribes through
     * getPointsOfInterest are dropped and start no search.
     */
    private val backToSearchRelay = PublishRelay.create<MapReadyEvent>()
    private val navigationRelay = PublishRelay.create<RouteEvent>()
    /**
     * Behavior relay, so a subscriber that arrives late still gets the latest loading state at
     * once.
     */
    private val applyingFiltersLoadingEmitter = BehaviorRelay.create<LoadingState>()

    /**
     * Sent as the FILTER_VALUES analytics value when the user leaves the filters and the search is
     * run again.
     */
    private val filterChangedValue = "Changed"

    private val filterNotChangedValue = "NotChanged"

    override fun getPointsOfInterest(): Observable<List<PointOfInterest>> {
        return Observable.merge(
                pointsOfInterestObservable,
                requestFilteredResults()
        )
    }

    override fun getCategory(): PointOfInterestType {
        return pointOfInterestType
    }

    override fun showProgress() {
        // The event is recorded before the relay fires, so it is logged even if the filtered
        // search that follows fails.
        analyticsSender.sendEvent(AnalyticsEvent.CHARGING_FILTERS_BACK_TO_SEARCH_RESULTS, Pair(AnalyticsKey.FILTER_VALUES, filterChangedValue))
        // Triggers requestFilteredResults, which runs a new search with the current stored
        // filters.
        backToSearchRelay.accept(MapReadyEvent)
    }

    override fun hideProgress() {
        analyticsSender.sendEvent(AnalyticsEvent.CHARGING_FILTERS_BACK_TO_SEARCH_RESULTS, Pair(AnalyticsKey.FILTER_VALUES, filterNotChangedValue))
    }

    override fun getSnackbarMessages(): Observable<LoadingState> {
        return applyingFiltersLoadingEmitter
    }

    override fun isLocationPermissionGranted(): Boolean {
        // True only when filters are enabled and the selection differs from DEFAULT. If filters
        // are disabled, the result is false even when a non-default selection is stored.
        return if (chargingStationsFilterStorage.isFilterEnabled()) {
            chargingStationsFilterStorage.getSelectedFilters() != ChargingStationFilters.DEFAULT
        } else
            false
    }

    override fun requestLocationPermission() {
        navigationRelay.accept(RouteEvent.FILTERS)
    }

    override fun getChargingStationInformation(): Observable<PointOfInterest.ChargingStationInfo> {
        // Each selection emitted by the inherited stream is mapped to its chargingStationInfo.
        return getPointOfInterestSelections()
                .map { it.chargingStationInfo }
    }

    override fun showMap() {
        navigationRelay.accept(RouteEvent.OPERATOR_WEBSITE)
    }

    override fun getMapClicks(): Observable<RouteEvent> {
        return navigationRelay
    }

    override fun loadPointsOfInterest(): Single<List<PointOfInterest>> {
        // The initial load always uses DEFAULT filters and ignores any stored selection.
        return loadFilteredResults(ChargingStationFilters.DEFAULT)
    }

    private fun requestFilteredResults(): Observable<List<PointOfInterest>> {
        return backToSearchRelay.doOnNext {
            // Pushes false to the inherited selection relay and sets the loading state before the
            // search starts.
            poiSelectedRelay.accept(false)
            applyingFiltersLoadingEmitter.accept(LoadingState.INIT_LOADING)
        }.flatMapMaybe {
            // Filters are read when the event arrives, not when the stream is built, so later
            // changes in storage are picked up.
            loadFilteredResults(if (chargingStationsFilterStorage.isFilterEnabled()) {
                chargingStationsFilterStorage.getSelectedFilters()
            } else ChargingStationFilters.DEFAULT).subscribeSingleOnIo().observeSingleOnMainThread()
                    .doOnError {
                        applyingFiltersLoadingEmitter.accept(LoadingState.LOADING_COMPLETED_WITH_ERROR)
                    }.toMaybe().onErrorComplete()
        }.doOnNext {
            // Runs only after a successful search has delivered a list.
            applyingFiltersLoadingEmitter.accept(LoadingState.LOADING_COMPLETED)
        }
    }

    private fun loadFilteredResults(filters: ChargingStationFilters): Single<List<PointOfInterest>> {
        // With no known location the method falls through to the error Single, and no search is
        // started.
        val currentLatLng = userLocationProvider.getLastLatLng()
        if (currentLatLng != null) {
            // The China flavor uses its own charging station search
            val results: Single<List<PointOfInterest>>? = if (BaseApplication.INSTANCE.flavorType == com.sysalio.connected.AppType.CHINA) {
                // cache() lets every subscriber share one search request and its result.
                searchService.searchCNChargingStationsAt(currentLatLng, filters).cache()
            } else {
                searchService.searchChargingStationsAt(currentLatLng, filters).cache()
            }
            if (results != null) {
                return results
            }
        }
        // Reached when the location is null, and otherwise only if the search Single is null.
        return Single.error(Throwable("Could not complete operation"))
    }
}
