/*
 * Supplies the AppHubModelBuilder as an injection Factory: it keeps the module plus Providers for
 * the partner-app mapper and the service-model mapper, and each get() resolves both, passes them
 * to AppHubModule.provideAppHubModel and rejects a null result. Constructor null checks depend on
 * the assertion status captured once in the static initializer; create builds an instance typed as
 * Factory<AppHubModelBuilder>.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.app_hub.factories.A4APartnerAppMapper;
import de.torvatec.connected.lib.app_hub.factories.AppHubModelBuilder;
import de.torvatec.connected.lib.app_hub.factories.AppHubServiceModelMapper;

import javax.inject.Provider;

public final class ProvidesAppHubModelFactoryFactory implements Factory {
    private static transient boolean[] probes = null;

    private static final boolean $assertionsDisabled;

    private final AppHubModule appHubModule;

    /**
     * Yields the A4APartnerAppMapper passed first to the module method.
     */
    private final Provider<A4APartnerAppMapper> storageProvider;

    /**
     * Yields the AppHubServiceModelMapper passed second to the module method.
     */
    private final Provider<AppHubServiceModelMapper> preferencesProvider;

    // Captures whether assertions are disabled for this class.
    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        if (!ProvidesAppHubModelFactoryFactory.class.desiredAssertionStatus()) {
            $jacocoInit[19] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[20] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[21] = true;
    }

    /**
     * Validates and assigns the module, then each Provider, in order; with assertions enabled a
     * null in any position throws AssertionError and leaves the later fields unassigned.
     */
    public ProvidesAppHubModelFactoryFactory(AppHubModule appHubModule, Provider<A4APartnerAppMapper> storageProvider, Provider<AppHubServiceModelMapper> preferencesProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (appHubModule == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.appHubModule = appHubModule;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (storageProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError;
        } else {
            $jacocoInit[6] = true;
        }
        this.storageProvider = storageProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (preferencesProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError;
        } else {
            $jacocoInit[10] = true;
        }
        this.preferencesProvider = preferencesProvider;
        $jacocoInit[12] = true;
    }

    public AppHubModelBuilder provideAppHubModel() {
        boolean[] $jacocoInit = $jacocoInit();
        AppHubModule module = this.appHubModule;
        $jacocoInit[13] = true;
        // Both Providers are resolved on each call before the module runs, so an exception from
        // either stops the build; the single probe 14 is set only once both have returned.
        A4APartnerAppMapper a4APartnerAppMapper = this.storageProvider.get();
        AppHubServiceModelMapper appHubServiceModelMapper = this.preferencesProvider.get();
        $jacocoInit[14] = true;
        // Argument order matters: the module passes the partner-app mapper first and the
        // service-model mapper second to a new AppHubModelFactory.
        AppHubModelBuilder provideAppHubModel = module.provideAppHubModel(a4APartnerAppMapper, appHubServiceModelMapper);
        $jacocoInit[15] = true;
        // Throws NullPointerException with this message if the module returned null.
        AppHubModelBuilder checkNotNull = Preconditions.checkNotNull(provideAppHubModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[16] = true;
        return checkNotNull;
    }

    /**
     * Same as calling the constructor, with the result typed as Factory<AppHubModelBuilder>.
     */
    public static Factory<AppHubModelBuilder> create(AppHubModule module, Provider<A4APartnerAppMapper> storageProvider, Provider<AppHubServiceModelMapper> preferencesProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesAppHubModelFactoryFactory providesAppHubModelFactoryFactory = new ProvidesAppHubModelFactoryFactory(module, storageProvider, preferencesProvider);
        $jacocoInit[17] = true;
        return providesAppHubModelFactoryFactory;
    }

    /**
     * Returns the typed result as Object for the raw Factory interface, producing a new builder on
     * each call.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        AppHubModelBuilder provideAppHubModel = provideAppHubModel();
        $jacocoInit[18] = true;
        return provideAppHubModel;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = ProvidesAppHubModelFactoryFactory.probes;
        if (probes == null) {
            // Requests 22 entries: indices 0 to 18 are written by instance code and 19 to 21 by
            // the static initializer.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(6716913540160448601L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppHubModule_ProvidesAppHubModelFactoryFactory",
                    22);
            ProvidesAppHubModelFactoryFactory.probes = probes;
        }
        return probes;
    }
}
