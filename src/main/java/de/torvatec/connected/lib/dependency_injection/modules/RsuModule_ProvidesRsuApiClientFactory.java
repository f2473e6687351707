/*
 * Dagger factory that builds the RSU status client. Each get() reads an IRsuApi and the API key
 * string from their providers and passes both to RsuModule.providesRsuApiClient, which creates a
 * new RsuApiClient. The key is fetched again on every call, so a provider that returns a changed
 * value affects only clients created afterwards.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvatec.connected.lib.apis.rsu.IRsuApi;
import de.torvatec.connected.lib.remote_software_update.api.RsuStatusClient;

import javax.inject.Provider;

public final class RsuModule_ProvidesRsuApiClientFactory implements Factory<RsuStatusClient> {

    private final RsuModule module;
    private final Provider<IRsuApi> rsuApiProvider;
    private final Provider<String> apiKeyProvider;

    public RsuModule_ProvidesRsuApiClientFactory(RsuModule module, Provider<IRsuApi> rsuApiProvider, Provider<String> apiKeyProvider) {

        assert module != null;
        this.module = module;
        assert rsuApiProvider != null;
        this.rsuApiProvider = rsuApiProvider;
        assert apiKeyProvider != null;
        this.apiKeyProvider = apiKeyProvider;
    }

    public static Factory<RsuStatusClient> create(RsuModule module, Provider<IRsuApi> rsuApiProvider, Provider<String> apiKeyProvider) {

        RsuModule_ProvidesRsuApiClientFactory factory = new RsuModule_ProvidesRsuApiClientFactory(module, rsuApiProvider, apiKeyProvider);
        return factory;
    }

    @Override
    public RsuStatusClient get() {

        RsuStatusClient rsuStatusClient = provideRsuApiClient();
        return rsuStatusClient;
    }

    public RsuStatusClient provideRsuApiClient() {

        RsuModule rsuModule = this.module;
        Provider<IRsuApi> apiProvider = this.rsuApiProvider;
        // Arguments are evaluated left to right, so the API provider is queried before the key
        // provider.
        RsuStatusClient rsuStatusClient = rsuModule.providesRsuApiClient(apiProvider.get(), this.apiKeyProvider.get());
        // Dagger's null check makes a null from the module fail here with NullPointerException.
        rsuStatusClient = Preconditions.checkNotNull(rsuStatusClient, "Cannot return null from a non-@Nullable @Provides method");
        return rsuStatusClient;
    }
}
