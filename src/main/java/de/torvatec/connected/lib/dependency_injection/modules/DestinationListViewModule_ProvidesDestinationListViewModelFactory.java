/*
 * Adapts DestinationListViewModule to the Dagger Factory interface so the injector can obtain a
 * RecentDestinationsHost on demand. The static create method or the constructor captures the
 * module and four providers. Each get() pulls one value from every provider, passes them to the
 * module's createDestinationListViewModel and rejects a null result. Nothing is cached here, so
 * every get() yields whatever the module builds, which is a new view model each time. Null checks
 * on the constructor arguments run only when Java assertions are enabled for this class.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.destinations.view_models.list.RecentDestinationsHost;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class DestinationListViewModule_ProvidesDestinationListViewModelFactory implements Factory<RecentDestinationsHost> {

    /**
     * JaCoCo coverage flags for this class, with 33 slots, filled lazily by $jacocoInit.
     */
    private static transient boolean[] frames;
  /**
   * Set once in the static initializer from desiredAssertionStatus; when true, the constructor
   * skips every null check.
   */
  private static final boolean $assertionsDisabled;
  /**
   * Module instance whose stored list type ends up in every view model this factory builds.
   */
  private final DestinationListViewModule module;
  private final Provider<JourneyRepositoryContract> journeyModelProvider;
  private final Provider<JourneyCoordinator> journeyActionProvider;
  private final Provider<EventSender> tripProvider;
  private final Provider<FollowMeService2> shareLiveTripProvider;

  /**
   * Delegates straight to provideDestinationListViewModel, so both entry points return the same
   * kind of result.
   */
  @Override
  public RecentDestinationsHost get() {
    boolean[] probes = DestinationListViewModule_ProvidesDestinationListViewModelFactory.$jacocoInit();
    RecentDestinationsHost result = this.provideDestinationListViewModel();
    probes[29] = true;
    return result;
  }

  /**
   * Arguments are checked and stored in parameter order. With assertions enabled, the first null
   * one throws AssertionError and the fields after it stay unset. With assertions disabled, a null
   * provider is stored as is, and get() then throws NullPointerException when it calls that
   * provider.
   */
  public DestinationListViewModule_ProvidesDestinationListViewModelFactory(DestinationListViewModule destinationListViewModule, Provider<JourneyRepositoryContract> journeyModelProvider, Provider<JourneyCoordinator> journeyActionProvider, Provider<EventSender> tripProvider, Provider<FollowMeService2> shareLiveTripProvider) {
    boolean[] probes = DestinationListViewModule_ProvidesDestinationListViewModelFactory.$jacocoInit();
    probes[0] = true;
    if ($assertionsDisabled) {
      probes[1] = true;
    } else {
      if (destinationListViewModule == null) {
        AssertionError assertionError = new AssertionError();
        probes[3] = true;
        throw assertionError;
      }
      probes[2] = true;
    }
    this.module = destinationListViewModule;
    probes[4] = true;
    if ($assertionsDisabled) {
      probes[5] = true;
    } else {
      if (journeyModelProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[7] = true;
        throw assertionError;
      }
      probes[6] = true;
    }
    this.journeyModelProvider = journeyModelProvider;
    probes[8] = true;
    if ($assertionsDisabled) {
      probes[9] = true;
    } else {
      if (journeyActionProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[11] = true;
        throw assertionError;
      }
      probes[10] = true;
    }
    this.journeyActionProvider = journeyActionProvider;
    probes[12] = true;
    if ($assertionsDisabled) {
      probes[13] = true;
    } else {
      if (tripProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[15] = true;
        throw assertionError;
      }
      probes[14] = true;
    }
    this.tripProvider = tripProvider;
    probes[16] = true;
    if ($assertionsDisabled) {
      probes[17] = true;
    } else {
      if (shareLiveTripProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[19] = true;
        throw assertionError;
      }
      probes[18] = true;
    }
    this.shareLiveTripProvider = shareLiveTripProvider;
    probes[20] = true;
  }

  /**
   * Queries the four providers in a fixed order (repository, coordinator, event sender, follow-me
   * service) before building, so any side effects of those providers happen in that order. A null
   * return from the module becomes a NullPointerException carrying the message below instead of
   * reaching the caller.
   */
  public RecentDestinationsHost provideDestinationListViewModel() {
    boolean[] probes = DestinationListViewModule_ProvidesDestinationListViewModelFactory.$jacocoInit();
    DestinationListViewModule self = this.module;
    Provider<JourneyRepositoryContract> journeyModel = this.journeyModelProvider;
    probes[21] = true;
    JourneyRepositoryContract journeyRepositoryContract = journeyModel.get();
    Provider<JourneyCoordinator> journeyAction = this.journeyActionProvider;
    probes[22] = true;
    JourneyCoordinator journeyCoordinator = journeyAction.get();
    Provider<EventSender> trip = this.tripProvider;
    probes[23] = true;
    EventSender eventSender = trip.get();
    Provider<FollowMeService2> shareLiveTrip = this.shareLiveTripProvider;
    probes[24] = true;
    FollowMeService2 followMeService = shareLiveTrip.get();
    probes[25] = true;
    RecentDestinationsHost destinationListViewModel = self.createDestinationListViewModel(journeyRepositoryContract, journeyCoordinator, eventSender, followMeService);
    probes[26] = true;
    RecentDestinationsHost recentDestinationsHost = Preconditions.checkNotNull(destinationListViewModel, "Cannot return null from a non-@Nullable @Provides method");
    probes[27] = true;
    return recentDestinationsHost;
  }

  /**
   * Static entry point that only wraps the constructor, so it runs the same assertion-only null
   * checks.
   */
  public static Factory<RecentDestinationsHost> create(DestinationListViewModule destinationListViewModule, Provider<JourneyRepositoryContract> journeyModelProvider, Provider<JourneyCoordinator> journeyActionProvider, Provider<EventSender> tripProvider, Provider<FollowMeService2> shareLiveTripProvider) {
    boolean[] probes = DestinationListViewModule_ProvidesDestinationListViewModelFactory.$jacocoInit();
    DestinationListViewModule_ProvidesDestinationListViewModelFactory factory = new DestinationListViewModule_ProvidesDestinationListViewModelFactory(destinationListViewModule, journeyModelProvider, journeyActionProvider, tripProvider, shareLiveTripProvider);
    probes[28] = true;
    return factory;
  }

  static {
    boolean[] probes = DestinationListViewModule_ProvidesDestinationListViewModelFactory.$jacocoInit();
    // Runs once when the class loads, before any constructor can read the flag; enabling or
    // disabling assertions afterwards does not change it.
    if (!DestinationListViewModule_ProvidesDestinationListViewModelFactory.class.desiredAssertionStatus()) {
      probes[30] = true;
      $assertionsDisabled = true;
    } else {
      $assertionsDisabled = false;
      probes[31] = true;
    }
    probes[32] = true;
  }

    /**
     * Returns the cached flag array, fetching it from the JaCoCo Offline runtime the first time;
     * every probe index used in this class must stay below the requested size of 33.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] current = probes = DestinationListViewModule_ProvidesDestinationListViewModelFactory.frames;
        if (probes == null) {
            DestinationListViewModule_ProvidesDestinationListViewModelFactory.frames = current = Offline.getProbes(-4271066209975252852L, "de/torvatec/connected/lib/dependency_injection/modules/DestinationListViewModule_ProvidesDestinationListViewModelFactory", 33);
        }
        return current;
    }
}
