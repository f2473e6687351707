/*
 * Supplies an AppServiceViewModelCreator by calling AppHubModule.provideAppServicesViewModel,
 * which takes no arguments, so the module is the factory's only dependency. Each get() goes
 * through provideAppServiceViewModel and turns a null result into a NullPointerException. The
 * constructor checks the module for null only when assertions are enabled. Coverage marks go into
 * a 14-slot JaCoCo array loaded on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

/**
 * Raw Factory, so get() returns Object; create returns Factory<AppServiceViewModelCreator>.
 */
public final class AppServiceViewModelFactory implements dagger.internal.Factory {
    private static transient boolean[] probeData = null;
    private static final boolean assertionsDisabled;
    private final AppHubModule appHubModule;

    static {
        // Marks probe 11 or 12 according to assertion status, then 13.
        boolean[] probes = getProbes();
        boolean disabled;
        if (!AppServiceViewModelFactory.class.desiredAssertionStatus()) {
            probes[11] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[12] = true;
        }
        assertionsDisabled = disabled;
        probes[13] = true;
    }

    /**
     * Delegates to provideAppServiceViewModel and marks probe 10 only after a normal return.
     */
    @Override
    public Object get() {
        boolean[] probes = getProbes();
        de.torvatec.connected.lib.app_hub.sections.app_services.factory.AppServiceViewModelCreator viewModelBuilder = provideAppServiceViewModel();
        probes[10] = true;
        return viewModelBuilder;
    }

    /**
     * Probe 0 on entry; then 1 if assertions are off, 2 when the module is non-null, 3 before the
     * AssertionError and 4 after the store.
     */
    public AppServiceViewModelFactory(AppHubModule appHubModule) {
        boolean[] probes = getProbes();
        probes[0] = true;
        if (assertionsDisabled) {
            probes[1] = true;
        } else {
            // Only reached with assertions enabled; otherwise a null module fails with
            // NullPointerException at the first get().
            if (appHubModule == null) {
                AssertionError error = new AssertionError();
                probes[3] = true;
                throw error;
            }
            probes[2] = true;
        }
        this.appHubModule = appHubModule;
        probes[4] = true;
    }

    public de.torvatec.connected.lib.app_hub.sections.app_services.factory.AppServiceViewModelCreator provideAppServiceViewModel() {
        boolean[] probes = getProbes();
        AppHubModule appHubModule = this.appHubModule;
        probes[5] = true;
        // The module method is called again on every get(); this class keeps no instance of its
        // result.
        de.torvatec.connected.lib.app_hub.sections.app_services.factory.AppServiceViewModelCreator viewModelBuilder = appHubModule
                .provideAppServicesViewModel();
        probes[6] = true;
        // A null from the module throws NullPointerException with this message.
        de.torvatec.connected.lib.app_hub.sections.app_services.factory.AppServiceViewModelCreator checkedViewModelBuilder = dagger.internal.Preconditions
                .checkNotNull(viewModelBuilder, "Cannot return null from a non-@Nullable @Provides method");
        probes[7] = true;
        return checkedViewModelBuilder;
    }

    /**
     * Constructs the factory and marks probe 8; the same assertion-dependent checks as the
     * constructor apply.
     */
    public static dagger.internal.Factory<de.torvatec.connected.lib.app_hub.sections.app_services.factory.AppServiceViewModelCreator> create(
            AppHubModule appHubModule) {
        boolean[] probes = getProbes();
        AppServiceViewModelFactory factory = new AppServiceViewModelFactory(appHubModule);
        probes[8] = true;
        return factory;
    }

    // Coverage probes, fetched once from the instrumentation runtime.
    private static boolean[] getProbes() {
        boolean[] probes = AppServiceViewModelFactory.probeData;
        if (probes == null) {
            // Length 14 covers indices 0 to 13 used in this class.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-5160737793979957865L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppHubModule_ProvidesAppServiceVIewModelFactoryFactory",
                    14);
            AppServiceViewModelFactory.probeData = probes;
        }
        return probes;
    }
}
