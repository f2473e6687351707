package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.trips.viewmodel.delete.DeleteTripActions;
import javax.inject.Provider;

/**
 * This class is automatically generated. Do not edit this!
 */
public final class DeleteTripViewModelFactory implements Factory<DeleteTripActions> {

  private static final boolean assertionsOff;

  private final TripDetailsViewModule tripDetailsModule;

  private final Provider<JourneyCoordinator> journeyProvider;

  private static transient boolean[] $jacocoData;

  static {
    boolean[] _jacocoInit = DeleteTripViewModelFactory.$jacocoInit();
    if (!DeleteTripViewModelFactory.class.desiredAssertionStatus()) {
      assertionsOff = true;
      _jacocoInit[14] = true;
    } else {
      assertionsOff = false;
      _jacocoInit[15] = true;
    }
    _jacocoInit[16] = true;
  }

  public DeleteTripViewModelFactory(
      TripDetailsViewModule tripDetailsModule,
      Provider<JourneyCoordinator> journeyProvider) {
    boolean[] _jacocoInit = DeleteTripViewModelFactory.$jacocoInit();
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
      if (journeyProvider != null) {
        _jacocoInit[6] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        _jacocoInit[7] = true;
        throw assertionError;
      }
    }
    this.journeyProvider = journeyProvider;
    _jacocoInit[8] = true;
  }

  @Override
  public DeleteTripActions get() {
    boolean[] _jacocoInit = DeleteTripViewModelFactory.$jacocoInit();
    DeleteTripActions deleteTripViewModel = provideDeleteTripViewModel();
    _jacocoInit[13] = true;
    return deleteTripViewModel;
  }

  public static Factory<DeleteTripActions> create(TripDetailsViewModule tripDetailsModule, Provider<JourneyCoordinator> journeyProvider) {
    boolean[] _jacocoInit = DeleteTripViewModelFactory.$jacocoInit();
    DeleteTripViewModelFactory factory = new DeleteTripViewModelFactory(tripDetailsModule, journeyProvider);
    _jacocoInit[12] = true;
    return factory;
  }

  public DeleteTripActions provideDeleteTripViewModel() {
    boolean[] _jacocoInit = DeleteTripViewModelFactory.$jacocoInit();
    _jacocoInit[9] = true;
    DeleteTripActions deleteTripActions = tripDetailsModule.createDeleteTripViewModel(journeyProvider.get());
    _jacocoInit[10] = true;
    DeleteTripActions checkNotNull = Preconditions.checkNotNull(deleteTripActions, "Cannot return null from a non-@Nullable @Provides method");
    _jacocoInit[11] = true;
    return checkNotNull;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData2 = DeleteTripViewModelFactory.$jacocoData;
    if ($jacocoData2 != null) {
      return $jacocoData2;
    }
    $jacocoData2 = org.jacoco.agent.rt.internal.Offline.getProbes(-1349684392151113503L, "de/torvatec/connected/lib/dependency_injection/modules/TripDetailsViewModule_ProvidesDeleteTripViewModelFactory", 17);
    DeleteTripViewModelFactory.$jacocoData = $jacocoData2;
    return $jacocoData2;
  }
}
