/*
 * Maps a calendar event to its location text for use in RxJava chains.
 */
package de.torvatec.connected.lib.calendar.query

import de.torvatec.connected.lib.calendar.models.CalendarEvent
import io.reactivex.functions.Function

/**
 * Extracts the location where a [CalendarEvent] takes place.
 */
object LocationExtractor : Function<CalendarEvent, String> {
    override fun apply(value: CalendarEvent): String {
        // A missing location becomes an empty string, so callers always get a non-null result.
        return value.getLocation() ?: ""
    }

    private fun CalendarEvent.getLocation() = this.location
}
