/*
 * Turns AppModule.provideExternalRouterApi into a Dagger Factory. It keeps a Context source and a
 * RouteManager source, resolves both on each get() through providesExternalRouter, and rejects a
 * null result via Preconditions.checkNotNull. Every method except probes() marks slots in one
 * static JaCoCo probe array shared by all instances. A flag fixed at class initialization decides
 * whether null sources are rejected.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import com.velmeto.api.services.RouteManager;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

/**
 * Builds an ExternalRouterApi from a Context and a RouteManager through
 * AppModule.provideExternalRouterApi.
 */
public final class ExternalRouterFactory implements dagger.internal.Factory {
    /**
     * Null until probes() first runs, then the shared probe array for every instance.
     */
    private static transient boolean[] probeData = null;

    /**
     * True when assertions are disabled. It is set once in the static block and read by the
     * constructor.
     */
    private static final boolean $assertionsDisabled;

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<RouteManager> routeManagerProvider;

    static {
        // Probes are obtained before the branch, so slot 15 or 16 shows which way the assertion
        // check went and slot 17 records completion.
        boolean[] $jacocoInit = probes();
        boolean assertionsDisabled;
        // Inverted: running with -ea makes desiredAssertionStatus true and this flag false,
        // enabling the constructor's null checks.
        if (!ExternalRouterFactory.class.desiredAssertionStatus()) {
            $jacocoInit[15] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[16] = true;
        }
        $assertionsDisabled = assertionsDisabled;
        $jacocoInit[17] = true;
    }

    public ExternalRouterFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<RouteManager> routeManagerProvider) {
        boolean[] $jacocoInit = probes();
        $jacocoInit[0] = true;
        // With assertions off, a null here is kept and surfaces only as a NullPointerException in
        // provideExternalRouterApi.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else {
            // With assertions on, a null throws an AssertionError without a message before the
            // field is set, and slot 3 marks it. The routeManagerProvider check below follows the
            // same pattern with slots 5 to 7.
            if (contextProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        }
        this.contextProvider = contextProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else {
            if (routeManagerProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError;
            }
            $jacocoInit[6] = true;
        }
        this.routeManagerProvider = routeManagerProvider;
        $jacocoInit[8] = true;
    }

    /**
     * The raw Factory signature forces an Object return. The work happens in
     * providesExternalRouter.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = probes();
        ExternalRouterApi providesExternalRouter = providesExternalRouter();
        $jacocoInit[14] = true;
        return providesExternalRouter;
    }

    /**
     * The context is resolved before the route manager on every call. If the first get() throws,
     * the second is never made.
     */
    public ExternalRouterApi providesExternalRouter() {
        boolean[] $jacocoInit = probes();
        $jacocoInit[9] = true;
        Context context = contextProvider.get();
        RouteManager routeManager = routeManagerProvider.get();
        // Slot 10 is set only after both sources resolved and AppModule returned.
        ExternalRouterApi externalRouter = AppModule.provideExternalRouterApi(context, routeManager);
        $jacocoInit[10] = true;
        // AppModule's result must not be null, as the message handed to Preconditions.checkNotNull states.
        ExternalRouterApi _preconditionCheckNotNull = dagger.internal.Preconditions.checkNotNull(externalRouter, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[11] = true;
        return _preconditionCheckNotNull;
    }

    /**
     * Returns a fresh factory each time; nothing is resolved until get() is called.
     */
    public static dagger.internal.Factory<ExternalRouterApi> create(javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<RouteManager> routeManagerProvider) {
        boolean[] $jacocoInit = probes();
        // Delegates to the constructor, so create and new behave the same, including the null
        // checks.
        ExternalRouterFactory externalRouterFactory = new ExternalRouterFactory(contextProvider, routeManagerProvider);
        $jacocoInit[12] = true;
        return externalRouterFactory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] probes() {
        boolean[] probes = ExternalRouterFactory.probeData;
        if (probes == null) {
            // Only the first call reaches Offline.getProbes. The count 18 matches slots 0 to 17.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(3698887896457733259L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesExternalRouterFactory", 18);
            ExternalRouterFactory.probeData = probes;
        }
        return probes;
    }
}
