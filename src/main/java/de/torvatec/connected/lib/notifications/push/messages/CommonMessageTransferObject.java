/*
 * Push message that carries just a text string. equals, hashCode and toString look only at that
 * text, and equals matches only instances of this final class, so an object of another subclass
 * with identical text is never equal.
 */
package de.torvatec.connected.lib.notifications.push.messages;

import kotlin.jvm.internal.Intrinsics;

public final class CommonMessageTransferObject extends MessageTransferObject {
	/**
	 * Separate copy of the text, returned by the overriding getter below.
	 */
	private final String message;

	public CommonMessageTransferObject(String message) {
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
			if (object instanceof CommonMessageTransferObject) {
				CommonMessageTransferObject other = (CommonMessageTransferObject) object;
				// Null-safe comparison, so two null texts are treated as equal.
				return Intrinsics.areEqual((Object) getMessage(), (Object) other.getMessage());
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String message = getMessage();
		// A null text gives hash 0, agreeing with equals on null.
		return (message != null) ? message.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "CommonMessageTransferObject(message=" + getMessage() + ")";
	}
}
