package de.torvatec.connected.lib.calendar.query;

import de.torvatec.connected.lib.calendar.models.CalendarEvent;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.calendar.models.CalendarEventId;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Calendar;
import java.util.List;

/**
 * Reads the events of the device's calendars (with the calendar permission; without it there are
 * none) and, if asked, geocodes their locations.
 */
public interface CalendarQueryService {

    /**
     * Whether the events' locations are geocoded, and whether events whose location gives no
     * address are left out.
     */
    enum QueryMode {
        NO_LOOKUP,
        LOOKUP,
        LOOKUP_AND_REQUIRE_VALID
    }

    /**
     * Whether the events' locations are geocoded.
     */
    enum LookupMode {
        NO_LOOKUP,
        LOOKUP
    }

    /**
     * The event instances that overlap the time from startMillis to endMillis.
     */
    Observable<CalendarEvent> queryEvents(long startMillis, long endMillis, QueryMode queryMode);

    /**
     * The event instances of the given day, by start time.
     */
    Single<List<CalendarEvent>> getEventsForDay(Calendar day, LookupMode lookupMode);

    /**
     * The days of the given date's month that have an event, each once and in order.
     */
    Single<List<Calendar>> getListOfHighlightedDays(Calendar month);

    /**
     * The event a calendar trip was made from, if it is still in the calendar.
     */
    Maybe<CalendarEvent> getEventForTrip(Trip trip);

    Maybe<CalendarEvent> getEvent(CalendarEventId eventId);

    List<CalendarEventAttendee> getAttendees(Trip trip);

    List<CalendarEventAttendee> getAttendees(CalendarEvent calendarEvent);

    List<CalendarEventAttendee> getAttendees(CalendarEventId eventId);
}
