/*
 * Supplies an AppConfigurationsStorageContract by taking a PreferenceStore from the injected
 * provider and handing it to PersistenceModule.provideConfigurationManager. The create method
 * wraps that provider in a new instance. Each get call forwards to provide, so every request
 * reaches the module method again, and nothing in this class caches the result. The static block
 * sets assertionsOff once at class load, and that flag decides whether the constructor rejects a
 * null provider.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.configuration_manager.persistence.AppConfigurationsStorageContract;
import javax.inject.Provider;

public final class AppConfigurationsStorageFactory implements Factory {

  private static transient boolean[] $jacocoData;
  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean off;
    // desiredAssertionStatus is true when assertions are enabled for this class, which leaves
    // assertionsOff false and turns on the constructor's null check.
    if(AppConfigurationsStorageFactory.class.desiredAssertionStatus()) {
      $jacocoInit[11] = true;
      off = false;
    } else {
      $jacocoInit[10] = true;
      off = true;
    }

    assertionsOff = off;
    $jacocoInit[12] = true;
  }

  private final Provider<PreferenceStore> storageProvider;

  private static final boolean assertionsOff;

  public AppConfigurationsStorageFactory(Provider<PreferenceStore> storageProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // The null check runs only with assertions enabled; otherwise a null provider is stored and
    // the failure shows up as a NullPointerException on the first provide call.
    if(!assertionsOff) {
      if(storageProvider == null) {
        $jacocoInit[3] = true;
        throw new AssertionError();
      }

      $jacocoInit[2] = true;
    } else {
      $jacocoInit[1] = true;
    }

    this.storageProvider = storageProvider;
    $jacocoInit[4] = true;
  }

  public AppConfigurationsStorageContract provide() {
    boolean[] $jacocoInit = $jacocoInit();
    Provider<PreferenceStore> storageProvider = this.storageProvider;
    $jacocoInit[5] = true;
    // The provider is asked for a store on every call, so the PreferenceStore binding, not this
    // class, decides whether instances are shared.
    AppConfigurationsStorageContract storage = PersistenceModule.provideConfigurationManager(storageProvider.get());
    $jacocoInit[6] = true;
    // A null from the module method throws NullPointerException with this message instead of
    // passing null to the injection site.
    AppConfigurationsStorageContract checked = Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[7] = true;
    return checked;
  }

  public static Factory<AppConfigurationsStorageContract> create(Provider<PreferenceStore> storageProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    AppConfigurationsStorageFactory factory = new AppConfigurationsStorageFactory(storageProvider);
    $jacocoInit[8] = true;
    return factory;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    AppConfigurationsStorageContract storage = this.provide();
    $jacocoInit[9] = true;
    return storage;
  }

  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if(probes == null) {
      // 13 probes span indices 0 through 12 used in this class.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2501505395120503727L, "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule_ProvidesAppConfigurationsStorageFactory", 13);
      $jacocoData = probes;
    }

    return probes;
  }
}
