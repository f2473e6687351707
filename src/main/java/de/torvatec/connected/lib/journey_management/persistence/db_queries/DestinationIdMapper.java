/*
 * Turns a list of destination rows into their destination ids, keeping order and length. The
 * shared INSTANCE serves as an RxJava mapping function, as queryDestinationIds uses it on its
 * query result.
 */
package de.torvatec.connected.lib.journey_management.persistence.db_queries;

import de.torvatec.connected.lib.database.tables.DestinationDatabaseModel;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

final class DestinationIdMapper<T, R> implements Function<T, R> {
    public static final DestinationIdMapper INSTANCE = new DestinationIdMapper();

    DestinationIdMapper() {
    }

    public final List<String> mapToDestinationIds(List<? extends DestinationDatabaseModel> list) {
        Iterable<? extends DestinationDatabaseModel> iterable = list;
        // Sized to the input list, so an empty input yields an empty list.
        List<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (DestinationDatabaseModel destination : iterable) {
            arrayList.add(destination.getDestinationId());
        }
        return arrayList;
    }

    @Override
    public Object apply(Object rows) {
        // The untyped Rx value is cast to List before the mapping runs.
        return mapToDestinationIds((List) rows);
    }
}
