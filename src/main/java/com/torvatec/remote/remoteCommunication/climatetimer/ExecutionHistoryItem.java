/*
 * Records one past remote service execution as seven final fields: service type, execution state,
 * change result, client, event id, initiation time as text and an untyped data payload. The
 * no-argument constructor calls the bridge with mask 127, so every field starts null. equals
 * compares all seven fields with null-tolerant checks, and hashCode folds the same seven fields.
 * Items that are equal therefore always hash alike.
 */
package com.torvatec.remote.remoteCommunication.climatetimer;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutionHistoryItem {

	@SerializedName("client")
	private final String client;

	/**
	 * Untyped payload whose own equals and hashCode feed into this item's, so its runtime type
	 * decides how two items compare.
	 */
	@SerializedName("data")
	private final Object data;

	@SerializedName("eventId")
	private final String eventId;

	/**
	 * Kept as raw text with no parsing, so two items match on this field only through exact string
	 * equality.
	 */
	@SerializedName("initiatedAt")
	private final String initiatedAt;

	@SerializedName("status")
	private final ExecutionState status;

	@SerializedName("remoteHistoryStatusResult")
	private final RemoteHistoryStatusResult remoteHistoryStatusResult;

	@SerializedName("serviceType")
	private final ServiceType serviceType;

	public ExecutionHistoryItem(ServiceType serviceType, ExecutionState executionState, RemoteHistoryStatusResult remoteHistoryStatusResult, String client, String eventId, String initiatedAt, Object data) {

		this.serviceType = serviceType;
		this.status = executionState;
		this.remoteHistoryStatusResult = remoteHistoryStatusResult;
		this.client = client;
		this.eventId = eventId;
		this.initiatedAt = initiatedAt;
		this.data = data;
	}

	// Default-argument bridge: each set bit of i leaves the matching parameter null.
	public ExecutionHistoryItem(ServiceType serviceType, ExecutionState executionState, RemoteHistoryStatusResult remoteHistoryStatusResult, String client, String eventId, String initiatedAt, Object data, int i, DefaultConstructorMarker marker) {
		this((i & 1) != 0 ? (ServiceType) null : serviceType, (i & 2) != 0 ? (ExecutionState) null : executionState, (i & 4) != 0 ? (RemoteHistoryStatusResult) null : remoteHistoryStatusResult, (i & 8) != 0 ? (String) null : client, (i & 16) != 0 ? (String) null : eventId, (i & 32) != 0 ? (String) null : initiatedAt, (i & 64) != 0 ? (Object) null : data);
	}

	public final ServiceType getServiceType() {
		return this.serviceType;
	}

	public final ExecutionState getStatus() {
		return this.status;
	}

	public final String getEventId() {
		return this.eventId;
	}

	public final String getInitiatedAt() {
		return this.initiatedAt;
	}

	public ExecutionHistoryItem() {
		// 127 is binary 1111111, one bit per parameter, so the bridge turns all seven arguments
		// into null.
		this(null, null, null, null, null, null, null, 127, null);
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ExecutionHistoryItem) {
				// Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals;
				// the checks run in constructor order and stop at the first mismatch.
				if (Intrinsics.areEqual(this.serviceType, ((ExecutionHistoryItem) obj).serviceType)) {
					if (Intrinsics.areEqual(this.status, ((ExecutionHistoryItem) obj).status)) {
						if (Intrinsics.areEqual(this.remoteHistoryStatusResult, ((ExecutionHistoryItem) obj).remoteHistoryStatusResult)) {
							if (Intrinsics.areEqual((Object)this.client, (Object)((ExecutionHistoryItem) obj).client)) {
								if (Intrinsics.areEqual((Object)this.eventId, (Object)((ExecutionHistoryItem) obj).eventId)) {
									if (Intrinsics.areEqual((Object)this.initiatedAt, (Object)((ExecutionHistoryItem) obj).initiatedAt)) {
										if (Intrinsics.areEqual(this.data, ((ExecutionHistoryItem) obj).data)) {
											return true;
										}
									}
								}
							}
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
		// Each field's hash, or 0 when null, is added to the running total, which is then
		// multiplied by 31 before the next field. Example: serviceType hash a, status hash b and
		// all other fields null give a*31^6 + b*31^5, with int overflow wrapping silently.
		int hashCode = ((serviceType != null ? serviceType.hashCode() : 0) * 31);
		ExecutionState executionState = this.status;
		hashCode = (((executionState != null ? executionState.hashCode() : 0) + hashCode) * 31);
		RemoteHistoryStatusResult remoteHistoryStatusResult = this.remoteHistoryStatusResult;
		hashCode = (((remoteHistoryStatusResult != null ? remoteHistoryStatusResult.hashCode() : 0) + hashCode) * 31);
		String str = this.client;
		hashCode = (((str != null ? str.hashCode() : 0) + hashCode) * 31);
		str = this.eventId;
		hashCode = (((str != null ? str.hashCode() : 0) + hashCode) * 31);
		str = this.initiatedAt;
		hashCode = (((str != null ? str.hashCode() : 0) + hashCode) * 31);
		Object obj = this.data;
		if (obj != null) {
			i = obj.hashCode();
		}
		// data is added last with no further multiply, so it contributes with weight 1.
		return hashCode + i;
	}

	public String toString() {
		return "ExecutionHistoryItem(serviceType=" + this.serviceType + ", status=" + this.status + ", remoteHistoryStatusResult=" + this.remoteHistoryStatusResult + ", client=" + this.client + ", eventId=" + this.eventId + ", initiatedAt=" + this.initiatedAt + ", data=" + this.data + ")";
	}

}
