/*
 * Immutable push message holding only a text. Equality and hash depend on that text alone, and
 * because the class is final and equals tests for this class, an instance never equals a different
 * subclass that holds the same text.
 */
package de.torvatec.connected.lib.notifications.push.messages;

import kotlin.jvm.internal.Intrinsics;

public final class BasicMessageTransferObject extends MessageTransferObject {
	/**
	 * Holds its own copy of the text, which the overriding getter returns, alongside the one
	 * passed to the superclass.
	 */
	private final String message;

	public BasicMessageTransferObject(String message) {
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
			if (object instanceof BasicMessageTransferObject) {
				BasicMessageTransferObject other = (BasicMessageTransferObject) object;
				// Intrinsics.areEqual is null-safe, so two instances that both hold a null text
				// compare equal.
				return Intrinsics.areEqual((Object) getMessage(), (Object) other.getMessage());
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String message = getMessage();
		// A null text hashes to 0, which keeps this consistent with the null-equality in equals.
		return (message != null) ? message.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "BasicMessageTransferObject(message=" + getMessage() + ")";
	}
}
