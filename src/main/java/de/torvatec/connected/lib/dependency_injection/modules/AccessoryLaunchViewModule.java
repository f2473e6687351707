/*
 * Creates the accessory launch view model as a new AccessoryLaunchActivityViewModel around the
 * given EventsSource and returns it through its interface type.
 * AccessoryLaunchActivityViewModelFactory calls this method, and the class keeps no state apart
 * from its probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.offboard.accessory_launch.view_models.AccessoryLaunchActivityViewModel;
import de.torvatec.connected.lib.a4a.offboard.accessory_launch.view_models.IAccessoryLaunchActivityViewModel;
import de.torvatec.connected.lib.common.events.EventsSource;

/** Provides the view model for the accessory launch activity. */
public class AccessoryLaunchViewModule  {
  private static transient boolean[] $jacocoData;

  /**
   * Returns a new object on every call, so it never returns null; eventsSource is not checked here
   * and goes straight to the constructor.
   */
  public static IAccessoryLaunchActivityViewModel createViewModel(EventsSource eventsSource) {
    boolean[] $jacocoInit = $jc$();
    IAccessoryLaunchActivityViewModel iAccessoryLaunchActivityViewModel = new AccessoryLaunchActivityViewModel(eventsSource);
    $jacocoInit[1] = true;
    return iAccessoryLaunchActivityViewModel;
  }

  // Lazily fetches this class's coverage probe flags.
  private static boolean[] $jc$() {
    // Requests two probe slots; only index 1 is set, by createViewModel.
    boolean[] $jacocoData = AccessoryLaunchViewModule.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-3404485210210592939L, "de/torvatec/connected/lib/dependency_injection/modules/AccessoryLaunchViewModule", 2);
      AccessoryLaunchViewModule.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
