package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.trips.viewmodels.TripStopOutputs;
import javax.inject.Provider;

/**
 * This class is automatically generated. Do not edit this!
 */
public final class TripStopViewModelFactory implements Factory<TripStopOutputs> {

  private static final boolean assertionsOff;

  private final TripDetailsViewModule tripDetailsModule;

  private final Provider<JourneyRepositoryContract> journeyDataProvider;

  private final Provider<CommuteRepository> stopDataProvider;

  private final Provider<ICommuteDataPresentationHelper> stopMapperProvider;

  private static transient boolean[] $jacocoData;

  static {
    boolean[] _jacocoInit = TripStopViewModelFactory.$jacocoInit();
    if (!TripStopViewModelFactory.class.desiredAssertionStatus()) {
      assertionsOff = true;
      _jacocoInit[25] = true;
    } else {
      assertionsOff = false;
      _jacocoInit[26] = true;
    }
    _jacocoInit[27] = true;
  }

  public TripStopViewModelFactory(
      TripDetailsViewModule tripDetailsModule,
      Provider<JourneyRepositoryContract> journeyDataProvider,
      Provider<CommuteRepository> stopDataProvider,
      Provider<ICommuteDataPresentationHelper> stopMapperProvider) {
    boolean[] _jacocoInit = TripStopViewModelFactory.$jacocoInit();
    _jacocoInit[0] = true;
    if (assertionsOff) {
      _jacocoInit[1] = true;
    } else {
      if (tripDetailsModule != null) {
        _jacocoInit[2] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        _jacocoInit[3] = true;
        throw assertionError;
      }
    }
    this.tripDetailsModule = tripDetailsModule;
    _jacocoInit[4] = true;
    if (assertionsOff) {
      _jacocoInit[5] = true;
    } else {
      if (journeyDataProvider != null) {
        _jacocoInit[6] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        _jacocoInit[7] = true;
        throw assertionError;
      }
    }
    this.journeyDataProvider = journeyDataProvider;
    _jacocoInit[8] = true;
    if (assertionsOff) {
      _jacocoInit[9] = true;
    } else {
      if (stopDataProvider != null) {
        _jacocoInit[10] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        _jacocoInit[11] = true;
        throw assertionError;
      }
    }
    this.stopDataProvider = stopDataProvider;
    _jacocoInit[12] = true;
    if (assertionsOff) {
      _jacocoInit[13] = true;
    } else {
      if (stopMapperProvider != null) {
        _jacocoInit[14] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        _jacocoInit[15] = true;
        throw assertionError;
      }
    }
    this.stopMapperProvider = stopMapperProvider;
    _jacocoInit[16] = true;
  }

  @Override
  public TripStopOutputs get() {
    boolean[] _jacocoInit = TripStopViewModelFactory.$jacocoInit();
    TripStopOutputs tripStopViewModel = provideTripStopViewModel();
    _jacocoInit[24] = true;
    return tripStopViewModel;
  }

  public static Factory<TripStopOutputs> create(TripDetailsViewModule tripDetailsModule, Provider<JourneyRepositoryContract> journeyDataProvider, Provider<CommuteRepository> stopDataProvider, Provider<ICommuteDataPresentationHelper> stopMapperProvider) {
    boolean[] _jacocoInit = TripStopViewModelFactory.$jacocoInit();
    TripStopViewModelFactory factory = new TripStopViewModelFactory(tripDetailsModule, journeyDataProvider, stopDataProvider, stopMapperProvider);
    _jacocoInit[23] = true;
    return factory;
  }

  public TripStopOutputs provideTripStopViewModel() {
    boolean[] _jacocoInit = TripStopViewModelFactory.$jacocoInit();
    _jacocoInit[17] = true;
    JourneyRepositoryContract journeyRepository = journeyDataProvider.get();
    _jacocoInit[18] = true;
    CommuteRepository commuteRepository = stopDataProvider.get();
    _jacocoInit[19] = true;
    ICommuteDataPresentationHelper commuteDataPresenter = stopMapperProvider.get();
    _jacocoInit[20] = true;
    TripStopOutputs tripStopOutputs = tripDetailsModule.createTripStopViewModel(journeyRepository, commuteRepository, commuteDataPresenter);
    _jacocoInit[21] = true;
    TripStopOutputs checkNotNull = Preconditions.checkNotNull(tripStopOutputs, "Cannot return null from a non-@Nullable @Provides method");
    _jacocoInit[22] = true;
    return checkNotNull;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData2 = TripStopViewModelFactory.$jacocoData;
    if ($jacocoData2 != null) {
      return $jacocoData2;
    }
    $jacocoData2 = org.jacoco.agent.rt.internal.Offline.getProbes(3297991358162267250L, "de/torvatec/connected/lib/dependency_injection/modules/TripDetailsViewModule_ProvidesTripStopViewModelFactory", 28);
    TripStopViewModelFactory.$jacocoData = $jacocoData2;
    return $jacocoData2;
  }
}
