/*
 * Stateless RxJava mapping function that extracts the walking segment from a first-mile pair;
 * observeCarStatus applies it only after FirstMileDataFilter has dropped pairs without one.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.commute_data.CommuteData;
import kotlin.Pair;

import io.reactivex.functions.Function;

final class FirstMileDataMapper<T, R> implements Function<T, R> {
    public Object apply(Object o) {
        return getFirstMileData((Pair<Boolean, CommuteData.Segment>) o);
    }

    public CommuteData.Segment getFirstMileData(@NonNull final Pair<Boolean, CommuteData.Segment> pair) {
        return pair.getSecond();
    }

    public static final FirstMileDataMapper INSTANCE
            = new FirstMileDataMapper();

    FirstMileDataMapper() {
    }
}
