/*
 * Stores and reads journey destinations and trips in the DBFlow database, returning RxJava
 * Completable and Single values built by the DatabaseExtensionsKt helpers. Every method reaches
 * the database through getDatabase, which resolves it once through DatabaseProvider and then
 * shares it. The save methods first convert domain objects with the injected mapper, and the rest
 * work on row models directly. Two row flags drive most queries: needsToBePurged marks rows as
 * removed without deleting them, and needsToBeSyncWithTheNetwork selects rows for
 * queryAllDestinations and queryAllTrips. Only deleteDestination, deleteTrip, deleteDestinations,
 * clearDestinations and purgeAll remove rows.
 */
package de.torvatec.connected.lib.journey_management.persistence.db_queries;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.queriable.ModelQueriable;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Set;
import com.raizlabs.android.dbflow.sql.language.Where;

import de.torvatec.connected.lib.common.kotlin_extensions.DatabaseExtensionsKt;
import de.torvatec.connected.lib.database.tables.DestinationDatabaseModel;
import de.torvatec.connected.lib.database.tables.DestinationDatabaseModel_Table;
import de.torvatec.connected.lib.database.tables.TripDatabaseModel;
import de.torvatec.connected.lib.database.tables.TripDatabaseModel_Table;
import de.torvatec.connected.lib.database.tables.TripIntermediateStopDatabaseModel;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class JourneyManagementQuery2 implements JourneyManagementQuery {
    /**
     * Holds the DBFlow definition, filled by the first getDatabase call and reused for this
     * object's lifetime.
     */
    private final Lazy database$delegate;
    /**
     * Converts Destination and Trip objects to row models, and only the two save methods use it.
     */
    private final JourneyDatabaseModelMapper factory;

    public JourneyManagementQuery2(JourneyDatabaseModelMapper journeyDatabaseModelMapper) {
        this.factory = journeyDatabaseModelMapper;
        // Only the lazy holder is built here, so constructing this class does not touch
        // FlowManager.
        this.database$delegate = LazyKt.lazy(DatabaseProvider.INSTANCE);
    }

    /**
     * Converts each destination to a row model carrying both flags, then hands the whole list to
     * saveItems in one call against the destination table.
     */
    @Override
    public Completable saveDestinations(List<Destination> destinations, boolean needsToBePurged, boolean needsToBeSyncWithTheNetwork) {
        Iterable<Destination> iterable = destinations;
        List<DestinationDatabaseModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<Destination> it = iterable.iterator();
        while (it.hasNext()) {
            // The two flags reach the mapper swapped, the reverse of this method's parameter order.
            DestinationDatabaseModel destinationModel = this.factory.toDestinationModel(it.next(), needsToBeSyncWithTheNetwork, needsToBePurged);
            arrayList.add(destinationModel);
        }
        return DatabaseExtensionsKt.saveItems(getDatabase(), DestinationDatabaseModel.class, arrayList);
    }

    /**
     * Removes the destination row with this id outright, and trips that reference it are left as
     * they are.
     */
    @Override
    public Completable deleteDestination(String destinationId) {
        DatabaseDefinition database = getDatabase();
        Where where = SQLite.delete().from(DestinationDatabaseModel.class).where(DestinationDatabaseModel_Table.destinationId.eq(destinationId));
        ModelQueriable queryable = (ModelQueriable) where;
        return DatabaseExtensionsKt.performQuery(database, queryable);
    }

    /**
     * Empties the whole destination table whatever the flags, and trip rows are not touched.
     */
    @Override
    public Completable clearDestinations() {
        return DatabaseExtensionsKt.deleteTable(getDatabase(), DestinationDatabaseModel.class);
    }

    /**
     * With excludePurged true, only rows whose needsToBePurged is false come back. With false,
     * every row does, flagged ones included.
     */
    @Override
    public Single<List<DestinationDatabaseModel>> queryDestinations(boolean excludePurged) {
        ModelQueriable queryable;
        From from = SQLite.select().from(DestinationDatabaseModel.class);
        if (excludePurged) {
            Where where = from.where(DestinationDatabaseModel_Table.needsToBePurged.eq(Boolean.valueOf(false)));
            queryable = (ModelQueriable) where;
        } else {
            queryable = (ModelQueriable) from;
        }
        return DatabaseExtensionsKt.queryList(getDatabase(), queryable);
    }

    /**
     * Returns ids of purge-flagged destination rows only, in query order, mapped through
     * DestinationIdMapper after the Single emits.
     */
    @Override
    public Single<List<String>> queryDestinationIds() {
        Where where = SQLite.select().from(DestinationDatabaseModel.class).where(DestinationDatabaseModel_Table.needsToBePurged.eq(Boolean.valueOf(true)));
        return DatabaseExtensionsKt.queryList(getDatabase(), (ModelQueriable) where).map(DestinationIdMapper.INSTANCE);
    }

    /**
     * Returns only rows whose needsToBeSyncWithTheNetwork is true, not every row in the table.
     */
    @Override
    public Single<List<DestinationDatabaseModel>> queryAllDestinations() {
        DatabaseDefinition database = getDatabase();
        Where where = SQLite.select().from(DestinationDatabaseModel.class).where(DestinationDatabaseModel_Table.needsToBeSyncWithTheNetwork.eq(Boolean.valueOf(true)));
        ModelQueriable queryable = (ModelQueriable) where;
        return DatabaseExtensionsKt.queryList(database, queryable);
    }

    /**
     * Same pattern as saveDestinations, applied to the trip table.
     */
    @Override
    public Completable saveTrips(List<Trip> trips, boolean needsToBePurged, boolean needsToBeSyncWithTheNetwork) {
        Iterable<Trip> iterable = trips;
        List<TripDatabaseModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<Trip> it = iterable.iterator();
        while (it.hasNext()) {
            // As in saveDestinations, the two flags reach the mapper swapped.
            TripDatabaseModel tripModel = this.factory.toTripModel(it.next(), needsToBeSyncWithTheNetwork, needsToBePurged);
            arrayList.add(tripModel);
        }
        return DatabaseExtensionsKt.saveItems(getDatabase(), TripDatabaseModel.class, arrayList);
    }

    /**
     * Removes the trip row outright, unlike deleteTrips, which only flags rows for purge.
     */
    @Override
    public Completable deleteTrip(String tripId) {
        DatabaseDefinition database = getDatabase();
        Where where = SQLite.delete().from(TripDatabaseModel.class).where(TripDatabaseModel_Table.tripId.eq(tripId));
        ModelQueriable queryable = (ModelQueriable) where;
        return DatabaseExtensionsKt.performQuery(database, queryable);
    }

    /**
     * Deletes every trip row, purge-flagged or not, while destinations stay.
     */
    @Override
    public Completable purgeAll() {
        return DatabaseExtensionsKt.deleteTable(getDatabase(), TripDatabaseModel.class);
    }

    /**
     * Works in two stages: the Single loads all trip rows, then the flatMap filters them in memory
     * and issues one delete. Destination rows themselves are not removed here.
     */
    @Override
    public Completable deleteDestinations(List<String> destinationIds) {
        // The select has no filter, so the whole trip table is read before any matching.
        Single queryList = DatabaseExtensionsKt.queryList(getDatabase(), (ModelQueriable) SQLite.select().from(TripDatabaseModel.class));
        // Deletes every trip whose intermediate stops or final destination reference one of the given destination ids
        return queryList.flatMapCompletable(new Function<List<TripDatabaseModel>, Completable>() {
            @Override
            public Completable apply(List<TripDatabaseModel> allTripRows) {
                Collection<TripDatabaseModel> tripsToDelete = new ArrayList<>();
                for (TripDatabaseModel tripRow : allTripRows) {
                    // Each join-table row points to one intermediate stop, and that stop's
                    // destination id is collected.
                    List<TripIntermediateStopDatabaseModel> intermediateStops = tripRow.intermediateStops;
                    List<String> stopIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intermediateStops, 10));
                    for (TripIntermediateStopDatabaseModel joinTableRow : intermediateStops) {
                        DestinationDatabaseModel intermediateStop = joinTableRow.getIntermediateStop();
                        stopIds.add(intermediateStop.getDestinationId());
                    }
                    DestinationDatabaseModel finalDestination = tripRow.getFinalDestination();
                    String destinationId = finalDestination.getDestinationId();
                    // Candidates are the intermediate stop ids plus the final destination id. For
                    // example, stops [a, b] and final c against destinationIds [c, x] intersect to {c}, so
                    // that trip is deleted. One shared id is enough.
                    Collection<String> matchingIds = CollectionsKt.intersect(CollectionsKt.plus(stopIds, destinationId), destinationIds);
                    if (!matchingIds.isEmpty()) {
                        tripsToDelete.add(tripRow);
                    }
                }
                // Only the ids of the matched trips are needed for the delete statement.
                List<String> tripsToDeleteIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tripsToDelete, 10));
                for (TripDatabaseModel tripRow : tripsToDelete) {
                    tripsToDeleteIds.add(tripRow.getTripId());
                }
                DatabaseDefinition database = getDatabase();
                // A single DELETE with an IN clause covers all collected trip ids.
                Where where = SQLite.delete().from(TripDatabaseModel.class).where(TripDatabaseModel_Table.tripId.in(tripsToDeleteIds));
                return DatabaseExtensionsKt.performQuery(database, (ModelQueriable) where);
            }
        });
    }

    @Override
    public Completable deleteTrips(List<String> tripIds) {
        DatabaseDefinition database = getDatabase();
        // Rows are not removed here, only flagged needsToBePurged. queryTrips(true) then hides
        // them, and queryTripIds returns their ids.
        Set update = SQLite.update(TripDatabaseModel.class).set(TripDatabaseModel_Table.needsToBePurged.eq(Boolean.valueOf(true)));
        Where where = update.where(TripDatabaseModel_Table.tripId.in(tripIds));
        ModelQueriable queryable = (ModelQueriable) where;
        return DatabaseExtensionsKt.performQuery(database, queryable);
    }

    /**
     * Flags only active trips, setting needsToBePurged true and needsToBeSyncWithTheNetwork false.
     * Afterwards queryTripIds lists them and queryAllTrips no longer returns them, and inactive
     * trips are untouched.
     */
    @Override
    public Completable clearTrips() {
        DatabaseDefinition database = getDatabase();
        Set update = SQLite.update(TripDatabaseModel.class).set(TripDatabaseModel_Table.needsToBePurged.eq(Boolean.valueOf(true)), TripDatabaseModel_Table.needsToBeSyncWithTheNetwork.eq(Boolean.valueOf(false)));
        Where where = update.where(TripDatabaseModel_Table.isActive.eq(Boolean.valueOf(true)));
        ModelQueriable queryable = (ModelQueriable) where;
        return DatabaseExtensionsKt.performQuery(database, queryable);
    }

    /**
     * Uses the same filter as queryDestinations: true hides purge-flagged trips, and false returns
     * every row.
     */
    @Override
    public Single<List<TripDatabaseModel>> queryTrips(boolean excludePurged) {
        ModelQueriable queryable;
        From from = SQLite.select().from(TripDatabaseModel.class);
        if (excludePurged) {
            Where where = from.where(TripDatabaseModel_Table.needsToBePurged.eq(Boolean.valueOf(false)));
            queryable = (ModelQueriable) where;
        } else {
            queryable = (ModelQueriable) from;
        }
        return DatabaseExtensionsKt.queryList(getDatabase(), queryable);
    }

    /**
     * Lists ids of purge-flagged trips. For example, after deleteTrips with [t1] on a stored trip
     * t1, the result includes t1.
     */
    @Override
    public Single<List<String>> queryTripIds() {
        Where where = SQLite.select().from(TripDatabaseModel.class).where(TripDatabaseModel_Table.needsToBePurged.eq(Boolean.valueOf(true)));
        return DatabaseExtensionsKt.queryList(getDatabase(), (ModelQueriable) where).map(TripIdMapper.INSTANCE);
    }

    /**
     * Returns only trips whose needsToBeSyncWithTheNetwork is true.
     */
    @Override
    public Single<List<TripDatabaseModel>> queryAllTrips() {
        DatabaseDefinition database = getDatabase();
        Where where = SQLite.select().from(TripDatabaseModel.class).where(TripDatabaseModel_Table.needsToBeSyncWithTheNetwork.eq(Boolean.valueOf(true)));
        ModelQueriable queryable = (ModelQueriable) where;
        return DatabaseExtensionsKt.queryList(database, queryable);
    }

    /**
     * The first call runs DatabaseProvider's FlowManager lookup, and later calls return the same
     * cached definition.
     */
    private final DatabaseDefinition getDatabase() {
        Lazy lazy = this.database$delegate;
        return (DatabaseDefinition) lazy.getValue();
    }
}
