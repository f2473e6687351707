/*
 * Turns each first-mile segment into its duration for TripItemViewModel's walking-duration stream,
 * through one shared INSTANCE.
 */
package de.torvatec.connected.lib.activity_screen.view_models;

import de.torvatec.connected.lib.commute_data.CommuteData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class WalkingDurationMapper implements Function<CommuteData.Segment, Integer> {
    public static final WalkingDurationMapper INSTANCE;

    @Override
    public Integer apply(CommuteData.Segment segment) {
        Integer walkingDuration = getWalkingDuration(segment);
        return walkingDuration;
    }

    public final int getWalkingDuration(CommuteData.Segment segment) {
        Intrinsics.checkParameterIsNotNull(segment, "segment");
        // The int duration is returned as-is, and apply boxes it into an Integer for the stream.
        int durationSeconds = segment.getDuration();
        return durationSeconds;
    }

    static {
        INSTANCE = new WalkingDurationMapper();
    }

    WalkingDurationMapper() {
    }
}
