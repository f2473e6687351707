/*
 * Yields an EulaStorage built by PersistenceModule.provideEula from a PreferenceStore pulled from
 * the injected provider. The create method wraps the provider in a new instance. Because get
 * forwards to provide, each request fetches the store and calls the module method again.
 * assertionsOff, set once when the class loads, controls whether the constructor rejects a null
 * provider.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.eula.persistence.EulaStorage;
import javax.inject.Provider;

public final class EulaStorageFactory implements Factory {

  private static transient boolean[] $jacocoData;
  static {
    boolean[] probes = $jacocoInit();
    boolean off;
    // desiredAssertionStatus is true when assertions are enabled for this class, which leaves
    // assertionsOff false.
    if(EulaStorageFactory.class.desiredAssertionStatus()) {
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

  public EulaStorageFactory(Provider<PreferenceStore> storageProvider) {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // With assertions on, a null provider throws AssertionError; with them off it is stored and
    // fails only when provide calls get.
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

  public EulaStorage provide() {
    boolean[] $jacocoInit = $jacocoInit();
    Provider<PreferenceStore> storageProvider = this.storageProvider;
    $jacocoInit[5] = true;
    // The store is obtained fresh on every call and passed straight to the module.
    EulaStorage storage = PersistenceModule.provideEula(storageProvider.get());
    $jacocoInit[6] = true;
    // A null from provideEula throws NullPointerException with this message.
    EulaStorage checked = Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[7] = true;
    return checked;
  }

  public static Factory<EulaStorage> create(Provider<PreferenceStore> storageProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    EulaStorageFactory factory = new EulaStorageFactory(storageProvider);
    $jacocoInit[8] = true;
    return factory;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    EulaStorage storage = this.provide();
    $jacocoInit[9] = true;
    return storage;
  }

  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if(probes == null) {
      // 13 probes span indices 0 through 12.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-6495521129949655531L, "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule_ProvidesEulaStorageFactory", 13);
      $jacocoData = probes;
    }

    return probes;
  }
}
