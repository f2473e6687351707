/*
 * Maps a push's key and topic type to a PushNotificationType. A null type yields UNKNOWN at once.
 * A type containing either the vehicle or the common prefix yields VEHICLE_PUSH whatever the key.
 * Otherwise the key is matched exactly against seven known keys, and a null or unmatched key gives
 * UNKNOWN.
 */
package de.torvatec.connected.lib.notifications.push.messages;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PushNotificationTypeFactory implements PushTypeMapper {
	private final String vehiclePrefix = "SID_CE_BMWIREMOTE_";
	private final String commonPrefix = "SID_COMMON_";

	private final String ttlKey = "timeToLeave";
	private final String rainWarningKey = "rainWarning";
	private final String remoteServiceUpdateKey = "remoteServiceUpdate";
	private final String remoteSoftwareUpdateKey = "remoteSoftwareUpdate";
	private final String smartAccessKey = "smacc";
	private final String basicKey = "basic";
	private final String commonKey = "common";

	@Override
	public PushNotificationType map(String key, String type) {
		// The key is not checked here, so a prefixed type still yields VEHICLE_PUSH when the key
		// is null.
		return (type != null) ? resolveByTopic(key, type) : PushNotificationType.UNKNOWN;
	}

	/**
	 * contains with ignoreCase false is a case-sensitive substring test anywhere in the type:
	 * "x/SID_COMMON_Y" matches, but "sid_common_y" does not.
	 */
	private PushNotificationType resolveByTopic(String key, String type) {
		PushNotificationType messageType;

		// Topics matching either prefix are vehicle pushes; otherwise the key decides
		if (StringsKt.contains((CharSequence) type, (CharSequence) vehiclePrefix, false)) {
			messageType = PushNotificationType.VEHICLE_PUSH;
		} else if (StringsKt.contains((CharSequence) type, (CharSequence) commonPrefix, false)) {
			// Common-prefix topics also map to VEHICLE_PUSH, so COMMON can only come from the
			// "common" key on an unprefixed type.
			messageType = PushNotificationType.VEHICLE_PUSH;
		} else {
			messageType = (key != null) ? resolveByType(key) : PushNotificationType.UNKNOWN;
		}

		return messageType;
	}

	/**
	 * Exact, case-sensitive equality: "timeToLeave" gives TTL, but "TimeToLeave" or " timeToLeave"
	 * gives UNKNOWN.
	 */
	private PushNotificationType resolveByType(String key) {
		PushNotificationType type;

		if (Intrinsics.areEqual(key, ttlKey)) {
			type = PushNotificationType.TTL;
		} else if (Intrinsics.areEqual(key, rainWarningKey)) {
			type = PushNotificationType.RAIN_WARNING;
		} else if (Intrinsics.areEqual(key, remoteServiceUpdateKey)) {
			type = PushNotificationType.REMOTE_SERVICE_UPDATE;
		} else if (Intrinsics.areEqual(key, remoteSoftwareUpdateKey)) {
			type = PushNotificationType.REMOTE_SOFTWARE_UPDATE;
		} else if (Intrinsics.areEqual(key, smartAccessKey)) {
			type = PushNotificationType.SMART_ACCESS;
		} else if (Intrinsics.areEqual(key, basicKey)) {
			type = PushNotificationType.BASIC;
		} else if (Intrinsics.areEqual(key, commonKey)) {
			type = PushNotificationType.COMMON;
		} else {
			type = PushNotificationType.UNKNOWN;
		}

		return type;
	}
}
