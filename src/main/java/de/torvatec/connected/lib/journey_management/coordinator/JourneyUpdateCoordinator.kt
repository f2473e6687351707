/*
 * Keeps trips and destinations in step across local persistence, the remote journey service and
 * the calendar. Public edits write to JourneyPersistence first and then call syncOfflineActions,
 * which reads the queued offline actions, replays each one against the service and then writes the
 * result back locally. syncCalendar starts three long-running subscriptions: a full fetch on each
 * app event, a calendar sync for the span of each login, and a local wipe on each logout. Most
 * edit methods subscribe internally and return before the work finishes, so callers see no errors;
 * failures only reach the log.
 */
package de.torvatec.connected.lib.journey_management.coordinator

import android.annotation.SuppressLint
import com.jakewharton.rxrelay2.Relay
import com.velmeto.api.maps.model.LatLng
import de.torvatec.connected.lib.common.events.EventsSource
import de.torvatec.connected.lib.common.utils.date.DateProvider
import de.torvatec.connected.lib.journey_management.coordinator.calendar.CalendarJourneyCoordinator
import de.torvatec.connected.lib.journey_management.models.Destination
import de.torvatec.connected.lib.journey_management.models.Trip
import de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence
import de.torvatec.connected.lib.journey_management.services.JourneyApi
import io.reactivex.Completable
import org.slf4j.LoggerFactory
import java.util.Date
import java.util.UUID

/**
 * Each Unit pushed into calendarChangeNotifier triggers one more calendar sync while a user is
 * logged in.
 */
class JourneyUpdateCoordinator(
    private val journeyService: JourneyApi,
    private val journeyPersistence: JourneyPersistence,
    private val calendarJourneyHelper: CalendarJourneyCoordinator,
    private val eventsProvider: EventsSource,
    private val dateFactory: DateProvider,
    private val calendarChangeNotifier: Relay<Unit>
) : JourneyCoordinator {

    private val logger = LoggerFactory.getLogger("app")

    /**
     * The three subscriptions run independently, and each reacts to its own stream of events from
     * eventsProvider.
     */
    override fun syncCalendar() {
        // schedule model fetch
        scheduleJourneyModelsFetch()

        // schedule calendar sync on calendar change
        scheduleCalendarChangeSync()

        // schedule clearing of local storage on logout
        scheduleClearLocalStorage()
    }

    override fun createDestination(
        name: String,
        address: String,
        coordinates: LatLng,
        sourceType: Destination.DestinationSourceType,
        type: Destination.DestinationType
    ) {
        // The id is built from name, address and coordinates, so creating the same place twice
        // yields the same id; interactionTime records when this happened.
        saveDestination(
            Destination(
                id = generateDestinationId(
                    name,
                    address,
                    coordinates
                ),
                name = name,
                address = address,
                latitude = coordinates.latitude,
                longitude = coordinates.longitude,
                sourceType = sourceType,
                type = type,
                interactionTime = dateFactory.now()
            )
        )
    }

    /**
     * Changes the passed object and keeps its id, so after a rename the id still carries the old
     * name.
     */
    override fun renameDestination(destination: Destination, newName: String) {
        destination.name = newName
        destination.interactionTime = dateFactory.now()
        saveDestination(destination)
    }

    override fun removeDestination(destination: Destination) {
        deleteDestination(destination)
    }
    /**
     * Unlike createTrip, the trip starts inactive and carries the given arrival time, which may be
     * null. The save inside apply is fire-and-forget, so the Trip is returned before it is stored.
     */
    override fun createTripOn(finalDestination: Destination, sourceType: Trip.Creator, date : Date?): Trip {
        return Trip(
            id = generateTripId(),
            name = finalDestination.name,
            finalDestination = finalDestination,
            intermediateDestinations = emptyList(),
            sourceType = sourceType,
            arrivalTime = date,
            isActive = false
        ).apply { saveTrip(this) }
    }

    override fun rescheduleTrip(trip: Trip, date: Date?) {
        // The argument is changed before saving, so the caller's object shows the new time even if
        // the save later fails.
        trip.arrivalTime = date
        saveTrip( trip )
    }

    override fun updateTrip(trip: Trip) {
        // The save goes through a copy with isActive set to true, not through the trip argument
        // itself.
        saveTrip( trip.copy( isActive = true ) );
    }


    override fun createTrip(
        destination: Destination,
        sourceType: Trip.Creator
    ): Trip {
        // Same as createTripOn, but active at once and with no arrival time.
        return Trip(
            id = generateTripId(),
            name = destination.name,
            finalDestination = destination,
            intermediateDestinations = emptyList(),
            sourceType = sourceType,
            arrivalTime = null,
            isActive = true
        ).apply { saveTrip(this) }
    }

    override fun deleteTrip(trip: Trip) {
        removeTrip(trip)
    }

    /**
     * Same chain as removeTrip, but it is returned unsubscribed, so the caller decides when it
     * runs and receives its errors. The trip is saved locally with the flags (false, true), its
     * calendar event is marked deleted, and then pending actions are pushed.
     */
    override fun deleteTripAsync(trip: Trip): Completable {
        return journeyPersistence
            .saveTrip( trip, false, true )
            .andThen( calendarJourneyHelper.markCalendarEventAsDeleted( trip ) )
            .andThen(syncOfflineActions())
    }

    @SuppressLint("RxLeakedSubscription")
    private fun scheduleJourneyModelsFetch() {
        eventsProvider.appEvents()
            .flatMapCompletable({
                syncOfflineActions()
                    .andThen(
                        Completable.mergeArrayDelayError(
                            journeyService.getDestinations().flatMapCompletable { destinations ->
                                journeyPersistence.saveDestinations(destinations, false, false)
                            },
                            journeyService.getTrips().flatMapCompletable { trips ->
                                journeyPersistence.saveTrips(trips, false, false)
                            }
                        )
                    )
            }, true)
            .subscribe({
                logger.debug("Successfully fetched trips and destinations")
            }, {
                logger.warn("Error fetching trips and destinations", it)
            })
    }

    @SuppressLint("RxLeakedSubscription")
    private fun scheduleCalendarChangeSync() {
        // switchMap restarts on each login: startWith(Unit) runs one sync right away, each later
        // relay value runs another, and takeUntil ends the inner stream at logout, so relay values
        // are ignored until the next login.
        eventsProvider.loggedInEvents()
            .switchMap { calendarChangeNotifier.startWith(Unit).takeUntil(eventsProvider.loggedOutEvents()) }
            .flatMapCompletable({
                // Calendar data is applied to local storage as offline actions and then pushed to
                // the service through syncOfflineActions.
                calendarJourneyHelper
                    .calendarSyncData()
                    .flatMapCompletable { journeyPersistence.performOfflineActions(it) }
                    .andThen(syncOfflineActions())
            }, true)
            .subscribe({
                logger.debug("Successfully synced calendar changes")
            }, {
                logger.warn("Error syncing calendar changes", it)
            })
    }

    @SuppressLint("RxLeakedSubscription")
    private fun scheduleClearLocalStorage() {
        // Each logout wipes local journey storage; with delayed errors, a failed clear does not
        // stop later logouts from being handled.
        eventsProvider.loggedOutEvents()
            .flatMapCompletable({
                journeyPersistence.clear()
            }, true)
            .subscribe({
                logger.debug("Successfully cleared local storage on logout")
            }, {
                logger.warn("Error clearing local storage on logout", it)
            })
    }

    /**
     * Reads the offline actions and runs four groups at the same time; mergeArrayDelayError waits
     * for all of them and reports an error only after every group has finished.
     */
    private fun syncOfflineActions(): Completable {
        return journeyPersistence
            .journeyOfflineActions()
            .flatMapCompletable { offlineActions ->
                Completable.mergeArrayDelayError(
                    removeTripIds(offlineActions.deletedTripIds),
                    removeDestinationIds(offlineActions.deletedDestinationIds),
                    saveDestinations(offlineActions.savedDestinations),
                    saveTrips(offlineActions.savedTrips)
                )
            }
    }

    private fun removeTripIds(ids: List<String>): Completable {
        // Each id is deleted on the service first, and the local delete runs only after that call
        // completes, so a failed service call skips the local delete for that id. An empty list
        // gives a Completable that completes at once.
        return Completable.mergeDelayError(ids.map {
            journeyService
                .deleteTrip(it)
                .andThen(journeyPersistence.deleteTrip(it))
        })
    }

    private fun removeDestinationIds(ids: List<String>): Completable {
        return Completable.mergeDelayError(ids.map {
            journeyService
                .deleteDestination(it)
                .andThen(journeyPersistence.deleteDestination(it))
        })
    }

    private fun saveDestinations(destinations: List<Destination>): Completable {
        // The local write with flags (false, false), the same pair used for fetched data, runs
        // only after a successful service save.
        return Completable.mergeDelayError(destinations.map {
            journeyService
                .saveDestination(it)
                .andThen(journeyPersistence.saveDestination(it, false, false))
        })
    }

    private fun saveTrips(trips: List<Trip>): Completable {
        // Errors from single trips are delayed, so the remaining trips are still sent.
        return Completable.mergeDelayError(trips.map {
            journeyService
                .saveTrip(it)
                .andThen(journeyPersistence.saveTrip(it, false, false))
        })
    }

    @SuppressLint("RxLeakedSubscription")
    private fun saveDestination(destination: Destination) {
        journeyPersistence
            .saveDestination(destination, true, false)
            .andThen(syncOfflineActions())
            .subscribe({
                logger.debug("Successfully saved $destination and synced offline actions")
            }, {
                logger.warn("Error while saving $destination", it)
            })
    }

    @SuppressLint("RxLeakedSubscription")
    private fun saveTrip(trip: Trip) {
        journeyPersistence
            .saveTrip(trip, true, false)
            .andThen(syncOfflineActions())
            .subscribe({
                logger.debug("Successfully saved $trip and synced offline actions")
            }, {
                logger.warn("Error while saving $trip", it)
            })
    }

    @SuppressLint("RxLeakedSubscription")
    private fun deleteDestination(destination: Destination) {
        // The deletion is recorded locally with flags (false, true) before the push, rather than
        // removing the record at once.
        journeyPersistence
            .saveDestination(destination, false, true)
            .andThen(syncOfflineActions())
            .subscribe({
                logger.debug("Successfully deleted $destination and synced offline actions")
            }, {
                logger.warn("Error while deleting $destination", it)
            })
    }

    @SuppressLint("RxLeakedSubscription")
    private fun removeTrip( trip: Trip  ) {
        // Unlike destinations, the linked calendar event is marked deleted between the local save
        // and the push.
        journeyPersistence
            .saveTrip( trip, false, true )
            .andThen( calendarJourneyHelper.markCalendarEventAsDeleted( trip ) )
            .andThen(syncOfflineActions())
            .subscribe({
                logger.debug("Successfully deleted $trip and synced offline actions")
            }, {
                logger.warn("Error while deleting $trip", it)
            })
    }


    /**
     * Example: name "Home", address "Main St 1", latitude 52.5 and longitude 13.4 give "Home_Main
     * St 1_52.5_13.4".
     */
    private fun generateDestinationId(name: String, address: String, coordinates: LatLng) =
        "${name}_${address}_${coordinates.latitude}_${coordinates.longitude}"

    /**
     * Trip ids are random UUID strings, so unlike destination ids they are not derived from the
     * destination.
     */
    private fun generateTripId() = UUID.randomUUID().toString()
}
