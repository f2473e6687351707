/*
 * Defines a local store for destinations and trips. Items can be saved one at a time or in bulk
 * with two boolean flags, deleted by id, read back as lists, cleared, or summed up as a
 * JourneyOfflineActions value. performOfflineActions is the only member that takes a CalendarSync.
 * The nested DefaultImpls helpers let a caller leave out either flag: they set each omitted flag
 * to false and then call the matching interface method. Results are RxJava types: Completable for
 * writes, Single for the JourneyOfflineActions read and Observable for the list reads.
 */
package de.torvatec.connected.lib.journey_management.persistence;

import de.torvatec.connected.lib.journey_management.coordinator.calendar.internal.CalendarSync;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public interface JourneyPersistence {

    // Static helpers that fill in the default flag values (both false) for callers that omit them.
    public final class DefaultImpls {
        /**
         * Probe array shared by the four helpers, each of which uses its own index range: 0 to 6,
         * 7 to 13, 14 to 20 and 21 to 27.
         */
        private static transient boolean[] $jacocoData;

        /**
         * Bit 2 of mask marks needsToBePurged as omitted, and bit 4 marks
         * needsToBeSyncWithTheNetwork as omitted. An omitted flag becomes false whatever value was
         * passed. For example, mask 4 with (true, true) calls saveDestination(destination, true,
         * false), mask 6 gives (false, false), and mask 0 passes both flags through. No bit is
         * tested for the destination, so it is always forwarded as given. A non-null marker throws
         * UnsupportedOperationException before anything is saved.
         */
        public static Completable saveDestination(JourneyPersistence journeyPersistence, Destination destination, boolean needsToBePurged, boolean needsToBeSyncWithTheNetwork, int mask, Object marker) {
            boolean[] probes = $jacocoInit();
            if (marker == null) {
                if ((mask & 2) == 0) {
                    probes[1] = true;
                } else {
                    probes[2] = true;
                    needsToBePurged = false;
                }
                if ((mask & 4) == 0) {
                    probes[3] = true;
                } else {
                    probes[4] = true;
                    needsToBeSyncWithTheNetwork = false;
                    probes[5] = true;
                }
                Completable saveDestination = journeyPersistence.saveDestination(destination, needsToBePurged, needsToBeSyncWithTheNetwork);
                probes[6] = true;
                return saveDestination;
            }
            UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveDestination");
            probes[0] = true;
            throw unsupportedOperationException;
        }

        /**
         * Applies the same mask and marker rules as saveDestination to a list. The raw List is
         * forwarded unchanged to saveDestinations.
         */
        public static Completable saveDestinations(JourneyPersistence journeyPersistence, List list, boolean needsToBePurged, boolean needsToBeSyncWithTheNetwork, int mask, Object marker) {
            boolean[] probes = $jacocoInit();
            if (marker == null) {
                if ((mask & 2) == 0) {
                    probes[8] = true;
                } else {
                    probes[9] = true;
                    needsToBePurged = false;
                }
                if ((mask & 4) == 0) {
                    probes[10] = true;
                } else {
                    probes[11] = true;
                    needsToBeSyncWithTheNetwork = false;
                    probes[12] = true;
                }
                Completable saveDestinations = journeyPersistence.saveDestinations(list, needsToBePurged, needsToBeSyncWithTheNetwork);
                probes[13] = true;
                return saveDestinations;
            }
            UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveDestinations");
            probes[7] = true;
            throw unsupportedOperationException;
        }

        /**
         * Applies the same rules to a single trip. Mask bit 2 forces needsToBePurged to false, bit
         * 4 forces needsToBeSyncWithTheNetwork to false, and a non-null marker throws instead of
         * saving.
         */
        public static Completable saveTrip(JourneyPersistence journeyPersistence, Trip trip, boolean needsToBePurged, boolean needsToBeSyncWithTheNetwork, int mask, Object marker) {
            boolean[] probes = $jacocoInit();
            if (marker == null) {
                if ((mask & 2) == 0) {
                    probes[15] = true;
                } else {
                    probes[16] = true;
                    needsToBePurged = false;
                }
                if ((mask & 4) == 0) {
                    probes[17] = true;
                } else {
                    probes[18] = true;
                    needsToBeSyncWithTheNetwork = false;
                    probes[19] = true;
                }
                Completable saveTrip = journeyPersistence.saveTrip(trip, needsToBePurged, needsToBeSyncWithTheNetwork);
                probes[20] = true;
                return saveTrip;
            }
            UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveTrip");
            probes[14] = true;
            throw unsupportedOperationException;
        }

        /**
         * Applies the same rules to a list of trips. Example: mask 2 with (true, true) calls
         * saveTrips(list, false, true).
         */
        public static Completable saveTrips(JourneyPersistence journeyPersistence, List list, boolean needsToBePurged, boolean needsToBeSyncWithTheNetwork, int mask, Object marker) {
            boolean[] probes = $jacocoInit();
            if (marker == null) {
                if ((mask & 2) == 0) {
                    probes[22] = true;
                } else {
                    probes[23] = true;
                    needsToBePurged = false;
                }
                if ((mask & 4) == 0) {
                    probes[24] = true;
                } else {
                    probes[25] = true;
                    needsToBeSyncWithTheNetwork = false;
                    probes[26] = true;
                }
                Completable saveTrips = journeyPersistence.saveTrips(list, needsToBePurged, needsToBeSyncWithTheNetwork);
                probes[27] = true;
                return saveTrips;
            }
            UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveTrips");
            probes[21] = true;
            throw unsupportedOperationException;
        }

        // Coverage probes, fetched once and cached.
        private static boolean[] $jacocoInit() {
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            // Fetches a 28-slot probe array, which covers the highest index, 27, that the helpers
            // use.
            boolean[] probes = Offline.getProbes(3195273915767533964L, "de/torvatec/connected/lib/journey_management/persistence/IJourneyPersistence$DefaultImpls", 28);
            $jacocoData = probes;
            return probes;
        }
    }

    Completable clear();

    Completable deleteDestination(String destinationId);

    Completable deleteTrip(String tripId);

    /**
     * Unlike the Single read below, this is an Observable, so it may emit a destination list more
     * than once over time.
     */
    Observable<List<Destination>> getDestinations();

    /**
     * Single: delivers exactly one JourneyOfflineActions, or an error.
     */
    Single<JourneyOfflineActions> journeyOfflineActions();

    Observable<List<Trip>> getTrips();

    Completable performOfflineActions(CalendarSync calendarSync);

    /**
     * Both flags are passed with every save. Callers going through DefaultImpls may omit either
     * one and get false.
     */
    Completable saveDestination(Destination destination, boolean needsToBePurged, boolean needsToBeSyncWithTheNetwork);

    Completable saveDestinations(List<Destination> destinations, boolean needsToBePurged, boolean needsToBeSyncWithTheNetwork);

    Completable saveTrip(Trip trip, boolean needsToBePurged, boolean needsToBeSyncWithTheNetwork);

    Completable saveTrips(List<Trip> trips, boolean needsToBePurged, boolean needsToBeSyncWithTheNetwork);
}
