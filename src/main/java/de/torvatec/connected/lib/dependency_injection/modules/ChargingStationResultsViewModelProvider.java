/*
 * Builds the charging-station results view model for Dagger's object graph. The constructor, or
 * the static create method, stores one PointsOfInterestViewModelModule and nine providers. The
 * null checks on them run only when Java assertions are on. On each get, the provide method asks
 * every provider for an instance in a fixed order, passes the nine results to the module, and
 * rejects a null result. All instances share one static JaCoCo probe array, which the static
 * initializer creates before any constructor can run; every step sets its own probe index.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.storage.FilterStorage;
import de.torvatec.connected.lib.points_of_interest.services.PointOfInterestSearchEngine;
import de.torvatec.connected.lib.points_of_interest.view_models.PointsOfInterestView;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.trips.services.DestinationService;

/**
 * Dagger factory for PointsOfInterestView. It delegates to
 * PointsOfInterestViewModelModule.createChargingStationResultsViewModel with one module instance
 * and nine providers, and caches nothing. Each get() therefore returns whatever the module builds
 * from fresh provider calls.
 */
public final class ChargingStationResultsViewModelProvider
  implements Factory<PointsOfInterestView>
{
  // Coverage probes of this class, created lazily by $jacocoInit().
  private static transient boolean[] $jacocoData = null;
  /**
   * Assigned once in the static block as the inverse of desiredAssertionStatus; when true, the
   * constructor stores its arguments without any null check.
   */
  private static final boolean $assertionsDisabled;
  /**
   * Kept for the life of the factory and called on every get, so each view model it builds carries
   * the same PointOfInterestType the module was constructed with.
   */
  private final PointsOfInterestViewModelModule viewModelModule;
  /**
   * The nine providers below feed the module's nine arguments in declaration order; each is known
   * by its generic type, e.g. mapProvider yields the LocationProvider and vehicleProvider the
   * EventSender.
   */
  private final Provider<JourneyCoordinator> journeyProvider;
  private final Provider<PointOfInterestSearchEngine> poiProvider;
  private final Provider<LocationProvider> mapProvider;
  private final Provider<CommuteRepository> settingsProvider;
  private final Provider<ICommuteDataPresentationHelper> filterProvider;
  private final Provider<FilterStorage> chargingStationFiltersProvider;
  private final Provider<DestinationService> tripsProvider;
  private final Provider<EventSender> vehicleProvider;
  private final Provider<FollowMeService2> liveTripProvider;
  
  /**
   * Stores the module and the providers one by one in parameter order. With assertions on, the
   * first null argument throws AssertionError and construction stops; with assertions off, a null
   * is stored and fails only later, as a NullPointerException when get calls into it.
   */
  public ChargingStationResultsViewModelProvider(PointsOfInterestViewModelModule paramPointsOfInterestViewModelModule, Provider<JourneyCoordinator> paramProvider1, Provider<PointOfInterestSearchEngine> paramProvider2, Provider<LocationProvider> paramProvider3, Provider<CommuteRepository> paramProvider4, Provider<ICommuteDataPresentationHelper> paramProvider5, Provider<FilterStorage> paramProvider6, Provider<DestinationService> paramProvider7, Provider<EventSender> paramProvider8, Provider<FollowMeService2> paramProvider9)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    // Each of the ten check blocks uses four probes: for the module, 1 marks checks skipped, 2 a
    // passed check, 3 the throw and 4 the stored field; the next argument continues at 5, so the
    // last field ends on 40.
    if ($assertionsDisabled)
    {
      arrayOfBoolean[1] = true;
    }
    else
    {
      if (paramPointsOfInterestViewModelModule == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[3] = true;
        // Thrown before the assignment below, so no field after this point is set or checked.
        throw localAssertionError;
      }
      arrayOfBoolean[2] = true;
    }
    this.viewModelModule = paramPointsOfInterestViewModelModule;
    arrayOfBoolean[4] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[5] = true;
    }
    else
    {
      if (paramProvider1 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[7] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[6] = true;
    }
    this.journeyProvider = paramProvider1;
    arrayOfBoolean[8] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[9] = true;
    }
    else
    {
      if (paramProvider2 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[11] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[10] = true;
    }
    this.poiProvider = paramProvider2;
    arrayOfBoolean[12] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[13] = true;
    }
    else
    {
      if (paramProvider3 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[15] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[14] = true;
    }
    this.mapProvider = paramProvider3;
    arrayOfBoolean[16] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[17] = true;
    }
    else
    {
      if (paramProvider4 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[19] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[18] = true;
    }
    this.settingsProvider = paramProvider4;
    arrayOfBoolean[20] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[21] = true;
    }
    else
    {
      if (paramProvider5 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[23] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[22] = true;
    }
    this.filterProvider = paramProvider5;
    arrayOfBoolean[24] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[25] = true;
    }
    else
    {
      if (paramProvider6 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[27] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[26] = true;
    }
    this.chargingStationFiltersProvider = paramProvider6;
    arrayOfBoolean[28] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[29] = true;
    }
    else
    {
      if (paramProvider7 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[31] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[30] = true;
    }
    this.tripsProvider = paramProvider7;
    arrayOfBoolean[32] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[33] = true;
    }
    else
    {
      if (paramProvider8 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[35] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[34] = true;
    }
    this.vehicleProvider = paramProvider8;
    arrayOfBoolean[36] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[37] = true;
    }
    else
    {
      if (paramProvider9 == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[39] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[38] = true;
    }
    this.liveTripProvider = paramProvider9;
    arrayOfBoolean[40] = true;
  }
  
  /**
   * Adds nothing beyond the provide method; probe 54 is set only after it returns, so a provider
   * failure or null-check failure passes straight to the caller.
   */
  @Override
  public PointsOfInterestView get()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    PointsOfInterestView localViewModel = provideChargingStationResultsViewModel();
    arrayOfBoolean[54] = true;
    return localViewModel;
  }
  
  /**
   * Calls get on each provider exactly once per invocation, so whether the services are shared or
   * fresh depends on those providers, not on this class.
   */
  public PointsOfInterestView provideChargingStationResultsViewModel()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    PointsOfInterestViewModelModule localPointsOfInterestViewModelModule = this.viewModelModule;
    arrayOfBoolean[41] = true;
    // If any provider throws, the providers after it are not asked and no view model is built;
    // probes 42 to 50 show how far the call got.
    JourneyCoordinator localJourneyCoordinator = this.journeyProvider.get();
    arrayOfBoolean[42] = true;
    PointOfInterestSearchEngine localPointOfInterestSearchEngine = this.poiProvider.get();
    arrayOfBoolean[43] = true;
    LocationProvider localLocationProvider = this.mapProvider.get();
    arrayOfBoolean[44] = true;
    CommuteRepository localCommuteRepository = this.settingsProvider.get();
    arrayOfBoolean[45] = true;
    ICommuteDataPresentationHelper localICommuteDataPresentationHelper = this.filterProvider.get();
    arrayOfBoolean[46] = true;
    FilterStorage localFilterStorage = this.chargingStationFiltersProvider.get();
    arrayOfBoolean[47] = true;
    DestinationService localDestinationService = this.tripsProvider.get();
    arrayOfBoolean[48] = true;
    EventSender localEventSender = this.vehicleProvider.get();
    arrayOfBoolean[49] = true;
    FollowMeService2 localFollowMeService2 = this.liveTripProvider.get();
    arrayOfBoolean[50] = true;
    // Argument order matches the field order above; the module adds its stored PointOfInterestType
    // and, in the shown module, always returns a newly built ChargingStationResultsViewModel.
    PointsOfInterestView localViewModel = localPointsOfInterestViewModelModule.createChargingStationResultsViewModel(localJourneyCoordinator, localPointOfInterestSearchEngine, localLocationProvider, localCommuteRepository, localICommuteDataPresentationHelper, localFilterStorage, localDestinationService, localEventSender, localFollowMeService2);
    arrayOfBoolean[51] = true;
    // Throws NullPointerException with this message on a null result; the shown module method
    // returns a new object, so with it this check always passes.
    PointsOfInterestView localCheckedViewModel = Preconditions.checkNotNull(localViewModel, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[52] = true;
    return localCheckedViewModel;
  }
  
  /**
   * Builds through the constructor, so the same assertion-gated checks apply, and returns the
   * result as Factory<PointsOfInterestView>; probe 53 marks a completed construction.
   */
  public static Factory<PointsOfInterestView> create(PointsOfInterestViewModelModule paramPointsOfInterestViewModelModule, Provider<JourneyCoordinator> paramProvider1, Provider<PointOfInterestSearchEngine> paramProvider2, Provider<LocationProvider> paramProvider3, Provider<CommuteRepository> paramProvider4, Provider<ICommuteDataPresentationHelper> paramProvider5, Provider<FilterStorage> paramProvider6, Provider<DestinationService> paramProvider7, Provider<EventSender> paramProvider8, Provider<FollowMeService2> paramProvider9)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    ChargingStationResultsViewModelProvider localProvider = new ChargingStationResultsViewModelProvider(paramPointsOfInterestViewModelModule, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8, paramProvider9);
    arrayOfBoolean[53] = true;
    return localProvider;
  }
  
  /**
   * Runs once when the class is initialised; the $jacocoData = null initializer sits earlier in
   * the text, so it runs first and cannot wipe the array that $jacocoInit creates here.
   */
  static
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    // Example: started with -ea, desiredAssertionStatus is true, so $assertionsDisabled becomes
    // false, probe 56 is set and the constructor checks are active; without -ea the flag is true
    // and probe 55 is set.
    if (!ChargingStationResultsViewModelProvider.class.desiredAssertionStatus())
    {
      arrayOfBoolean[55] = true;
      bool = true;
    }
    else
    {
      bool = false;
      arrayOfBoolean[56] = true;
    }
    $assertionsDisabled = bool;
    arrayOfBoolean[57] = true;
  }
  
  /**
   * Returns the cached array, asking the JaCoCo offline agent only while the static field is still
   * null; the indices used across this class run from 0 to 57, which the requested length of 58
   * covers.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(-7320882661280044163L, "de/torvatec/connected/lib/dependency_injection/modules/PointsOfInterestViewModule_ProvidesChargingStationResultsViewModelFactory", 58);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
