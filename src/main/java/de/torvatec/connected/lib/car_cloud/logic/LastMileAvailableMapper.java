/*
 * Reduces a pair of availability flag and walking segment to just the flag and ignores the
 * segment; the single shared INSTANCE serves as an RxJava map function.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import de.torvatec.connected.lib.commute_data.CommuteData;

import io.reactivex.functions.Function;

import kotlin.Pair;

final class LastMileAvailableMapper implements Function<Pair<Boolean, CommuteData.Segment>, Boolean> {
    public static final LastMileAvailableMapper INSTANCE = new LastMileAvailableMapper();

    LastMileAvailableMapper() {
    }

    public final boolean isAvailable(Pair<Boolean, CommuteData.Segment> it) {
        return it.getFirst().booleanValue();
    }

    @Override
    public Boolean apply(Pair<Boolean, CommuteData.Segment> t) {
        return Boolean.valueOf(isAvailable(t));
    }
}
