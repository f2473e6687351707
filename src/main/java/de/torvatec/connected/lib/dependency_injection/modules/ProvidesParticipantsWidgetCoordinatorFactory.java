/*
 * Builds the participants widget coordinator for dependency injection from four providers: a
 * widget renderer factory, a participants widget data factory, an ICdsMetaService and a
 * CalendarQueryService. The constructor or create stores them after null checks that run only with
 * assertions on. Each get runs createCoordinator, which pulls one value from every provider in
 * that order and hands them to BCOModule.createParticipantsWidgetCoordinator. A null result from
 * that call is turned into an exception.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.bco.rendering.factory.IBCOWidgetRendererFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.models.participants.IBCOParticipantsWidgetDataFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_participants.IBCOParticipantsWidgetCoordinator;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements a factory class for the participants widget coordinator.
 */
public final class ProvidesParticipantsWidgetCoordinatorFactory implements Factory<IBCOParticipantsWidgetCoordinator> { private static transient boolean[] $jacocoData;
  /**
   * True when the JVM runs this class with assertions off, which reduces every constructor null
   * check to an empty branch.
   */
  private static final boolean assertionsDisabled;
  /**
   * Provider fields are read only in createCoordinator, once per coordinator request. The provider
   * bindings therefore decide whether those values are shared or new.
   */
  private final Provider<IBCOWidgetRendererFactory> widgetRendererFactoryProvider;
  private final Provider<IBCOParticipantsWidgetDataFactory> dataFactoryProvider;
  private final Provider<ICdsMetaService> metaServiceProvider;
  private final Provider<CalendarQueryService> calendarProvider;

  static {
    boolean[] $jacocoInit = getProbes();
    boolean disabled;
    // desiredAssertionStatus is read once while the class loads and kept in a final field.
    // Changing assertion status afterwards has no effect on factories created later.
    if (!ProvidesParticipantsWidgetCoordinatorFactory.class.desiredAssertionStatus()) {
      $jacocoInit[26] = true;
      disabled = true;
    } else {
      disabled = false;
      $jacocoInit[27] = true;
    }
    assertionsDisabled = disabled;
    $jacocoInit[28] = true;
  }

  public ProvidesParticipantsWidgetCoordinatorFactory(
      Provider<IBCOWidgetRendererFactory> widgetRendererFactoryProvider,
      Provider<IBCOParticipantsWidgetDataFactory> dataFactoryProvider,
      Provider<ICdsMetaService> metaServiceProvider,
      Provider<CalendarQueryService> calendarProvider) { boolean[] $jacocoInit = getProbes();
    $jacocoInit[0] = true;
    // With assertions on, a null widgetRendererFactoryProvider throws an AssertionError here, and
    // the remaining three arguments are never checked or stored.
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (widgetRendererFactoryProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.widgetRendererFactoryProvider = widgetRendererFactoryProvider;
    $jacocoInit[4] = true;
    if (assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (dataFactoryProvider == null) {
      AssertionError assertionError1 = new AssertionError();
      $jacocoInit[7] = true;
      throw assertionError1;
    } else {
      $jacocoInit[6] = true;
    }
    this.dataFactoryProvider = dataFactoryProvider;
    $jacocoInit[8] = true;
    if (assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (metaServiceProvider == null) {
      AssertionError assertionError2 = new AssertionError();
      $jacocoInit[11] = true;
      throw assertionError2;
    } else {
      $jacocoInit[10] = true;
    }
    this.metaServiceProvider = metaServiceProvider;
    $jacocoInit[12] = true;
    // This is the last check. With assertions off, a null calendarProvider survives construction
    // and only fails as a NullPointerException in createCoordinator, after the three earlier
    // providers have already been queried.
    if (assertionsDisabled) {
      $jacocoInit[13] = true;
    } else if (calendarProvider == null) {
      AssertionError assertionError3 = new AssertionError();
      $jacocoInit[15] = true;
      throw assertionError3;
    } else {
      $jacocoInit[14] = true;
    }
    this.calendarProvider = calendarProvider;
    $jacocoInit[16] = true;
  }

  /**
   * Delegates without caching, so two calls make two module calls with freshly fetched arguments.
   */
  @Override public IBCOParticipantsWidgetCoordinator get() { boolean[] $jacocoInit = getProbes();
    IBCOParticipantsWidgetCoordinator coordinator = createCoordinator();
    $jacocoInit[25] = true;
    return coordinator;
  }

  public IBCOParticipantsWidgetCoordinator createCoordinator() { boolean[] $jacocoInit = getProbes();
    Provider<IBCOWidgetRendererFactory> widgetRendererFactoryProvider = this.widgetRendererFactoryProvider;
    $jacocoInit[17] = true;
    IBCOWidgetRendererFactory rendererFactory = widgetRendererFactoryProvider.get();
    Provider<IBCOParticipantsWidgetDataFactory> dataFactoryProvider = this.dataFactoryProvider;
    $jacocoInit[18] = true;
    IBCOParticipantsWidgetDataFactory dataFactory = dataFactoryProvider.get();
    Provider<ICdsMetaService> metaServiceProvider = this.metaServiceProvider;
    $jacocoInit[19] = true;
    ICdsMetaService metaService = metaServiceProvider.get();
    Provider<CalendarQueryService> calendarProvider = this.calendarProvider;
    $jacocoInit[20] = true;
    CalendarQueryService calendar = calendarProvider.get();
    $jacocoInit[21] = true;
    // Argument order must match the module method's parameters. The locals were filled in the
    // order renderer factory, data factory, ICdsMetaService, calendar, which matches this call.
    IBCOParticipantsWidgetCoordinator proxyResult = BCOModule.createParticipantsWidgetCoordinator(rendererFactory, dataFactory, metaService, calendar);
    $jacocoInit[22] = true;
    // A null coordinator from the module method is turned into a NullPointerException with this
    // message.
    IBCOParticipantsWidgetCoordinator checkNotNull = Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[23] = true;
    return checkNotNull;
  }

  /**
   * Builds a new factory each time through the constructor, so the same assertion-gated checks
   * apply.
   */
  public static Factory<IBCOParticipantsWidgetCoordinator> create(
      Provider<IBCOWidgetRendererFactory> widgetRendererFactoryProvider,
      Provider<IBCOParticipantsWidgetDataFactory> dataFactoryProvider,
      Provider<ICdsMetaService> metaServiceProvider,
      Provider<CalendarQueryService> calendarProvider) { boolean[] $jacocoInit = getProbes();
    ProvidesParticipantsWidgetCoordinatorFactory providesParticipantsWidgetCoordinatorFactory = new ProvidesParticipantsWidgetCoordinatorFactory(widgetRendererFactoryProvider, dataFactoryProvider, metaServiceProvider, calendarProvider);
    $jacocoInit[24] = true;
    return providesParticipantsWidgetCoordinatorFactory;
  }

  // Coverage probes of this class, fetched once and cached.
  private static boolean[] getProbes() {
    boolean[] $jacocoData = ProvidesParticipantsWidgetCoordinatorFactory.$jacocoData;
    // Fetches the 29-entry coverage probe array on first use and caches it in the static field.
    // Probe indices in this class run from 0 to 28.
    if ($jacocoData == null) {
      $jacocoData = de.torvatec.connected.lib.dependency_injection.modules.ProvidesParticipantsWidgetCoordinatorFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(208737811394164315L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesParticipantsWidgetCoordinatorFactory", 29);
    }
    return $jacocoData;
  }
}
