/*
 * Static builder methods for PIN-based unlock. createPinUnlockRequest combines an unlock id with
 * pin storage into a RemoteUnlockWithPinService. createUnlockService wraps any RemoteUnlockService
 * in a RemoteUnlockWithPinViewModel. The two factories above call these methods directly, one per
 * factory. Because the methods are static, the class keeps no state.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.pin.persistance.PinStorage;
import de.torvatec.connected.lib.remote_services.unlock_with_authentication.services.RemoteUnlockService;
import de.torvatec.connected.lib.remote_services.unlock_with_authentication.services.RemoteUnlockWithPinService;
import de.torvatec.connected.lib.remote_services.view_models.RemoteCommandHandler;
import de.torvatec.connected.lib.remote_services.view_models.RemoteUnlockWithPinViewModel;

public class RemoteUnlockWithPinViewModule {
    private static transient boolean[] $jacocoData = null;

    /**
     * Passes both arguments unchanged to the service constructor and returns the result as its
     * declared type RemoteUnlockService. No null checks are done here.
     */
    public static RemoteUnlockService createPinUnlockRequest(Integer unlockedId, PinStorage pinProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteUnlockWithPinService remoteUnlockWithPinService = new RemoteUnlockWithPinService(unlockedId, pinProvider);
        $jacocoInit[1] = true;
        return remoteUnlockWithPinService;
    }

    // Fetches this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(5561782029127978759L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteUnlockWithPinViewModule", 3);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Has no fields to set up. The builder methods are static and can be called without an
     * instance.
     */
    public RemoteUnlockWithPinViewModule() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Builds a new RemoteUnlockWithPinViewModel on each call around the given service and returns
     * it as a RemoteCommandHandler.
     */
    public static RemoteCommandHandler createUnlockService(RemoteUnlockService unlockService) {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteUnlockWithPinViewModel remoteUnlockWithPinViewModel = new RemoteUnlockWithPinViewModel(unlockService);
        $jacocoInit[2] = true;
        return remoteUnlockWithPinViewModel;
    }
}
