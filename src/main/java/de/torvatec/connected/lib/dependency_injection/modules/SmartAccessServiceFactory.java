/*
 * Builds the SmartAccessService by gathering eight dependencies from injected providers and
 * passing them to SmartAccessModule.provideSmartAccessService. The dependencies are a
 * SmartAccessRepository, SecureElementService, DeviceCompatibilityStore, Base64Decoder,
 * UserProfile, DeviceInformationProvider, EventsSource and an RxJava CompositeDisposable. The
 * constructor or create() stores the module and the eight providers. get() delegates to
 * provideService(), which resolves each provider in turn, calls the module once and rejects a null
 * result. Nothing is memoised here, so each get() resolves every provider again and makes a new
 * module call. The methods also record coverage probes in one static array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.device.DeviceInformationProvider;
import de.torvatec.connected.lib.common.base64.Base64Decoder;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.secureelement.SecureElementService;
import de.torvatec.connected.lib.smartaccess.persistence.DeviceCompatibilityStore;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessRepository;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;
import de.torvatec.connected.lib.auth.model.UserProfile;
import javax.inject.Provider;

public final class SmartAccessServiceFactory implements Factory<SmartAccessService> {
  private static transient boolean[] $jacocoData;

  /**
   * Computed once in the static block. When true, the nine null checks in the constructor are
   * skipped entirely.
   */
  private static final boolean $assertionsDisabled;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    // With assertions enabled, the flag is false and each constructor argument is checked for
    // null, throwing AssertionError on the first null one.
    if (!SmartAccessServiceFactory.class.desiredAssertionStatus()) {
      $jacocoInit[50] = true;
      $assertionsDisabled = true;
    } else {
      $assertionsDisabled = false;
      $jacocoInit[51] = true;
    }
    $jacocoInit[52] = true;
  }

  private final SmartAccessModule module;

  /**
   * Each provider field keeps the name it was given. The generic type, not the name, decides what
   * the provider supplies and where its value goes in the module call.
   */
  private final Provider<SmartAccessRepository> smartAccessServiceProvider;

  private final Provider<SecureElementService> vehicleDataProvider;

  private final Provider<DeviceCompatibilityStore> cacheProvider;

  private final Provider<Base64Decoder> dataProvider;

  private final Provider<UserProfile> settingsProvider;

  private final Provider<DeviceInformationProvider> networkProvider;

  private final Provider<EventsSource> clockProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> loggerProvider;

  /**
   * Arguments are checked and assigned strictly in parameter order. With assertions on, a null in
   * any position stops construction at that position. With assertions off, nulls are stored and
   * fail later in provideService().
   */
  public SmartAccessServiceFactory(
      SmartAccessModule module,
      Provider<SmartAccessRepository> smartAccessServiceProvider,
      Provider<SecureElementService> vehicleDataProvider,
      Provider<DeviceCompatibilityStore> cacheProvider,
      Provider<Base64Decoder> dataProvider,
      Provider<UserProfile> settingsProvider,
      Provider<DeviceInformationProvider> networkProvider,
      Provider<EventsSource> clockProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> loggerProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (module == null) {
      $jacocoInit[3] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[2] = true;
    }
    this.module = module;
    $jacocoInit[4] = true;
    if ($assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (smartAccessServiceProvider == null) {
      $jacocoInit[7] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[6] = true;
    }
    this.smartAccessServiceProvider = smartAccessServiceProvider;
    $jacocoInit[8] = true;
    if ($assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (vehicleDataProvider == null) {
      $jacocoInit[11] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[10] = true;
    }
    this.vehicleDataProvider = vehicleDataProvider;
    $jacocoInit[12] = true;
    if ($assertionsDisabled) {
      $jacocoInit[13] = true;
    } else if (cacheProvider == null) {
      $jacocoInit[15] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[14] = true;
    }
    this.cacheProvider = cacheProvider;
    $jacocoInit[16] = true;
    if ($assertionsDisabled) {
      $jacocoInit[17] = true;
    } else if (dataProvider == null) {
      $jacocoInit[19] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[18] = true;
    }
    this.dataProvider = dataProvider;
    $jacocoInit[20] = true;
    if ($assertionsDisabled) {
      $jacocoInit[21] = true;
    } else if (settingsProvider == null) {
      $jacocoInit[23] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[22] = true;
    }
    this.settingsProvider = settingsProvider;
    $jacocoInit[24] = true;
    if ($assertionsDisabled) {
      $jacocoInit[25] = true;
    } else if (networkProvider == null) {
      $jacocoInit[27] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[26] = true;
    }
    this.networkProvider = networkProvider;
    $jacocoInit[28] = true;
    if ($assertionsDisabled) {
      $jacocoInit[29] = true;
    } else if (clockProvider == null) {
      $jacocoInit[31] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[30] = true;
    }
    this.clockProvider = clockProvider;
    $jacocoInit[32] = true;
    if ($assertionsDisabled) {
      $jacocoInit[33] = true;
    } else if (loggerProvider == null) {
      $jacocoInit[35] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[34] = true;
    }
    this.loggerProvider = loggerProvider;
    $jacocoInit[36] = true;
  }

  @Override
  public SmartAccessService get() {
    boolean[] $jacocoInit = $jacocoInit();
    // Only delegates; all building happens in provideService().
    SmartAccessService provider = provideService();
    $jacocoInit[49] = true;
    return provider;
  }

  public SmartAccessService provideService() {
    boolean[] $jacocoInit = $jacocoInit();
    SmartAccessModule smartAccessModule = module;
    Provider<SmartAccessRepository> provider = smartAccessServiceProvider;
    $jacocoInit[37] = true;
    // Each provider is resolved in sequence, with a probe set after each one returns. If a
    // provider throws, the later providers are never asked and the module is never called. The
    // coverage data shows how far the sequence got.
    SmartAccessRepository smartAccessRepository = provider.get();
    $jacocoInit[38] = true;
    SecureElementService secureElementService = vehicleDataProvider.get();
    $jacocoInit[39] = true;
    DeviceCompatibilityStore deviceCompatibilityStore = cacheProvider.get();
    $jacocoInit[40] = true;
    Base64Decoder base64Decoder = dataProvider.get();
    $jacocoInit[41] = true;
    UserProfile userProfile = settingsProvider.get();
    $jacocoInit[42] = true;
    DeviceInformationProvider deviceInformationProvider = networkProvider.get();
    $jacocoInit[43] = true;
    EventsSource eventsSource = clockProvider.get();
    $jacocoInit[44] = true;
    // The CompositeDisposable is supplied from outside like the other dependencies, so which
    // instance the service receives depends on how that provider is bound.
    io.reactivex.disposables.CompositeDisposable compositeDisposable = loggerProvider.get();
    $jacocoInit[45] = true;
    // All eight values are passed by position, so this argument order must stay in step with the
    // module method's parameter list whenever either one changes.
    SmartAccessService provider2 = smartAccessModule.provideSmartAccessService(smartAccessRepository, secureElementService, deviceCompatibilityStore, base64Decoder, userProfile, deviceInformationProvider, eventsSource, compositeDisposable);
    $jacocoInit[46] = true;
    // The module's result goes through Dagger's checkNotNull. A null result throws
    // NullPointerException with this message instead of being injected.
    SmartAccessService checkNotNull = Preconditions.checkNotNull(provider2, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[47] = true;
    return checkNotNull;
  }

  /**
   * Static helper with the same parameters as the constructor, returning the new instance as
   * Factory<SmartAccessService>.
   */
  public static Factory<SmartAccessService> create(SmartAccessModule module,
      Provider<SmartAccessRepository> smartAccessServiceProvider,
      Provider<SecureElementService> vehicleDataProvider,
      Provider<DeviceCompatibilityStore> cacheProvider,
      Provider<Base64Decoder> dataProvider, Provider<UserProfile> settingsProvider,
      Provider<DeviceInformationProvider> networkProvider,
      Provider<EventsSource> clockProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> loggerProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    SmartAccessServiceFactory smartAccessServiceFactory = new SmartAccessServiceFactory(module, smartAccessServiceProvider, vehicleDataProvider, cacheProvider, dataProvider, settingsProvider, networkProvider, clockProvider, loggerProvider);
    $jacocoInit[48] = true;
    return smartAccessServiceFactory;
  }

  // Coverage probe array, created lazily by the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = SmartAccessServiceFactory.$jacocoData;
    // Lazily filled once and then reused. The size of 53 matches probe indices 0 to 52, the
    // highest three of which are set in the static initialiser.
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(8248633260701304983L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessModule_ProvidesSmartAccessServiceFactory", 53);
      SmartAccessServiceFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
