/*
 * Supplies the insufficient-fuel widget coordinator to dependency injection. Seven providers
 * arrive through the constructor or create, and nothing is read from them until get. get then
 * calls createCoordinator, which fetches one value from each provider in turn, passes them to
 * BCOModule.createInsufficientFuelWidgetCoordinator and refuses a null result. The factory keeps
 * no state beyond the providers, so one instance can serve any number of requests. Every method
 * also marks probes in a shared static coverage array fetched by getProbes.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.bco.rendering.factory.IBCOWidgetRendererFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficRequestFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_fuel_warning.IBCOInsufficientFuelWidgetCoordinator;
import de.torvatec.connected.lib.a4a.cds.ICdsFuelService;
import de.torvatec.connected.lib.a4a.common.location.IVehicleUserLocationProvider;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements a factory class for a coordinator for the fuel warning widget.
 */
public final class ProvidesInsufficientFuelWidgetCoordinatorFactory implements Factory<IBCOInsufficientFuelWidgetCoordinator> { private static transient boolean[] $jacocoData;
  /**
   * Computed once in the static initializer from desiredAssertionStatus. When it is true, the
   * constructor skips its null checks.
   */
  private static final boolean assertionsDisabled;
  /**
   * The seven provider fields match, in order, the parameters of
   * BCOModule.createInsufficientFuelWidgetCoordinator: a CompositeDisposable, the widget renderer
   * factory, the fuel service, the user location provider, the map gateway API, the traffic
   * request factory and a PublishRelay of Booleans.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> coreProvider;
  private final Provider<IBCOWidgetRendererFactory> rendererFactoryProvider;
  private final Provider<ICdsFuelService> fuelServiceProvider;
  private final Provider<IVehicleUserLocationProvider> locationProviderProvider;
  private final Provider<IMapGatewayApi> mapGatewayApiProvider;
  private final Provider<IBCOTrafficRequestFactory> trafficFactoryProvider;
  private final Provider<com.jakewharton.rxrelay2.PublishRelay<Boolean>> enabledProvider;

  static {
    boolean[] $jacocoInit = getProbes();
    boolean disabled;
    // For example, a JVM started with assertions enabled for this class gives
    // desiredAssertionStatus true. disabled is then false, and every constructor argument is
    // checked for null.
    if (!ProvidesInsufficientFuelWidgetCoordinatorFactory.class.desiredAssertionStatus()) {
      $jacocoInit[41] = true;
      disabled = true;
    } else {
      disabled = false;
      $jacocoInit[42] = true;
    }
    assertionsDisabled = disabled;
    $jacocoInit[43] = true;
  }

  public ProvidesInsufficientFuelWidgetCoordinatorFactory(
      Provider<io.reactivex.disposables.CompositeDisposable> coreProvider,
      Provider<IBCOWidgetRendererFactory> rendererFactoryProvider,
      Provider<ICdsFuelService> fuelServiceProvider,
      Provider<IVehicleUserLocationProvider> locationProviderProvider,
      Provider<IMapGatewayApi> mapGatewayApiProvider,
      Provider<IBCOTrafficRequestFactory> trafficFactoryProvider,
      Provider<com.jakewharton.rxrelay2.PublishRelay<Boolean>> enabledProvider) { boolean[] $jacocoInit = getProbes();
    $jacocoInit[0] = true;
    // All seven checks follow this pattern: they are skipped entirely when assertions are off.
    // Otherwise a null provider throws a bare AssertionError before any later field is assigned,
    // so the first null argument aborts construction.
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (coreProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.coreProvider = coreProvider;
    $jacocoInit[4] = true;
    if (assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (rendererFactoryProvider == null) {
      AssertionError assertionError1 = new AssertionError();
      $jacocoInit[7] = true;
      throw assertionError1;
    } else {
      $jacocoInit[6] = true;
    }
    this.rendererFactoryProvider = rendererFactoryProvider;
    $jacocoInit[8] = true;
    if (assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (fuelServiceProvider == null) {
      AssertionError assertionError2 = new AssertionError();
      $jacocoInit[11] = true;
      throw assertionError2;
    } else {
      $jacocoInit[10] = true;
    }
    this.fuelServiceProvider = fuelServiceProvider;
    $jacocoInit[12] = true;
    if (assertionsDisabled) {
      $jacocoInit[13] = true;
    } else if (locationProviderProvider == null) {
      AssertionError assertionError3 = new AssertionError();
      $jacocoInit[15] = true;
      throw assertionError3;
    } else {
      $jacocoInit[14] = true;
    }
    this.locationProviderProvider = locationProviderProvider;
    $jacocoInit[16] = true;
    if (assertionsDisabled) {
      $jacocoInit[17] = true;
    } else if (mapGatewayApiProvider == null) {
      AssertionError assertionError4 = new AssertionError();
      $jacocoInit[19] = true;
      throw assertionError4;
    } else {
      $jacocoInit[18] = true;
    }
    this.mapGatewayApiProvider = mapGatewayApiProvider;
    $jacocoInit[20] = true;
    if (assertionsDisabled) {
      $jacocoInit[21] = true;
    } else if (trafficFactoryProvider == null) {
      AssertionError assertionError5 = new AssertionError();
      $jacocoInit[23] = true;
      throw assertionError5;
    } else {
      $jacocoInit[22] = true;
    }
    this.trafficFactoryProvider = trafficFactoryProvider;
    $jacocoInit[24] = true;
    // This is the last check. With assertions off, a null enabledProvider is only noticed as a
    // NullPointerException when createCoordinator calls get on it, after the six earlier providers
    // have already been queried.
    if (assertionsDisabled) {
      $jacocoInit[25] = true;
    } else if (enabledProvider == null) {
      AssertionError assertionError6 = new AssertionError();
      $jacocoInit[27] = true;
      throw assertionError6;
    } else {
      $jacocoInit[26] = true;
    }
    this.enabledProvider = enabledProvider;
    $jacocoInit[28] = true;
  }

  /**
   * No caching here: each call runs createCoordinator again and queries all seven providers anew.
   */
  @Override public IBCOInsufficientFuelWidgetCoordinator get() { boolean[] $jacocoInit = getProbes();
    IBCOInsufficientFuelWidgetCoordinator coordinator = createCoordinator();
    $jacocoInit[40] = true;
    return coordinator;
  }

  public IBCOInsufficientFuelWidgetCoordinator createCoordinator() { boolean[] $jacocoInit = getProbes();
    Provider<io.reactivex.disposables.CompositeDisposable> coreProvider = this.coreProvider;
    $jacocoInit[29] = true;
    // Values are fetched in parameter order. If a provider throws, the providers after it are not
    // queried and no coordinator is built.
    io.reactivex.disposables.CompositeDisposable core = coreProvider.get();
    Provider<IBCOWidgetRendererFactory> rendererFactoryProvider = this.rendererFactoryProvider;
    $jacocoInit[30] = true;
    IBCOWidgetRendererFactory rendererFactory = rendererFactoryProvider.get();
    Provider<ICdsFuelService> fuelServiceProvider = this.fuelServiceProvider;
    $jacocoInit[31] = true;
    ICdsFuelService fuelService = fuelServiceProvider.get();
    Provider<IVehicleUserLocationProvider> locationProviderProvider = this.locationProviderProvider;
    $jacocoInit[32] = true;
    IVehicleUserLocationProvider locationProvider = locationProviderProvider.get();
    Provider<IMapGatewayApi> mapGatewayApiProvider = this.mapGatewayApiProvider;
    $jacocoInit[33] = true;
    IMapGatewayApi mapGatewayApi = mapGatewayApiProvider.get();
    Provider<IBCOTrafficRequestFactory> trafficFactoryProvider = this.trafficFactoryProvider;
    $jacocoInit[34] = true;
    IBCOTrafficRequestFactory trafficFactory = trafficFactoryProvider.get();
    Provider<com.jakewharton.rxrelay2.PublishRelay<Boolean>> enabledProvider = this.enabledProvider;
    $jacocoInit[35] = true;
    // The relay comes from its provider like every other argument, so whether the coordinator
    // shares a relay with other consumers depends on how that provider is bound.
    com.jakewharton.rxrelay2.PublishRelay<Boolean> enabled = enabledProvider.get();
    $jacocoInit[36] = true;
    IBCOInsufficientFuelWidgetCoordinator proxyResult = BCOModule.createInsufficientFuelWidgetCoordinator(core, rendererFactory, fuelService, locationProvider, mapGatewayApi, trafficFactory, enabled);
    $jacocoInit[37] = true;
    // Throws a NullPointerException with this message if the module method returns null, so get
    // never hands out null.
    IBCOInsufficientFuelWidgetCoordinator checkNotNull = Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[38] = true;
    return checkNotNull;
  }

  /**
   * Equivalent to calling the constructor. It returns a new factory on every call, typed as the
   * Factory interface.
   */
  public static Factory<IBCOInsufficientFuelWidgetCoordinator> create(
      Provider<io.reactivex.disposables.CompositeDisposable> coreProvider,
      Provider<IBCOWidgetRendererFactory> rendererFactoryProvider,
      Provider<ICdsFuelService> fuelServiceProvider,
      Provider<IVehicleUserLocationProvider> locationProviderProvider,
      Provider<IMapGatewayApi> mapGatewayApiProvider,
      Provider<IBCOTrafficRequestFactory> trafficFactoryProvider,
      Provider<com.jakewharton.rxrelay2.PublishRelay<Boolean>> enabledProvider) { boolean[] $jacocoInit = getProbes();
    ProvidesInsufficientFuelWidgetCoordinatorFactory providesInsufficientFuelWidgetCoordinatorFactory = new ProvidesInsufficientFuelWidgetCoordinatorFactory(coreProvider, rendererFactoryProvider, fuelServiceProvider, locationProviderProvider, mapGatewayApiProvider, trafficFactoryProvider, enabledProvider);
    $jacocoInit[39] = true;
    return providesInsufficientFuelWidgetCoordinatorFactory;
  }

  // Coverage probes of this class, fetched once and cached.
  private static boolean[] getProbes() {
    boolean[] $jacocoData = ProvidesInsufficientFuelWidgetCoordinatorFactory.$jacocoData;
    // Loads and caches the coverage probe array of 44 entries on first use. That size must exceed
    // 43, the highest probe index used anywhere in this class.
    if ($jacocoData == null) {
      $jacocoData = de.torvatec.connected.lib.dependency_injection.modules.ProvidesInsufficientFuelWidgetCoordinatorFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-8895219551729105088L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesInsufficientFuelWidgetCoordinatorFactory", 44);
    }
    return $jacocoData;
  }
}
