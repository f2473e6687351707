package com.torvatec.remote.remoteCommunication.climatetimer;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import h.f.b.g_2;
import h.f.b.j_2;

/**
 * Wraps the history list as received. The constructor stores the given list and the getter returns
 * that same reference, so changes made by callers show through.
 */
public final class ExecutionHistory {

	@SerializedName("serviceExecutionHistory")
	private final List<ExecutionHistoryItem> serviceExecutionHistory;

	public ExecutionHistory(List<ExecutionHistoryItem> serviceExecutionHistory) {

		j_2.b(serviceExecutionHistory, "serviceExecutionHistory");

		this.serviceExecutionHistory = serviceExecutionHistory;
	}

	// Default-argument bridge: bit 1 of i substitutes an empty list.
	public ExecutionHistory(List serviceExecutionHistory, int i, g_2 marker) {
		this((i & 1) != 0 ? (List) new ArrayList() : serviceExecutionHistory);
	}

	public final List<ExecutionHistoryItem> getServiceExecutionHistory() {
		return this.serviceExecutionHistory;
	}

	/**
	 * Passes bit 1, so each instance gets its own new empty ArrayList rather than null.
	 */
	public ExecutionHistory() {
		this(null, 1, null);
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ExecutionHistory) {
				if (j_2.a(this.serviceExecutionHistory, ((ExecutionHistory) obj).serviceExecutionHistory)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Follows the List hashCode contract, so lists with equal contents give equal hashes.
	 */
	public int hashCode() {
		List<ExecutionHistoryItem> list = this.serviceExecutionHistory;
		return list != null ? list.hashCode() : 0;
	}

	public String toString() {
		return "ExecutionHistory(serviceExecutionHistory=" + this.serviceExecutionHistory + ")";
	}

}
