/*
 * Supplies an IBCOWeatherWidgetDataFactory that takes no dependencies. get() delegates to
 * provideFactory, which calls BCOModule.createWeatherWidgetDataFactory afresh each time and
 * rejects null. create() returns one shared instance built when the class initializes. A JaCoCo
 * probe array, fetched lazily and shared across methods, records which paths have run.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.rendering.models.weather.IBCOWeatherWidgetDataFactory;
import org.jacoco.agent.rt.internal.Offline;

public final class ProvidesBCOWeatherWidgetDataFactoryFactory implements Factory<IBCOWeatherWidgetDataFactory> {
  private static transient boolean[] $jacocoInit;

  /**
   * Built once in the static initializer. create() hands out only this object, while the public
   * constructor can still produce more.
   */
  private static final ProvidesBCOWeatherWidgetDataFactoryFactory INSTANCE;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    INSTANCE = new ProvidesBCOWeatherWidgetDataFactoryFactory();
    $jacocoInit[5] = true;
  }

  public ProvidesBCOWeatherWidgetDataFactoryFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  @Override
  public IBCOWeatherWidgetDataFactory get() {
    boolean[] $jacocoInit = $jacocoInit();
    IBCOWeatherWidgetDataFactory provideFactory = provideFactory();
    $jacocoInit[4] = true;
    return provideFactory;
  }

  public IBCOWeatherWidgetDataFactory provideFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    // Nothing is stored between calls, so each get() reaches BCOModule again.
    IBCOWeatherWidgetDataFactory factory = BCOModule.createWeatherWidgetDataFactory();
    $jacocoInit[1] = true;
    // Throws NullPointerException with this message when BCOModule returns null.
    IBCOWeatherWidgetDataFactory proxyFactory = Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return proxyFactory;
  }

  public static Factory<IBCOWeatherWidgetDataFactory> create() {
    boolean[] $jacocoInit = $jacocoInit();
    ProvidesBCOWeatherWidgetDataFactoryFactory providesBCOWeatherWidgetDataFactoryFactory = INSTANCE;
    $jacocoInit[3] = true;
    return providesBCOWeatherWidgetDataFactoryFactory;
  }

  /**
   * Fetches the six-slot probe array once; later calls return the cached field.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = $jacocoInit;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(8811644149544565075L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesBcoWeatherWidgetDataFactoryFactory", 6);
      $jacocoInit = $jacocoData;
    }
    return $jacocoData;
  }
}
