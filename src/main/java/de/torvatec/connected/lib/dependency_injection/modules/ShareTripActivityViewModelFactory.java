/*
 * Supplies ShareTripViewModelContract instances by reading six dependencies from their providers
 * and passing them to TripViewModule.createShareLiveTripViewModel. The constructor stores the
 * module and the providers. Each get() call delegates to provideShareTripActivityViewModel, which
 * queries every provider again and builds a new view model through the module. Constructor null
 * checks are active only when assertions are enabled. A null view model from the module is always
 * rejected. A static JaCoCo probe array of 43 slots records the branches taken.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.share_live_trip.ShareTripViewModelContract;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.trips.services.ShareMessageBuilder;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

public final class ShareTripActivityViewModelFactory
  implements Factory<ShareTripViewModelContract>
{
  /**
   * Lazily filled probe array shared by all methods. Indexes 40 to 42 belong to the static
   * initializer and 0 to 39 to the other methods.
   */
  private static transient boolean[] $jacocoData;
  /**
   * True when assertions are disabled for this class. It is set once at class initialization and
   * decides whether the constructor checks its arguments for null.
   */
  private static final boolean assertionsOff;
  private final TripViewModule module;
  /**
   * Supplies the IDateFormatter that becomes the first argument to the module method.
   */
  private final Provider<IDateFormatter> vehicleProvider;
  private final Provider<FollowMeService2> shareTripServiceProvider;
  /**
   * Supplies the ShareMessageBuilder passed third to the module.
   */
  private final Provider<ShareMessageBuilder> tripRepositoryProvider;
  private final Provider<JourneyRepositoryContract> journeyManagerProvider;
  private final Provider<CommuteRepository> dataProvider;
  /**
   * Supplies the EventSender passed last to the module.
   */
  private final Provider<EventSender> settingsProvider;
  
  static
  {
    boolean[] probes = initProbes();
    boolean off;
    // The assertion status is read once at class load, so enabling assertions afterwards does not
    // turn on the constructor checks.
    if (!ShareTripActivityViewModelFactory.class.desiredAssertionStatus())
    {
      probes[40] = true;
      off = true;
    }
    else
    {
      off = false;
      probes[41] = true;
    }
    assertionsOff = off;
    probes[42] = true;
  }
  
  @Override
  public ShareTripViewModelContract get()
  {
    boolean[] probes = initProbes();
    // Each call produces a new view model from fresh provider values, since nothing is cached
    // here.
    ShareTripViewModelContract viewModel = provideShareTripActivityViewModel();
    probes[39] = true;
    return viewModel;
  }
  
  public ShareTripActivityViewModelFactory(TripViewModule module, Provider<IDateFormatter> vehicleProvider, Provider<FollowMeService2> shareTripServiceProvider, Provider<ShareMessageBuilder> tripRepositoryProvider, Provider<JourneyRepositoryContract> journeyManagerProvider, Provider<CommuteRepository> dataProvider, Provider<EventSender> settingsProvider)
  {
    boolean[] probes = initProbes();
    probes[0] = true;
    // With assertions off, null arguments are accepted silently and fail later with a
    // NullPointerException inside provideShareTripActivityViewModel.
    if (assertionsOff)
    {
      probes[1] = true;
    }
    else
    {
      // Arguments are checked in parameter order, and the first null one throws an AssertionError
      // without a message before any later field is assigned.
      if (module == null)
      {
        AssertionError error = new AssertionError();
        probes[3] = true;
        throw error;
      }
      probes[2] = true;
    }
    this.module = module;
    probes[4] = true;
    if (assertionsOff)
    {
      probes[5] = true;
    }
    else
    {
      if (vehicleProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[7] = true;
        throw error;
      }
      probes[6] = true;
    }
    this.vehicleProvider = vehicleProvider;
    probes[8] = true;
    if (assertionsOff)
    {
      probes[9] = true;
    }
    else
    {
      if (shareTripServiceProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[11] = true;
        throw error;
      }
      probes[10] = true;
    }
    this.shareTripServiceProvider = shareTripServiceProvider;
    probes[12] = true;
    if (assertionsOff)
    {
      probes[13] = true;
    }
    else
    {
      if (tripRepositoryProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[15] = true;
        throw error;
      }
      probes[14] = true;
    }
    this.tripRepositoryProvider = tripRepositoryProvider;
    probes[16] = true;
    if (assertionsOff)
    {
      probes[17] = true;
    }
    else
    {
      if (journeyManagerProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[19] = true;
        throw error;
      }
      probes[18] = true;
    }
    this.journeyManagerProvider = journeyManagerProvider;
    probes[20] = true;
    if (assertionsOff)
    {
      probes[21] = true;
    }
    else
    {
      if (dataProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[23] = true;
        throw error;
      }
      probes[22] = true;
    }
    this.dataProvider = dataProvider;
    probes[24] = true;
    if (assertionsOff)
    {
      probes[25] = true;
    }
    else
    {
      if (settingsProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[27] = true;
        throw error;
      }
      probes[26] = true;
    }
    this.settingsProvider = settingsProvider;
    probes[28] = true;
  }
  
  public ShareTripViewModelContract provideShareTripActivityViewModel()
  {
    boolean[] probes = initProbes();
    // Each provider is queried exactly once per call, in constructor order, before the module is
    // invoked.
    TripViewModule module = this.module;
    probes[29] = true;
    IDateFormatter dateFormatter = this.vehicleProvider.get();
    probes[30] = true;
    FollowMeService2 followMeService = this.shareTripServiceProvider.get();
    probes[31] = true;
    ShareMessageBuilder shareMessageBuilder = this.tripRepositoryProvider.get();
    probes[32] = true;
    JourneyRepositoryContract journeyRepository = this.journeyManagerProvider.get();
    probes[33] = true;
    CommuteRepository commuteRepository = this.dataProvider.get();
    probes[34] = true;
    EventSender eventSender = this.settingsProvider.get();
    probes[35] = true;
    // The six values are passed in the order the module method expects: formatter, follow-me
    // service, message builder, journey repository, commute repository, event sender.
    ShareTripViewModelContract viewModel = module.createShareLiveTripViewModel(dateFormatter, followMeService, shareMessageBuilder, journeyRepository, commuteRepository, eventSender);
    probes[36] = true;
    // A null return from the module becomes a NullPointerException with this message regardless of
    // assertion status.
    ShareTripViewModelContract checked = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    probes[37] = true;
    return checked;
  }
  
  /**
   * Static equivalent of the constructor that returns the Factory interface type. Null arguments
   * are only caught when assertions are enabled.
   */
  public static Factory<ShareTripViewModelContract> create(TripViewModule module, Provider<IDateFormatter> vehicleProvider, Provider<FollowMeService2> shareTripServiceProvider, Provider<ShareMessageBuilder> tripRepositoryProvider, Provider<JourneyRepositoryContract> journeyManagerProvider, Provider<CommuteRepository> dataProvider, Provider<EventSender> settingsProvider)
  {
    boolean[] probes = initProbes();
    ShareTripActivityViewModelFactory factory = new ShareTripActivityViewModelFactory(module, vehicleProvider, shareTripServiceProvider, tripRepositoryProvider, journeyManagerProvider, dataProvider, settingsProvider);
    probes[38] = true;
    return factory;
  }
  
  // Coverage probes from offline instrumentation
  private static boolean[] initProbes()
  {
    boolean[] probes = $jacocoData;
    // The first call loads the 43-slot probe array from JaCoCo's offline runtime for the given
    // class id and name. Later calls return the cached field.
    if (probes == null)
    {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-6131661943164742101L, "de/torvatec/connected/lib/dependency_injection/modules/TripViewModule_ProvidesShareTripActivityViewModelFactory", 43);
      $jacocoData = probes;
    }
    return probes;
  }
}
