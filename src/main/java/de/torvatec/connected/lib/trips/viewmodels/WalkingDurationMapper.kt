/*
 * Reads a commute segment's duration as an Int, which TripViewModel2 uses to turn first-mile car
 * status into a walking duration.
 */
package de.torvatec.connected.lib.trips.viewmodels

import de.torvatec.connected.lib.commute_data.CommuteData
import io.reactivex.functions.Function

internal object WalkingDurationMapper : Function<CommuteData.Segment, Int> {
    override fun apply(walkingData: CommuteData.Segment): Int = toWalkingDuration(walkingData)

    private fun toWalkingDuration(walkingData: CommuteData.Segment) = walkingData.duration
}
