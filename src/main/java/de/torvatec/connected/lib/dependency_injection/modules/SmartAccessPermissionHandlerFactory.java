/*
 * Builds a SmartAccessNavigator by calling SmartAccessModule.provideNfcInformation with an
 * NfcStatusProvider and a PermissionsApi taken from injected providers. The constructor, or the
 * static create helper, stores the module and both providers. get() hands off to
 * providePermissionHandler(), which resolves both providers, calls the module and rejects a null
 * result. Nothing is cached, so every get() reaches the module again. The methods also mark
 * boolean probes in one static coverage array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.nfc.NfcStatusProvider;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessNavigator;
import javax.inject.Provider;

/**
 * Factory for {@link de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessNavigator}
 */
public final class SmartAccessPermissionHandlerFactory implements Factory<SmartAccessNavigator> {
  private static transient boolean[] $jacocoData;

  /**
   * Set once in the static block. It is true when assertions are disabled for this class, and then
   * the constructor's null checks are skipped.
   */
  private static final boolean $assertionsDisabled;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    // desiredAssertionStatus() reflects the -ea/-da settings when the class is initialised. With
    // assertions on, the flag is false and null arguments fail fast in the constructor.
    if (!SmartAccessPermissionHandlerFactory.class.desiredAssertionStatus()) {
      $jacocoInit[19] = true;
      $assertionsDisabled = true;
    } else {
      $assertionsDisabled = false;
      $jacocoInit[20] = true;
    }
    $jacocoInit[21] = true;
  }

  private final SmartAccessModule module;

  private final Provider<NfcStatusProvider> nfcProvider;

  private final Provider<PermissionsApi> permissionsProvider;

  /**
   * With assertions enabled, a null argument throws AssertionError before its field is set. With
   * them disabled, nulls are stored and only show up later as a NullPointerException inside
   * providePermissionHandler().
   */
  public SmartAccessPermissionHandlerFactory(
      SmartAccessModule module,
      Provider<NfcStatusProvider> nfcProvider,
      Provider<PermissionsApi> permissionsProvider) {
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
    } else if (nfcProvider == null) {
      $jacocoInit[7] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[6] = true;
    }
    this.nfcProvider = nfcProvider;
    $jacocoInit[8] = true;
    if ($assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (permissionsProvider == null) {
      $jacocoInit[11] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[10] = true;
    }
    this.permissionsProvider = permissionsProvider;
    $jacocoInit[12] = true;
  }

  @Override
  public SmartAccessNavigator get() {
    boolean[] $jacocoInit = $jacocoInit();
    // get() only delegates, so any change to how the navigator is built belongs in
    // providePermissionHandler().
    SmartAccessNavigator provider = providePermissionHandler();
    $jacocoInit[18] = true;
    return provider;
  }

  public SmartAccessNavigator providePermissionHandler() {
    boolean[] $jacocoInit = $jacocoInit();
    SmartAccessModule smartAccessModule = module;
    Provider<NfcStatusProvider> provider = nfcProvider;
    $jacocoInit[13] = true;
    // Both dependencies are fetched before the module is called, NFC first. If either provider
    // throws, the module method is never reached.
    NfcStatusProvider nfcStatusProvider = provider.get();
    PermissionsApi permissionsApi = permissionsProvider.get();
    $jacocoInit[14] = true;
    SmartAccessNavigator provider2 = smartAccessModule.provideNfcInformation(nfcStatusProvider, permissionsApi);
    $jacocoInit[15] = true;
    // Dagger's checkNotNull throws NullPointerException with this message when the module returns
    // null, so callers never get null from here.
    SmartAccessNavigator checkNotNull = Preconditions.checkNotNull(provider2,
        "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[16] = true;
    return checkNotNull;
  }

  /**
   * Static entry point equal to the constructor; it returns the instance typed as
   * Factory<SmartAccessNavigator>.
   */
  public static Factory<SmartAccessNavigator> create(SmartAccessModule module,
      Provider<NfcStatusProvider> nfcProvider, Provider<PermissionsApi> permissionsProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    SmartAccessPermissionHandlerFactory smartAccessPermissionHandlerFactory = new SmartAccessPermissionHandlerFactory(
        module, nfcProvider, permissionsProvider);
    $jacocoInit[17] = true;
    return smartAccessPermissionHandlerFactory;
  }

  // Coverage probe array, created lazily by the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = SmartAccessPermissionHandlerFactory.$jacocoData;
    // The array is looked up once and kept in the static field. Its size of 22 covers probe
    // indices 0 to 21, which are used across this class.
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-2005102376531930873L,
          "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessModule_ProvidesSmartAccessPermissionHandlerFactory", 22);
      SmartAccessPermissionHandlerFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
