/*
 * Holds the view state for one Trip: it exposes Rx streams for the title, destination and vehicle
 * location, the walking-directions choice, loading states and the next route action, and turns
 * callbacks into relay emissions. Many callbacks only push a fixed NextRouteAction into
 * tripRouteRelay, which observeTripState hands out. Since a PublishRelay drops values nobody
 * observes, the caller has to subscribe before invoking those callbacks. Location requests flow
 * through two relays merged in observeLocation: connect sends the destination coordinates, and
 * disconnect starts a vehicle position lookup. The preferred-dealer flow shares
 * preferredDealerEnabled between setPinned, isError and isLoading, while observeVisibility reports
 * its progress through two further relays.
 */
package de.torvatec.connected.lib.trips.viewmodels

import android.content.res.Resources
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse
import com.torvatec.remote.remoteCommunication.vehicle.Position
import com.velmeto.api.maps.model.LatLng
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.analytics.EventSender
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent
import de.torvatec.connected.lib.apis.gateway.models.response.Appointment
import de.torvatec.connected.lib.apis.gateway.models.response.LatestAppointmentResponse
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusSource
import de.torvatec.connected.lib.car_cloud.models.WalkingDirectionsType
import de.torvatec.connected.lib.common.event_bus.EventBus
import de.torvatec.connected.lib.common.kotlin_extensions.mapNotNullMaybe
import de.torvatec.connected.lib.common.kotlin_extensions.observeCompletableOnMainThread
import de.torvatec.connected.lib.common.kotlin_extensions.observeObservableOnMainThread
import de.torvatec.connected.lib.common.kotlin_extensions.observeSingleOnMainThread
import de.torvatec.connected.lib.common.kotlin_extensions.runIfNotNull
import de.torvatec.connected.lib.common.kotlin_extensions.subscribeCompletableOnIo
import de.torvatec.connected.lib.common.kotlin_extensions.subscribeObservableOnIo
import de.torvatec.connected.lib.common.utils.date.DateProvider
import de.torvatec.connected.lib.common.widgets.loading.LoadingState
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator
import de.torvatec.connected.lib.journey_management.models.Destination
import de.torvatec.connected.lib.journey_management.models.Trip
import de.torvatec.connected.lib.journey_management.models.trips.ArrivalTime
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract
import de.torvatec.connected.lib.preferred_dealer.models.PreferredDealerResponse
import de.torvatec.connected.lib.preferred_dealer.services.PreferredDealerServiceApi
import de.torvatec.connected.lib.routes.DialogType
import de.torvatec.connected.lib.routes.NextRouteAction
import de.torvatec.connected.lib.service_appointment.services.LatestAppointmentProvider
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2
import de.torvatec.connected.lib.timeformat.IDateFormatter
import de.torvatec.connected.lib.trips.services.DestinationService
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import org.slf4j.LoggerFactory
import java.util.Date

class TripViewModel2(private val trip: Trip,
            journeyRepository: JourneyRepositoryContract,
            private val journeyUpdateCoordinator: JourneyCoordinator,
            private val vehicleDestinationService: DestinationService,
            private val analyticsSender: EventSender,
            private val dateFormatter: IDateFormatter,
            private val carCloudHelper: CarCloudHelper,
            private val firstMileHelper: CarCloudStatusSource,
            private val resources: Resources,
            private val connectedVehicle: ConnectedVehicle2?,
            private val vehicleStatusService: VehicleStatusProvider,
            private val dateFactory: DateProvider,
            private val latestAppointmentService: LatestAppointmentProvider,
            private val followMeService: FollowMeService2,
                     private val preferredDealerService: PreferredDealerServiceApi,
                     private val eventBus: EventBus<Any>)
    : TripViewModel {

    private val logger = LoggerFactory.getLogger("app")
    /**
     * Publish relays keep no last value, so anything accepted before a subscriber attaches is
     * lost; this one carries the coordinates sent by connect().
     */
    private val destinationCoordinatesRelay = PublishRelay.create<LatLng>()
    /**
     * Each Unit accepted here starts one vehicle-position lookup inside observeLocation.
     */
    private val startNavigationRelay = PublishRelay.create<Unit>()
    /**
     * A BehaviorRelay replays its latest appointment to new subscribers, so a value fetched in
     * stop() still reaches a subscriber that attaches later through getCommandRelay.
     */
    private val appointmentEmitter = BehaviorRelay.create<Appointment>()
    /**
     * Written by setPinned, with null stored as false, and read by isError and isLoading.
     */
    private var preferredDealerEnabled: Boolean = false
    /**
     * Receives INIT_LOADING on subscription to observeVisibility, then either LOADING_COMPLETED or
     * the error state.
     */
    private val loadingStateRelay = PublishRelay.create<LoadingState>()
    /**
     * Mirrors each Boolean result of setPreferredDealer, and receives false when that call fails.
     */
    private val preferredDealerLoadingRelay = PublishRelay.create<Boolean>()
    /**
     * Subscribed on the IO scheduler and observed on the main thread; both getTitle and
     * destinationCoordinates derive from it.
     */
    private val tripObservable = journeyRepository.observeTrip(trip).subscribeObservableOnIo().observeObservableOnMainThread()
    private val tripRouteRelay = PublishRelay.create<NextRouteAction>()



    /**
     * Falls back to the current time from dateFactory when the trip has no arrival time, so the
     * result is never null.
     */
    override fun getDepartureTime(): Date =
            trip.arrivalTime ?: dateFactory.now()

    /**
     * The getter runs on each access, so every read builds a new mapped stream over
     * tripObservable.
     */
    val destinationCoordinates: Observable<LatLng>
        get() = tripObservable.map(DestinationCoordinatesMapper)

    /**
     * The first-mile flag takes precedence, then car cloud: if first-mile is false and
     * carCloudHelper is connected, the result is NONE, and if both are false it is DESTINATION.
     * carCloudHelper is read synchronously per emission, so its changes only show when the
     * first-mile stream emits again.
     */
    override fun observeSelection(): Observable<WalkingDirectionsType> {
        return firstMileHelper.observeIsConnected()
                .map {
                    when {
                        it -> WalkingDirectionsType.FIRST_MILE
                        carCloudHelper.isConnected() -> WalkingDirectionsType.NONE
                        else -> WalkingDirectionsType.DESTINATION
                    }
                }
                .observeObservableOnMainThread()
    }

    /**
     * mergeDelayError lets destination coordinates keep flowing after the vehicle branch fails,
     * and it withholds that error until every source terminates, which a relay never does on its
     * own. Because flatMapMaybe does not delay errors, a failed lookup ends the vehicle branch for
     * this subscription.
     */
    override fun observeLocation(): Observable<LatLng> {
        return Observable.mergeDelayError(
                listOf(
                        destinationCoordinatesRelay,
                        startNavigationRelay.flatMapMaybe {
                            // An empty Maybe, such as a position whose status is not OK, emits
                            // nothing and raises no error, so only real failures reach this log.
                            vehiclePositionObservable.doOnError {
                                logger.error("Something went wrong while fetching the vehicle position", it)
                            }
                        }))
    }

    /**
     * Returns the relay itself rather than a read-only view, so callers can both observe and
     * accept appointments.
     */
    override fun getCommandRelay(): BehaviorRelay<Appointment> =
            appointmentEmitter

    override fun start() {
        tripRouteRelay.accept(NextRouteAction.SHOW_LATEST_APPOINTMENT)
    }

    /**
     * Fetches only when the destination's signed flag is true, with null counting as false; a
     * response whose data is null emits nothing to appointmentEmitter.
     */
    override fun stop() {
        val destination = trip.finalDestination
        if (destination.signed ?: false) {
            latestAppointmentService.fetchLatestAppointment(destination.id)
                    .subscribe(
                            {
                                response: LatestAppointmentResponse ->
                                runIfNotNull(response.data) {
                                    appointmentEmitter.accept(it)
                                }
                            },
                            {
                              logger.warn("Could not retrieve latest appointment")
                            })
        }

    }

    override fun setPinned(enabled: Boolean?) {
        preferredDealerEnabled = enabled ?: false
    }

    /**
     * True only when pinning is enabled and the destination is not the preferred dealer; with
     * pinning off the result is always false.
     */
    override fun isError(): Boolean {
        return if(!preferredDealerEnabled) false else !trip.finalDestination.preferredDealer
    }

    /**
     * Reports the pinning flag itself, so loading and pinning stay in lockstep.
     */
    override fun isLoading(): Boolean =
            preferredDealerEnabled

    override fun observeWidgets(): Observable<LoadingState> {
        return loadingStateRelay
    }

    override fun observeLoading(): Observable<Boolean> {
        return preferredDealerLoadingRelay
    }

    /**
     * doOnSubscribe runs for each subscriber, so every subscription emits INIT_LOADING again. For
     * example, a successful true result emits INIT_LOADING, then true on the loading relay plus a
     * bus post, then LOADING_COMPLETED on completion. An error emits false and
     * LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE.
     */
    override fun observeVisibility(): Observable<Boolean> {
        var destination = trip.finalDestination

        return preferredDealerService.setPreferredDealer(destination.id)
            .doOnSubscribe {
                loadingStateRelay.accept(LoadingState.INIT_LOADING)
            }
            .doOnNext {
                preferredDealerLoadingRelay.accept(it)
                if(it)
                    // Only a true result posts the dealer on the event bus; a false result just
                    // updates the loading relay.
                    eventBus.post(destination.preferredDealerResponse())
            }
            .doOnComplete {
                loadingStateRelay.accept(LoadingState.LOADING_COMPLETED)
            }
            .doOnError {
                preferredDealerLoadingRelay.accept(false)
                loadingStateRelay.accept(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE)
            }
    }

    override fun show() {
        tripRouteRelay.accept(NextRouteAction.OPEN_PHONE_INTENT_CHOOSER)
    }

    override fun hide() {
        tripRouteRelay.accept(NextRouteAction.OPEN_SET_AS_PREFERRED_DEALER_DIALOG)
    }

    /**
     * Triggers one vehicle-position lookup through observeLocation; if nothing observes the merged
     * stream, the trigger is dropped.
     */
    override fun disconnect() {
        startNavigationRelay.accept(Unit)
    }

    /**
     * Uses the trip given at construction, not the latest value from tripObservable.
     */
    override fun connect() {
        destinationCoordinatesRelay.accept(trip.finalDestination.coordinates)
    }

    /**
     * Only FIRST_MILE maps live car status to a walking duration; every other type emits a single
     * 0 and completes.
     */
    override fun requestStatus(type: WalkingDirectionsType): Observable<Int> {
        return when (type) {
            WalkingDirectionsType.FIRST_MILE -> firstMileHelper
                    .observeCarStatus()
                    .map(WalkingDurationMapper)

            else -> Observable.just(0)
        }.observeObservableOnMainThread()
    }

    /**
     * Follows tripObservable, so the title is recomputed for every trip the repository emits
     * rather than fixed to the constructor's trip.
     */
    override fun getTitle(): Observable<String> {
        return tripObservable
                .map {
                    // An unscheduled trip shows the "schedule" label instead of a time
                    if (it.arrivalTime == null) {
                        resources.getString(R.string.trip_details_schedule)
                    } else {
                        dateFormatter.formatRelative(it.arrivalTime)
                    }
                }
    }

    override fun observeTripState(): Observable<NextRouteAction> {
        return tripRouteRelay
    }

    /**
     * The analytics event is sent as soon as this method is called, even if the returned
     * Completable is never subscribed; the upload itself starts only on subscription.
     */
    override fun getFinishCompletable(): Completable {
        analyticsSender.sendEvent(AnalyticsEvent.SEND_TO_VEHICLE_INBOX_FROM_LOCATION_DETAILS)
        // The progress, success and failure actions run after observeOn, so they are pushed on the
        // main thread.
        return vehicleDestinationService.sendTrip(trip)
                .subscribeCompletableOnIo()
                .observeCompletableOnMainThread()
                .doOnSubscribe {
                    tripRouteRelay.accept(NextRouteAction.SEND_TO_VEHICLE_INBOX_IN_PROGRESS)
                }
                .doOnComplete {
                    tripRouteRelay.accept(NextRouteAction.SEND_TO_VEHICLE_INBOX_SUCCESS)
                }
                .doOnError {
                    tripRouteRelay.accept(NextRouteAction.SEND_TO_VEHICLE_INBOX_FAILED)
                }
    }

    override fun isCompleted(): Boolean {
        return vehicleDestinationService.hasActiveVehicle()
    }

    override fun isEditable(): Boolean {
        return vehicleDestinationService.supportsDestinations()
    }

    /**
     * Same rule as stop(): a null signed flag counts as not sharable.
     */
    override fun isSharable(): Boolean {
        return trip.finalDestination.signed ?: false
    }

    override fun refresh() {
        tripRouteRelay.accept(NextRouteAction.SCHEDULE_SERVICE)
    }

    override fun onStart() {
        tripRouteRelay.accept(NextRouteAction.OPEN_DELETE_TRIP_DIALOG)
    }

    override fun setDestination(destination: Destination?) {
        journeyUpdateCoordinator.updateTrip(trip)
    }

    /**
     * An available follow-me maps to the end-trip-sharing confirmation and an unavailable one maps
     * to NONE, delivered on the main thread.
     */
    override fun observeState(): Single<DialogType> {
        return followMeService.isFollowMeAvailable()
                .map(DialogTypeMapper)
                .observeSingleOnMainThread()
    }

    /**
     * Every source type except CALENDAR counts as having a commute.
     */
    override fun hasCommute(): Boolean {
        return trip.sourceType != Trip.Creator.CALENDAR
    }

    override fun onStop() {
        tripRouteRelay.accept(NextRouteAction.OPEN_RESCHEDULE_TRIP_DIALOG)
    }


    override fun getTrip(): Trip {
        return this.trip
    }

    /**
     * Analytics are sent before the reschedule, and the same possibly null date is passed on to
     * the coordinator.
     */
    override fun setDepartureTime(date: Date?) {
        sendScheduleAnalytics(date)
        journeyUpdateCoordinator.rescheduleTrip(trip, date)
    }

    /**
     * Without a connected vehicle the Maybe fails at once. Otherwise, a non-OK status, a missing
     * position or a missing coordinate makes it complete empty, so observeLocation emits nothing
     * for that trigger.
     */
    private val vehiclePositionObservable: Maybe<LatLng>
        get() {
            return connectedVehicle?.let {
                    vehicleStatusService.loadStatus(it.identifier, false)
                            // A failed status request falls back to an empty response without a position
                            .onErrorReturnItem(RemoteResponse(it.identifier))
                            .filter(PositionOkPredicate)
                            .mapNotNullMaybe<RemoteResponse, Position>(VehiclePositionExtractor)
                            .mapNotNullMaybe<Position, LatLng>(PositionToLatLngMapper)
            } ?: Maybe.error(Throwable("Cannot get vehicle position because connectedVehicle is null"))


        }

    /**
     * A non-null date counts as scheduling the trip, while null counts as saving it for later.
     */
    private fun sendScheduleAnalytics(date: Date?) {
        if (date != null) {
            analyticsSender.sendEvent(AnalyticsEvent.TRIP_SCHEDULE_TRIP)
        } else {
            analyticsSender.sendEvent(AnalyticsEvent.TRIP_SAVE_FOR_LATER)
        }
    }
}

/**
 * The preferred dealer this destination stands for, as the profile screen receives it on the
 * event bus.
 */
private fun Destination.preferredDealerResponse() =
        PreferredDealerResponse(id, name, address, phoneNumber, longitude, latitude, signed)
