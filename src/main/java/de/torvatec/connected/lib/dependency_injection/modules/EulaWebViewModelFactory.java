package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.eula.persistence.EulaStorage;
import de.torvatec.connected.lib.eula.view_models.EulaWebViewContract;
import javax.inject.Provider;

/**
 * EULA factory for web views.
 */
public final class EulaWebViewModelFactory implements Factory<EulaWebViewContract> {
    /**
     * This factory holds a module instance because createEulaWebViewModel is not static.
     */
    private final EulaWebViewModule module;

    private final Provider<EulaStorage> eulaProvider;

    private final Provider<Resources> resourcesProvider;

    public EulaWebViewModelFactory(EulaWebViewModule module,
                                   Provider<EulaStorage> eulaProvider,
                                   Provider<Resources> resourcesProvider) {
        // Checked only when assertions are enabled; a null module or provider otherwise surfaces
        // as NullPointerException in provideEulaWebViewModel().
        assert module != null;
        this.module = module;
        assert eulaProvider != null;
        this.eulaProvider = eulaProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public EulaWebViewContract get() {
        return provideEulaWebViewModel();
    }

    /**
     * Method to provide the Eula Web view.
     *
     * @return the Eula web view
     */
    public EulaWebViewContract provideEulaWebViewModel() {
        // Storage is fetched before resources. Each call yields a new view model, and a null one
        // throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.createEulaWebViewModel(eulaProvider.get(), resourcesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Create method, used by dagger 2.
     *
     * @param module           the module
     * @param eulaProvider     the EULA provider
     * @param resourceProvider the resources provider
     * @return the factory
     */
    public static Factory<EulaWebViewContract> create(
            EulaWebViewModule module,
            Provider<EulaStorage> eulaProvider,
            Provider<Resources> resourceProvider) {
        return new EulaWebViewModelFactory(module, eulaProvider, resourceProvider);
    }
}
