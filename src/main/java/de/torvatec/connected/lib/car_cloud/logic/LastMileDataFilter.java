/*
 * Lets a pair through an RxJava filter only when its flag is true and its segment is present, so
 * downstream steps can read the segment without a null check.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import de.torvatec.connected.lib.commute_data.CommuteData;

import io.reactivex.functions.Predicate;

import kotlin.Pair;

final class LastMileDataFilter implements Predicate<Pair<Boolean, CommuteData.Segment>> {
    public static final LastMileDataFilter INSTANCE = new LastMileDataFilter();

    LastMileDataFilter() {
    }

    public final boolean hasLastMileData(Pair<Boolean, CommuteData.Segment> it) {
        boolean hasData;
        // A false flag rejects the pair even when a segment is attached.
        if (!it.getFirst().booleanValue()) {
            hasData = false;
        } else if (it.getSecond() != null) {
            hasData = true;
        } else {
            hasData = false;
        }
        return hasData;
    }

    @Override
    public boolean test(Pair<Boolean, CommuteData.Segment> it) {
        return hasLastMileData(it);
    }
}
