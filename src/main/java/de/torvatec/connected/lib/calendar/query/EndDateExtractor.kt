package de.torvatec.connected.lib.calendar.query

import de.torvatec.connected.lib.calendar.models.CalendarEvent
import java.util.Date

/**
 * Extracts the end date from a [CalendarEvent].
 */
object EndDateExtractor : (CalendarEvent) -> Date {

    /**
     * A Kotlin function type rather than Function, so it is called like a lambda.
     */
    override fun invoke(value: CalendarEvent): Date = value.getEndDate()

    /**
     * Returns the end date from this [CalendarEvent].
     */
    private fun CalendarEvent.getEndDate() = this.endDate
}
