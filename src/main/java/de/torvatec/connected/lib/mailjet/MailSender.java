/*
 * Contract for sending one email to a list of calendar attendees, with the result delivered as a
 * stream.
 */
package de.torvatec.connected.lib.mailjet;

import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;

import io.reactivex.Observable;

import java.util.List;

public interface MailSender
{
    Observable<SendResult> sendEmail(List<CalendarEventAttendee> attendees, String subject, String body);
}
