/*
 * Holds one ActivationResult that Gson maps under the key "status".
 */
package com.torvatec.remote.remoteCommunication.climatetimer;

import com.google.gson.annotations.SerializedName;

public final class RemoteServiceActivationStatus {

	@SerializedName("status")
	private ActivationResult status;

	public final ActivationResult getStatus() {
		return status;
	}

	@Override
	public boolean equals(Object obj) {
		// Null is rejected first. Enum constants are singletons, so == matches equals, and two
		// instances that both hold a null status compare equal.
		return obj != null &&
				(obj == (this)
						||
						(obj instanceof RemoteServiceActivationStatus) && (
								((RemoteServiceActivationStatus) obj).status == status
						)
				);
	}

	@Override
	public int hashCode() {
		return status == null ? 0 : status.hashCode();
	}

	@Override
	public String toString() {
		return "RemoteServiceActivationStatus(status=" + status + ")";
	}
}
