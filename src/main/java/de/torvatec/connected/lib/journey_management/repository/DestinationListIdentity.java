/*
 * Returns each list of destinations unchanged, serving as the flatMapIterable mapper so a stream
 * of lists becomes a stream of single destinations.
 */
package de.torvatec.connected.lib.journey_management.repository;

import de.torvatec.connected.lib.journey_management.models.Destination;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class DestinationListIdentity<T, R> implements Function {
	public static final DestinationListIdentity INSTANCE;

	@Override
	public Object apply(Object input) {
		return this.identity((List) input);
	}

	public final List<Destination> identity(List<Destination> it) {
		// Rejects a null list before passing it through.
		Intrinsics.checkParameterIsNotNull(it, "it");
		return it;
	}

	DestinationListIdentity() {
		super();
	}

	static {
		DestinationListIdentity instance = new DestinationListIdentity();
		INSTANCE = instance;
	}
}
