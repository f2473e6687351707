/*
 * Builds a VehicleDataEventSource by passing a SmartAccessService, BenderFlags and an Android
 * Context, each taken from its own injected provider, to
 * SmartAccessModule.provideSmartAccessStatusService. The constructor or create() stores the module
 * and the three providers. get() delegates to provideRouter(), which resolves the providers in a
 * fixed order, calls the module and refuses a null result. No instance is kept, so every get()
 * produces whatever the module returns on that call. The methods also mark probes in a shared
 * static coverage array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;
import de.torvatec.connected.lib.smartaccess.services.VehicleDataEventSource;
import javax.inject.Provider;

public final class SmartAccessRouterFactory implements Factory<VehicleDataEventSource> {
  private static transient boolean[] $jacocoData;

  /**
   * Fixed during class initialisation. When true, the constructor skips all four null checks.
   */
  private static final boolean $assertionsDisabled;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    // When assertions are enabled for this class, the flag becomes false, so a null constructor
    // argument throws AssertionError at once rather than failing later.
    if (!SmartAccessRouterFactory.class.desiredAssertionStatus()) {
      $jacocoInit[23] = true;
      $assertionsDisabled = true;
    } else {
      $assertionsDisabled = false;
      $jacocoInit[24] = true;
    }
    $jacocoInit[25] = true;
  }

  private final SmartAccessModule module;

  private final Provider<SmartAccessService> serviceProvider;

  private final Provider<BenderFlags> benderProvider;

  private final Provider<Context> contextProvider;

  /**
   * With assertions disabled, null arguments are stored without a check. Any null field then
   * causes a NullPointerException in provideRouter(), at the first point where that field is used.
   */
  public SmartAccessRouterFactory(
      SmartAccessModule module,
      Provider<SmartAccessService> serviceProvider,
      Provider<BenderFlags> benderProvider,
      Provider<Context> contextProvider) {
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
    } else if (serviceProvider == null) {
      $jacocoInit[7] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[6] = true;
    }
    this.serviceProvider = serviceProvider;
    $jacocoInit[8] = true;
    if ($assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (benderProvider == null) {
      $jacocoInit[11] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[10] = true;
    }
    this.benderProvider = benderProvider;
    $jacocoInit[12] = true;
    if ($assertionsDisabled) {
      $jacocoInit[13] = true;
    } else if (contextProvider == null) {
      $jacocoInit[15] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[14] = true;
    }
    this.contextProvider = contextProvider;
    $jacocoInit[16] = true;
  }

  @Override
  public VehicleDataEventSource get() {
    boolean[] $jacocoInit = $jacocoInit();
    // Pure delegation; the building logic lives in provideRouter().
    VehicleDataEventSource provider = provideRouter();
    $jacocoInit[22] = true;
    return provider;
  }

  public VehicleDataEventSource provideRouter() {
    boolean[] $jacocoInit = $jacocoInit();
    SmartAccessModule smartAccessModule = module;
    Provider<SmartAccessService> provider = serviceProvider;
    $jacocoInit[17] = true;
    // The dependencies are resolved in a fixed order: service, then flags, then context. A failure
    // in an earlier provider means the later providers and the module are never called.
    SmartAccessService smartAccessService = provider.get();
    BenderFlags benderFlags = benderProvider.get();
    Context context = contextProvider.get();
    $jacocoInit[18] = true;
    // The three resolved values are passed positionally, so their order has to match the module
    // method's parameter list.
    VehicleDataEventSource provider2 = smartAccessModule.provideSmartAccessStatusService(smartAccessService,
        benderFlags, context);
    $jacocoInit[19] = true;
    // A null from the module becomes a NullPointerException carrying this message, which keeps the
    // non-null contract of the binding.
    VehicleDataEventSource checkNotNull = Preconditions.checkNotNull(provider2,
        "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[20] = true;
    return checkNotNull;
  }

  /**
   * Static factory method that does the same job as the public constructor.
   */
  public static Factory<VehicleDataEventSource> create(SmartAccessModule module,
      Provider<SmartAccessService> serviceProvider, Provider<BenderFlags> benderProvider,
      Provider<Context> contextProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    SmartAccessRouterFactory smartAccessRouterFactory = new SmartAccessRouterFactory(module,
        serviceProvider, benderProvider, contextProvider);
    $jacocoInit[21] = true;
    return smartAccessRouterFactory;
  }

  // Coverage probe array, created lazily by the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = SmartAccessRouterFactory.$jacocoData;
    // The array is created on first use and then reused. Its length of 26 matches probe indices 0
    // to 25 in this class.
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(7909454458790474289L,
          "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessModule_ProvidesSmartAccessRouterFactory", 26);
      SmartAccessRouterFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
