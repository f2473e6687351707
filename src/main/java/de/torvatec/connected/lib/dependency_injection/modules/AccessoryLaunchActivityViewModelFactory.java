/*
 * Supplies IAccessoryLaunchActivityViewModel instances for Dagger. It reads one EventsSource from
 * its provider on each request, passes it to AccessoryLaunchViewModule.createViewModel and rejects
 * a null result with Preconditions.checkNotNull. The static create method only wraps the
 * constructor, and every method marks JaCoCo probes in a shared array of 13 flags.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.offboard.accessory_launch.view_models.IAccessoryLaunchActivityViewModel;
import de.torvatec.connected.lib.common.events.EventsSource;
import javax.inject.Provider;

public final class AccessoryLaunchActivityViewModelFactory implements Factory {
  private static transient boolean[] $jacocoData;

  private static final boolean $assertionsDisabled;

  /**
   * Read only inside createViewModel, once per call; the constructor stores it without reading it.
   */
  private final Provider<EventsSource> accessoryLaunchContextProvider;

  // Null checks on the providers only run when assertions are enabled for this class.
  static {
    boolean[] $jacocoInit = $jc$();
    boolean assertionsDisabled;
    if (!AccessoryLaunchActivityViewModelFactory.class.desiredAssertionStatus()) {
      $jacocoInit[10] = true;
      assertionsDisabled = true;
    } else {
      assertionsDisabled = false;
      $jacocoInit[11] = true;
    }
    $assertionsDisabled = assertionsDisabled;
    $jacocoInit[12] = true;
  }

  /**
   * With assertions enabled, a null provider throws AssertionError here; otherwise it is stored
   * and fails as a NullPointerException on the first createViewModel call.
   */
  public AccessoryLaunchActivityViewModelFactory(
      Provider<EventsSource> accessoryLaunchContextProvider) {
    boolean[] $jacocoInit = $jc$();
    $jacocoInit[0] = true;
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else {
      if (accessoryLaunchContextProvider == null) {
        $jacocoInit[3] = true;
        throw new AssertionError();
      }
      $jacocoInit[2] = true;
    }
    this.accessoryLaunchContextProvider = accessoryLaunchContextProvider;
    $jacocoInit[4] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jc$();
    IAccessoryLaunchActivityViewModel iAccessoryLaunchActivityViewModel = createViewModel();
    $jacocoInit[9] = true;
    return iAccessoryLaunchActivityViewModel;
  }

  /**
   * The EventsSource is fetched as the call's argument, so a provider that throws stops the call
   * before any view model exists. A null from the module method turns into a NullPointerException
   * carrying the Dagger message.
   */
  public IAccessoryLaunchActivityViewModel createViewModel() {
    boolean[] $jacocoInit = $jc$();
    $jacocoInit[5] = true;
    IAccessoryLaunchActivityViewModel iAccessoryLaunchActivityViewModel = AccessoryLaunchViewModule.createViewModel(accessoryLaunchContextProvider.get());
    $jacocoInit[6] = true;
    IAccessoryLaunchActivityViewModel iAccessoryLaunchActivityViewModel1 = Preconditions.checkNotNull(iAccessoryLaunchActivityViewModel, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[7] = true;
    return iAccessoryLaunchActivityViewModel1;
  }

  /**
   * Same argument as the constructor and no extra checks; returns the instance typed as
   * Factory<IAccessoryLaunchActivityViewModel>.
   */
  public static Factory<IAccessoryLaunchActivityViewModel> create(
      Provider<EventsSource> accessoryLaunchContextProvider) {
    boolean[] $jacocoInit = $jc$();
    AccessoryLaunchActivityViewModelFactory accessoryLaunchActivityViewModelFactory = new AccessoryLaunchActivityViewModelFactory(accessoryLaunchContextProvider);
    $jacocoInit[8] = true;
    return accessoryLaunchActivityViewModelFactory;
  }

  // Lazily fetches this class's coverage probe flags.
  private static boolean[] $jc$() {
    // Indices 0 to 4 belong to the constructor, 5 to 7 to createViewModel, 8 to create, 9 to get
    // and 10 to 12 to the static block, hence a size of 13.
    boolean[] $jacocoData = AccessoryLaunchActivityViewModelFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(6087328580011725252L, "de/torvatec/connected/lib/dependency_injection/modules/AccessoryLaunchViewModule_ProvidesAccessoryLaunchActivityViewModelFactory", 13);
      AccessoryLaunchActivityViewModelFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
