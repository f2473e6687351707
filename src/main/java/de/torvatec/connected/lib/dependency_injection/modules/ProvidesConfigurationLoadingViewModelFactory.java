/*
 * Supplies a ShouldNextRouteEulaSource to the injector by passing the ConfigurationManagerContract
 * from its one Provider to ConfigurationModule.provideConfigurationStore. The constructor stores
 * the module and the provider. create wraps the constructor, and get delegates to
 * provideConfigurationLoadingViewModel, which reads the provider on every call and refuses a null
 * result. Each step also sets a JaCoCo coverage probe in a boolean array that is fetched lazily
 * and shared by all instances.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.configuration_manager.ConfigurationManagerContract;
import de.torvatec.connected.lib.configuration_manager.view_models.ShouldNextRouteEulaSource;
import javax.inject.Provider;

public final class ProvidesConfigurationLoadingViewModelFactory implements Factory {
    /**
     * Probe flags for this class, filled on first use by $jacocoInit and shared by every instance;
     * transient keeps them out of serialized state.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Fixed once in the static block: true when the JVM runs this class without assertions, and in
     * that case the constructor skips its null checks.
     */
    private static final boolean assertionsDisabled;

    private final ConfigurationModule module;

    private final Provider<ConfigurationManagerContract> configurationProvider;

    static {
        // desiredAssertionStatus is read only here at class initialization, so enabling assertions
        // later has no effect on this class.
        if (!ProvidesConfigurationLoadingViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit()[14] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit()[15] = true;
        }
        $jacocoInit()[16] = true;
    }

    public ProvidesConfigurationLoadingViewModelFactory(ConfigurationModule module, Provider<ConfigurationManagerContract> configurationProvider) {
        $jacocoInit()[0] = true;
        // With assertions on, a null module throws AssertionError here. With them off, a null is
        // stored unchecked and surfaces only as a NullPointerException when
        // provideConfigurationLoadingViewModel dereferences it.
        if (assertionsDisabled) {
            $jacocoInit()[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit()[3] = true;
            throw assertionError;
        } else {
            $jacocoInit()[2] = true;
        }
        this.module = module;
        $jacocoInit()[4] = true;
        if (assertionsDisabled) {
            $jacocoInit()[5] = true;
        } else if (configurationProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit()[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit()[6] = true;
        }
        this.configurationProvider = configurationProvider;
        $jacocoInit()[8] = true;
    }

    public ShouldNextRouteEulaSource provideConfigurationLoadingViewModel() {
        ConfigurationModule configurationModule = this.module;
        Provider<ConfigurationManagerContract> managerProvider = this.configurationProvider;
        $jacocoInit()[9] = true;
        // The provider is queried on every call, so whether callers share one manager depends on
        // that provider's scoping, not on this factory.
        ShouldNextRouteEulaSource viewModel = configurationModule.provideConfigurationStore(managerProvider.get());
        $jacocoInit()[10] = true;
        // Dagger's checkNotNull throws NullPointerException with this message if the module
        // returned null, so get never yields null.
        ShouldNextRouteEulaSource checkedViewModel = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit()[11] = true;
        return checkedViewModel;
    }

    /**
     * Static shortcut to the constructor that returns the instance under its typed Factory
     * interface.
     */
    public static Factory<ShouldNextRouteEulaSource> create(ConfigurationModule module, Provider<ConfigurationManagerContract> configurationProvider) {
        ProvidesConfigurationLoadingViewModelFactory providesConfigurationLoadingViewModelFactory = new ProvidesConfigurationLoadingViewModelFactory(module, configurationProvider);
        $jacocoInit()[12] = true;
        return providesConfigurationLoadingViewModelFactory;
    }

    @Override
    public Object get() {
        ShouldNextRouteEulaSource provideConfigurationLoadingViewModel = provideConfigurationLoadingViewModel();
        $jacocoInit()[13] = true;
        return provideConfigurationLoadingViewModel;
    }

    // Coverage probes of this class, fetched once from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        // Not synchronized: two threads may both see null and fetch, and the last one to assign
        // wins. The count 17 must exceed the highest probe index used here, which is 16 in the
        // static block.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-762822604338011337L,
                    "de/torvatec/connected/lib/dependency_injection/modules/ConfigurationModule_ProvidesConfigurationLoadingViewModelFactory",
                    17);
            $jacocoData = probes;
        }
        return probes;
    }
}
