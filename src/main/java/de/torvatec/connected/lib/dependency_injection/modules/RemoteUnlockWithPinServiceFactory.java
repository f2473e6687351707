/*
 * Dagger factory that produces a RemoteUnlockService from an integer unlock id and a PinStorage.
 * create and the constructor store the two providers, asserting that they are non-null when
 * assertions are on. Each get reads one value from each provider and passes both to the static
 * RemoteUnlockWithPinViewModule.createPinUnlockRequest, then rejects a null result. The class
 * shares one static coverage probe array and sets its assertion flag in the static initializer.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.pin.persistance.PinStorage;
import de.torvatec.connected.lib.remote_services.unlock_with_authentication.services.RemoteUnlockService;
import javax.inject.Provider;

public final class RemoteUnlockWithPinServiceFactory implements Factory<RemoteUnlockService> {
    private static transient boolean[] $jacocoData = null;
    private static final boolean $assertionsDisabled;
    private final Provider<PinStorage> pinProvider;
    /**
     * Supplies the id as an Integer that is never unboxed here, so a null from this provider
     * reaches the service constructor unchanged.
     */
    private final Provider<Integer> unlockIdProvider;

    /**
     * Same assertion pattern as the other factories. For unlockIdProvider, probe 1 means skipped,
     * 2 passed and 3 failed; pinProvider uses 5, 6 and 7. Probes 4 and 8 mark each assignment.
     */
    public RemoteUnlockWithPinServiceFactory(Provider<Integer> unlockIdProvider, Provider<PinStorage> pinProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (unlockIdProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.unlockIdProvider = unlockIdProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (pinProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.pinProvider = pinProvider;
        $jacocoInit[8] = true;
    }

    @Override
    public RemoteUnlockService get() {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteUnlockService provideRemoteUnlockWithPinService = provideRemoteUnlockWithPinService();
        $jacocoInit[14] = true;
        return provideRemoteUnlockWithPinService;
    }

    /**
     * Queries the id provider first and the pin storage provider second, once each per call. Probe
     * 9 marks entry and probe 10 marks that both values were obtained.
     */
    public RemoteUnlockService provideRemoteUnlockWithPinService() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[9] = true;
        Integer num = this.unlockIdProvider.get();
        PinStorage pinStorage = this.pinProvider.get();
        $jacocoInit[10] = true;
        RemoteUnlockService createPinUnlockRequest = RemoteUnlockWithPinViewModule.createPinUnlockRequest(num, pinStorage);
        $jacocoInit[11] = true;
        // A null from the module method becomes a NullPointerException with this message instead
        // of being injected.
        RemoteUnlockService remoteUnlockService = Preconditions.checkNotNull(createPinUnlockRequest, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[12] = true;
        return remoteUnlockService;
    }

    /**
     * Only forwards to the constructor, so the same non-null assertions apply to both providers.
     */
    public static Factory<RemoteUnlockService> create(Provider<Integer> unlockIdProvider, Provider<PinStorage> pinProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteUnlockWithPinServiceFactory remoteUnlockWithPinServiceFactory = new RemoteUnlockWithPinServiceFactory(unlockIdProvider, pinProvider);
        $jacocoInit[13] = true;
        return remoteUnlockWithPinServiceFactory;
    }

    // Fetches this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(2528447094523780655L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteUnlockWithPinViewModule_ProvidesRemoteUnlockWithPinServiceFactory", 18);
        $jacocoData = probes;
        return probes;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        // Decides once, at class initialization, whether the constructor's null assertions run.
        if (!RemoteUnlockWithPinServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit[15] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[16] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[17] = true;
    }
}
