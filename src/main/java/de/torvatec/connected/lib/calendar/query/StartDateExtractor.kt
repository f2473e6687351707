/*
 * Reads an event's start date as a plain Kotlin function object, so it fits wherever a
 * (CalendarEvent) -> Date lambda is accepted.
 */
package de.torvatec.connected.lib.calendar.query

import de.torvatec.connected.lib.calendar.models.CalendarEvent
import java.util.Date

/**
 * Extracts the start date from a [CalendarEvent].
 */
object StartDateExtractor : (CalendarEvent) -> Date {
    override fun invoke(value: CalendarEvent): Date = value.getStartDate()

    private fun CalendarEvent.getStartDate() = this.startDate
}
