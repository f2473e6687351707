/*
 * Hands out a FilterStorage by taking a PreferenceStore from its provider and passing it to
 * PersistenceModule.provideChargingStationFilters. The create method builds a new instance for
 * each provider it is given. Because get delegates to provide, every request re-runs the module
 * method with a freshly fetched store. The class-load assertion status held in assertionsOff
 * decides whether the constructor rejects a null provider.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.storage.FilterStorage;
import javax.inject.Provider;

public final class ChargingStationFilterStorageFactory implements Factory {

  private static transient boolean[] $jacocoData;
  static {
    boolean[] probes = $jacocoInit();
    boolean off;
    // Assertions enabled for this class gives assertionsOff false, which turns on the
    // constructor's null check.
    if(ChargingStationFilterStorageFactory.class.desiredAssertionStatus()) {
      off = false;
      probes[12] = true;
    } else {
      off = true;
      probes[11] = true;
    }

    assertionsOff = off;
    probes[13] = true;
  }

  private final Provider<PreferenceStore> storageProvider;

  private static final boolean assertionsOff;

  public ChargingStationFilterStorageFactory(Provider<PreferenceStore> storageProvider) {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // A null provider throws AssertionError only with assertions enabled; otherwise it is stored,
    // and the later get call in provide fails.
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

  public FilterStorage provide() {
    boolean[] $jacocoInit = $jacocoInit();
    Provider<PreferenceStore> storageProvider = this.storageProvider;
    $jacocoInit[5] = true;
    // Fetched on every provide call, before the module method runs.
    PreferenceStore preferenceStore = storageProvider.get();
    $jacocoInit[6] = true;
    FilterStorage storage = PersistenceModule.provideChargingStationFilters(preferenceStore);
    $jacocoInit[7] = true;
    // A null from the module becomes a NullPointerException with this message.
    FilterStorage checked = Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[8] = true;
    return checked;
  }

  public static Factory<FilterStorage> create(Provider<PreferenceStore> storageProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    ChargingStationFilterStorageFactory factory = new ChargingStationFilterStorageFactory(storageProvider);
    $jacocoInit[9] = true;
    return factory;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    FilterStorage storage = this.provide();
    $jacocoInit[10] = true;
    return storage;
  }

  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if(probes == null) {
      // 14 probes cover indices 0 to 13.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(479667699466182582L, "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule_ProvidesChargingStationFilterStorageFactory", 14);
      $jacocoData = probes;
    }

    return probes;
  }
}
