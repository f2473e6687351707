/*
 * Turns a list of trip rows into their trip ids, keeping order and length. The shared INSTANCE is
 * the RxJava mapping function that queryTripIds applies to its query result.
 */
package de.torvatec.connected.lib.journey_management.persistence.db_queries;

import de.torvatec.connected.lib.database.tables.TripDatabaseModel;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

final class TripIdMapper<T, R> implements Function<T, R> {
    public static final TripIdMapper INSTANCE = new TripIdMapper();

    TripIdMapper() {
    }

    /**
     * Sized to the input list, so an empty list of rows gives an empty list of ids.
     */
    public final List<String> mapToTripIds(List<? extends TripDatabaseModel> list) {
        Iterable<? extends TripDatabaseModel> iterable = list;
        List<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TripDatabaseModel trip : iterable) {
            arrayList.add(trip.getTripId());
        }
        return arrayList;
    }

    @Override
    public Object apply(Object rows) {
        // The untyped Rx value is cast to List before mapping.
        return mapToTripIds((List) rows);
    }
}
