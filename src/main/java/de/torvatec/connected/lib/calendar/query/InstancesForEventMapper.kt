package de.torvatec.connected.lib.calendar.query

import de.torvatec.connected.lib.calendar.models.CalendarEvent
import de.torvatec.connected.lib.common.calendar.CalendarUtils
import de.torvatec.connected.lib.common.kotlin_extensions.toCalendar
import io.reactivex.functions.Function
import java.util.Calendar

/**
 * Maps each calendar event to the calendar days between its start date and its end date.
 */
object InstancesForEventMapper : Function<CalendarEvent, List<Calendar>> {

    /**
     * The day range, including whether the end day itself is counted, comes from
     * CalendarUtils.getDaysBetween after both dates are converted.
     */
    override fun apply(value: CalendarEvent): List<Calendar> = value.toCalendarInstances()

    private fun CalendarEvent.toCalendarInstances(): List<Calendar> =
            CalendarUtils.getDaysBetween(this.startDate.toCalendar(), this.endDate.toCalendar())
}
