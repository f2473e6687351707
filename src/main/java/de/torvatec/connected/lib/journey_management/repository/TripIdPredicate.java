/*
 * Filter that keeps only trips whose id equals the id of the trip given at construction, used by
 * the repository to follow one trip through each emitted list.
 */
package de.torvatec.connected.lib.journey_management.repository;

import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class TripIdPredicate<T> implements Predicate {
	final Trip trip;

	@Override
	public boolean test(Object candidate) {
		return this.isSameTrip((Trip) candidate) ? true : false;
	}

	public final boolean isSameTrip(Trip it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		return Intrinsics.areEqual(it.getId(), this.trip.getId());
	}

	TripIdPredicate(Trip trip) {
		super();
		this.trip = trip;
	}
}
