/*
 * Wraps one LastTripStatistic that Gson maps under the key "lastTrip", exposed through a getter
 * only. Equality and hash delegate to the wrapped trip, so two wrappers match exactly when their
 * trips match under LastTripStatistic's date-and-vin rule. Two wrappers whose trips are both null
 * are also equal.
 */
package com.torvatec.remote.remoteCommunication.tripstatistics;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LastTripStatisticWrapper {

	@SerializedName("lastTrip")
	private LastTripStatistic lastTripStatistic;

	public LastTripStatistic getLastTripStatistic() {
		return this.lastTripStatistic;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof LastTripStatisticWrapper) {
				if (Intrinsics.areEqual(this.lastTripStatistic, ((LastTripStatisticWrapper) obj).lastTripStatistic)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		LastTripStatistic lastTripStatistics = this.lastTripStatistic;
		// A null trip hashes to 0; otherwise the result is the trip's own hash, which uses only
		// its vin and date.
		return lastTripStatistics != null ? lastTripStatistics.hashCode() : 0;
	}

	public String toString() {
		return "LastTripStatisticWrapper(lastTripStatistic=" + this.lastTripStatistic + ")";
	}

}
