/*
 * Feeds the email compose screen with a fixed recipient label, a live message body and a subject
 * derived from the meeting name, and reports send-button clicks to analytics. Both streams are
 * read straight from the relays handed to the constructor, so whatever pushes into those relays
 * drives what the screen shows. Subject text is rebuilt from string resources on each meeting-name
 * emission.
 */
package de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.view_models;

import android.content.res.Resources;

import com.jakewharton.rxrelay.Relay;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.utils.Pair;

import rx.Observable;
import rx.functions.Func1;

public class A4AEmailComposeViewModel implements IA4AEmailComposeViewModel {

    private Resources resources;
    private EventSender analyticsSender;
    /**
     * Exposed only through asObservable, so subscribers of the message stream cannot push values
     * back into the relay.
     */
    private Relay<String, String> emailMessageRelay;
    private Relay<String, String> a4aCalendarMeetingTripNameRelay;

    public A4AEmailComposeViewModel(final Resources resources,
                                    final EventSender analyticsSender,
                                    final Relay<String, String> emailMessageRelay,
                                    final Relay<String, String> a4aCalendarMeetingTripNameRelay) {

        this.resources = resources;
        this.analyticsSender = analyticsSender;
        this.emailMessageRelay = emailMessageRelay;
        this.a4aCalendarMeetingTripNameRelay = a4aCalendarMeetingTripNameRelay;

    }

    @Override
    public String getToFieldValue() {
        // The to field shows one fixed resource string, not the individual attendee addresses.
        return resources.getString(R.string.a4a_email_attendee_list);
    }

    @Override
    public Observable<String> getEmailMessageObservable() {
        return emailMessageRelay.asObservable();
    }

    @Override
    public Observable<String> getMeetingSubjectObservable() {
        // falls back to the default subject when the meeting has no name
        return a4aCalendarMeetingTripNameRelay.map(new Func1<String, String>() {
            @Override
            public String call(String meetingSubject) {
                // Null and empty names both take the default; a name such as "Team sync" is
                // inserted into the parametrized subject resource instead.
                if (StringExtensionsKt.isNullOrEmpty(meetingSubject)) {
                    return resources.getString(R.string.a4a_email_message_default_subject);
                }
                return resources.getString(R.string.a4a_email_message_parametrized_subject, meetingSubject);
            }
        });
    }

    @Override
    public void sendEmailButtonClickedAnalytic(final String emailSubject) {

        // Only records the event with the caller's subject under EMAIL_SUBJECT; no mail is sent
        // from here.
        analyticsSender.sendEvent(AnalyticsEvent.MESSAGING_FOR_MEETINGS_SEND_EMAIL_BUTTON_CLICKED,
                new Pair<AnalyticsKey2, String>(AnalyticsKey2.EMAIL_SUBJECT, emailSubject));

    }

}
