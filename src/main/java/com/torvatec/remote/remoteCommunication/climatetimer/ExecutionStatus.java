/*
 * Reads the status of one remote service event from three Gson-mapped fields: event id, service
 * type and execution state. The class declares no constructor or setters, so a plain new instance
 * holds three nulls, and the code here only ever reads the fields. equals and hashCode both cover
 * all three fields.
 */
package com.torvatec.remote.remoteCommunication.climatetimer;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutionStatus {

	@SerializedName("eventId")
	private String eventId;

	@SerializedName("serviceType")
	private ServiceType serviceType;

	@SerializedName("status")
	private ExecutionState status;

	public final ServiceType getServiceType() {
		return this.serviceType;
	}

	public final ExecutionState getStatus() {
		return this.status;
	}

	public final String getEventId() {
		return this.eventId;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ExecutionStatus) {
				// Null-tolerant comparisons run in the order service type, status, event id, and
				// any mismatch falls through to false.
				if (Intrinsics.areEqual(this.serviceType, (((ExecutionStatus) obj).serviceType))) {
					if (Intrinsics.areEqual(this.status, ((ExecutionStatus) obj).status)) {
						if (Intrinsics.areEqual((Object)this.eventId, (Object)((ExecutionStatus) obj).eventId)) {
							return true;
						}
					}
				}
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		int i = 0;
		ServiceType serviceType = this.serviceType;
		int hashCode = (serviceType != null ? serviceType.hashCode() : 0) * 31;
		ExecutionState executionState = this.status;
		// Computes ((serviceTypeHash*31)+statusHash)*31 + eventIdHash, using 0 for each null
		// field; i stays 0 and only serves as that null value.
		return (((executionState != null ? executionState.hashCode() : 0) + hashCode) * 31) + (this.eventId == null ? i : this.eventId.hashCode());
	}

	public String toString() {
		return "ExecutionStatus(serviceType=" + this.serviceType + ", status=" + this.status + ", eventId=" + this.eventId + ")";
	}

}
