/*
 * Turns a JourneyPersistence into a JourneyRepositoryContract through
 * JourneyManagementModule.provideJourneyRepositoryContract. The constructor keeps a single
 * persistence provider. Each get call goes through provideJourneyRepository, which reads that
 * provider once, calls the module and rejects a null result. By type, the persistence is what
 * ProvidesJourneyPersistenceFactory produces, so this factory takes the output of that one.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesJourneyRepositoryFactory implements Factory<de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract> {
  private static transient boolean[] $jacocoData = null;

  @Override
  public de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract get(
      ) {
    boolean[] zArr = $jacocoInit();
    de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract journeyRepositoryContract = provideJourneyRepository();
    zArr[9] = true;
    return journeyRepositoryContract;
  }

  /**
   * The only dependency, read once per provideJourneyRepository call.
   */
  private final Provider<de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence> persistenceProvider;

  public ProvidesJourneyRepositoryFactory(
      Provider<de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence> persistenceProvider) {
    super();
    boolean[] zArr = $jacocoInit();
    zArr[0] = true;
    // Enforced only when assertions are enabled; a null provider otherwise fails on the first get.
    assert persistenceProvider != null;
    this.persistenceProvider = persistenceProvider;
    zArr[4] = true;
  }

  public de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract provideJourneyRepository(
      ) {
    boolean[] zArr = $jacocoInit();
    zArr[5] = true;
    // Fetched again on every call, so each repository wraps whatever persistence the provider
    // returns at that time.
    de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence journeyPersistence = persistenceProvider.get();
    de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract repository = JourneyManagementModule.provideJourneyRepositoryContract(journeyPersistence);
    zArr[6] = true;
    // A null repository from the module becomes a NullPointerException with this message.
    de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract provided = Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    zArr[7] = true;
    return provided;
  }

  /**
   * Returns a new factory per call; the provider is not queried until get runs.
   */
  public static Factory<de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract> create(
      Provider<de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence> persistenceProvider) {
    boolean[] zArr = $jacocoInit();
    ProvidesJourneyRepositoryFactory factory = new ProvidesJourneyRepositoryFactory(persistenceProvider);
    zArr[8] = true;
    return factory;
  }

  /* JaCoCo instrumentation */
  private static boolean[] $jacocoInit() {
    // Fetches the probe array on first use and reuses the cached one afterwards.
    boolean[] $jacocoData = ProvidesJourneyRepositoryFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = ProvidesJourneyRepositoryFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(2602598722587985121L, "de/torvatec/connected/lib/dependency_injection/modules/JourneyManagementModule_ProvidesJourneyRepositoryFactory", 13);
    }
    return $jacocoData;
  }
}
