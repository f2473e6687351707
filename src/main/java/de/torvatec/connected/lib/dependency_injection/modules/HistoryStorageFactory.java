/*
 * Supplies a RemoteHistoryRepository by passing an EventsSource, taken from the injected provider,
 * to PersistenceModule.provideRemoteHistory. The create method wraps the provider in a new
 * instance. Because get forwards to provide, every request fetches the source and calls the module
 * method again. The constructor's null check on the provider runs only when assertionsOff, set
 * once at class load, is false.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.remote_history.persistence.RemoteHistoryRepository;
import javax.inject.Provider;

public final class HistoryStorageFactory implements Factory {

  private static transient boolean[] $jacocoData;
  static {
    boolean[] probes = $jacocoInit();
    boolean off;
    if(HistoryStorageFactory.class.desiredAssertionStatus()) {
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
   * Supplies the EventsSource that provideRemoteHistory receives on each provide call.
   */
  private final Provider<EventsSource> storageProvider;

  private static final boolean assertionsOff;

  public HistoryStorageFactory(Provider<EventsSource> storageProvider) {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // A null provider throws AssertionError only with assertions enabled; otherwise the null is
    // stored and fails when provide calls get.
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

  public RemoteHistoryRepository provide() {
    boolean[] $jacocoInit = $jacocoInit();
    Provider<EventsSource> storageProvider = this.storageProvider;
    $jacocoInit[5] = true;
    // The EventsSource is fetched fresh on every call before it reaches the module.
    RemoteHistoryRepository repository = PersistenceModule.provideRemoteHistory(storageProvider.get());
    $jacocoInit[6] = true;
    // A null repository becomes a NullPointerException with this message.
    RemoteHistoryRepository checked = Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[7] = true;
    return checked;
  }

  public static Factory<RemoteHistoryRepository> create(Provider<EventsSource> storageProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    HistoryStorageFactory factory = new HistoryStorageFactory(storageProvider);
    $jacocoInit[8] = true;
    return factory;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    RemoteHistoryRepository repository = this.provide();
    $jacocoInit[9] = true;
    return repository;
  }

  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if(probes == null) {
      // 13 probes span indices 0 through 12.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(5174792044087410203L, "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule_ProvidesHistoryStorageFactory", 13);
      $jacocoData = probes;
    }

    return probes;
  }
}
