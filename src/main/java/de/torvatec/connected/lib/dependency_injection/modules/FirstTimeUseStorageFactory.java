/*
 * Creates a FirstTimeUseStorage by passing a PreferenceStore from its provider to
 * PersistenceModule.provideFirstTimeUse. The create method builds a new instance around the
 * provider. Because get delegates to provide, every request re-fetches the store and re-runs the
 * module method, and nothing here caches. assertionsOff, computed once when the class loads,
 * governs the constructor's null check on the provider.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.first_time_use.persistence.FirstTimeUseStorage;
import javax.inject.Provider;

public final class FirstTimeUseStorageFactory implements Factory {

  private static transient boolean[] $jacocoData;
  static {
    boolean[] probes = $jacocoInit();
    boolean off;
    // Assertions enabled for this class gives assertionsOff false, which activates the constructor
    // check.
    if(FirstTimeUseStorageFactory.class.desiredAssertionStatus()) {
      off = false;
      probes[11] = true;
    } else {
      off = true;
      probes[10] = true;
    }

    assertionsOff = off;
    probes[12] = true;
  }

  private final Provider<PreferenceStore> storageProvider;

  private static final boolean assertionsOff;

  public FirstTimeUseStorageFactory(Provider<PreferenceStore> storageProvider) {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // Throws AssertionError on a null provider only when assertions are on; with them off, the
    // null is stored and surfaces at provide.
    if(!assertionsOff) {
      if(storageProvider == null) {
        probes[3] = true;
        throw new AssertionError();
      }

      probes[2] = true;
    } else {
      probes[1] = true;
    }

    this.storageProvider = storageProvider;
    probes[4] = true;
  }

  public FirstTimeUseStorage provide() {
    boolean[] $jacocoInit = $jacocoInit();
    Provider<PreferenceStore> storageProvider = this.storageProvider;
    $jacocoInit[5] = true;
    // The store is fetched on each call and handed directly to the module.
    FirstTimeUseStorage storage = PersistenceModule.provideFirstTimeUse(storageProvider.get());
    $jacocoInit[6] = true;
    // A null result throws NullPointerException with this message rather than reaching the
    // injection site.
    FirstTimeUseStorage checked = Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[7] = true;
    return checked;
  }

  public static Factory<FirstTimeUseStorage> create(Provider<PreferenceStore> storageProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    FirstTimeUseStorageFactory factory = new FirstTimeUseStorageFactory(storageProvider);
    $jacocoInit[8] = true;
    return factory;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    FirstTimeUseStorage storage = this.provide();
    $jacocoInit[9] = true;
    return storage;
  }

  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if(probes == null) {
      // 13 probes match indices 0 through 12.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(7789443057431894936L, "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule_ProvidesFirstTimeUseStorageFactory", 13);
      $jacocoData = probes;
    }

    return probes;
  }
}
