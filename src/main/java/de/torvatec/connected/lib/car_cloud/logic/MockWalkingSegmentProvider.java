/*
 * Kotlin zero-argument initializer that builds a fixed walking segment with light traffic and
 * constant values; FirstMileHelper passes the shared INSTANCE to LazyKt.lazy, so the segment is
 * created on first use and reused.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.commute_data.CommuteData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class MockWalkingSegmentProvider extends Lambda<CommuteData.Segment> implements Function0<CommuteData.Segment> {
    @NonNull
    public CommuteData.Segment invoke() {
        return createMockWalkingSegment();
    }

    @NonNull
    private final CommuteData.Segment createMockWalkingSegment() {
        return new CommuteData.Segment(
                CommuteData.TravelMode.WALKING,
                320,
                150,
                CommuteData.TrafficLevel.LIGHT,
                320
        );
    }

    public static final MockWalkingSegmentProvider INSTANCE
            = new MockWalkingSegmentProvider();

    MockWalkingSegmentProvider() {
        // Passing 0 to Lambda declares the arity, matching the zero-argument invoke.
        super(0);
    }
}
