/*
 * Holds static builders that construct vehicle finder view models from dependencies that are
 * already resolved. They need no module instance, so factories such as the A4A one call them
 * directly. One builder returns a new VehicleFinderMapViewModel typed as CarFinderViewModel, and
 * the other returns a new A4AVehicleFinderViewModel typed as VehicleFinderView, each creating a
 * new object on every call. Each builder marks one coverage probe in a static array fetched on
 * first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusSource;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.finder.VehicleFinder;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import de.torvatec.connected.lib.vehicle_finder.view_models.A4AVehicleFinderViewModel;
import de.torvatec.connected.lib.vehicle_finder.view_models.CarFinderViewModel;
import de.torvatec.connected.lib.vehicle_finder.view_models.VehicleFinderMapViewModel;
import de.torvatec.connected.lib.vehicle_finder.view_models.VehicleFinderView;

public class VehicleMapViewModule {
  private static transient boolean[] $jacocoData;

  /**
   * Passes all eleven dependencies, in the same order, to a new VehicleFinderMapViewModel; two
   * different LocationProvider types are involved, the geolocation one and the fully qualified
   * location-services one, so their positions must not be swapped.
   */
  public static CarFinderViewModel provideVehicleMapFinder(
      EventBus<Object> eventBus, VehicleRepository vehicleRepository,
      VehicleStatusProvider vehicleStatusProvider, VehicleFinder vehicleFinder,
      LocationProvider geolocationProvider, io.reactivex.disposables.CompositeDisposable disposable,
      SchedulerSource schedulerSource, IDateFormatter dateFormatter,
      de.torvatec.connected.lib.common.location.services.LocationProvider deviceLocation, CarCloudHelper carCloudHelper,
      CarCloudStatusSource carCloudStatusSource) {
    boolean[] probes = VehicleMapViewModule.$jacocoInit();
    VehicleFinderMapViewModel vehicleFinderMapViewModel = new VehicleFinderMapViewModel(eventBus, vehicleRepository, vehicleStatusProvider, vehicleFinder, geolocationProvider, disposable, schedulerSource, dateFormatter, deviceLocation, carCloudHelper, carCloudStatusSource);
    probes[1] = true;
    return vehicleFinderMapViewModel;
  }

  /**
   * The view model constructor takes the date formatter third, ahead of the location provider and
   * the permissions API, so the arguments are reordered relative to this method's parameters.
   */
  public static VehicleFinderView provideVehicleFinder(
      VehicleRepository vehicleRepository, VehicleStatusProvider vehicleStatusProvider,
      LocationProvider locationProvider, PermissionsApi permissionsApi,
      IDateFormatter settings) {
    boolean[] probes = VehicleMapViewModule.$jacocoInit();
    A4AVehicleFinderViewModel a4AVehicleFinderViewModel = new A4AVehicleFinderViewModel(vehicleRepository, vehicleStatusProvider, settings, locationProvider, permissionsApi);
    probes[2] = true;
    return a4AVehicleFinderViewModel;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] jacocoData = $jacocoData;
    // The probe count of 3 must exceed the highest index marked in this class, 2.
    if (jacocoData == null) {
      jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(1910231542246376336L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleMapViewModule", 3);
      $jacocoData = jacocoData;
      return jacocoData;
    }
    return jacocoData;
  }
}
