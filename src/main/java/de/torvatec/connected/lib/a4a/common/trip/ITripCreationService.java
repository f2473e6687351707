package de.torvatec.connected.lib.a4a.common.trip;

import android.location.Address;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Single;

/**
 * Service for creating trip from given location (point of interest, address) and adding it to the
 * collection, also starting new active trip.
 */
public interface ITripCreationService {

  /**
   * Start new active trip with the Trip's provided destination.
   *
   * @param trip the trip to start.
   * @return {@code Single<Trip>} which emits the given {@link Trip}.
   */
  @NonNull
  Single<Trip> startNewActiveTrip(@NonNull Trip trip);

  /**
   * Creates a trip from an address and adds it to the trips which are in the collection.
   *
   * @param address Destination address.
   * @return {@code Single<Trip>} which is {@link Trip} from an address.
   */
  @NonNull
  Single<Trip> createAndAddTripToCollection(@NonNull Address address);

  /**
   * Creates a trip from an address with provided feature name and adds it to the trips
   * which are in the collection. The address's feature name is overwritten with
   * the one provided as a {@code featureName} parameter.
   *
   * @param address Destination address.
   * @param featureName feature name to be used instead of Address's feature name
   * @return {@code Single<Trip>} which is {@link Trip} from an address.
   */
  @NonNull
  Single<Trip> createAndAddTripToCollection(@NonNull Address address, @NonNull String featureName);

  /**
   * Creates a trip from a destination and adds it to the trips which are in the collection.
   *
   * @param destination Destination of the trip.
   * @return {@code Single<Trip>} which is {@link Trip} from an destination.
   */
  @NonNull
  Single<Trip> createAndAddTripToCollection(@NonNull Destination destination);

  /**
   * Creates a trip from a point of interest and adds it to the trips which are in the collection.
   *
   * @param latLng the {@link LatLng} of the destination point of interest.
   * @return {@code Single<Trip>} which is {@link Trip} from the point of interest.
   */
  @NonNull
  Single<Trip> createAndAddTripToCollection(@NonNull LatLng latLng);

  /**
   * Creates a trip from a point of interest and adds it to the trips which are in the collection.
   *
   * @param latLng the {@link LatLng} of the destination point of interest.
   * @param tripName name of the trip which overrides feature name from address
   * @return {@code Single<Trip>} which is {@link Trip} from the point of interest.
   */
  @NonNull
  Single<Trip> createAndAddTripToCollection(@NonNull LatLng latLng, @Nullable String tripName);
}
