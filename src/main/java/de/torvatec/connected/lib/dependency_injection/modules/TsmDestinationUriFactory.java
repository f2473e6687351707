/*
 * Produces a String by passing Android Resources from an injected provider to
 * SmartAccessModule.getTsmDestination. The constructor or create() stores the module and the
 * Resources provider. get() delegates to provideTsmDestinationUri(), which resolves the Resources,
 * asks the module for the value and rejects null. The value is looked up again on every get(),
 * because no result is stored here.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory which provides the TSM Destination Uri.
 */
public final class TsmDestinationUriFactory implements Factory<String> {
  private static transient boolean[] $jacocoData;

  /**
   * Fixed at class initialisation. When true, the constructor's null checks on module and
   * resourcesProvider are skipped.
   */
  private static final boolean $assertionsDisabled;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    if (!TsmDestinationUriFactory.class.desiredAssertionStatus()) {
      $jacocoInit[14] = true;
      $assertionsDisabled = true;
    } else {
      $assertionsDisabled = false;
      $jacocoInit[15] = true;
    }
    $jacocoInit[16] = true;
  }

  private final SmartAccessModule module;

  private final Provider<Resources> resourcesProvider;

  /**
   * With assertions enabled, a null argument throws AssertionError immediately. With them
   * disabled, it is stored and leads to a NullPointerException in provideTsmDestinationUri().
   */
  public TsmDestinationUriFactory(
      SmartAccessModule module, Provider<Resources> resourcesProvider) {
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
    } else if (resourcesProvider == null) {
      $jacocoInit[7] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[6] = true;
    }
    this.resourcesProvider = resourcesProvider;
    $jacocoInit[8] = true;
  }

  @Override
  public String get() {
    boolean[] $jacocoInit = $jacocoInit();
    // Delegation only; the lookup happens in provideTsmDestinationUri().
    String provider = provideTsmDestinationUri();
    $jacocoInit[13] = true;
    return provider;
  }

  public String provideTsmDestinationUri() {
    boolean[] $jacocoInit = $jacocoInit();
    SmartAccessModule smartAccessModule = module;
    Provider<Resources> provider = resourcesProvider;
    $jacocoInit[9] = true;
    // Resources are resolved inline as the argument, so a provider failure stops the call before
    // the module is reached.
    String tsmDestination = smartAccessModule.getTsmDestination(provider.get());
    $jacocoInit[10] = true;
    // Only a null value is rejected, with a NullPointerException carrying this message. The
    // string's contents are not checked here.
    String checkNotNull = Preconditions.checkNotNull(tsmDestination,
        "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[11] = true;
    return checkNotNull;
  }

  /**
   * Static helper equal to the constructor; it returns the instance typed as Factory<String>.
   */
  public static Factory<String> create(SmartAccessModule module,
      Provider<Resources> resourcesProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    TsmDestinationUriFactory tsmDestinationUriFactory = new TsmDestinationUriFactory(module,
        resourcesProvider);
    $jacocoInit[12] = true;
    return tsmDestinationUriFactory;
  }

  // Coverage probe array, created lazily by the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = TsmDestinationUriFactory.$jacocoData;
    // Fetched on first use and kept in the static field. Its size of 17 covers probe indices 0 to
    // 16.
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-1457795601358289716L,
          "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessModule_ProvidesTsmDestinationUriFactory", 17);
      TsmDestinationUriFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
