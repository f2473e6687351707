package de.torvatec.connected.lib.a4a.common.trip;

import android.support.annotation.NonNull;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType;

import java.util.List;

import rx.Observable;
import rx.Single;

/**
 * Service for providing trips that are locations user can travel to.
 */
public interface ITripProviderService{

  /**
   * Return all trips.
   *
   * @return {@code Single<List<Trip>>} which is a {@link List} of {@link Trip}.
   */
  @NonNull
  Single<List<Trip>> getAll(int distanceToUserInMeters);

  /**
   * Returns all trips sorted according to scheduled and saved trips.
   *
   * @return {@code Single<List<Trip>>} which is a {@link List} of {@link Trip}.
   */
  @NonNull
  Single<List<Trip>> getAllSortedByScheduledAndSaved(int distanceToUserInMeters);

  /**
   * Returns upcoming trips within the given time tolerance.
   *
   * @param toleranceInMillis tolerance in milliseconds.
   * @return {@code Single<List<Trip>>} which is a {@link List} of {@link Trip}.
   */
  @NonNull
  Single<List<Trip>> getUpcomingWithTolerance(int maxNumberOfTrips, long toleranceInMillis);

  /**
   * Returns upcoming trips.
   *
   * @return {@code Single<List<Trip>>} which is a {@link List} of {@link Trip}.
   */
  @NonNull
  Single<List<Trip>> getUpcoming(int maxNumberOfTrips);

  /**
   * Returns the next trip.
   *
   * @return {@code Single<Trip>} which is the next {@link Trip}.
   */
  @NonNull
  Single<Trip> getNext();

  /**
   * Returns trips of the given point of interest type.
   *
   * @return {@code Single<List<Trip>>} which is a {@link List} of {@link Trip}.
   */
  @NonNull
  Single<List<Trip>> getTripsByPOIType(@NonNull final PointOfInterestType type,
      int maxNumberOfTrips, @NonNull final LatLng vehicleLocationCurrentLatLng,
      int distanceToUserInMeters);

  /**
   * Creates a subscription for trips generated from recent locations.
   *
   * @return {@code Observable<List<Trip>>}.
   */
  @NonNull
  Observable<List<Trip>> subscribeToRecentLocations(int distanceToUserInMeters);

  /**
   * Creates a subscription for trips generated from frequent locations.
   *
   * @return {@code Observable<List<Trip>>}.
   */
  @NonNull
  Observable<List<Trip>> subscribeToFrequentLocations(int distanceToUserInMeters);

  /**
   * Creates a subscription for upcoming trips.
   *
   * @return {@code Observable<List<Trip>>}.
   */
  @NonNull
  Observable<List<Trip>> subscribeToUpcomingTrips(int distanceToUserInMeters);

  /**
   * Creates a subscription for all trips.
   *
   * @return {@code Observable<List<Trip>>}.
   */
  @NonNull
  Observable<List<Trip>> subscribeToAllTrips(int distanceToUserInMeters);

  /**
   * Creates a subscription for all trips sorted according to scheduled and saved trips.
   *
   * @return {@code Observable<List<Trip>>}.
   */
  @NonNull
  Observable<List<Trip>> subscribeToAllTripsSortedByScheduledAndSaved(int distanceToUserInMeters);
}
