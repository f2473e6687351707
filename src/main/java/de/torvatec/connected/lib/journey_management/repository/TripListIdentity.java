/*
 * Passes each list of trips through unchanged after a null check, acting as the flatMapIterable
 * mapper that turns a stream of trip lists into a stream of single trips.
 */
package de.torvatec.connected.lib.journey_management.repository;

import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class TripListIdentity<T, R> implements Function {
	public static final TripListIdentity INSTANCE;

	@Override
	public Object apply(Object input) {
		return this.identity((List) input);
	}

	public final List<Trip> identity(List<Trip> it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		return it;
	}

	TripListIdentity() {
		super();
	}

	static {
		TripListIdentity instance = new TripListIdentity();
		INSTANCE = instance;
	}
}
