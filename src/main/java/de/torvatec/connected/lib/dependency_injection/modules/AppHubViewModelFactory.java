/*
 * Builds the AppHubContent view model by pulling an AppHubDataSource, an AppHubSectionFactory, a
 * PermissionsApi, an EventSender, a SchedulerSource and a Boolean flag from six providers and
 * handing them to AppHubModule.provideAppHubCompositeViewModel. The constructor or create stores
 * the module and the providers, checking each for null only when Java assertions are enabled.
 * get() then delegates to provideAppHubViewModel, which resolves every provider anew, unboxes the
 * flag, calls the module and turns a null result into a NullPointerException. Every method and the
 * static initializer mark slots in a 43-entry JaCoCo coverage array that getProbes fetches on
 * first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

/**
 * Raw dagger Factory: get() returns Object, while create returns Factory<AppHubContent>.
 */
public final class AppHubViewModelFactory implements dagger.internal.Factory {
    private static transient boolean[] probeData = null;
    private static final boolean assertionsDisabled;
    private final AppHubModule appHubModule;

    /**
     * Asked for an AppHubDataSource on each provideAppHubViewModel call; the factory never keeps
     * the returned object.
     */
    private final javax.inject.Provider<de.torvatec.connected.lib.app_hub.services.AppHubDataSource> appHubServiceProvider;

    private final javax.inject.Provider<de.torvatec.connected.lib.app_hub.factories.AppHubSectionFactory> appHubSettingsProvider;

    private final javax.inject.Provider<de.torvatec.connected.lib.permissions.PermissionsApi> permissionCheckerProvider;

    private final javax.inject.Provider<de.torvatec.connected.lib.analytics.EventSender> preferenceStoreProvider;

    private final javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> settingsStoreProvider;

    /**
     * Boxed flag, read on every call and unboxed before use, so a provider returning null throws
     * NullPointerException in provideAppHubViewModel instead of passing null on.
     */
    private final javax.inject.Provider<Boolean> featureEnabledProvider;

    static {
        // Runs once at class load; marks probe 40 when assertions are off or 41 when on, then 42,
        // the top index of the 43-slot array.
        boolean[] probes = getProbes();
        boolean disabled;
        if (!AppHubViewModelFactory.class.desiredAssertionStatus()) {
            probes[40] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[41] = true;
        }
        assertionsDisabled = disabled;
        probes[42] = true;
    }

    /**
     * Marks probe 39 only once provideAppHubViewModel has returned normally.
     */
    @Override
    public Object get() {
        boolean[] probes = getProbes();
        de.torvatec.connected.lib.app_hub.view_models.AppHubContent appHubViewModel = provideAppHubViewModel();
        probes[39] = true;
        return appHubViewModel;
    }

    /**
     * Seven arguments, each guarded the same way and taking three consecutive probes after entry
     * probe 0. For featureEnabledProvider, 25 means assertions are off, 26 a passed check and 27
     * the throw path, and 28 marks the final store.
     */
    public AppHubViewModelFactory(AppHubModule appHubModule,
            javax.inject.Provider<de.torvatec.connected.lib.app_hub.services.AppHubDataSource> appHubServiceProvider,
            javax.inject.Provider<de.torvatec.connected.lib.app_hub.factories.AppHubSectionFactory> appHubSettingsProvider,
            javax.inject.Provider<de.torvatec.connected.lib.permissions.PermissionsApi> permissionCheckerProvider,
            javax.inject.Provider<de.torvatec.connected.lib.analytics.EventSender> preferenceStoreProvider,
            javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> settingsStoreProvider,
            javax.inject.Provider<Boolean> featureEnabledProvider) {
        boolean[] probes = getProbes();
        probes[0] = true;
        // When assertions are disabled, the null checks are skipped entirely, so a null argument
        // is stored and fails only at its first dereference in provideAppHubViewModel.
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
            if (appHubServiceProvider == null) {
                AssertionError error = new AssertionError();
                probes[7] = true;
                throw error;
            }
            probes[6] = true;
        }
        this.appHubServiceProvider = appHubServiceProvider;
        probes[8] = true;
        if (assertionsDisabled) {
            probes[9] = true;
        } else {
            if (appHubSettingsProvider == null) {
                AssertionError error = new AssertionError();
                probes[11] = true;
                throw error;
            }
            probes[10] = true;
        }
        this.appHubSettingsProvider = appHubSettingsProvider;
        probes[12] = true;
        if (assertionsDisabled) {
            probes[13] = true;
        } else {
            if (permissionCheckerProvider == null) {
                AssertionError error = new AssertionError();
                probes[15] = true;
                throw error;
            }
            probes[14] = true;
        }
        this.permissionCheckerProvider = permissionCheckerProvider;
        probes[16] = true;
        if (assertionsDisabled) {
            probes[17] = true;
        } else {
            if (preferenceStoreProvider == null) {
                AssertionError error = new AssertionError();
                probes[19] = true;
                throw error;
            }
            probes[18] = true;
        }
        this.preferenceStoreProvider = preferenceStoreProvider;
        probes[20] = true;
        if (assertionsDisabled) {
            probes[21] = true;
        } else {
            if (settingsStoreProvider == null) {
                AssertionError error = new AssertionError();
                probes[23] = true;
                throw error;
            }
            probes[22] = true;
        }
        this.settingsStoreProvider = settingsStoreProvider;
        probes[24] = true;
        if (assertionsDisabled) {
            probes[25] = true;
        } else {
            if (featureEnabledProvider == null) {
                AssertionError error = new AssertionError();
                probes[27] = true;
                throw error;
            }
            probes[26] = true;
        }
        this.featureEnabledProvider = featureEnabledProvider;
        probes[28] = true;
    }

    /**
     * Resolves the providers in the order of the module method's parameters and passes them
     * positionally; the probe set just before each get (29 to 34) records how far a call got if
     * one of them throws.
     */
    public de.torvatec.connected.lib.app_hub.view_models.AppHubContent provideAppHubViewModel() {
        boolean[] probes = getProbes();
        AppHubModule appHubModule = this.appHubModule;
        javax.inject.Provider<de.torvatec.connected.lib.app_hub.services.AppHubDataSource> appHubServiceProvider = this.appHubServiceProvider;
        probes[29] = true;
        de.torvatec.connected.lib.app_hub.services.AppHubDataSource appHubService = appHubServiceProvider.get();
        javax.inject.Provider<de.torvatec.connected.lib.app_hub.factories.AppHubSectionFactory> appHubSettingsProvider = this.appHubSettingsProvider;
        probes[30] = true;
        de.torvatec.connected.lib.app_hub.factories.AppHubSectionFactory appHubSettings = appHubSettingsProvider.get();
        javax.inject.Provider<de.torvatec.connected.lib.permissions.PermissionsApi> permissionCheckerProvider = this.permissionCheckerProvider;
        probes[31] = true;
        de.torvatec.connected.lib.permissions.PermissionsApi permissionChecker = permissionCheckerProvider.get();
        javax.inject.Provider<de.torvatec.connected.lib.analytics.EventSender> preferenceStoreProvider = this.preferenceStoreProvider;
        probes[32] = true;
        de.torvatec.connected.lib.analytics.EventSender preferenceStore = preferenceStoreProvider.get();
        javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> settingsStoreProvider = this.settingsStoreProvider;
        probes[33] = true;
        de.torvatec.connected.lib.common.schedulers.SchedulerSource settingsStore = settingsStoreProvider.get();
        javax.inject.Provider<Boolean> featureEnabledProvider = this.featureEnabledProvider;
        probes[34] = true;
        // booleanValue() unboxes here; for example, Boolean.TRUE gives true, and a null from the
        // provider throws NullPointerException at this line.
        boolean featureEnabled = featureEnabledProvider.get().booleanValue();
        probes[35] = true;
        // All construction logic lives in the module; this class adds no caching, so each get()
        // builds a new result through it.
        de.torvatec.connected.lib.app_hub.view_models.AppHubContent appHubViewModel = appHubModule
                .provideAppHubCompositeViewModel(appHubService, appHubSettings, permissionChecker, preferenceStore,
                        settingsStore, featureEnabled);
        probes[36] = true;
        // Dagger's checkNotNull converts a null from the module into a NullPointerException with
        // this message, so get() never hands out null.
        de.torvatec.connected.lib.app_hub.view_models.AppHubContent checkedAppHubViewModel = dagger.internal.Preconditions.checkNotNull(appHubViewModel,
                "Cannot return null from a non-@Nullable @Provides method");
        probes[37] = true;
        return checkedAppHubViewModel;
    }

    /**
     * Same as the constructor, returning the typed dagger.internal.Factory<AppHubViewModel>.
     */
    public static dagger.internal.Factory<de.torvatec.connected.lib.app_hub.view_models.AppHubContent> create(AppHubModule appHubModule,
            javax.inject.Provider<de.torvatec.connected.lib.app_hub.services.AppHubDataSource> appHubServiceProvider,
            javax.inject.Provider<de.torvatec.connected.lib.app_hub.factories.AppHubSectionFactory> appHubSettingsProvider,
            javax.inject.Provider<de.torvatec.connected.lib.permissions.PermissionsApi> permissionCheckerProvider,
            javax.inject.Provider<de.torvatec.connected.lib.analytics.EventSender> preferenceStoreProvider,
            javax.inject.Provider<de.torvatec.connected.lib.common.schedulers.SchedulerSource> settingsStoreProvider,
            javax.inject.Provider<Boolean> featureEnabledProvider) {
        // Equivalent to the constructor but typed as Factory<AppHubContent>; marks probe 38 after
        // constructing.
        boolean[] probes = getProbes();
        AppHubViewModelFactory factory = new AppHubViewModelFactory(appHubModule, appHubServiceProvider,
                appHubSettingsProvider, permissionCheckerProvider, preferenceStoreProvider, settingsStoreProvider,
                featureEnabledProvider);
        probes[38] = true;
        return factory;
    }

    // Coverage probes, fetched once from the instrumentation runtime.
    private static boolean[] getProbes() {
        // Cached in the static field after the first fetch, so later calls skip the runtime
        // lookup.
        boolean[] probes = AppHubViewModelFactory.probeData;
        if (probes == null) {
            // The array length of 43 must exceed the highest probe index used here, 42.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(2210645691572678062L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppHubModule_ProvidesAppHubViewModelFactory", 43);
            AppHubViewModelFactory.probeData = probes;
        }
        return probes;
    }
}
