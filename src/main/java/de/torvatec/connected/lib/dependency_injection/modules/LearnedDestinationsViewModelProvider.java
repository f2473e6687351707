/*
 * Creates the learned-destinations view model for Dagger. create stores a LegalViewModule and a
 * provider of LearnedDestinationsService. Each get() fetches one service and passes it to
 * LegalViewModule.provideLearnedDestinationsViewModel, which wraps it in a new
 * LearnedDestinationsViewModel typed as LearnedDestinationsSource. Dagger's Preconditions rejects
 * a null result, and a static probe array records coverage.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.legal.services.learneddestinations.LearnedDestinationsService;
import de.torvatec.connected.lib.legal.viewmodel.learneddestinations.LearnedDestinationsSource;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class LearnedDestinationsViewModelProvider implements Factory {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;
    /**
     * Asked once per get(). If it is bound to LearnedDestinationsServiceProvider, each view model
     * receives its own new network service.
     */
    private final Provider<LearnedDestinationsService> learnedDestinationsServiceProvider;
    /**
     * Held directly, so the same module instance builds every view model.
     */
    private final LegalViewModule module;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // This flag is the inverse of desiredAssertionStatus, so the constructor's null checks run
        // only when assertions are enabled.
        if (!LearnedDestinationsViewModelProvider.class.desiredAssertionStatus()) {
            $assertionsDisabled = true;
            $jacocoInit[14] = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[15] = true;
        }
        $jacocoInit[16] = true;
    }

    public LearnedDestinationsViewModelProvider(LegalViewModule module, Provider<LearnedDestinationsService> learnedDestinationsServiceProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Without assertions, a null module or provider is stored and fails on the first get()
        // with a NullPointerException. With assertions, an AssertionError is thrown here.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.module = module;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (learnedDestinationsServiceProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError;
        } else {
            $jacocoInit[6] = true;
        }
        this.learnedDestinationsServiceProvider = learnedDestinationsServiceProvider;
        $jacocoInit[8] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        // Same path as provideLearnedDestinationsViewModel, with nothing cached.
        LearnedDestinationsSource provideLearnedDestinationsViewModel = provideLearnedDestinationsViewModel();
        $jacocoInit[13] = true;
        return provideLearnedDestinationsViewModel;
    }

    public LearnedDestinationsSource provideLearnedDestinationsViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[9] = true;
        // The service is resolved inside the call. The module then checks it for null with Kotlin
        // Intrinsics before wrapping it.
        LearnedDestinationsSource provideLearnedDestinationsViewModel = this.module.provideLearnedDestinationsViewModel(this.learnedDestinationsServiceProvider.get());
        $jacocoInit[10] = true;
        // The shown module method returns a new object, so this check fires only if that method
        // changes to return null.
        LearnedDestinationsSource checkNotNull = Preconditions.checkNotNull(provideLearnedDestinationsViewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[11] = true;
        return checkNotNull;
    }

    /**
     * Stores the module and provider without calling either.
     */
    public static Factory<LearnedDestinationsSource> create(LegalViewModule module, Provider<LearnedDestinationsService> learnedDestinationsServiceProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        LearnedDestinationsViewModelProvider learnedDestinationsViewModelProvider = new LearnedDestinationsViewModelProvider(module, learnedDestinationsServiceProvider);
        $jacocoInit[12] = true;
        return learnedDestinationsViewModelProvider;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Indices 0 through 16 are written in this class, so the length must be at least 17.
        boolean[] newProbes = Offline.getProbes(1696649565385103507L, "de/torvatec/connected/lib/dependency_injection/modules/LegalViewModule_ProvidesLearnedDestinationsViewModelFactory", 17);
        $jacocoData = newProbes;
        return newProbes;
    }
}
