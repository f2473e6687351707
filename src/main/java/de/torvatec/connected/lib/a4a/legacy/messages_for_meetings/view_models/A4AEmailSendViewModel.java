/*
 * Sends the composed message to the meeting attendees and reduces the outcome to one boolean.
 * sendEmail combines the latest message body, meeting name and attendee list from three relays.
 * Each combination produces an unsubscribed send stream, which flatMap subscribes to and maps each
 * result to true for SUCCESS and false otherwise. take(1) then completes the returned stream after
 * the first mapped result and unsubscribes from the relays, so later relay emissions start no
 * further sends.
 */
package de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.view_models;

import com.jakewharton.rxrelay.Relay;

import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.mailjet.MailSender;
import de.torvatec.connected.lib.mailjet.SendResult;

import java.util.List;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func3;

public class A4AEmailSendViewModel implements IA4AEmailSendViewModel {

    /**
     * Returns an RxJava 2 stream, so its result has to be converted before it joins the RxJava 1
     * chain below.
     */
    private MailSender mailJetSender;
    private Relay<String, String> emailMessageRelay;
    private Relay<String, String> calendarMeetingTripNameRelay;
    private Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>> meetingAttendeeListRelay;

    public A4AEmailSendViewModel(final MailSender mailJetSender,
                                 final Relay<String, String> emailMessageRelay,
                                 final Relay<String, String> calendarMeetingTripNameRelay,
                                 final Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>> meetingAttendeeListRelay) {

        this.mailJetSender = mailJetSender;
        this.emailMessageRelay = emailMessageRelay;
        this.calendarMeetingTripNameRelay = calendarMeetingTripNameRelay;
        this.meetingAttendeeListRelay = meetingAttendeeListRelay;

    }


    /**
     * Sends the current message to the meeting attendees once and emits whether sending succeeded.
     */
    @Override
    public Observable<Boolean> sendEmail() {
        // combineLatest emits nothing until every relay has a value; if the attendee list never
        // arrives, no mail is sent and the caller never gets a result. Until take(1) unsubscribes,
        // a new emission from any relay yields another combination.
        return Observable.combineLatest(emailMessageRelay,
                calendarMeetingTripNameRelay,
                meetingAttendeeListRelay,
                new Func3<String, String, List<CalendarEventAttendee>, Observable<SendResult>>() {
                    // Returns the send stream itself rather than a result, so that flatMap can
                    // subscribe to it and merge its results.
                    @Override
                    public Observable<SendResult> call(final String emailMessage,
                                                                 final String emailSubject,
                                                                 final List<CalendarEventAttendee> emailReceivers) {
                        // The sender's own parameter order is receivers, subject, body. Its
                        // RxJava 2 stream is converted to RxJava 1 to fit this chain, keeping only
                        // the latest result when the consumer lags.
                        return RxJavaInterop.toV1Observable(
                                mailJetSender.sendEmail(emailReceivers, emailSubject, emailMessage)
                                ,
                                BackpressureStrategy.LATEST);
                    }
                }).flatMap(new Func1<Observable<SendResult>, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(final Observable<SendResult> resultObservable) {
                // Every result other than SUCCESS maps to false, while an error raised by the
                // sender reaches the subscriber as onError rather than false.
                return resultObservable.map(new Func1<SendResult, Boolean>() {
                    @Override
                    public Boolean call(final SendResult result) {
                        return result == SendResult.SUCCESS;
                    }
                });
            }
        }).take(1);
    }
}
