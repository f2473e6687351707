/*
 * Supplies a TagStorage by passing an Android Context, taken from the injected provider, to
 * PersistenceModule.provideFindMate. The create method wraps the provider in a new instance.
 * Because get forwards to provide, each request fetches the Context and calls the module method
 * again. assertionsOff, fixed once at class load, decides whether the constructor rejects a null
 * provider.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.find_mate.storage.TagStorage;
import javax.inject.Provider;

public final class FindMateStorageFactory implements Factory {

  private static transient boolean[] $jacocoData;
  static {
    boolean[] probes = $jacocoInit();
    boolean off;
    if(FindMateStorageFactory.class.desiredAssertionStatus()) {
      off = false;
      probes[11] = true;
    } else {
      off = true;
      probes[10] = true;
    }

    assertionsOff = off;
    probes[12] = true;
  }

  /**
   * The only input; its Context is passed to the module on every provide call.
   */
  private final Provider<Context> contextProvider;

  private static final boolean assertionsOff;

  public FindMateStorageFactory(Provider<Context> contextProvider) {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // The null check is active only with assertions enabled; otherwise a null provider is kept and
    // fails at the get call in provide.
    if(!assertionsOff) {
      if(contextProvider == null) {
        probes[3] = true;
        throw new AssertionError();
      }

      probes[2] = true;
    } else {
      probes[1] = true;
    }

    this.contextProvider = contextProvider;
    probes[4] = true;
  }

  public TagStorage provide() {
    boolean[] $jacocoInit = $jacocoInit();
    Provider<Context> contextProvider = this.contextProvider;
    $jacocoInit[5] = true;
    TagStorage storage = PersistenceModule.provideFindMate(contextProvider.get());
    $jacocoInit[6] = true;
    // A null TagStorage from the module becomes a NullPointerException with this message.
    TagStorage checked = Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[7] = true;
    return checked;
  }

  public static Factory<TagStorage> create(Provider<Context> contextProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    FindMateStorageFactory factory = new FindMateStorageFactory(contextProvider);
    $jacocoInit[8] = true;
    return factory;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    TagStorage storage = this.provide();
    $jacocoInit[9] = true;
    return storage;
  }

  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if(probes == null) {
      // 13 probes cover indices 0 to 12.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-8611397202577157709L, "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule_ProvidesFindMateStorageFactory", 13);
      $jacocoData = probes;
    }

    return probes;
  }
}
