/*
 * Supplies an IBCOTrafficInfoFactory that needs no dependencies. get() delegates to
 * provideFactory, which calls BCOModule.createTrafficInfoFactory each time and rejects a null
 * result. create() returns one shared instance made when the class is initialized. A JaCoCo probe
 * array, fetched on first use, records which paths executed.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficInfoFactory;
import org.jacoco.agent.rt.internal.Offline;

public final class ProvidesBCOTrafficInfoFactoryFactory implements Factory<IBCOTrafficInfoFactory> {
  private static transient boolean[] $jacocoInit;

  /**
   * Created in the static initializer. create() always returns this object, although the public
   * constructor can still make others.
   */
  private static final ProvidesBCOTrafficInfoFactoryFactory INSTANCE;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    INSTANCE = new ProvidesBCOTrafficInfoFactoryFactory();
    $jacocoInit[5] = true;
  }

  public ProvidesBCOTrafficInfoFactoryFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  @Override
  public IBCOTrafficInfoFactory get() {
    boolean[] $jacocoInit = $jacocoInit();
    IBCOTrafficInfoFactory provideFactory = provideFactory();
    // Probe 4 is set only if provideFactory returns without throwing.
    $jacocoInit[4] = true;
    return provideFactory;
  }

  public IBCOTrafficInfoFactory provideFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    IBCOTrafficInfoFactory factory = BCOModule.createTrafficInfoFactory();
    $jacocoInit[1] = true;
    // Throws NullPointerException with this message when BCOModule returns null; otherwise it
    // passes the value through.
    IBCOTrafficInfoFactory proxyFactory = Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return proxyFactory;
  }

  public static Factory<IBCOTrafficInfoFactory> create() {
    boolean[] $jacocoInit = $jacocoInit();
    ProvidesBCOTrafficInfoFactoryFactory providesBCOTrafficInfoFactoryFactory = INSTANCE;
    $jacocoInit[3] = true;
    return providesBCOTrafficInfoFactoryFactory;
  }

  /**
   * Fetches the six-slot probe array on first call and serves the cached array after that.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = $jacocoInit;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-8202951909946781108L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesBcoTrafficInfoFactoryFactory", 6);
      $jacocoInit = $jacocoData;
    }
    return $jacocoData;
  }
}
