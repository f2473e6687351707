/*
 * Wraps the list of execution history entries, which Gson maps under the key
 * "serviceExecutionHistory". The typed constructor rejects a null list through Kotlin's parameter
 * check. The no-argument constructor goes through the bridge with mask 1, so it starts with a new
 * empty ArrayList rather than null.
 */
package com.torvatec.remote.remoteCommunication.climatetimer;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutionHistory {

	@SerializedName("serviceExecutionHistory")
	private final List<ExecutionHistoryItem> serviceExecutionHistory;

	public ExecutionHistory(List<ExecutionHistoryItem> serviceExecutionHistory) {

		// Throws on a null list, so every instance built here holds a list; the list reference is
		// stored as given, not copied.
		Intrinsics.checkParameterIsNotNull(serviceExecutionHistory, "serviceExecutionHistory");

		this.serviceExecutionHistory = serviceExecutionHistory;
	}

	// Default-argument bridge: bit 1 of i substitutes an empty list.
	public ExecutionHistory(List serviceExecutionHistory, int i, DefaultConstructorMarker marker) {
		this((i & 1) != 0 ? (List) new ArrayList() : serviceExecutionHistory);
	}

	public final List<ExecutionHistoryItem> getServiceExecutionHistory() {
		return this.serviceExecutionHistory;
	}

	public ExecutionHistory() {
		this(null, 1, null);
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ExecutionHistory) {
				if (Intrinsics.areEqual(this.serviceExecutionHistory, ((ExecutionHistory) obj).serviceExecutionHistory)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		List<ExecutionHistoryItem> list = this.serviceExecutionHistory;
		// A null list hashes to 0; otherwise the result is the list's own hash, which combines its
		// items' hashes in order.
		return list != null ? list.hashCode() : 0;
	}

	public String toString() {
		return "ExecutionHistory(serviceExecutionHistory=" + this.serviceExecutionHistory + ")";
	}

}
