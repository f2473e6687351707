/*
 * Builds an InternalRouterApi for Dagger from a Context provider. create() wraps the provider in a
 * new factory, and each get() goes through provideInternalRouter. That method resolves the
 * Context, passes it to AppModule.provideInternalRouterApi and null-checks the result. The static
 * initializer sets assertionsOff before any instance exists, and that flag decides whether the
 * constructor rejects a null provider.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.routes.router.InternalRouterApi;
import javax.inject.Provider;

/**
 * Unscoped factory: every get() calls AppModule.provideInternalRouterApi again, and nothing is cached
 * here.
 */
public final class InternalRouterFactory implements Factory {
  private final Provider<Context> context;

  @Override
  public Object get() {
    boolean[] probes = $jacocoInit();
    InternalRouterApi router = provideInternalRouter();
    probes[10] = true;
    return router;
  }

  public InternalRouterFactory(Provider<Context> context) {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // With assertions disabled the null check is skipped, so a null provider is accepted here and
    // fails only when provideInternalRouter calls get() on it.
    if (assertionsOff) {
      probes[1] = true;
    } else {
      if (context == null) {
        probes[3] = true;
        throw new AssertionError();
      }
      probes[2] = true;
    }
    this.context = context;
    probes[4] = true;
  }

  /**
   * @see AppModule#provideInternalRouterApi
   */
  public InternalRouterApi provideInternalRouter() {
    boolean[] probes = $jacocoInit();
    probes[5] = true;
    // context.get() runs on every call, so a Context provider that returns different instances
    // yields routers built from different contexts.
    InternalRouterApi router = AppModule.provideInternalRouterApi(
        context.get());
    probes[6] = true;
    // A null router from the module becomes a NullPointerException here rather than reaching the
    // caller.
    InternalRouterApi checkedRouter = Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    probes[7] = true;
    return checkedRouter;
  }

  public static Factory<InternalRouterApi> create(Provider<Context> context) {
    boolean[] probes = $jacocoInit();
    InternalRouterFactory internalRouterFactory = new InternalRouterFactory(context);
    probes[8] = true;
    return internalRouterFactory;
  }

  static {
      boolean[] probes = $jacocoInit();
      boolean z;
      // desiredAssertionStatus is false when assertions are disabled for this class, which gives
      // assertionsOff = true. For example, a run without assertions enabled skips the
      // constructor's null check.
      if (!InternalRouterFactory.class.desiredAssertionStatus()) {
          probes[11] = true;
          z = true;
      }
      else {
          z = false;
          probes[12] = true;
      }
      assertionsOff = z;
      probes[13] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = InternalRouterFactory.$jacocoData;
    if (probes != null) {
      return probes;
    }
    // Loaded on first use and then reused; 14 slots cover indices 0 to 13.
    probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2105315954245783324L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesInternalRouterFactory", 14);
    InternalRouterFactory.$jacocoData = probes;
    return probes;
  }

  private static transient boolean[] $jacocoData;
  private static final boolean assertionsOff;

}
