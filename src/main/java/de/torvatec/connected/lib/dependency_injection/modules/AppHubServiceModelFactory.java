/*
 * Supplies an AppHubServiceModelMapper by passing the Context from contextProvider to
 * AppHubModule.provideAppHubPreferences and rejecting a null result. The module and provider are
 * stored at construction, with null checks only under enabled assertions, and each get() repeats
 * the full lookup. Methods mark entries in a 17-slot JaCoCo coverage array that getProbes loads on
 * first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

/**
 * Raw Factory, so get() returns Object, while create hands out the typed
 * Factory<AppHubServiceModelMapper>.
 */
public final class AppHubServiceModelFactory implements dagger.internal.Factory {
    private static transient boolean[] probeData = null;
    private static final boolean assertionsDisabled;
    private final AppHubModule appHubModule;

    private final javax.inject.Provider<Context> contextProvider;

    static {
        // Marks probe 14 or 15 according to assertion status, then 16, the last of the 17 slots.
        boolean[] probes = getProbes();
        boolean disabled;
        if (!AppHubServiceModelFactory.class.desiredAssertionStatus()) {
            probes[14] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[15] = true;
        }
        assertionsDisabled = disabled;
        probes[16] = true;
    }

    /**
     * Delegates to provideAppHubServiceModel and marks probe 13 only after a normal return.
     */
    @Override
    public Object get() {
        boolean[] probes = getProbes();
        de.torvatec.connected.lib.app_hub.factories.AppHubServiceModelMapper serviceModelBuilder = provideAppHubServiceModel();
        probes[13] = true;
        return serviceModelBuilder;
    }

    /**
     * Probe 0 marks entry; each argument then takes three probes. For example, contextProvider
     * marks 5 when assertions are off, 6 when non-null and 7 before throwing.
     */
    public AppHubServiceModelFactory(AppHubModule appHubModule, javax.inject.Provider<Context> contextProvider) {
        boolean[] probes = getProbes();
        probes[0] = true;
        if (assertionsDisabled) {
            probes[1] = true;
        } else {
            // Only reached with assertions enabled; otherwise a null module is stored and fails
            // with NullPointerException at the first get().
            if (appHubModule == null) {
                AssertionError error = new AssertionError();
                probes[3] = true;
                throw error;
            }
            probes[2] = true;
        }
        this.appHubModule = appHubModule;
        probes[4] = true;
        if (assertionsDisabled) {
            probes[5] = true;
        } else {
            if (contextProvider == null) {
                AssertionError error = new AssertionError();
                probes[7] = true;
                throw error;
            }
            probes[6] = true;
        }
        this.contextProvider = contextProvider;
        probes[8] = true;
    }

    /**
     * The Context is fetched from the provider on every call rather than held, so each mapper is
     * built on whatever Context the provider returns at that moment.
     */
    public de.torvatec.connected.lib.app_hub.factories.AppHubServiceModelMapper provideAppHubServiceModel() {
        boolean[] probes = getProbes();
        AppHubModule appHubModule = this.appHubModule;
        javax.inject.Provider<Context> contextProvider = this.contextProvider;
        probes[9] = true;
        de.torvatec.connected.lib.app_hub.factories.AppHubServiceModelMapper serviceModelBuilder = appHubModule
                .provideAppHubPreferences(contextProvider.get());
        probes[10] = true;
        // A null from the module becomes a NullPointerException carrying this message.
        de.torvatec.connected.lib.app_hub.factories.AppHubServiceModelMapper checkedServiceModelBuilder = dagger.internal.Preconditions.checkNotNull(
                serviceModelBuilder, "Cannot return null from a non-@Nullable @Provides method");
        probes[11] = true;
        return checkedServiceModelBuilder;
    }

    /**
     * Typed alternative to the constructor; only constructs and marks probe 12.
     */
    public static dagger.internal.Factory<de.torvatec.connected.lib.app_hub.factories.AppHubServiceModelMapper> create(AppHubModule appHubModule,
            javax.inject.Provider<Context> contextProvider) {
        boolean[] probes = getProbes();
        AppHubServiceModelFactory factory = new AppHubServiceModelFactory(appHubModule, contextProvider);
        probes[12] = true;
        return factory;
    }

    // Coverage probes, fetched once from the instrumentation runtime.
    private static boolean[] getProbes() {
        boolean[] probes = AppHubServiceModelFactory.probeData;
        if (probes == null) {
            // Length 17 covers indices 0 to 16, the full range used in this class.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(3404768396842534938L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppHubModule_ProvidesAppHubServiceModelFactoryFactory",
                    17);
            AppHubServiceModelFactory.probeData = probes;
        }
        return probes;
    }
}
