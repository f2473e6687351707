package de.torvatec.connected.lib.a4a.common.trip;

import android.location.Address;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.common.addressfinder.GeoCoder2;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Service for creating trip from given location (point of interest, address) and adding it to the
 * collection, also starting new active trip.
 */
public class TripCreationService implements ITripCreationService {

  private JourneyCoordinator journeyUpdateCoordinator;
  private DestinationFactory2 destinationFactory;
  private GeoCoder2 addressFinder;
  private SchedulerSource schedulerProvider;

  /**
   * New instance of {@link #TripCreationService}.
   *
   * @param journeyUpdateCoordinator {@link JourneyCoordinator} creating and updating trips.
   * @param destinationFactory {@link DestinationFactory2} used for instantiating
   * {@link de.torvatec.connected.lib.journey_management.models.Destination}.
   * @param addressFinder {@link GeoCoder2} used for finding address by latlng parameters.
   * @param schedulerProvider {@link SchedulerSource} providing the schedulers.
   */
  public TripCreationService(@NonNull final JourneyCoordinator journeyUpdateCoordinator,
      @NonNull final DestinationFactory2 destinationFactory,
      @NonNull final GeoCoder2 addressFinder,
      @NonNull final SchedulerSource schedulerProvider) {
    this.journeyUpdateCoordinator = journeyUpdateCoordinator;
    this.destinationFactory = destinationFactory;
    this.addressFinder = addressFinder;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Start new active trip with the Trip's provided destination.
   *
   * @param trip the trip to start.
   * @return {@code Single<de.torvatec.connected.lib.journey_management.models.Trip>} which emits the given {@link Trip}.
   */
  @Override
  @NonNull
  public Single<Trip> startNewActiveTrip(@NonNull final Trip trip) {
    // The update runs at call time, even if the returned Single is never subscribed.
    journeyUpdateCoordinator.updateTrip(trip);

    return Single.just(trip);
  }

  /**
   * Creates a trip from an address and adds it to the trips which are in the collection.
   *
   * @param address Destination address.
   * @return {@code Single<de.torvatec.connected.lib.journey_management.models.Trip>} which is {@link Trip} from an address.
   */
  @NonNull
  @Override
  public Single<Trip> createAndAddTripToCollection(@NonNull final Address address) {
    // Trips built from an Address are always tagged with the VEHICLE source type.
    final Destination destination = destinationFactory.createFromAddress(address, Destination.DestinationSourceType.VEHICLE);
    return createAndAddTripToCollection(destination);
  }

  /**
   * Creates a trip from an address with provided feature name and adds it to the trips
   * which are in the collection. The address's feature name is overwritten with
   * the one provided as a {@code featureName} parameter.
   *
   * @param address Destination address.
   * @param featureName feature name to be used instead of Address's feature name
   * @return {@code Single<de.torvatec.connected.lib.journey_management.models.Trip>} which is {@link Trip} from an address.
   */
  @NonNull
  @Override
  public Single<Trip> createAndAddTripToCollection(@NonNull final Address address,
      @NonNull final String featureName) {
    // This changes the caller's Address object, so the caller sees the new feature name after this
    // returns.
    address.setFeatureName(featureName);
    final Destination destination = destinationFactory.createFromAddress(address, Destination.DestinationSourceType.VEHICLE);

    return createAndAddTripToCollection(destination);
  }

  /**
   * Creates a trip from a destination and adds it to the trips which are in the collection.
   *
   * @param destination Destination of the trip.
   * @return {@code Single<de.torvatec.connected.lib.journey_management.models.Trip>} which is {@link Trip} from an destination.
   */
  @NonNull
  @Override
  public Single<Trip> createAndAddTripToCollection(@NonNull final Destination destination) {

    // The trip is created when this method is called, not when the Single is subscribed. The
    // Single only hands back the result, and subscribing twice does not create a second trip.
    final Trip trip = journeyUpdateCoordinator.createTrip(destination, Trip.Creator.USER);

    return Single.just(trip);
  }

  /**
   * Creates a trip from a point of interest and adds it to the trips which are in the collection.
   *
   * @param latLng the {@link LatLng} of the destination point of interest.
   * @return {@code Single<de.torvatec.connected.lib.journey_management.models.Trip>} which is {@link Trip} from the point of interest.
   */
  @Override
  @NonNull
  public Single<Trip> createAndAddTripToCollection(@NonNull final LatLng latLng) {
    // The lookup is subscribed on the io2 scheduler and observed on mainThread2, so the trip is
    // created on the main-thread scheduler.
    final Single<Address> addressSingle = addressFinder.reverseGeocode(latLng)
        .subscribeOn(schedulerProvider.io2())
        .observeOn(schedulerProvider.mainThread2());
    // Runs only when the returned Single is subscribed, so the geocoding and the trip creation
    // inside are lazy. Both Destination-based overloads above act when they are called.
    return addressSingle.flatMap(new Function<Address, Single<? extends Trip>>() {
      @Override
      public Single<? extends Trip> apply(Address address) throws Exception {
        return createAndAddTripToCollection(address);
      }
    });

  }

  @NonNull
  @Override
  public Single<Trip> createAndAddTripToCollection(@NonNull final LatLng latLng,
      @Nullable final String tripName) {
    // No observeOn here, unlike the overload above, so the trip is created on whatever thread the
    // geocoder emits on.
    final Single<Address> addressSingle = addressFinder.reverseGeocode(latLng)
        .subscribeOn(schedulerProvider.io2());
    return addressSingle.flatMap(new Function<Address, Single<? extends Trip>>() {
      @Override
      public Single<? extends Trip> apply(Address address) throws Exception {

        // When isNotEmpty rejects tripName, the address keeps its own feature name.
        return StringExtensionsKt.isNotEmpty(tripName) ? createAndAddTripToCollection(address, tripName)
            : createAndAddTripToCollection(address);
      }
    });
  }
}
