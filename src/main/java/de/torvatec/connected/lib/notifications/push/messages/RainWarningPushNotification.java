/*
 * Push message type that holds only a text. equals and hashCode use that text alone, and since the
 * class is final, only another instance of this class with the same or likewise null text counts
 * as equal.
 */
package de.torvatec.connected.lib.notifications.push.messages;

import kotlin.jvm.internal.Intrinsics;

public final class RainWarningPushNotification extends MessageTransferObject {
	/**
	 * Own copy of the text, returned by the overriding getter.
	 */
	private final String message;

	public RainWarningPushNotification(String message) {
		super(message);
		this.message = message;
	}

	@Override
	public String getMessage() {
		return this.message;
	}

	@Override
	public boolean equals(Object object) {
		if (this != object) {
			if (object instanceof RainWarningPushNotification) {
				RainWarningPushNotification other = (RainWarningPushNotification) object;
				// Null-safe comparison, so two null texts are equal.
				return Intrinsics.areEqual((Object) getMessage(), (Object) other.getMessage());
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String message = getMessage();
		// A null text maps to hash 0, matching equals.
		return (message != null) ? message.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "RainWarningPushNotification(message=" + getMessage() + ")";
	}
}
