/*
 * Backs the details screen for one fixed Destination. Name, address and coordinates come from the
 * journey repository, while time, distance and traffic come from the commute repository; both
 * streams run on IO and deliver on the main thread. UI actions become DestinationDetailsRoute and
 * Trip events, pushed through two relays that the view observes. Relay events are not replayed, so
 * observers must subscribe before actions fire.
 */
package de.torvatec.connected.lib.destinations.details

import com.jakewharton.rxrelay2.PublishRelay
import de.torvatec.connected.lib.analytics.EventSender
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent
import de.torvatec.connected.lib.commute_data.CommuteData
import de.torvatec.connected.lib.commute_data.CommuteRepository
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper
import de.torvatec.connected.lib.commutedata.presentation.TrafficLevelColor
import de.torvatec.connected.lib.common.kotlin_extensions.observeCompletableOnMainThread
import de.torvatec.connected.lib.common.kotlin_extensions.observeObservableOnMainThread
import de.torvatec.connected.lib.common.kotlin_extensions.observeSingleOnMainThread
import de.torvatec.connected.lib.common.kotlin_extensions.subscribeCompletableOnIo
import de.torvatec.connected.lib.common.kotlin_extensions.subscribeObservableOnIo
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator
import de.torvatec.connected.lib.journey_management.models.Destination
import de.torvatec.connected.lib.journey_management.models.Trip
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract
import de.torvatec.connected.lib.routes.DestinationDetailsRoute
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService
import de.torvatec.connected.lib.trips.services.DestinationService
import io.reactivex.Completable
import io.reactivex.Observable
import org.slf4j.LoggerFactory

/**
 * The constructor destination stays fixed for the view model's lifetime, and the two repositories
 * are used only in init to build the shared streams.
 */
class DestinationDetailsViewModel(
        private val destination: Destination,
        commuteDataService: CommuteRepository,
        private val commuteDataPresenter: ICommuteDataPresentationHelper,
        private val journeyUpdateCoordinator: JourneyCoordinator,
        journeyRepository: JourneyRepositoryContract,
        private val vehicleDestinationService: DestinationService,
        private val analyticsSender: EventSender,
        private val followMeService: FollowMeService
) : DestinationDetailHost {

    private val logger = LoggerFactory.getLogger("app")
    private val destinationObservable: Observable<Destination>
    private val commuteDataObservable: Observable<CommuteData>

    /**
     * Relays never complete or error, so this one can keep emitting routes for the screen's whole
     * life, even after a failed send.
     */
    private val destinationDetailsRouteSubject =
            PublishRelay.create<DestinationDetailsRoute>()

    private val tripSubject =
            PublishRelay.create<Trip>()

    /**
     * Both streams are built once here and reused by every observe method, so threading is set in
     * one place rather than per caller.
     */
    init {
        destinationObservable =
                journeyRepository.observeDestination(destination)
                        .subscribeObservableOnIo()
                        .observeObservableOnMainThread()

        commuteDataObservable =
                commuteDataService.observeDestination(destination)
                        .subscribeObservableOnIo()
                        .observeObservableOnMainThread()
    }

    /**
     * A null argument falls back to the constructor's destination, so a trip is always requested
     * for some destination.
     */
    override fun setDestination(destination: Destination?) {
        journeyUpdateCoordinator.createTrip(destination ?: this.destination, Trip.Creator.USER)
    }

    /**
     * Emits one DialogType: when follow-me is available, the view is asked to confirm ending trip
     * sharing; otherwise the result is NONE.
     */
    override fun observeState() = followMeService.isFollowMeAvailable()
            .map(TripSharingDialogMapper)
            .observeSingleOnMainThread()

    override fun observeLocationUpdates() =
            destinationObservable.map(CoordinatesMapper)

    override fun observeTitle() =
            destinationObservable.map(NameMapper)

    override fun observeAddress() =
            destinationObservable.map(DestinationAddressMapper)

    /**
     * Formats driving time through the presenter, passing false and the presenter's own
     * formattedTravelTime back into it, so each commute update yields a new subtitle.
     */
    override fun observeSubtitle(): Observable<String> {
        return commuteDataObservable.map {
            commuteDataPresenter.getFormattedDrivingTime(it, false, commuteDataPresenter.formattedTravelTime)
        }
    }

    override fun observeDistance(): Observable<String> {
        return commuteDataObservable.map {
            commuteDataPresenter.getFormattedDrivingDistance(it, commuteDataPresenter.formattedDistance)
        }
    }

    /**
     * Upcasting the relay to Observable hides accept, so only this class can push routes.
     */
    override fun observeDetails(): Observable<DestinationDetailsRoute> =
            destinationDetailsRouteSubject as Observable<DestinationDetailsRoute>

    override fun observeTrip(): Observable<Trip> =
            tripSubject as Observable<Trip>

    override fun observeStatus(): Observable<TrafficLevelColor> {
        return commuteDataObservable.map {
            commuteDataPresenter.getTrafficColor(it)
        }
    }

    override fun onEditClicked() {
        destinationDetailsRouteSubject.accept(DestinationDetailsRoute.EDIT_DESTINATION)
    }

    /**
     * Unlike setDestination, this creates the trip with createTripOn and a null third argument,
     * then also publishes the result to trip observers.
     */
    override fun dismiss() {
        val trip = journeyUpdateCoordinator.createTripOn(this.destination, Trip.Creator.USER, null)
        tripSubject.accept(trip)
    }

    override fun isNavigable() = vehicleDestinationService.hasActiveVehicle()

    /**
     * Calendar-sourced destinations are the only kind reported as not deletable; every other
     * source type returns true.
     */
    override fun isDeletable() = (destination.sourceType != Destination.DestinationSourceType.CALENDAR)

    override fun isFavorite() = vehicleDestinationService
            .supportsDestinations()

    /**
     * The analytics event fires once per call, when this method runs rather than per subscription,
     * so it is sent even if the Completable is never subscribed.
     */
    override fun getSaveCompletable(): Completable {
        analyticsSender.sendEvent(AnalyticsEvent.SEND_TO_VEHICLE_INBOX_FROM_LOCATION_DETAILS)
        return vehicleDestinationService
                .sendDestination(destination)
                .subscribeCompletableOnIo()
                .observeCompletableOnMainThread()
                .doOnSubscribe {
                    // Each subscription emits the in-progress route before the send starts, so the
                    // view can show progress at once.
                    destinationDetailsRouteSubject.accept(
                            DestinationDetailsRoute.NOTIFY_USER_SENT_TO_CAR_IN_PROGRESS)
                }
                .doOnComplete {
                    destinationDetailsRouteSubject.accept(
                            DestinationDetailsRoute.NOTIFY_USER_SENT_TO_CAR_COMPLETED)
                }
                .doOnError {
                    // This only reports the failure route; the error still reaches the subscriber,
                    // which must handle it.
                    destinationDetailsRouteSubject.accept(
                            DestinationDetailsRoute.NOTIFY_USER_SENT_TO_CAR_FAILED)
                }
    }

    override fun onDeleteClicked() {
        destinationDetailsRouteSubject.accept(DestinationDetailsRoute.DELETE_DESTINATION)
    }
}
