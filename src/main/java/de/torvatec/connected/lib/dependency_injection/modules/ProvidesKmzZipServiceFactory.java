/*
 * Builds an IKmzZipService for dependency injection from a single Android Context provider. The
 * constructor stores the provider, and each get calls createService, which reads the Context,
 * passes it to BCOModule.createKmzZipService and rejects a null result. Nothing is read from the
 * provider before get is called.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.map.common.IKmzZipService;
import javax.inject.Provider;

public final class ProvidesKmzZipServiceFactory implements Factory<IKmzZipService> { private static transient boolean[] $jacocoData;

  /**
   * True when assertions are off for this class. In that case the constructor accepts a null
   * context provider, and it fails only later in createService.
   */
  private static final boolean assertionsDisabled;
  private final Provider<Context> contextProvider;

  static {
    boolean[] $jacocoInit = getProbes();
    boolean disabled;
    if (!ProvidesKmzZipServiceFactory.class.desiredAssertionStatus()) {
      $jacocoInit[10] = true;
      disabled = true;
    } else {
      disabled = false;
      $jacocoInit[11] = true;
    }
    assertionsDisabled = disabled;
    $jacocoInit[12] = true;
  }

  public ProvidesKmzZipServiceFactory(Provider<Context> contextProvider) { boolean[] $jacocoInit = getProbes();
    $jacocoInit[0] = true;
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (contextProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.contextProvider = contextProvider;
    $jacocoInit[4] = true;
  }

  @Override public IKmzZipService get() { boolean[] $jacocoInit = getProbes();
    IKmzZipService service = createService();
    $jacocoInit[9] = true;
    return service;
  }

  public IKmzZipService createService() { boolean[] $jacocoInit = getProbes();
    Provider<Context> contextProvider = this.contextProvider;
    $jacocoInit[5] = true;
    // The Context is fetched on each call, so a provider that yields different Contexts gives each
    // service its own.
    IKmzZipService proxyResult = BCOModule.createKmzZipService(contextProvider.get());
    $jacocoInit[6] = true;
    // A null service produces a NullPointerException with this message instead of being returned.
    IKmzZipService checkNotNull = Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[7] = true;
    return checkNotNull;
  }

  /**
   * Returns a new factory on each call. Unlike the stateless factories, there is no shared
   * instance, because each factory holds its own provider.
   */
  public static Factory<IKmzZipService> create(Provider<Context> contextProvider) { boolean[] $jacocoInit = getProbes();
    ProvidesKmzZipServiceFactory providesKmzZipServiceFactory = new ProvidesKmzZipServiceFactory(contextProvider);
    $jacocoInit[8] = true;
    return providesKmzZipServiceFactory;
  }

  // Coverage probes of this class, fetched once and cached.
  private static boolean[] getProbes() {
    boolean[] $jacocoData = ProvidesKmzZipServiceFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = de.torvatec.connected.lib.dependency_injection.modules.ProvidesKmzZipServiceFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-3371227786791781103L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesKmzZipServiceFactory", 13);
    }
    return $jacocoData;
  }
}
