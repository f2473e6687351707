/*
 * Supplies a StatusFactory that needs no inputs. get() calls provideCcm, which asks
 * RemoteStatusModule.createDefaultStatusHolder for a holder and rejects a null result through
 * Preconditions.checkNotNull. The static initializer builds one shared instance, and every call to
 * create() returns it.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote_status.helper.StatusFactory;

public final class CcmProvider implements Factory<StatusFactory> {
    private static transient boolean[] $jacocoData = null;
    /**
     * Shared by every create() caller; the class keeps no per-instance fields, so one object can
     * serve all of them.
     */
    private static final CcmProvider INSTANCE;

    public CcmProvider() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new CcmProvider();
        $jacocoInit[5] = true;
    }

    @Override
    public StatusFactory get() {
        boolean[] $jacocoInit = $jacocoInit();
        // The shared factory does not cache the holder, so each get() calls the module method
        // again.
        StatusFactory provideCcm = provideCcm();
        $jacocoInit[4] = true;
        return provideCcm;
    }

    public StatusFactory provideCcm() {
        boolean[] $jacocoInit = $jacocoInit();
        StatusFactory defaultStatusHolder = RemoteStatusModule.createDefaultStatusHolder();
        $jacocoInit[1] = true;
        StatusFactory result = Preconditions.checkNotNull(defaultStatusHolder, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return result;
    }

    public static Factory<StatusFactory> create() {
        boolean[] $jacocoInit = $jacocoInit();
        CcmProvider ccmProvider = INSTANCE;
        $jacocoInit[3] = true;
        return ccmProvider;
    }

    // Coverage probe array for this class, created on first use.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = CcmProvider.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Six probe slots cover the indices 0 to 5 used above.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(482076776452853924L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteStatusModule_ProvidesCcmFactoryFactory", 6);
        CcmProvider.$jacocoData = probes;
        return probes;
    }
}
