/*
 * Push message that carries a single text. Its equals, hashCode and toString depend only on that
 * text, and equals accepts only this final class, so an object of another subclass is never equal
 * even when its text is identical.
 */
package de.torvatec.connected.lib.notifications.push.messages;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteServiceMessageTransferObject extends MessageTransferObject {
	/**
	 * Separate copy of the text, read by the overriding getter.
	 */
	private final String message;

	public RemoteServiceMessageTransferObject(String message) {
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
			if (object instanceof RemoteServiceMessageTransferObject) {
				RemoteServiceMessageTransferObject other = (RemoteServiceMessageTransferObject) object;
				// Intrinsics.areEqual treats two nulls as equal.
				return Intrinsics.areEqual((Object) getMessage(), (Object) other.getMessage());
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String message = getMessage();
		// A null text contributes 0, which keeps hashCode consistent with equals.
		return (message != null) ? message.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "RemoteServiceMessageTransferObject(message=" + getMessage() + ")";
	}
}
