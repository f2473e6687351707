/*
 * Supplies a RouteManager built from an Android Context. The constructor stores the Context
 * provider and checks it for null only when assertions are enabled. get() delegates to
 * provideRouteManager(), which fetches the Context, passes it to AppModule.provideRouteManager and
 * rejects a null result. Each get() repeats these steps, and the factory holds no RouteManager.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import com.velmeto.api.services.RouteManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RouteManagerFactory implements Factory<RouteManager> {
  private static transient boolean[] $jacocoData;
  
  /**
   * Computed once in the static block; when true, the constructor accepts a null provider, and the
   * failure is deferred to the first get().
   */
  private static final boolean $assertionsDisabled;
  
  private final Provider<Context> context;
  
  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!RouteManagerFactory.class.desiredAssertionStatus()) {
      arrayOfBoolean[11] = true;
      bool = true;
    } else {
      bool = false;
      arrayOfBoolean[12] = true;
    } 
    $assertionsDisabled = bool;
    arrayOfBoolean[13] = true;
  }
  
  @Override
  public RouteManager get() {
    boolean[] arrayOfBoolean = $jacocoInit();
    RouteManager routeManager = provideRouteManager();
    arrayOfBoolean[10] = true;
    return routeManager;
  }
  
  public RouteManagerFactory(Provider<Context> paramProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[1] = true;
    } else {
      if (paramProvider == null) {
        arrayOfBoolean[3] = true;
        throw new AssertionError();
      } 
      arrayOfBoolean[2] = true;
    } 
    this.context = paramProvider;
    arrayOfBoolean[4] = true;
  }
  
  public RouteManager provideRouteManager() {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[5] = true;
    // The Context is resolved here on each call rather than in the constructor; if the stored
    // provider is null, this line throws a NullPointerException.
    Context context = this.context.get();
    RouteManager routeManager = AppModule.provideRouteManager(context);
    arrayOfBoolean[6] = true;
    // checkNotNull turns a null RouteManager into a NullPointerException carrying this message
    // instead of returning null to the caller.
    RouteManager routeManager1 = Preconditions.checkNotNull(routeManager, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[7] = true;
    return routeManager1;
  }
  
  public static Factory<RouteManager> create(Provider<Context> paramProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    RouteManagerFactory routeManagerFactory = new RouteManagerFactory(paramProvider);
    arrayOfBoolean[8] = true;
    return routeManagerFactory;
  }
  
  // Coverage probes for this class, fetched once from the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean1 = $jacocoData;
    if (arrayOfBoolean1 == null) {
      arrayOfBoolean1 = org.jacoco.agent.rt.internal.Offline.getProbes(-6613559827550578687L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesRouteManagerFactory", 14);
      $jacocoData = arrayOfBoolean1;
    } 
    return arrayOfBoolean1;
  }
}
