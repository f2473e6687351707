/*
 * Dagger factory for RemoteSoftwareUpdateSettingsStore. It holds the module plus providers for the
 * PreferenceStore and Resources. On each get() it pulls both values from their providers, passes
 * them to the module method and rejects a null result. The module builds a new
 * RemoteSoftwareUpdateSettingsStorage each time, so repeated calls return distinct objects, while
 * whether the preference store and resources are shared depends on their own bindings.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.settings.services.RemoteSoftwareUpdateSettingsStore;

import javax.inject.Provider;

public final class RsuModule_ProvidesRemoteSoftwareUpdateSettingsServiceFactory implements Factory<RemoteSoftwareUpdateSettingsStore> {

    private final RsuModule module;
    private final Provider<PreferenceStore> sharedPreferencesWrapperProvider;
    private final Provider<Resources> resourcesProvider;

    /**
     * The asserts run only with assertions enabled, so in normal runs a null provider is not
     * caught here and fails when get() first calls it.
     */
    public RsuModule_ProvidesRemoteSoftwareUpdateSettingsServiceFactory(RsuModule module, Provider<PreferenceStore> sharedPreferencesWrapperProvider, Provider<Resources> resourcesProvider) {

        assert module != null;
        this.module = module;
        assert sharedPreferencesWrapperProvider != null;
        this.sharedPreferencesWrapperProvider = sharedPreferencesWrapperProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    public static Factory<RemoteSoftwareUpdateSettingsStore> create(RsuModule module, Provider<PreferenceStore> sharedPreferencesWrapperProvider, Provider<Resources> resourcesProvider) {

        RsuModule_ProvidesRemoteSoftwareUpdateSettingsServiceFactory factory = new RsuModule_ProvidesRemoteSoftwareUpdateSettingsServiceFactory(module, sharedPreferencesWrapperProvider, resourcesProvider);
        return factory;
    }

    @Override
    public RemoteSoftwareUpdateSettingsStore get() {

        RemoteSoftwareUpdateSettingsStore remoteSoftwareUpdateSettingsStore = provideRemoteSoftwareUpdateSettingsService();
        return remoteSoftwareUpdateSettingsStore;
    }

    /**
     * The preference store is fetched first and resources second, so if a provider has side
     * effects or throws, the first one to fail stops construction before the module method runs.
     */
    public RemoteSoftwareUpdateSettingsStore provideRemoteSoftwareUpdateSettingsService() {

        RsuModule rsuModule = this.module;
        Provider<PreferenceStore> preferenceStoreProvider = this.sharedPreferencesWrapperProvider;
        PreferenceStore preferenceStore = preferenceStoreProvider.get();
        Resources resources = this.resourcesProvider.get();
        RemoteSoftwareUpdateSettingsStore remoteSoftwareUpdateSettingsStore = rsuModule.providesRemoteSoftwareUpdateSettingsService(preferenceStore, resources);
        // Throws NullPointerException with this message when the module returns null, so callers
        // never receive null.
        remoteSoftwareUpdateSettingsStore = Preconditions.checkNotNull(remoteSoftwareUpdateSettingsStore, "Cannot return null from a non-@Nullable @Provides method");
        return remoteSoftwareUpdateSettingsStore;
    }
}
