/*
 * Supplies a DestinationFormatter for dependency injection through a factory with no inputs.
 * create always returns the single INSTANCE built in the static initializer. get calls
 * createHelper, which asks BCOModule.createCommonHelper for a formatter and rejects null.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.location.DestinationFormatter;

/**
 * Stateless factory, shared through a single instance.
 */

public final class ProvidesLocationBeautificationHelperFactory implements Factory<DestinationFormatter> { private static transient boolean[] $jacocoData;

  /**
   * Built once when the class loads. The factory has no instance fields, so sharing it between
   * callers carries no per-caller state.
   */
  private static final ProvidesLocationBeautificationHelperFactory INSTANCE;

  static {
    boolean[] $jacocoInit = getProbes();
    INSTANCE = new ProvidesLocationBeautificationHelperFactory();
    $jacocoInit[5] = true;
  }

  /**
   * Still public, so code other than create can build extra instances, and they behave the same as
   * INSTANCE.
   */
  public ProvidesLocationBeautificationHelperFactory() { boolean[] $jacocoInit = getProbes();
    $jacocoInit[0] = true;
  }

  /**
   * Calls the module method on every request. Whether the formatter itself is shared is up to
   * BCOModule.createCommonHelper.
   */
  @Override public DestinationFormatter get() { boolean[] $jacocoInit = getProbes();
    DestinationFormatter helper = createHelper();
    $jacocoInit[4] = true;
    return helper;
  }

  public DestinationFormatter createHelper() { boolean[] $jacocoInit = getProbes();
    DestinationFormatter proxyResult = BCOModule.createCommonHelper();
    $jacocoInit[1] = true;
    // A null formatter from the module method becomes a NullPointerException with this message.
    DestinationFormatter checkNotNull = Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return checkNotNull;
  }

  public static Factory<DestinationFormatter> create() { boolean[] $jacocoInit = getProbes();
    ProvidesLocationBeautificationHelperFactory providesLocationBeautificationHelperFactory = INSTANCE;
    $jacocoInit[3] = true;
    return providesLocationBeautificationHelperFactory;
  }

  // Coverage probes of this class, fetched once and cached.
  private static boolean[] getProbes() {
    boolean[] $jacocoData = ProvidesLocationBeautificationHelperFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = de.torvatec.connected.lib.dependency_injection.modules.ProvidesLocationBeautificationHelperFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(6244180087376142795L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesLocationBeautificationHelperFactory", 6);
    }
    return $jacocoData;
  }
}
