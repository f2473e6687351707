/*
 * Supplies an IBCOParticipantsWidgetDataFactory with no dependencies. get() delegates to
 * provideFactory, which asks BCOModule.createParticipantsWidgetDataFactory for a value and rejects
 * null. create() hands out one shared instance built during class initialization. A JaCoCo probe
 * array, loaded on first use, records which paths ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.rendering.models.participants.IBCOParticipantsWidgetDataFactory;
import org.jacoco.agent.rt.internal.Offline;

public final class ProvidesBCOParticipantsWidgetDataFactoryFactory implements Factory<IBCOParticipantsWidgetDataFactory> {
  private static transient boolean[] $jacocoInit;

  /**
   * Built once in the static initializer. The public constructor still allows other instances, but
   * create() returns only this one.
   */
  private static final ProvidesBCOParticipantsWidgetDataFactoryFactory INSTANCE;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    INSTANCE = new ProvidesBCOParticipantsWidgetDataFactoryFactory();
    $jacocoInit[5] = true;
  }

  public ProvidesBCOParticipantsWidgetDataFactoryFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  @Override
  public IBCOParticipantsWidgetDataFactory get() {
    boolean[] $jacocoInit = $jacocoInit();
    IBCOParticipantsWidgetDataFactory provideFactory = provideFactory();
    $jacocoInit[4] = true;
    return provideFactory;
  }

  public IBCOParticipantsWidgetDataFactory provideFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    // Nothing is cached, so every get() calls BCOModule again.
    IBCOParticipantsWidgetDataFactory factory = BCOModule.createParticipantsWidgetDataFactory();
    $jacocoInit[1] = true;
    // Throws NullPointerException with this message when BCOModule returns null.
    IBCOParticipantsWidgetDataFactory proxyFactory = Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return proxyFactory;
  }

  public static Factory<IBCOParticipantsWidgetDataFactory> create() {
    boolean[] $jacocoInit = $jacocoInit();
    ProvidesBCOParticipantsWidgetDataFactoryFactory providesBCOParticipantsWidgetDataFactoryFactory = INSTANCE;
    $jacocoInit[3] = true;
    return providesBCOParticipantsWidgetDataFactoryFactory;
  }

  /**
   * Loads the six-slot probe array on first call and returns the cached array afterwards.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = $jacocoInit;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(1505776826216252032L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesBcoParticipantsWidgetDataFactoryFactory", 6);
      $jacocoInit = $jacocoData;
    }
    return $jacocoData;
  }
}
