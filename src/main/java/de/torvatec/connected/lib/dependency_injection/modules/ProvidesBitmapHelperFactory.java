/*
 * Supplies an IBCOBitmapHelper with no dependencies. get() delegates to provideHelper, which calls
 * BCOModule.createBitmapHelper on every call and rejects null. create() returns one shared
 * instance built at class initialization. A lazily loaded JaCoCo probe array records which paths
 * ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IBCOBitmapHelper;
import org.jacoco.agent.rt.internal.Offline;

public final class ProvidesBitmapHelperFactory implements Factory<IBCOBitmapHelper> {
  private static transient boolean[] $jacocoInit;

  /**
   * Created once in the static initializer. Every create() call returns this object, though the
   * public constructor can make others.
   */
  private static final ProvidesBitmapHelperFactory INSTANCE;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    INSTANCE = new ProvidesBitmapHelperFactory();
    $jacocoInit[5] = true;
  }

  public ProvidesBitmapHelperFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  @Override
  public IBCOBitmapHelper get() {
    boolean[] $jacocoInit = $jacocoInit();
    IBCOBitmapHelper provideHelper = provideHelper();
    $jacocoInit[4] = true;
    return provideHelper;
  }

  public IBCOBitmapHelper provideHelper() {
    boolean[] $jacocoInit = $jacocoInit();
    // No caching happens here, so each get() calls BCOModule again.
    IBCOBitmapHelper helper = BCOModule.createBitmapHelper();
    $jacocoInit[1] = true;
    // Throws NullPointerException with this message if BCOModule returned null.
    IBCOBitmapHelper proxyHelper = Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return proxyHelper;
  }

  public static Factory<IBCOBitmapHelper> create() {
    boolean[] $jacocoInit = $jacocoInit();
    ProvidesBitmapHelperFactory providesBitmapHelperFactory = INSTANCE;
    $jacocoInit[3] = true;
    return providesBitmapHelperFactory;
  }

  /**
   * Loads the six-slot probe array on first call and reuses it afterwards.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = $jacocoInit;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(2347627073048115638L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesBitmapHelperFactory", 6);
      $jacocoInit = $jacocoData;
    }
    return $jacocoData;
  }
}
