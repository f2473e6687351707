/*
 * Produces a JourneyPersistence from a JourneyManagementQuery and a JourneyDatabaseModelMapper by
 * calling JourneyManagementModule.provideJourneyRepository with both. The constructor stores the
 * two providers. get delegates to providePersistence, which fetches the query first and the mapper
 * second, passes them in that order, and throws a NullPointerException if the module returns null.
 * By type, the two inputs are what the query factory and the mapper factory in this package
 * supply, and the result is the input of ProvidesJourneyRepositoryFactory.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesJourneyPersistenceFactory implements Factory<de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence> {
  private static transient boolean[] $jacocoData = null;

  @Override
  public de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence get() {
    boolean[] zArr = $jacocoInit();
    de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence journeyPersistence = providePersistence();
    zArr[14] = true;
    return journeyPersistence;
  }

  /**
   * Supplies the query, which providePersistence reads before the mapper.
   */
  private final Provider<de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery> queryProvider;

  /**
   * Supplies the mapper, the second argument to the module method.
   */
  private final Provider<de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper> databaseModelProvider;

  public ProvidesJourneyPersistenceFactory(
      Provider<de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery> queryProvider,
      Provider<de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper> databaseModelProvider) {
    super();
    boolean[] zArr = $jacocoInit();
    zArr[0] = true;
    // These checks run only with assertions enabled; a null provider otherwise surfaces as a
    // NullPointerException inside providePersistence.
    assert queryProvider != null;
    this.queryProvider = queryProvider;
    zArr[4] = true;
    assert databaseModelProvider != null;
    this.databaseModelProvider = databaseModelProvider;
    zArr[8] = true;
  }

  public de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence providePersistence(
      ) {
    boolean[] zArr = $jacocoInit();
    zArr[9] = true;
    // Both providers are asked anew on every call, query first and then mapper. The module takes
    // them in the same order, and because their types differ, swapping the arguments would not
    // compile.
    de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery query = queryProvider.get();
    de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper journeyDatabseModelFactory = databaseModelProvider.get();
    zArr[10] = true;
    de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence persistence = JourneyManagementModule.provideJourneyRepository(query, journeyDatabseModelFactory);
    zArr[11] = true;
    // Rejects a null JourneyPersistence with a NullPointerException carrying this message.
    de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence provided = Preconditions.checkNotNull(persistence, "Cannot return null from a non-@Nullable @Provides method");
    zArr[12] = true;
    return provided;
  }

  /**
   * Creates a new factory on every call and stores both providers without reading either.
   */
  public static Factory<de.torvatec.connected.lib.journey_management.persistence.JourneyPersistence> create(
      Provider<de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery> queryProvider,
      Provider<de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper> databaseModelProvider) {
    boolean[] zArr = $jacocoInit();
    ProvidesJourneyPersistenceFactory factory = new ProvidesJourneyPersistenceFactory(queryProvider, databaseModelProvider);
    zArr[13] = true;
    return factory;
  }

  /* JaCoCo instrumentation */
  private static boolean[] $jacocoInit() {
    // Lazily fetches and caches the shared probe array for this class.
    boolean[] $jacocoData = ProvidesJourneyPersistenceFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = ProvidesJourneyPersistenceFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-8043448856223483219L, "de/torvatec/connected/lib/dependency_injection/modules/JourneyManagementModule_ProvidesJourneyPersistenceFactory", 18);
    }
    return $jacocoData;
  }
}
