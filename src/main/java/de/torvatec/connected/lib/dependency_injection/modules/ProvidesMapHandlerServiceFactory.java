/*
 * Builds the BCO map handler service for dependency injection from two providers, an
 * IKmzZipService and a CompositeDisposable. The constructor or create stores them, and each get
 * runs createService. createService reads both providers, passes their values to
 * BCOModule.createMapHandlerService and rejects a null result. The IKmzZipService provider can be
 * a ProvidesKmzZipServiceFactory from this package, since that class is a Factory of the same
 * type.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.map.IBCOMapHandlerService;
import de.torvatec.connected.lib.a4a.bco.map.common.IKmzZipService;
import javax.inject.Provider;

public final class ProvidesMapHandlerServiceFactory implements Factory<IBCOMapHandlerService> { private static transient boolean[] $jacocoData;

  /**
   * Mirrors this class's assertion status. When true, the constructor accepts null providers
   * without complaint.
   */
  private static final boolean assertionsDisabled;
  private final Provider<IKmzZipService> kmzZipServiceProvider;
  private final Provider<io.reactivex.disposables.CompositeDisposable> contextProvider;

  static {
    boolean[] $jacocoInit = getProbes();
    boolean disabled;
    if (!ProvidesMapHandlerServiceFactory.class.desiredAssertionStatus()) {
      $jacocoInit[14] = true;
      disabled = true;
    } else {
      disabled = false;
      $jacocoInit[15] = true;
    }
    assertionsDisabled = disabled;
    $jacocoInit[16] = true;
  }

  public ProvidesMapHandlerServiceFactory(Provider<IKmzZipService> kmzZipServiceProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> contextProvider) { boolean[] $jacocoInit = getProbes();
    $jacocoInit[0] = true;
    // Checks run only with assertions on and in argument order, so a null kmzZipServiceProvider is
    // reported before contextProvider is looked at.
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (kmzZipServiceProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.kmzZipServiceProvider = kmzZipServiceProvider;
    $jacocoInit[4] = true;
    if (assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (contextProvider == null) {
      AssertionError assertionError1 = new AssertionError();
      $jacocoInit[7] = true;
      throw assertionError1;
    } else {
      $jacocoInit[6] = true;
    }
    this.contextProvider = contextProvider;
    $jacocoInit[8] = true;
  }

  @Override public IBCOMapHandlerService get() { boolean[] $jacocoInit = getProbes();
    IBCOMapHandlerService service = createService();
    $jacocoInit[13] = true;
    return service;
  }

  public IBCOMapHandlerService createService() { boolean[] $jacocoInit = getProbes();
    Provider<IKmzZipService> kmzZipServiceProvider = this.kmzZipServiceProvider;
    $jacocoInit[9] = true;
    // Arguments evaluate left to right, so the IKmzZipService is obtained before the
    // CompositeDisposable. contextProvider here is the field itself, the same provider the
    // constructor stored.
    IBCOMapHandlerService proxyResult = BCOModule.createMapHandlerService(kmzZipServiceProvider.get(), contextProvider.get());
    $jacocoInit[10] = true;
    // A null result from the module method becomes a NullPointerException with this message.
    IBCOMapHandlerService checkNotNull = Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[11] = true;
    return checkNotNull;
  }

  /**
   * Static shortcut for the constructor. Each call yields a separate factory with the same
   * assertion-gated checks.
   */
  public static Factory<IBCOMapHandlerService> create(
      Provider<IKmzZipService> kmzZipServiceProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> contextProvider) { boolean[] $jacocoInit = getProbes();
    ProvidesMapHandlerServiceFactory providesMapHandlerServiceFactory = new ProvidesMapHandlerServiceFactory(kmzZipServiceProvider, contextProvider);
    $jacocoInit[12] = true;
    return providesMapHandlerServiceFactory;
  }

  // Coverage probes of this class, fetched once and cached.
  private static boolean[] getProbes() {
    boolean[] $jacocoData = ProvidesMapHandlerServiceFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = de.torvatec.connected.lib.dependency_injection.modules.ProvidesMapHandlerServiceFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(1670143297687128180L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesMapHandlerServiceFactory", 17);
    }
    return $jacocoData;
  }
}
