package de.torvatec.connected.lib.database.tables;

import de.torvatec.connected.lib.calendar.models.CalendarEvent;

/**
 * Factory to create a CalendarEventTable from a CalendarEvent.
 */
public interface ICalendarEventTableFactory {
    /**
     * Converts a single CalendarEvent into its CalendarEventTable form.
     */
    CalendarEventTable createCalendarEventTable(CalendarEvent calendarEvent);
}
