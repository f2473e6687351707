/*
 * Dagger members injector that fills the fragment's eulaRepository and subscriptions from two
 * providers. create wraps the providers in a new injector. Each injectMembers call then pulls one
 * value from each provider and assigns it to the fragment's package-private fields. Null providers
 * are rejected only when Java assertions are enabled for this class.
 */
package de.torvatec.connected.lib.configuration_manager.views;

import de.torvatec.connected.lib.configuration_manager.view_models.ShouldNextRouteEulaSource;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

public final class ConfigurationLoadingFragment_MembersInjector implements dagger.MembersInjector {
    private static transient boolean[] $jacocoData;
    /**
     * Set once at class load from desiredAssertionStatus. When true, the constructor skips both
     * provider null checks.
     */
    private static final boolean assertionsOff;
    private final Provider<ShouldNextRouteEulaSource> eulaRepositoryProvider;
    private final Provider<CompositeDisposable> subscriptionsProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        if (ConfigurationLoadingFragment_MembersInjector.class.desiredAssertionStatus()) {
            assertionsOff = false;
            $jacocoInit[18] = true;
        } else {
            assertionsOff = true;
            $jacocoInit[17] = true;
        }
        $jacocoInit[19] = true;
    }

    /**
     * Untyped entry point that dagger.MembersInjector requires. An argument that is not a
     * ConfigurationLoadingFragment fails at the cast with ClassCastException.
     */
    @Override
    public void injectMembers(Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        injectMembers((ConfigurationLoadingFragment) obj);
        $jacocoInit[16] = true;
    }

    /**
     * With assertions enabled, a null provider throws AssertionError before anything is stored.
     * With them off, a null provider is stored and fails only at injection.
     */
    public ConfigurationLoadingFragment_MembersInjector(Provider<ShouldNextRouteEulaSource> eulaRepositoryProvider, Provider<CompositeDisposable> subscriptionsProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if (assertionsOff) {
            $jacocoInit[1] = true;
        } else {
            if (eulaRepositoryProvider == null) {
                AssertionError assertionError = new AssertionError();
                $jacocoInit[3] = true;
                throw assertionError;
            }
            $jacocoInit[2] = true;
        }
        this.eulaRepositoryProvider = eulaRepositoryProvider;
        $jacocoInit[4] = true;
        if (assertionsOff) {
            $jacocoInit[5] = true;
        } else {
            if (subscriptionsProvider == null) {
                AssertionError assertionError2 = new AssertionError();
                $jacocoInit[7] = true;
                throw assertionError2;
            }
            $jacocoInit[6] = true;
        }
        this.subscriptionsProvider = subscriptionsProvider;
        $jacocoInit[8] = true;
    }

    public static dagger.MembersInjector<ConfigurationLoadingFragment> create(Provider<ShouldNextRouteEulaSource> eulaRepositoryProvider, Provider<CompositeDisposable> subscriptionsProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ConfigurationLoadingFragment_MembersInjector configurationLoadingFragment_MembersInjector = new ConfigurationLoadingFragment_MembersInjector(eulaRepositoryProvider, subscriptionsProvider);
        $jacocoInit[9] = true;
        return configurationLoadingFragment_MembersInjector;
    }

    public void injectMembers(ConfigurationLoadingFragment instance) {
        boolean[] $jacocoInit = $jacocoInit();
        // This check runs whether or not assertions are enabled.
        if (instance == null) {
            $jacocoInit[10] = true;
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            $jacocoInit[11] = true;
            throw nullPointerException;
        }
        // Provider.get is called on every injection. Whether two fragments share a repository or a
        // CompositeDisposable therefore depends on the providers.
        instance.eulaRepository = this.eulaRepositoryProvider.get();
        $jacocoInit[12] = true;
        instance.subscriptions = this.subscriptionsProvider.get();
        $jacocoInit[13] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(5020198935290735251L, "de/torvatec/connected/lib/configuration_manager/views/ConfigurationLoadingFragment_MembersInjector", 20);
        $jacocoData = probes;
        return probes;
    }
}
