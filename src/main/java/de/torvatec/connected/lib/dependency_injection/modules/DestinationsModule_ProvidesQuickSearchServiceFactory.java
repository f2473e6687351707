/*
 * Dagger factory for QuickSearch. It forwards Android resources, a CarCloudHelper and a
 * VehicleRepository, each taken from its provider, to the static
 * DestinationsModule.provideQuickSearchService. The constructor or static create records the three
 * providers. get() and provideQuickSearchService then build a new service, failing with
 * NullPointerException if the module returns null. The providers are null-checked only when Java
 * assertions are enabled.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.destinations.search.QuickSearch;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Supplies QuickSearch through the static DestinationsModule.provideQuickSearchService. Each
 * get() reads the resources and the car cloud helper again, so availability flags reflect their
 * state at that moment.
 */
public final class DestinationsModule_ProvidesQuickSearchServiceFactory implements Factory<QuickSearch> {

    /**
     * JaCoCo coverage flags for this class, with 24 slots.
     */
    private static transient boolean[] frames;
  /**
   * Computed once in the static initializer; when true, every null check in the constructor is
   * skipped.
   */
  private static final boolean $assertionsDisabled;
  private final Provider<Resources> resourcesProvider;
  /**
   * Source of the CarCloudHelper whose connection state decides whether contact search is on.
   */
  private final Provider<CarCloudHelper> carCloudProvider;
  private final Provider<VehicleRepository> vehicleProvider;

  /**
   * Thin alias for provideQuickSearchService.
   */
  @Override
  public QuickSearch get() {
    boolean[] probes = DestinationsModule_ProvidesQuickSearchServiceFactory.$jacocoInit();
    QuickSearch result = this.provideQuickSearchService();
    probes[20] = true;
    return result;
  }

  /**
   * With assertions enabled, a null provider throws AssertionError at the point it is checked, so
   * the fields after it stay unset. With assertions disabled, the null is stored and get() later
   * fails with NullPointerException.
   */
  public DestinationsModule_ProvidesQuickSearchServiceFactory(Provider<Resources> resourcesProvider, Provider<CarCloudHelper> carCloudProvider, Provider<VehicleRepository> vehicleProvider) {
    boolean[] probes = DestinationsModule_ProvidesQuickSearchServiceFactory.$jacocoInit();
    probes[0] = true;
    if ($assertionsDisabled) {
      probes[1] = true;
    } else {
      if (resourcesProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[3] = true;
        throw assertionError;
      }
      probes[2] = true;
    }
    this.resourcesProvider = resourcesProvider;
    probes[4] = true;
    if ($assertionsDisabled) {
      probes[5] = true;
    } else {
      if (carCloudProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[7] = true;
        throw assertionError;
      }
      probes[6] = true;
    }
    this.carCloudProvider = carCloudProvider;
    probes[8] = true;
    if ($assertionsDisabled) {
      probes[9] = true;
    } else {
      if (vehicleProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[11] = true;
        throw assertionError;
      }
      probes[10] = true;
    }
    this.vehicleProvider = vehicleProvider;
    probes[12] = true;
  }

  /**
   * Providers are called in the order resources, car cloud helper, vehicle repository. The module
   * then reads the resource flags and the connection state from these objects.
   */
  public QuickSearch provideQuickSearchService() {
    boolean[] probes = DestinationsModule_ProvidesQuickSearchServiceFactory.$jacocoInit();
    Provider<Resources> resources = this.resourcesProvider;
    probes[13] = true;
    Resources appResources = resources.get();
    Provider<CarCloudHelper> carCloud = this.carCloudProvider;
    probes[14] = true;
    CarCloudHelper carCloudHelper = carCloud.get();
    Provider<VehicleRepository> vehicle = this.vehicleProvider;
    probes[15] = true;
    VehicleRepository vehicleRepository = vehicle.get();
    probes[16] = true;
    QuickSearch searchService = DestinationsModule.provideQuickSearchService(appResources, carCloudHelper, vehicleRepository);
    probes[17] = true;
    // Preconditions.checkNotNull throws NullPointerException with this message if the module hands
    // back null.
    QuickSearch checkedSearchService = Preconditions.checkNotNull(searchService, "Cannot return null from a non-@Nullable @Provides method");
    probes[18] = true;
    return checkedSearchService;
  }

  /**
   * Static wrapper over the constructor, with the same checks.
   */
  public static Factory<QuickSearch> create(Provider<Resources> resourcesProvider, Provider<CarCloudHelper> carCloudProvider, Provider<VehicleRepository> vehicleProvider) {
    boolean[] probes = DestinationsModule_ProvidesQuickSearchServiceFactory.$jacocoInit();
    DestinationsModule_ProvidesQuickSearchServiceFactory factory = new DestinationsModule_ProvidesQuickSearchServiceFactory(resourcesProvider, carCloudProvider, vehicleProvider);
    probes[19] = true;
    return factory;
  }

  static {
    boolean[] probes = DestinationsModule_ProvidesQuickSearchServiceFactory.$jacocoInit();
    // Records the assertion status for this class once, before any instance exists.
    if (!DestinationsModule_ProvidesQuickSearchServiceFactory.class.desiredAssertionStatus()) {
      probes[21] = true;
      $assertionsDisabled = true;
    } else {
      $assertionsDisabled = false;
      probes[22] = true;
    }
    probes[23] = true;
  }

    /**
     * Fetches the flag array from the JaCoCo Offline runtime on first use and caches it in the
     * static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] current = probes = DestinationsModule_ProvidesQuickSearchServiceFactory.frames;
        if (probes == null) {
            DestinationsModule_ProvidesQuickSearchServiceFactory.frames = current = Offline.getProbes(1863932223010377810L, "de/torvatec/connected/lib/dependency_injection/modules/DestinationsModule_ProvidesQuickSearchServiceFactory", 24);
        }
        return current;
    }
}
