/*
 * Shows dealers near the user's last known location and lets the user switch between preferred
 * dealers only and all dealers. loadPointsOfInterest runs the dealer search and sends a success or
 * error analytics event. getPointsOfInterest filters the inherited pointsOfInterestObservable by
 * the toggle held in showOnlyPreferredDealers, except in the China flavor. showProgress flips that
 * toggle and sends an analytics event. hideProgress turns the toggle into the label for the toggle
 * button.
 */
package de.torvatec.connected.lib.points_of_interest.view_models

import android.content.res.Resources
import com.sysalio.connected.AppType
import com.velmeto.api.maps.model.LatLng
import com.jakewharton.rxrelay2.BehaviorRelay
import de.torvatec.connected.lib.BaseApplication
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.analytics.EventSender
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper
import de.torvatec.connected.lib.commute_data.CommuteRepository
import de.torvatec.connected.lib.geolocation.provider.LocationProvider
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType
import de.torvatec.connected.lib.points_of_interest.services.PointOfInterestSearchEngine
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2
import de.torvatec.connected.lib.trips.services.DestinationService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class DealerResultsViewModel(journeyUpdateCoordinator: JourneyCoordinator,
                             private val searchService: PointOfInterestSearchEngine,
                             private val userLocationProvider: LocationProvider,
                             commuteDataService: CommuteRepository,
                             commuteDataPresenter: ICommuteDataPresentationHelper,
                             vehicleDestinationService: DestinationService,
                             private val resources: Resources,
                             private val analyticsSender: EventSender,
                             private val pointOfInterestType: PointOfInterestType,
                             followMeService: FollowMeService2) :
        PointsOfInterestViewModel2(journeyUpdateCoordinator,
                commuteDataService,
                commuteDataPresenter,
                vehicleDestinationService,
                analyticsSender,
                followMeService), PointsOfInterestTextView {

    /**
     * Toggle state, starting as true so only preferred dealers show at first. Because the relay
     * has a default value, its value is never null, which lets showProgress use value!!.
     */
    private val showOnlyPreferredDealers = BehaviorRelay.createDefault<Boolean>(true)

    override fun getCategory(): PointOfInterestType = pointOfInterestType

    override fun getPointsOfInterest(): Observable<List<PointOfInterest>> {
        // The China flavor shows all dealers without the preferred-dealer toggle
        return if(BaseApplication.INSTANCE.flavorType== AppType.CHINA){
            pointsOfInterestObservable
        }
        else {
            // combineLatest emits again whenever the toggle or the list changes, so flipping the
            // toggle re-filters the last list without a new search. For example, 5 dealers with 2
            // preferred give 2 items while the toggle is true and all 5 once it is false. Each
            // emission also pushes false into poiSelectedRelay.
            Observable.combineLatest<Boolean, List<PointOfInterest>, List<PointOfInterest>>(
                    showOnlyPreferredDealers,
                    pointsOfInterestObservable,
                    BiFunction { shouldShowOnlyPreferredDealers, pointsOfInterest ->
                        when (shouldShowOnlyPreferredDealers) {
                            true -> pointsOfInterest.filter { it.isPreferredPointOfInterest }
                            false -> pointsOfInterest
                        }
                    })
                    .doOnNext { _ -> poiSelectedRelay.accept(false) }
        }
    }

    override fun loadPointsOfInterest(): Single<List<PointOfInterest>> {
        // When no last location is known, the search is never started and the Single fails at
        // once. cache() makes every subscriber share one search and its result. The analytics
        // hooks are added after cache(), so they run once for each subscriber.
        return userLocationProvider.getLastLatLng()?.let { currentLatLng ->
            searchDealers(currentLatLng)
                    .cache()
                    .doOnSuccess({ analyticsSender.sendEvent(AnalyticsEvent.DEALER_SEARCH_SUCCESS) })
                    .doOnError({ analyticsSender.sendEvent(AnalyticsEvent.DEALER_SEARCH_ERROR) })
        } ?: Single.error<List<PointOfInterest>>(Throwable("Could not complete operation"))
    }

    override fun showProgress() {
        // The event is picked from the state before the flip: true means the user asked to see
        // more dealers.
        if (showOnlyPreferredDealers.value!!) analyticsSender.sendEvent(AnalyticsEvent.SHOW_MORE_DEALERS_BUTTON_CLICKED)
        else analyticsSender.sendEvent(AnalyticsEvent.SHOW_LESS_DEALERS_BUTTON_CLICKED)

        // Flipping the relay makes getPointsOfInterest and hideProgress emit again.
        showOnlyPreferredDealers.accept(!showOnlyPreferredDealers.value!!)
    }

    override fun hideProgress(): Observable<String> {
        // Subscribing emits the current label at once. When the toggle is true, the label offers
        // to show more dealers; when it is false, it offers to show fewer.
        return showOnlyPreferredDealers.map({
            when (it) {
                true -> resources.getString(R.string.points_of_interest_show_more_dealers)
                false -> resources.getString(R.string.points_of_interest_show_less_dealers)
            }
        })
    }

    /**
     * Both branches return the engine's Single, so the caller gets the same type whether or not
     * the signed-dealer filter is applied.
     */
    private fun searchDealers(lng: LatLng) =
            when (pointOfInterestType) {
                // For SERVICE_BOOKING_DEALERS, a dealer whose isSigned is null counts as unsigned and is dropped;
                // other types keep every result.
                PointOfInterestType.SERVICE_BOOKING_DEALERS -> searchService.searchDealersAt(lng).map { it.filter { it.isSigned ?: false } }
                else -> searchService.searchDealersAt(lng)
            }
}
