/*
 * Sends a meeting email through the gateway API and reports the outcome both as a stream value and
 * as an analytics event. sendEmail first builds the request with the factory. If that throws, it
 * tracks a failure and returns a single FAILURE without calling the gateway. Otherwise postEmail
 * issues the call on the io2 scheduler, observes it on mainThread2, maps the HTTP response to
 * SUCCESS or FAILURE, and tracks it through reportStatus.
 */
package de.torvatec.connected.lib.mailjet;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.messaging_for_meeting.factory.MessagingForMeetingFactory;
import de.torvatec.connected.lib.apis.gateway.models.messaging_for_meeting.request.MessagingForMeetingEmail;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.exceptions.messaging_for_meeting.InvalidEmailParametersException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

public class MailJetSender implements MailSender
{
    private IGatewayApi gatewayApi;
    private EventSender tracker;
    private MessagingForMeetingFactory requestFactory;
    private SchedulerSource schedulers;


    public MailJetSender(IGatewayApi gatewayApi, EventSender tracker, MessagingForMeetingFactory requestFactory, SchedulerSource schedulers)
    {
        this.gatewayApi = gatewayApi;
        this.tracker = tracker;
        this.requestFactory = requestFactory;
        this.schedulers = schedulers;
    }


    @Override
    public Observable<SendResult> sendEmail(List<CalendarEventAttendee> attendees, String subject, String body)
    {
        final MessagingForMeetingEmail emailBody;
        try
        {
            emailBody = requestFactory.createMessaging(attendees, subject, body);
        }
        catch (InvalidEmailParametersException e)
        {
            // No request was made, so the exception's localized message fills the slot that
            // reportStatus labels as the HTTP status code.
            reportStatus(SendResult.FAILURE, e.getLocalizedMessage());

            return Observable.just(SendResult.FAILURE);
        }

        return postEmail(emailBody);
    }


    private Observable<SendResult> postEmail(MessagingForMeetingEmail body)
    {
        final Observable<Response<Void>> sendEmailSingle = gatewayApi.sendEmail(body);

        // subscribeOn moves the gateway call onto the io2 scheduler. observeOn delivers the
        // response on the mainThread2 scheduler, so the mapping and tracking below run there.
        final Observable<Response<Void>> scheduledCall =
                sendEmailSingle
                        .subscribeOn(schedulers.io2())
                        .observeOn(schedulers.mainThread2());

        // Only responses that arrive reach this mapping. An error signalled by the gateway stream
        // passes through flatMap to the subscriber without being tracked or turned into FAILURE.
        return scheduledCall.flatMap(new Function<Response<Void>, Observable<SendResult>>()
        {
            @Override
            public Observable<SendResult> apply(Response<Void> response) throws Exception
            {
                final Integer code = response.code();

                Observable<SendResult> result;
                // Only exactly 200 counts as success. A 201 or 204 response is tracked and emitted
                // as FAILURE with its code as text, for example "204".
                if (code == 200)
                {
                    reportStatus(SendResult.SUCCESS, code.toString());
                    result = Observable.just(SendResult.SUCCESS);
                }
                else
                {
                    reportStatus(SendResult.FAILURE, code.toString());
                    result = Observable.just(SendResult.FAILURE);
                }

                return result;
            }
        });
    }


    /**
     * Sends one analytics event per result, choosing the success or error event by the enum value
     * and attaching the given text under the HTTP status code key.
     */
    private void reportStatus(SendResult success, final String httpStatusCode)
    {
        switch (success)
        {
            case SUCCESS:
                tracker.sendEvent(AnalyticsEvent.MESSAGING_FOR_MEETINGS_EMAIL_SENT_SUCCESS, new Pair<AnalyticsKey2, String>(AnalyticsKey2.HTTP_STATUS_CODE, httpStatusCode));
                break;
            case FAILURE:
                tracker.sendEvent(AnalyticsEvent.MESSAGING_FOR_MEETINGS_EMAIL_SENT_ERROR, new Pair<AnalyticsKey2, String>(AnalyticsKey2.HTTP_STATUS_CODE, httpStatusCode));
                break;
        }
    }
}
