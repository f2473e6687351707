/*
 * Top-level Gson request object for a meeting email, combining recipient lists, an EmailSender and
 * an EmailContent. Each instance starts with its own empty BCC and CC lists. The one list passed
 * to the constructor is stored as the reply-to recipients, and DefaultMessagingForMeetingFactory
 * passes its recipient list in that slot.
 */
package de.torvatec.connected.lib.apis.gateway.models.messaging_for_meeting.request;

import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public class MessagingForMeetingEmail
{
  private static transient boolean[] $jacocoData = null;
  /**
   * Final and created fresh for each instance, so the BCC and CC entries serialize as empty arrays
   * and no instance shares its list with another.
   */
  @SerializedName("EmailBCCRecipients")
  private final List<CalendarEventAttendee> bccRecipients;
  @SerializedName("EmailCCRecipients")
  private final List<CalendarEventAttendee> ccRecipients;
  @SerializedName("EmailReplyToRecipients")
  private List<CalendarEventAttendee> replyToRecipients = null;
  @SerializedName("EmailSender")
  private EmailSender sender;
  @SerializedName("EmailContent")
  private EmailContent content;
  
  /**
   * The given list, sender and content are assigned directly rather than copied. Changes the
   * caller makes to the list after construction therefore show up in the serialized reply-to
   * recipients.
   */
  public MessagingForMeetingEmail(List<CalendarEventAttendee> replyToRecipients, EmailSender sender, EmailContent content)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    this.bccRecipients = new ArrayList<>();
    probes[1] = true;
    this.ccRecipients = new ArrayList<>();
    this.replyToRecipients = replyToRecipients;
    this.sender = sender;
    this.content = content;
    probes[2] = true;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    probes = Offline.getProbes(-5529443387304902168L, "de/torvatec/connected/lib/apis/gateway/models/messaging_for_meeting/request/MessagingForMeetingEmail", 3);
    $jacocoData = probes;
    return probes;
  }
}
