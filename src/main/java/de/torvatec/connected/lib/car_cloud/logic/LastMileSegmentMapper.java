/*
 * Takes the walking segment out of an availability pair for an RxJava map and returns it
 * unchanged, so callers filter out pairs without a segment first, because an RxJava 2 map may not
 * emit null.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import de.torvatec.connected.lib.commute_data.CommuteData;

import io.reactivex.functions.Function;

import kotlin.Pair;

final class LastMileSegmentMapper implements Function<Pair<Boolean, CommuteData.Segment>, CommuteData.Segment> {
    public static final LastMileSegmentMapper INSTANCE = new LastMileSegmentMapper();

    LastMileSegmentMapper() {
    }

    public final CommuteData.Segment extractSegment(Pair<Boolean, CommuteData.Segment> it) {
        return it.getSecond();
    }

    @Override
    public CommuteData.Segment apply(Pair<Boolean, CommuteData.Segment> t) {
        return extractSegment(t);
    }
}
