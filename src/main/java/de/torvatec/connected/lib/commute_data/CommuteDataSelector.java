/*
 * Picks the first CommuteData from an API result list for single-itinerary requests, falling back
 * to CommuteData.EMPTY when the list is empty, so the mapped result is never null.
 */
package de.torvatec.connected.lib.commute_data;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.List;

/*package*/final class CommuteDataSelector<T, R> implements Function<T, R> {

    public static final CommuteDataSelector INSTANCE = new CommuteDataSelector();

    @Override
    public Object apply(Object o) {
        return selectFirst((List) o);
    }

    public final CommuteData selectFirst(List<CommuteData> it) {

        CommuteData firstElement = CollectionsKt.firstOrNull(it);

        return firstElement != null ? firstElement : CommuteData.EMPTY;
    }

}
