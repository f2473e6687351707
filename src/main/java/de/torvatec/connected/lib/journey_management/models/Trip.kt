package de.torvatec.connected.lib.journey_management.models

import org.parceler.Parcel
import java.util.Date

/**
 * A journey to a final destination, optionally over intermediate stops, with an arrival time.
 */
@Parcel(Parcel.Serialization.BEAN)
data class Trip(
        val id: String,

        val name: String,

        val finalDestination: Destination,

        val intermediateDestinations: List<Destination>,

        /**
         * Who or what created the trip.
         */
        val sourceType: Creator,

        var arrivalTime: Date?,

        /**
         * Whether this is the trip being driven now.
         */
        @JvmField val isActive: Boolean = false) {

    /**
     * Whether the trip was made from a calendar event.
     */
    fun originIsCalendarEvent(): Boolean =
            sourceType == Creator.CALENDAR || sourceType == Creator.CALENDAR_SUGGESTED

    enum class Creator {
        UNKNOWN,
        USER,
        CALENDAR,
        CALENDAR_SUGGESTED,
        PREDICTED,
        PREDICTED_NO_TIME,
        SHARED
    }
}
