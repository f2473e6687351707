/*
 * Stateless RxJava predicate that passes only first-mile pairs flagged available and carrying a
 * non-null walking segment, so observeCarStatus never hands a null segment to its mapper.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.commute_data.CommuteData;
import kotlin.Pair;

import io.reactivex.functions.Predicate;

final class FirstMileDataFilter<T> implements Predicate<Pair<Boolean, CommuteData.Segment>> {
    public boolean hasValidFirstMileData(@NonNull final Pair<Boolean, CommuteData.Segment> it) {

        // Example: (true, null) and (false, segment) are both dropped.
        return it.getFirst() && (it.getSecond() != null);
    }

    ;

    public boolean test(Pair<Boolean, CommuteData.Segment> booleanSegmentPair) {
        return hasValidFirstMileData(booleanSegmentPair);
    }

    public static final FirstMileDataFilter INSTANCE
            = new FirstMileDataFilter();

    FirstMileDataFilter() {
    }
}
