/*
 * Supplies a CalendarJourneyCoordinator to Dagger. It takes one value from each of six injected
 * providers and passes them, in a fixed order, to the static
 * JourneyManagementModule.provideCalendarJourneySync. create and the constructor only store the
 * providers. get delegates to provideCalendarJourneyHelper, which does the lookups, calls the
 * module and rejects a null result. Each step sets a flag in a static boolean array that JaCoCo
 * reads as coverage probes; $jacocoInit fetches that array on first use and every instance shares
 * it.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Keeps no built coordinator, so each get call builds a new result from whatever the providers
 * return at that moment.
 */
public final class ProvidesCalendarJourneyHelperFactory implements Factory<de.torvatec.connected.lib.journey_management.coordinator.calendar.CalendarJourneyCoordinator> {
  private static transient boolean[] $jacocoData = null;

  @Override
  public de.torvatec.connected.lib.journey_management.coordinator.calendar.CalendarJourneyCoordinator get() {
    boolean[] zArr = $jacocoInit();
    de.torvatec.connected.lib.journey_management.coordinator.calendar.CalendarJourneyCoordinator calendarJourneyCoordinator = provideCalendarJourneyHelper();
    // Each zArr[i] = true records that execution reached this point; the index picks a slot in the
    // shared probe array.
    zArr[35] = true;
    return calendarJourneyCoordinator;
  }

  /**
   * provideCalendarJourneyHelper is the only reader of the six provider fields. Some field names
   * do not match the types they supply: journeyDatabaseProvider yields DestinationFactory2 and
   * configProvider yields EventSender, so match them by type when rewiring.
   */
  private final Provider<de.torvatec.connected.lib.calendar.query.CalendarQueryService> calendarProvider;

  private final Provider<de.torvatec.connected.lib.calendar.persistence.CalendarStorageApi> calendarAdapterProvider;

  private final Provider<de.torvatec.connected.lib.journey_management.factories.DestinationFactory2> journeyDatabaseProvider;

  private final Provider<de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery> queryProvider;

  private final Provider<de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper> databaseModelProvider;

  private final Provider<de.torvatec.connected.lib.analytics.EventSender> configProvider;

  public ProvidesCalendarJourneyHelperFactory(Provider<de.torvatec.connected.lib.calendar.query.CalendarQueryService> calendarProvider,
      Provider<de.torvatec.connected.lib.calendar.persistence.CalendarStorageApi> calendarAdapterProvider,
      Provider<de.torvatec.connected.lib.journey_management.factories.DestinationFactory2> journeyDatabaseProvider,
      Provider<de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery> queryProvider,
      Provider<de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper> databaseModelProvider,
      Provider<de.torvatec.connected.lib.analytics.EventSender> configProvider) {
    super();
    boolean[] zArr = $jacocoInit();
    zArr[0] = true;
    // These assert checks run only when the JVM has assertions enabled. Without them, a null
    // provider is stored and fails later with a NullPointerException at get time.
    assert calendarProvider != null;
    this.calendarProvider = calendarProvider;
    zArr[4] = true;
    assert calendarAdapterProvider != null;
    this.calendarAdapterProvider = calendarAdapterProvider;
    zArr[8] = true;
    assert journeyDatabaseProvider != null;
    this.journeyDatabaseProvider = journeyDatabaseProvider;
    zArr[12] = true;
    assert queryProvider != null;
    this.queryProvider = queryProvider;
    zArr[16] = true;
    assert databaseModelProvider != null;
    this.databaseModelProvider = databaseModelProvider;
    zArr[20] = true;
    assert configProvider != null;
    this.configProvider = configProvider;
    zArr[24] = true;
  }

  /**
   * Calls get exactly once on each provider per invocation, following the parameter order of
   * provideCalendarJourneySync: query service, storage, destination factory, query, mapper, event
   * sender. Reordering the lookups changes when each provider runs.
   */
  public de.torvatec.connected.lib.journey_management.coordinator.calendar.CalendarJourneyCoordinator provideCalendarJourneyHelper(
      ) {
    boolean[] zArr = $jacocoInit();
    zArr[25] = true;
    de.torvatec.connected.lib.calendar.query.CalendarQueryService calendarQueryService = calendarProvider.get();
    zArr[26] = true;
    de.torvatec.connected.lib.calendar.persistence.CalendarStorageApi calendarStorage = calendarAdapterProvider.get();
    zArr[27] = true;
    de.torvatec.connected.lib.journey_management.factories.DestinationFactory2 destinationFactory = journeyDatabaseProvider.get();
    zArr[28] = true;
    de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery journeyManagementQuery = queryProvider.get();
    zArr[29] = true;
    de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper mapper = databaseModelProvider.get();
    zArr[30] = true;
    de.torvatec.connected.lib.analytics.EventSender eventSender = configProvider.get();
    zArr[31] = true;
    de.torvatec.connected.lib.journey_management.coordinator.calendar.CalendarJourneyCoordinator provideCalendarJourneyHelper = JourneyManagementModule.provideCalendarJourneySync(calendarQueryService, calendarStorage, destinationFactory, journeyManagementQuery, mapper, eventSender);
    zArr[32] = true;
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null, so callers never receive null.
    de.torvatec.connected.lib.journey_management.coordinator.calendar.CalendarJourneyCoordinator provided = Preconditions.checkNotNull(provideCalendarJourneyHelper, "Cannot return null from a non-@Nullable @Provides method");
    zArr[33] = true;
    return provided;
  }

  /**
   * Static builder for wiring. It returns a new factory on every call and only stores the
   * providers, asking none of them for a value.
   */
  public static Factory<de.torvatec.connected.lib.journey_management.coordinator.calendar.CalendarJourneyCoordinator> create(
      Provider<de.torvatec.connected.lib.calendar.query.CalendarQueryService> calendarProvider,
      Provider<de.torvatec.connected.lib.calendar.persistence.CalendarStorageApi> calendarAdapterProvider,
      Provider<de.torvatec.connected.lib.journey_management.factories.DestinationFactory2> journeyDatabaseProvider,
      Provider<de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery> queryProvider,
      Provider<de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper> databaseModelProvider,
      Provider<de.torvatec.connected.lib.analytics.EventSender> configProvider) {
    boolean[] zArr = $jacocoInit();
    ProvidesCalendarJourneyHelperFactory factory = new ProvidesCalendarJourneyHelperFactory(calendarProvider, calendarAdapterProvider, journeyDatabaseProvider, queryProvider, databaseModelProvider, configProvider);
    zArr[34] = true;
    return factory;
  }

  /* JaCoCo instrumentation */
  private static boolean[] $jacocoInit() {
    // Reads the static cache first. On the first call it asks the JaCoCo offline runtime for the
    // probe array registered under the given class id and class name, then stores it so later
    // calls reuse that same array.
    boolean[] $jacocoData = ProvidesCalendarJourneyHelperFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = ProvidesCalendarJourneyHelperFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-2904238955775222740L, "de/torvatec/connected/lib/dependency_injection/modules/JourneyManagementModule_ProvidesCalendarJourneyHelperFactory", 39);
    }
    return $jacocoData;
  }
}
