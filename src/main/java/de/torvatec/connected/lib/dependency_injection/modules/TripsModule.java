/*
 * Static provider methods that build the trip-related services, each creating a new concrete
 * implementation and returning it as its interface or base type. Most methods only forward their
 * arguments to a constructor. provideShareLiveTripCoordinator also reads a default sender name and
 * a follow-me feature flag from Android resources before building FollowMeService. The
 * FollowMeService2 it returns can feed provideShareLiveTripNotifier, which wraps it in a
 * StopFollowMeScheduler together with the journey repository. Each method marks its own JaCoCo
 * probe.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.active_trip.services.ActiveTripArrivedAtDestinationScheduler;
import de.torvatec.connected.lib.active_trip.services.ActiveTripNavigation;
import de.torvatec.connected.lib.active_trip.services.ActiveTripNotificationScheduler;
import de.torvatec.connected.lib.active_trip.services.ActiveTripRouter;
import de.torvatec.connected.lib.active_trip.services.ActiveTripScheduler;
import de.torvatec.connected.lib.active_trip.services.ActiveTripScreenRouter;
import de.torvatec.connected.lib.apis.follow_me.IFollowMeApi;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.network.HttpHeaderProvider;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.notifications.local.types.arrived_at_destination.coordinator.ArrivedAtDestinationCoordinator;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeApi;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeNetworkService;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeScheduler;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.share_live_trip.services.StopFollowMeScheduler;
import de.torvatec.connected.lib.share_live_trip.factories.FollowMeStatusFactory;
import de.torvatec.connected.lib.share_live_trip.factories.StatusFactory;
import de.torvatec.connected.lib.trips.services.ShareArrivalTimeService;
import de.torvatec.connected.lib.trips.services.ShareMessageBuilder;
import de.torvatec.connected.lib.auth.model.UserProfile;

public class TripsModule
{
  /**
   * Lazily loaded probe array with 11 slots. Each provider method sets one index, from 1 to 10.
   */
  private static transient boolean[] $jacocoData;
  
  /**
   * Returns a new ActiveTripNotificationScheduler on every call, built from the context, journey
   * repository and event source. Callers see only the ActiveTripScheduler type.
   */
  public static ActiveTripScheduler provideActiveTripService(Context context, JourneyRepositoryContract journeyRepository, EventsSource eventsSource) {
    boolean[] probes = initProbes();
    ActiveTripNotificationScheduler scheduler = new ActiveTripNotificationScheduler(context, journeyRepository, eventsSource);
    probes[1] = true;
    return scheduler;
  }
  
  /**
   * Builds an ActiveTripArrivedAtDestinationScheduler from the journey repository and coordinator,
   * the arrived-at-destination coordinator, the event bus and the navigation helper. It is exposed
   * as ActiveTripNavigation.
   */
  public static ActiveTripNavigation provideActiveTripNavigation(JourneyRepositoryContract journeyRepository, JourneyCoordinator journeyCoordinator, ArrivedAtDestinationCoordinator arrivedAtDestinationCoordinator, EventBus<Object> eventBus, INavigationHelper navigationHelper) {
    boolean[] probes = initProbes();
    ActiveTripArrivedAtDestinationScheduler scheduler = new ActiveTripArrivedAtDestinationScheduler(journeyRepository, journeyCoordinator, arrivedAtDestinationCoordinator, eventBus, navigationHelper);
    probes[2] = true;
    return scheduler;
  }
  
  /**
   * Despite the method name, it returns an ActiveTripScreenRouter, typed as ActiveTripRouter,
   * created from the context, journey repository and event source.
   */
  public static ActiveTripRouter provideActiveTripHistoryService(Context context, JourneyRepositoryContract journeyRepository, EventsSource eventsSource) {
    boolean[] probes = initProbes();
    ActiveTripScreenRouter router = new ActiveTripScreenRouter(context, journeyRepository, eventsSource);
    probes[3] = true;
    return router;
  }
  
  /**
   * Returns a ShareArrivalTimeService as the ShareMessageBuilder. Note that the argument order
   * passed to its constructor is profile, metadata service, then context.
   */
  public static ShareMessageBuilder provideTripsRepository(UserProfile userProfile, ICdsMetaService cdsMetaService, Context context)
  {
    boolean[] probes = initProbes();
    ShareArrivalTimeService service = new ShareArrivalTimeService(userProfile, cdsMetaService, context);
    probes[4] = true;
    return service;
  }
  
  /**
   * Wraps the network API and the header provider in a FollowMeNetworkService, exposed as
   * FollowMeApi.
   */
  public static FollowMeApi provideFollowMeShareService(IFollowMeApi followMeApi, HttpHeaderProvider headerProvider) {
    boolean[] probes = initProbes();
    FollowMeNetworkService service = new FollowMeNetworkService(followMeApi, headerProvider);
    probes[5] = true;
    return service;
  }
  
  /**
   * Takes no arguments and returns a new FollowMeStatusFactory each time it is called.
   */
  public static StatusFactory provideShareLiveTripConfig() {
    boolean[] probes = initProbes();
    FollowMeStatusFactory factory = new FollowMeStatusFactory();
    probes[6] = true;
    return factory;
  }
  
  public static FollowMeService2 provideShareLiveTripCoordinator(FollowMeApi followMeApi, StatusFactory statusFactory, EventsSource eventsSource, SchedulerSource schedulerSource, UserProfile userProfile, Resources resources, JourneyCoordinator journeyCoordinator)
  {
    boolean[] probes = initProbes();
    // The default sender name comes from a string resource, so its text follows the configuration
    // of the Resources passed in.
    int resId = R.string.location_details_share_arrival_time_default_sender_name;
    probes[7] = true;
    String defaultSenderName = resources.getString(resId);
    // The feature flag is read from a boolean resource once per call. The service receives the
    // value current at creation time, not a live lookup.
    resId = R.bool.FOLLOW_ME_FEATURE_ENABLED;
    probes[8] = true;
    // Boolean.valueOf boxes the primitive, so the service always gets a non-null Boolean.
    Boolean followMeEnabled = Boolean.valueOf(resources.getBoolean(resId));
    // The constructor order differs from this method's parameter order: the resource values come
    // before statusFactory, and journeyCoordinator is last.
    FollowMeService service = new FollowMeService(followMeApi, eventsSource, schedulerSource, userProfile, defaultSenderName, followMeEnabled, statusFactory, journeyCoordinator);
    probes[9] = true;
    return service;
  }
  
  public static FollowMeScheduler provideShareLiveTripNotifier(JourneyRepositoryContract journeyRepository, FollowMeService2 followMeService) {
    boolean[] probes = initProbes();
    // Combines the journey repository with the given FollowMeService2 in a StopFollowMeScheduler,
    // returned as FollowMeScheduler.
    StopFollowMeScheduler scheduler = new StopFollowMeScheduler(journeyRepository, followMeService);
    probes[10] = true;
    return scheduler;
  }
  
  // Coverage probes from offline instrumentation
  private static boolean[] initProbes()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // The first call fetches the 11-slot probe array from JaCoCo's offline runtime and caches it
      // in $jacocoData for all later calls.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-907454994982619595L, "de/torvatec/connected/lib/dependency_injection/modules/TripsModule", 11);
      $jacocoData = probes;
    }
    return probes;
  }
}
