/*
 * Builds vehicle list and vehicle feature card view models from the dependencies passed in. Both
 * methods are instance methods, so callers need a VehicleListModule object. Each call constructs a
 * new view model, and the module keeps no state between calls.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle_list.card.VehicleFeatureCard;
import de.torvatec.connected.lib.vehicle_list.card.VehicleFeatureCardViewModel;
import de.torvatec.connected.lib.vehicle_list.card.VehicleListViewModel2;

public class VehicleListModule {
  private static transient boolean[] coverageProbes;

  /**
   * isSelectable and showAddCarCard are boxed Booleans passed through unchanged, so a null reaches
   * VehicleListViewModel2 as it is.
   */
  public VehicleListViewModel2 createVehicleList(VehicleRepository repository, SchedulerSource schedulers, io.reactivex.disposables.CompositeDisposable disposables, EventSender ivihEventSender, Boolean isSelectable, Boolean showAddCarCard) {
    boolean[] probes = initProbes();
    VehicleListViewModel2 vehicleListViewModel2 = new VehicleListViewModel2(repository, schedulers, disposables, ivihEventSender, isSelectable, showAddCarCard);
    probes[1] = true;
    return vehicleListViewModel2;
  }

  /**
   * Returns the new VehicleFeatureCardViewModel typed as VehicleFeatureCard, so callers see only
   * that type.
   */
  public VehicleFeatureCard createVehicleSummary(VehicleImageLoader imageLoader, SchedulerSource schedulers) {
    boolean[] probes = initProbes();
    VehicleFeatureCardViewModel vehicleFeatureCardViewModel = new VehicleFeatureCardViewModel(imageLoader, schedulers);
    probes[2] = true;
    return vehicleFeatureCardViewModel;
  }

  // Fetches this class's coverage probe array once and caches it.
  private static boolean[] initProbes() {
    boolean[] probes = coverageProbes;
    if (probes != null) {
      return probes;
    }
    // The count 4 sizes the array; the indices set here are 0, 1 and 2, so any new probe index
    // must stay below 4.
    probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3076310971698817085L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleListModule", 4);
    coverageProbes = probes;
    return probes;
  }

  /**
   * Records probe 0 only; the module holds no instance fields, so any instance behaves the same.
   */
  public VehicleListModule() {
    initProbes()[0] = true;
  }
}
