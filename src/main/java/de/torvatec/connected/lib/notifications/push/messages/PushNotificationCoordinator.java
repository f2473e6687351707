/*
 * Routes each incoming MessageTransferObject to a collaborator chosen by its runtime class. handle
 * logs the class and text. Only when the text is non-null does it test subtypes in a fixed order:
 * vehicle, time-to-leave, smart access, basic and common (both of which clear the card template
 * source), then RSU, which goes to two collaborators. Any other subtype, and any message with a
 * null text, is only logged at debug level. All collaborators are supplied once at construction
 * and null-checked, and the class keeps no other state.
 */
package de.torvatec.connected.lib.notifications.push.messages;

import de.torvatec.connected.lib.card_templates.CardTemplateSource;
import de.torvatec.connected.lib.notifications.push.rsu.RsuMessageListener;
import de.torvatec.connected.lib.notifications.push.smartaccess.coordinator.SmartAccessPushNotificationListener;
import de.torvatec.connected.lib.notifications.push.timetoleave.PushMessageHandler;
import de.torvatec.connected.lib.notifications.push.vehicle.VehicleNotificationHandler;
import de.torvatec.connected.lib.remote_software_update.provider.RsuRequestSource;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PushNotificationCoordinator implements MessageHandler {
	private final PushMessageHandler timeToLeaveSender;
	private final VehicleNotificationHandler vehiclePushSender;
	private final SmartAccessPushNotificationListener smartAccessCoordinator;
	private final CardTemplateSource cardTemplatesRepository;
	private final RsuMessageListener rsuCoordinator;
	private final RsuRequestSource rsuRequestRepository;
	private final Logger logger;

	public PushNotificationCoordinator(
			PushMessageHandler timeToLeavePushNotificationSender,
			VehicleNotificationHandler vehiclePushNotificationSender,
			SmartAccessPushNotificationListener smartAccessPushNotificationCoordinator,
			CardTemplateSource cardTemplatesContentRepository,
			RsuMessageListener rsuPushNotificationCoordinator,
			RsuRequestSource rsuRequestRepository) {
		// Each check throws at once, naming the parameter, if a collaborator is null, so a bad
		// wiring fails at construction and not on the first push.
		Intrinsics.checkParameterIsNotNull(timeToLeavePushNotificationSender, "timeToLeavePushNotificationSender");
		Intrinsics.checkParameterIsNotNull(vehiclePushNotificationSender, "vehiclePushNotificationSender");
		Intrinsics.checkParameterIsNotNull(smartAccessPushNotificationCoordinator, "smartAccessPushNotificationCoordinator");
		Intrinsics.checkParameterIsNotNull(cardTemplatesContentRepository, "cardTemplatesContentRepository");
		Intrinsics.checkParameterIsNotNull(rsuPushNotificationCoordinator, "rsuPushNotificationCoordinator");
		Intrinsics.checkParameterIsNotNull(rsuRequestRepository, "rsuRequestRepository");
		this.timeToLeaveSender = timeToLeavePushNotificationSender;
		this.vehiclePushSender = vehiclePushNotificationSender;
		this.smartAccessCoordinator = smartAccessPushNotificationCoordinator;
		this.cardTemplatesRepository = cardTemplatesContentRepository;
		this.rsuCoordinator = rsuPushNotificationCoordinator;
		this.rsuRequestRepository = rsuRequestRepository;
		// Uses the logger category "app" rather than one named after this class.
		this.logger = LoggerFactory.getLogger("app");
	}

	@Override
	public void handle(MessageTransferObject messageTransferObject) {
		// A null argument throws here before anything is logged.
		Intrinsics.checkParameterIsNotNull(messageTransferObject, "messageTransferObject");
		String notification = messageTransferObject.getMessage();
		// The class string is captured once for the unknown-notification log lines below.
		String type = messageTransferObject.getClass().toString();
		logger.debug("Type: " + messageTransferObject.getClass());
		logger.debug("Message: " + notification);
		// A null text skips every route, even for a known subtype, and is only logged.
		if (notification != null) {
			// The first matching branch wins, so each message takes exactly one branch.
			if (messageTransferObject instanceof VehiclePushMessage) {
				// The vehicle handler receives only the text, not the message object.
				vehiclePushSender.handle(notification);
			} else if (messageTransferObject instanceof TimeToLeaveMessage) {
				timeToLeaveSender.handle((TimeToLeaveMessage) messageTransferObject);
			} else if (messageTransferObject instanceof SmartAccessMessage) {
				smartAccessCoordinator.handle((SmartAccessMessage) messageTransferObject);
			} else if (messageTransferObject instanceof BasicMessageTransferObject) {
				// Basic and common messages pass nothing on; they only trigger clearing of the
				// card template source.
				cardTemplatesRepository.clear();
			} else {
				if (messageTransferObject instanceof CommonMessageTransferObject) {
					cardTemplatesRepository.clear();
				} else {
					if (messageTransferObject instanceof RsuMessageTransferObject) {
						// The RSU coordinator is called before the request repository, and both
						// receive the same object.
						rsuCoordinator.handle((RsuMessageTransferObject) messageTransferObject);
						rsuRequestRepository.onNotification((RsuMessageTransferObject) messageTransferObject);
					} else {
						// Subtypes with no branch, such as RainWarningPushNotification or
						// RemoteServiceMessageTransferObject, end here and are only logged.
						logger.debug("Unknown Notification: " + type + ": " + notification);
					}
				}
			}
		} else {
			// The text part of this log line prints as "null".
			logger.debug("Unknown Notification: " + type + ": " + notification);
		}
	}
}
