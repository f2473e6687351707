/*
 * Supplies the A4AReadyAppViewModelCreator as an injection Factory whose only dependency is the
 * module: each get() calls AppHubModule.provideA4AReadyAppViewModel, which constructs a new
 * A4AReadyAppViewModelFactory, and rejects a null result. The constructor's null check runs only
 * with assertions enabled.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.factory.A4AReadyAppViewModelCreator;

public final class ProvidesA4AReadyAppViewModelFactoryFactory implements Factory {
    private static transient boolean[] probes = null;

    private static final boolean $assertionsDisabled;

    /**
     * Stored as given; if assertions are off and it is null, the first get() throws
     * NullPointerException.
     */
    private final AppHubModule appHubModule;

    // Captures whether assertions are disabled for this class.
    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        if (!ProvidesA4AReadyAppViewModelFactoryFactory.class.desiredAssertionStatus()) {
            $jacocoInit[10] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[11] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[12] = true;
    }

    /**
     * With assertions enabled, a null module throws AssertionError and nothing is stored.
     */
    public ProvidesA4AReadyAppViewModelFactoryFactory(AppHubModule appHubModule) {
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
    }

    /**
     * Consults no Providers, so every call returns a separate creator straight from the module.
     */
    public A4AReadyAppViewModelCreator provideA4AReadyAppViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        A4AReadyAppViewModelCreator a4AReadyAppViewModelCreator = this.appHubModule.provideA4AReadyAppViewModel();
        $jacocoInit[6] = true;
        // Throws NullPointerException with this message if the module returned null.
        A4AReadyAppViewModelCreator checkNotNull = Preconditions.checkNotNull(a4AReadyAppViewModelCreator, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return checkNotNull;
    }

    /**
     * Same as calling the constructor, with the result typed as
     * Factory<A4AReadyAppViewModelCreator>.
     */
    public static Factory<A4AReadyAppViewModelCreator> create(AppHubModule module) {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesA4AReadyAppViewModelFactoryFactory providesA4AReadyAppViewModelFactoryFactory = new ProvidesA4AReadyAppViewModelFactoryFactory(module);
        $jacocoInit[8] = true;
        return providesA4AReadyAppViewModelFactoryFactory;
    }

    /**
     * Returns the typed result as Object for the raw Factory interface.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        A4AReadyAppViewModelCreator provideA4AReadyAppViewModel = provideA4AReadyAppViewModel();
        $jacocoInit[9] = true;
        return provideA4AReadyAppViewModel;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = ProvidesA4AReadyAppViewModelFactoryFactory.probes;
        if (probes == null) {
            // Requests 13 entries: indices 0 to 9 are written by instance code and 10 to 12 by the
            // static initializer.
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(5278590846361885993L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppHubModule_ProvidesA4AReadyAppViewModelFactoryFactory",
                    13);
            ProvidesA4AReadyAppViewModelFactoryFactory.probes = probes;
        }
        return probes;
    }
}
