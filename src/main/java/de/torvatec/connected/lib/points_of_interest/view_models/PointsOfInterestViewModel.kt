/*
 * Base view model for a points-of-interest screen: a subclass supplies the list through
 * loadPointsOfInterest and a category through getCategory, and this class turns them into loading
 * states, selection events, commute figures and vehicle or trip events for the view. refresh must
 * run before getPointsOfInterest or any travel time, distance or traffic getter, because those
 * read lateinit streams that refresh assigns. selectPointOfInterest stores the chosen point and
 * pushes it into selectedPointOfInterestRelay, which drives the commute stream. getDismissal,
 * onResume and setDestination then act on that stored point.
 */
package de.torvatec.connected.lib.points_of_interest.view_models

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import de.torvatec.connected.lib.analytics.EventSender
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2 as AnalyticsKey
import de.torvatec.connected.lib.commute_data.CommuteData
import de.torvatec.connected.lib.commute_data.CommuteRepository
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper
import de.torvatec.connected.lib.commutedata.presentation.TrafficLevelColor
import de.torvatec.connected.lib.common.kotlin_extensions.observeCompletableOnMainThread
import de.torvatec.connected.lib.common.kotlin_extensions.observeObservableOnMainThread
import de.torvatec.connected.lib.common.kotlin_extensions.observeSingleOnMainThread
import de.torvatec.connected.lib.common.kotlin_extensions.runIfNotNull
import de.torvatec.connected.lib.common.kotlin_extensions.subscribeCompletableOnIo
import de.torvatec.connected.lib.common.kotlin_extensions.subscribeObservableOnIo
import de.torvatec.connected.lib.common.utils.Pair
import de.torvatec.connected.lib.common.widgets.loading.LoadingState
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator
import de.torvatec.connected.lib.journey_management.models.Destination
import de.torvatec.connected.lib.journey_management.models.Trip
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType
import de.torvatec.connected.lib.routes.DialogType
import de.torvatec.connected.lib.routes.PointOfInterestRoute
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2
import de.torvatec.connected.lib.trips.services.DestinationService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

abstract class PointsOfInterestViewModel2(
    private val journeyUpdateCoordinator: JourneyCoordinator,
    private val commuteDataService: CommuteRepository,
    private val commuteDataPresenter: ICommuteDataPresentationHelper,
    private val vehicleDestinationService: DestinationService,
    private val analyticsSender: EventSender,
    private val followMeService: FollowMeService2
) : PointsOfInterestViewModel {

    /**
     * Assigned only in refresh; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var pointsOfInterestObservable: Observable<List<PointOfInterest>>
    private lateinit var commuteDataObservable: Observable<CommuteData>

    /**
     * Stays null until selectPointOfInterest; while null, getDismissal returns an error, and
     * onResume and setDestination do nothing.
     */
    private var selectedPointOfInterest: PointOfInterest? = null

    /**
     * A BehaviorRelay replays its latest value, so a view that subscribes late still learns
     * whether a point is selected. Each subscription to the list stream resets it to false.
     */
    protected val poiSelectedRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    /**
     * A PublishRelay keeps no value, so states emitted before the view subscribes are lost; the
     * same holds for the other PublishRelays below.
     */
    private val loadingStateRelay: PublishRelay<LoadingState> = PublishRelay.create()

    private val routeRelay: PublishRelay<PointOfInterestRoute> = PublishRelay.create()

    private val selectedPointOfInterestRelay: PublishRelay<PointOfInterest> = PublishRelay.create()

    private val plannedTripRelay: PublishRelay<Trip> = PublishRelay.create()

    /**
     * Maps follow-me availability to a dialog: true asks to confirm ending trip sharing, false
     * shows none.
     */
    override fun observeState(): Single<DialogType> {
        return followMeService.isFollowMeAvailable()
                .map { isTripSharingActive: Boolean ->
                    if (isTripSharingActive) {
                        DialogType.SHOW_END_TRIP_SHARING_CONFIRMATION_DIALOG
                    } else {
                        DialogType.NONE
                    }
                }
                .observeSingleOnMainThread()
    }

    override fun refresh() {
        // cache sits on the Single, so the load runs once per refresh and later subscribers reuse
        // its list. The doOn callbacks come after it and fire for each subscription. An empty list
        // emits the error-with-message state, then still LOADING_COMPLETED.
        pointsOfInterestObservable = loadPointsOfInterest().cache().toObservable()
            .subscribeObservableOnIo()
            .observeObservableOnMainThread()
            .doOnSubscribe { loadingStateRelay.accept(LoadingState.INIT_LOADING); poiSelectedRelay.accept(false) }
            .doOnNext { if (it.isEmpty()) loadingStateRelay.accept(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE) }
            .doOnComplete { loadingStateRelay.accept(LoadingState.LOADING_COMPLETED) }
            .doOnError { loadingStateRelay.accept(LoadingState.LOADING_COMPLETED_WITH_ERROR) }

        // Rebuilt on each refresh from the selection relay; selections made before a subscriber
        // attaches are not replayed.
        commuteDataObservable = provideCommuteDataObservable()
    }

    /**
     * Wraps the stream built in refresh, so it inherits its cached load and loading-state side
     * effects.
     */
    override fun getPointsOfInterest(): Observable<List<PointOfInterest>> =
        pointsOfInterestObservable.subscribeObservableOnIo().observeObservableOnMainThread()

    override fun getPointOfInterestSelections(): Observable<PointOfInterest> =
        selectedPointOfInterestRelay

    /**
     * Returns the selection flag, not loadingStateRelay; loading states go out through
     * getWidgetMessages.
     */
    override fun getLoadingState(): Observable<Boolean> =
        poiSelectedRelay

    /**
     * The three commute getters map the same unshared stream, so each subscriber runs its own
     * switchMap and its own observeDestination call per selection.
     */
    override fun getSelectedPointOfInterestTravelTime(): Observable<String> =
        commuteDataObservable
            .map { commuteDataPresenter.getFormattedDrivingTime(it, false, commuteDataPresenter.formattedTravelTime) }

    override fun getSelectedPointOfInterestTravelDistance(): Observable<String> =
        commuteDataObservable
            .map { commuteDataPresenter.getFormattedDrivingDistance(it, commuteDataPresenter.formattedDistance) }

    override fun getSelectedPointOfInterestTrafficLevelColor(): Observable<TrafficLevelColor> =
        commuteDataObservable
            .map { commuteDataPresenter.getTrafficColor(it) }

    override fun getVehicleEvents(): Observable<PointOfInterestRoute> =
        routeRelay

    override fun getHasLocationPermission(): Boolean =
        vehicleDestinationService.hasActiveVehicle()

    override fun isFilterOpen(): Boolean =
        vehicleDestinationService.supportsDestinations()

    /**
     * The point is stored before the relays fire, so code reacting to either relay already sees it
     * in selectedPointOfInterest.
     */
    override fun selectPointOfInterest(pointOfInterest: PointOfInterest) {
        this.selectedPointOfInterest = pointOfInterest
        poiSelectedRelay.accept(true)
        selectedPointOfInterestRelay.accept(pointOfInterest)

        trackPoiSearchResultOpened()
    }

    override fun getDismissal(): Completable {
            // Without a selected point of interest the call fails right away
            var serviceCall = Completable.error(Throwable("Something went wrong"))
            // IN_PROGRESS is pushed when getDismissal is called, even if the Completable is never
            // subscribed. cache makes sendDestination run at most once per returned Completable,
            // so SUCCESS or FAILED is pushed only once.
            selectedPointOfInterest?.run {
                routeRelay.accept(PointOfInterestRoute.SEND_TO_VEHICLE_MESSAGES_IN_PROGRESS)
                serviceCall = vehicleDestinationService
                    .sendDestination(toDestination())
                    .subscribeCompletableOnIo()
                    .observeCompletableOnMainThread()
                    .doOnComplete {
                        routeRelay.accept(PointOfInterestRoute.SEND_TO_VEHICLE_MESSAGES_SUCCESS)
                    }
                    .doOnError {
                        routeRelay.accept(PointOfInterestRoute.SEND_TO_VEHICLE_MESSAGES_FAILED)
                    }.cache()
            }
            return serviceCall
        }

    override fun getWidgetMessages(): Observable<LoadingState> =
        loadingStateRelay

    /**
     * Each pause emits OPEN_PHONE_INTENT_CHOOSER, whatever the selection.
     */
    override fun onPause() {
        routeRelay.accept(PointOfInterestRoute.OPEN_PHONE_INTENT_CHOOSER)
    }

    override fun onResume() {
        // Runs on every resume while a point is selected, so each resume creates another trip.
        // TRIP_PLANNED is pushed before the trip itself.
        runIfNotNull(selectedPointOfInterest) {
            val trip = journeyUpdateCoordinator
                .createTripOn(it.toDestination(), Trip.Creator.USER, null)
            routeRelay.accept(PointOfInterestRoute.TRIP_PLANNED)
            plannedTripRelay.accept(trip)
        }
    }

    override fun getCurrentTrip(): Observable<Trip> =
        plannedTripRelay

    /**
     * Only filter type 1 counts as enabled; any other value returns false.
     */
    override fun isFilterEnabled(filterType: Int): Boolean {
        return filterType == 1
    }

    /**
     * The argument is not used; the trip is built from the stored selection, and nothing happens
     * when none exists.
     */
    override fun setDestination(destination: Destination?) {
        selectedPointOfInterest?.let {
            journeyUpdateCoordinator.createTrip(it.toDestination(), Trip.Creator.USER)
        }
    }

    /**
     * The commute stream is subscribed on the IO scheduler and observed on the main thread, like
     * the list stream.
     */
    private fun provideCommuteDataObservable(): Observable<CommuteData> {
        // switchMap drops the stream of the earlier selection, so only data for the current
        // destination arrives.
        return selectedPointOfInterestRelay
            .switchMap { commuteDataService.observeDestination(it.toDestination()) }
            .subscribeObservableOnIo()
            .observeObservableOnMainThread()
    }

    abstract fun loadPointsOfInterest(): Single<List<PointOfInterest>>

    abstract fun getCategory(): PointOfInterestType

    /**
     * Sends the subclass's category name under POI_CATEGORY each time a point is selected.
     */
    private fun trackPoiSearchResultOpened() {
        analyticsSender.sendEvent(AnalyticsEvent.POI_SEARCH_RESULT_OPENED,
            Pair(AnalyticsKey.POI_CATEGORY, getCategory().name))
    }
}
