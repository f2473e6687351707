/*
 * Supplies a RemoteStatusSource through Dagger's Factory interface. get() delegates to
 * provideCcmHelper, which pulls a Resources and a StatusFactory from the two injected providers
 * and passes both to RemoteStatusModule.createStatusPresenter. The result goes through
 * Preconditions.checkNotNull, so a null from the module method ends in an exception instead of
 * reaching the caller. Nothing is cached, and each get() asks both providers again. The static
 * initializer sets $assertionsDisabled, which the constructor reads to decide whether to check its
 * arguments.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote_status.helper.RemoteStatusSource;
import de.torvatec.connected.lib.remote_status.helper.StatusFactory;
import javax.inject.Provider;

public final class CcmHelperProvider implements Factory<RemoteStatusSource> {
    private static transient boolean[] $jacocoData = null;
    /**
     * Set once in the static initializer, before any constructor runs; true makes both constructor
     * null checks no-ops.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<Resources> resourcesProvider;
    private final Provider<StatusFactory> remoteStatusProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // desiredAssertionStatus is true when assertions are enabled for this class, and the flag
        // stores the opposite of that answer.
        if (!CcmHelperProvider.class.desiredAssertionStatus()) {
            $jacocoInit[14] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[15] = true;
        }
        $jacocoInit[16] = true;
    }

    /**
     * The resources provider is checked and stored before the status provider, so with assertions
     * on, a null first argument throws before the second is looked at.
     */
    public CcmHelperProvider(Provider<Resources> resourcesProvider, Provider<StatusFactory> remoteStatusProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (resourcesProvider != null) {
            $jacocoInit[2] = true;
        } else {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        }
        // With assertions off, a null provider is stored as is. It then fails with a
        // NullPointerException only when provideCcmHelper calls get() on it.
        this.resourcesProvider = resourcesProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (remoteStatusProvider != null) {
            $jacocoInit[6] = true;
        } else {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        }
        this.remoteStatusProvider = remoteStatusProvider;
        $jacocoInit[8] = true;
    }

    @Override
    public RemoteStatusSource get() {
        boolean[] $jacocoInit = $jacocoInit();
        // Each call produces a new object via provideCcmHelper, and no instance is held between
        // calls.
        RemoteStatusSource provideCcmHelper = provideCcmHelper();
        $jacocoInit[13] = true;
        return provideCcmHelper;
    }

    public RemoteStatusSource provideCcmHelper() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<Resources> resourcesProvider = this.resourcesProvider;
        $jacocoInit[9] = true;
        // Java evaluates arguments left to right, so resourcesProvider.get() runs first; if it
        // throws, the StatusFactory is never requested.
        RemoteStatusSource createStatusPresenter = RemoteStatusModule.createStatusPresenter(resourcesProvider.get(), this.remoteStatusProvider.get());
        $jacocoInit[10] = true;
        // checkNotNull returns its argument when it is non-null and otherwise throws a
        // NullPointerException carrying this message.
        RemoteStatusSource result = Preconditions.checkNotNull(createStatusPresenter, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[11] = true;
        return result;
    }

    /**
     * Each call builds a new factory and applies the same constructor null checks.
     */
    public static Factory<RemoteStatusSource> create(Provider<Resources> resourcesProvider, Provider<StatusFactory> remoteStatusProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        CcmHelperProvider ccmHelperProvider = new CcmHelperProvider(resourcesProvider, remoteStatusProvider);
        $jacocoInit[12] = true;
        return ccmHelperProvider;
    }

    // Coverage probe array for this class, created on first use.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = CcmHelperProvider.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Requests 17 probe slots, one for each index from 0 to 16 used in this class.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-5549833970327941815L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteStatusModule_ProvidesCcmHelperFactory", 17);
        CcmHelperProvider.$jacocoData = probes;
        return probes;
    }
}
