/*
 * Builds a JourneyManagementQuery from a JourneyDatabaseModelMapper. The constructor keeps one
 * mapper provider. Each get call goes through provideJourneyManagementQuery, which takes a mapper
 * from that provider and passes it to JourneyManagementModule.provideJourneyCache. By type, the
 * mapper is what ProvidesJourneyDatabaseModelFactoryFactory supplies, and the resulting query is
 * an input to the persistence and calendar coordinator factories in this package. A null from the
 * module raises a NullPointerException rather than being returned.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesJourneyManagementQueryFactory implements Factory<de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery> {
  private static transient boolean[] $jacocoData = null;

  @Override
  public de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery get(
      ) {
    boolean[] zArr = $jacocoInit();
    de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery journeyManagementQuery = provideJourneyManagementQuery();
    zArr[10] = true;
    return journeyManagementQuery;
  }

  /**
   * The factory's only dependency, read once per provideJourneyManagementQuery call.
   */
  private final Provider<de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper> databaseModelProvider;

  public ProvidesJourneyManagementQueryFactory(
      Provider<de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper> databaseModelProvider) {
    super();
    boolean[] zArr = $jacocoInit();
    zArr[0] = true;
    // Checked only when assertions are enabled; otherwise a null provider fails later, on the
    // first get.
    assert databaseModelProvider != null;
    this.databaseModelProvider = databaseModelProvider;
    zArr[4] = true;
  }

  public de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery provideJourneyManagementQuery(
      ) {
    boolean[] zArr = $jacocoInit();
    zArr[5] = true;
    // A mapper is requested on every call, so each query is built from whatever the provider
    // returns at that moment.
    de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper mapper = databaseModelProvider.get();
    zArr[6] = true;
    de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery query = JourneyManagementModule.provideJourneyCache(mapper);
    zArr[7] = true;
    // Turns a null from provideJourneyCache into a NullPointerException with this message.
    de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery provided = Preconditions.checkNotNull(query, "Cannot return null from a non-@Nullable @Provides method");
    zArr[8] = true;
    return provided;
  }

  /**
   * Returns a new factory each time; the provider is not touched until get is called.
   */
  public static Factory<de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery> create(
      Provider<de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper> databaseModelProvider) {
    boolean[] zArr = $jacocoInit();
    ProvidesJourneyManagementQueryFactory factory = new ProvidesJourneyManagementQueryFactory(databaseModelProvider);
    zArr[9] = true;
    return factory;
  }

  /* JaCoCo instrumentation */
  private static boolean[] $jacocoInit() {
    // Fetches the probe array lazily on first use and caches it in the static field for all later
    // calls.
    boolean[] $jacocoData = ProvidesJourneyManagementQueryFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = ProvidesJourneyManagementQueryFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(1238955343629529150L, "de/torvatec/connected/lib/dependency_injection/modules/JourneyManagementModule_ProvidesJourneyManagementQueryFactory", 14);
    }
    return $jacocoData;
  }
}
