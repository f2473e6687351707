/*
 * Builds a DeviceCompatibilityStore by passing a PreferenceStore from an injected provider to
 * SmartAccessModule.provideSmartAccessStorage. The constructor or create() stores the module and
 * the provider. get() delegates to provideStorage(), which resolves the PreferenceStore, calls the
 * module and refuses a null result. Each get() repeats the whole chain, because this class keeps
 * no built instance.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.smartaccess.persistence.DeviceCompatibilityStore;
import javax.inject.Provider;

public final class SmartAccessStorageFactory implements Factory<DeviceCompatibilityStore> {
  private static transient boolean[] $jacocoData;

  /**
   * Set once from the class's assertion status. When true, the two constructor null checks are
   * skipped.
   */
  private static final boolean $assertionsDisabled;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    if (!SmartAccessStorageFactory.class.desiredAssertionStatus()) {
      $jacocoInit[14] = true;
      $assertionsDisabled = true;
    } else {
      $assertionsDisabled = false;
      $jacocoInit[15] = true;
    }
    $jacocoInit[16] = true;
  }

  private final SmartAccessModule module;

  private final Provider<PreferenceStore> storeProvider;

  /**
   * With assertions enabled, a null module or storeProvider throws AssertionError. With them
   * disabled, the null is stored and only causes a NullPointerException when provideStorage()
   * runs.
   */
  public SmartAccessStorageFactory(
      SmartAccessModule module, Provider<PreferenceStore> storeProvider) {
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
    } else if (storeProvider == null) {
      $jacocoInit[7] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[6] = true;
    }
    this.storeProvider = storeProvider;
    $jacocoInit[8] = true;
  }

  @Override
  public DeviceCompatibilityStore get() {
    boolean[] $jacocoInit = $jacocoInit();
    // Delegation only; see provideStorage() for how the store is built.
    DeviceCompatibilityStore provider = provideStorage();
    $jacocoInit[13] = true;
    return provider;
  }

  public DeviceCompatibilityStore provideStorage() {
    boolean[] $jacocoInit = $jacocoInit();
    SmartAccessModule smartAccessModule = module;
    Provider<PreferenceStore> provider = storeProvider;
    $jacocoInit[9] = true;
    // The PreferenceStore is resolved inline as the argument, so a throwing provider prevents the
    // module call.
    DeviceCompatibilityStore provider2 = smartAccessModule.provideSmartAccessStorage(provider.get());
    $jacocoInit[10] = true;
    // A null store from the module is turned into a NullPointerException with this message, so
    // injection points never get null.
    DeviceCompatibilityStore checkNotNull = Preconditions.checkNotNull(provider2, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[11] = true;
    return checkNotNull;
  }

  /**
   * Static alternative to the constructor, with the same arguments.
   */
  public static Factory<DeviceCompatibilityStore> create(SmartAccessModule module,
      Provider<PreferenceStore> storeProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    SmartAccessStorageFactory smartAccessStorageFactory = new SmartAccessStorageFactory(module, storeProvider);
    $jacocoInit[12] = true;
    return smartAccessStorageFactory;
  }

  // Coverage probe array, created lazily by the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = SmartAccessStorageFactory.$jacocoData;
    // Created on first use and cached in the static field. Its size of 17 covers probe indices 0
    // to 16.
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(509215506597741145L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessModule_ProvidesSmartAccessStorageFactory", 17);
      SmartAccessStorageFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
