/*
 * Stateless RxJava mapping function that reduces a first-mile pair of availability flag and
 * walking segment to its Boolean flag, for observeIsConnected in FirstMileHelper.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.commute_data.CommuteData;
import kotlin.Pair;

import io.reactivex.functions.Function;

final class FirstMileAvailableMapper<T, R> implements Function<T, R> {
    public Object apply(Object o) {
        // The Object signature lets the raw shared INSTANCE act as map's function; any input that
        // is not a Pair fails the cast.
        return getAvailable((Pair<Boolean, CommuteData.Segment>) o);
    }

    public boolean getAvailable(@NonNull final Pair<Boolean, CommuteData.Segment> pair) {
        return pair.getFirst();
    }

    public static final FirstMileAvailableMapper INSTANCE
            = new FirstMileAvailableMapper();

    FirstMileAvailableMapper() {
    }
}
