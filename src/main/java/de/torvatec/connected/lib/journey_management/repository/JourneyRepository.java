/*
 * Exposes persisted destinations and trips as shared streams and derives an active-trip stream and
 * per-item streams from them. Each shared stream drops consecutive duplicates, replays its latest
 * value to new subscribers and holds one upstream subscription while any subscriber remains.
 * Per-item streams flatten the latest list, keep the entries whose id matches the given item, and
 * start with that item itself.
 */
package de.torvatec.connected.lib.journey_management.repository;

import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class JourneyRepository implements JourneyRepositoryContract {
	private final Observable<List<Destination>> destinations;
	private final Observable<List<Trip>> trips;
	private final Observable<ActiveTripWrapper> activeTrip;

	public JourneyRepository(final JourneyPersistence journeyPersistence) {
		super();
		Intrinsics.checkParameterIsNotNull(journeyPersistence, "journeyPersistence");
		// replay(1).refCount() gives later subscribers the current list at once and disposes the
		// persistence subscription when the last subscriber leaves.
		this.destinations = journeyPersistence.getDestinations().distinctUntilChanged().replay(1).refCount();
		this.trips = journeyPersistence.getTrips().distinctUntilChanged().replay(1).refCount();
		final Observable<List<Trip>> persistedTrips = journeyPersistence.getTrips();
		final Function activeTripMapper = (Function) ActiveTripMapper.INSTANCE;
		// Built from the persisted trip stream; distinctUntilChanged compares wrappers by their
		// trip, so a new list with the same active trip emits nothing.
		final Observable activeTripUpdates = persistedTrips.map(activeTripMapper).distinctUntilChanged().replay(1).refCount();
		Intrinsics.checkExpressionValueIsNotNull(activeTripUpdates, "journeyPersistence.tripU\u2026)\n            .refCount()");
		this.activeTrip = activeTripUpdates;
	}

	@Override
	public Observable<List<Destination>> getDestinations() {
		return destinations;
	}

	@Override
	public Observable<List<Trip>> getTrips() {
		return trips;
	}

	@Override
	public Observable<ActiveTripWrapper> getActiveTrip() {
		return activeTrip;
	}

	@Override
	public Observable<Destination> observeDestination(final Destination destination) {
		Intrinsics.checkParameterIsNotNull(destination, "destination");
		// Emits the given destination first, then its match in each list, suppressing a match
		// equal to the previous emission.
		final Observable destinationUpdates = getDestinations().flatMapIterable((Function) DestinationListIdentity.INSTANCE).filter((Predicate) new
				DestinationIdPredicate(destination)).startWith(destination).distinctUntilChanged();
		Intrinsics.checkExpressionValueIsNotNull(destinationUpdates, "allDestinations\n        \u2026  .distinctUntilChanged()");
		return destinationUpdates;
	}

	@Override
	public Observable<Trip> observeTrip(final Trip trip) {
		Intrinsics.checkParameterIsNotNull(trip, "trip");
		final Observable tripUpdates = getTrips().flatMapIterable((Function) TripListIdentity.INSTANCE).filter((Predicate) new
				TripIdPredicate(trip)).startWith(trip).distinctUntilChanged();
		Intrinsics.checkExpressionValueIsNotNull(tripUpdates, "allTrips\n            .fl\u2026  .distinctUntilChanged()");
		return tripUpdates;
	}
}
