/*
 * Fills the seven dependency fields of a TripProviderService object after it already exists,
 * instead of passing them through a constructor. Each field has a matching Provider, and get() is
 * called only when injection runs, not when the injector is built. injectMembers sets all seven
 * fields in one pass. The static inject methods each set one field from a Provider given by the
 * caller. TripProviderService's fields are assigned directly from this class, so they must stay
 * visible within the package.
 */
package de.torvatec.connected.lib.a4a.common.trip;

import javax.inject.Provider;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.common.location.IVehicleUserLocationProvider;
import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.journey_management.factories.TripFactory;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.points_of_interest.services.PointOfInterestSearchEngine;

public final class TripProviderService_MembersInjector
    implements MembersInjector<TripProviderService> {
  /**
   * Each Provider is stored unresolved; the dependency it supplies is fetched on every
   * injectMembers call.
   */
  private final Provider<JourneyRepositoryContract> journeyRepositoryProvider;

  private final Provider<DateProvider> dateFactoryProvider;

  private final Provider<PointOfInterestSearchEngine> pointsOfInterestSearchServiceProvider;

  private final Provider<IVehicleUserLocationProvider> vehicleUserLocationProvider;

  private final Provider<SchedulerSource> schedulerProvider;

  private final Provider<TripFactory> tripFactoryProvider;

  private final Provider<INavigationHelper> navigationHelperProvider;

  public TripProviderService_MembersInjector(
      Provider<JourneyRepositoryContract> journeyRepositoryProvider,
      Provider<DateProvider> dateFactoryProvider,
      Provider<PointOfInterestSearchEngine> pointsOfInterestSearchServiceProvider,
      Provider<IVehicleUserLocationProvider> vehicleUserLocationProvider,
      Provider<SchedulerSource> schedulerProvider,
      Provider<TripFactory> tripFactoryProvider,
      Provider<INavigationHelper> navigationHelperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null Provider is
    // stored and fails with a NullPointerException later, when injectMembers calls get() on it.
    assert journeyRepositoryProvider != null;
    this.journeyRepositoryProvider = journeyRepositoryProvider;
    assert dateFactoryProvider != null;
    this.dateFactoryProvider = dateFactoryProvider;
    assert pointsOfInterestSearchServiceProvider != null;
    this.pointsOfInterestSearchServiceProvider = pointsOfInterestSearchServiceProvider;
    assert vehicleUserLocationProvider != null;
    this.vehicleUserLocationProvider = vehicleUserLocationProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert tripFactoryProvider != null;
    this.tripFactoryProvider = tripFactoryProvider;
    assert navigationHelperProvider != null;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  /**
   * Static factory that simply forwards its seven Providers, in the same order, to the
   * constructor.
   */
  public static MembersInjector<TripProviderService> create(
      Provider<JourneyRepositoryContract> journeyRepositoryProvider,
      Provider<DateProvider> dateFactoryProvider,
      Provider<PointOfInterestSearchEngine> pointsOfInterestSearchServiceProvider,
      Provider<IVehicleUserLocationProvider> vehicleUserLocationProvider,
      Provider<SchedulerSource> schedulerProvider,
      Provider<TripFactory> tripFactoryProvider,
      Provider<INavigationHelper> navigationHelperProvider) {
    return new TripProviderService_MembersInjector(
        journeyRepositoryProvider,
        dateFactoryProvider,
        pointsOfInterestSearchServiceProvider,
        vehicleUserLocationProvider,
        schedulerProvider,
        tripFactoryProvider,
        navigationHelperProvider);
  }

  @Override
  public void injectMembers(TripProviderService instance) {
    // A null target is rejected before any Provider is queried, so a failed call leaves every
    // Provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each line makes a separate get() call per injection, so injecting the same instance twice
    // queries every Provider twice and overwrites each field with whatever the second call
    // returns.
    instance.journeyRepository = journeyRepositoryProvider.get();
    instance.dateFactory = dateFactoryProvider.get();
    instance.pointsOfInterestSearchService = pointsOfInterestSearchServiceProvider.get();
    instance.vehicleUserLocationProvider = vehicleUserLocationProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
    instance.tripFactory = tripFactoryProvider.get();
    instance.navigationHelper = navigationHelperProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do no null check on the instance; a null
   * instance throws a NullPointerException on the field write. They also take the Provider as an
   * argument rather than using a stored one.
   */
  public static void injectJourneyRepository(
      TripProviderService instance,
      Provider<JourneyRepositoryContract> journeyRepositoryProvider) {
    instance.journeyRepository = journeyRepositoryProvider.get();
  }

  public static void injectDateFactory(
      TripProviderService instance, Provider<DateProvider> dateFactoryProvider) {
    instance.dateFactory = dateFactoryProvider.get();
  }

  public static void injectPointsOfInterestSearchService(
      TripProviderService instance,
      Provider<PointOfInterestSearchEngine> pointsOfInterestSearchServiceProvider) {
    instance.pointsOfInterestSearchService = pointsOfInterestSearchServiceProvider.get();
  }

  public static void injectVehicleUserLocationProvider(
      TripProviderService instance,
      Provider<IVehicleUserLocationProvider> vehicleUserLocationProvider) {
    instance.vehicleUserLocationProvider = vehicleUserLocationProvider.get();
  }

  /**
   * Sets only the scheduler field, leaving the other six fields as they were.
   */
  public static void injectSchedulerProvider(
      TripProviderService instance, Provider<SchedulerSource> schedulerProvider) {
    instance.schedulerProvider = schedulerProvider.get();
  }

  public static void injectTripFactory(
      TripProviderService instance, Provider<TripFactory> tripFactoryProvider) {
    instance.tripFactory = tripFactoryProvider.get();
  }

  public static void injectNavigationHelper(
      TripProviderService instance, Provider<INavigationHelper> navigationHelperProvider) {
    instance.navigationHelper = navigationHelperProvider.get();
  }
}
