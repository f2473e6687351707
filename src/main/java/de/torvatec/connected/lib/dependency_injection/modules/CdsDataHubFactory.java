/*
 * Supplies ICdsDataHub by calling the static A4AModule.createCdsDataHub on every get() and turning
 * a null result into a NullPointerException. The factory has no instance fields, so create()
 * always hands out the one instance built in the static block.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;

public final class CdsDataHubFactory implements dagger.internal.Factory<ICdsDataHub> {
  public CdsDataHubFactory() {
    super();
    boolean[] coverageFlags_1;
    coverageFlags_1 = getCoverageFlags();
    coverageFlags_1[0] = true;
  }

  @Override
  public ICdsDataHub get() {
    boolean[] coverageFlags_1;
    coverageFlags_1 = getCoverageFlags();
    ICdsDataHub hub = provideCdsDataHub();
    coverageFlags_1[4] = true;
    return hub;
  }

  public ICdsDataHub provideCdsDataHub() {
    boolean[] coverageFlags_1 = getCoverageFlags();
    ICdsDataHub hub = A4AModule.createCdsDataHub();
    coverageFlags_1[1] = true;
    ICdsDataHub hub_1 = dagger.internal.Preconditions.checkNotNull(hub, "Cannot return null from a non-@Nullable @Provides method");
    coverageFlags_1[2] = true;
    return hub_1;
  }

  public static dagger.internal.Factory<ICdsDataHub> create() {
    boolean[] coverageFlags_1 = getCoverageFlags();
    CdsDataHubFactory factory = instance;
    coverageFlags_1[3] = true;
    return factory;
  }

  /**
   * Fetches the 6-slot probe array on first use and caches it in coverageFlags. Slot 0 marks the
   * constructor, 1 and 2 provideCdsDataHub, 3 create, 4 get and 5 the static block.
   */
  private static boolean[] getCoverageFlags() {
    boolean[] coverageFlags_1 = coverageFlags;
    if (coverageFlags_1 == null) {
      coverageFlags_1 = org.jacoco.agent.rt.internal.Offline.getProbes(339386222140365905L,
          "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesCdsDataHubFactory",
          6);
      coverageFlags = coverageFlags_1;
    }
    return coverageFlags_1;
  }

  private static transient boolean[] coverageFlags;

  private static final CdsDataHubFactory instance;

  static {
    boolean[] coverageFlags_1;
    coverageFlags_1 = getCoverageFlags();
    // Built during class initialisation, after this block's own getCoverageFlags call has filled
    // coverageFlags, so the constructor finds the array already cached.
    instance = new CdsDataHubFactory();
    coverageFlags_1[5] = true;
  }
}
