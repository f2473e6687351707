/*
 * Supplies the messaging-related objects: each static method builds a new concrete implementation
 * from the arguments it is given and returns it under its interface type. The Provides*Factory
 * classes in this package call these methods. The parameter types let the
 * MessageRequestBodyCreator from provideMessageRequestBody feed provideMessagingService, and the
 * MessagingForMeetingFactory from provideMessagingForMeeting feed provideMailJetSender.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.messaging_for_meeting.factory.DefaultMessagingForMeetingFactory;
import de.torvatec.connected.lib.apis.gateway.models.messaging_for_meeting.factory.MessagingForMeetingFactory;
import de.torvatec.connected.lib.apis.gateway.models.twilio_messaging.request.MessageRequestBodyCreator;
import de.torvatec.connected.lib.apis.gateway.models.twilio_messaging.request.MessageRequestBodyFactory;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.mailjet.MailJetSender;
import de.torvatec.connected.lib.mailjet.MailSender;
import de.torvatec.connected.lib.twilio.MessagingService;
import de.torvatec.connected.lib.twilio.TwilioMessagingService;

public class MessagingModule {
    /**
     * Takes no input, so its result depends on nothing else in the graph; a fresh
     * MessageRequestBodyFactory is made on every call.
     */
    public static MessageRequestBodyCreator provideMessageRequestBody() {
        return new MessageRequestBodyFactory();
    }

    /**
     * Pairs the gateway API with the body creator in a TwilioMessagingService; every call yields a
     * new instance.
     */
    public static MessagingService provideMessagingService(IGatewayApi api, MessageRequestBodyCreator bodyCreator) {
        return new TwilioMessagingService(api, bodyCreator);
    }

    /**
     * The profile passed in goes straight to the DefaultMessagingForMeetingFactory constructor.
     */
    public static MessagingForMeetingFactory provideMessagingForMeeting(UserProfile userProfile) {
        return new DefaultMessagingForMeetingFactory(userProfile);
    }

    /**
     * All four values go to MailJetSender in the order they were received.
     */
    public static MailSender provideMailJetSender(
            IGatewayApi api, EventSender eventSender, MessagingForMeetingFactory messagingFactory, SchedulerSource schedulerSource) {
        return new MailJetSender(api, eventSender, messagingFactory, schedulerSource);
    }
}
