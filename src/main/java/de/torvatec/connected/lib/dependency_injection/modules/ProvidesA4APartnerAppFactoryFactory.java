/*
 * Supplies the A4APartnerAppMapper as an injection Factory: it holds the module and a Context
 * Provider, and each get() fetches a Context, asks AppHubModule.provideAppHubStorage for a new
 * A4APartnerAppFactory and rejects a null result. Constructor null checks run only when assertions
 * are enabled.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.app_hub.factories.A4APartnerAppMapper;

import javax.inject.Provider;

public final class ProvidesA4APartnerAppFactoryFactory implements Factory {
    private static transient boolean[] probes = null;

    private static final boolean $assertionsDisabled;

    private final AppHubModule appHubModule;

    /**
     * Queried on every get(), so each mapper is built with the Context the Provider returns at
     * that moment.
     */
    private final Provider<Context> contextProvider;

    // Captures whether assertions are disabled for this class.
    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        if (!ProvidesA4APartnerAppFactoryFactory.class.desiredAssertionStatus()) {
            $jacocoInit[14] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[15] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[16] = true;
    }

    /**
     * With assertions enabled a null module throws AssertionError before contextProvider is
     * checked; with them disabled both are stored as given.
     */
    public ProvidesA4APartnerAppFactoryFactory(AppHubModule appHubModule, Provider<Context> contextProvider) {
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
        } else if (contextProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError;
        } else {
            $jacocoInit[6] = true;
        }
        this.contextProvider = contextProvider;
        $jacocoInit[8] = true;
    }

    public A4APartnerAppMapper provideA4APartnerApp() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[9] = true;
        // Fetches the Context inline and passes it straight to the module, which wraps it in a new
        // A4APartnerAppFactory.
        A4APartnerAppMapper a4APartnerAppMapper = this.appHubModule.provideAppHubStorage(this.contextProvider.get());
        $jacocoInit[10] = true;
        // Throws NullPointerException with this message if the module returned null.
        A4APartnerAppMapper checkNotNull = Preconditions.checkNotNull(a4APartnerAppMapper, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[11] = true;
        return checkNotNull;
    }

    /**
     * Same as calling the constructor, with the result typed as Factory<A4APartnerAppMapper>.
     */
    public static Factory<A4APartnerAppMapper> create(AppHubModule module, Provider<Context> contextProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesA4APartnerAppFactoryFactory providesA4APartnerAppFactoryFactory = new ProvidesA4APartnerAppFactoryFactory(module, contextProvider);
        $jacocoInit[12] = true;
        return providesA4APartnerAppFactoryFactory;
    }

    /**
     * Returns the typed result as Object for the raw Factory interface.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        A4APartnerAppMapper provideA4APartnerApp = provideA4APartnerApp();
        $jacocoInit[13] = true;
        return provideA4APartnerApp;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = ProvidesA4APartnerAppFactoryFactory.probes;
        if (probes == null) {
            // Requests 17 entries: indices 0 to 13 are written by instance code and 14 to 16 by
            // the static initializer.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-4937934753426379168L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppHubModule_ProvidesA4APartnerAppFactoryFactory",
                    17);
            ProvidesA4APartnerAppFactoryFactory.probes = probes;
        }
        return probes;
    }
}
