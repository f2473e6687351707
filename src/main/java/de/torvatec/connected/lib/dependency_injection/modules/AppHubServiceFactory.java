/*
 * Builds an AppHubDataSource by handing a gateway API, a LocaleProvider, a SchedulerSource, an
 * AppHubModelBuilder and Resources to AppHubModule.provideAppHubListViewModel. The constructor or
 * create stores the module and five providers once. Each get() then runs provideAppHubService,
 * which pulls a fresh value from every provider, calls the module and rejects a null result. Null
 * arguments are caught at construction only when Java assertions are enabled for this class. Every
 * method and the static initializer mark entries in a JaCoCo coverage array that getProbes loads
 * on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi;

/**
 * Builds the AppHubDataSource from AppHubModule and five providers. The class implements dagger.internal.Factory
 * without a type argument, so get() is declared to return Object, while create hands out the typed
 * dagger.internal.Factory<AppHubDataSource>.
 */
public final class AppHubServiceFactory implements dagger.internal.Factory {
    /**
     * Static, so all instances share it; null until the first getProbes call fills it, after which
     * every method reuses the same array.
     */
    private static transient boolean[] probeData = null;
    /**
     * Set once in the static block from desiredAssertionStatus; when true, the constructor skips
     * all its null checks and stores whatever it was given.
     */
    private static final boolean assertionsDisabled;
    /**
     * The module whose provideAppHubListViewModel does the actual construction; kept for the
     * factory's lifetime.
     */
    private final AppHubModule appHubModule;

    /**
     * Each of the five providers is queried on every provideAppHubService call, never at
     * construction, so their own behaviour decides whether values are reused.
     */
    private final javax.inject.Provider<IPublicGatewayApi> gatewayApiProvider;

    private final javax.inject.Provider<de.torvatec.connected.lib.locale_converter.LocaleProvider> accountServiceProvider;

    private final javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> settingsStoreProvider;

    private final javax.inject.Provider<de.torvatec.connected.lib.app_hub.factories.AppHubModelBuilder> appHubRepositoryProvider;

    private final javax.inject.Provider<Resources> resourcesProvider;

    static {
        // Runs once at class load, before any instance exists: marks probe 35 or 36 for the branch
        // taken, then 37; with an array length of 38 these are its last three slots.
        boolean[] probes = getProbes();
        boolean disabled;
        // desiredAssertionStatus reports whether assertions would be on for this class; for
        // example, with -ea it returns true, so disabled becomes false and the constructor's null
        // checks run.
        if (!AppHubServiceFactory.class.desiredAssertionStatus()) {
            probes[35] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[36] = true;
        }
        assertionsDisabled = disabled;
        probes[37] = true;
    }

    /**
     * Untyped Factory entry point: delegates to provideAppHubService and marks probe 34 only after
     * it returns, so a thrown exception leaves that probe unset.
     */
    @Override
    public Object get() {
        boolean[] probes = getProbes();
        de.torvatec.connected.lib.app_hub.services.AppHubDataSource appHubService = provideAppHubService();
        probes[34] = true;
        return appHubService;
    }

    /**
     * Stores the arguments in declaration order after probe 0 marks entry; each argument uses
     * three probes. For example, gatewayApiProvider marks 5 when assertions are off, 6 when the
     * check passes and 7 just before the AssertionError.
     */
    public AppHubServiceFactory(AppHubModule appHubModule, javax.inject.Provider<IPublicGatewayApi> gatewayApiProvider,
            javax.inject.Provider<de.torvatec.connected.lib.locale_converter.LocaleProvider> accountServiceProvider,
            javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> settingsStoreProvider,
            javax.inject.Provider<de.torvatec.connected.lib.app_hub.factories.AppHubModelBuilder> appHubRepositoryProvider,
            javax.inject.Provider<Resources> resourcesProvider) {
        boolean[] probes = getProbes();
        probes[0] = true;
        // With assertions off, a null here is stored as is and only surfaces later as a
        // NullPointerException when provideAppHubService dereferences it.
        if (assertionsDisabled) {
            probes[1] = true;
        } else {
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
            if (gatewayApiProvider == null) {
                AssertionError error = new AssertionError();
                probes[7] = true;
                throw error;
            }
            probes[6] = true;
        }
        this.gatewayApiProvider = gatewayApiProvider;
        probes[8] = true;
        if (assertionsDisabled) {
            probes[9] = true;
        } else {
            if (accountServiceProvider == null) {
                AssertionError error = new AssertionError();
                probes[11] = true;
                throw error;
            }
            probes[10] = true;
        }
        this.accountServiceProvider = accountServiceProvider;
        probes[12] = true;
        if (assertionsDisabled) {
            probes[13] = true;
        } else {
            if (settingsStoreProvider == null) {
                AssertionError error = new AssertionError();
                probes[15] = true;
                throw error;
            }
            probes[14] = true;
        }
        this.settingsStoreProvider = settingsStoreProvider;
        probes[16] = true;
        if (assertionsDisabled) {
            probes[17] = true;
        } else {
            if (appHubRepositoryProvider == null) {
                AssertionError error = new AssertionError();
                probes[19] = true;
                throw error;
            }
            probes[18] = true;
        }
        this.appHubRepositoryProvider = appHubRepositoryProvider;
        probes[20] = true;
        if (assertionsDisabled) {
            probes[21] = true;
        } else {
            if (resourcesProvider == null) {
                AssertionError error = new AssertionError();
                probes[23] = true;
                throw error;
            }
            probes[22] = true;
        }
        this.resourcesProvider = resourcesProvider;
        probes[24] = true;
    }

    /**
     * Resolves the providers in a fixed order (gateway API, locale, schedulers, model builder,
     * resources) and passes them positionally to the module method, whose parameter order they
     * must match.
     */
    public de.torvatec.connected.lib.app_hub.services.AppHubDataSource provideAppHubService() {
        boolean[] probes = getProbes();
        AppHubModule appHubModule = this.appHubModule;
        javax.inject.Provider<IPublicGatewayApi> gatewayApiProvider = this.gatewayApiProvider;
        probes[25] = true;
        // Probe 25 is marked before this get, so a failing provider leaves probes 26 onward unset,
        // and coverage shows how far the call got.
        IPublicGatewayApi gatewayApi = gatewayApiProvider.get();
        javax.inject.Provider<de.torvatec.connected.lib.locale_converter.LocaleProvider> accountServiceProvider = this.accountServiceProvider;
        probes[26] = true;
        de.torvatec.connected.lib.locale_converter.LocaleProvider accountService = accountServiceProvider.get();
        javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> settingsStoreProvider = this.settingsStoreProvider;
        probes[27] = true;
        de.torvatec.connected.lib.common.schedulers.SchedulerSource settingsStore = settingsStoreProvider.get();
        javax.inject.Provider<de.torvatec.connected.lib.app_hub.factories.AppHubModelBuilder> appHubRepositoryProvider = this.appHubRepositoryProvider;
        probes[28] = true;
        de.torvatec.connected.lib.app_hub.factories.AppHubModelBuilder appHubRepository = appHubRepositoryProvider.get();
        javax.inject.Provider<Resources> resourcesProvider = this.resourcesProvider;
        probes[29] = true;
        Resources resources = resourcesProvider.get();
        probes[30] = true;
        // All construction happens in the module method; this class adds no caching, so two get()
        // calls run it twice.
        de.torvatec.connected.lib.app_hub.services.AppHubDataSource appHubService = appHubModule.provideAppHubListViewModel(
                gatewayApi, accountService, settingsStore, appHubRepository, resources);
        probes[31] = true;
        // Dagger's checkNotNull throws NullPointerException with this message if the module
        // returned null, so callers of get() never receive null.
        de.torvatec.connected.lib.app_hub.services.AppHubDataSource checkedAppHubService = dagger.internal.Preconditions.checkNotNull(appHubService,
                "Cannot return null from a non-@Nullable @Provides method");
        probes[32] = true;
        return checkedAppHubService;
    }

    /**
     * Same as calling the constructor directly, but the result is typed as
     * dagger.internal.Factory<AppHubDataSource>.
     */
    public static dagger.internal.Factory<de.torvatec.connected.lib.app_hub.services.AppHubDataSource> create(AppHubModule appHubModule,
            javax.inject.Provider<IPublicGatewayApi> gatewayApiProvider,
            javax.inject.Provider<de.torvatec.connected.lib.locale_converter.LocaleProvider> accountServiceProvider,
            javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> settingsStoreProvider,
            javax.inject.Provider<de.torvatec.connected.lib.app_hub.factories.AppHubModelBuilder> appHubRepositoryProvider,
            javax.inject.Provider<Resources> resourcesProvider) {
        // Only constructs the factory and marks probe 33; the constructor's assertion-dependent
        // checks apply unchanged.
        boolean[] probes = getProbes();
        AppHubServiceFactory factory = new AppHubServiceFactory(appHubModule, gatewayApiProvider,
                accountServiceProvider, settingsStoreProvider, appHubRepositoryProvider, resourcesProvider);
        probes[33] = true;
        return factory;
    }

    // Coverage probes, fetched once from the instrumentation runtime.
    private static boolean[] getProbes() {
        // Reads the static field once into a local so the null test and the return use the same
        // reference.
        boolean[] probes = AppHubServiceFactory.probeData;
        if (probes == null) {
            // Asks the JaCoCo offline runtime for a 38-slot array registered under this id and
            // class-name string; the length must cover the highest probe index used here, 37.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-1850339710355175466L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppHubModule_ProvidesAppHubServiceFactory", 38);
            AppHubServiceFactory.probeData = probes;
        }
        return probes;
    }
}
