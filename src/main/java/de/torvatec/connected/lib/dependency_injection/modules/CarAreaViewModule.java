/*
 * Builds the car area widget view model from fifteen dependencies and returns it through the
 * ICarAreaWidgetViewModel interface. Each call creates a new CarAreaWidgetViewModel. The only
 * state the shown code keeps is the coverage probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.cararea.custom_views.view_models.CarAreaWidgetViewModel;
import de.torvatec.connected.lib.cararea.custom_views.view_models.ICarAreaWidgetViewModel;
import de.torvatec.connected.lib.cararea.helper.VehicleStatusChecker;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.volume.VolumeConverter;
import de.torvatec.connected.lib.vehicle.chargingprofile.ChargingProfileService;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

public class CarAreaViewModule
{
  private static transient boolean[] $jacocoData;
  
  /**
   * The view model constructor takes the same fifteen values in a different order.
   * chargingProfileService moves to fourth place, and the subscription and disposable containers
   * move ahead of eventBus. vehicleStatusChecker then comes after schedulerSource. A signature
   * change on either side must keep this mapping. Arguments are not checked here, so a null goes
   * straight into the constructor.
   */
  public static ICarAreaWidgetViewModel provideCarAreaViewModel(VehicleRepository vehicleRepository, VehicleImageLoader vehicleImageLoader, VehicleStatusProvider vehicleStatusProvider, EventBus<Object> eventBus, VehicleStatusChecker vehicleStatusChecker, ChargingProfileService chargingProfileService, UserProfile userProfile, rx.subscriptions.CompositeSubscription subscriptions, io.reactivex.disposables.CompositeDisposable disposables, SchedulerSource schedulerSource, IDateFormatter dateFormatter, DistanceConverter distanceConverter, VolumeConverter volumeConverter, DateProvider dateProvider, com.jakewharton.rxrelay2.BehaviorRelay<Boolean> flagRelay)
  {
    boolean[] probes = $jacocoInit();
    CarAreaWidgetViewModel viewModel = new CarAreaWidgetViewModel(vehicleRepository, vehicleImageLoader, vehicleStatusProvider, chargingProfileService, subscriptions, disposables, eventBus, schedulerSource, vehicleStatusChecker, userProfile, dateFormatter, distanceConverter, volumeConverter, dateProvider, flagRelay);
    // Probe 1 is set only after the constructor returns, so a throwing constructor leaves it
    // unset.
    probes[1] = true;
    return viewModel;
  }
  
  // Lazily fetches the coverage probe array from the instrumentation agent.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // The array has 2 entries. This method writes index 1.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-7359005118275833111L, "de/torvatec/connected/lib/dependency_injection/modules/CarAreaViewModule", 2);
      $jacocoData = probes;
    }
    return probes;
  }
}
