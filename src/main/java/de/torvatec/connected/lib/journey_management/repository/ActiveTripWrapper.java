/*
 * Immutable holder for a possibly null trip, with value equality so two wrappers match when their
 * trips are equal or both null.
 */
package de.torvatec.connected.lib.journey_management.repository;

import de.torvatec.connected.lib.journey_management.models.Trip;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveTripWrapper {

	public final Trip getTrip() {
		return trip;
	}

	private final Trip trip;

	public ActiveTripWrapper(Trip currentTrip) {
		this.trip = currentTrip;
	}

	public final Trip component1() {
		return trip;
	}

	@Override
	public String toString() {
		return "ActiveTripWrapper(trip=" + this.trip + ")";
	}

	@Override
	public int hashCode() {
		// A null trip hashes to 0, which agrees with equals, since the null-safe areEqual treats
		// two null trips as equal.
		return this.trip != null ? this.trip.hashCode() : 0;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ActiveTripWrapper) {
				ActiveTripWrapper otherWrapper = (ActiveTripWrapper) other;
				if (Intrinsics.areEqual((Object) this.trip, (Object) otherWrapper.trip)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}
}
