package de.torvatec.connected.lib.a4a.bco.rendering.models.participants;

import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;

import java.util.List;

/**
 * Factory with method to create {@link BCOParticipantsWidgetData}.
 *
 */

public interface IBCOParticipantsWidgetDataFactory {

    /**
     * Method that creates an instance of {@link BCOParticipantsWidgetData}.
     *
     * @param header         Header text.
     * @param participantList List of {@link CalendarEventAttendee}s.
     * @return Instance of {@link BCOParticipantsWidgetData}.
     */
    BCOParticipantsWidgetData make(String header, List<CalendarEventAttendee> participantList);
}
