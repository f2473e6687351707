/*
 * Turns each list of trips into an ActiveTripWrapper around its first trip with isActive set, so a
 * stream can report "no active trip" without emitting null.
 */
package de.torvatec.connected.lib.journey_management.repository;

import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

final class ActiveTripMapper<T, R> implements Function<T, R> {
	public static final ActiveTripMapper INSTANCE;

	@Override
	public Object apply(Object input) {
		return this.findActiveTrip((List) input);
	}

	// Wraps the first active trip of the list, or null when none is active.
	public final ActiveTripWrapper findActiveTrip(List<Trip> tripList) {
		Intrinsics.checkParameterIsNotNull(tripList, "tripList");
		Iterator iterator = ((Iterable) tripList).iterator();

		Trip activeTrip;
		// Keeps list order and stops at the first active trip, so [inactive A, active B, active C]
		// yields B, while an empty or all-inactive list leaves activeTrip null.
		while (true) {
			if (!iterator.hasNext()) {
				activeTrip = null;
				break;
			}

			Object candidate = iterator.next();
			activeTrip = (Trip) candidate;
			if (((Trip) candidate).isActive) {
				break;
			}
		}

		return new ActiveTripWrapper(activeTrip);
	}

	ActiveTripMapper() {
		super();
	}

	static {
		ActiveTripMapper activetripmapper = new ActiveTripMapper();
		INSTANCE = activetripmapper;
	}
}
