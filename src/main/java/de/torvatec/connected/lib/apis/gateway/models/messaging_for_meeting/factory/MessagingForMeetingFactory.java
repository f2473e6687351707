/*
 * Contract for turning meeting attendees, a subject and a body into a MessagingForMeetingEmail.
 * Bad input is reported through the checked InvalidEmailParametersException.
 */
package de.torvatec.connected.lib.apis.gateway.models.messaging_for_meeting.factory;

import de.torvatec.connected.lib.apis.gateway.models.messaging_for_meeting.request.MessagingForMeetingEmail;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.exceptions.messaging_for_meeting.InvalidEmailParametersException;

import java.util.List;

public abstract interface MessagingForMeetingFactory
{
  /**
   * Callers must handle the checked exception for bad recipients, sender data or text.
   */
  public abstract MessagingForMeetingEmail createMessaging(List<CalendarEventAttendee> recipients, String subject, String body)
    throws InvalidEmailParametersException;
}
