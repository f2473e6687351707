/*
 * Stateless onErrorReturn handler that turns any failure of the shared first-mile stream into the
 * same (false, null) pair used elsewhere to mean first mile is unavailable.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.commute_data.CommuteData;
import kotlin.Pair;

import io.reactivex.functions.Function;

final class FirstMileErrorMapper<T, R> implements Function<Throwable, Pair<Boolean, CommuteData.Segment>> {
    public Pair<Boolean, CommuteData.Segment> apply(Throwable throwable) {
        return toUnavailablePair(throwable);
    }

    @NonNull
    public Pair<Boolean, CommuteData.Segment> toUnavailablePair(@NonNull final Throwable it) {
        // The throwable's type and message are not inspected.
        return new Pair<>(false, null);
    }

    public static final FirstMileErrorMapper INSTANCE
            = new FirstMileErrorMapper();

    FirstMileErrorMapper() {
    }
}
