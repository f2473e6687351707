/*
 * Adapts five injected providers into a Dagger Factory of VehicleFinderView. The constructor
 * stores the providers, and each get() call resolves every provider once and passes the results to
 * the static VehicleMapViewModule.provideVehicleFinder. That result is null-checked before it is
 * returned. The static create method only forwards to the constructor. Null checks on the
 * providers run only when Java assertions are enabled for this class, a flag fixed once in the
 * static initializer, and every method marks JaCoCo coverage probes in a static array fetched on
 * first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import de.torvatec.connected.lib.vehicle_finder.view_models.VehicleFinderView;
import javax.inject.Provider;

public final class A4AVehicleFinderViewModelFactory implements Factory<VehicleFinderView> {
  /**
   * Coverage probe array shared by every method of the class; it stays null until $jacocoInit
   * fetches it.
   */
  private static transient boolean[] $jacocoData;

  /**
   * True when the class runs without assertions enabled, which is the default without -ea; the
   * constructor reads it to skip its null checks.
   */
  private static final boolean $assertionsDisabled;

  /**
   * Supplies the VehicleRepository; its get() runs once for each view model built.
   */
  private final Provider<VehicleRepository> vehicleProvider;

  private final Provider<VehicleStatusProvider> vehicleInfoProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<PermissionsApi> permissionsProvider;

  /**
   * Supplies the IDateFormatter, which provideVehicleFinder receives as its settings parameter.
   */
  private final Provider<IDateFormatter> settingsProvider;

  static {
    // The probe array is fetched first so the branch probes below can be marked;
    // desiredAssertionStatus is false unless assertions are enabled for this class, which gives
    // disabled = true.
    boolean[] probes = A4AVehicleFinderViewModelFactory.$jacocoInit();
    boolean disabled;
    if (!A4AVehicleFinderViewModelFactory.class.desiredAssertionStatus()) {
      probes[31] = true;
      disabled = true;
    } else {
      disabled = false;
      probes[32] = true;
    }
    $assertionsDisabled = disabled;
    probes[33] = true;
  }

  public A4AVehicleFinderViewModelFactory(
      Provider<VehicleRepository> vehicleProvider, Provider<VehicleStatusProvider> vehicleInfoProvider,
      Provider<LocationProvider> locationProvider, Provider<PermissionsApi> permissionsProvider,
      Provider<IDateFormatter> settingsProvider) {
    boolean[] probes = A4AVehicleFinderViewModelFactory.$jacocoInit();
    // Each probes[n] = true records one executed location; indices are fixed per location and must
    // stay below the count of 34 passed to getProbes.
    probes[0] = true;
    // This check and the four like it run only with assertions enabled; with assertions off a null
    // provider is stored as is and first fails with a NullPointerException when
    // provideA4AVehicleFinder calls get() on it.
    if (!$assertionsDisabled) {
      if (vehicleProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[3] = true;
        throw assertionError;
      } else {
        probes[2] = true;
      }
    } else {
      probes[1] = true;
    }
    this.vehicleProvider = vehicleProvider;
    probes[4] = true;
    if (!$assertionsDisabled) {
      if (vehicleInfoProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[7] = true;
        throw assertionError;
      } else {
        probes[6] = true;
      }
    } else {
      probes[5] = true;
    }
    this.vehicleInfoProvider = vehicleInfoProvider;
    probes[8] = true;
    if (!$assertionsDisabled) {
      if (locationProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[11] = true;
        throw assertionError;
      } else {
        probes[10] = true;
      }
    } else {
      probes[9] = true;
    }
    this.locationProvider = locationProvider;
    probes[12] = true;
    if (!$assertionsDisabled) {
      if (permissionsProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[15] = true;
        throw assertionError;
      } else {
        probes[14] = true;
      }
    } else {
      probes[13] = true;
    }
    this.permissionsProvider = permissionsProvider;
    probes[16] = true;
    if (!$assertionsDisabled) {
      if (settingsProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[19] = true;
        throw assertionError;
      } else {
        probes[18] = true;
      }
    } else {
      probes[17] = true;
    }
    this.settingsProvider = settingsProvider;
    probes[20] = true;
  }

  /**
   * Called each time a VehicleFinderView is requested; the factory caches nothing, and
   * provideVehicleFinder constructs a new object, so every call returns a fresh view model.
   */
  @Override
  public VehicleFinderView get() {
    boolean[] probes = A4AVehicleFinderViewModelFactory.$jacocoInit();
    VehicleFinderView vehicleFinderView = provideA4AVehicleFinder();
    probes[30] = true;
    return vehicleFinderView;
  }

  /**
   * Resolves each provider exactly once, in constructor order, then delegates construction to the
   * static module method; an exception from any provider's get() propagates unchanged and stops
   * the later providers from being called.
   */
  public VehicleFinderView provideA4AVehicleFinder() {
    boolean[] probes = $jacocoInit();
    Provider<VehicleRepository> repositoryProvider = vehicleProvider;
    probes[21] = true;
    VehicleRepository vehicleRepository = repositoryProvider.get();
    Provider<VehicleStatusProvider> statusProvider = vehicleInfoProvider;
    probes[22] = true;
    VehicleStatusProvider vehicleStatusProvider = statusProvider.get();
    // The field is read into this local because the next line declares a local named
    // locationProvider, which hides the field for the rest of the method.
    Provider<LocationProvider> locationInstanceProvider = locationProvider;
    probes[23] = true;
    LocationProvider locationProvider = locationInstanceProvider.get();
    Provider<PermissionsApi> permissionsApiProvider = permissionsProvider;
    probes[24] = true;
    PermissionsApi permissionsApi = permissionsApiProvider.get();
    Provider<IDateFormatter> dateFormatterProvider = settingsProvider;
    probes[25] = true;
    IDateFormatter iDateFormatter = dateFormatterProvider.get();
    probes[26] = true;
    // Arguments follow the module method's parameter order; the module rearranges them itself for
    // the view model constructor.
    VehicleFinderView vehicleFinderView = VehicleMapViewModule
        .provideVehicleFinder(vehicleRepository,
                              vehicleStatusProvider,
                              locationProvider,
                              permissionsApi,
                              iDateFormatter);
    probes[27] = true;
    // Dagger's checkNotNull throws a NullPointerException with this message on null; because
    // provideVehicleFinder returns a newly constructed object, the check always passes here.
    VehicleFinderView checkedFinderView = Preconditions.checkNotNull(vehicleFinderView,
                                                   "Cannot return null from a non-@Nullable @Provides method");
    probes[28] = true;
    return checkedFinderView;
  }

  /**
   * Static entry point for wiring code; because it only calls the public constructor, the same
   * assertion-gated null checks apply.
   */
  public static Factory<VehicleFinderView> create(
      Provider<VehicleRepository> vehicleProvider, Provider<VehicleStatusProvider> vehicleInfoProvider,
      Provider<LocationProvider> locationProvider, Provider<PermissionsApi> permissionsProvider,
      Provider<IDateFormatter> settingsProvider) {
    boolean[] probes = $jacocoInit();
    A4AVehicleFinderViewModelFactory a4AVehicleFinderViewModelFactory = new A4AVehicleFinderViewModelFactory(vehicleProvider, vehicleInfoProvider, locationProvider, permissionsProvider, settingsProvider);
    probes[29] = true;
    return a4AVehicleFinderViewModelFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] jacocoData = $jacocoData;
    // The first call looks up the probe array by class id, name and length, and later calls reuse
    // the cached reference; the length 34 must exceed the highest probe index used above, 33.
    if (jacocoData == null) {
      jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-312019746891568777L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleMapViewModule_ProvidesA4AVehicleFinderViewModelFactory", 34);
      $jacocoData = jacocoData;
      return jacocoData;
    }
    return jacocoData;
  }
}
