/*
 * Builds the points-of-interest view models from services passed in by its callers, adding the
 * single PointOfInterestType given to its constructor. Each of the three create methods constructs
 * a new concrete view model on every call and returns it under a broader type. Nothing is cached,
 * and every result built by one module instance shares the same type value. Only the
 * charging-station method takes a FilterStorage; the other two take Resources instead.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import android.support.annotation.NonNull;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.storage.FilterStorage;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType;
import de.torvatec.connected.lib.points_of_interest.services.PointOfInterestSearchEngine;
import de.torvatec.connected.lib.points_of_interest.view_models.ChargingStationResultsViewModel;
import de.torvatec.connected.lib.points_of_interest.view_models.PointsOfInterestView;
import de.torvatec.connected.lib.points_of_interest.view_models.TitledViewModel;
import de.torvatec.connected.lib.points_of_interest.view_models.PointsOfInterestTextView;
import de.torvatec.connected.lib.points_of_interest.view_models.FuelAndParkingResultsViewModel;
import de.torvatec.connected.lib.points_of_interest.view_models.DealerResultsViewModel;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.trips.services.DestinationService;

public class PointsOfInterestViewModelModule
{
  // Coverage probes of this class, created lazily by $jacocoInit().
  private static transient boolean[] $jacocoData = null;
  /**
   * Assigned only in the constructor, so it stays fixed for the module's lifetime and is handed to
   * every view model the module builds.
   */
  private PointOfInterestType dependencies;
  
  public PointsOfInterestViewModelModule(@NonNull PointOfInterestType pointOfInterestType)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    this.dependencies = pointOfInterestType;
    arrayOfBoolean[0] = true;
  }
  
  /**
   * Called by ChargingStationResultsViewModelProvider on each of its get calls; the stored type
   * goes in as the ninth constructor argument, just before the FollowMeService2.
   */
  public PointsOfInterestView createChargingStationResultsViewModel(JourneyCoordinator journeyCoordinator, PointOfInterestSearchEngine pointOfInterestSearchEngine, LocationProvider locationProvider, CommuteRepository commuteRepository, ICommuteDataPresentationHelper commuteDataHelper, FilterStorage filterStorage, DestinationService destinationService, EventSender eventSender, FollowMeService2 followMeService2)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    ChargingStationResultsViewModel localChargingStationResultsViewModel = new ChargingStationResultsViewModel(journeyCoordinator, pointOfInterestSearchEngine, locationProvider, commuteRepository, commuteDataHelper, filterStorage, destinationService, eventSender, this.dependencies, followMeService2);
    arrayOfBoolean[3] = true;
    return localChargingStationResultsViewModel;
  }
  
  /**
   * Returns a DealerResultsViewModel typed as PointsOfInterestTextView; like the charging method,
   * it inserts the stored type just before the FollowMeService2, here as the ninth argument after
   * Resources and EventSender.
   */
  public PointsOfInterestTextView createPoiListViewModel(JourneyCoordinator journeyCoordinator, PointOfInterestSearchEngine pointOfInterestSearchEngine, LocationProvider locationProvider, CommuteRepository commuteRepository, ICommuteDataPresentationHelper commuteDataHelper, DestinationService destinationService, Resources resources, EventSender eventSender, FollowMeService2 followMeService2)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    DealerResultsViewModel localPoiListViewModel = new DealerResultsViewModel(journeyCoordinator, pointOfInterestSearchEngine, locationProvider, commuteRepository, commuteDataHelper, destinationService, resources, eventSender, this.dependencies, followMeService2);
    arrayOfBoolean[2] = true;
    return localPoiListViewModel;
  }
  
  /**
   * Returns a FuelAndParkingResultsViewModel typed as TitledViewModel; unlike the other two, it
   * passes the stored type second, right after the JourneyCoordinator, so a change to that
   * constructor's parameter order must be matched here.
   */
  public TitledViewModel createPoiDetailViewModel(JourneyCoordinator journeyCoordinator, PointOfInterestSearchEngine pointOfInterestSearchEngine, LocationProvider locationProvider, CommuteRepository commuteRepository, ICommuteDataPresentationHelper commuteDataHelper, DestinationService destinationService, Resources resources, EventSender eventSender, FollowMeService2 followMeService2)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    FuelAndParkingResultsViewModel localPoiDetailViewModel = new FuelAndParkingResultsViewModel(journeyCoordinator, this.dependencies, pointOfInterestSearchEngine, locationProvider, commuteRepository, commuteDataHelper, destinationService, resources, eventSender, followMeService2);
    arrayOfBoolean[1] = true;
    return localPoiDetailViewModel;
  }
  
  /**
   * Creates the coverage array once through the JaCoCo offline agent; the constructor and the
   * three create methods use indices 0 to 3, matching the requested length of 4.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(6759197244103469267L, "de/torvatec/connected/lib/dependency_injection/modules/PointsOfInterestViewModule", 4);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
