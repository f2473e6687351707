/*
 * Supplies FollowMeScheduler instances to Dagger by passing a journey repository and a
 * FollowMeService2 to TripsModule.provideShareLiveTripNotifier. create() builds a factory around
 * the two providers, and the constructor checks them for null only when assertions are enabled.
 * get() delegates to provideStopFollowMeScheduler(), which reads both providers and rejects a null
 * result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeScheduler;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;

/**
 * Builds a FollowMeScheduler from a journey repository and a FollowMeService2. Nothing is cached,
 * so each get() call reads both providers and builds again.
 */
public final class StopFollowMeSchedulerFactory implements dagger.internal.Factory {
  private static transient boolean[] coverageProbes;

  private final javax.inject.Provider<JourneyRepositoryContract> journeyManagerProvider;

  private final javax.inject.Provider<FollowMeService2> shareLiveTripProvider;

  /**
   * Fixed once at class load from desiredAssertionStatus(). True means the constructor's null
   * checks are skipped, so a null provider surfaces as a NullPointerException at the first get()
   * instead of an AssertionError at construction.
   */
  private static final boolean assertionsDisabled;
  static {
    boolean[] probes = initProbes();
    boolean z;
    if (!StopFollowMeSchedulerFactory.class.desiredAssertionStatus()) {
      probes[15] = true;
      z = true;
    } else {
      z = false;
      probes[16] = true;
    }
    assertionsDisabled = z;
    probes[17] = true;
  }

  @Override
  public Object get() {
    boolean[] probes = initProbes();
    FollowMeScheduler followMeScheduler = provideStopFollowMeScheduler();
    probes[14] = true;
    return followMeScheduler;
  }

  public StopFollowMeSchedulerFactory(
      javax.inject.Provider<JourneyRepositoryContract> journeyManagerProvider,
      javax.inject.Provider<FollowMeService2> shareLiveTripProvider) {
    boolean[] probes = initProbes();
    probes[0] = true;
    // Each provider goes through the same three-way branch: skip, throw on null, or accept, with
    // its own probe flags recording which path ran.
    if (assertionsDisabled) {
      probes[1] = true;
    } else if (journeyManagerProvider == null) {
      probes[3] = true;
      throw new AssertionError();
    } else {
      probes[2] = true;
    }
    this.journeyManagerProvider = journeyManagerProvider;
    probes[4] = true;
    if (assertionsDisabled) {
      probes[5] = true;
    } else if (shareLiveTripProvider == null) {
      probes[7] = true;
      throw new AssertionError();
    } else {
      probes[6] = true;
    }
    this.shareLiveTripProvider = shareLiveTripProvider;
    probes[8] = true;
  }

  public FollowMeScheduler provideStopFollowMeScheduler() {
    boolean[] probes = initProbes();
    probes[9] = true;
    // The repository is read before the FollowMeService2; a provider that throws stops the build
    // before the scheduler is created.
    JourneyRepositoryContract journeyRepository = journeyManagerProvider.get();
    FollowMeService2 followMeService2 = shareLiveTripProvider.get();
    probes[10] = true;
    FollowMeScheduler followMeScheduler = TripsModule.provideShareLiveTripNotifier(journeyRepository, followMeService2);
    probes[11] = true;
    // Throws NullPointerException with the message below if the module method returns null.
    FollowMeScheduler followMeScheduler2 = dagger.internal.Preconditions.checkNotNull(followMeScheduler, "Cannot return null from a non-@Nullable @Provides method");
    probes[12] = true;
    return followMeScheduler2;
  }

  public static dagger.internal.Factory<FollowMeScheduler> create(
      javax.inject.Provider<JourneyRepositoryContract> journeyManagerProvider,
      javax.inject.Provider<FollowMeService2> shareLiveTripProvider) {
    boolean[] probes = initProbes();
    StopFollowMeSchedulerFactory stopFollowMeSchedulerFactory = new StopFollowMeSchedulerFactory(journeyManagerProvider, shareLiveTripProvider);
    probes[13] = true;
    return stopFollowMeSchedulerFactory;
  }

  // Fetches this class's coverage probe array once and caches it.
  private static boolean[] initProbes() {
    boolean[] probes = coverageProbes;
    if (probes != null) {
      return probes;
    }
    // The count 18 sizes the array for indices 0 to 17, the highest of which is set at the end of
    // the static block.
    probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3829578973807139112L, "de/torvatec/connected/lib/dependency_injection/modules/TripsModule_ProvidesStopFollowMeSchedulerFactory", 18);
    coverageProbes = probes;
    return probes;
  }
}
