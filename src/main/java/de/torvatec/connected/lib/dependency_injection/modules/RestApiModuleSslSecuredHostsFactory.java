/*
 * Supplies the list of host strings for the dependency graph. get delegates to
 * provideSslSecuredHosts, which asks the injected provider for the BaseApplication on every call,
 * passes it to ApiServiceFactories.getSslUrls and rejects a null result. create is the static
 * entry point that wraps a provider in a new factory. Each method first fetches the shared static
 * probe array, so coverage flags are set as its branches run.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.BaseApplication;
import java.util.List;
import javax.inject.Provider;

public final class RestApiModuleSslSecuredHostsFactory implements Factory<List<String>> {

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        // Returns the cached array once it is set, so the agent is asked for probes only until the
        // first result is stored.
        boolean[] data = $jacocoData;
        if (data != null) return data;
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(1716352709925588735L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesSslSecuredHostsFactory", 13);
        $jacocoData = probes;
        return probes;
    }

    private final Provider<BaseApplication> configProvider;
    /**
     * True when the class runs without assertions, and then the constructor skips its null check
     * entirely.
     */
    private static final boolean $assertionsDisabled;
    private transient static boolean[] $jacocoData;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // desiredAssertionStatus is read once, at class initialization, so the flag stays fixed
        // for the life of the class.
        if (!RestApiModuleSslSecuredHostsFactory.class.desiredAssertionStatus()) {
            $jacocoInit[10] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[11] = true;
        }
        $jacocoInit[12] = true;
    }

    public RestApiModuleSslSecuredHostsFactory(final Provider<BaseApplication> configProvider) {
        $jacocoInit()[0] = true;
        // With assertions off, a null provider is stored as is and fails later, with a
        // NullPointerException, when provideSslSecuredHosts calls get on it.
        if ($assertionsDisabled) {
            $jacocoInit()[1] = true;
        } else {
            if (configProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit()[3] = true;
                throw assertionError;
            }
            $jacocoInit()[2] = true;
        }
        this.configProvider = configProvider;
        $jacocoInit()[4] = true;
    }

    @Override
    public List<String> get() {
        boolean[] $jacocoInit = $jacocoInit();
        // Nothing is cached, so each get builds the list anew through provideSslSecuredHosts.
        List<String> sslSecuredHosts = provideSslSecuredHosts();
        $jacocoInit[9] = true;
        return sslSecuredHosts;
    }

    public List<String> provideSslSecuredHosts() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<BaseApplication> configProvider = this.configProvider;
        $jacocoInit[5] = true;
        // The BaseApplication is resolved here rather than in the constructor, so the provider is
        // consulted on every call.
        List<String> hosts = ApiServiceFactories.getSslUrls(configProvider.get());
        $jacocoInit[6] = true;
        // If getSslUrls returns null, this throws a NullPointerException with this message,
        // so no null list enters the graph.
        List<String> checkNotNull = Preconditions.checkNotNull(hosts, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return checkNotNull;
    }

    /**
     * Each call makes a new factory, so two calls with the same provider give two separate
     * instances.
     */
    public static Factory<List<String>> create(final Provider<BaseApplication> configProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        RestApiModuleSslSecuredHostsFactory restApiModuleSslSecuredHostsFactory = new RestApiModuleSslSecuredHostsFactory(configProvider);
        $jacocoInit[8] = true;
        return restApiModuleSslSecuredHostsFactory;
    }
}
