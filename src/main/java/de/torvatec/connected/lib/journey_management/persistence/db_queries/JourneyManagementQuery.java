/*
 * Defines the database queries behind journey storage, with separate operations for destinations
 * and trips. These cover bulk saves with the two flags, deletes by one id or a list of ids,
 * clearing each kind, a purgeAll, and reads of full rows or of ids only. Reads return Single lists
 * of DestinationDatabaseModel or TripDatabaseModel, the row types that JourneyDatabaseModelMapper
 * converts. Writes take the domain Destination and Trip lists directly. The nested helper lets a
 * caller of saveTrips omit either flag and get false in its place.
 */
package de.torvatec.connected.lib.journey_management.persistence.db_queries;

import de.torvatec.connected.lib.database.tables.DestinationDatabaseModel;
import de.torvatec.connected.lib.database.tables.TripDatabaseModel;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public interface JourneyManagementQuery {

    // Static helper that fills in the default flag values (both false) for callers that omit them.
    public final class DefaultImpls {
        /**
         * Probe array for the helper. Only indexes 7 to 13 are set below.
         */
        private static transient boolean[] $jacocoData;

        /**
         * Bit 2 of mask replaces needsToBePurged with false and bit 4 replaces
         * needsToBeSyncWithTheNetwork with false, then saveTrips is called on the given query.
         * Example: mask 6 with (true, true) calls saveTrips(list, false, false). A non-null marker
         * throws UnsupportedOperationException instead.
         */
        public static Completable saveTrips$default(JourneyManagementQuery journeyManagementQuery, List list, boolean needsToBePurged, boolean needsToBeSyncWithTheNetwork, int mask, Object marker) {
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
                Completable saveTrips = journeyManagementQuery.saveTrips(list, needsToBePurged, needsToBeSyncWithTheNetwork);
                probes[13] = true;
                return saveTrips;
            }
            UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveTrips");
            probes[7] = true;
            throw unsupportedOperationException;
        }

        // Coverage probes, fetched once and cached.
        private static boolean[] $jacocoInit() {
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            boolean[] probes = Offline.getProbes(-3389282806763452185L, "de/torvatec/connected/lib/journey_management/persistence/db_queries/IJourneyManagementQuery$DefaultImpls", 14);
            $jacocoData = probes;
            return probes;
        }
    }

    Completable clearDestinations();

    Completable clearTrips();

    Completable deleteDestination(String destinationId);

    Completable deleteDestinations(List<String> destinationIds);

    Completable deleteTrip(String tripId);

    Completable deleteTrips(List<String> tripIds);

    Completable purgeAll();

    Single<List<DestinationDatabaseModel>> queryAllDestinations();

    Single<List<TripDatabaseModel>> queryAllTrips();

    /**
     * Returns only trip ids, as a Single list of strings, rather than full TripDatabaseModel rows.
     */
    Single<List<String>> queryTripIds();

    /**
     * Unlike queryAllDestinations, this takes a needsToBePurged argument.
     */
    Single<List<DestinationDatabaseModel>> queryDestinations(boolean needsToBePurged);

    Single<List<String>> queryDestinationIds();

    Single<List<TripDatabaseModel>> queryTrips(boolean needsToBePurged);

    Completable saveDestinations(List<Destination> destinations, boolean needsToBePurged, boolean needsToBeSyncWithTheNetwork);

    Completable saveTrips(List<Trip> trips, boolean needsToBePurged, boolean needsToBeSyncWithTheNetwork);
}
