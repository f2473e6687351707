/*
 * Supplies IOnboardTextSupport to dependency injection through a factory with no inputs. create
 * hands out the one INSTANCE built at class load. get calls createTextSupport, which takes the
 * object from BCOModule.createOnboardTextSupport and rejects null.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IOnboardTextSupport;

/**
 * Stateless factory, shared through a single instance.
 */

public final class ProvidesOnboardTextSupportFactory implements Factory<IOnboardTextSupport> { private static transient boolean[] $jacocoData;

  /**
   * Set in the static initializer, which runs before any call to create can execute, so create
   * never returns null.
   */
  private static final ProvidesOnboardTextSupportFactory INSTANCE;

  static {
    boolean[] $jacocoInit = getProbes();
    INSTANCE = new ProvidesOnboardTextSupportFactory();
    $jacocoInit[5] = true;
  }

  public ProvidesOnboardTextSupportFactory() { boolean[] $jacocoInit = getProbes();
    $jacocoInit[0] = true;
  }

  @Override public IOnboardTextSupport get() { boolean[] $jacocoInit = getProbes();
    IOnboardTextSupport support = createTextSupport();
    $jacocoInit[4] = true;
    return support;
  }

  /**
   * No caching here; each call asks the module method again.
   */
  public IOnboardTextSupport createTextSupport() { boolean[] $jacocoInit = getProbes();
    IOnboardTextSupport proxyResult = BCOModule.createOnboardTextSupport();
    $jacocoInit[1] = true;
    // Throws a NullPointerException with this message when the module method returns null.
    IOnboardTextSupport checkNotNull = Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return checkNotNull;
  }

  /**
   * Always returns the same object, since this factory has no per-instance state that could
   * differ.
   */
  public static Factory<IOnboardTextSupport> create() { boolean[] $jacocoInit = getProbes();
    ProvidesOnboardTextSupportFactory providesOnboardTextSupportFactory = INSTANCE;
    $jacocoInit[3] = true;
    return providesOnboardTextSupportFactory;
  }

  // Coverage probes of this class, fetched once and cached.
  private static boolean[] getProbes() {
    boolean[] $jacocoData = ProvidesOnboardTextSupportFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = de.torvatec.connected.lib.dependency_injection.modules.ProvidesOnboardTextSupportFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(1888644118495805116L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesOnboardTextSupportFactory", 6);
    }
    return $jacocoData;
  }
}
