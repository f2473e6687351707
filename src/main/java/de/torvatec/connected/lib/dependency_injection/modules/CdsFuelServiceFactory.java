/*
 * Hands the fuel service from A4AModule.createCdsFuelService to the dependency graph. get()
 * forwards to provideCdsFuelService, which calls the static module method each time and throws a
 * NullPointerException with the Dagger message if it returned null. One shared instance, built
 * during class initialization, serves every create() call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.cds.ICdsFuelService;

public final class CdsFuelServiceFactory implements Factory<ICdsFuelService> {
  private static transient boolean[] $jacocoData = null;

  private static final boolean[] $jacocoInit() {
    boolean[] $jacocoData = de.torvatec.connected.lib.dependency_injection.modules.CdsFuelServiceFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-7391256039670670926L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesCdsFuelServiceFactory", 6);
      de.torvatec.connected.lib.dependency_injection.modules.CdsFuelServiceFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }

  private static final CdsFuelServiceFactory INSTANCE;

  @Override
  public ICdsFuelService get() {
    boolean[] $jacocoInit = $jacocoInit();
    ICdsFuelService provider = provideCdsFuelService();
    $jacocoInit[4] = true;
    return provider;
  }

  public CdsFuelServiceFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  public ICdsFuelService provideCdsFuelService() {
    boolean[] $jacocoInit = $jacocoInit();
    ICdsFuelService cdsFuelService = A4AModule.createCdsFuelService();
    $jacocoInit[1] = true;
    // checkNotNull turns a null from the module into an immediate failure here rather than a later
    // one in whatever consumes the service.
    ICdsFuelService iCdsFuelService = Preconditions.checkNotNull(cdsFuelService, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return iCdsFuelService;
  }

  public static Factory<ICdsFuelService> create() {
    boolean[] $jacocoInit = $jacocoInit();
    CdsFuelServiceFactory cdsFuelServiceFactory = INSTANCE;
    $jacocoInit[3] = true;
    return cdsFuelServiceFactory;
  }

  static {
    boolean[] $jacocoInit = $jacocoInit();
    // This block runs after $jacocoData's null initializer, so the probe array fetched here stays
    // cached for every later call.
    INSTANCE = new CdsFuelServiceFactory();
    $jacocoInit[5] = true;
  }
}
