/*
 * Drives the active-trip screen. Click handlers send analytics and push Unit into relays, and
 * those relays are merged with the repository's trip-ended stream into the single routes()
 * observable that the view follows. Visibility flags come from lazily evaluated service checks,
 * while connection, live-sharing and walking-direction state are exposed as observables delivered
 * on the main thread. Subscriptions the view model starts itself go into the injected
 * CompositeDisposable, which onDestroy disposes; any subscription added to it afterwards is
 * disposed at once.
 */
package de.torvatec.connected.lib.active_trip.view_models

import com.jakewharton.rxrelay2.PublishRelay
import com.torvatec.remote.remoteCommunication.vehicle.PositionStatus
import com.velmeto.api.maps.model.LatLng
import de.torvatec.connected.lib.active_trip.views.ActiveTripScreenRoute
import de.torvatec.connected.lib.analytics.EventSender
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2
import de.torvatec.connected.lib.car_cloud.models.WalkingDirectionsType
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusProvider
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusSource
import de.torvatec.connected.lib.common.events.EventsSource
import de.torvatec.connected.lib.common.kotlin_extensions.mapNotNullMaybe
import de.torvatec.connected.lib.common.kotlin_extensions.observeMaybeOnIo
import de.torvatec.connected.lib.common.kotlin_extensions.observeOnMain
import de.torvatec.connected.lib.common.kotlin_extensions.observeSingleOnMainThread
import de.torvatec.connected.lib.common.utils.Pair
import de.torvatec.connected.lib.commute_data.CommuteData
import de.torvatec.connected.lib.commute_data.CommuteRepository
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator
import de.torvatec.connected.lib.journey_management.models.Trip
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract
import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2
import de.torvatec.connected.lib.timeformat.IDateFormatter
import de.torvatec.connected.lib.trips.services.DestinationService
import de.torvatec.connected.lib.trips.services.ShareMessageBuilder
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import org.slf4j.LoggerFactory

class ActiveTripScreenViewModel(
        private val trip: Trip,
        journeyRepository: JourneyRepositoryContract,
        private val journeyUpdateCoordinator: JourneyCoordinator,
        commuteDataService: CommuteRepository,
        private val commuteDataPresentationHelper: ICommuteDataPresentationHelper,
        private val vehicleDestinationService: DestinationService,
        eventsProvider: EventsSource,
        private val analyticsSender: EventSender,
        private val carCloudHelper: CarCloudHelper,
        private val firstMileHelper: CarCloudStatusSource,
        private val lastMileHelper: CarCloudStatusProvider,
        private val shareArrivalTimeService: ShareMessageBuilder,
        private val followMeService: FollowMeService2,
        private val dateFormatter: IDateFormatter,
        private val vehicleInfo: ConnectedVehicle2?,
        private val vehicleStatusService: VehicleStatusProvider,
        private val compositeDisposable: CompositeDisposable
        ) : ActiveTripMapPresenter {

    /**
     * PublishRelay never terminates and keeps no value, so a click made before routes() is
     * subscribed is lost.
     */
    private val endTripClicks = PublishRelay.create<Unit>()
    private val sendToCarClicked = PublishRelay.create<Unit>()
    private val shareArrivalTimeClicks = PublishRelay.create<Unit>()
    private val walkingDirectionsClicks = PublishRelay.create<Unit>()
    /**
     * Carries coordinates rather than routes and is fed by both the walking-directions click and
     * the walk-to-vehicle click.
     */
    private val startNavigation = PublishRelay.create<LatLng>()
    private val logger = LoggerFactory.getLogger("app")

    /**
     * Each commute update for the trip is formatted as an ETA (passing true and the helper's
     * defaultText) and wrapped with the trip name and destination address. It is only subscribed
     * through take(1) when a share click arrives.
     */
    private val shareEtaMessage: Observable<String> = commuteDataService
            .observeTrip(trip)
            .map { commuteData: CommuteData ->
                commuteDataPresentationHelper.getFormattedEta(commuteData, true, commuteDataPresentationHelper.defaultText)
            }
            .map { eta ->
                shareArrivalTimeService.buildArrivalTimeMessage(
                        trip.name, trip.finalDestination.address, eta
                )
            }
            .observeOnMain()

    /**
     * Emits every time the active-trip state has no trip, and each emission becomes a Finish
     * route.
     */
    private val tripEnded = journeyRepository.activeTrip
            .filter { it.trip == null }
            .observeOnMain()

    /**
     * Returns the trip's final destination coordinates, not a reported vehicle position, so the
     * walking-directions click navigates to the destination.
     */
    override fun getVehicleLocation(): LatLng = trip.finalDestination.coordinates

    /**
     * Evaluated on the first isShareLiveTripVisible call and cached, so later connection or
     * follow-me changes are not reflected. When the car cloud is not connected, the follow-me
     * service is never asked.
     */
    private val isLiveSharingVisible: Boolean by lazy {
        if (!carCloudHelper.isConnected()) return@lazy false
        return@lazy followMeService.isFollowMeActive()
    }

    /**
     * Also cached on first read; both send-to-car flags keep the value the service reported at
     * that moment.
     */
    private val isSendToCarButtonVisible: Boolean by lazy { vehicleDestinationService.supportsDestinations() }

    private val isSendToCarButtonEnabled: Boolean by lazy {
        vehicleDestinationService.hasActiveVehicle()
    }

    /**
     * The inverse of the connection state: the waiting indicator shows while the connection is
     * false.
     */
    private val isWaitingForCarConnectionVisible: Observable<Boolean> =
            eventsProvider.connectionStates.map { !it }
                    .observeOnMain()

    /**
     * True only for the ACTIVE follow-me state; every other state maps to false.
     */
    private val isLiveSharingActive: Observable<Boolean> = followMeService.observeFollowMeState()
            .map { it.state == FollowMeStatus.FollowMeState.ACTIVE }
            .observeOnMain()

    // All user actions, merged into the routes the screen should follow
    private val nextIntent: Observable<ActiveTripScreenRoute> = Observable.merge(listOf(
            endTripClicks.map { ActiveTripScreenRoute.ShowStopSharingTripConfirmationDialog.INSTANCE },
            tripEnded.map { ActiveTripScreenRoute.Finish.INSTANCE },
            handleSendToCarClicked(sendToCarClicked),
            shareArrivalTimeClicks
                    .flatMap { shareEtaMessage.take(1) }
                    .map { eta -> ActiveTripScreenRoute.ShareEta(eta) },
            walkingDirectionsClicks.map {
                // Reached through onShareLiveTripClicked, which feeds walkingDirectionsClicks
                // despite the relay's name.
                ActiveTripScreenRoute.SharedLiveTripScreen(
                        trip
                )
            }
    ))

    override fun isShareLiveTripVisible() = isLiveSharingVisible

    override fun isSendToCarInboxVisible() = isSendToCarButtonVisible

    override fun isSendToCarInboxEnabled() = isSendToCarButtonEnabled

    override fun waitingForUsbConnectionVisibility() = isWaitingForCarConnectionVisible

    override fun liveSharingActive() = isLiveSharingActive

    /**
     * A share click yields ShareEta only once the commute stream emits. A send-to-car click yields
     * in-progress followed by success or error.
     */
    override fun routes() = nextIntent

    override fun onDestroy() {
        // Disposes every subscription the view model added, including in-flight end-trip,
        // walk-to-vehicle and sharing-stop requests.
        compositeDisposable.dispose()
    }

    /**
     * The analytics event carries the destination type, trip source type and destination id before
     * the relay triggers the share route.
     */
    override fun onShareArrivalTimeClicked() {
        val analyticsArgs = listOf(
                Pair(AnalyticsKey2.LOCATION_TYPE, trip.finalDestination.type.name),
                Pair(AnalyticsKey2.TRIP_TYPE, trip.sourceType.name),
                Pair(AnalyticsKey2.LOCATION_ID, trip.finalDestination.id)
        )
        analyticsSender.sendEvent(
                AnalyticsEvent.SHARE_ARRIVAL_TIME_CLICKED_FROM_CURRENT_TRIP,
                analyticsArgs
        )
        shareArrivalTimeClicks.accept(Unit)
    }

    override fun onShareLiveTripClicked() {
        walkingDirectionsClicks.accept(Unit)
    }

    override fun onSendToCarInboxClicked() {
        analyticsSender.sendEvent(AnalyticsEvent.SEND_TO_VEHICLE_INBOX_FROM_CURRENT_TRIP)
        sendToCarClicked.accept(Unit)
    }

    override fun onEndActiveTripClicked() {
        analyticsSender.sendEvent(AnalyticsEvent.END_TRIP_CLICKED_FROM_CURRENT_TRIP)

        // If the follow-me result belongs to this trip, the confirmation route is emitted and
        // deletion waits for onStopLiveSharingConfirmed. A null result, another trip's id or a
        // failed request ends the trip directly.
        val stopSharingSubscription = followMeService.requestFollowMeState()
                .observeSingleOnMainThread()
                .subscribe({
                    if (it.followMeResult?.tripId == trip.id) {
                        endTripClicks.accept(Unit)
                    } else {
                        endTrip()
                    }
                }, {
                    endTrip()
                })

        compositeDisposable.add(stopSharingSubscription)
    }

    override fun onStopLiveSharingConfirmed() {
        endTrip()
    }

    /**
     * Emits the confirmation route without checking the follow-me state first.
     */
    override fun showStopSharingConfirmation() {
        endTripClicks.accept(Unit)
    }

    override fun walkingDirectionsTypeUpdates(): Observable<WalkingDirectionsType> {
        // Priority order: first mile, then last mile. Example: (false, true) gives LAST_MILE,
        // while (false, false) gives DESTINATION when the car cloud is disconnected and NONE when
        // it is connected. isConnected() is read only when either source emits, so a connection
        // change alone does not re-evaluate.
        return Observable.combineLatest(firstMileHelper.observeIsConnected(), lastMileHelper.observeIsConnected(),
                BiFunction<Boolean, Boolean, WalkingDirectionsType> { firstMileAvailable, lastMileAvailable ->
                    return@BiFunction when {
                        firstMileAvailable -> WalkingDirectionsType.FIRST_MILE
                        lastMileAvailable -> WalkingDirectionsType.LAST_MILE
                        !carCloudHelper.isConnected() -> WalkingDirectionsType.DESTINATION
                        else -> WalkingDirectionsType.NONE
                    }
                }).startWith(WalkingDirectionsType.NONE)
                .distinctUntilChanged()
                .observeOnMain()
    }

    override fun navigationStartUpdates(): Observable<LatLng> {
        // The relay is returned directly, so only clicks made while subscribed arrive.
        return startNavigation
    }

    override fun onShowWalkingDirectionsClicked() {
        analyticsSender.sendEvent(AnalyticsEvent.SHOW_WALKING_DIRECTIONS_CLICKED_FROM_CURRENT_TRIP)
        startNavigation.accept(getVehicleLocation())
    }

    /**
     * Does nothing when there is no vehicle. A position whose status is not OK, or which lacks lat
     * or lon, leaves the Maybe empty, so no navigation starts. Load errors are only logged.
     */
    override fun onWalkToVehicleClicked() {
        vehicleInfo?.let {
            val walkToCarLocation = vehicleStatusService.loadStatus(it.licensePlate, false)
                    .filter { it.position?.status == PositionStatus.OK }
                    .mapNotNullMaybe { it.position }
                    .mapNotNullMaybe { position ->
                        val lat = position.lat
                        val lon = position.lon
                        if (lat == null || lon == null) {
                            null
                        } else {
                            LatLng(lat, lon)
                        }
                    }
                    .observeMaybeOnIo()
                    .toObservable()
                    .observeOnMain()
                    .subscribe({
                        startNavigation.accept(it)
                    }, { logger.warn("error on walk to vehicle clicked", it) })
            compositeDisposable.add(walkToCarLocation)
        }
    }

    /**
     * Each duration from getWalkingDurationUpdates is formatted through the date formatter.
     */
    override fun walkingDirectionsDuration(type: WalkingDirectionsType): Observable<String> {
        return getWalkingDurationUpdates(type).map {
            dateFormatter.formatDuration(it)
        }
    }

    /**
     * First and last mile read the duration from the matching helper's car status stream.
     * DESTINATION and NONE emit a single 0 and complete.
     */
    fun getWalkingDurationUpdates(type: WalkingDirectionsType): Observable<Int> {
        return when (type) {
            WalkingDirectionsType.FIRST_MILE -> firstMileHelper.observeCarStatus()
                    .map {
                        it.duration
                    }
            WalkingDirectionsType.LAST_MILE -> lastMileHelper.observeCarStatus()
                    .map {
                        it.duration
                    }
            else -> Observable.just(0)
        }.observeOnMain()
    }

    private fun endTrip() {
        // Deletion is requested before sharing is stopped. Both run without waiting for each
        // other's result.
        journeyUpdateCoordinator.deleteTrip(trip)

        endTripSharing()
    }

    private fun endTripSharing() {
        // Success is ignored; a failure is only logged at debug level, so the trip stays deleted
        // even if stopping the share fails.
        val stopSharingSubscription = followMeService.requestFollowMeStop()
                .subscribe({

                }, { error ->
                    logger.debug("Could not request follow me state when trying end trip sharing.", error)
                })

        compositeDisposable.add(stopSharingSubscription)
    }

    /**
     * Each click starts its own sendDestination request through flatMap, so repeated clicks run
     * concurrently and their routes can interleave.
     */
    private fun <T> handleSendToCarClicked(source: Observable<T>): Observable<ActiveTripScreenRoute> = source
            .flatMap {
                // The cast widens the success item to ActiveTripScreenRoute so that
                // onErrorReturnItem and startWith can emit the error and in-progress subtypes:
                // InProgress first, then Success on completion or Error on failure.
                vehicleDestinationService.sendDestination(trip.finalDestination)
                        .andThen(Observable.just(ActiveTripScreenRoute.ShowSendToCarSuccess.INSTANCE as ActiveTripScreenRoute))
                        .onErrorReturnItem(ActiveTripScreenRoute.ShowSendToCarError.INSTANCE)
                        .startWith(ActiveTripScreenRoute.ShowSendToCarInProgress.INSTANCE)
                        .observeOnMain()
            }

}
