/*
 * Reads an event's title as a plain Kotlin function object, usable wherever a (CalendarEvent) ->
 * String lambda is accepted.
 */
package de.torvatec.connected.lib.calendar.query

import de.torvatec.connected.lib.calendar.models.CalendarEvent

/**
 * Extracts the title from a [CalendarEvent].
 */
object TitleExtractor : (CalendarEvent) -> String {
    override fun invoke(value: CalendarEvent): String = value.getTitle()

    private fun CalendarEvent.getTitle() = this.title
}
