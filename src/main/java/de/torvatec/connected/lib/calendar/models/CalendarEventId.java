/*
 * Wraps an event identifier string as a value object whose equality and hash are those of that
 * string, with a null identifier equal only to another null one and hashing to 0.
 */
package de.torvatec.connected.lib.calendar.models;

/**
 * The Id of a calendarEvent.
 */

public final class CalendarEventId {

    private final String eventId;

    public CalendarEventId(String eventId) {

        this.eventId = eventId;
    }

    public String getEventId() {

        return eventId;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if(!(o instanceof CalendarEventId)) return false;

        CalendarEventId that = (CalendarEventId) o;

        return eventId != null ? eventId.equals(that.eventId) : that.eventId == null;

    }

    @Override
    public int hashCode() {

        return eventId != null ? eventId.hashCode() : 0;
    }

    @Override
    public String toString() {

        return "CalendarEventId(eventId=" + eventId + ")";
    }
}
