/*
 * Supplies an IA4AHelper with no dependencies. get() forwards to provideHelper, which obtains a
 * value from BCOModule.createA4AHelper on each call and rejects null. create() returns one shared
 * instance built during class initialization. A JaCoCo probe array, loaded on first use, records
 * which paths ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import org.jacoco.agent.rt.internal.Offline;

public final class ProvidesCarWidgetHelperFactory implements Factory<IA4AHelper> {
  private static transient boolean[] $jacocoInit;

  /**
   * Assigned once by the static initializer and returned by every create() call. The public
   * constructor can still create further instances.
   */
  private static final ProvidesCarWidgetHelperFactory INSTANCE;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    INSTANCE = new ProvidesCarWidgetHelperFactory();
    $jacocoInit[5] = true;
  }

  public ProvidesCarWidgetHelperFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  @Override
  public IA4AHelper get() {
    boolean[] $jacocoInit = $jacocoInit();
    IA4AHelper provideHelper = provideHelper();
    $jacocoInit[4] = true;
    return provideHelper;
  }

  public IA4AHelper provideHelper() {
    boolean[] $jacocoInit = $jacocoInit();
    // Nothing is cached, so BCOModule is called on every get().
    IA4AHelper helper = BCOModule.createA4AHelper();
    $jacocoInit[1] = true;
    // A null from BCOModule becomes a NullPointerException with this message.
    IA4AHelper proxyHelper = Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return proxyHelper;
  }

  public static Factory<IA4AHelper> create() {
    boolean[] $jacocoInit = $jacocoInit();
    ProvidesCarWidgetHelperFactory providesCarWidgetHelperFactory = INSTANCE;
    $jacocoInit[3] = true;
    return providesCarWidgetHelperFactory;
  }

  /**
   * Fetches the six-slot probe array once and serves the cached copy after that.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = $jacocoInit;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-4999889657377050220L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesCarWidgetHelperFactory", 6);
      $jacocoInit = $jacocoData;
    }
    return $jacocoData;
  }
}
