/*
 * Holds one ActivationAction that Gson maps under the key "operation". It is the only mutable
 * field, changed through setOperation. Equality, hash and text form all depend on that one field
 * alone.
 */
package com.torvatec.remote.remoteCommunication.climatetimer;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivationOperation {

	@SerializedName("operation")
	private ActivationAction operation;

	public ActivationOperation(ActivationAction operation) {
		this.operation = operation;
	}

	// Default-argument bridge: bit 1 of i leaves the operation unset.
	public ActivationOperation(ActivationAction operation, int i, DefaultConstructorMarker marker) {
		this((i & 1) != 0 ? (ActivationAction) null : operation);
	}

	public final void setOperation(ActivationAction operation) {
		this.operation = operation;
	}

	/**
	 * Passes mask 1 to the bridge, so the operation starts null until setOperation supplies one.
	 */
	public ActivationOperation() {
		this(null, 1, null);
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ActivationOperation) {
				if (Intrinsics.areEqual(this.operation, ((ActivationOperation) obj).operation)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		ActivationAction activationAction = this.operation;
		// A null operation hashes to 0, which matches equals treating two null operations as
		// equal.
		return activationAction != null ? activationAction.hashCode() : 0;
	}

	public String toString() {
		return "ActivationOperation(operation=" + this.operation + ")";
	}
}
