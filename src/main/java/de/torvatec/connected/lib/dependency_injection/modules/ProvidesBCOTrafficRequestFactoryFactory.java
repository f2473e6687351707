/*
 * Supplies an IBCOTrafficRequestFactory without needing any inputs. get() goes through
 * provideFactory, which obtains a value from BCOModule.createTrafficRequestFactory on every call
 * and refuses null. create() gives out one instance built during class initialization. Coverage
 * probes live in a JaCoCo array that is loaded lazily and shared by all methods.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficRequestFactory;
import org.jacoco.agent.rt.internal.Offline;

public final class ProvidesBCOTrafficRequestFactoryFactory implements Factory<IBCOTrafficRequestFactory> {
  private static transient boolean[] $jacocoInit;

  /**
   * Built once by the static initializer. create() never builds another instance, but the public
   * constructor still can.
   */
  private static final ProvidesBCOTrafficRequestFactoryFactory INSTANCE;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    INSTANCE = new ProvidesBCOTrafficRequestFactoryFactory();
    $jacocoInit[5] = true;
  }

  public ProvidesBCOTrafficRequestFactoryFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  @Override
  public IBCOTrafficRequestFactory get() {
    boolean[] $jacocoInit = $jacocoInit();
    IBCOTrafficRequestFactory provideFactory = provideFactory();
    $jacocoInit[4] = true;
    return provideFactory;
  }

  public IBCOTrafficRequestFactory provideFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    // No caching happens here, so repeated get() calls reach BCOModule each time.
    IBCOTrafficRequestFactory factory = BCOModule.createTrafficRequestFactory();
    $jacocoInit[1] = true;
    // A null from BCOModule becomes a NullPointerException carrying this message.
    IBCOTrafficRequestFactory proxyFactory = Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return proxyFactory;
  }

  public static Factory<IBCOTrafficRequestFactory> create() {
    boolean[] $jacocoInit = $jacocoInit();
    ProvidesBCOTrafficRequestFactoryFactory providesBCOTrafficRequestFactoryFactory = INSTANCE;
    $jacocoInit[3] = true;
    return providesBCOTrafficRequestFactoryFactory;
  }

  /**
   * Asks JaCoCo for the six-slot probe array only while the cached field is null, then reuses it.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = $jacocoInit;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-6446961684425809880L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesBcoTrafficRequestFactoryFactory", 6);
      $jacocoInit = $jacocoData;
    }
    return $jacocoData;
  }
}
