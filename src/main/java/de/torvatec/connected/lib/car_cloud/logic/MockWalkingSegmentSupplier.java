/*
 * Builds a fixed walking segment with light traffic as the initializer of a Kotlin Lazy; each
 * invoke call creates a new segment, so reuse of a single instance depends on the Lazy wrapping
 * it.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import de.torvatec.connected.lib.commute_data.CommuteData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MockWalkingSegmentSupplier extends Lambda<CommuteData.Segment> implements Function0<CommuteData.Segment> {
    public static final MockWalkingSegmentSupplier INSTANCE = new MockWalkingSegmentSupplier();

    MockWalkingSegmentSupplier() {
        // The arity of zero matches the no-argument invoke.
        super(0);
    }

    public final CommuteData.Segment createMockWalkingSegment() {
        CommuteData.Segment segment = new CommuteData.Segment(CommuteData.TravelMode.WALKING, 320, 150, CommuteData.TrafficLevel.LIGHT, 320);
        return segment;
    }

    @Override
    public CommuteData.Segment invoke() {
        return createMockWalkingSegment();
    }
}
