/*
 * Supplies the JourneyDatabaseModelMapper by calling the argument-free
 * JourneyManagementModule.provideJourneyStorage and rejecting a null result. Because there are no
 * dependencies, the static initializer builds one shared INSTANCE and create returns it. get still
 * goes through provideJourneyDatabaseModel, so the module method runs again on every call.
 * Coverage flags go into the lazily fetched JaCoCo probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesJourneyDatabaseModelFactoryFactory implements Factory<de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper> {
  private static transient boolean[] $jacocoData = null;

  /**
   * Assigned once in the static block; create hands out this same object on every call.
   */
  private static final ProvidesJourneyDatabaseModelFactoryFactory INSTANCE;

  @Override
  public de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper get(
      ) {
    boolean[] zArr = $jacocoInit();
    de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper journeyDatabaseModel = provideJourneyDatabaseModel();
    zArr[4] = true;
    return journeyDatabaseModel;
  }

  public ProvidesJourneyDatabaseModelFactoryFactory() {
    super();
    boolean[] zArr = $jacocoInit();
    zArr[0] = true;
  }

  public de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper provideJourneyDatabaseModel(
      ) {
    boolean[] zArr = $jacocoInit();
    // Nothing is cached here, so whether callers share one mapper depends entirely on what the
    // module method returns each time.
    de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper mapper = JourneyManagementModule.provideJourneyStorage();
    zArr[1] = true;
    // A null from the module becomes a NullPointerException carrying this message instead of being
    // returned.
    de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper provided = Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    zArr[2] = true;
    return provided;
  }

  public static Factory<de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper> create(
      ) {
    boolean[] $jacocoInit = $jacocoInit();
    // No allocation happens here; the shared object from the static block is returned.
    ProvidesJourneyDatabaseModelFactoryFactory providesJourneyDatabaseModelFactoryFactory = INSTANCE;
    $jacocoInit[3] = true;
    return providesJourneyDatabaseModelFactoryFactory;
  }

  /* JaCoCo instrumentation */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = ProvidesJourneyDatabaseModelFactoryFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = ProvidesJourneyDatabaseModelFactoryFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(2641253933486541222L, "de/torvatec/connected/lib/dependency_injection/modules/JourneyManagementModule_ProvidesJourneyDatabaseModelFactoryFactory", 6);
    }
    return $jacocoData;
  }

  static {
    // Static initializers run in textual order, so $jacocoData has already been set to null. The
    // fetch here is therefore the first one, and the constructor call below reuses that array.
    boolean[] $jacocoInit = $jacocoInit();
    INSTANCE = new ProvidesJourneyDatabaseModelFactoryFactory();
    $jacocoInit[5] = true;
  }
}
