/*
 * Produces a GdprStorage by fetching a PreferenceStore from its provider and passing it to
 * PersistenceModule.provideLocalization. The create method wraps the provider in a new instance.
 * Because get forwards to provide, each request fetches the store again and calls that module
 * method anew. assertionsOff, fixed at class load from the class's assertion status, decides
 * whether the constructor refuses a null provider.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.gdpr.persistence.GdprStorage;
import javax.inject.Provider;

public final class GdprStorageFactory implements Factory {

  private static transient boolean[] $jacocoData;
  static {
    boolean[] probes = $jacocoInit();
    boolean off;
    // The assertion status is read once here; a true result leaves assertionsOff false.
    if(GdprStorageFactory.class.desiredAssertionStatus()) {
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

  public GdprStorageFactory(Provider<PreferenceStore> storageProvider) {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // With assertions enabled a null provider throws AssertionError; with them disabled it is
    // stored and the failure moves to provide.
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

  public GdprStorage provide() {
    boolean[] $jacocoInit = $jacocoInit();
    Provider<PreferenceStore> storageProvider = this.storageProvider;
    $jacocoInit[5] = true;
    // The GdprStorage comes from provideLocalization, fed the store fetched on this call.
    GdprStorage storage = PersistenceModule.provideLocalization(storageProvider.get());
    $jacocoInit[6] = true;
    // A null from the module throws NullPointerException with this message.
    GdprStorage checked = Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[7] = true;
    return checked;
  }

  public static Factory<GdprStorage> create(Provider<PreferenceStore> storageProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    GdprStorageFactory factory = new GdprStorageFactory(storageProvider);
    $jacocoInit[8] = true;
    return factory;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    GdprStorage storage = this.provide();
    $jacocoInit[9] = true;
    return storage;
  }

  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if(probes == null) {
      // 13 probes cover indices 0 to 12.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-8445965859008584936L, "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule_ProvidesGdprStorageFactory", 13);
      $jacocoData = probes;
    }

    return probes;
  }
}
