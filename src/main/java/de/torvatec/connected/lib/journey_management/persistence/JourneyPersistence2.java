/*
 * Exposes stored destinations and trips as live lists and wraps the query layer's save, delete and
 * clear calls so that each successful write refreshes those lists. getDestinations and getTrips
 * re-run their database query each time one of two relays emits, then map the rows to domain
 * models and drop repeated entries. Each write method returns a lazy Completable; nothing touches
 * the database until it is subscribed. When a write completes, both relays fire, so every current
 * subscriber of either list receives a fresh query result.
 */
package de.torvatec.connected.lib.journey_management.persistence;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.database.tables.DestinationDatabaseModel;
import de.torvatec.connected.lib.database.tables.TripDatabaseModel;
import de.torvatec.connected.lib.journey_management.coordinator.calendar.internal.CalendarSync;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery;
import de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class JourneyPersistence2 implements JourneyPersistence {

    /**
     * Emitting on this relay makes getDestinations run a new destination query; its value carries
     * no data.
     */
    private final BehaviorRelay<Unit> destinationsUpdateTrigger;

    /**
     * Emitting on this relay makes getTrips run a new trip query, as with the destination relay.
     */
    private final BehaviorRelay<Unit> tripsUpdateTrigger;

    private final JourneyManagementQuery journeyQuery;

    private final JourneyDatabaseModelMapper journeyDatabaseModelFactory;

    public JourneyPersistence2(JourneyManagementQuery journeyQuery, JourneyDatabaseModelMapper journeyDatabaseModelFactory) {
        this.journeyQuery = journeyQuery;
        this.journeyDatabaseModelFactory = journeyDatabaseModelFactory;
        // Both relays start with a value, so a new subscriber runs its first query at once instead
        // of waiting for a write.
        destinationsUpdateTrigger = BehaviorRelay.createDefault(Unit.INSTANCE);
        tripsUpdateTrigger = BehaviorRelay.createDefault(Unit.INSTANCE);
    }

    @Override
    public Observable<List<Destination>> getDestinations() {
        // switchMap drops a still-pending query when a newer trigger arrives, so only the latest
        // result is emitted. With the DelayError variant, a failing query is held back rather than
        // ending the stream at once, so later triggers still run fresh queries.
        return destinationsUpdateTrigger.switchMapSingleDelayError(it -> {
            Single<List<Destination>> destinations = journeyQuery.queryDestinations(true).map(list -> mapDestinationModels(list));
            destinations = destinations.map(list -> removeDuplicateDestinations(list));
            return destinations;
        });
    }

    @Override
    public Observable<List<Trip>> getTrips() {
        return tripsUpdateTrigger.switchMapSingleDelayError(it -> {
            Single<List<Trip>> trips = journeyQuery.queryTrips(true).map(list -> mapTripModels(list));
            trips = trips.map(list -> removeDuplicateTrips(list));
            return trips;
        });
    }

    @Override
    public Single<JourneyOfflineActions> journeyOfflineActions() {
        // zip waits for all four queries and builds one result from them; if any query fails, the
        // returned Single fails. The two id lists pass through unchanged, and the two full row
        // lists are mapped to domain models.
        return Single.zip(journeyQuery.queryDestinationIds(), journeyQuery.queryTripIds(),
                journeyQuery.queryAllDestinations(), journeyQuery.queryAllTrips(),
                (destinationIdsToDelete, tripIdsToDelete, dbDestinationsToSync, dbTripsToSync) -> new JourneyOfflineActions(
                        destinationIdsToDelete, tripIdsToDelete, mapDestinationModels(dbDestinationsToSync),
                        mapTripModels(dbTripsToSync)));
    }

    @Override
    public Completable saveDestination(Destination destination, boolean offlineAction, boolean clearTripsRelatedToDestination) {
        return saveDestinations(CollectionsKt.listOf(destination), offlineAction, clearTripsRelatedToDestination);
    }

    @Override
    public Completable saveDestinations(List<Destination> destinations, boolean offlineAction, boolean clearTripsRelatedToDestinations) {
        // doOnComplete is attached before any prepended step, so the refresh fires only once the
        // save itself has completed.
        Completable saveDestinations = journeyQuery.saveDestinations(destinations, offlineAction, clearTripsRelatedToDestinations);
        saveDestinations = saveDestinations.doOnComplete(() -> triggerJourneyUpdates());
        if (clearTripsRelatedToDestinations) {
            // The ids are collected now, when the method is called, not when the returned
            // Completable is subscribed.
            List<String> destinationIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(destinations, 10));
            Iterator<Destination> iterator = destinations.iterator();
            while (iterator.hasNext()) {
                Destination destination = iterator.next();
                destinationIds.add(destination.getId());
            }
            // Trips of the saved destinations are deleted before the destinations are saved.
            saveDestinations = journeyQuery.deleteTrips(destinationIds).andThen(saveDestinations);
        }
        return saveDestinations;
    }

    @Override
    public Completable deleteDestination(String destinationId) {
        // The lists refresh only if the delete completes; on an error neither relay fires.
        return journeyQuery.deleteDestination(destinationId).doOnComplete(() -> triggerJourneyUpdates());
    }

    @Override
    public Completable saveTrip(Trip trip, boolean pushQueued, boolean isActiveTrip) {
        return saveTrips(CollectionsKt.listOf(trip), pushQueued, isActiveTrip);
    }

    @Override
    public Completable saveTrips(List<Trip> trips, boolean pushQueued, boolean isActiveTrip) {
        Completable saveTrips = journeyQuery.saveTrips(trips, pushQueued, isActiveTrip);
        saveTrips = saveTrips.doOnComplete(() -> triggerJourneyUpdates());
        // The active-trip check is made only when pushQueued is true; otherwise the trips are
        // saved with no prior clearing. For example, with pushQueued true and trips [inactive,
        // active], clearTrips runs, then the save, then the refresh.
        if (pushQueued) {
            boolean anyActive = false;
            for (Trip trip : trips) {
                if (trip.isActive) {
                    anyActive = true;
                    break;
                }
            }
            // An active trip among the saved ones resets the stored active trips first.
            if (anyActive) {
                saveTrips = journeyQuery.clearTrips().andThen(saveTrips);
            }
        }
        return saveTrips;
    }

    @Override
    public Completable deleteTrip(String tripId) {
        return journeyQuery.deleteTrip(tripId).doOnComplete(() -> triggerJourneyUpdates());
    }

    @Override
    public Completable performOfflineActions(CalendarSync calendarSync) {
        // The third argument is left to its default value (mask 4).
        Completable saveTrips$default = JourneyManagementQuery.DefaultImpls.saveTrips$default(journeyQuery, calendarSync.getTrips(), true, false, 4, null);
        // The calendar trips are saved first, with true for pushQueued and false for isActiveTrip.
        // Only after that save completes are the destinations whose ids match the deleted calendar
        // event ids removed. A failed save skips the delete.
        saveTrips$default = saveTrips$default.andThen(journeyQuery.deleteDestinations(calendarSync.getDeletedCalendarEventIds()));
        // One refresh covers both steps and fires only after the delete completes.
        saveTrips$default = saveTrips$default.doOnComplete(() -> triggerJourneyUpdates());
        return saveTrips$default;
    }

    @Override
    public Completable clear() {
        // purgeAll runs before clearDestinations, and the lists refresh once, after both steps
        // succeed.
        Completable purgeAll = journeyQuery.purgeAll();
        purgeAll = purgeAll.andThen(journeyQuery.clearDestinations());
        purgeAll = purgeAll.doOnComplete(() -> triggerJourneyUpdates());
        return purgeAll;
    }

    /**
     * Both relays fire on any write, even one that touches only destinations, because saving or
     * deleting destinations can also delete trips.
     */
    private final void triggerJourneyUpdates() {
        destinationsUpdateTrigger.accept(Unit.INSTANCE);
        tripsUpdateTrigger.accept(Unit.INSTANCE);
    }

    private final List<Destination> mapDestinationModels(List<? extends DestinationDatabaseModel> list) {
        // The capacity is the list's size; the Kotlin helper falls back to 10 only for iterables
        // that are not collections.
        List<Destination> destinations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<? extends DestinationDatabaseModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            DestinationDatabaseModel model = iterator.next();
            // Rows are converted one by one in their original order, so the result has the same
            // length and order as the query result.
            destinations.add(journeyDatabaseModelFactory.toDestination(model));
        }
        return destinations;
    }

    private final List<Trip> mapTripModels(List<? extends TripDatabaseModel> list) {
        List<Trip> trips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<? extends TripDatabaseModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            TripDatabaseModel model = iterator.next();
            trips.add(journeyDatabaseModelFactory.toTrip(model));
        }
        return trips;
    }

    /**
     * The first destination seen for each name, address and coordinates key is kept, and the input
     * order is preserved. For example, two rows with equal name, address and coordinates but
     * different ids give one entry, the earlier one; the id is not part of the key.
     */
    private final List<Destination> removeDuplicateDestinations(List<Destination> list) {
        HashSet<DestinationSelector> selectors = new HashSet<>();
        List<Destination> destinations = new ArrayList<>();
        Iterator<Destination> iterator = list.iterator();
        while (iterator.hasNext()) {
            Destination destination = iterator.next();
            DestinationSelector selector = new DestinationSelector(destination.getName(), destination.getAddress(), destination.getCoordinates());
            // HashSet.add returns false when an equal key is already present, so the set acts both
            // as the membership test and as the record of keys seen.
            if (selectors.add(selector)) {
                destinations.add(destination);
            }
        }
        return destinations;
    }

    /**
     * Trips are kept in input order, and a trip is dropped when an earlier one has the same name,
     * arrival time, source type, final destination address and coordinates, and active flag. Two
     * otherwise equal trips where one is active and one is not are both kept.
     */
    private final List<Trip> removeDuplicateTrips(List<Trip> list) {
        HashSet<TripSelector> selectors = new HashSet<>();
        List<Trip> trips = new ArrayList<>();
        Iterator<Trip> iterator = list.iterator();
        while (iterator.hasNext()) {
            Trip trip = iterator.next();
            TripSelector selector = new TripSelector(trip.getName(), trip.getArrivalTime(), trip.getSourceType(),
                    trip.getFinalDestination().getAddress(), trip.getFinalDestination().getCoordinates(), trip.isActive);
            if (selectors.add(selector)) {
                trips.add(trip);
            }
        }
        return trips;
    }

    // Key by which destinations count as duplicates.
    private static final class DestinationSelector {
        private final String name;
        private final String address;
        private final LatLng coordinates;

        public DestinationSelector(String name, String address, LatLng coordinates) {
            this.name = name;
            this.address = address;
            this.coordinates = coordinates;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DestinationSelector)) {
                return false;
            }
            DestinationSelector selector = (DestinationSelector) other;
            // Objects.equals treats two null values as equal, so destinations with no address
            // still match each other when the other fields agree.
            return Objects.equals(name, selector.name)
                    && Objects.equals(address, selector.address)
                    && Objects.equals(coordinates, selector.coordinates);
        }

        @Override
        public int hashCode() {
            // Null fields contribute 0, and each step multiplies by 31 before adding the next
            // field. For example, null name and null address with coordinates hashing to h gives
            // ((0*31)+0)*31+h = h.
            int result = name != null ? name.hashCode() : 0;
            result = result * 31 + (address != null ? address.hashCode() : 0);
            result = result * 31 + (coordinates != null ? coordinates.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "DestinationSelector(name=" + name + ", address=" + address + ", coordinates=" + coordinates + ")";
        }
    }

    // Key by which trips count as duplicates.
    private static final class TripSelector {
        private final String name;
        private final Date arrivalTime;
        private final Trip.Creator sourceType;
        private final String address;
        private final LatLng coordinates;
        private final boolean isActive;

        public TripSelector(String name, Date arrivalTime, Trip.Creator sourceType, String address, LatLng coordinates, boolean isActive) {
            this.name = name;
            this.arrivalTime = arrivalTime;
            this.sourceType = sourceType;
            this.address = address;
            this.coordinates = coordinates;
            this.isActive = isActive;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TripSelector)) {
                return false;
            }
            TripSelector selector = (TripSelector) other;
            // Date and LatLng are compared through their own equals, so arrival times must match
            // to the exact stored time value.
            return Objects.equals(name, selector.name)
                    && Objects.equals(arrivalTime, selector.arrivalTime)
                    && Objects.equals(sourceType, selector.sourceType)
                    && Objects.equals(address, selector.address)
                    && Objects.equals(coordinates, selector.coordinates)
                    && isActive == selector.isActive;
        }

        @Override
        public int hashCode() {
            int result = name != null ? name.hashCode() : 0;
            result = result * 31 + (arrivalTime != null ? arrivalTime.hashCode() : 0);
            result = result * 31 + (sourceType != null ? sourceType.hashCode() : 0);
            result = result * 31 + (address != null ? address.hashCode() : 0);
            result = result * 31 + (coordinates != null ? coordinates.hashCode() : 0);
            // The active flag adds 1 or 0 as the last term, so two trips that differ only in this
            // flag get different hash codes.
            result = result * 31 + (isActive ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Only for readable output, such as logging or debugging; deduplication does not use
            // it.
            return "TripSelector(name=" + name + ", arrivalTime=" + arrivalTime + ", sourceType=" + sourceType + ", address=" + address
                    + ", coordinates=" + coordinates + ", isActive=" + isActive + ")";
        }
    }
}
