package de.torvatec.connected.lib.a4a.bco.rendering.models.participants;

import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Implement interface to make {@link BCOParticipantsWidgetData}.
 */
public final class BCOParticipantsWidgetDataFactory implements IBCOParticipantsWidgetDataFactory {

    @Override
    public BCOParticipantsWidgetData make(String header, List<CalendarEventAttendee> calendarEventAttendeeList) {
        // A null list is replaced through CollectionsKt.emptyList() before construction, so callers may pass null for
        // "no attendees".
        if (calendarEventAttendeeList == null) {
            calendarEventAttendeeList = CollectionsKt.emptyList();
        }
        return new BCOParticipantsWidgetData(header, calendarEventAttendeeList);
    }
}
