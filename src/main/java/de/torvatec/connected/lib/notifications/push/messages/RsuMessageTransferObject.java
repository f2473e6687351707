/*
 * Push message for a remote software update. Besides the text, it carries a vehicle identifier, an
 * update phase, a request id and an update result. Only the identifier and phase have getters, but
 * all five fields take part in equals, hashCode and toString.
 */
package de.torvatec.connected.lib.notifications.push.messages;

import de.torvatec.connected.lib.remote_software_update.models.RemoteSoftwareUpdatePhase;

import kotlin.jvm.internal.Intrinsics;

public final class RsuMessageTransferObject extends MessageTransferObject {
	private final String message;
	/**
	 * Any of these fields may be null; equals and hashCode handle null for each one.
	 */
	private final String vin;
	private final RemoteSoftwareUpdatePhase status;
	/**
	 * Has no getter in this class; it is used only in equals, hashCode and toString.
	 */
	private final String requestId;
	/**
	 * Has no getter here either; it counts toward equality and the hash.
	 */
	private final String updateResult;

	public RsuMessageTransferObject(String message, String vin, RemoteSoftwareUpdatePhase status, String requestId,
			String updateResult) {
		super(message);

		this.message = message;
		this.vin = vin;
		this.status = status;
		this.requestId = requestId;
		this.updateResult = updateResult;
	}

	@Override
	public String getMessage() {
		return this.message;
	}

	public final String getVin() {
		return this.vin;
	}

	public final RemoteSoftwareUpdatePhase getStatus() {
		return this.status;
	}

	@Override
	public boolean equals(Object object) {
		if (this != object) {
			if (object instanceof RsuMessageTransferObject) {
				RsuMessageTransferObject other = (RsuMessageTransferObject) object;
				// All five fields must match under null-safe equality. Two objects that differ
				// only in requestId are not equal.
				return (Intrinsics.areEqual((Object) getMessage(), (Object) other.getMessage())) &&
						(Intrinsics.areEqual((Object) vin, (Object) other.vin)) &&
						(Intrinsics.areEqual(status, other.status)) &&
						(Intrinsics.areEqual((Object) requestId, (Object) other.requestId)) &&
						(Intrinsics.areEqual((Object) updateResult, (Object) other.updateResult));
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String message = getMessage();

		// Builds ((((m*31+v)*31+s)*31+r)*31+u), where each null field counts as 0 and int overflow
		// wraps silently. Example: only updateResult set, with hash 5, gives 5; all fields null
		// gives 0.
		int v = ((message != null) ? message.hashCode() : 0) * 0x1f;
		v = (v + ((vin != null) ? vin.hashCode() : 0)) * 0x1f;
		v = (v + ((status != null) ? status.hashCode() : 0)) * 0x1f;
		v = (v + ((requestId != null) ? requestId.hashCode() : 0)) * 0x1f;
		return (v + ((updateResult != null) ? updateResult.hashCode() : 0));
	}

	@Override
	public String toString() {
		// Prints every field, including null ones, which show as "null".
		return "RsuMessageTransferObject(message=" + getMessage() + ", vin=" + vin + ", status=" + status +
				", requestId=" + requestId + ", updateResult=" + updateResult + ")";
	}
}
