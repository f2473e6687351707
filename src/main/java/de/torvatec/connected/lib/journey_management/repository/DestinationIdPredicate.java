/*
 * Filter that keeps only destinations whose id equals the id of the destination given at
 * construction; the repository uses it to pick one destination out of each emitted list.
 */
package de.torvatec.connected.lib.journey_management.repository;

import de.torvatec.connected.lib.journey_management.models.Destination;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class DestinationIdPredicate<T> implements Predicate {
	final Destination destination;

	@Override
	public boolean test(Object candidate) {
		return this.isSameDestination((Destination) candidate) ? true : false;
	}

	public final boolean isSameDestination(Destination it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		return Intrinsics.areEqual(it.getId(), this.destination.getId());
	}

	DestinationIdPredicate(Destination destination) {
		super();
		this.destination = destination;
	}
}
