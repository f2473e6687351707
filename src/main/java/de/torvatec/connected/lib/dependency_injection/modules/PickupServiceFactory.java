/*
 * Turns a PickupDeliveryModule and five javax.inject providers into an IPickupService on demand.
 * The constructor, also reached through create(), stores all six references. get() forwards to
 * providePickupService, which reads each provider once in field order and hands the values to the
 * module. Whether null arguments are checked is fixed once at class load by the static block, and
 * every method marks the paths it takes in a shared probe array from getCoverageFlags.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.pickup_delivery.services.IPickupService;
import de.torvatec.connected.lib.points_of_interest.models.factories.PointOfInterestFactory;

/**
 * Supplies IPickupService by passing five provided values to
 * PickupDeliveryModule.providePickupService. Nothing is cached here, so every get() calls the
 * module again.
 */
public final class PickupServiceFactory implements dagger.internal.Factory<IPickupService> {
  /**
   * True when assertions are disabled for this class; the constructor then stores all six
   * arguments without looking at them.
   */
  private static final boolean $assertionsOff;

  static {
    boolean[] coverageFlags_2;
    coverageFlags_2 = getCoverageFlags();
    boolean assertionsOff;
    // Read once while the class initialises and kept in a static final field, so the -ea or -da
    // setting at that moment holds for every instance. Slots 35 and 36 record which branch ran.
    if (!PickupServiceFactory.class.desiredAssertionStatus()) {
      coverageFlags_2[35] = true;
      assertionsOff = true;
    } else {
      assertionsOff = false;
      coverageFlags_2[36] = true;
    }
    $assertionsOff = assertionsOff;
    coverageFlags_2[37] = true;
  }

  /**
   * Held directly rather than through a Provider, so every get() calls the same module object.
   */
  private final PickupDeliveryModule module;

  private final javax.inject.Provider<IMapGatewayApi> mapGatewayApi;

  private final javax.inject.Provider<String> applicationBrand;

  /**
   * Supplies the UserProfile passed as the module's third argument.
   */
  private final javax.inject.Provider<UserProfile> vehicleDataProvider;

  private final javax.inject.Provider<PointOfInterestFactory> poiProvider;

  private final javax.inject.Provider<SchedulerSource> commonProvider;

  public PickupServiceFactory(
      PickupDeliveryModule module,
      javax.inject.Provider<IMapGatewayApi> mapGatewayApi,
      javax.inject.Provider<String> applicationBrand,
      javax.inject.Provider<UserProfile> vehicleDataProvider,
      javax.inject.Provider<PointOfInterestFactory> poiProvider,
      javax.inject.Provider<SchedulerSource> commonProvider) {
    super();
    boolean[] coverageFlags_1;
    coverageFlags_1 = getCoverageFlags();
    // Slots 0 to 24 belong to the constructor: 0 marks entry, then each of the six arguments takes
    // four slots in turn, for skipped check, passed check, thrown error and assignment; module
    // uses 1 to 4 and commonProvider 21 to 24.
    coverageFlags_1[0] = true;
    if ($assertionsOff) {
      coverageFlags_1[1] = true;
    } else {
      // Throwing before the assignment means a rejected argument never leaves a partly filled
      // factory behind; with assertions off a null is stored and surfaces later as a
      // NullPointerException inside providePickupService.
      if (module == null) {
        AssertionError error_1;
        error_1 = new AssertionError();
        coverageFlags_1[3] = true;
        throw error_1;
      }
      coverageFlags_1[2] = true;
    }
    this.module = module;
    coverageFlags_1[4] = true;
    if ($assertionsOff) {
      coverageFlags_1[5] = true;
    } else {
      if (mapGatewayApi == null) {
        AssertionError error_1;
        error_1 = new AssertionError();
        coverageFlags_1[7] = true;
        throw error_1;
      }
      coverageFlags_1[6] = true;
    }
    this.mapGatewayApi = mapGatewayApi;
    coverageFlags_1[8] = true;
    if ($assertionsOff) {
      coverageFlags_1[9] = true;
    } else {
      if (applicationBrand == null) {
        AssertionError error_1;
        error_1 = new AssertionError();
        coverageFlags_1[11] = true;
        throw error_1;
      }
      coverageFlags_1[10] = true;
    }
    this.applicationBrand = applicationBrand;
    coverageFlags_1[12] = true;
    if ($assertionsOff) {
      coverageFlags_1[13] = true;
    } else {
      if (vehicleDataProvider == null) {
        AssertionError error_1;
        error_1 = new AssertionError();
        coverageFlags_1[15] = true;
        throw error_1;
      }
      coverageFlags_1[14] = true;
    }
    this.vehicleDataProvider = vehicleDataProvider;
    coverageFlags_1[16] = true;
    if ($assertionsOff) {
      coverageFlags_1[17] = true;
    } else {
      if (poiProvider == null) {
        AssertionError error_1;
        error_1 = new AssertionError();
        coverageFlags_1[19] = true;
        throw error_1;
      }
      coverageFlags_1[18] = true;
    }
    this.poiProvider = poiProvider;
    coverageFlags_1[20] = true;
    if ($assertionsOff) {
      coverageFlags_1[21] = true;
    } else {
      if (commonProvider == null) {
        AssertionError error_1;
        error_1 = new AssertionError();
        coverageFlags_1[23] = true;
        throw error_1;
      }
      coverageFlags_1[22] = true;
    }
    this.commonProvider = commonProvider;
    coverageFlags_1[24] = true;
  }

  @Override
  public IPickupService get() {
    boolean[] coverageFlags_1;
    coverageFlags_1 = getCoverageFlags();
    IPickupService service = providePickupService();
    coverageFlags_1[34] = true;
    return service;
  }

  /**
   * Gives the same result as get(). Providers are queried in the order mapGatewayApi,
   * applicationBrand, vehicleDataProvider, poiProvider, commonProvider, so if one throws, the
   * later ones are not read and the module is never called; slots 25 to 32 mark the progress.
   */
  public IPickupService providePickupService() {
    boolean[] coverageFlags_1 = getCoverageFlags();
    PickupDeliveryModule module = this.module;
    javax.inject.Provider<IMapGatewayApi> mapGatewayApi = this.mapGatewayApi;
    coverageFlags_1[25] = true;
    IMapGatewayApi api = mapGatewayApi.get();
    javax.inject.Provider<String> applicationBrand = this.applicationBrand;
    coverageFlags_1[26] = true;
    String brand = applicationBrand.get();
    javax.inject.Provider<UserProfile> vehicleDataProvider = this.vehicleDataProvider;
    coverageFlags_1[27] = true;
    UserProfile userProfile = vehicleDataProvider.get();
    javax.inject.Provider<PointOfInterestFactory> poiProvider = this.poiProvider;
    coverageFlags_1[28] = true;
    PointOfInterestFactory poiFactory = poiProvider.get();
    javax.inject.Provider<SchedulerSource> commonProvider = this.commonProvider;
    coverageFlags_1[29] = true;
    SchedulerSource schedulers = commonProvider.get();
    coverageFlags_1[30] = true;
    // Values go in positionally, in the order they were fetched.
    IPickupService service = module
        .providePickupService(api, brand, userProfile, poiFactory, schedulers);
    coverageFlags_1[31] = true;
    // A null from providePickupService becomes a NullPointerException with this message, so get()
    // never returns null.
    IPickupService service_1 = dagger.internal.Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    coverageFlags_1[32] = true;
    return service_1;
  }

  /**
   * Runs the constructor, so the same assertion-dependent checks apply, and returns a new factory
   * on each call rather than a shared one.
   */
  public static dagger.internal.Factory<IPickupService> create(
      PickupDeliveryModule module,
      javax.inject.Provider<IMapGatewayApi> mapGatewayApi,
      javax.inject.Provider<String> applicationBrand,
      javax.inject.Provider<UserProfile> vehicleDataProvider,
      javax.inject.Provider<PointOfInterestFactory> poiProvider,
      javax.inject.Provider<SchedulerSource> commonProvider) {
    boolean[] coverageFlags_1 = getCoverageFlags();
    PickupServiceFactory factory = new PickupServiceFactory(
        module, mapGatewayApi, applicationBrand, vehicleDataProvider, poiProvider, commonProvider);
    coverageFlags_1[33] = true;
    return factory;
  }

  /**
   * Fetches the 38-slot probe array on first use and caches it; besides the ranges above, 33
   * belongs to create and 34 to get.
   */
  private static boolean[] getCoverageFlags() {
    boolean[] coverageFlags_1 = coverageFlags;
    if (coverageFlags_1 == null) {
      coverageFlags_1 = org.jacoco.agent.rt.internal.Offline.getProbes(2195428340700179680L,
          "de/torvatec/connected/lib/dependency_injection/modules/PickupDeliveryModule_ProvidesPickupServiceFactory",
          38);
      coverageFlags = coverageFlags_1;
    }
    return coverageFlags_1;
  }

  /**
   * Has no initialiser, so although it follows the static block in textual order, it does not wipe
   * the array that block already stored; an explicit = null here would reset it.
   */
  private static transient boolean[] coverageFlags;
}
