/*
 * Builds a MessagingForMeetingEmail from a recipient list, a subject and a body, taking the
 * sender's names from the UserProfile given at construction. createMessaging checks inputs in a
 * fixed order: first the recipient list, then the sender names through createSender, then the
 * subject and body through createContent. Whichever check fails first throws
 * InvalidEmailParametersException, so later checks never run. On success the recipient list is
 * passed on as is to the email constructor.
 */
package de.torvatec.connected.lib.apis.gateway.models.messaging_for_meeting.factory;

import de.torvatec.connected.lib.apis.gateway.models.messaging_for_meeting.request.EmailContent;
import de.torvatec.connected.lib.apis.gateway.models.messaging_for_meeting.request.EmailSender;
import de.torvatec.connected.lib.apis.gateway.models.messaging_for_meeting.request.MessagingForMeetingEmail;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.exceptions.messaging_for_meeting.InvalidEmailParametersException;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public class DefaultMessagingForMeetingFactory
  implements MessagingForMeetingFactory
{
  private static transient boolean[] $jacocoData = null;
  /**
   * Read on every createMessaging call; a null profile makes the getFirstName call throw
   * NullPointerException before any email is built.
   */
  private UserProfile accountAddress;
  
  public DefaultMessagingForMeetingFactory(UserProfile accountAddress)
  {
    boolean[] probes = $jacocoInit();
    this.accountAddress = accountAddress;
    probes[0] = true;
  }
  
  /**
   * The empty-recipient check runs before the sender and content checks. So an empty list with a
   * blank subject reports the recipient error, and a null list throws NullPointerException from
   * isEmpty.
   */
  @Override
  public MessagingForMeetingEmail createMessaging(List<CalendarEventAttendee> recipients, String subject, String body)
    throws InvalidEmailParametersException
  {
    boolean[] probes = $jacocoInit();
    if (recipients.isEmpty())
    {
      probes[1] = true;
      InvalidEmailParametersException exception = new InvalidEmailParametersException("Invalid parameters. Could not construct messaging for meeting object, empty recipient list");
      probes[2] = true;
      throw exception;
    }
    // The sender is built before the content, so a bad name is reported even when the subject or
    // body is also invalid.
    EmailSender sender = createSender(this.accountAddress.getFirstName(), this.accountAddress.getLastName());
    probes[3] = true;
    EmailContent content = createContent(subject, body);
    probes[4] = true;
    MessagingForMeetingEmail email = new MessagingForMeetingEmail(recipients, sender, content);
    probes[5] = true;
    return email;
  }
  
  /**
   * Both failure branches fall through to one shared throw below. A sender is returned only when
   * StringExtensionsKt.isNullOrEmpty flags neither firstName nor lastName.
   */
  private EmailSender createSender(String firstName, String lastName)
    throws InvalidEmailParametersException
  {
    boolean[] probes = $jacocoInit();
    if (StringExtensionsKt.isNullOrEmpty(firstName))
    {
      probes[6] = true;
    }
    else
    {
      if (!StringExtensionsKt.isNullOrEmpty(lastName))
      {
        EmailSender sender = new EmailSender(firstName, lastName);
        probes[9] = true;
        return sender;
      }
      probes[7] = true;
    }
    // Both names are put into the message as they are, so the log shows which one was rejected.
    InvalidEmailParametersException exception = new InvalidEmailParametersException("Invalid parameters. Could not construct messaging for meeting object, invalid sender first name or last name: (firstName: " + firstName + ", lastName: " + lastName);
    probes[8] = true;
    throw exception;
  }
  
  /**
   * Same layout as createSender: a subject or body flagged by StringExtensionsKt.isNullOrEmpty
   * reaches the shared throw, and only when both pass is an EmailContent returned.
   */
  private EmailContent createContent(String subject, String body)
    throws InvalidEmailParametersException
  {
    boolean[] probes = $jacocoInit();
    if (StringExtensionsKt.isNullOrEmpty(subject))
    {
      probes[10] = true;
    }
    else
    {
      if (!StringExtensionsKt.isNullOrEmpty(body))
      {
        EmailContent content = new EmailContent(subject, body);
        probes[13] = true;
        return content;
      }
      probes[11] = true;
    }
    InvalidEmailParametersException exception = new InvalidEmailParametersException("Invalid parameters. Could not construct messaging for meeting object, invalid email subject or body: (subject: " + subject + ", body: " + body);
    probes[12] = true;
    throw exception;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    // Probe indices 0 to 13 are used across the constructor and the three methods, which matches
    // the size of 14.
    probes = Offline.getProbes(1077014314818744184L, "de/torvatec/connected/lib/apis/gateway/models/messaging_for_meeting/factory/DefaultMessagingForMeetingFactory", 14);
    $jacocoData = probes;
    return probes;
  }
}
